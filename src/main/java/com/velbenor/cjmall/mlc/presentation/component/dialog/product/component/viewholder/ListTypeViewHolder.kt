/*
 * Wraps an MLCProductListTypeRowView as a RecyclerView row. setData passes the live flag, the live
 * detail, the listing item and the ticker LiveData to the row view unchanged. Any display or
 * timing that depends on the ticker happens in that view.
 */
package com.velbenor.cjmall.mlc.presentation.component.dialog.product.component.viewholder

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.mlc.common.model.MobileLivePgmDetailInfo
import com.velbenor.cjmall.mlc.presentation.component.dialog.product.component.adapter.MLCProductListAdapter
import com.velbenor.cjmall.mlc.presentation.component.dialog.product.component.rowview.MLCProductListTypeRowView

class ListTypeViewHolder(val view: MLCProductListTypeRowView) : RecyclerView.ViewHolder(view) {

    fun setData(
        isLive: Boolean,
        liveDetailInfo: MobileLivePgmDetailInfo?,
        listingItem: MLCProductListAdapter.ProductListingItem,
        ticker: LiveData<Boolean>
    ) {
        view.setData(isLive, liveDetailInfo, listingItem, ticker)
    }
}
