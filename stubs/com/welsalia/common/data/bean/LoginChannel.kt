// Stand-in for the maker's framework: the ways to sign in.
package com.welsalia.common.data.bean

enum class LoginChannel { WECHAT, QQ, HUAWEI }
