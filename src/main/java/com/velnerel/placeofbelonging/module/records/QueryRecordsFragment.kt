/*
 * Shows saved query records in a list with an empty-state view, and switches delete mode on a long
 * press. Records flow from the view model's LiveData into a lazily built adapter. A long press
 * toggles the delete controls and every record's selector flag together, then redraws all rows.
 */
package com.velnerel.placeofbelonging.module.records

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.velnerel.placeofbelonging.R
import com.velnerel.placeofbelonging.data.database.table.MobileResult
import com.velnerel.placeofbelonging.databinding.FragmentQueryRecordsLayoutBinding
import com.velnerel.placeofbelonging.databinding.ItemRecordLayoutBinding
import com.velnerel.placeofbelonging.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.ActivityHelper

class QueryRecordsFragment :
    MYBaseFragment<FragmentQueryRecordsLayoutBinding, QueryRecordsViewModel>() {

    companion object {
        const val DEFAULT_MODE = 0
    }

    private val queryRecordsViewModel by viewModel<QueryRecordsViewModel>()

    /**
     * Built on first use, either in the records observer or in toggleDeleteButtons. Row clicks
     * open the record's result, and long presses toggle delete mode.
     */
    private val mAdapter = lazy {
        object : CommonAdapter<MobileResult>(
            1,
            0,
            412,
            ListHelper.getSimpleItemCallback(),
            ResultItemClickListener(this),
            ItemLongClickListener(this),
            null
        ) {
            override fun getItemLayoutId(): Int = R.layout.item_record_layout

            override fun onBindViewHolder(
                holder: BaseViewHolder<ViewDataBinding>,
                position: Int
            ) {
                super.onBindViewHolder(holder, position)
                (holder.binding as ItemRecordLayoutBinding).let {
                    // Each bind replaces the selector's listener, so it always carries the row's
                    // current binding and position.
                    it.select.setOnClickListener(RecordItemClickListener(it, this, position))
                }

            }
        }
    }


    // 一般用于初始化view
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        ActivityHelper.setup(requireActivity())
        mViewBinding.viewModel = getViewModel()
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this
        updateEmptyView()
        // Each emission sets the same adapter again and submits the new list. The empty state is
        // then recomputed from the LiveData value, which now holds that list.
        getViewModel().records.observe(viewLifecycleOwner) {
            mViewBinding.recyclerView.adapter = mAdapter.value
            mAdapter.value.submitList(it)
            updateEmptyView()
        }
    }

    fun updateEmptyView() {
        // Before the first emission the value is null, so the empty view shows until records
        // arrive.
        if (getViewModel().records.value.isNullOrEmpty() || getViewModel().records.value?.size == 0) {
            mViewBinding.isNull.visibility = View.VISIBLE
        } else {
            mViewBinding.isNull.visibility = View.GONE
        }
    }

    fun toggleDeleteButtons() {
        mViewBinding.deleteImg.visibility = if (mViewBinding.deleteImg.visibility == View.VISIBLE) {
            View.GONE
        } else {
            View.VISIBLE
        }
        mViewBinding.deleteTv.visibility = if (mViewBinding.deleteTv.visibility == View.VISIBLE) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // The visibility toggles above stay in step only if both controls start with the same
        // visibility.
        getViewModel().invertSelection()
        // The selector flags change inside the existing items, so a list diff would miss them; a
        // full refresh rebinds every row.
        this.mAdapter.value.notifyDataSetChanged()
    }

    // 是否打开侧滑返回
    override fun isSwipeEnabled(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        updateEmptyView()
    }

    override fun getViewModel(): QueryRecordsViewModel = queryRecordsViewModel
}
