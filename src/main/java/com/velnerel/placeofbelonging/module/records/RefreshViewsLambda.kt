package com.velnerel.placeofbelonging.module.records

import android.view.View

/**
 * Leaves delete mode: hides the delete controls, drops every row's selector and pick, and shows
 * the empty view when nothing is left.
 */
class RefreshViewsLambda(private val fragment: QueryRecordsFragment) : () -> Unit {
    override fun invoke() {
        fragment.mViewBinding.deleteImg.visibility = View.GONE
        fragment.mViewBinding.deleteTv.visibility = View.GONE
        fragment.getViewModel().records.value?.forEach {
            it.showSelect = false
            it.selected = false
        }
        fragment.mViewBinding.recyclerView.adapter?.notifyDataSetChanged()
        fragment.updateEmptyView()
    }
}
