package com.velnerel.placeofbelonging.module.records

import android.view.View
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.velnerel.placeofbelonging.data.database.table.MobileResult
import com.velnerel.placeofbelonging.databinding.ItemRecordLayoutBinding

/**
 * A row's selector: flips whether the row is picked for deletion and rebinds that row.
 */
class RecordItemClickListener(
    private val binding: ItemRecordLayoutBinding,
    private val adapter: CommonAdapter<MobileResult>,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        binding.bean?.let { it.selected = !it.selected }
        adapter.notifyItemChanged(position)
    }
}
