/*
 * Binds the contacts layout and connects its one clickable text to a permission-request dialog.
 * The primary constructor receives a six-slot view array. It passes the permissions frame,
 * empty-state layout, list and side bar to the base, and it keeps the root and the clickable text
 * itself. A pass attaches the click listener only when the full-rebind bit 0x4 is set. The
 * listener reads mPage at click time, so a click acts on whatever page setPage or setVariable id 9
 * last stored. The view model is stored but never read here.
 */
package com.velnerel.placeofbelonging.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import callback.ClickCallback
import com.lzj.sidebar.SideBarLayout
import com.rainy.dialog.CommonBindDialog
import com.velnerel.placeofbelonging.R
import com.velnerel.placeofbelonging.module.link.ContactsFragment
import com.velnerel.placeofbelonging.module.link.ContactsViewModel
import com.velnerel.placeofbelonging.module.link.PermissionSuccessAction
import com.velnerel.placeofbelonging.module.link.ShowCanceledToastAction
import com.velnerel.placeofbelonging.util.PermissionDialogConfig

class FragmentContactsLayoutBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentContactsLayoutBinding(
    component, root, 0,
    bindings[2] as FrameLayout, bindings[5] as LinearLayout, bindings[3] as RecyclerView, bindings[4] as SideBarLayout
), ClickCallback.Listener {
    private val mboundView0: LinearLayout
    private val mboundView1: TextView
    private val mCallback1: View.OnClickListener
    /**
     * Starts with every bit set; the init block's invalidateAll narrows it to 4 before any pass
     * runs.
     */
    private var mDirtyFlags: Long = -1L

    init {
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.tag = null
        this.mboundView1 = bindings[1] as TextView
        this.mboundView1.tag = null
        setRootTag(root)
        // Source id 1 comes back to _internalCallbackOnClick, which does not read it because only
        // one view uses this listener.
        this.mCallback1 = ClickCallback(this, 1)
        invalidateAll()
    }

    constructor(
        component: DataBindingComponent?,
        root: View
    ) : this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds))

    /**
     * "去授权": explains the request first; sure asks the system, cancel only toasts.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View) {
        // With no page set, the click is dropped.
        val page = this.mPage ?: return
        // also runs the config on the new dialog and returns that dialog, so show receives the
        // configured instance; showing on the page's child fragment manager ties the dialog to
        // that fragment.
        CommonBindDialog().also(PermissionDialogConfig(ShowCanceledToastAction(page), PermissionSuccessAction(page)))
            .show(page.childFragmentManager)
    }

    public override fun executeBindings() {
        var mDirtyFlags: Long
        synchronized(this) {
            // Copying and zeroing under the lock means flags raised while the pass runs stay set
            // for the next pass.
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        // Example: after construction the flags are 4, so the first pass sets the listener. A
        // later setPage raises only bit 1, so that pass changes nothing and just clears the flag.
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

    override fun setPage(obj: ContactsFragment?) {
        this.mPage = obj
        synchronized(this) {
            // Only bit 1 is raised, so the following pass does not re-attach the listener.
            this.mDirtyFlags = this.mDirtyFlags or 1
        }
        this.notifyPropertyChanged(9)
        super.requestRebind()
    }

    override fun setViewModel(obj: ContactsViewModel?) {
        this.mViewModel = obj
    }

    override fun setVariable(localFieldId: Int, page: Any?): Boolean {
        when (localFieldId) {
            9 -> this.setPage(page as ContactsFragment?)
            13 -> this.setViewModel(page as ContactsViewModel?)
            else -> return false
        }
        return true
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Slots 0 and 1, the root and the clickable text, come from the layout's binding tags,
         * while these ids fill slots 2 to 5.
         */
        init {
            sViewsWithIds.put(R.id.havePermissions, 2)
            sViewsWithIds.put(R.id.recyclerView, 3)
            sViewsWithIds.put(R.id.sidebar, 4)
            sViewsWithIds.put(R.id.isNull, 5)
        }
    }
}
