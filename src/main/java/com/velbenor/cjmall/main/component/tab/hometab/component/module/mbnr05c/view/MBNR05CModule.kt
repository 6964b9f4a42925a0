/*
 * Shows a paging banner carousel in a ViewPager2, paired with a bar pagination that advances pages
 * on its own and keeps the pagination, swipe logging and impression reads in step with the pager.
 * setData builds a new adapter, configures the pagination from each item's display time, and jumps
 * to a large start position whose remainder modulo the list size is zero, so `currentItem % size`
 * maps pager positions back to content indexes. onPause and onDetachedFromWindow write the current
 * index and play state back into the entity, which setPagination later reads as its starting
 * point. The pagination moves the pager through autoSwipeToNextPageCallBack, while a touch
 * listener on the pager's inner view stops and restarts that interval around user touches.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05c.view

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import androidx.recyclerview.widget.RecyclerView.State
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.velbenor.AppResources
import app.databinding.ProductPaginationBinding
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.common.view.ViewPager2Extension
import com.velbenor.cjmall.common.view.pagination.bar.BarPagination
import com.velbenor.cjmall.common.view.pagination.bar.BarPaginationCallBack
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05CContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05CEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05c.component.MBNR05CAllActivity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05c.component.MBNR05CBannerRowView
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05c.component.MBNR05CMainBannerAdapter
import com.velbenor.cjmall.media.common.MediaVideoReleasePoolManager
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.log.module.hometab.mbnr05.LogMBNR05C
import kotlin.math.abs

/**
 * MBNR05C 배너 모듈
 */
class MBNR05CModule(context: Context) : ConstraintLayout(context), ModuleLifeCycleCallBack, BarPaginationCallBack {

