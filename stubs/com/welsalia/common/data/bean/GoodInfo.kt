// Stand-in for the maker's framework: a membership offer.
package com.welsalia.common.data.bean

data class GoodInfo(val name: String, val price: String)
