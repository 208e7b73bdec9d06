// Stand-in for the maker's framework: builds the bottom tabs of a StableFragmentTabHost.
package tab

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TabHost
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.welsalia.base.widget.tab.StableFragmentTabHost

abstract class TabHostHelper(
    val mTabHost: StableFragmentTabHost,
    val fragmentManager: FragmentManager,
    val context: Context
) {

    open val tabIcons: Array<Int> = emptyArray()

    open val tabIconsSelected: Array<Int> = emptyArray()

    open val tabTitles: Array<Int> = emptyArray()

    open val defaultTabIndex = 0

    private val tabViews = ArrayList<View>()

    /** Told of every tab change after the icons are updated. */
    var onTabChangeListener: TabHost.OnTabChangeListener? = null

    val tabChangeListener = TabHost.OnTabChangeListener { tabId ->
        if (tabIconsSelected.isNotEmpty()) {
            setSelectedIconMode(mTabHost.currentTab, true)
        } else if (tabIcons.isNotEmpty()) {
            setIconMode(mTabHost.currentTab, true)
        }
        onTabChangeListener?.onTabChanged(tabId)
    }

    /** A tab indicator: the icon above the title; either may be missing. */
    fun createTabView(title: Int?, icon: Int?): View {
        val view = LinearLayout(context)
        view.orientation = LinearLayout.VERTICAL
        view.gravity = Gravity.CENTER
        if (icon != null) {
            view.addView(ImageView(context).apply {
                tag = ICON_TAG
                setImageResource(icon)
            })
        }
        if (title != null) {
            view.addView(TextView(context).apply {
                setText(title)
                gravity = Gravity.CENTER
            })
        }
        tabViews.add(view)
        return view
    }

    /** Every tab shows its plain icon; the tab at [index] is marked [selected]. */
    fun setIconMode(index: Int, selected: Boolean) {
        for ((i, tab) in shownTabs().withIndex()) {
            iconOf(tab)?.setImageResource(tabIcons[i])
            tab.isSelected = if (i == index) selected else false
        }
    }

    /** The tab at [index] shows its selected icon when [selected], the others their plain icons. */
    fun setSelectedIconMode(index: Int, selected: Boolean) {
        for ((i, tab) in shownTabs().withIndex()) {
            val icon = if (i == index && selected) tabIconsSelected[i] else tabIcons[i]
            iconOf(tab)?.setImageResource(icon)
        }
    }

    /** The indicators made here that were put on a tab, in tab order. */
    private fun shownTabs() = tabViews.filter { it.parent != null }

    private fun iconOf(tab: View): ImageView? = tab.findViewWithTag(ICON_TAG)

    companion object {
        private const val ICON_TAG = "tab_icon"
    }
}
