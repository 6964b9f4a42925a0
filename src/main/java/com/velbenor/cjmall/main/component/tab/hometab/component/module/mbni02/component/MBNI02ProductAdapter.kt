/*
 * Feeds horizontal product rows to a RecyclerView. setData replaces the whole list and the tab id,
 * then redraws everything. Each new holder gets its own HorizontalListingProductRowView. Binding
 * passes the item, tab id and position to the holder.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbni02.component

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.main.component.module.component.listing.HorizontalListingProductEntity
import com.velbenor.cjmall.main.component.module.component.listing.component.HorizontalListingProductRowView

class MBNI02ProductAdapter : RecyclerView.Adapter<MBNI02ProductViewHolder>() {

    var itemList = listOf<HorizontalListingProductEntity>()
    var homeTabId: String? = null

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * The list is replaced, not copied or diffed, so every visible row is rebound.
     */
    fun setData(list: List<HorizontalListingProductEntity>, homeTabId: String?) {
        itemList = list
        this.homeTabId = homeTabId
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MBNI02ProductViewHolder, position: Int) {
        holder.setData(itemList[position], homeTabId, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MBNI02ProductViewHolder {
        // The row view is built in code from the parent's context, with no layout inflated.
        return MBNI02ProductViewHolder(view = HorizontalListingProductRowView(context = parent.context))
    }
}
