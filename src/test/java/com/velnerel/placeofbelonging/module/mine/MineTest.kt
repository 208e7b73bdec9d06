/*
 * Exercises the Mine tab: its logged-out and signed-in states, where each item leads, the contact
 * action, the VIP page, and the membership expiry text. DeviceUtil.notch is set before each test
 * and cleared after, so the account-settings row is present. open clicks an item and builds the
 * activity it started, so each navigation check starts from the same MainActivity and Mine page.
 */
package com.velnerel.placeofbelonging.module.mine

import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.velnerel.placeofbelonging.AppTest
import com.velnerel.placeofbelonging.module.main.MainActivity
import com.velnerel.placeofbelonging.module.vip.VipFragment
import com.welsalia.common.AhzyAccount
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.mine.accountsetting.AccountSettingFragment
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.mine.httplog.HttpLogActivity
import com.welsalia.common.module.mine.privacylist.PrivacyListFragment
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.welsalia.common.util.DeviceUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MineTest : AppTest() {

    private fun mine(): Pair<MainActivity, MineFragment> = launchMain().let { it to it.tab(3) as MineFragment }

    /** Clicks the item showing [text] and gives the screen it started. */
    private fun open(main: MainActivity, page: MineFragment, text: String): FragmentActivity {
        click(page.requireView(), text)
        return openStarted(main)
    }

    /**
     * Returns the first clickable ImageView in depth-first order, which the test treats as the
     * avatar.
     */
    private fun avatar(view: View): View? = when (view) {
        is ImageView -> view.takeIf { it.isClickable }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { avatar(view.getChildAt(it)) }
        else -> null
    }

    /** The account-settings row shows on a notched device only. */
    @Before
    fun notchedDevice() {
        DeviceUtil.notch = true
    }

    @After
    fun plainDevice() {
        DeviceUtil.notch = false
    }

    @Test
    fun loggedOutMineShowsPromptsAndEachItemDoesItsJob() {
        val (main, page) = mine()
        val shown = texts(page.requireView())
        assertTrue(shown.containsAll(listOf("未登录", "登录后同步会员权益", "开通会员", "V1.0")))
        // While logged out, neither membership status text shows.
        assertFalse(shown.contains("已开通") || shown.contains("会员未开通"))
        click(page.requireView(), "检查更新")
        assertEquals("当前已是最新版本", latestToast())
        click(page.requireView(), "账号管理")
        // With no login, "账号管理" only shows a toast rather than opening account settings.
        assertEquals("未登录", latestToast())

        avatar(page.requireView())!!.performClick()
        val login = openStarted(main)
        assertTrue(login is WeChatLoginActivity)
        // The login screen gets its channels as a serializable list extra, in this order.
        assertEquals(listOf("WECHAT", "QQ", "HUAWEI"), login.intent.getSerializableExtra("login_channel_list"))

        val privacy = open(main, page, "隐私清单").page()
        // The privacy list opens with personalized_recommendation set to true in its arguments.
        assertTrue(privacy is PrivacyListFragment && privacy.requireArguments().getBoolean("personalized_recommendation"))
        assertTrue(open(main, page, "意见反馈").page() is FeedbackFragment)
        assertTrue(open(main, page, "开通会员").page() is VipFragment)

        (page.getViewModel().hasNewVersion as MutableLiveData).value = true
        click(page.requireView(), "检查更新")
        assertEquals("发现新版本，请前往应用市场更新", latestToast())
    }

    @Test
    fun signedInUserShowsNameAndMembershipAndOpensAccountSettings() {
        AhzyAccount.setLoginUser(User(false, null, "小明", "u1"))
        val (main, page) = mine()
        assertTrue(texts(page.requireView()).containsAll(listOf("小明", "会员未开通", "开通会员")))

        AhzyAccount.setLoginUser(User(true, "2027-03-01 12:00:00", null, "u1"))
        // After the user is swapped, refreshUser reloads it into the view model and idle lets the
        // page redraw. A member with no name is shown by the id u1.
        page.getViewModel().refreshUser()
        idle()
        val shown = texts(page.requireView())
        // The expiry line keeps only the date part of 2027-03-01 12:00:00, followed by 日.
        assertTrue(shown.containsAll(listOf("u1", "会员到期日：2027-03-01日", "已开通")))
        assertFalse(shown.contains("未登录") || shown.contains("开通会员") || shown.contains("会员未开通"))
        assertTrue(open(main, page, "账号管理").page() is AccountSettingFragment)
    }

    @Test
    fun contactUsCopiesTheConfiguredAddressOrOpensTheLogOnTheTestChannel() {
        val (main, page) = mine()
        click(page.requireView(), "联系我们")
        assertEquals("已复制邮箱地址", latestToast())
        val clipboard = main.getSystemService(ClipboardManager::class.java)
        assertEquals("kefu@example.com", clipboard.primaryClip!!.getItemAt(0).text)

        // With CHANNEL set to "test" in the app's metadata, "联系我们" opens the HTTP log screen
        // instead of copying the address.
        shadowOf(main.packageManager).getInternalMutablePackageInfo(main.packageName).applicationInfo.metaData =
            Bundle().apply { putString("CHANNEL", "test") }
        assertTrue(open(main, page, "联系我们") is HttpLogActivity)

        (page.getViewModel().contactEmail as MutableLiveData).value = "kefu at example.com"
        assertThrows(IllegalArgumentException::class.java) { click(page.requireView(), "联系我们") }
    }

    @Test
    fun vipPageListsTheOffersAndAPurchaseStaysUnpaid() {
        val (main, page) = mine()
        val vip = open(main, page, "开通会员").page()
        val shown = texts(vip.requireView())
        assertTrue(shown.containsAll(listOf("月度会员", "¥18.00", "季度会员", "¥38.00", "年度会员", "¥98.00")))
        assertTrue(shown.contains("开通即表示同意《会员服务协议》"))
        click(vip.requireView(), "立即开通")
        // No payment completes here, so buying shows the unpaid toast and rechecking finds no
        // membership.
        assertEquals("支付未完成", latestToast())
        click(vip.requireView(), "已购买？重新检查会员状态")
        assertEquals("未查询到会员信息", latestToast())
    }

    @Test
    fun expireTextUnlocksForNonMembersAndDatesMembers() {
        val format = ExpireTimeFormatter()
        // A null user and a non-member with an expiry both get the unlock prompt. A member gets
        // the date with the time cut off, for example 23:59:59 is dropped. A member with no expiry
        // throws NullPointerException.
        assertEquals("会员解锁所有权益", format.apply(null))
        assertEquals("会员解锁所有权益", format.apply(User(false, "2027-03-01 12:00:00")))
        assertEquals("会员到期日：2027-03-01日", format.apply(User(true, "2027-03-01 23:59:59")))
        assertThrows(NullPointerException::class.java) { format.apply(User(true, null)) }
    }
}
