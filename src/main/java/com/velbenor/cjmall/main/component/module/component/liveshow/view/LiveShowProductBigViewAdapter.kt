/*
 * Binds HorizontalListingProductEntity entries to product row views in productList, with one
 * shared click callback for every row.
 */
package com.velbenor.cjmall.main.component.module.component.liveshow.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.main.component.module.component.listing.HorizontalListingProductEntity
import com.velbenor.cjmall.main.component.module.component.listing.component.HorizontalListingProductRowView

/**
 * 라이브쇼 상품 큰화면 컴포넌트 어댑터
 */
class LiveShowProductBigViewAdapter : RecyclerView.Adapter<LiveShowProductBigViewHolder>() {

    var itemList: List<HorizontalListingProductEntity> = listOf()
    var homeTabId: String? = null
    var clickListener: (() -> Unit)? = null

    override fun getItemCount() = itemList.size

    /**
     * Replaces the list wholesale and refreshes every row, with no per-item diffing.
     */
    fun setData(list: List<HorizontalListingProductEntity>, homeTabId: String?, clickListener: (() -> Unit)?) {
        this.itemList = list
        this.homeTabId = homeTabId
        this.clickListener = clickListener
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: LiveShowProductBigViewHolder, position: Int) {
        holder.setData(itemList[position], clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveShowProductBigViewHolder {
        val context = parent.context
        // Every row is a fresh HorizontalListingProductRowView, and viewType is ignored, so all
        // rows share one layout.
        return LiveShowProductBigViewHolder(HorizontalListingProductRowView(context))
    }
}
