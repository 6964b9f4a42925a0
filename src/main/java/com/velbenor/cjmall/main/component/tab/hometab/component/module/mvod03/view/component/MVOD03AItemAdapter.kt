/*
 * Packs a flat item list into rows of two, so adapter position p shows the items at indexes 2p and
 * 2p+1 with 1-based sequence numbers 2p+1 and 2p+2. setData replaces the list and the module
 * entity and tab id that every row shares, then rebinds everything. Each holder wraps an
 * MVOD03AItemPageRowView and passes all six values straight to it.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod03.view.component

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod03.MVOD03ItemListEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod03.view.component.component.MVOD03AItemPageRowView

import kotlin.math.ceil

internal class MVOD03AItemAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mvod03ItemEntity: MVOD03ItemListEntity? = null
    private var homeTabId: String? = null

    private var itemList: ArrayList<ItemInfoEntity> = ArrayList()

    override fun getItemCount(): Int {
        // Rounds up so an odd leftover item still gets a row: 5 items give 2.5, so 3 rows, and the
        // last row has only a first item; an empty list gives 0 rows.
        return ceil(itemList.size / 2.0).toInt()
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // For position 2 this reads indexes 4 and 5 with sequences 5 and 6; getOrNull yields null
        // for the missing second item at the end of an odd-length list instead of throwing.
        val firstItem = itemList.getOrNull(position * 2)
        val firstItemSeq = position * 2 + 1
        val secondItem = itemList.getOrNull(position * 2 + 1)
        val secondItemSeq = position * 2 + 2

        (holder as? ViewHolder)?.bind(
            mvod03ItemEntity = mvod03ItemEntity,
            firstItem = firstItem,
            firstItemSeq = firstItemSeq,
            secondItem = secondItem,
            secondItemSeq = secondItemSeq,
            homeTabId = homeTabId
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val itemView = MVOD03AItemPageRowView(parent.context)
        return ViewHolder(itemView)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(itemEntity: MVOD03ItemListEntity?, homeTabId: String?) {
        this.mvod03ItemEntity = itemEntity
        this.homeTabId = homeTabId
        itemList.clear()
        // A null entity or a null itemList both become an empty list, so getItemCount returns 0.
        itemList.addAll(itemEntity?.itemList.orEmpty().toList())
        // A full refresh is used because the list, the shared entity and the tab id all change at
        // once, affecting every row.
        notifyDataSetChanged()
    }

    class ViewHolder(val view: MVOD03AItemPageRowView) : RecyclerView.ViewHolder(view) {
        fun bind(
            mvod03ItemEntity: MVOD03ItemListEntity?,
            firstItem: ItemInfoEntity?,
            firstItemSeq: Int,
            secondItem: ItemInfoEntity?,
            secondItemSeq: Int,
            homeTabId: String?
        ) {
            view.setData(
                mvod03ItemEntity,
                firstItem,
                firstItemSeq,
                secondItem,
                secondItemSeq,
                homeTabId
            )
        }
    }
}
