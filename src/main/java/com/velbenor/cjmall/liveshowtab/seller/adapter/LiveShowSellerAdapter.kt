/*
 * Feeds seller items to a RecyclerView, with one LiveShowSellerRowView per row. setList replaces
 * the backing list and refreshes every row, onCreateViewHolder builds and registers each row view,
 * and onBindViewHolder passes the item at the position to that view.
 */
package com.velbenor.cjmall.liveshowtab.seller.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.liveshowtab.common.adapter.LiveShowBaseRecyclerViewAdapter
import com.velbenor.cjmall.liveshowtab.seller.model.LiveShowSellerModel
import com.velbenor.cjmall.liveshowtab.seller.view.LiveShowSellerRowView

/**
 * 라이브쇼 > 채널 > 셀러 Adapter
 */


class LiveShowSellerAdapter :
        LiveShowBaseRecyclerViewAdapter() {

    private val sellerViewModelList = mutableListOf<LiveShowSellerModel.SellerItem>()

    override fun getItemCount(): Int {
        return sellerViewModelList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        if (holder is ViewHolder) {
            holder.bindView(sellerViewModelList[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rowView = LiveShowSellerRowView(parent.context)
        // The new row view goes to the base adapter's addLifecycleView before it is wrapped in a
        // holder.
        addLifecycleView(rowView)
        return ViewHolder(view = rowView)
    }

    fun setList(list: List<LiveShowSellerModel.SellerItem>?) {
       // A null list is ignored and the current rows stay, while an empty list clears them.
       if (list != null) {
            sellerViewModelList.clear()
            sellerViewModelList.addAll(list)
            notifyDataSetChanged()
        }
    }

    class ViewHolder(val view: LiveShowSellerRowView) :
            RecyclerView.ViewHolder(view) {
        fun bindView(data: LiveShowSellerModel.SellerItem) {
            view.setData(data)
        }
    }
}
