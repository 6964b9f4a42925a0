/*
 * Fills a RecyclerView with one HorizontalListingProductRowView per product entity. setData stores
 * the home tab ID and the product list, then redraws every row. On each bind, the adapter passes
 * the entity at that position and the stored tab ID to the holder. The holder fills the row with a
 * one-based item index and the entity's click callback.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk04.view.component

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.main.component.module.component.listing.HorizontalListingProductEntity
import com.velbenor.cjmall.main.component.module.component.listing.component.HorizontalListingProductRowView

/**
 * 제목 : 모듈 MRNK04 리스트 아이템 View Adapter
 */
class MRNK04ContentProductAdapter : RecyclerView.Adapter<MRNK04ContentProductAdapter.MRNK04ViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until setData is called.
     */
    private var itemList: List<HorizontalListingProductEntity> = mutableListOf()
    private var homeTabId: String? = null

    override fun getItemCount(): Int {
        return itemList.size
    }

    fun setData(
        list: List<HorizontalListingProductEntity>,
        homeTabId: String?
    ) {
        // The tab ID is stored before the redraw is requested, so the rows that are bound again
        // read the new ID.
        this.homeTabId = homeTabId
        this.itemList = list
        // No diff is computed, so every visible row is bound again even if only one entity
        // changed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MRNK04ViewHolder, position: Int) {
        holder.setData(itemList[position], position, homeTabId)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MRNK04ViewHolder {
        // Rows are built in code and not inflated. viewType is ignored, so all rows share one
        // holder type.
        val view = HorizontalListingProductRowView(parent.context)
        return MRNK04ViewHolder(view)
    }

    class MRNK04ViewHolder(val view: HorizontalListingProductRowView) : RecyclerView.ViewHolder(view) {

        fun setData(
            entity: HorizontalListingProductEntity,
            position: Int,
            homeTabId: String?
        ) {
            view.setLegacyData(
                homeTabId,
                entity,
                152,
                null,
                null,
                null,
                null,
                null,
                false,
                null,
                false,
                itemIndex = (position + 1).toString(),
                clickCallBack = entity.clickCallBack,
            )

            view.setEnabledAmplitude(true)
            // This runs on every bind, so a recycled row ends with its tag flag hidden no matter
            // what its earlier binding set.
            view.getTagFlag().visibility = View.GONE
        }
    }
}
