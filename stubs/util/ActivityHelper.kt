// Stand-in for the maker's window helper: a transparent status bar with dark icons over the page.
package util

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

object ActivityHelper {

    @JvmStatic
    fun initWindow(activity: Activity) {
        activity.window.statusBarColor = Color.TRANSPARENT
    }

    @JvmStatic
    fun initStatusBar(activity: Activity?) {
        val window = activity?.window ?: return
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
    }

    @JvmStatic
    fun setup(activity: Activity) {
        initWindow(activity)
        initStatusBar(activity)
    }
}
