/*
 * Feeds a RecyclerView with product rows. setData copies the list and program context into the
 * adapter, and each bind passes these with the row position to an MLCProductItemView. setData does
 * not notify the RecyclerView itself, so the caller must call a notify method afterwards.
 */
package com.velbenor.cjmall.mlc.orderview.nativeview

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.mlc.common.model.MobileLiveItemModel
import com.velbenor.cjmall.mlc.model.MobileLivePgmDetailInfo

/**
 * MLCProductListAdapter CLASS
 *
 */

class MLCProductListAdapter() : RecyclerView.Adapter<MLCProductListAdapter.ViewHolder>() {
    private var itemList: ArrayList<MobileLiveItemModel> = ArrayList()
    private var isLive = false
    private var liveDetailInfo: MobileLivePgmDetailInfo? = null

    override fun getItemCount(): Int {
        return itemList.size
    }

    fun setData(isLive: Boolean, pgmInfo: MobileLivePgmDetailInfo?, list: ArrayList<MobileLiveItemModel>?) {
        // A null list keeps the old items, live flag and program info.
        list ?: return
        this.isLive = isLive
        this.liveDetailInfo = pgmInfo
        // Copies the elements into the adapter's own list, so later adding or removing items in
        // the caller's list does not change the rows.
        itemList.clear()
        itemList.addAll(list)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(isLive, liveDetailInfo, itemList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Each holder wraps a new MLCProductItemView that fills the parent's width and wraps its
        // content height.
        val view = MLCProductItemView(parent.context)
        view.run {
            this.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        return ViewHolder(view)
    }

    class ViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        /**
         * Binding is skipped silently if the item view is not an MLCProductItemView.
         */
        fun setData(isLive : Boolean, pgmInfo: MobileLivePgmDetailInfo?, itemInfo: MobileLiveItemModel,pos:Int) {
            (itemView as? MLCProductItemView)?.setData(isLive, pgmInfo,itemInfo,pos)
        }
    }
}
