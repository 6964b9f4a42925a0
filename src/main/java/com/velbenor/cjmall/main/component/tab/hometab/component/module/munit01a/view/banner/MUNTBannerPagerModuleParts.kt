/*
 * Shows a swipeable banner pager for one banner unit. setData stores the unit, counts the banners
 * in its first content group, sets up the bar indicator, then builds the pager and bottom padding.
 * setPager sizes the banner container, works out a width:height ratio and passes it with the unit
 * to MUNTBannerUnitAdapter. It also registers one page-change callback that records the current
 * position. Each time the pager comes to rest, it releases pooled videos, restarts horizontally
 * valid videos and sends impression and swipe logs. Lifecycle and video calls are passed on to
 * every page view currently attached to the pager's inner RecyclerView, and subclasses only supply
 * the side padding.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.banner

import util.ViewPaddingUtil

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.velbenor.R
import com.velbenor.cjmall.common.ga.manager.impression.ImpTagManager
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.common.view.pagination.bar.BarPagination
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTBannerUnitContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTBannerUnitEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.banner.component.BaseMUNTBannerContentView
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.banner.component.MUNTBannerContentView
import com.velbenor.cjmall.media.common.MediaVideoInterface
import com.velbenor.cjmall.media.common.MediaVideoReleasePoolManager
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.log.munt.LogMUNT01A

import app.databinding.BannerPagerBinding

/**
 * MUNT0001A
 * Banner Fit in Unit
 * Banner Fit out Unit
 * Banner Double Unit
 * Banner Triple Unit
 */
@SuppressLint("ViewConstructor")
abstract class MUNTBannerPagerModuleParts @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ModuleLifeCycleCallBack, MediaVideoInterface.MediaVideoPlayListener {

    companion object {
        /**
         * Used as the duration of every indicator segment, one entry per banner.
         */
        private const val SWIPE_INTERVAL = 2800L //밀리세컨드
    }