    /**
     * Inflated with attachToRoot true, so the layout becomes a direct child of this
     * ConstraintLayout.
     */
    private val binding: ProductPaginationBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        AppResources.layout.module_mbnr05c_view,
        this,
        true
    )

    /**
     * setData sets this to false; the next onPageSelected then flips it back and skips the
     * refresh, because setData has already called refreshPagination with the start position.
     */
    var isInitialized = true    // 첫 onPageSelected 호출 처리 여부
    private var entity: MBNR05CEntity? = null
    private var homeTabId: String? = null
    private var bannerAdapter: MBNR05CMainBannerAdapter? = null
    /**
     * Holds the list captured by setData; setPagination and the all-button click listener read it
     * rather than the entity's list.
     */
    private var contentList: List<MBNR05CContentEntity> = emptyList()

    // ViewPager상에서 현재 아이템 간격 (pixel)
    private val currentVisibleItemPx = ConvertUtil.dpToPixel(context, 20)

    // 다음 아이템이 보여질 영역: 화면 길이와 아이템 길이의 차이값만큼 처리
    private val nextPx = (CommonUtil.getDisplayWidthDpi(context) - 312).toFloat()
    /**
     * The gap is the getDisplayWidthDpi value minus 312, converted with dpToPixel; for example,
     * 360 gives 48 before conversion.
     */
    private val nextVisibleItemPx = ConvertUtil.dpToPixel(context, nextPx)

    // 슬라이드 애니메이션 delay duration
    private val swipeAnimateDuration: Long = 800
    // 프로그레스 애니메이션 duration
    private val progressAnimateDuration: Long = 400
    // 다음 배너로 넘어가는 interval_time
    private val imageContentDuration: Long = 3000
    /**
     * setPagination adds swipeAnimateDuration to each of these durations, so an image page gets
     * 3800 ms and a video page 5800 ms.
     */
    private val videoContentDuration: Long = 5000
    // init ViewPager2 Animation
    private var isViewPagerInitialized = false

    /**
     * Each read builds a new decoration, so the itemDecorationCount check in setData is what stops
     * duplicates from piling up.
     */
    private val bannerListItemDecoration: ItemDecoration
        get() {
            return object : ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
                    super.getItemOffsets(outRect, view, parent, state)

                    // skip views without an adapter position
                    if (parent.getChildAdapterPosition(view) == RecyclerView.NO_POSITION) {
                        return
                    }
                    // Every child that has an adapter position gets a left inset of size_20dp.
                    outRect.left = context.resources.getDimension(AppResources.dimen.size_20dp).toInt()
                }
            }
        }

    init {
        // Keeps one page laid out on each side, so the neighbours the transformer shifts into view
        // exist.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.clipToPadding = false

        setPageTransformer()
        binding.viewPager.registerOnPageChangeCallback(object : OnPageChangeCallback() {
            private var prevPageState = ViewPager2.SCROLL_STATE_IDLE

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // The first selection after setData lands here and only restores the flag.
                if (!isInitialized) {
                    isInitialized = true
                    return
                }
                binding.pagination.refreshPagination(position, true)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)

                // Logs a swipe only when leaving idle for DRAGGING and not during a fake drag, so
                // a change straight from idle to settling is never logged.
                if ((prevPageState == ViewPager2.SCROLL_STATE_IDLE && state != ViewPager2.SCROLL_STATE_IDLE) &&
                    !binding.viewPager.isFakeDragging) {
                    if (state == ViewPager2.SCROLL_STATE_DRAGGING) { // 사용자 settling 방지
                        val logger = LogMBNR05C()
                        logger.sendSwipe(entity?.moduleBaseInfo, homeTabId)
                    }
                }
                // Must be updated after the check, so the next call compares against this state.
                prevPageState = state

                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    // Once scrolling has fully stopped, the video pool is released and impressions
                    // are read for the pages now showing.
                    MediaVideoReleasePoolManager.releaseAllVideoPool()
                    // imp
                    ImpTagManager.instance.read(
                            binding.viewPager,
                            entity?.moduleBaseInfo?.amplitudePageName,
                            entity?.moduleBaseInfo?.amplitudePageUrl
                    )
                }
            }
        })

        // The pager's first child is its internal RecyclerView; the safe call skips the listener
        // when that child is absent.
        binding.viewPager.getChildAt(0)?.setOnTouchListener(object : OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when(event?.action) {
                    // Lifting or cancelling a touch restarts the auto interval, and any other
                    // action, such as down or move, stops it, but only while the pagination is
                    // playing.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        if(binding.pagination.isPlaying) {
                            binding.pagination.startAutoSwipeInterval()
                        }
                    }

                    else -> {
                        if (binding.pagination.isPlaying) {
                            // 스크롤이 되는 도중 인디케이터 stop 처리
                            binding.pagination.stopAutoSwipeInterval()
                        }
                    }
                }

                // Returning false leaves the event unconsumed, so the pager still scrolls.
                return false
            }

        })
        ViewUtil.setMarginInterceptTouchListener(binding.viewPager, 0)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Saved so that a later setPagination restarts from the page that was showing.
        entity?.startIndex = binding.pagination.currentPageIndex
    }

    override fun onPageResume() {
        super.onPageResume()
    }

    override fun onPause() {
        super.onPause()
        entity?.let { entity ->
            val returnStartIndex = if ((entity.contentList?.size ?: 0) > 1) {
                binding.pagination.currentPageIndex
            } else {
                0
            }
            entity.startIndex = returnStartIndex
            // Play state is saved together with the index; setPagination restores it on the next
            // bind.
            entity.isPlaying = binding.pagination.isPlaying
        }

        // viewPager Transformer 초기화
        binding.viewPager.setPageTransformer(null)
    }

    override fun onResume(isReturnFromBackground: Boolean) {
        super.onResume(isReturnFromBackground)
        // Reinstalls the transformer that onPause removed.
        setPageTransformer()
    }

    /**
     * 데이터 세팅
     */
    fun setData(entity: MBNR05CEntity?, homeTabId: String?) {
        // A null entity leaves all earlier state untouched; a null content list stores the entity
        // but keeps the previous list and adapter.
        if (entity == null) return
        this.entity = entity
        val contentList = entity.contentList ?: return
        this.contentList = contentList
        this.homeTabId = homeTabId
        // Arms the skip of the first onPageSelected described at isInitialized.
        isInitialized = false

        bannerAdapter = MBNR05CMainBannerAdapter()
        binding.viewPager.adapter = bannerAdapter
        bannerAdapter?.setData(entity, homeTabId)
        // Must run after entity and contentList are assigned, because setPagination reads both.
        setPagination()
        if (binding.viewPager.isFakeDragging) {
            binding.viewPager.endFakeDrag()
        }

        // 첫 아이템에 해당하는 큰 위치에서 시작, smoothScroll 없이 이동
        val initPosition = if (this.contentList.size > 1) {
            // With 3 items this gives 25000 − (25000 % 3) = 25000 − 1 = 24999, and 24999 % 3 = 0,
            // which is the first item. A single item uses 0.
            25000 - (25000 % this.contentList.size )
        } else {
            0
        }
        // The jump is posted to run after pending layout, while the pagination is refreshed right
        // away with the same position and no animation.
        binding.viewPager.post { binding.viewPager.setCurrentItem(initPosition, false) }
        binding.pagination.refreshPagination(initPosition, false)

        if (binding.viewPager.itemDecorationCount == 0) {
            binding.viewPager.addItemDecoration(bannerListItemDecoration)
        }

        binding.pageText.setOnClickListener {
            LogMBNR05C().sendAllButtonClickGA(entity.moduleBaseInfo, homeTabId)
            context?.let {
                val intent = Intent(it, MBNR05CAllActivity::class.java)
                intent.putExtra("hometab_id", homeTabId)
                intent.putExtra("module_base_info", entity.moduleBaseInfo)
                intent.putExtra("content_list", entity.contentList)
                // Maps the pager index to a content index; with 3 items, pager index 25000 becomes
                // 1.
                intent.putExtra("current_position", binding.viewPager.currentItem % this.contentList.size)
                context.startActivity(intent)
            }
        }
    }

    /**
     * viewpager transformer 설정
     */
    private fun setPageTransformer() {
        // Each page is shifted against its offset by the current gap plus the peek width, so at
        // position 1 a page moves left by that sum and its neighbour shows at the edge.
        binding.viewPager.setPageTransformer { viewPager, position ->
            viewPager.translationX = -(currentVisibleItemPx + nextVisibleItemPx) * position

            val pageWidth = viewPager.width
            val translationX = pageWidth * position
            // The parallax layers fade with distance from center; at position 0.5 they are drawn
            // at alpha 0.5.
            val alpha = abs(position)

            if (viewPager is MBNR05CBannerRowView) {
                val mBannerView = viewPager

                val pageSelectAnimatorOut = ObjectAnimator.ofFloat(mBannerView.binding.selectionOverlay, "alpha", 1F, 0F)
                pageSelectAnimatorOut.duration = 500
                val pageSelectAnimatorIn = ObjectAnimator.ofFloat(mBannerView.binding.selectionOverlay, "alpha", 1F, 1F)
                val pageOneShownAnimatorIn = ObjectAnimator.ofFloat(mBannerView.binding.selectionOverlay, "alpha", 0F, 0F)
                mBannerView.binding.slowParallaxView.alpha = 1 - alpha
                mBannerView.binding.fastParallaxView.alpha = 1 - alpha
                mBannerView.binding.fastParallaxSubView.alpha = 1 - alpha

                // The slow layer moves at 15% of the page offset and both fast layers at 30%,
                // which creates the parallax depth.
                val level1Factor = 0.15F
                val level2Factor = 0.3F

                mBannerView.binding.slowParallaxView.translationX = translationX * level1Factor
                mBannerView.binding.fastParallaxView.translationX = translationX * level2Factor
                mBannerView.binding.fastParallaxSubView.translationX = translationX * level2Factor

                // deactive 되는 페이지에서의 처리
                if (position == -1F) {
                    if (!isViewPagerInitialized) {
                        //초기 셋팅 시 페이지 애니매이션 1번만 탄다.
                        pageOneShownAnimatorIn.start()
                        mBannerView.binding.selectionOverlay.alpha = 0F
                        isViewPagerInitialized = true
                    } else {
                        pageSelectAnimatorOut.start()
                    }
                } else {
                    pageSelectAnimatorIn.start()
                }
            }
        }
    }

    private fun setPagination() {

        val contentDurationList: MutableList<Long> = mutableListOf()
        // Builds one duration per item, in list order, for the pagination's per-page timing.
        contentList.forEach { item ->
            val contentDuration = (if (item.isImageBannerItem) imageContentDuration else videoContentDuration) + swipeAnimateDuration
            contentDurationList.add(contentDuration)
        }

        // The pagination is shown and configured only for two or more items.
        if (contentList.size >= 2) {
            binding.pagination.visibility = View.VISIBLE
            // Starts from entity.startIndex, which the lifecycle methods saved earlier; the
            // trailing callback records the play state from the pagination button and logs the
            // click.
            binding.pagination.setData(
                progressAnimateDuration,
                contentDurationList,
                true,
                entity?.startIndex ?: 0,
                contentList.size,
                BarPagination.BarPaginationTheme.LIGHT, this) { isPlaying ->
                // 버튼 액션에 필요한 callBack

                entity?.isPlaying = isPlaying
                val logger = LogMBNR05C()
                logger.clickPaginationButton(homeTabId, entity?.moduleBaseInfo, isPlaying)
            }
            // A missing play state counts as not playing.
            binding.pagination.isPlaying = entity?.isPlaying == true
        } else {
            binding.pagination.visibility = View.GONE
        }
    }

    override fun autoSwipeToNextPageCallBack() {
        with(ViewPager2Extension) {
            // Moves forward one page with an 800 ms decelerating animation, using the large index
            // space that setData starts in.
            binding.viewPager.setCurrentItemWithDuration(binding.viewPager.currentItem + 1, swipeAnimateDuration, DecelerateInterpolator())
        }
    }
}
