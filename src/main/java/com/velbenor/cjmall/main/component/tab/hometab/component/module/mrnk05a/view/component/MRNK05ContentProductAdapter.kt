/*
 * Supplies a RecyclerView with MRNK05ItemView rows from a list of MRNK05ItemEntity. Positions wrap
 * around the list, so two or more items repeat through one long fixed count. setData swaps in the
 * list and tab id and redraws every row, and each bind passes that tab id on to the item view.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk05a.view.component

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk05a.entity.MRNK05ItemEntity
import com.velbenor.log.module.hometab.mbnr05.LogMBNR05E

class MRNK05ContentProductAdapter : RecyclerView.Adapter<MRNK05ContentProductAdapter.MRNK05ItemViewHolder>() {
    companion object {
        /**
         * Count reported once the list has two or more items; every position below it maps back
         * onto the list.
         */
        const val INFINITY_PAGE = 50000
    }

    private var homeTabId: String?= null
    private var moduleBaseInfoEntity: ModuleBaseInfoEntity ?= null
    private var currentList: List<MRNK05ItemEntity> = emptyList()


    class MRNK05ItemViewHolder(val view: MRNK05ItemView) : RecyclerView.ViewHolder(view) {
        fun bind(data: MRNK05ItemEntity, homeTabId: String?) {
            view.setData(data, homeTabId)
        }
    }

    fun setData(list: List<MRNK05ItemEntity>,
                homeTabId: String?,
                logGA: LogMBNR05E?) {
        this.homeTabId = homeTabId
        currentList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MRNK05ItemViewHolder {
        val context = parent.context
        val view = MRNK05ItemView(context)
        return MRNK05ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: MRNK05ItemViewHolder, position: Int) {
        // With 3 items, position 7 binds item 7 % 3 = 1; an empty list reports 0 rows, so this
        // never divides by zero.
        holder.bind(currentList[position % currentList.size], homeTabId)
    }

    // More than one item: report a very large count so the list scrolls endlessly
    override fun getItemCount(): Int = if (currentList.size > 1) INFINITY_PAGE else currentList.size
}
