/*
 * Feeds live-show rank entries to a RecyclerView, choosing a TV row or an MLC row for each entry
 * based on its program type code. initialized stores the shared module model and tab id, then
 * diffs the current list against a copy of the new one, replaces the backing list, and dispatches
 * the changes. Each bind passes the tab id, that row's rank entry and the shared module model to
 * the row's setData.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk08.view.component

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.main.component.module.uimodel.common.LiveShowPgmTpCd
import com.velbenor.cjmall.main.component.module.uimodel.common.LiveShowRankUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrnk.MRNK08AItemListUiModel

/**
 * 생방송 MRNK08A 컴포넌트 Adapter
 */
class MRNK08AListAdapter: RecyclerView.Adapter<MRNK08AListAdapter.BaseRankViewHolder>() {

    companion object {
        private const val VIEW_TYPE_MLC = 1
        private const val VIEW_TYPE_TV = 2
    }

    private var uiModel: MRNK08AItemListUiModel? = null
    private var homeTabId: String? = null
    private val rankUiModels: MutableList<LiveShowRankUiModel> = mutableListOf()

    override fun getItemCount(): Int {
        return rankUiModels.size
    }

    /**
     * Only the TV code maps to the TV row type; any other code, a null code or an out-of-range
     * position falls back to MLC.
     */
    override fun getItemViewType(position: Int): Int {
        val itemType = rankUiModels.getOrNull(position)?.pgmTpCd
        return if (itemType == LiveShowPgmTpCd.TV.code) {
            VIEW_TYPE_TV
        } else {
            VIEW_TYPE_MLC
        }
    }

    /**
     * The module model and tab id are updated even when list is null. No change is dispatched in
     * that case, so rows already on screen keep their old values until they are rebound.
     */
    fun initialized(uiModel: MRNK08AItemListUiModel?,
                    list: List<LiveShowRankUiModel>?,
                    homeTabId: String?) {
        this.uiModel = uiModel
        this.homeTabId = homeTabId
        // Copying the list means that later edits to the caller's list cannot change the diff or
        // the backing list.
        val defNewList = list?.toList() ?: return

        // The diff has to be computed before the clear, because the callback holds a reference to
        // rankUiModels itself; clearing first would make the old list look empty.
        val diffResult = DiffUtil.calculateDiff(RankDiffCallback(rankUiModels, defNewList))
        rankUiModels.clear()
        rankUiModels.addAll(defNewList)
        // The updates are dispatched after the list is replaced, so any binds they trigger read
        // the new entries.
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: BaseRankViewHolder, position: Int) {
        holder.bind(
            homeTabId = homeTabId,
            rankEntity = rankUiModels[position],
            entity = uiModel
        )
    }

    /**
     * Any view type other than TV, including VIEW_TYPE_MLC, produces an MLC row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRankViewHolder {
        return when (viewType) {
            VIEW_TYPE_TV -> TVViewHolder(MRNK08ATVRowView(parent.context))
            else -> MLCViewHolder(MRNK08AMLCRowView(parent.context))
        }
    }

    class MLCViewHolder(private val view: MRNK08AMLCRowView): BaseRankViewHolder(view) {
        override fun bind(
            homeTabId: String?,
            rankEntity: LiveShowRankUiModel,
            entity: MRNK08AItemListUiModel?
        ) {
            view.setData(homeTabId, rankEntity, entity)
        }
    }

    class TVViewHolder(private val view: MRNK08ATVRowView): BaseRankViewHolder(view) {
        override fun bind(
            homeTabId: String?,
            rankEntity: LiveShowRankUiModel,
            entity: MRNK08AItemListUiModel?
        ) {
            view.setData(homeTabId, rankEntity, entity)
        }
    }

    abstract class BaseRankViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        abstract fun bind(
            homeTabId: String?,
            rankEntity: LiveShowRankUiModel,
            entity: MRNK08AItemListUiModel?)
    }

    private class RankDiffCallback(
        private val oldList: List<LiveShowRankUiModel>,
        private val newList: List<LiveShowRankUiModel>
    ): DiffUtil.Callback() {
        /**
         * Only these nine fields decide whether a row is rebound; a change limited to other
         * fields, such as pgmNm or itemInfo, is not dispatched for an entry that counts as the
         * same item.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldList[oldItemPosition]
            val new = newList[newItemPosition]

            return old.rank == new.rank && old.bdCd == new.bdCd && old.bdStat == new.bdStat &&
                    old.bdTit == new.bdTit && old.bdRepImgUrl == new.bdRepImgUrl &&
                    old.linkUrl == new.linkUrl && old.playbackUrl == new.playbackUrl &&
                    old.previewUrl == new.previewUrl &&
                    old.pgmTpCd == new.pgmTpCd
        }

        /**
         * An entry's identity requires both rank and bdCd to match. For example, an entry with the
         * same bdCd that moves from rank 1 to rank 2 is treated as a removal plus an insertion,
         * not as a move.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldList[oldItemPosition]
            val new = newList[newItemPosition]

            return old.rank == new.rank && old.bdCd == new.bdCd
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun getOldListSize(): Int {
            return oldList.size
        }
    }
}
