/*
 * Shows the banners of one MBNR05G entity as RecyclerView rows, giving each row an image or a
 * video player view. Item count and view types come from the entity's contentList, and each new
 * entity replaces the old one and redraws the whole list. When a row is bound, its width-to-height
 * ratio is taken from the first content in the list and passed to the row view with the content
 * and tab id.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05g.view.component

import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup

import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05GContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05GEntity
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub

/**
 * MBNR05G 모듈 배너 목록 RecyclerView Adapter
 */
class MBNR05GAdapter : RecyclerView.Adapter<MBNR05GAdapter.MBNR05BViewHolder>() {

    companion object {
        /**
         * View types pick the MediaViewStub type in onCreateViewHolder, so a created row view
         * stays an image row or a video row for its whole life.
         */
        private const val VIEW_TYPE_IMAGE = 0
        private const val VIEW_TYPE_VIDEO = 1
    }

    var entity: MBNR05GEntity? = null
    var homeTabId: String? = null

    override fun getItemCount(): Int {
        return entity?.contentList?.size ?: 0
    }

    /**
     * A missing entity, a missing list or an out-of-range position all count as image, and only
     * content flagged as a video banner gets the video type.
     */
    override fun getItemViewType(position: Int): Int {
        val content: MBNR05GContentEntity? =
            entity?.takeIf { it.contentList != null }?.contentList?.getOrNull(position)
        return if (content != null && content.isVideoBannerItem) VIEW_TYPE_VIDEO else VIEW_TYPE_IMAGE
    }

    fun setData(entity: MBNR05GEntity, homeTabId: String) {
        this.entity = entity
        this.homeTabId = homeTabId
        // There are no per-item diffs, so every visible row is rebound when this runs.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MBNR05BViewHolder, position: Int) {
        val content: MBNR05GContentEntity? =
            entity?.takeIf { it.contentList != null }?.contentList?.getOrNull(position)

        // When there is no content at this position, the holder is not bound and keeps what it
        // showed before.
        content?.let {
            holder.onBind(it, homeTabId, entity)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MBNR05BViewHolder {
        val view = if (viewType == VIEW_TYPE_VIDEO) {
            MBNR05GRowView(parent.context, MediaViewStub.MediaType.PLAYER_TYPE_03)
        } else {
            MBNR05GRowView(parent.context, MediaViewStub.MediaType.IMAGE)
        }

        return MBNR05BViewHolder(view)
    }

    /**
     * ViewHolder
     */
    class MBNR05BViewHolder(val view: MBNR05GRowView) : RecyclerView.ViewHolder(view) {
        fun onBind(
            content: MBNR05GContentEntity,
            homeTabId: String?,
            entity: MBNR05GEntity?
        ) {
            // 모든 행의 가로/세로 비율은 첫 번째 콘텐츠 기준
            val bannerContent = entity?.contentList?.firstOrNull() ?: return
            // Video banners take the ratio from shortsInfo and image banners from their banner
            // size fields; for example "16" and "9" give width 16 and height 9.
            val wdhPixRt = if (bannerContent.isVideoBannerItem) bannerContent.shortsInfo?.wdhPixRt else bannerContent.bnrWdhVal
            // A missing or non-numeric value falls back to 1, so the ratio degrades to 1 on that
            // side.
            val width = wdhPixRt?.toIntOrNull() ?: 1

            val hgtPixRt = if (bannerContent.isVideoBannerItem) bannerContent.shortsInfo?.hgtPixRt else bannerContent.bnrHgtVal
            val height = hgtPixRt?.toIntOrNull() ?: 1

            view.setData(width, height, content, homeTabId, entity)
        }
    }
}
