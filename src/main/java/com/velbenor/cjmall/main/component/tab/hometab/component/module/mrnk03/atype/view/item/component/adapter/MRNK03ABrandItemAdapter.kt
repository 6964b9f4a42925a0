/*
 * Fills a RecyclerView with one brand's block: a header row, one row for each entry of
 * itemInfoList, and a trailing "more" row. setData stores the brand entity, fragment and tab id,
 * then asks for a full rebind. Each view holder only forwards those stored values to its row
 * view's setData. View types are chosen by position alone, so list entry i sits at adapter
 * position i + 1.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.view.item.component.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk03.entity.MRNK03ABrandInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk03.entity.RankBrandItemInfoEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.view.item.component.view.MRNK03ABrandItemRowView
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.view.item.component.view.MRNK03ABrandMoreRowView
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.view.item.component.view.MRNK03ABrandView
import com.velbenor.cjmall.main.fragment.MainFragment

class MRNK03ABrandItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * State shared by every holder; it stays null until setData runs, and until then only the
     * header and footer rows exist.
     */
    private var brandEntity: MRNK03ABrandInfoEntity? = null
    private var mainFragment: MainFragment? = null
    private var homeTabId: String? = null

    companion object {
        const val BRAND_HEADER = 0
        const val BRAND_ITEM = 1
        const val BRAND_FOOTER = 2
    }

    override fun getItemCount(): Int {
        val itemInfoList = brandEntity?.itemInfoList
        // A null brand or list still gives 2 rows, the header and the footer; 3 items give 5
        // positions.
        return (itemInfoList?.size ?: 0) + 2
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> BRAND_HEADER
            // With 3 items the count is 5, so position 0 is the header, positions 1 to 3 are items
            // and position 4 is the footer. With no items, position 0 is the header and position 1
            // is the footer.
            position == itemCount -1 -> BRAND_FOOTER
            else -> BRAND_ITEM
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder? = null
        // Any view type other than header or footer falls through to an item row.
        when (viewType) {
            BRAND_HEADER -> {
                viewHolder = HeaderViewHolder(MRNK03ABrandView(parent.context))
            }
            BRAND_FOOTER -> {
                viewHolder = FooterViewHolder(MRNK03ABrandMoreRowView(parent.context))
            }
            else -> {
                viewHolder = ItemViewHolder(MRNK03ABrandItemRowView(parent.context))
            }
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                holder.bind(brandEntity, mainFragment, homeTabId)
            }
            is ItemViewHolder -> {
                val itemInfoList = brandEntity?.itemInfoList
                // Removes the header offset before indexing, so position 2 reads itemInfoList[1].
                val itemInfoPosition = if (brandEntity != null && itemInfoList != null) itemInfoList[getItemPosition(position)] else null

                holder.bind(brandEntity?.moduleBaseInfo, brandEntity, itemInfoPosition, homeTabId)
            }
            is FooterViewHolder -> {
                holder.bind(brandEntity, homeTabId)
            }
        }
    }

    /**
     * Replaces all shared state at once and redraws every row, because the row count follows the
     * new list size.
     */
    fun setData(entity: MRNK03ABrandInfoEntity, mainFragment: MainFragment?, homeTabId: String?) {
        brandEntity = entity
        this.mainFragment = mainFragment
        this.homeTabId = homeTabId
        notifyDataSetChanged()
    }

    private fun getItemPosition(position: Int): Int {
        // Position 0 is the header and is clamped to 0 rather than -1; item positions always
        // arrive here as 1 or more.
        return if (position > 0) position - 1 else 0
    }

    class ItemViewHolder(val view: MRNK03ABrandItemRowView) : RecyclerView.ViewHolder(view) {

        fun bind(
            moduleEntity: ModuleBaseInfoEntity?,
            brandEntity: MRNK03ABrandInfoEntity?,
            brandItemEntity: RankBrandItemInfoEntity?,
            homeTabId: String?
        ) {
            view.setData(moduleEntity, brandEntity, brandItemEntity, homeTabId)
        }
    }

    class FooterViewHolder(val view: MRNK03ABrandMoreRowView) : RecyclerView.ViewHolder(view) {

        fun bind(entity: MRNK03ABrandInfoEntity?, homeTabId: String?) {
            view.setData(entity, homeTabId)
        }
    }

    class HeaderViewHolder(val view: MRNK03ABrandView) : RecyclerView.ViewHolder(view) {

        fun bind(entity: MRNK03ABrandInfoEntity?, mainFragment: MainFragment?, homeTabId: String?) {
            view.setData(entity, mainFragment, homeTabId)
        }

    }


}
