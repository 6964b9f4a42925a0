/*
 * Shows a brand ranking list, binding each RankingData.Rank into a RankingBrandModule row with the
 * home tab id, the code, and the item's own home-tab and tcmd click codes.
 */
package com.velbenor.cjmall.module.adapter.ranking

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.module.model.ranking.RankingData
import com.velbenor.cjmall.module.view.ranking.RankingBrandModule

class RankingBrandListAdapter(val homeTabId: String?, val code: String, private val rankingList: ArrayList<RankingData.Rank>)  : androidx.recyclerview.widget.RecyclerView.Adapter<RankingBrandListAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return rankingList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = rankingList[position]
        // A zero rank is replaced by the one-based position and written back into the shared item,
        // so position 4 becomes rank 5 and later binds keep that value. A non-zero rank is left as
        // it is.
        data.rank = if (data.rank == 0) position + 1 else data.rank

        holder.setData(homeTabId, code, data.homeTabClickCd, data.tcmdClickCd, data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rowView = RankingBrandModule(parent.context)
        return ViewHolder(rowView)
    }


    inner class ViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {

        private val mRowView: RankingBrandModule

        init {
            mRowView = itemView as RankingBrandModule
        }

        fun setData(hometabId: String?, code: String, baseCd: String?, tcmdCd: String?, item: RankingData.Rank) {
            mRowView.setData(hometabId, code, baseCd, tcmdCd, item, false, null)
        }
    }
}
