/*
 * Drives the Home tab's number search end to end against the local region-query server. search
 * types a number into etInput and taps "查询". With DeviceUtil.freeMode set, the lookup runs at
 * once; otherwise a CommonBindDialog offers its choices first. Tests wait on the toast the search
 * shows, open the activity it started, and read saved counts from Room on a worker thread.
 */
package com.velnerel.placeofbelonging.module.home

import android.widget.EditText
import com.velnerel.placeofbelonging.AppTest
import com.velnerel.placeofbelonging.R
import com.velnerel.placeofbelonging.data.database.RoomManager
import com.velnerel.placeofbelonging.module.home.result.QueryResultFragment
import com.velnerel.placeofbelonging.module.main.MainActivity
import com.velnerel.placeofbelonging.module.vip.VipFragment
import com.welsalia.common.util.DeviceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class HomeSearchTest : AppTest() {

    private fun MainActivity.search(number: String): HomeFragment {
        val home = tab(0) as HomeFragment
        home.requireView().findViewById<EditText>(R.id.etInput).setText(number)
        click(home.requireView(), "查询")
        return home
    }

    /** How often [number] is saved (Room is read off the main thread). */
    private fun saved(number: String): Int {
        var count = 0
        // Room refuses queries on the main thread, so the count runs on a new thread. join makes
        // the write to count visible here before it is returned.
        Thread { count = RoomManager.DatabaseHolder.getInstance().getRepository().count(number) }.apply { start(); join() }
        return count
    }

    @Test
    fun memberSearchSavesANewNumberAndOpensItsResult() {
        DeviceUtil.freeMode = true
        val main = launchMain()
        main.search("13588881234")
        // The lookup finishes in the background, so the test waits for the success toast before
        // looking for the started result screen.
        await { latestToast() == "查询成功！" }
        val result = openStarted(main).page() as QueryResultFragment
        idle()
        val shown = texts(result.requireView())
        for (field in listOf("13588881234", "广东", "深圳", "中国移动", "0755", "440300")) {
            assertTrue("$field in $shown", shown.contains(field))
        }
        // One shown field must be a timestamp shaped like 2026-12-16 10:00:00.
        assertTrue(shown.any { it.matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")) })

        // Searching the same number again is refused. The duplicate toast shows, the number stays
        // saved once, and no second result screen starts.
        main.search("13588881234")
        await { latestToast() == "该号码已查询~" }
        assertEquals(1, saved("13588881234"))
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun emptyFieldIsRefused() {
        DeviceUtil.freeMode = true
        val main = launchMain()
        main.search("")
        assertEquals("手机号不可为空", latestToast())
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun aFailedLookupIsReportedAndNotSaved() {
        DeviceUtil.freeMode = true
        val main = launchMain()
        main.search("12345")
        await { latestToast() == "查询失败" }
        val toasts = ShadowToast.shownToastCount()
        // An unreachable URL makes this search fail at the request itself. The test waits on the
        // toast count rather than the text, because the new toast's text matches the previous one.
        System.setProperty("region.query.url", "http://127.0.0.1:1/6-1")
        main.search("13588881234")
        await { ShadowToast.shownToastCount() > toasts }
        assertEquals("查询失败", latestToast())
        assertEquals(0, saved("12345") + saved("13588881234"))
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun nonMemberChoosesInTheOpenVipDialog() {
        val main = launchMain()
        // Without freeMode the search opens the dialog first. Cancel closes it and saves nothing,
        // "开通会员" opens the VIP page, and "看视频查询" runs the lookup and saves the number once.
        var home = main.search("13800131234")
        home.dialog().requireView().findViewById<android.view.View>(R.id.cancel).performClick()
        idle()
        assertNull(home.childFragmentManager.findFragmentByTag("CommonBindDialog"))
        assertEquals(0, saved("13800131234"))

        home = main.search("13800131234")
        click(home.dialog().requireView(), "开通会员")
        assertTrue(openStarted(main).page() is VipFragment)

        home = main.search("13800131234")
        click(home.dialog().requireView(), "看视频查询")
        await { latestToast() == "查询成功！" }
        assertTrue(openStarted(main).page() is QueryResultFragment)
        assertEquals(1, saved("13800131234"))
    }
}
