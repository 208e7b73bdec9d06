/*
 * Checks MainActivity's four tabs, the tab interstitial hook, and that each screen and dialog
 * reachable from the tabs opens. Tab icons are found by their "tab_icon" tag in view order. The
 * drawable each icon shows is identified by the resource id that Robolectric records it was
 * created from.
 */
package com.velnerel.placeofbelonging.module.main

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.velnerel.placeofbelonging.AppTest
import com.velnerel.placeofbelonging.R
import com.velnerel.placeofbelonging.data.database.table.MobileResult
import com.velnerel.placeofbelonging.module.home.HomeFragment
import com.velnerel.placeofbelonging.module.home.result.QueryResultFragment
import com.velnerel.placeofbelonging.module.link.ContactsFragment
import com.velnerel.placeofbelonging.module.mine.MineFragment
import com.velnerel.placeofbelonging.module.records.QueryRecordsFragment
import com.velnerel.placeofbelonging.module.vip.VipFragment
import com.welsalia.common.util.DeviceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MainActivityTest : AppTest() {

    /** The tab icons, in tab order. */
    private fun icons(view: View): List<ImageView> = when {
        view is ImageView && view.tag == "tab_icon" -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { icons(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun MainActivity.iconOf(index: Int): Int =
        shadowOf(icons(tabHelper!!.mTabHost)[index].drawable).createdFromResId

    @Test
    fun fourTabsOpenOnHomeAndEachSwitchShowsItsPageAndSelectedIcon() {
        val main = launchMain()
        val host = main.tabHelper!!.mTabHost
        // Each icon's parent also holds the tab's label, so the labels come out in tab order.
        assertEquals(listOf("首页", "记录", "通讯录", "我的"), icons(host).flatMap { texts(it.parent as View) })
        assertEquals(0, host.currentTab)
        assertTrue(main.supportFragmentManager.findFragmentByTag("0") is HomeFragment)
        assertEquals(R.drawable.ic_menu_home_ed, main.iconOf(0))

        val pages = listOf(HomeFragment::class, QueryRecordsFragment::class, ContactsFragment::class, MineFragment::class)
        val selected = listOf(R.drawable.ic_menu_home_ed, R.drawable.ic_menu_kefu_ed, R.drawable.ic_menu_favo_ed, R.drawable.ic_menu_person_ed)
        // Going from the last tab down to Home, each page must be visible and show its selected
        // icon. Home's icon falls back to ic_menu_home whenever another tab is current.
        for (index in 3 downTo 0) {
            val page = main.tab(index)
            assertTrue(pages[index].isInstance(page) && page.isVisible)
            assertEquals(selected[index], main.iconOf(index))
            if (index != 0) assertEquals(R.drawable.ic_menu_home, main.iconOf(0))
        }
    }

    @Test
    fun tabAdRunsItsCallbackThroughTheInterstitial() {
        // With "tab_inter_ad" enabled, showTabAd has already run its callback by the time it
        // returns, and switching tabs still works afterwards.
        DeviceUtil.enabledAds.add("tab_inter_ad")
        val main = launchMain()
        var ran = false
        main.showTabAd { ran = true }
        assertTrue(ran)
        assertTrue(main.tab(2) is ContactsFragment)
    }

    @Test
    fun everyScreenAndDialogOpens() {
        val main = launchMain()
        val home = main.tab(0)
        click(home.requireView(), "查询")
        assertTrue(texts(home.dialog().requireView()).contains("看视频查询"))

        val records = main.tab(1)
        // Tapping deleteTv opens the delete confirmation dialog, which is found by its
        // CommonBindDialog tag.
        records.requireView().findViewById<android.view.View>(R.id.deleteTv).performClick()
        idle()
        assertTrue(texts(records.dialog().requireView()).contains("确定删除选中的记录吗？"))

        val contacts = main.tab(2)
        click(contacts.requireView(), "去授权")
        assertTrue(texts(contacts.dialog().requireView()).contains("权限申请"))

        val mine = main.tab(3)
        click(mine.requireView(), "开通会员")
        assertTrue(openStarted(main).page() is VipFragment)

        // A hand-made record is passed straight to the result navigator from the Home page, with
        // no search. The screen that starts must show its number.
        val record = MobileResult(0, "13588881234", "广东", "深圳", 0, "中国移动", "0755", "440300", "2026-12-16 10:00:00")
        QueryResultFragment.Navigator.navigate(home as HomeFragment, record)
        val result = openStarted(main).page()
        assertTrue(result is QueryResultFragment && texts(result.requireView()).contains("13588881234"))
    }
}
