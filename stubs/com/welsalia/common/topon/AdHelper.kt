// Stand-in for the maker's ad SDK wrapper: no ad shows; the ad is reported finished at once.
package com.welsalia.common.topon

import android.app.Activity

object AdHelper {

    /** [callback] gets 1.0, the state of a finished ad. */
    @JvmStatic
    fun showAd(activity: Activity, adId: String, adOption: String, callback: (Float) -> Unit, timeoutSeconds: Int) {
        callback(1f)
    }
}
