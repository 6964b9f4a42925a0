/*
 * Feeds the MBNI01 rolling banner pager. setData builds a new content list through appendFakeView,
 * diffs it against the current list, swaps the list and dispatches the changes. Each row is an
 * MBNI01RowView whose media type is fixed when it is created from the view type. The module info
 * and tab id kept by setData are handed to every row on bind.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbni01.component

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.util.InfiniteViewPager2Util
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbni01.MBNI01ContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbni01.MBNI01Entity
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub
import com.google.gson.Gson

/**
 * 콘텐츠 어뎁터
 */
class MBNI01Adapter: InfiniteViewPager2Util.Adapter<MBNI01Adapter.MBNI01ItemViewHolder, MBNI01ContentEntity>() {

    /**
     * A row built for one view type keeps that media type, so video and image rows are never
     * recycled into each other.
     */
    companion object {
        // 동영상 배너
        private const val BANNER_TYPE_VIDEO = 0
        // 이미지 배너
        private const val BANNER_TYPE_IMAGE = 1
    }

    /**
     * Runtime 아이템 리스트
     */
    private val itemList = ArrayList<MBNI01ContentEntity>()
    /**
     * getItemViewType and onBindViewHolder index straight into this list by position.
     */
    override fun getItemList() = itemList

    override fun getItemViewType(position: Int): Int {
        // Any value other than true, including false, makes an image row.
        return when (itemList[position].isVideoBannerItem) {
            true -> BANNER_TYPE_VIDEO
            else -> BANNER_TYPE_IMAGE
        }
    }

    private var model: MBNI01Entity? = null
    private var homeTabId: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            = MBNI01ItemViewHolder(MBNI01RowView(parent.context).apply {
        // Any view type other than these two leaves the row's media type unset.
        when (viewType) {
            BANNER_TYPE_VIDEO -> { this.setMediaType(MediaViewStub.MediaType.PLAYER_TYPE_02) }
            BANNER_TYPE_IMAGE -> { this.setMediaType(MediaViewStub.MediaType.IMAGE) }
        }
    })

    override fun onBindViewHolder(holder: MBNI01ItemViewHolder, position: Int) {
        // The module info comes from the latest setData and is null until it has been called.
        holder?.bind(itemList[position], model?.moduleBaseInfo, homeTabId)
    }

    fun setData(model: MBNI01Entity?, homeTabId: String?) {
        // 라이브동영상 fakeViewType 추가
        val newDataList = ArrayList<MBNI01ContentEntity>().apply {
            appendFakeView(this, model?.contentList)
        }

        // DiffUtil 업데이트
        val diffResult = DiffUtil.calculateDiff(DiffUtilCallback(itemList, newDataList))

        // 기타 데이터 업데이트
        this.homeTabId = homeTabId
        // Stored before the list swap, so rows rebound because of the dispatched changes see the
        // new module and tab id.
        this.model = model

        // DataList 업데이트
        itemList.clear()
        itemList.addAll(newDataList)
        // Dispatched only after itemList holds the new data, so the notifications match what the
        // adapter now reports.
        diffResult.dispatchUpdatesTo(this)
    }

    class MBNI01ItemViewHolder(val view: MBNI01RowView): RecyclerView.ViewHolder(view) {

        fun bind(item: MBNI01ContentEntity?,
                 moduleApiTuple: ModuleBaseInfoEntity?,
                 homeTabId: String?) {

            view.setData(item, moduleApiTuple, homeTabId)
        }
    }

    /**
     *
     * 아이템 리스트의 변경 사항을 계산하고, 이를 기반으로 RecyclerView에 필요한 업데이트를 적용하는 데 사용
     *
     */
    public class DiffUtilCallback(private val oldList: List<MBNI01ContentEntity>?,
                                  private val newList: List<MBNI01ContentEntity>?)
        : DiffUtil.Callback() {
        /**
         * A null list counts as empty.
         */
        override fun getOldListSize() = oldList?.size ?: 0
        override fun getNewListSize() = newList?.size ?: 0
        /**
         * Every pair counts as the same item, so no moves are detected. For example, going from 3
         * to 5 items pairs at most 3 positions and reports the rest as insertions.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return true
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Each entity is serialized with Gson and the JSON strings are compared. A difference
            // in any serialized field marks the row as changed and rebinds it.
            val old = Gson().toJson(oldList?.get(oldItemPosition))
            val new = Gson().toJson(newList?.get(newItemPosition))
            return old == new
        }
    }
}
