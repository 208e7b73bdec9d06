/*
 * Hosts the four bottom tabs of the main screen and links tab switches to an interstitial ad.
 * setupTabs binds the activity and view model to the layout and builds a MainTabHelper once. It
 * registers one tab per fragment, with tags "0" to "3", which MainTabChangeListener matches. That
 * listener calls back into showTabAd.
 */
package com.velnerel.placeofbelonging.module.main

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.welsalia.common.module.main.AhzyMainActivity
import com.welsalia.common.topon.InterstitialAdHelper
import com.velnerel.placeofbelonging.databinding.ActivityMainBinding
import com.velnerel.placeofbelonging.module.home.HomeFragment
import com.velnerel.placeofbelonging.module.link.ContactsFragment
import com.velnerel.placeofbelonging.module.mine.MineFragment
import com.velnerel.placeofbelonging.module.records.QueryRecordsFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : AhzyMainActivity() {

    companion object {

        const val DEFAULT_TAB_INDEX = 0
    }

    /**
     * Resolved lazily through Koin and handed to the base class by getViewModel.
     */
    private val viewModel: MainViewModel by viewModel()

    /**
     * Stays null until setupTabs runs. The null check there stops a second call from adding the
     * tabs again.
     */
    var tabHelper: MainTabHelper? = null

    override fun getViewModel(): BaseViewModel =
        viewModel

    /**
     * 设置bottom tab
     */
    override fun setupTabs(savedInstanceState: Bundle?) {
        (binding as ActivityMainBinding).lifecycleOwner = this
        (binding as ActivityMainBinding).viewModel = viewModel
        (binding as ActivityMainBinding).page = this

        //初始化底部tab
        if (tabHelper == null) {
            tabHelper = MainTabHelper((binding as ActivityMainBinding).tabhost, supportFragmentManager, this).apply {
                mTabHost.setup(mTabHost.context, fragmentManager)

                val fragmentClasses = arrayOf(
                    HomeFragment::class.java,
                    QueryRecordsFragment::class.java,
                    ContactsFragment::class.java,
                    MineFragment::class.java
                )
                // Indexes 0 to 3 match the four fragment classes and the four entries of each
                // array in MainTabHelper. The index string becomes the tab tag.
                for (index in 0 until 4) {
                    val titles: Array<Int>? = tabTitles
                    val icons: Array<Int>? = tabIcons

                    // The indicator shows the title, the icon, or both when both are set
                    var tabView: View? = if (titles != null) createTabView(titles[index], null) else null
                    if (icons != null) {
                        tabView = createTabView(null, icons[index])
                    }
                    // MainTabHelper sets both arrays, so this last call decides the indicator.
                    if (titles != null && icons != null) {
                        tabView = createTabView(titles[index], icons[index])
                    }

                    val tabSpec = mTabHost.newTabSpec(index.toString()).setIndicator(tabView)
                    tabSpec.setContent(StableFragmentTabHost.EmptyContentFactory(mTabHost.mContext))
                    val tag = tabSpec.tag
                    val tabInfo = StableFragmentTabHost.TabInfo(tag, fragmentClasses[index])

                    // A fragment already restored for this tag stays detached until its tab is selected
                    if (mTabHost.mAttached) {
                        // The fragment found under the tag is linked to the tab info even when it
                        // is already detached.
                        val fragment = mTabHost.mFragmentManager?.findFragmentByTag(tag)
                        tabInfo.fragment = fragment
                        if (fragment != null && !fragment.isDetached) {
                            val transaction = mTabHost.mFragmentManager!!.beginTransaction()
                            tabInfo.fragment!!.arguments = null
                            transaction.detach(tabInfo.fragment!!)
                            transaction.commit()
                        }
                    }
                    // The tab info goes into mTabs before addTab registers the spec.
                    mTabHost.mTabs!!.add(tabInfo)
                    mTabHost.addTab(tabSpec)
                }

                mTabHost.tabWidget.showDividers = LinearLayout.SHOW_DIVIDER_NONE

                // The helper's own listener is registered before the default tab is selected.
                mTabHost.setOnTabChangedListener(tabChangeListener)
                mTabHost.currentTab = defaultTabIndex

                when {
                    // MainTabHelper supplies four selected icons, so the else branch runs and the
                    // default tab shows its selected icon.
                    tabIconsSelected.isEmpty() -> {
                        if (tabIcons.isNotEmpty()) {
                            setIconMode(defaultTabIndex, true)
                        }
                    }

                    else -> {
                        setSelectedIconMode(defaultTabIndex, true)
                    }
                }

                // Set after the default tab is selected. It gives MainTabChangeListener the
                // activity whose showTabAd it calls.
                onTabChangeListener = MainTabChangeListener(this@MainActivity)
            }
        }
    }


    override fun onLeavePage() {

    }

    override fun onEnterPage() {

    }

    /**
     * Shows the tab switch interstitial ad and runs [callback] once it reports back.
     */
    fun showTabAd(callback: () -> Unit) {
        // The "tab_inter_ad" key matches the one MainTabChangeListener checks with
        // DeviceUtil.isAdEnabled. TabAdCallback drops the Float it receives and runs callback.
        InterstitialAdHelper.showInterstitialAd(this, "YOUR_AD_PLACEMENT_ID", "tab_inter_ad", TabAdCallback(callback), 120)
    }
}
