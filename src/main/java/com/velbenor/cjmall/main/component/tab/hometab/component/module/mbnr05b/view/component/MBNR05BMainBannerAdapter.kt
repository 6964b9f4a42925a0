/*
 * An adapter for an infinite ViewPager2 helper that shows MBNR05B contents, one banner row per
 * page. setData replaces the model, tab id and item list, then refreshes every page.
 * getItemViewType splits items on the video flag, so onCreateViewHolder builds a player-type or
 * image-type row. onBindViewHolder then passes each item, together with the module base info and
 * tab id, to that row.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05b.view.component

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.util.InfiniteViewPager2Util
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05BContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05BEntity
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub

class MBNR05BMainBannerAdapter : InfiniteViewPager2Util.Adapter<MBNR05BMainBannerAdapter.MBNR05BItemViewHolder, MBNR05BContentEntity>() {

    companion object {
        private const val VIEW_TYPE_IMAGE = 0
        private const val VIEW_TYPE_VIDEO = 1
    }

    private var currentPage: Int = 0

    /**
     * getItemViewType and onBindViewHolder index this list directly by position, so positions they
     * receive must fall within its size.
     */
    private val itemList: ArrayList<MBNR05BContentEntity> = ArrayList()
    override fun getItemList() = itemList
    private var model: MBNR05BEntity? = null
    private var homeTabId: String? = null

    /**
     * For example, an item whose isVideoBannerItem is true maps to 1 and gets a player row. Every
     * other item maps to 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (itemList[position].isVideoBannerItem) {
            VIEW_TYPE_VIDEO
        } else {
            VIEW_TYPE_IMAGE
        }
    }

    fun setData(model: MBNR05BEntity?, homeTabId: String?) {
        this.model = model
        this.homeTabId = homeTabId
        // 기존 아이템을 모두 제거하고 새로운 데이터를 추가
        itemList.clear()
        // A null model, a null content list or an empty content list leaves the list cleared.
        // Otherwise a copy of the content list is handed to setItemList.
        model?.contentList?.let {
            if (it.isNotEmpty()) {
                setItemList(ArrayList(it))
            }
        }
        // 어댑터에 데이터 변경을 알림
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MBNR05BItemViewHolder, position: Int) {
        val content = itemList[position]
        // The module base info comes from the model stored in setData and is shared by every page.
        holder.bind(content, model?.moduleBaseInfo, homeTabId)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MBNR05BItemViewHolder {
        var view: MBNR05BBannerRowView
        // The video type gets PLAYER_TYPE_03 and every other type gets IMAGE, which fixes the
        // row's click target and media handling at creation.
        if (viewType == VIEW_TYPE_VIDEO) {
            view = MBNR05BBannerRowView(parent.context, MediaViewStub.MediaType.PLAYER_TYPE_03)
        } else {
            view = MBNR05BBannerRowView(parent.context, MediaViewStub.MediaType.IMAGE)
        }
        return MBNR05BItemViewHolder(view)
    }

    /**
     * The holder keeps a typed reference to the row, so bind can call setData without casting
     * itemView.
     */
    class MBNR05BItemViewHolder(val view: MBNR05BBannerRowView) : RecyclerView.ViewHolder(view) {
        fun bind(item: MBNR05BContentEntity, moduleApiTuple: ModuleBaseInfoEntity?, homeTabId: String?) {
            view.setData(item, moduleApiTuple, homeTabId)
        }
    }
}
