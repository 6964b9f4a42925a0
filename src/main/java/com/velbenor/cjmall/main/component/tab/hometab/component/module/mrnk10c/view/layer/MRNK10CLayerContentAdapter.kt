/*
 * Lists ranked products as rows in the full ranking layer. The items are read from the mutable
 * `data` list that the adapter holds, not from the ListAdapter's submitted list. As a result,
 * getItemCount, onBindViewHolder and updateData all work on `data`. Each row is a
 * LayerHorizontalListingProductWithKBFRowView built in code. The nested holder turns the
 * zero-based adapter position into a one-based index string for the row.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10c.view.layer

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.main.component.module.component.listing.HorizontalListingProductEntity
import com.velbenor.cjmall.main.component.module.component.listing.component.LayerHorizontalListingProductWithKBFRowView
import com.google.gson.Gson

class MRNK10CLayerContentAdapter(
    var data: ArrayList<HorizontalListingProductEntity>,
    val homeTabId: String?,
): ListAdapter<HorizontalListingProductEntity, MRNK10CLayerContentAdapter.MRNK10CAllLayerViewHolder>(diffUtil) {

    companion object {
        const val MRNK10C_LAYER_TYPE = 0

        private val diffUtil = object : DiffUtil.ItemCallback<HorizontalListingProductEntity>() {
            override fun areItemsTheSame(
                oldItem: HorizontalListingProductEntity,
                newItem: HorizontalListingProductEntity
            ): Boolean {
                // Two entries count as the same item when their category ids are equal.
                return oldItem.categoryId == newItem.categoryId
            }

            override fun areContentsTheSame(
                oldItem: HorizontalListingProductEntity,
                newItem: HorizontalListingProductEntity
            ): Boolean {
                // Contents are compared by serialising both entities to JSON and checking whether
                // the strings are equal.
                return Gson().toJson(oldItem) == Gson().toJson(newItem)
            }
        }
    }

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int {
        val size = data.size
        // Any position in a non-empty list maps to the single layer view type.
        if (size != 0) return MRNK10C_LAYER_TYPE
        else return -1
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(fetch: ArrayList<HorizontalListingProductEntity>) {
        // The list is replaced outright and every row is redrawn, with no per-item diff.
        data = fetch
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MRNK10CAllLayerViewHolder, position: Int) {
        // An out-of-range position is ignored rather than throwing.
        val entity = data.getOrNull(position) ?: return
        holder.setData(entity, position, homeTabId)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MRNK10CAllLayerViewHolder {
        val view = LayerHorizontalListingProductWithKBFRowView(parent.context).apply {
            isIgnoreImpCase = true
        }
        return MRNK10CAllLayerViewHolder(view)
    }

    class MRNK10CAllLayerViewHolder(val view: LayerHorizontalListingProductWithKBFRowView) : RecyclerView.ViewHolder(view) {

        fun setData(
            entity: HorizontalListingProductEntity,
            position: Int,
            homeTabId: String?,
        ) {
            // The displayed index is one-based, so position 0 becomes "1".
            val seq = position + 1
            val clickCallBack = entity.clickCallBack

            view.setData(
                homeTabId = homeTabId,
                listingProductEntity = entity,
                itemIndex = seq.toString(),
                clickCallBack = clickCallBack
            )
        }
    }
}
