/*
 * Shows each content item exactly once, at its own position, with no wrapping of positions.
 * setData copies the given list into the adapter's own rankingList, keeps the tab id and module
 * info shared by all rows, and redraws everything. Each row is an MBNR05CAllRowView built with a
 * video player or image media type by the item's isVideoBannerItem flag, and the holder forwards
 * the stored values to the row's setData.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05c.component.component

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05CContentEntity
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub

class MBNR05CAllListAdapter : RecyclerView.Adapter<MBNR05CAllListAdapter.ViewHolder>() {

    /**
     * Owned by the adapter and filled only through setData.
     */
    private val rankingList = ArrayList<MBNR05CContentEntity>()
    private var homeTabId: String? = null
    private var moduleApiTuple: ModuleBaseInfoEntity? = null

    companion object {
        private const val VIEW_TYPE_IMAGE = 0
        private const val VIEW_TYPE_VIDEO = 1
    }

    override fun getItemCount() = rankingList.size

    override fun getItemViewType(position: Int): Int {
        return if (rankingList[position].isVideoBannerItem) {
            VIEW_TYPE_VIDEO
        } else {
            VIEW_TYPE_IMAGE
        }
    }

    fun setData(
        homeTabId: String?,
        moduleApiTuple: ModuleBaseInfoEntity?,
        rankingList: ArrayList<MBNR05CContentEntity>,
    ) {
        this.homeTabId = homeTabId
        this.moduleApiTuple = moduleApiTuple

        // Copies the entries rather than keeping the caller's list, so later changes to that list
        // do not reach the adapter until setData runs again.
        this.rankingList.clear()
        this.rankingList.addAll(rankingList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        val rankingItem = rankingList[position]

        holder.setData(homeTabId, moduleApiTuple, rankingItem)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val view = when (viewType) {
            VIEW_TYPE_VIDEO -> MBNR05CAllRowView(parent.context, MediaViewStub.MediaType.PLAYER_TYPE_03)
            else -> {
                MBNR05CAllRowView(parent.context, MediaViewStub.MediaType.IMAGE)
            }
        }
        // The row is built in code with no parent params, so it is given full width and a
        // content-sized height here.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The cast holds because onCreateViewHolder creates only MBNR05CAllRowView instances.
         */
        private val rowView: MBNR05CAllRowView = itemView as MBNR05CAllRowView

        fun setData(
            homeTabId: String?,
            moduleApiTuple: ModuleBaseInfoEntity?,
            item: MBNR05CContentEntity,
        ) {
            rowView.setData(item, moduleApiTuple, homeTabId)
        }
    }
}
