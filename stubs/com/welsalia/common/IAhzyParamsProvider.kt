// Stand-in for the maker's framework: the parameters the Application hands to it.
package com.welsalia.common

interface IAhzyParamsProvider {
    fun isDebug(): Boolean
}
