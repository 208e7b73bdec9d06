/*
 * Base fragment for ViewBinding screens that applies the shared status bar setup once the activity
 * is created. It also offers two ad helpers as extension functions usable inside subclasses.
 */
package com.velnerel.placeofbelonging.module.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.topon.AdHelper
import com.welsalia.common.topon.RewardAdHelper
import com.velnerel.placeofbelonging.module.home.HomeFragment
import util.ActivityHelper

/**
 * desc   : App公共Fragment基类，用于简化部分代码。ViewBinding模式适用。
 */
abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>() {

    fun Fragment.showRewardAd(adOption: String, successAction: () -> Unit) {
        // The callback ignores state and always runs successAction.
        AdHelper.showAd(requireActivity(), "YOUR_AD_ID", adOption, { state: Float ->
            successAction.invoke()
        }, 120)
    }

    fun HomeFragment.showHomeSearchRewardAd(successAction: () -> Unit) {
        // Unlike showRewardAd, successAction runs only when the callback reports click as true.
        RewardAdHelper.showRewardAd(
            requireActivity(), "YOUR_HOME_SEARCH_AD_ID", "home_search_reward_ad", null, null, false, null
        ) { state: Float, click: Boolean ->
            if (click){
                successAction.invoke()
            }
        }
    }

    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActivityHelper.initStatusBar(activity)
    }

    /**
     * Only delegates to the parent; subclasses may override this, unlike the final
     * onActivityCreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
