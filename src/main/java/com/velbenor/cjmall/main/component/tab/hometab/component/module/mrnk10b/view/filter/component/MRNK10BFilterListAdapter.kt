/*
 * Fills a list with rows that each show one filter option of a category. setData copies the
 * category's options and stores the selection, logger and listener, then redraws everything.
 * updateSelectedFilters replaces only the category and the selection, so the options from the last
 * setData stay in place. The category's filter type picks the view type, and the view type picks
 * the holder class. Both holder classes pass the same arguments to MRNK10BGridFilterView. Each
 * bind receives the whole selection list, and each row works out its own selected state from it.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10b.view.filter.component

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.domain.tab.component.home.entity.common.RankFilter
import com.velbenor.cjmall.domain.tab.component.home.entity.common.RankFilterInfo
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10b.view.filter.MRNK10BFilterClickListener
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10b.view.filter.MRNK10BGridFilterView
import com.velbenor.log.module.hometab.mrnk10b.LogMRNK10B

class MRNK10BFilterListAdapter: RecyclerView.Adapter<MRNK10BFilterListAdapter.MRNK10BFilterViewHolder>() {

    companion object {
        const val VIEW_TYPE_GRID = 1
        const val VIEW_TYPE_LIST = 0
    }

    /**
     * This is the adapter's own list. setData clears and refills it, so later changes to the
     * caller's list do not show here.
     */
    private val filterItems = arrayListOf<RankFilter>()

    private var listener: MRNK10BFilterClickListener? = null
    private var selectedFilterList: List<RankFilter> = arrayListOf()
    private var categoryEntity: RankFilterInfo? = null
    private var filterType: RankFilterInfo.RankFilterType? = null

    private var logGA: LogMRNK10B? = null

    override fun getItemCount() = filterItems.size

    /**
     * The type depends only on filterType, so every position gets the same type. GRID gives 1,
     * LIST gives 0, and a null type also gives 1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (filterType) {
            RankFilterInfo.RankFilterType.GRID -> 1
            RankFilterInfo.RankFilterType.LIST -> 0
            else -> 1
        }
    }

    fun setData(entity: RankFilterInfo, selectedFilterList: List<RankFilter>, logGA: LogMRNK10B?, listener: MRNK10BFilterClickListener) {

        this.logGA = logGA
        this.listener = listener
        // The selection list is kept as the given reference and is not copied, unlike filterItems.
        this.selectedFilterList = selectedFilterList
        this.filterType = entity.filterType
        this.categoryEntity = entity

        this.filterItems.clear()
        // A null filterList leaves the adapter empty.
        this.filterItems.addAll(entity.filterList ?: arrayListOf())

        // A full refresh is done because both the items and the selection may have changed.
        notifyDataSetChanged()
    }


    /**
     * Only the selection and the category are swapped here. The rows shown are still the options
     * from the last setData, so this redraws nothing before setData has been called.
     */
    fun updateSelectedFilters(entity: RankFilterInfo, newFilters: List<RankFilter>) {
        this.categoryEntity = entity
        this.selectedFilterList = newFilters
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MRNK10BFilterViewHolder {
        // Type 0 gives the list holder. Type 1 and any other value give the grid holder.
        return when (viewType) {
            0 -> MRNK10BFilterListViewHolder(MRNK10BGridFilterView(parent.context))
            1 -> MRNK10BFilterGridListViewHolder(MRNK10BGridFilterView(parent.context))
            else -> MRNK10BFilterGridListViewHolder(MRNK10BGridFilterView(parent.context))
        }
    }


    override fun onBindViewHolder(holder: MRNK10BFilterViewHolder, position: Int) {
        holder.bind(filterItems[position], this.categoryEntity, selectedFilterList, logGA, listener)
    }

    /**
     * The base bind does nothing. Each subclass forwards its arguments to the row view.
     */
    open class MRNK10BFilterViewHolder(view: View): RecyclerView.ViewHolder(view) {
        open fun bind(item: RankFilter, entity: RankFilterInfo?, selectedFilterList: List<RankFilter>, logGA: LogMRNK10B?, listener: MRNK10BFilterClickListener?) {}
    }

    class MRNK10BFilterListViewHolder(private val view: MRNK10BGridFilterView): MRNK10BFilterViewHolder(view) {
        override fun bind(item: RankFilter, entity: RankFilterInfo?, selectedFilterList: List<RankFilter>, logGA: LogMRNK10B?, listener: MRNK10BFilterClickListener?) {
            view.setData(item, entity, selectedFilterList, logGA, listener)
        }
    }

    class MRNK10BFilterGridListViewHolder(private val view: MRNK10BGridFilterView) : MRNK10BFilterViewHolder(view) {
        override fun bind(item: RankFilter, entity: RankFilterInfo?, selectedFilterList: List<RankFilter>, logGA: LogMRNK10B?, listener: MRNK10BFilterClickListener?) {
            view.setData(item, entity, selectedFilterList, logGA, listener)
        }
    }
}
