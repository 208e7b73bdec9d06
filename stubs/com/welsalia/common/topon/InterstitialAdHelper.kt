// Stand-in for the maker's interstitial-ad wrapper: no ad shows; the ad is reported finished at once.
package com.welsalia.common.topon

import android.app.Activity

object InterstitialAdHelper {

    /** [callback] gets 1.0, the state of a finished ad. */
    @JvmStatic
    fun showInterstitialAd(activity: Activity, adId: String, adOption: String, callback: (Float) -> Unit, timeoutSeconds: Int) {
        callback(1f)
    }
}
