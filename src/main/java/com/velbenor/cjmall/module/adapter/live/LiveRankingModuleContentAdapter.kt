/*
 * Binds live ranking content items to ranking row views in a RecyclerView. Each row gets its item
 * together with the adapter's moduleInfo and homeTabId. ViewHolder is an inner class, so it reads
 * these fields at bind time and picks up any later reassignment. replaceAll swaps the contents of
 * the backing list in place.
 */
package com.velbenor.cjmall.module.adapter.live

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.module.model.live.LiveRankingModel
import com.velbenor.cjmall.module.rowview.live.LiveRankingSubListRowView

import java.util.ArrayList

/**
 * 방송 라이브 랭킹 모듈 어댑터
 */
class LiveRankingModuleContentAdapter(val context: Context,
                                      var contentsList: ArrayList<LiveRankingModel.LiveRankingContentItem>,
                                      var moduleInfo: LiveRankingModel.ModuleApiTuple?,
                                      var homeTabId: String
) : RecyclerView.Adapter<LiveRankingModuleContentAdapter.ViewHolder>() {

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.setData(contentsList[position])
    }

    override fun getItemCount(): Int {
        return contentsList.size
    }

    fun replaceAll(data: ArrayList<LiveRankingModel.LiveRankingContentItem>?) {
        // A null argument leaves the current list untouched. Otherwise the same list instance is
        // cleared and refilled, so contentsList keeps its identity.
        data?.let {
            contentsList.clear()
            contentsList.addAll(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rowView = LiveRankingSubListRowView(parent.context)
        return ViewHolder(rowView).apply {
            // Row views wrap their content in both directions rather than filling the parent.
            rowView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This cast holds because onCreateViewHolder only ever creates LiveRankingSubListRowView
         * instances.
         */
        private val rowView :LiveRankingSubListRowView = itemView as LiveRankingSubListRowView
        fun setData(contents: LiveRankingModel.LiveRankingContentItem) {
            rowView.setData(contents, moduleInfo, homeTabId)
        }
    }

}
