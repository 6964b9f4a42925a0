/*
 * Shows a list of product rows, one HorizontalListingProductRowView per entry. setData swaps in
 * the whole list and the home tab id, then redraws every row. onBindViewHolder hides null entries;
 * for the rest, the holder fills the row with the entity, the tab id and a rank built from the
 * position.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk06.view.component

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.main.component.module.component.listing.HorizontalListingProductEntity
import com.velbenor.cjmall.main.component.module.component.listing.component.HorizontalListingProductRowView

/**
 * 상품 리스트 어댑터
 */
internal class MRNK06AContentProductAdapter : RecyclerView.Adapter<MRNK06AContentProductAdapter.HorizontalProductRowViewHolder>() {

    /**
     * A null entry still counts in getItemCount and keeps its slot, so a list of [a, null, b]
     * shows b with rank 3.
     */
    private var itemList: List<HorizontalListingProductEntity?> = emptyList()
    private var homeTabId: String? = null

    fun setData(list: List<HorizontalListingProductEntity?>, homeTabId: String?) {
        this.homeTabId = homeTabId
        this.itemList = list
        // The whole list is replaced at once, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: HorizontalProductRowViewHolder, position: Int) {
        // A null entry skips binding, and the row is hidden so a recycled row shows nothing stale.
        val entity = itemList[position]
        if (entity == null) {
            holder.view.visibility = View.INVISIBLE
            return
        }
        holder.view.visibility = View.VISIBLE
        holder.setData(entity, position, homeTabId)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizontalProductRowViewHolder {
        // There is only one kind of row, so viewType is not used.
        val view = HorizontalListingProductRowView(parent.context)
        return HorizontalProductRowViewHolder(view)
    }

    internal class HorizontalProductRowViewHolder(val view: HorizontalListingProductRowView) : RecyclerView.ViewHolder(view) {
        fun setData(entity: HorizontalListingProductEntity, position: Int, homeTabId: String?) {
            view.setIgnoreImpCase(true)
            // 순위는 1부터 표시
            view.setLegacyData(homeTabId, entity, 152, null, null, null, null, null, false, null, false, null, null, (position + 1).toString(), entity.clickCallBack)
            // This runs after setLegacyData, so the tag flag ends up hidden whatever that call
            // set.
            view.getTagFlag().visibility = View.GONE
        }
    }
}
