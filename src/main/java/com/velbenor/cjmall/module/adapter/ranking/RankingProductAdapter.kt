/*
 * Displays up to MAX_ITEM_COUNT ranked products, each in a RankingProductRowView. setData replaces
 * the tuple, list, tab id and rank code together and redraws every row. Until setData is called
 * the list is null, so the count is 0 and nothing is shown. Each bound row is told whether it is
 * the first or last shown row, so it can set its edge margins.
 */
package com.velbenor.cjmall.module.adapter.ranking

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.module.model.ranking.RankingData
import com.velbenor.cjmall.module.rowview.ranking.RankingProductRowView

class RankingProductAdapter : RecyclerView.Adapter<RankingProductAdapter.ViewHolder>() {

    companion object {
        private val TAG = RankingProductAdapter::class.java.simpleName
        /**
         * This is the cap on rows shown, so a 35-item list shows only its first 20.
         */
        const val MAX_ITEM_COUNT = 20
    }

    private var moduleApiTuple: RankingData.ModuleApiTuple? = null
    private var contentsList: ArrayList<RankingData.Rank>? = null
    private var homeTabId:String? = null
    private var rankCode:String? = null

    /**
     * A null list gives 0, otherwise min(size, 20): 12 items show 12, and 35 show 20.
     */
    override fun getItemCount(): Int = contentsList?.size?.let {
        if (it > MAX_ITEM_COUNT) MAX_ITEM_COUNT else it
    } ?: 0

    fun setData(moduleApiTuple: RankingData.ModuleApiTuple?,
                contentsList: ArrayList<RankingData.Rank>?,
                homeTabId: String?,
                rankCode: String?) {

        this.moduleApiTuple = moduleApiTuple
        this.contentsList = contentsList
        this.homeTabId = homeTabId
        this.rankCode = rankCode

        // Does a full refresh because the list object itself may have been replaced.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        contentsList?.let { contentsList ->
            contentsList[i]?.let {
                viewHolder.setData(moduleApiTuple, it)
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        return ViewHolder(RankingProductRowView(viewGroup.context))
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val mRowView: RankingProductRowView = itemView as RankingProductRowView

        fun setData(moduleApiTuple: RankingData.ModuleApiTuple?, data: RankingData.Rank) {
            mRowView.setData(moduleApiTuple, data, homeTabId, rankCode)
            // The right-margin check uses the capped itemCount, so with 35 items the row at
            // position 19 counts as last.
            mRowView.setLeftMargin(adapterPosition == 0)
            mRowView.setRightMargin(adapterPosition == itemCount - 1)
        }
    }
}
