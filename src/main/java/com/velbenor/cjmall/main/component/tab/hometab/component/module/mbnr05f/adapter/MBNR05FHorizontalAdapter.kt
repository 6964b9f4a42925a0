/*
 * Feeds a horizontal RecyclerView from the contentList of a stored MBNR05FScrollEntity.
 * getItemViewType picks video or image per item from isVideoBannerItem. onCreateViewHolder turns
 * that type into a MediaViewStub media type for a new MBNR05FScrollRowView. onBindViewHolder then
 * passes the item together with the entity-wide moduleBaseInfo, contentHeight, isRowViewEmptyTitle
 * and homeTabId to the row. setData only stores the two values and calls no notify method, so
 * refreshing the list is left to the caller.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05f.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05ContentsEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05FScrollEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05f.component.MBNR05FScrollRowView
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub

/**
 * 가로 아이템 어댑터
 *
 */
class MBNR05FHorizontalAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_IMAGE = 1
        private const val VIEW_TYPE_VIDEO = 2
    }

    var entity: MBNR05FScrollEntity? = null
    var homeTabId: String? = null

    override fun getItemCount(): Int {
        // A null entity or a null contentList both give an empty list.
        return entity?.contentList?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than VIEW_TYPE_VIDEO, including VIEW_TYPE_IMAGE, gets an image row.
        val mediaType = when (viewType) {
            VIEW_TYPE_VIDEO -> MediaViewStub.MediaType.PLAYER_TYPE_02
            else -> MediaViewStub.MediaType.IMAGE
        }

        return ViewHolder(MBNR05FScrollRowView(parent.context, mediaType))
    }

    override fun getItemViewType(position: Int): Int {
        val item = entity?.contentList?.getOrNull(position)
        item?.let {
            return if (it.isVideoBannerItem) {
                VIEW_TYPE_VIDEO
            } else {
                VIEW_TYPE_IMAGE
            }
        }

        // Reached when the entity is null or the position has no item, so the fallback is the
        // image type.
        return VIEW_TYPE_IMAGE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getOrNull makes a position with no item bind nothing, so the holder keeps whatever it
        // showed before.
        val contentItem = entity?.contentList?.getOrNull(position)
        contentItem?.let {
            (holder as? ViewHolder)?.bind(it, entity!!.moduleBaseInfo, entity!!.contentHeight, entity!!.isRowViewEmptyTitle, homeTabId)
        }
    }

    fun setData(entity: MBNR05FScrollEntity, homeTabId: String?) {
        this.homeTabId = homeTabId
        this.entity = entity
    }

    class ViewHolder(val view: MBNR05FScrollRowView): RecyclerView.ViewHolder(view) {

        fun bind(entity: MBNR05ContentsEntity, moduleEntity: ModuleBaseInfoEntity?, contentHeight: Float, isHideTextView: Boolean, homeTabId: String?) {
            view.setData(entity, moduleEntity, contentHeight, isHideTextView, homeTabId)
        }
    }
}
