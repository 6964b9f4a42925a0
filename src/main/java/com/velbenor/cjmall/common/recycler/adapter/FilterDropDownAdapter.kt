/*
 * Shows a fixed list of filter items in a RecyclerView, leaving per-row binding to subclasses
 * through the three-argument onBindViewHolder. The framework's bind call looks up the row's item,
 * hands it to the subclass, and wires row clicks to one shared listener. selectedPosition and
 * isSelected are never changed by this class, so callers must keep them current.
 */
package com.velbenor.cjmall.common.recycler.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class FilterDropDownAdapter<FilterData : FilterDropDownAdapter.FilterItem>(
    private val filterList: List<FilterData>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Defaults to the first row. getSelectedItem returns null when this is past the end of the
     * list.
     */
    var selectedPosition: Int = 0

    private var mOnItemClickListener: ((View, Int)->Unit)? = null

    abstract fun onBindViewHolder(holder: RecyclerView.ViewHolder?, data: FilterData, position: Int)

    fun getItem(position: Int): FilterData = filterList[position]

    override fun getItemCount(): Int = filterList.size

    fun getSelectedItem(): FilterData? {
        return filterList.let {
            if (it.size > selectedPosition)
                it[selectedPosition]
            else null
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = filterList[position]
        onBindViewHolder(holder, data, position)
        // The position is captured when the row is bound. The listener is read at click time, so
        // one set after binding still fires.
        holder.itemView.setOnClickListener {
            mOnItemClickListener?.invoke(it, position)
        }
    }

    fun setOnItemClickListener(onItemClickListener: ((View, Int)->Unit)) {
        this.mOnItemClickListener = onItemClickListener
    }

    abstract class FilterItem {
        var isSelected = false
        abstract fun getFilterName(): String
    }
}
