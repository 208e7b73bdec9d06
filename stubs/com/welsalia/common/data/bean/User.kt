// Stand-in for the maker's framework: the signed-in user.
package com.welsalia.common.data.bean

data class User(
    var mStatus: Boolean = false,
    var expireTime: String? = null,
    var nickName: String? = null,
    var username: String? = null,
    var avatarUrl: String? = null
)
