/*
 * Shows a horizontal list of related products. setData stores the home tab id and passes the list
 * to ListAdapter, which diffs it in the background and binds each row through the view holder.
 * Each row is a HorizontalListingProductRowView filled with fixed display settings and its 1-based
 * position, so the home tab id should be set before rows are bound.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt01

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.main.component.module.component.listing.HorizontalListingProductEntity
import com.velbenor.cjmall.main.component.module.component.listing.component.HorizontalListingProductRowView
import com.google.gson.Gson

class MSRT01RelatedProductAdapter : ListAdapter<HorizontalListingProductEntity, MSRT01RelatedProductAdapter.MSRT01ProductRowViewHolder>(diffUtil) {

    var homeTabId: String? = null

    companion object {
        // Items are compared by their serialized JSON form
        private val diffUtil = object : DiffUtil.ItemCallback<HorizontalListingProductEntity>() {
            override fun areItemsTheSame(oldItem: HorizontalListingProductEntity, newItem: HorizontalListingProductEntity): Boolean {
                return Gson().toJson(oldItem) == Gson().toJson(newItem)
            }

            override fun areContentsTheSame(oldItem: HorizontalListingProductEntity, newItem: HorizontalListingProductEntity): Boolean {
                return Gson().toJson(oldItem) == Gson().toJson(newItem)
            }
        }
    }

    /**
     * The id is stored before submitList so rows bound after this diff read the new value.
     */
    fun setData(list: List<HorizontalListingProductEntity>, homeTabId: String?) {
        this.homeTabId = homeTabId
        submitList(list)
    }

    override fun onBindViewHolder(holder: MSRT01ProductRowViewHolder, position: Int) {
        getItem(position)?.let {
            holder.setData(it, homeTabId, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MSRT01ProductRowViewHolder {
        val constraintLayout = HorizontalListingProductRowView(parent.context)
        return MSRT01ProductRowViewHolder(constraintLayout)
    }

    class MSRT01ProductRowViewHolder(val view: HorizontalListingProductRowView) :
        RecyclerView.ViewHolder(view) {
        fun setData(
            listingProductEntity: HorizontalListingProductEntity,
            homeTabId: String?,
            itemPosition: Int
        ) {
            // Each row gets a fixed info height of 133 and no basic, benefit, review or attribute
            // flags; itemIndex is 1-based, so position 0 is sent as "1".
            view.setLegacyData(
                homeTabId = homeTabId,
                listingProductEntity = listingProductEntity,
                itemInfoHeight = 133,
                isVisibleBasicFlag = false,
                isVisibleBenefitFlag = false,
                isVisibleReview = false,
                isVisibleAttributeFlag = false,
                itemIndex = (itemPosition + 1).toString(),
                clickCallBack = listingProductEntity.clickCallBack
            )
            view.setEnabledAmplitude(true)
        }
    }
}
