package com.velnerel.placeofbelonging.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import callback.ClickCallback
import com.rainy.dialog.CommonBindDialog
import com.velnerel.placeofbelonging.R
import com.velnerel.placeofbelonging.module.records.LaunchDeleteLambda
import com.velnerel.placeofbelonging.module.records.QueryRecordsFragment
import com.velnerel.placeofbelonging.module.records.QueryRecordsViewModel
import com.velnerel.placeofbelonging.module.records.RefreshViewsLambda
import com.velnerel.placeofbelonging.util.DeleteDialogConfig

/**
 * Binds the query records layout, where a delete image and a delete text both open the same
 * confirmation dialog. The primary constructor receives a five-slot view array and gives the two
 * delete controls, the empty-state layout and the list to the base. The first pass, on the
 * full-rebind bit 0x4, attaches one listener to each control. Clicks read mPage when they arrive,
 * so the page from setPage or setVariable id 9 decides which fragment the dialog belongs to. The
 * view model is kept but not read.
 */
class FragmentQueryRecordsLayoutBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentQueryRecordsLayoutBinding(
    component, root, 0,
    bindings[1] as ImageView, bindings[2] as TextView, bindings[4] as LinearLayout, bindings[3] as RecyclerView
), ClickCallback.Listener {
    private val mboundView0: LinearLayout
    private val mCallback1: View.OnClickListener
    private val mCallback2: View.OnClickListener
    /**
     * All bits are set until invalidateAll in the init block sets the value to 4.
     */
    private var mDirtyFlags: Long = -1L

    init {
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.tag = null
        // The two controls are found through binding tags rather than sViewsWithIds, so their tags
        // are cleared here just as the root's is.
        this.deleteImg.tag = null
        this.deleteTv.tag = null
        setRootTag(root)
        this.mCallback1 = ClickCallback(this, 1)
        // The image and the text get separate listeners with source ids 1 and 2, but
        // _internalCallbackOnClick never reads the id, so both open the same dialog.
        this.mCallback2 = ClickCallback(this, 2)
        invalidateAll()
    }

    constructor(
        component: DataBindingComponent?,
        root: View
    ) : this(component, root, mapBindings(component, root, 5, sIncludes, sViewsWithIds))

    /**
     * Both delete controls ask first: cancel leaves delete mode, sure deletes the picked rows.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View) {
        // Without a page the click is ignored.
        val page = this.mPage ?: return
        // also runs the config on the fresh dialog and returns it. Cancel is wired to
        // RefreshViewsLambda and sure to LaunchDeleteLambda, and show uses the page's child
        // fragment manager.
        CommonBindDialog().also(DeleteDialogConfig(RefreshViewsLambda(page), LaunchDeleteLambda(page)))
            .show(page.childFragmentManager)
    }

    public override fun executeBindings() {
        var mDirtyFlags: Long
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        // Example: the first pass sees 4 and attaches both listeners. A later setPage raises only
        // bit 1, so that pass leaves the listeners as they are and just clears the flag.
        if (mDirtyFlags and 0x4L != 0L) {
            deleteImg.setOnClickListener(mCallback1)
            deleteTv.setOnClickListener(mCallback2)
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

    override fun setPage(obj: QueryRecordsFragment?) {
        this.mPage = obj
        synchronized(this) {
            // Raising bit 1 schedules a pass that does nothing visible, because the listeners
            // already read mPage on click.
            this.mDirtyFlags = this.mDirtyFlags or 1
        }
        this.notifyPropertyChanged(9)
        super.requestRebind()
    }

    override fun setViewModel(obj: QueryRecordsViewModel?) {
        this.mViewModel = obj
    }

    override fun setVariable(localFieldId: Int, page: Any?): Boolean {
        when (localFieldId) {
            9 -> this.setPage(page as QueryRecordsFragment?)
            13 -> this.setViewModel(page as QueryRecordsViewModel?)
            else -> return false
        }
        return true
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Slots 0 to 2, the root and the two delete controls, come from binding tags; these
            // ids fill slots 3 and 4.
            sViewsWithIds.put(R.id.recyclerView, 3)
            sViewsWithIds.put(R.id.isNull, 4)
        }
    }
}
