/*
 * Feeds the horizontally scrolling MREC06A carousel. setData stores the rank mode, tab index, tab
 * id and module info, then submits the list, which ListAdapter diffs asynchronously against the
 * previous one using the callback below. Each position gets an image or video view type from its
 * media type, and onCreateViewHolder builds the matching row view. onBindViewHolder stamps a
 * one-based display index onto the item and passes it, with the stored settings, to the row.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec06.view.component

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.main.component.module.uimodel.ModuleBaseInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.common.MediaInfoMediaType
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC06ItemContentUiModel
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub

/**
 * 모듈 : MREC06A
 * 파츠 : MREC06A-(가로방향 스크롤 영역)
 */
class MREC06CarouseContentAdapter : ListAdapter<MREC06ItemContentUiModel, MREC06CarouseContentAdapter.MREC06CarouseRowViewHolder>(diffUtil) {

    companion object {
        /**
         * VIEW_TYPE_IMAGE equals 0, which is what the base adapter's default getItemViewType
         * returns, so the fallback in getItemViewType also produces an image row.
         */
        private val VIEW_TYPE_IMAGE = 0
        private val VIEW_TYPE_VIDEO = 1

        /**
         * Items count as the same entry when rank, flag value and tab id all match. Contents also
         * compare mediaInfo, so a media change on the same entry rebinds that row instead of
         * replacing it.
         */
        private val diffUtil = object : DiffUtil.ItemCallback<MREC06ItemContentUiModel>() {
            override fun areItemsTheSame(
                oldItem: MREC06ItemContentUiModel,
                newItem: MREC06ItemContentUiModel
            ): Boolean {
                return oldItem.rank == newItem.rank
                        && oldItem.flagInfo?.flagValue == newItem.flagInfo?.flagValue
                        && oldItem.tabId == newItem.tabId
            }

            override fun areContentsTheSame(
                oldItem: MREC06ItemContentUiModel,
                newItem: MREC06ItemContentUiModel
            ): Boolean {
                return oldItem.rank == newItem.rank
                        && oldItem.flagInfo?.flagValue == newItem.flagInfo?.flagValue
                        && oldItem.mediaInfo == newItem.mediaInfo
                        && oldItem.tabId == newItem.tabId
            }
        }
    }

    /**
     * Holds the list last passed to setData.
     */
    private var list: List<MREC06ItemContentUiModel>? = null
    /**
     * These settings are shared by every row and read at bind time, so rows only see them once
     * setData has run.
     */
    private var isRank: Boolean = false
    private var moduleModule: ModuleBaseInfoUiModel? = null
    private var homeTabId: String? = null
    private var selectedTabIndex: Int = 0

    override fun getItemViewType(position: Int): Int {
        // A position outside currentList falls back to the default view type. For example, a null
        // mediaType or the IMAGE code gives VIEW_TYPE_IMAGE, and any other code gives
        // VIEW_TYPE_VIDEO.
        return currentList.getOrNull(position)?.let {
            // Only a known, non-image media type is treated as video
            if (it.mediaInfo?.mediaType != null && it.mediaInfo?.mediaType != MediaInfoMediaType.IMAGE.mediaType) VIEW_TYPE_VIDEO
            else VIEW_TYPE_IMAGE
        } ?: let {
            super.getItemViewType(position)
        }
    }

    class MREC06CarouseRowViewHolder(
        val view: MREC06ACarouseContentRowView,
        val homeTabId: String?
    ) : RecyclerView.ViewHolder(view) {
        fun setData(contentUiModel: MREC06ItemContentUiModel, isRank: Boolean, moduleModule: ModuleBaseInfoUiModel?, selectedTabIndex: Int) {
            view.setData(contentUiModel, isRank, moduleModule, homeTabId, selectedTabIndex)
        }
    }

    fun setData(list: List<MREC06ItemContentUiModel>, isRank: Boolean, selectedTabIndex: Int, homeTabId: String?, moduleModule: ModuleBaseInfoUiModel?) {
        this.homeTabId = homeTabId
        this.isRank = isRank
        // The index is stored one-based: a selectedTabIndex of 0 is kept as 1 and passed to every
        // row.
        this.selectedTabIndex = selectedTabIndex + 1
        this.moduleModule = moduleModule
        this.list = list
        submitList(list)
    }

    override fun onBindViewHolder(holder: MREC06CarouseRowViewHolder, position: Int) {
        // This mutates the item object held in the current list, setting displayItemIndex to
        // position + 1, so the first row gets 1.
        getItem(position)?.apply {
            this.displayItemIndex = position + 1
        }?.apply {
            holder.setData(this, isRank, moduleModule, selectedTabIndex)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MREC06CarouseRowViewHolder {
        // Video rows get a player media stub and image rows an image stub. homeTabId is captured
        // when the holder is created, so a holder keeps the tab id current at that moment even if
        // setData changes it later.
        val view = if (viewType == VIEW_TYPE_VIDEO) MREC06ACarouseContentRowView(parent.context, MediaViewStub.MediaType.PLAYER_TYPE_02)
        else MREC06ACarouseContentRowView(parent.context, MediaViewStub.MediaType.IMAGE)
        return MREC06CarouseRowViewHolder(view, homeTabId)
    }
}
