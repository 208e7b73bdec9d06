// Stand-in for the maker's framework: a TabHost whose tabs show fragments in a content container.
package com.welsalia.base.widget.tab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TabHost
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * The fragments go into the view named by android:inflatedId. The owner adds each TabInfo to
 * mTabs before adding its tab spec.
 */
class StableFragmentTabHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TabHost(context, attrs), TabHost.OnTabChangeListener {

    class TabInfo(val tag: String, val cls: Class<*>) {
        var fragment: Fragment? = null
    }

    /** Gives each tab an empty content view; the fragment is the content. */
    class EmptyContentFactory(private val context: Context) : TabContentFactory {
        override fun createTabContent(tag: String?): View = View(context).apply {
            minimumWidth = 0
            minimumHeight = 0
        }
    }

    val mTabs = ArrayList<TabInfo>()
    lateinit var mContext: Context
    var mFragmentManager: FragmentManager? = null
    var mAttached = false
    private val mContainerId: Int
    private var mLastTab: TabInfo? = null
    private var mOnTabChangeListener: OnTabChangeListener? = null

    init {
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.inflatedId))
        mContainerId = a.getResourceId(0, 0)
        a.recycle()
    }

    fun setup(context: Context, manager: FragmentManager) {
        super.setup()
        mContext = context
        mFragmentManager = manager
        super.setOnTabChangedListener(this)
    }

    override fun setOnTabChangedListener(l: OnTabChangeListener?) {
        mOnTabChangeListener = l
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val manager = mFragmentManager ?: return
        // Fragments restored by the manager stay detached unless their tab is the current one
        var ft: FragmentTransaction? = null
        for (tab in mTabs) {
            tab.fragment = manager.findFragmentByTag(tab.tag)
            val fragment = tab.fragment
            if (fragment != null && !fragment.isDetached) {
                if (tab.tag == currentTabTag) {
                    mLastTab = tab
                } else {
                    ft = (ft ?: manager.beginTransaction()).detach(fragment)
                }
            }
        }
        mAttached = true
        ft = doTabChanged(currentTabTag, ft)
        if (ft != null) {
            ft.commitAllowingStateLoss()
            manager.executePendingTransactions()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mAttached = false
    }

    override fun onTabChanged(tabId: String?) {
        if (mAttached) {
            doTabChanged(tabId, null)?.commitAllowingStateLoss()
        }
        mOnTabChangeListener?.onTabChanged(tabId)
    }

    private fun doTabChanged(tag: String?, transaction: FragmentTransaction?): FragmentTransaction? {
        val newTab = mTabs.firstOrNull { it.tag == tag }
        if (mLastTab === newTab) {
            return transaction
        }
        val manager = mFragmentManager!!
        val ft = transaction ?: manager.beginTransaction()
        mLastTab?.fragment?.let { ft.detach(it) }
        if (newTab != null) {
            val fragment = newTab.fragment
            if (fragment == null) {
                val created = manager.fragmentFactory.instantiate(mContext.classLoader, newTab.cls.name)
                newTab.fragment = created
                ft.add(mContainerId, created, newTab.tag)
            } else {
                ft.attach(fragment)
            }
        }
        mLastTab = newTab
        return ft
    }
}
