/*
 * Feeds a RecyclerView with deal items and picks one of two item views for each entry: entries
 * whose viewType is ComingSoon get a coming-soon view, and every other entry gets a dealing view.
 * setData replaces the whole list and triggers a full rebind. onBindViewHolder hands each view its
 * entity together with the shared moduleViewModel, so that view model should be assigned before
 * data is bound.
 */
package com.velbenor.cjmall.deal.dm0032f.component

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.deal.dm0032f.DM0032FViewModel
import com.velbenor.cjmall.deal.dm0032f.component.comingsoon.DM0032FComingSoonItemView
import com.velbenor.cjmall.deal.dm0032f.component.dealing.DM0032FDealingItemView
import com.velbenor.cjmall.deal.dm0032f.data.DM0032FItemEntity
import com.velbenor.cjmall.deal.dm0032f.data.ItemViewType

class DM0032FProductAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val itemList: ArrayList<DM0032FItemEntity> = ArrayList()
    /**
     * Passed as is, null included, to every item view on bind, so a later change reaches only
     * items bound after it.
     */
    var moduleViewModel: DM0032FViewModel? = null

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        // An out-of-range position or a null viewType falls back to Dealing, which matches the
        // else branch of onCreateViewHolder.
        return (itemList.getOrNull(position)?.viewType ?: ItemViewType.Dealing).ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DealingViewHolder -> {
                holder.view.setData(itemList[position], moduleViewModel)
            }
            is ComingSoonViewHolder -> {
                holder.view.setData(itemList[position], moduleViewModel)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ItemViewType.ComingSoon.ordinal -> {
                ComingSoonViewHolder(DM0032FComingSoonItemView(parent.context))
            }
            else -> {
                DealingViewHolder(DM0032FDealingItemView(parent.context))
            }
        }
    }

    /**
     * A null list leaves the adapter empty. The entries are copied into itemList, so adding to or
     * removing from dataList later does not change the adapter.
     */
    fun setData(dataList: ArrayList<DM0032FItemEntity>?) {
        itemList.clear()
        dataList?.let {
            itemList.addAll(it)
        }
        notifyDataSetChanged()
    }

    class DealingViewHolder(val view: DM0032FDealingItemView) : RecyclerView.ViewHolder(view)
    class ComingSoonViewHolder(val view: DM0032FComingSoonItemView) : RecyclerView.ViewHolder(view)
}
