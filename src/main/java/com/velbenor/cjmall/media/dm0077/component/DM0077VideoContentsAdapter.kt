/*
 * Shows one DM0077ItemView per entry of the contents tuple's vodInfoList. setData diffs the
 * current list against the incoming one, stores all four inputs, then dispatches the diff so
 * rebinding reads the new data; every row shares the tab, module, sequence and home tab values,
 * and only its video and position vary.
 */
package com.velbenor.cjmall.media.dm0077.component

import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.media.common.MediaVideoInfo
import com.velbenor.cjmall.media.dm0077.data.DM0077ADTO

class DM0077VideoContentsAdapter : RecyclerView.Adapter<DM0077VideoContentsAdapter.ViewHolder>() {

    private var tabInfo: SortingTabInfo? = null
    var moduleApiTuple: DM0077ADTO.ModuleApiTuple? = null
    private var contentsApiTuple: DM0077ADTO.ContentsApiTuple? = null
    private var homeTabId: String? = null

    override fun getItemCount(): Int {
        // Null contents or a null list gives zero rows, so onBindViewHolder never indexes a null
        // list.
        return contentsApiTuple?.vodInfoList?.size ?: 0
    }

    fun setData(tabInfo: SortingTabInfo?,
                moduleApiTuple: DM0077ADTO.ModuleApiTuple?,
                contentsApiTuple: DM0077ADTO.ContentsApiTuple?,
                homeTabId: String?) {

        // The diff is computed before the fields are overwritten because the old list is read from
        // this.contentsApiTuple. For example, old [A, B] and new [B, C] by vodId yields A removed
        // and C inserted, and B is rebound only if its URL, thumbnail or title changed.
        val diffResult: DiffUtil.DiffResult =
            DiffUtil.calculateDiff(DiffUtilCallback(moduleApiTuple?.dpModuleTpCd, this.contentsApiTuple?.vodInfoList, contentsApiTuple?.vodInfoList))

        this.tabInfo = tabInfo
        this.moduleApiTuple = moduleApiTuple
        this.contentsApiTuple = contentsApiTuple
        this.homeTabId = homeTabId
        // Dispatched after assignment so any rebind it triggers reads the new values.
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(tabInfo, moduleApiTuple, contentsApiTuple?.contDpSeq, contentsApiTuple?.dpSeq, contentsApiTuple?.vodInfoList?.get(position), position, homeTabId)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DM0077ItemView(parent.context).apply {
            layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }).apply {
            // Holders are marked non-recyclable, so their item views are not reused for other
            // rows.
            setIsRecyclable(false)
        }
    }

    class ViewHolder(val view: DM0077ItemView) : RecyclerView.ViewHolder(view) {

        fun bind(tabInfo: SortingTabInfo?,
                 moduleApiTuple: DM0077ADTO.ModuleApiTuple?,
                 contDpSeq: String?,
                 dpSeq: String?,
                 mediaVideoInfo: MediaVideoInfo?,
                 position: Int,
                 homeTabId: String?) {

            view.setData(tabInfo, moduleApiTuple, contDpSeq, dpSeq, mediaVideoInfo, position, homeTabId)
        }
    }

    /**
     * Videos match by vodId, and a match counts as unchanged only when URL, thumbnail and title
     * are all equal; a null list acts as empty.
     */
    class DiffUtilCallback(private val moduleTpCd: String?,
                           private val oldList: List<MediaVideoInfo>?,
                           private val newList: List<MediaVideoInfo>?) : DiffUtil.Callback() {

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val o = oldList?.get(oldItemPosition)
            val n = newList?.get(newItemPosition)
            return (o?.getVideoUrl(moduleTpCd) == n?.getVideoUrl(moduleTpCd) &&
                o?.vodThumbImgUrl == n?.vodThumbImgUrl &&
                o?.vodTitle == n?.vodTitle)
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList?.get(oldItemPosition)?.vodId == newList?.get(newItemPosition)?.vodId


        override fun getNewListSize(): Int = newList?.size ?: 0
        override fun getOldListSize(): Int = oldList?.size ?: 0
    }
}
