/*
 * Shows a fixed list of ranking entries, one EventRankingAllModule view per entry. Each bind fills
 * in a missing rank from the row's position, then hands the entry and the home tab id to the row
 * view.
 */
package com.velbenor.cjmall.module.adapter.ranking

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.module.model.ranking.RankingData
import com.velbenor.cjmall.module.view.ranking.EventRankingAllModule

class RankingEventListAdapter(
    private val rankingList: ArrayList<RankingData.Rank>,
    private val homeTabId: String?,
    private val homeClickCd: String?,
    private val tcmdClickCd: String?
) : RecyclerView.Adapter<RankingEventListAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return this.rankingList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val rank = rankingList[position]

        // 순위값이 없을 경우 Position값을 매핑해주도록 한다.
        rank.rank = if(rank.rank != 0) {
            rank.rank
        } else {
            // Position is zero-based, so the entry at position 2 gets rank 3. The value is written
            // into the list item itself, so it stays set on later binds.
            position + 1
        }

        holder.setData(
            homeTabId,
            homeClickCd,
            tcmdClickCd,
            rank
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = EventRankingAllModule(parent.context)

        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        /**
         * The cast holds because onCreateViewHolder only ever creates EventRankingAllModule views.
         */
        private val mRowView: EventRankingAllModule = itemView as EventRankingAllModule

        /**
         * Only the item and homeTabId are passed to the row view's setData.
         */
        fun setData(homeTabId: String?, homeTabClickCd: String?, tcmdClickCd: String?, item: RankingData.Rank) {

            mRowView.setData(
                item,
                homeTabId
            )
        }
    }

}
