package com.velnerel.placeofbelonging

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.rainy.dialog.CommonBindDialog
import com.velnerel.placeofbelonging.module.main.MainActivity
import com.welsalia.common.AhzyAccount
import com.welsalia.common.util.DeviceUtil
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import showapi.RegionQueryServer

/**
 * Starts the app as a phone would (MainActivity through the Application), with the region-query
 * stand-in running, and helps a test drive its screens.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    private lateinit var server: RegionQueryServer

    @Before
    fun startService() {
        server = RegionQueryServer(0)
        System.setProperty("region.query.url", server.url())
    }

    @After
    fun stopService() {
        server.stop()
        AhzyAccount.setLoginUser(null)
        DeviceUtil.enabledAds.clear()
        DeviceUtil.freeMode = false
    }

    fun launchMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    /** Switches to [index] and gives that tab's page. */
    fun MainActivity.tab(index: Int): Fragment {
        tabHelper!!.mTabHost.currentTab = index
        idle()
        return supportFragmentManager.findFragmentByTag(index.toString())!!
    }

    /** Opens the activity [from] started (awaiting it), as the system would. */
    fun openStarted(from: Activity): FragmentActivity {
        await { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        val type = Class.forName(intent.component!!.className).asSubclass(FragmentActivity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /** The page a FragmentNavigator opened in its host activity. */
    fun FragmentActivity.page(): Fragment = supportFragmentManager.fragments.first()

    fun Fragment.dialog(): CommonBindDialog =
        childFragmentManager.findFragmentByTag("CommonBindDialog") as CommonBindDialog

    fun idle() = ShadowLooper.idleMainLooper()

    /** Runs the main looper until [done] holds, while background work goes on. */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            idle()
        }
    }

    fun latestToast(): String? = ShadowToast.getTextOfLatestToast()

    /** The texts shown in [view]'s visible tree. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** Clicks the visible view showing [text] (or its nearest clickable parent). */
    fun click(root: View, text: String) {
        var view: View = find(root, text) ?: error("no \"$text\" in ${texts(root)}")
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        idle()
    }

    private fun find(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
