/*
 * Shows a horizontally looping banner carousel in a ViewPager2, with a bar pagination that times
 * the automatic page advances. setData runs a fixed sequence: size the pager from the first item's
 * ratio, hand the entity to the adapter, configure the pagination, then post the initial pager
 * position. The pagination calls autoSwipeToNextPageCallBack to move the pager. The pager's page
 * callback moves the indicator back, logs swipes and records impressions. The current page and
 * play state are written into the entity on pause and detach, so a later setData resumes from
 * there.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05b.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import app.databinding.BannerPagerBinding3 as BannerPagerBinding
import com.velbenor.R
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.common.util.InfiniteViewPager2Util
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.common.view.ViewPager2Extension.Companion.setCurrentItemWithDuration
import com.velbenor.cjmall.common.view.pagination.bar.BarPagination
import com.velbenor.cjmall.common.view.pagination.bar.BarPaginationCallBack
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05BContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05BEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05b.view.component.MBNR05BMainBannerAdapter
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import com.velbenor.log.module.hometab.mbnr05.LogMBNR05B

/**
 * MBNR05B / 메인메뉴배너7B
 */
class MBNR05BModule : ConstraintLayout, BarPaginationCallBack,
    ModuleLifeCycleCallBack {

    /**
     * Each page's pagination duration is its display time plus the swipe animation: an image page
     * gets 3000 + 400 = 3400 ms and a video page 5000 + 400 = 5400 ms.
     */
    companion object {
        private const val SWIPE_ANIMATE_DURATION = 400L
        private const val PROGRESS_ANIMATE_DURATION = 300L
        private const val IMAGE_CONTENT_DURATION = 3000L
        private const val VIDEO_CONTENT_DURATION = 5000L
    }

    val binding: BannerPagerBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.module_bnr05b,
        this,
        true
    )

    private val bannerAdapter = MBNR05BMainBannerAdapter()
    var entity: MBNR05BEntity? = null
    private var contentList: List<MBNR05BContentEntity> = emptyList()

    private var homeTabId: String? = null
    /**
     * setData sets this false, and the first onPageSelected after that only flips it back to true,
     * so the initial programmatic positioning does not refresh the pagination.
     */
    private var isInitialized = false

    constructor(context: Context) : super(context) {
        initModule()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initModule()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initModule()
    }

    /**
     * Runs from every constructor, so the adapter, both page callbacks and the touch listener are
     * attached once per view instance before any data arrives.
     */
    private fun initModule(){
        with(binding.bannerViewPager) {
            this.adapter = bannerAdapter

            // 무한 스크롤용 페이지 변경 콜백 등록
            InfiniteViewPager2Util.getInfiniteOnPageChangeCallback(this)
                ?.let {
                    this.registerOnPageChangeCallback(it)
                }

            this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                // Kept between calls so a swipe log is sent only when the state leaves idle, once
                // per scroll rather than on every later state change.
                private var prevPageState: Int = ViewPager2.SCROLL_STATE_IDLE

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // no op
                }

                override fun onPageScrollStateChanged(state: Int) {
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        // Impressions are read each time scrolling settles.
                        ImpTagManager.getInstance().read(
                            binding.bannerViewPager,
                            entity?.moduleBaseInfo?.amplitudePageName,
                            entity?.moduleBaseInfo?.amplitudePageUrl
                        )
                    }

                    if (prevPageState == ViewPager2.SCROLL_STATE_IDLE) {
                        if (state != ViewPager2.SCROLL_STATE_IDLE) {
                            LogMBNR05B().sendSwipeGA(homeTabId, entity?.moduleBaseInfo)
                        }
                    }

                    prevPageState = state
                }

                override fun onPageSelected(position: Int) {
                    // 데이터 설정 후 최초 선택 이벤트는 건너뛴다.
                    if (!isInitialized) {
                        isInitialized = true
                        return
                    }

                    val pagination = binding.barPagination
                    // 배너의 원본 데이터 위치인지 체크
                    val range = bannerAdapter.getOriginalItemRange()
                    // Only positions inside the adapter's original item range move the indicator,
                    // shifted back by offsetItemLimit; with an offset of 2, pager position 3
                    // refreshes pagination page 1.
                    if (range[0] <= position && position <= range[1]) {
                        pagination.refreshPagination(position - bannerAdapter.offsetItemLimit, true)
                    }
                }
            })

            // 터치 중에는 자동 스와이프를 멈추고, 손을 떼면 다시 시작
            this.getChildAt(0)?.setOnTouchListener { _, event ->
                when (event?.action) {
                    // While playing, any touch action other than up or cancel pauses the
                    // auto-swipe timer, and lifting the finger restarts it; returning false lets
                    // the pager still handle the drag.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // 사용자가 탭하여 스와이프 후 뗄 때 현재 재생중인 상태인 경우 재시작
                        if (binding.barPagination.isPlaying) {
                            binding.barPagination.startAutoSwipeInterval()
                        }
                    }
                    else -> {
                        if (binding.barPagination.isPlaying) {
                            binding.barPagination.stopAutoSwipeInterval()
                        }
                    }
                }
                return@setOnTouchListener false
            }
        }

        // 여백 영역의 터치 이벤트가 부모뷰로 전달될 수 있도록 리스너 등록
        ViewUtil.setMarginInterceptTouchListener(binding.bannerViewPager, 0)
    }

    /**
     * Reads the first item's "w:h" ratio string, so "16:9" becomes a dimensionRatio of "16:9".
     * Without a ratio string it falls back to "1:1". If either part is not an integer, it returns
     * without touching the layout params.
     */
    private fun setBannerSize() {
        // 배너 width, height 설정
        val content = contentList.firstOrNull()
        var ratioSize: List<String> = emptyList()
        var ratioWidth = 1
        var ratioHeight = 1
        content?.getRatioString()?.let { size ->
            ratioSize = size.split(":")
            ratioSize[0].toIntOrNull()
                ?.let { size ->
                    ratioWidth = size
                } ?: return

            ratioSize[1].toIntOrNull()
                ?.let { size ->
                    ratioHeight = size
                } ?: return
        }

        // 이미지 사이즈를 비율로 불러와서, 해당 비율로 viewPager 사이즈 조정
        with(binding.bannerViewPager) {
            val param = layoutParams as ConstraintLayout.LayoutParams
            param.dimensionRatio = "$ratioWidth:$ratioHeight"
            layoutParams = param
        }
    }

    private fun setPagination() {
        // With zero or one item the pagination is hidden and setData is never called on it.
        if (contentList.size < 2) { // 2개미만인경우에는 안보여주기
            binding.barPagination.visibility = View.GONE
            return
        }

        binding.barPagination.visibility = View.VISIBLE

        val durations = contentList.map { content ->
            if (content.isImageBannerItem) {
                IMAGE_CONTENT_DURATION + SWIPE_ANIMATE_DURATION
            } else { // 영상인 경우
                VIDEO_CONTENT_DURATION + SWIPE_ANIMATE_DURATION
            }
        }

        val startIndex = entity?.startIndex ?: 0

        with(binding.barPagination) {
            // A BLACK theme code selects the LIGHT pagination theme; every other value, including
            // null, selects DARK.
            val themeColor =
                if(entity?.moduleBaseInfo?.themeColorCd == "BLACK") {
                    BarPagination.BarPaginationTheme.LIGHT
                } else {
                    BarPagination.BarPaginationTheme.DARK
                }
            // The trailing lambda receives the new play state from the pagination button, stores
            // it in the entity for onPause/onResume to reuse, and logs the click.
            setData(
                PROGRESS_ANIMATE_DURATION,
                durations,
                true,
                startIndex,
                contentList.size,
                themeColor,
                this@MBNR05BModule
            ) { isPlaying ->
                entity?.isPlaying = isPlaying

                LogMBNR05B().clickPaginationButton(homeTabId, entity?.moduleBaseInfo, isPlaying)
            }

            // Restores the stored play state; a null entity leaves playback off.
            isPlaying = entity?.isPlaying == true
        }
    }

    /**
     * 배너 자동 일정시간 마다 페이징 처리
     */
    override fun autoSwipeToNextPageCallBack() {
        with(binding) {
            // Converts the pagination's current index back to a pager position, so index 1 with
            // offsetItemLimit 2 scrolls to position 3.
            bannerViewPager.setCurrentItemWithDuration(
                barPagination.currentPageIndex + bannerAdapter.offsetItemLimit,
                SWIPE_ANIMATE_DURATION,
                DecelerateInterpolator()
            )
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stores the current page in the entity, so a rebind after detaching starts from the same
        // banner.
        entity?.startIndex = binding.barPagination.currentPageIndex
    }

    override fun onPageResume() {
        super<ModuleLifeCycleCallBack>.onPageResume()
    }

    override fun onPause() {
        super<ModuleLifeCycleCallBack>.onPause()
        entity?.let {
            // With one item or none the saved index is reset to 0, matching the fixed position
            // setData uses for a single item.
            it.startIndex = if ((it.contentList?.size ?: 0) > 1) {
                binding.barPagination.currentPageIndex
            } else {
                0
            }

            it.isPlaying = binding.barPagination.isPlaying
        }
    }

    override fun onResume(isReturnFromBackground : Boolean) {
        super<ModuleLifeCycleCallBack>.onResume(isReturnFromBackground)
        entity?.let {
            binding.barPagination.isPlaying = it.isPlaying
        }
    }

    fun setData(entity: MBNR05BEntity?, homeTabId: String?) {
        // A null entity returns before anything changes. A null content list returns after entity
        // and homeTabId are replaced, leaving the previous content displayed.
        if (entity == null) return
        this.entity = entity
        this.homeTabId = homeTabId

        val conList = entity.contentList ?: return
        contentList = conList

        // Cleared before the pager is repositioned, so the next onPageSelected is skipped.
        isInitialized = false

        binding.includedPager.setViewModel(BaseModuleViewModel(entity))
        // 1. 배너 사이즈 초기화, 비율에 맞게 조정
        setBannerSize()
        // 2. 배너 데이터 초기화 뷰페이저에 가로무한 스크롤 적용
        bannerAdapter.setData(entity, homeTabId)
        // 3. 페이지네이션 초기화
        setPagination()
        // 4. 무한스크롤 처리를 위한 아이템 위치 조정
        val position =
            if (contentList.size > 1) {
                (entity.startIndex + bannerAdapter.offsetItemLimit)
            } else {
                // Multi-item lists start at startIndex shifted by offsetItemLimit, so startIndex 2
                // with offset 2 gives position 4; a single item stays at position 0.
                0
            }
        binding.barPagination.refreshPagination(entity.startIndex, false)
        // If the pager already sits at the target position, setCurrentItem selects no new page and
        // fires no onPageSelected. The flag is therefore set here; otherwise the user's first real
        // page change would be swallowed.
        binding.bannerViewPager.post {
            // 5. 뷰페이저 아이템의 위치를 초기화- 스크롤 애니메이션 없이 아이템 위치 설정
            if (binding.bannerViewPager.currentItem == position) isInitialized = true
            binding.bannerViewPager.setCurrentItem(position, false)

        }
    }

}
