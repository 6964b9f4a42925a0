/*
 * Shows an MRNK01 content row's products through ListAdapter, drawing each one in a
 * HorizontalListingProductRowView built in code. setData stores the home tab id and then submits
 * the list, which ListAdapter diffs against the current one. Only changed rows are rebound, and
 * each bind reads the stored id.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk01.viewholder.compoent

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.main.component.module.component.listing.HorizontalListingProductEntity
import com.velbenor.cjmall.main.component.module.component.listing.component.HorizontalListingProductRowView
import com.google.gson.Gson

class MRNK01ContentProductAdapter : ListAdapter<HorizontalListingProductEntity, MRNK01ContentProductAdapter.MRNK01ViewHolder>(diffUtil) {

    class MRNK01ViewHolder(val view: HorizontalListingProductRowView) : RecyclerView.ViewHolder(view) {

        fun setData(entity: HorizontalListingProductEntity, position: Int, homeTabId: String?) {
            // The position is passed as a one-based string, so the first item gets "1".
            view.setLegacyData(homeTabId, entity, 133, null, null, null, false, null,
                false, null, false, false, null, (position + 1).toString(), entity.clickCallBack)
            // Runs after setLegacyData, so the tag flag ends up hidden.
            view.getTagFlag().visibility = View.GONE
        }
    }

    private var homeTabId: String? = null
    fun setData(list: List<HorizontalListingProductEntity>, homeTabId: String?) {
        // Set before submitList so that rows bound from the new list read it. Changing only the id
        // does not rebind rows the diff judges unchanged.
        this.homeTabId = homeTabId
        submitList(list)
    }

    override fun onBindViewHolder(holder: MRNK01ViewHolder, position: Int) {
        holder.setData(getItem(position) ?: return, position, homeTabId)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MRNK01ViewHolder {
        return MRNK01ViewHolder(HorizontalListingProductRowView(parent.context))
    }

    companion object {
        private val diffUtil = object : DiffUtil.ItemCallback<HorizontalListingProductEntity>() {

            override fun areContentsTheSame(oldItem: HorizontalListingProductEntity, newItem: HorizontalListingProductEntity): Boolean {
                // Contents match when both items serialize to the same JSON, so a difference in
                // any serialized field causes a rebind.
                return Gson().toJson(oldItem) == Gson().toJson(newItem)
            }

            override fun areItemsTheSame(oldItem: HorizontalListingProductEntity, newItem: HorizontalListingProductEntity): Boolean {
                // Items that share a categoryId count as the same row.
                return (oldItem.categoryId == newItem.categoryId)
            }
        }
    }

}
