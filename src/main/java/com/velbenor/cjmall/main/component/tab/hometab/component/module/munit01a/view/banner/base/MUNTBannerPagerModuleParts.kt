/*
 * A ConstraintLayout that shows a swipeable banner pager with a bar indicator, built from the
 * first content entry of a banner unit entity. setData stores the entity and counts its banners.
 * It then sets up the indicator, then the pager (height, adapter and page-change callback), then
 * the container's bottom padding. The page callback shares currentPagerPosition and
 * totalPagerCount with the indicator. When a swipe settles it releases pooled videos, records
 * impressions and, if module base info exists, sends a swipe log. Subclasses supply only the
 * horizontal padding used for the fallback ratio width.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.banner.base

import util.ViewPaddingUtil

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import app.databinding.BannerPagerBinding
import com.velbenor.R
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.common.view.pagination.bar.BarPagination
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTBannerUnitContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTBannerUnitEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.banner.component.MUNTBannerContentView
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.banner.component.MUNTBannerUnitAdapter
import com.velbenor.cjmall.media.common.MediaVideoReleasePoolManager
import com.velbenor.log.munt.LogMUNT01A

abstract class MUNTBannerPagerModuleParts : ConstraintLayout {

    companion object {
        /**
         * Per-page interval in milliseconds handed to the indicator, which is always configured
         * with auto swipe turned off.
         */
        private const val SWIPE_INTERVAL = 2800L
    }

    /**
     * Every constructor inflates the same layout and attaches it to this view, so all child views
     * are reached through this binding.
     */
    val binding: BannerPagerBinding

    private var entity: MUNTBannerUnitEntity? = null
    private var contentEntity: MUNTBannerUnitContentEntity? = null // contentList 의 0번째 항목
    /**
     * Last position reported by onPageSelected; getCurrentView uses it to look up the visible view
     * holder.
     */
    private var currentPagerPosition: Int = 0
    /**
     * Banner count of the first content entry. It is 0 when the entry or its list is null, and it
     * sets the indicator's size and visibility.
     */
    private var totalPagerCount: Int = 0
    /**
     * Written by setPageBannerHeight before getContentRatio reads it, so the pager height must be
     * set before the adapter is built.
     */
    private var pagerHeight: Int = 0
    /**
     * Kept so that a repeated setData call can unregister the old callback instead of stacking
     * another one on the pager.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    var homeTabId: String? = null

    /**
     * Subtracted twice from the display width when the entity has no banner width.
     */
    abstract fun getHorizontalPadding(): Int

    /**
     * constructors
     */
    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.module_munt_banner_full_fit_in_unit,
            this,
            true
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.module_munt_banner_full_fit_in_unit,
            this,
            true
        )
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.module_munt_banner_full_fit_in_unit,
            this,
            true
        )
    }

    /**
     * Application Logic
     */
    open fun setData(model: MUNTBannerUnitEntity?, homeTabId: String?) {
        // A null model only hides the container; the previous entity, adapter and callback stay as
        // they were.
        if (model == null) {
            binding.container.visibility = View.GONE
            return
        }

        // 데이터 세팅
        entity = model
        binding.container.visibility = View.VISIBLE
        this.homeTabId = homeTabId

        // Only the first content entry is used; a null or empty list leaves this null and the
        // count at 0.
        this.contentEntity = model.contentList?.getOrNull(0)

        // 페이저 인덱스 설정
        this.totalPagerCount = contentEntity?.bannerList?.size ?: 0

        // 페이저 설정
        setIndicator(contentEntity)
        // Runs after entity and homeTabId are stored because the adapter setup reads both.
        setPager()

        setLastModuleContentBottomPadding()
    }

    private fun getContentRatio(): String {
        val entity = this.entity
        // For example, with no displayBnrWidth, a 1080 display width and a padding of 20, the
        // width is 1080 - 40 = 1040.
        val displayWidth =
            entity?.displayBnrWidth ?: (CommonUtil.getDisplayWidth(context) - getHorizontalPadding() * 2)
        val height = pagerHeight

        // With a height of 600 this yields "1040:600"; without a height it carries the
        // WRAP_CONTENT value instead.
        return "$displayWidth:$height"
    }

    // 페이저 인디케이터 설정(0/0)
    private fun setIndicator(entity: MUNTBannerUnitContentEntity?) {
        // Hidden when there are 0 or 1 banners, since there is nothing to page through.
        binding.layoutLineIndicator.visibility = if (totalPagerCount > 1) View.VISIBLE else View.GONE
        // A "WHITE" swipe color selects the DARK theme; any other value, including null, selects
        // LIGHT.
        binding.layoutLineIndicator.setData(
            autoSwipeIntervalList = List(this.totalPagerCount) { SWIPE_INTERVAL },
            enableAutoSwipe = false,
            initialIndex = 0,
            totalCount = this.totalPagerCount,
            barPaginationTheme = if (entity?.swpColorCd == "WHITE") BarPagination.BarPaginationTheme.DARK else BarPagination.BarPaginationTheme.LIGHT,
            barPaginationCallBack = null,
            onClickCallBack = null,
        )
    }

    // 마지막 모듈 컨텐츠의 바텀 패딩을 동적으로 설정한다.
    private fun setLastModuleContentBottomPadding() {
        // The last content of the module gets no bottom padding, and every other one gets 24dp
        // converted to whole pixels.
        val bottomPadding = if (entity?.isContentLast == true) {
            0
        } else {
            context.resources.getDimension(R.dimen.size_24dp).toInt()
        }

        ViewPaddingUtil.setBottomPadding(binding.container, bottomPadding)
    }

    // 페이저 영역의 세로길이를 설정한다.
    private fun setPageBannerHeight(pager: View) {

        // Falls back to WRAP_CONTENT when the entity gives no banner height.
        pagerHeight = entity?.displayBnrHgt ?: ConstraintLayout.LayoutParams.WRAP_CONTENT

        pager.layoutParams.apply {
            width = ConstraintLayout.LayoutParams.MATCH_PARENT
            height = pagerHeight
            // Assigning layoutParams back requests a new layout so the changed size takes effect.
            pager.layoutParams = this
        }
    }

    // 페이저 설정 전용 메소드
    private fun setPager() {

        ViewUtil.setMarginInterceptTouchListener(binding.bannerPager, 0)
        // 페이저 길이 설정
        setPageBannerHeight(binding.layoutContainerBanner)

        // A new adapter is built on every setData call and replaces the pager's current one.
        val adapter = MUNTBannerUnitAdapter()
        adapter.setData(
            entity = this.entity,
            ratio = getContentRatio(),
            homeTabId = homeTabId,
            contentsGrpSeq = entity?.contentSeq,
            unitSeq = entity?.unitSeq,
            unitType = entity?.moduleType
        )
        // 페이저 어댑터를 엮어준다.
        binding.bannerPager.adapter = adapter
        pageChangeCallback?.let { binding.bannerPager.unregisterOnPageChangeCallback(it) }
        val callback = object :
            ViewPager2.OnPageChangeCallback() {

            var isIdle = true

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)

                if (state == ViewPager2.SCROLL_STATE_DRAGGING || state == ViewPager2.SCROLL_STATE_SETTLING) {
                    isIdle = false
                }

                // Runs each time the pager comes to rest. It releases all pooled videos first,
                // then reads impressions on the pager.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    MediaVideoReleasePoolManager.releaseAllVideoPool()

                    ImpTagManager.instance.read(
                        binding.bannerPager,
                        entity?.moduleBaseInfo?.amplitudePageName,
                        entity?.moduleBaseInfo?.amplitudePageUrl
                    )

                    // The swipe log is sent only when module base info is present.
                    if (entity?.moduleBaseInfo != null) {
                        LogMUNT01A(entity?.moduleBaseInfo, homeTabId)
                            .setFrontSeq(entity?.unitSeq)
                            .setContentsGroupInfo(entity?.contentSeq)
                            .sendBannerUnitSwipe()
                    }

                    isIdle = true
                }
            }

            // 페이지 변경시 호출
            override fun onPageSelected(position: Int) {
                currentPagerPosition = position
                // Moves the indicator to the newly selected page out of the total count.
                binding.layoutLineIndicator.initCurrentPage(currentPagerPosition, totalPagerCount)
            }
        }
        pageChangeCallback = callback
        binding.bannerPager.registerOnPageChangeCallback(callback)
    }

    // 현재 컨텐츠 뷰를 얻는다.
    private fun getCurrentView(): MUNTBannerContentView? {
        val recyclerView = getRecyclerView()
        // Returns null when the page at that position is not currently laid out.
        val viewHolder = recyclerView?.findViewHolderForAdapterPosition(currentPagerPosition)

        // Null unless the holder is the banner content holder and its view is a
        // MUNTBannerContentView.
        return (viewHolder as? MUNTBannerUnitAdapter.MUNTBannerContentViewHolder)?.view as? MUNTBannerContentView
    }

    // 페이져 내부의 리사이클러 뷰를 얻는다.
    private fun getRecyclerView(): RecyclerView? {
        // ViewPager2 hosts its pages in a RecyclerView child. The as? cast returns null if the
        // first child is anything else.
        return binding.bannerPager.getChildAt(0) as? RecyclerView
    }
}
