/*
 * Feeds a horizontal ranking list. setData stores the home tab id and passes the product list to
 * ListAdapter's diffing. Each bound row then gets its 1-based rank, the stored tab id and the
 * entity's own click callback. Diffing treats items with equal categoryId as the same item and
 * compares their contents as Gson JSON strings.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10c.view.module

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.main.component.module.component.listing.HorizontalListingProductEntity
import com.velbenor.cjmall.main.component.module.component.listing.component.HorizontalListingProductWithKBFRowView
import com.google.gson.Gson

/**
 * MRNK10C 랭킹 상품 어댑터.
 */
class MRNK10CContentAdapter :
    ListAdapter<HorizontalListingProductEntity, MRNK10CContentAdapter.MRNK10CViewHolder>(diffUtil) {

    /**
     * Rows read this when they are bound, so setData assigns it before submitList starts diffing
     * and binding.
     */
    private var homeTabId: String? = null

    /**
     * 상품 목록과 홈탭 ID 설정
     */
    fun setData(list: List<HorizontalListingProductEntity>, homeTabId: String?) {
        this.homeTabId = homeTabId
        submitList(list)
    }

    override fun onBindViewHolder(holder: MRNK10CViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.setData(item, position, homeTabId)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MRNK10CViewHolder {
        val view = HorizontalListingProductWithKBFRowView(parent.context)
        return MRNK10CViewHolder(view)
    }

    /**
     * 뷰 홀더
     */
    class MRNK10CViewHolder(val view: HorizontalListingProductWithKBFRowView) :
        RecyclerView.ViewHolder(view) {

        fun setData(entity: HorizontalListingProductEntity, position: Int, homeTabId: String?) {
            // The rank comes from the adapter position, not from the entity. Position 0 shows "1"
            // and position 9 shows "10", so reordering the list renumbers the rows.
            val rank = (position + 1).toString()
            val clickCallBack = entity.clickCallBack
            view.setData(
                homeTabId = homeTabId,
                listingProductEntity = entity,
                itemInfoHeight = 152,
                isVisibleBenefitFlag = false,
                isVisibleBroadSchedule = false,
                itemIndex = rank,
                clickCallBack = clickCallBack
            )
        }
    }

    companion object {
        private val diffUtil = object : DiffUtil.ItemCallback<HorizontalListingProductEntity>() {
            override fun areItemsTheSame(
                oldItem: HorizontalListingProductEntity,
                newItem: HorizontalListingProductEntity
            ): Boolean {
                // The parts view gives every item of one category the same categoryId, so for
                // those items the content check below decides whether a row is rebound.
                return (oldItem.categoryId == newItem.categoryId)
            }

            override fun areContentsTheSame(
                oldItem: HorizontalListingProductEntity,
                newItem: HorizontalListingProductEntity
            ): Boolean {
                // Two items count as equal only when the whole entity serializes to an identical
                // JSON string. A new Gson instance is created on every comparison.
                val oldJson = Gson().toJson(oldItem)
                return oldJson == Gson().toJson(newItem)
            }
        }
    }
}