    /**
     * Inflated and attached to this view in the constructor, so the pager, indicator and container
     * exist before setData runs.
     */
    val binding: BannerPagerBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_munt_banner_full_fit_in_unit, this, true)

    /**
     * Changed only in onPageSelected. It indexes both the pager's view holders and the first
     * content group's bannerList, so those two lists must stay in the same order.
     */
    private var currentPagerPosition = 0

    private var entity: MUNTBannerUnitEntity? = null

    var homeTabId: String? = null

    private var pagerHeight: Int = 0

    private var totalPagerCount: Int = 0

    private var contentEntity: MUNTBannerUnitContentEntity? = null

    /**
     * Kept so that a later setData can unregister the previous callback first; otherwise each call
     * would add another listener and swipe logs would be sent more than once.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Banner 영역의 좌우측 Padding
     */
    abstract fun getHorizontalPadding() : Int

    /**
     * 배너 아이템 비율
     */
    private fun getContentRatio () : String {
        // Without a server width, the banner fills the screen minus padding on both sides. For
        // example, 1080 - 2*20 = 1040, which gives "1040:600" when pagerHeight is 600. pagerHeight
        // must already be set by setPageBannerHeight. If displayBnrHgt was null, pagerHeight is
        // WRAP_CONTENT (-2) and the result is "1040:-2".
        val bannerWidth = entity?.displayBnrWidth
            ?: (CommonUtil.getDisplayWidth(context) - (getHorizontalPadding() * 2))

        val bannerHeight: Int = pagerHeight
        return "$bannerWidth:$bannerHeight"
    }

    /**
     * 지금 스크롤된 배너 뷰 반환
     */
    private fun getCurrentView (): MUNTBannerContentView? {
        // Returns null while the holder for the position is not laid out yet, or when the page is
        // a view other than MUNTBannerContentView.
        val holder = getRecyclerView()?.findViewHolderForAdapterPosition(currentPagerPosition)
        return if (holder is MUNTBannerUnitAdapter.MUNTBannerContentViewHolder) {
            holder.view as? MUNTBannerContentView
        } else {
            null
        }
    }

    private fun getRecyclerView(): RecyclerView? {
        // ViewPager2 keeps its pages in an internal RecyclerView as child 0. If the cast fails,
        // every video fan-out below does nothing.
        return binding.viewPager.getChildAt(0) as? RecyclerView
    }

    private fun setIndicator(data: MUNTBannerUnitContentEntity?) {
        // With zero or one banner there is nothing to page through, so the indicator is hidden.
        binding.layoutLineIndicator.isVisible = totalPagerCount > 1
        binding.layoutLineIndicator.setData(
            0,
            MutableList(totalPagerCount) {
                SWIPE_INTERVAL
            },
            false,
            0,
            totalPagerCount,
            if (data?.swpColorCd == "WHITE") {
                BarPagination.BarPaginationTheme.DARK
            } else {
                BarPagination.BarPaginationTheme.LIGHT
            },
            null,
            null
        )
    }

    /**
     * 마지막 모듈 아래 공간 추가
     */
    private fun setLastModuleContentBottomPadding() {
        val padding = context.resources.getDimension(R.dimen.size_24dp).toInt()
        // Only the unit marked as the last content gets no bottom space. A null entity still gets
        // the 24dp padding.
        ViewPaddingUtil.setPaddingBottom(binding.container, if (entity != null && entity!!.isContentLast) 0 else padding)
    }

    /**
     * 높이값 강제 지정
     */
    private fun setPageBannerHeight(pager: View) {
        // Assigning layoutParams back through the setter makes the view request a new layout with
        // the forced height.
        pagerHeight = entity?.displayBnrHgt ?: ViewGroup.LayoutParams.WRAP_CONTENT
        pager.layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = pagerHeight
        }.also { pager.layoutParams = it }
    }

    private fun setPager() {
        ViewUtil.setMarginInterceptTouchListener(binding.viewPager, 0)

        // Must run before getContentRatio because it sets pagerHeight.
        setPageBannerHeight(binding.layoutContainerBanner)

        val adapter = MUNTBannerUnitAdapter()
        adapter.setData(entity, getContentRatio(), homeTabId, entity?.contentSeq, entity?.unitSeq, entity?.moduleType)
        binding.viewPager.adapter = adapter

        // Removes the callback from an earlier setData before adding the new one.
        pageChangeCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            var isIdle = true

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)

                if (state == ViewPager2.SCROLL_STATE_SETTLING || state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    isIdle = false
                }

                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    // Pooled players are released before playback starts, so that only videos on
                    // the settled page are started fresh.
                    MediaVideoReleasePoolManager.releaseAllVideoPool()
                    playHorizontalValidVideo(true)

                    // 배너 스와이프하는 유형의 ga 보내기
                    ImpTagManager.getInstance().read(binding.viewPager)
                    // The swipe log is sent only when the unit has module base info.
                    entity?.moduleBaseInfo?.let {
                        LogMUNT01A(entity?.moduleBaseInfo, homeTabId)
                            .setFrontSeq(entity?.unitSeq)
                            .setContentsGroupInfo(entity?.contentSeq)
                            .sendBannerUnitSwipe()
                    }
                    isIdle = true
                }
            }

            override fun onPageSelected(position: Int) {
                // Moves the indicator to the new page and loads shorts info for the page that is
                // now selected.
                currentPagerPosition = position
                binding.layoutLineIndicator.initCurrentPage(currentPagerPosition, totalPagerCount)
                setVideoInfo()
            }
        }.also { pageChangeCallback = it })
    }

    private fun setVideoInfo () {
        // Posted so the new page's view holder is laid out before getCurrentView looks for it.
        binding.viewPager.post {
            val moduleBaseInfo = entity?.moduleBaseInfo
            // Only banners in the first content group are checked. A missing group, a missing
            // banner or null shortsInfo skips the call.
            val shortsInfoEntity = entity?.contentList?.getOrNull(0)?.bannerList?.getOrNull(currentPagerPosition)?.shortsInfo
            if (shortsInfoEntity != null) {
                getCurrentView()?.setVideoInfo(null, moduleBaseInfo, shortsInfoEntity)
            }
        }
    }

    override fun onPageResume() {
        super.onPageResume()
    }

    override fun onPause() {
        super.onPause()
        // Videos on every attached page are paused when the host pauses.
        pauseAllVideo()
    }

    override fun onResume(isReturnFromBackground: Boolean) {
        super.onResume(isReturnFromBackground)
        // 뷰페이저인 경우 valid한 상태로 리셋해줘야 설정대로 자동이 적용 됨.
        playAllValidVideo(true)

    }

    /**
     * Only pages currently attached to the RecyclerView are reached; recycled or detached pages
     * are not.
     */
    override fun pauseAllVideo() {
        getRecyclerView()?.let {
            for (index in 0 until it.childCount) {
                (it.getChildAt(index) as? BaseMUNTBannerContentView)?.pauseAllVideo()
            }
        }
    }

    override fun playAllValidVideo(reset: Boolean) {
        getRecyclerView()?.let {
            for (index in 0 until it.childCount) {
                (it.getChildAt(index) as? BaseMUNTBannerContentView)?.playAllValidVideo(reset)
            }
        }
    }

    override fun playHorizontalValidVideo(reset: Boolean) {
        getRecyclerView()?.let {
            for (index in 0 until it.childCount) {
                (it.getChildAt(index) as? BaseMUNTBannerContentView)?.playHorizontalValidVideo(reset)
            }
        }
    }

    override fun releaseAllVideo() {
        getRecyclerView()?.let {
            for (index in 0 until it.childCount) {
                (it.getChildAt(index) as? BaseMUNTBannerContentView)?.releaseAllVideo()
            }
        }
    }

    open fun setData(model: MUNTBannerUnitEntity?, homeTabId: String?) {
        // A null model only hides the container. The previous entity, adapter and callback stay as
        // they were.
        if (model == null) {
            binding.container.visibility = View.GONE
            return
        }

        entity = model
        binding.container.visibility = View.VISIBLE
        this.homeTabId = homeTabId

        contentEntity = model.contentList?.getOrNull(0)

        // Zero when the first content group or its banner list is missing. This value drives both
        // the indicator and the page-change updates.
        totalPagerCount = contentEntity?.bannerList?.size ?: 0

        // The indicator is set up before setPager, which reads totalPagerCount in onPageSelected.
        setIndicator(contentEntity)

        setPager()
        setLastModuleContentBottomPadding()
    }

    override fun setInitPlayer(isValid: Boolean) {
        // Each attached page applies the same validity flag to its own player.
        getRecyclerView()?.let {
            for (index in 0 until it.childCount) {
                (it.getChildAt(index) as? BaseMUNTBannerContentView)?.setInitPlayer(isValid)
            }
        }
    }
}
