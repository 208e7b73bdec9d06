/*
 * Binds the home layout and sends its search button through a membership check. The primary
 * constructor takes a four-slot view array. It gives the input field and top image to the base and
 * keeps the root and button itself. The first pass, triggered by the full-rebind bit 0x4, attaches
 * one click listener. On each click, _internalCallbackOnClick reads mPage and the logged-in user
 * and then either runs the search or shows a dialog. setPage only raises bit 1, and the view model
 * is stored without being read.
 */
package com.velnerel.placeofbelonging.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import callback.ClickCallback
import com.rainy.dialog.CommonBindDialog
import com.velnerel.placeofbelonging.R
import com.velnerel.placeofbelonging.module.home.HomeFragment
import com.velnerel.placeofbelonging.module.home.HomeViewModel
import com.velnerel.placeofbelonging.module.home.OpenVipAction
import com.velnerel.placeofbelonging.module.home.SearchClickAction
import com.velnerel.placeofbelonging.module.home.SearchGateAction
import com.velnerel.placeofbelonging.util.CanUseAdvancedMapFunction
import com.velnerel.placeofbelonging.util.OpenVipDialogConfig
import com.welsalia.common.AhzyAccount

class FragmentHomeLayoutBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentHomeLayoutBinding(component, root, 0, bindings[3] as EditText, bindings[2] as ImageView),
    ClickCallback.Listener {
    private val mboundView0: LinearLayout
    private val mboundView1: TextView
    private val mCallback1: View.OnClickListener
    /**
     * Every bit is set until the init block's invalidateAll replaces the value with 4.
     */
    private var mDirtyFlags: Long = -1L

    init {
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.tag = null
        this.mboundView1 = bindings[1] as TextView
        this.mboundView1.tag = null
        setRootTag(root)
        // Source id 1 is passed back on click but the handler ignores it, since only one view uses
        // the listener.
        this.mCallback1 = ClickCallback(this, 1)
        invalidateAll()
    }

    constructor(
        component: DataBindingComponent?,
        root: View
    ) : this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds))

    /**
     * The search button: a member (or free mode) searches at once, anyone else first gets the
     * open-VIP dialog.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View) {
        // No page means the click does nothing.
        val page = this.mPage ?: return
        // Only an exact true result searches straight away; any other result opens the dialog.
        // requireContext throws IllegalStateException if the page is not attached when the click
        // arrives.
        if (CanUseAdvancedMapFunction().apply(AhzyAccount.getLoginUser(page.requireContext())) == true) {
            SearchClickAction(page).invoke()
        } else {
            // also applies the config to the new dialog and returns it for show. The config
            // receives the page's open-VIP action and its search-gate action.
            CommonBindDialog().also(OpenVipDialogConfig(OpenVipAction(page), SearchGateAction(page)))
                .show(page.childFragmentManager)
        }
    }

    public override fun executeBindings() {
        var mDirtyFlags: Long
        synchronized(this) {
            // The flags are snapshotted and zeroed under the lock, so any raised during the pass
            // remain for the next one.
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        // The callback reads the page when clicked, so it is attached once, on a full rebind.
        if (mDirtyFlags and 0x4L != 0L) {
            mboundView1.setOnClickListener(mCallback1)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x1 page, 0x2 view model, 0x4 full rebind
            this.mDirtyFlags = 4
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, any: Any?, fieldId: Int): Boolean = false

    override fun setPage(obj: HomeFragment?) {
        this.mPage = obj
        synchronized(this) {
            // Example: flags 0 become 1; the scheduled pass sees no 0x4 bit and only clears them,
            // while the next click already uses the new page.
            this.mDirtyFlags = this.mDirtyFlags or 1
        }
        this.notifyPropertyChanged(9)
        super.requestRebind()
    }

    override fun setViewModel(obj: HomeViewModel?) {
        this.mViewModel = obj
    }

    override fun setVariable(localFieldId: Int, page: Any?): Boolean {
        when (localFieldId) {
            9 -> this.setPage(page as HomeFragment?)
            13 -> this.setViewModel(page as HomeViewModel?)
            else -> return false
        }
        return true
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Slots 0 and 1, the root and the search button, come from binding tags; these ids
            // fill slots 2 and 3.
            sViewsWithIds.put(R.id.homeTop, 2)
            sViewsWithIds.put(R.id.etInput, 3)
        }
    }
}
