// Stand-in for the maker's device checks: every one is off unless a test's own call turns it on.
package com.welsalia.common.util

object DeviceUtil {

    /** Ad placements a test enabled. */
    @JvmField
    val enabledAds = HashSet<String>()

    @JvmField
    var freeMode = false

    @JvmField
    var tablet = false

    @JvmField
    var notch = false

    @JvmStatic
    fun isAdEnabled(key: String): Boolean = key in enabledAds

    @JvmStatic
    fun isFreeMode(): Boolean = freeMode

    @JvmStatic
    fun isTablet(): Boolean = tablet

    @JvmStatic
    fun hasNotch(): Boolean = notch
}
