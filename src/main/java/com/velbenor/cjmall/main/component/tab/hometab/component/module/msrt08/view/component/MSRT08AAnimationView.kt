/*
 * Drives an animated banner sequence in a home-tab module and reports its impressions and clicks.
 * setData stores the module entity, keeps the first tab content as the source of links, products
 * and texts, and hands progressListener to the pagination. init also registers that listener as
 * the action handler. Each index it receives updates the product and bottom text and picks a
 * transition, and isComplete ends the run. isInit lets setInitAnimationView build the animation
 * once, until onDetachedParentView clears it.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt08.view.component

import android.content.Context
import android.util.AttributeSet

import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt08.BannerAndItemEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt08.MSRT08AContentModuleEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt08.TabContentEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt08.view.component.component.MSRT08ABaseAnimationView
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt08.view.component.component.MotionStatusListener
import com.velbenor.log.module.hometab.msrt08.LogMSRT08A

class MSRT08AAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MSRT08ABaseAnimationView(context, attrs, defStyleAttr), ImpModuleTarget {

    private var entity: MSRT08AContentModuleEntity? = null
    private var tabContentEntity: TabContentEntity? = null
    private var homeTabId: String? = null
    private var imageList: List<BannerAndItemEntity>? = null
    /**
     * True once initAnimationView has run; onDetachedParentView sets it back to false so the next
     * setInitAnimationView builds the animation again.
     */
    private var isInit = false

    /**
     * Stores the index, then either finishes or shows the step for it. For example, index 3 sets
     * the product and text for item 3, then moves in right to left and advances the pagination.
     * Any exception from a step goes to errorHandler instead of propagating.
     */
    private val progressListener: (Int) -> Unit = { index ->
        setCurrentIndex(index)
        if (isComplete(index)) {
            complete()
        } else {
            setProductAndBottomText(index)

            try {
                when (index) {
                    0 -> { // 첫 등장. 등장되는 이미지 변경 후 줌 아웃 + view pager 애니메이션
                        changeBackgroundThenAnimation(index, zoomOut())
                        animatePaginationProgress(index)
                    }
                    -1 -> { // 마지막. zoom out, cross dissolve 없이 스태틱
                        // -1 is not an image slot, so the final still frame uses
                        // entity.displayIndex, or 0 when the entity is null. The product and text
                        // views keep their last state because setProductAndBottomText ignores
                        // negative indices.
                        setThumbnail(entity?.displayIndex ?: 0, zoomOut())
                        setPaginationProgress(entity?.displayIndex ?: 0)
                    }
                    2, 4, 6, 8 -> { // zoom out
                        changeBackgroundAndAnimation(index, zoomOut())
                        animatePaginationProgress(index)
                    }
                    3, 7 -> { // move in
                        changeBackgroundAndAnimation(index, moveInRightToLeft())
                        animatePaginationProgress(index)
                    }
                    1, 5, 9 -> { // move in
                        changeBackgroundAndAnimation(index, moveInLeftToRight())
                        animatePaginationProgress(index)
                    }
                    else -> {
                        // Indices above 9, and negatives other than -1, end the sequence.
                        complete()
                    }
                }
            } catch (e: Exception) {
                errorHandler(e)
            }
        }
    }

    init {
        // Posting defers the registration until the view's message queue runs it, after
        // construction has finished.
        post {
            setOnActionRequested(progressListener)
        }
    }

    private fun setProductAndBottomText(index: Int) {
        // -1, the final static frame, leaves the product and bottom views as they were.
        if (index < 0) return

        // The index selects an item from the first tab content only; when no item exists at that
        // index, both the product and bottom text views are hidden.
        val itemInfo = tabContentEntity?.banerAndItemList?.getOrNull(index)

        // product view
        itemInfo?.itemInfoList?.getOrNull(0)?.let { productInfo ->
            setProductView(
                entity?.content,
                entity?.moduleBaseInfo,
                homeTabId,
                productInfo
            )
            setProductVisibility(true)
        } ?: run {
            setProductVisibility(false)
        }

        // bottom view
        itemInfo?.bnrMainTit?.let {
            setBottomTextView(it)
            setBottomTextVisibility(true)
        } ?: run {
            setBottomTextVisibility(false)
        }

        // bottom text, product view 애니메이션
        animateBottomView()
    }

    override fun clickContent() {
        // Without a link URL, neither the click log nor the navigation happens.
        val url = tabContentEntity?.linkUrl ?: return

        // TC 로그
        LogMSRT08A().sendAnimationClickGA(
            entity?.moduleBaseInfo,
            entity?.content,
            homeTabId
        )

        NavigationUtil.gotoWebViewActivity(context, url)
    }

    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        // Builds the item impression from a dummy item, the content id and name, the display
        // sequence and the first tab content's link fields.
        return builder.setDummyItemInfo()
            .setListTabInfo(
                entity?.content?.contsId,
                entity?.content?.contsNm
            )
            .setContentSequence(entity?.frontDpSeq?.toString())
            .setContentLinkInfo(
                tabContentEntity?.linkVal,
                tabContentEntity?.linkMatrNm,
                tabContentEntity?.linkTpCd
            )
            .build()
    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder.setModuleInfo(entity?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }

    fun onDetachedParentView() {
        isInit = false
        // Alpha 0 hides the interaction layer until the view is initialized again.
        setInteractionLayoutAlpha(0f)
    }

    override fun playAnimation(reset: Boolean) {
        try {
            // A reset rewinds to index 0 so requestPlay starts from the first step.
            if (reset) {
                setCurrentIndex(0)
            }
            requestPlay()
        } catch (e: Exception) {
            errorHandler(e)
        }
    }

    fun setData(entity: MSRT08AContentModuleEntity, homeTabId: String, imageList: List<BannerAndItemEntity>, statusListener: MotionStatusListener) {
        this.entity = entity
        // Only the first srttbContentList entry feeds the link, product and bottom text; it is
        // null when the list is empty.
        this.tabContentEntity = entity.content?.srttbContentList?.getOrNull(0)
        this.homeTabId = homeTabId
        this.imageList = imageList

        try {
            // Stops any running animation before the new data and page count (imageList.size) are
            // applied.
            stopAnimation()
            setStatusListener(statusListener)
            setPagination(imageList.size, progressListener)

            setData(imageList, entity, homeTabId)
        } catch (e: Exception) {
            errorHandler(e)
        }
    }

    fun setInitAnimationView() {
        if (isInit) return

        isInit = true
        imageList?.let {
            initAnimationView(it)
        }
    }

    public override fun stopAnimation() {
        stop()
    }

}
