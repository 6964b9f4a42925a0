/*
 * Fills one product row from an entity, with benefit, rate, review and order-count parts turned
 * off and the tag flag hidden.
 */
package com.velbenor.cjmall.main.component.module.component.liveshow.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.main.component.module.component.listing.HorizontalListingProductEntity
import com.velbenor.cjmall.main.component.module.component.listing.component.HorizontalListingProductRowView

class LiveShowProductBigViewHolder(val view: HorizontalListingProductRowView) : RecyclerView.ViewHolder(view) {
    fun setData(listingProductEntity: HorizontalListingProductEntity, clickListener: (() -> Unit)?) {
        // The lambda wraps the nullable listener, so a tap with no listener does nothing.
        view.setLegacyData(listingProductEntity = listingProductEntity, isVisibleBenefitFlag = false, isVisibleRate = false, isVisibleReview = false, isVisibleOrderCount = false, clickCallBack = { clickListener?.invoke() })
        view.getTagFlag().visibility = View.GONE
    }
}
