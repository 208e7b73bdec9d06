// Stand-in for the maker's framework: a list adapter that binds each item to a layout variable.
package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import listener.OnItemClickListener
import listener.OnItemLongClickListener

/**
 * Binds each item to [variableId] and its position to [positionVariableId] (0: none), and sets
 * [extraVariables] on every row.
 */
abstract class CommonAdapter<T : Any>(
    private val variableId: Int,
    private val positionVariableId: Int,
    private val viewType: Int,
    diffCallback: DiffUtil.ItemCallback<T>,
    private val itemClickListener: OnItemClickListener?,
    private val itemLongClickListener: OnItemLongClickListener?,
    private val extraVariables: Map<Int, Any>?
) : ListAdapter<T, BaseViewHolder<ViewDataBinding>>(diffCallback) {

    abstract fun getItemLayoutId(): Int

    override fun getItemViewType(position: Int): Int = viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), getItemLayoutId(), parent, false
        )
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        val item = getItem(position)
        holder.binding.setVariable(variableId, item)
        if (positionVariableId != 0) {
            holder.binding.setVariable(positionVariableId, position)
        }
        extraVariables?.forEach { (id, value) -> holder.binding.setVariable(id, value) }
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener { itemClickListener.onItemClick(holder.itemView, it, item) }
        }
        if (itemLongClickListener != null) {
            holder.itemView.setOnLongClickListener { itemLongClickListener.onItemLongClick(holder.itemView, it, item) }
        }
        holder.binding.executePendingBindings()
    }
}
