/*
 * Shows the tab interstitial when the user switches tabs and the "tab_inter_ad" flag is enabled.
 * Each tab passes its own follow-up action.
 */
package com.velnerel.placeofbelonging.module.main

import android.widget.TabHost
import com.welsalia.common.util.DeviceUtil

class MainTabChangeListener(
    val activity: MainActivity
) : TabHost.OnTabChangeListener {

    override fun onTabChanged(tabId: String?) {
        DeviceUtil.isAdEnabled("tab_inter_ad")

        // Tab ids are the index strings set as tags in MainActivity. A null or any other id does
        // nothing.
        when (tabId) {
            "0" -> {
                if (DeviceUtil.isAdEnabled("tab_inter_ad")) {
                    activity.showTabAd(HomeTabAdAction)
                }
            }
            "1" -> {
                if (DeviceUtil.isAdEnabled("tab_inter_ad")) {
                    activity.showTabAd(RecordsTabAdAction)
                }
            }
            "2" -> {
                if (DeviceUtil.isAdEnabled("tab_inter_ad")) {
                    activity.showTabAd(ContactsTabAdAction)
                }
            }
            "3" -> {
                if (DeviceUtil.isAdEnabled("tab_inter_ad")) {
                    activity.showTabAd(MineTabAdAction)
                }
            }
        }
    }

}
