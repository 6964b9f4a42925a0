/*
 * Adapter for a banner carousel whose pages are image, video or YouTube views. setData copies the
 * first content's bannerItemList into contentList, stores the ratio and height, and refreshes
 * everything. getItemViewType turns each item's bnrTpCd into a ViewType code, and
 * onCreateViewHolder turns that code into a MediaViewStub media type for a new page view.
 * onBindViewHolder then passes module fields, the item and the stored sizing to that view.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.banneritem.component

import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTBannerItemCardUnitEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTBannerItemCardUnitItemEntity
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub

class MUNTBannerItemCardContentBannerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var homeTabId: String? = null
    var model: MUNTBannerItemCardUnitEntity? = null   // 모듈 전체 콘텐츠 정보
    /**
     * Filled only by setData; it sets the item count and each position's view type.
     */
    val contentList = ArrayList<MUNTBannerItemCardUnitItemEntity>() // 아이템들의 콘텐츠 리스트

    /** 고정 비율 관련 **/
    private var contentRatio: String? = null
    private var itemHeight: Int = 0

    /**
     * 각 뷰타입 코드
     */
    enum class ViewType(val code: Int) {
        BANNER_CONTENT_IMAGE_VIEW(1),
        BANNER_CONTENT_VIDEO_VIEW(2),
        BANNER_CONTENT_YOUTUBE_VIEW(3)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Unknown codes fall back to IMAGE; for example, code 2 gives PLAYER_TYPE_03.
        val type = when (viewType) {
            ViewType.BANNER_CONTENT_YOUTUBE_VIEW.code -> MediaViewStub.MediaType.YOUTUBE
            ViewType.BANNER_CONTENT_VIDEO_VIEW.code -> MediaViewStub.MediaType.PLAYER_TYPE_03
            else -> MediaViewStub.MediaType.IMAGE
        }
        val itemView = MUNTBannerItemCardContentBannerView(parent.context, mediaType = type)
        itemView.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
        return MUNTBannerItemCardContentBannerViewHolder(itemView)
    }

    override fun getItemViewType(position: Int): Int {
        // "Y" gives 3 and "V" gives 2; any other value, null, or an out-of-range position gives 1.
        val type = contentList.getOrNull(position)?.bnrTpCd
        return when (type) {
            "Y" -> ViewType.BANNER_CONTENT_YOUTUBE_VIEW.code
            "V" -> ViewType.BANNER_CONTENT_VIDEO_VIEW.code
            else -> ViewType.BANNER_CONTENT_IMAGE_VIEW.code
        }
    }

    override fun getItemCount(): Int = contentList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Skips positions past the copied list.
        if (contentList.size <= position) return

        // Reads from the model's first content, the same list setData copied, so position lines up
        // with contentList.
        val content = model?.contentList?.getOrNull(0)
        val item = content?.bannerItemList?.getOrNull(position)

        when (holder) {
            is MUNTBannerItemCardContentBannerViewHolder -> holder.view.setData(
                model?.moduleType,
                model?.contentSeq,
                model?.unitSeq,
                content,
                item,
                homeTabId,
                model?.moduleBaseInfo,
                contentRatio,
                itemHeight)
        }
    }

    fun setData(entity: MUNTBannerItemCardUnitEntity?,
                homeTabId: String?,
                ratio: String,
                itemHgt: Int? = 0) {
        this.homeTabId = homeTabId
        model = entity
        // Clearing first keeps repeated calls from appending; a null entity or list leaves the
        // adapter empty.
        contentList.clear()

        entity?.contentList?.getOrNull(0)?.let {
            it.bannerItemList?.let { list -> contentList.addAll(list) }
        }
        contentRatio = ratio
        // A null height becomes 0.
        itemHeight = itemHgt ?: 0
        notifyDataSetChanged()
    }

    class MUNTBannerItemCardContentBannerViewHolder(val view: MUNTBannerItemCardContentBannerView) : RecyclerView.ViewHolder(view)
}
