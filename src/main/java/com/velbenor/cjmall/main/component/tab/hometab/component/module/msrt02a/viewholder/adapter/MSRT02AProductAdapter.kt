/*
 * Shows a list of product entities as horizontal listing rows, each in a
 * HorizontalListingProductRowView. setData swaps in a new list and home tab id and triggers a full
 * rebind. The item count is cut down to an even number, and each bound holder passes its entity
 * and the tab id to the row view.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt02a.viewholder.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.main.component.module.component.listing.HorizontalListingProductEntity
import com.velbenor.cjmall.main.component.module.component.listing.component.HorizontalListingProductRowView

class MSRT02AProductAdapter : RecyclerView.Adapter<MSRT02AProductAdapter.MSRT02ProductRowViewHolder>() {

    private var entityList: List<HorizontalListingProductEntity>? = null

    private var homeTabId: String? = null

    fun setData(
        list: List<HorizontalListingProductEntity>,
        homeTabId: String?
    ) {
        this.entityList = list
        this.homeTabId = homeTabId
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // 짝수 개로 맞춤
        return (entityList?.size ?: 0).let {
            // Rounds down to an even count, so with 5 entities only 4 rows show and the last
            // entity is never bound. A null list gives 0.
            it - (it % 2)
        }
    }

    override fun onBindViewHolder(holder: MSRT02ProductRowViewHolder, position: Int) {
        // The position is always below the trimmed count, so the lookup stays inside the list.
        entityList?.get(position)?.let { holder.setData(it, position, homeTabId) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MSRT02ProductRowViewHolder {
        return MSRT02ProductRowViewHolder(HorizontalListingProductRowView(parent.context))
    }

    class MSRT02ProductRowViewHolder(val view: HorizontalListingProductRowView) : RecyclerView.ViewHolder(
        view
    ) {

        fun setData(
            entity: HorizontalListingProductEntity,
            position: Int,
            homeTabId: String?
        ) {

            // Only homeTabId, the entity and its clickCallBack change from row to row. Every other
            // argument is the same for all rows.
            view.setLegacyData(
                homeTabId,
                entity,
                152,
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                false,
                false,
                clickCallBack = entity.clickCallBack
            )
            view.setEnabledAmplitude(true)
        }
    }
}
