// Stand-in for the maker's reward-ad wrapper: no ad shows; the reward is reported earned at once.
package com.welsalia.common.topon

import android.app.Activity

object RewardAdHelper {

    /** [callback] gets the finished state 1.0 and true for the earned reward; then [onClose] runs. */
    @JvmStatic
    fun showRewardAd(
        activity: Activity,
        adId: String,
        adOption: String,
        userId: String?,
        customData: String?,
        showLoading: Boolean,
        onClose: (() -> Unit)?,
        callback: (Float, Boolean) -> Unit
    ) {
        callback(1f, true)
        onClose?.invoke()
    }
}
