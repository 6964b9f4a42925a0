/*
 * Hands one product entity to a HorizontalListingProductRowView through setLegacyData, with fixed
 * values for every other argument.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbni02.component

import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.main.component.module.component.listing.HorizontalListingProductEntity
import com.velbenor.cjmall.main.component.module.component.listing.component.HorizontalListingProductRowView

class MBNI02ProductViewHolder(val view: HorizontalListingProductRowView) : RecyclerView.ViewHolder(view) {
    fun setData(
        listingProductEntity: HorizontalListingProductEntity,
        homeTabId: String?,
        itemPosition: Int
    ) {
        // The 0-based adapter position goes in as a 1-based string, e.g. 0 becomes "1". The
        // entity's own clickCallBack is passed through unchanged.
        view.setLegacyData(
            homeTabId,
            listingProductEntity,
            133,
            null,
            null,
            null,
            false,
            null,
            false,
            null,
            false,
            false,
            null,
            (itemPosition + 1).toString(),
            listingProductEntity.clickCallBack
        )
    }
}
