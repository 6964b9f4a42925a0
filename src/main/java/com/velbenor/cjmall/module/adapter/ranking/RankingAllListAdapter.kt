/*
 * Binds each RankingData.Rank, one per row, to a RankingAllRowView together with the home tab id;
 * every row uses the same view type.
 */
package com.velbenor.cjmall.module.adapter.ranking

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.module.model.ranking.RankingData
import com.velbenor.cjmall.module.rowview.ranking.RankingAllRowView

class RankingAllListAdapter(private val homeTabId: String?, private val rankingList: ArrayList<RankingData.Rank>) : androidx.recyclerview.widget.RecyclerView.Adapter<RankingAllListAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return rankingList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = rankingList[position]

        // The home tab id comes from the adapter at bind time rather than being stored in the
        // holder.
        holder.setData(homeTabId, data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val rowView: RankingAllRowView = RankingAllRowView(parent.context)

        return ViewHolder(rowView)
    }

    class ViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {

        private val rowView: RankingAllRowView

        init {
            // The cast is unchecked: onCreateViewHolder only ever passes a RankingAllRowView, and
            // any other view would throw ClassCastException.
            rowView = itemView as RankingAllRowView
        }

        fun setData(hometabId: String?, item: RankingData.Rank) {
            rowView.setData(hometabId, item)
        }
    }
}
