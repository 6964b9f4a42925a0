/*
 * Adapter that turns a banner unit entity into one list item per banner, choosing the view class
 * and media kind for each item. setData keeps the entity, copies the banners of the entity's first
 * content into contentList, stores the unit identifiers and ratio, and refreshes the whole list.
 * getItemViewType combines each banner's type code with the module type into one of nine ViewType
 * codes. onCreateViewHolder maps that code to a view and its size, and onBindViewHolder forwards
 * the stored fields to that view's own setData.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.banner.component

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTBannerUnitContent
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTBannerUnitEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.base.BaseMUNTBannerContentView
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub

class MUNTBannerUnitAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read by getItemViewType for the module type and by the bind step for moduleBaseInfo; when
     * null, every item becomes a plain, non-full-size banner (codes 4 to 6).
     */
    var model: MUNTBannerUnitEntity? = null
    /**
     * getItemCount and the bind step read this list directly, so changes made outside setData need
     * their own notify call.
     */
    val contentList = ArrayList<MUNTBannerUnitContent>()
    /**
     * Taken from the first content's isBnrNmDisp in setData and passed only to titled views.
     */
    private var isShowBnrNm = false           // 제목 표시 여부 (제목형 배너일 경우)
    private var contentRatio: String? = null
    private var homeTabId: String? = null
    private var contentsGrpSeq: Int? = null
    private var unitSeq: Int? = null
    private var unitType: String? = null

    override fun getItemCount(): Int {
        return contentList.size
    }

    override fun getItemViewType(position: Int): Int {
        val content = contentList.getOrNull(position)
        // Holds bnrTpCd, the banner's media code; Kotlin's nullable equals returns false for null,
        // so a missing code falls through to the image branch.
        val isTitle = content?.bnrTpCd

        // Triple units always get titled views, whatever bnrTpCd says; whether the title shows is
        // decided separately by isShowBnrNm. Example: "Y" in a triple unit gives 3, "V" in a full
        // unit gives 8, null in any other unit gives 4.
        val isTripleType = model?.getModuleType() == ModuleTypeConstants.MUNIT_TYPE_BANNER_TRIPLE_UNIT.tpCd
        val isFullSizedType = model?.getModuleType() == ModuleTypeConstants.MUNIT_TYPE_BANNER_FULL_UNIT.tpCd
                || model?.getModuleType() == ModuleTypeConstants.MUNIT_TYPE_BANNER_FIT_IN_UNIT.tpCd

        // 배너 타입(Y: 유튜브, V: 동영상, 그 외: 이미지)과 모듈 타입으로 뷰 타입 결정
        return if(isTitle.equals("Y")) {
            if(isTripleType) {
                ViewType.TITLE_CONTENT_YOUTUBE_VIEW.code
            } else {
                if(isFullSizedType) {
                    ViewType.BANNER_CONTENT_YOUTUBE_VIEW_FULL_SIZED.code
                } else {
                    ViewType.BANNER_CONTENT_YOUTUBE_VIEW.code
                }
            }
        } else if(isTitle.equals("V")) {
            if(isTripleType) {
                ViewType.TITLE_CONTENT_VIDEO_VIEW.code
            } else {
                if(isFullSizedType) {
                    ViewType.BANNER_CONTENT_VIDEO_VIEW_FULL_SIZED.code
                } else {
                    ViewType.BANNER_CONTENT_VIDEO_VIEW.code
                }
            }
        } else {
            if(isTripleType) {
                ViewType.TITLE_CONTENT_IMAGE_VIEW.code
            } else {
                if(isFullSizedType) {
                    ViewType.BANNER_CONTENT_IMAGE_VIEW_FULL_SIZED.code
                } else {
                    ViewType.BANNER_CONTENT_IMAGE_VIEW.code
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {

        // Codes 1 to 3 build the titled view and 4 to 9 the untitled one; the else branch covers 6
        // and 9, and any unknown code, as YouTube.
        val bannerContentView = when(viewType) {
            ViewType.TITLE_CONTENT_IMAGE_VIEW.code -> {
                MUNTBannerAndTitleContentView(parent.context, mediaType = MediaViewStub.MediaType.IMAGE)
            }
            ViewType.TITLE_CONTENT_VIDEO_VIEW.code -> {
                MUNTBannerAndTitleContentView(parent.context, mediaType = MediaViewStub.MediaType.PLAYER_TYPE_03)
            }
            ViewType.TITLE_CONTENT_YOUTUBE_VIEW.code -> {
                MUNTBannerAndTitleContentView(parent.context, mediaType = MediaViewStub.MediaType.YOUTUBE)
            }
            ViewType.BANNER_CONTENT_IMAGE_VIEW.code,
            ViewType.BANNER_CONTENT_IMAGE_VIEW_FULL_SIZED.code -> {
                MUNTBannerContentView(parent.context, mediaType = MediaViewStub.MediaType.IMAGE)
            }
            ViewType.BANNER_CONTENT_VIDEO_VIEW.code,
            ViewType.BANNER_CONTENT_VIDEO_VIEW_FULL_SIZED.code -> {
                MUNTBannerContentView(parent.context, mediaType = MediaViewStub.MediaType.PLAYER_TYPE_03)
            }
            else -> {
                MUNTBannerContentView(parent.context, mediaType = MediaViewStub.MediaType.YOUTUBE)
            }
        }

        // Codes 7 to 9, the full-size types, fill the parent in both directions, while 1 to 6 wrap
        // their content; this relies on the numeric order of ViewType, so any new full-size code
        // must stay above 6.
        val width = if(viewType <= 6) ConstraintLayout.LayoutParams.WRAP_CONTENT else ConstraintLayout.LayoutParams.MATCH_PARENT
        val height = if(viewType <= 6) ConstraintLayout.LayoutParams.WRAP_CONTENT else ConstraintLayout.LayoutParams.MATCH_PARENT
        bannerContentView.layoutParams = ConstraintLayout.LayoutParams(
            width,
            height
        )

        // One holder class serves every view type; the bind step tells the views apart with type
        // checks.
        return MUNTBannerContentViewHolder(bannerContentView)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // 위치에 해당하는 콘텐츠가 없으면 바인딩하지 않음
        if(contentList.size <= position) {
            // Skips a bind for a position that is no longer in contentList.
            return
        }

        when(holder) {
            is MUNTBannerContentViewHolder -> {
                val item = contentList.getOrNull(position)
                val view = holder.view

                // The two view classes have different setData signatures; only the titled view
                // takes isShowBnrNm.
                if(view is MUNTBannerContentView) {
                    view.setData(
                        model?.moduleBaseInfo,
                        item,
                        contentRatio,
                        homeTabId,
                        contentsGrpSeq,
                        unitSeq,
                        unitType
                    )
                } else if(view is MUNTBannerAndTitleContentView) {
                    view.setData(
                        model?.moduleBaseInfo,
                        item,
                        contentRatio,
                        isShowBnrNm,
                        homeTabId,
                        contentsGrpSeq,
                        unitSeq,
                        unitType
                    )
                }
            }
        }
    }

    /**
     * 데이터 설정
     */
    fun setData(
        entity: MUNTBannerUnitEntity?,
        ratio: String?,
        homeTabId: String?,
        contentsGrpSeq: Int?,
        unitSeq: Int?,
        unitType: String?
    ) {
        model = entity
        contentList.clear()
        this.homeTabId = homeTabId
        this.contentsGrpSeq = contentsGrpSeq
        this.unitType = unitType

        // Only the first content entry is used: banners of later entries are never shown, and a
        // missing first entry or null flag hides titles.
        val firstContent = entity?.contentList?.getOrNull(0)

        // 제목 표시 여부 판단
        isShowBnrNm = firstContent?.isBnrNmDisp ?: false

        // An absent or empty banner list leaves contentList empty, so the list shows no items
        // after the refresh.
        if(!firstContent?.bannerList.isNullOrEmpty()) {
            contentList.addAll(firstContent?.bannerList ?: listOf())
        }

        contentRatio = ratio
        this.unitSeq = unitSeq

        // Full refresh, since a new module type can change the view type of every item.
        notifyDataSetChanged()
    }

    class MUNTBannerContentViewHolder(val view: BaseMUNTBannerContentView)
        : RecyclerView.ViewHolder(view)

    /**
     * code is the value RecyclerView receives as the view type, and onCreateViewHolder also
     * compares it numerically.
     */
    enum class ViewType(val code: Int) {
        TITLE_CONTENT_IMAGE_VIEW(1),
        TITLE_CONTENT_VIDEO_VIEW(2),
        TITLE_CONTENT_YOUTUBE_VIEW(3),
        BANNER_CONTENT_IMAGE_VIEW(4),
        BANNER_CONTENT_VIDEO_VIEW(5),
        BANNER_CONTENT_YOUTUBE_VIEW(6),
        BANNER_CONTENT_IMAGE_VIEW_FULL_SIZED(7),
        BANNER_CONTENT_VIDEO_VIEW_FULL_SIZED(8),
        BANNER_CONTENT_YOUTUBE_VIEW_FULL_SIZED(9)
    }
}
