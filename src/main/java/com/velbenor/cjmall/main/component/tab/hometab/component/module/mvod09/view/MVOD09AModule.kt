/*
 * Shows a looping ViewPager2 of content pages with a bar pagination that times and triggers
 * automatic swipes. setData fills the adapter and pagination, then posts the jump to the saved
 * start page. The page callback keeps the pagination in step with user swipes and stops auto
 * scroll on the page being left, while the pagination calls autoSwipeToNextPageCallBack to
 * advance. Pagination indices map to pager positions by adding pagerAdapter.offsetItemLimit, and
 * onPause and onDetachedFromWindow write the index and play state back into entity so the next
 * setData restores them.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod09.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.Mvod09ViewBinding
import com.velbenor.R
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.common.util.InfiniteViewPager2Util
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.common.view.ViewPager2Extension
import com.velbenor.cjmall.common.view.pagination.bar.BarPagination
import com.velbenor.cjmall.common.view.pagination.bar.BarPaginationCallBack
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod09.MVOD09AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod09.MVOD09Entity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod09.view.conponent.MVOD09VideoContentsAdapter
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.log.module.hometab.mvod09.LogMVOD09A

/**
 * MVOD09A Module
 */
class MVOD09AModule : ConstraintLayout, BarPaginationCallBack, ModuleLifeCycleCallBack, MVOD09ViewPager {

    private val binding: Mvod09ViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_mvod09_view, this, true)

    private val pagerAdapter = MVOD09VideoContentsAdapter()

    var entity: MVOD09Entity? = null

    private var contentList: List<MVOD09AContentEntity> = emptyList()

    /**
     * Reset by setData; the first onPageSelected after that, when there is more than one item,
     * only sets this and skips syncing, so the programmatic jump to the start page does not
     * restart the interval.
     */
    private var isInitialized = false

    private val logGA = LogMVOD09A()

    private var homeTabId: String? = null

    /**
     * Milliseconds; this one is the animation length of each auto swipe and the next is handed to
     * the pagination.
     */
    private val swipeAnimateDuration = 400L
    private val progressAnimateDuration = 300L
    private val imageContentDuration = 3000L
    private val videoContentDuration = 5000L

    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    }

    init {

        binding.contentPager.adapter = pagerAdapter

        // Only registered when the util returns a callback; it is added before the syncing
        // callback below.
        InfiniteViewPager2Util.getInfiniteOnPageChangeCallback(binding.contentPager)?.let {
            binding.contentPager.registerOnPageChangeCallback(it)
        }
        binding.contentPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            // Adapter position of the last selected page, -1 until one is selected, so the first
            // holder lookup finds nothing.
            private var prevPageIndex = -1

            // Starts at 0, the value of SCROLL_STATE_IDLE.
            private var prevPageState = 0

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }

            override fun onPageSelected(position: Int) {
                // 첫 페이지에선 검사하지 않는다
                if (!isInitialized && pagerAdapter.itemCount > 1) {
                    isInitialized = true
                    return
                }

                with(binding) {

                    // Inclusive [first, last] adapter positions of the real items; positions
                    // outside it are not synced to the pagination.
                    val originalItemRange = pagerAdapter.getOriginalItemRange()

                    // 원본 아이템 범위 안으로 이동했을 때만 페이지네이션 갱신
                    if (originalItemRange[0] <= position && position <= originalItemRange[1]) {
                        // Pager 인터벌 리셋
                        pagination.refreshPagination(position-pagerAdapter.offsetItemLimit, true)
                        pagination.startAutoSwipeInterval()
                        resetItemListPosition()
                    }

                    // Index 0 of the ViewPager2 is its inner RecyclerView; if the cast fails the
                    // stop below is skipped.
                    val recyclerView = contentPager[0] as? RecyclerView

                    // Stops auto scroll of the page being left; if its holder was already recycled
                    // nothing is stopped.
                    recyclerView?.findViewHolderForAdapterPosition(prevPageIndex)?.let {
                        if (it is MVOD09VideoContentsAdapter.MVOD09ContentViewHolder) {
                            it.view.stopAutoScroll()

                        }
                    }

                    prevPageIndex = position

                }

            }

            override fun onPageScrollStateChanged(state: Int) {
                with(binding) {

                    // 방향 전환 스크롤시에도 Viewpager swipe 로그가 호출되는 것을 방지하기 위해 분기처리
                    if (prevPageState == ViewPager2.SCROLL_STATE_IDLE && state != ViewPager2.SCROLL_STATE_IDLE && !contentPager.isFakeDragging) {
                        if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                            logGA.sendSwipe(entity?.moduleBaseInfo, homeTabId)
                            ImpTagManager.getInstance().read(binding.contentPager, entity?.moduleBaseInfo?.amplitudePageName, entity?.moduleBaseInfo?.amplitudePageUrl)
                        }
                    }

                    // Impressions are read again every time the pager comes to rest.
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        ImpTagManager.getInstance().read(binding.contentPager, entity?.moduleBaseInfo?.amplitudePageName, entity?.moduleBaseInfo?.amplitudePageUrl)
                    }
                }

                prevPageState = state
            }
        })

        ViewUtil.setMarginInterceptTouchListener(binding.contentPager, 0)
        // Viewpager drag시 자동 스와이프 일시 정지
        binding.contentPager.getChildAt(0)?.setOnTouchListener { _, event ->
            with(binding) {
                when(event?.action) {
                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL -> {
                        if (pagination.isPlaying) {
                            pagination.startAutoSwipeInterval()
                        }
                    }
                    else -> {
                        if (pagination.isPlaying) {
                            pagination.stopAutoSwipeInterval()
                        }
                    }
                }
            }
            false
        }
    }

    internal fun resetItemListPosition() {
        // Posted so the lookup runs after the page change is laid out; the current page's view
        // then resets its inner item pager.
        binding.contentPager.post {

            val recyclerView = binding.contentPager.getChildAt(0) as? RecyclerView

            recyclerView?.findViewHolderForAdapterPosition(binding.contentPager.currentItem)?.let {
                if (it is MVOD09VideoContentsAdapter.MVOD09ContentViewHolder) {
                    it.view?.setItemPagerPosition()
                }
            }
        }
    }

    private fun setPagination() {
        // With fewer than two items the pagination is hidden and no auto swipe is set up.
        if (contentList.size >= 2) {
            binding.pagination.visibility = View.VISIBLE
            binding.pagination.setData(
                progressAnimateDuration,
                contentList.map {
                    // Each page's duration is the smaller of vmPlayngTm converted from seconds and
                    // shortsInfo.playngTm used as given, e.g. "5" and "3000" give 3000;
                    // non-numeric text throws NumberFormatException.
                    val defaultDuration =
                        (it.vmPlayngTm ?: "0").toLong() * 1000

                    if (defaultDuration >= (it.shortsInfo?.playngTm ?: "0").toLong()) {
                        (it.shortsInfo?.playngTm ?: "0").toLong()
                    } else {
                        defaultDuration
                    }
                }, true, entity?.startIndex ?: 0, contentList.size,
                if (entity?.moduleBaseInfo?.themeColorCd == "WHITE") BarPagination.BarPaginationTheme.LIGHT else BarPagination.BarPaginationTheme.DARK, this
            ) {
                // The lambda gets the new play state, null treated as false, which is stored in
                // entity and logged.
                entity?.isPlaying = it ?: false
                logGA.clickPaginationButton(homeTabId, entity?.moduleBaseInfo, it ?: false)
            }
            binding.pagination.isPlaying = entity?.isPlaying == true
        } else {
            binding.pagination.visibility = View.GONE
        }
    }

    override fun autoSwipeToNextPageCallBack() {
        // Pager position of the pagination's current page, e.g. index 1 with offset 2 gives 3; the
        // holder one position earlier, 2, is stopped before the animated move.
        val index = binding.pagination.currentPageIndex+pagerAdapter.offsetItemLimit
        val recyclerView = binding.contentPager[0] as? RecyclerView

        recyclerView?.findViewHolderForAdapterPosition(index-1)?.let {
            if (it is MVOD09VideoContentsAdapter.MVOD09ContentViewHolder) {
                it.view.stopAutoScroll()
            }
        }

        with(ViewPager2Extension) {
            binding.contentPager.setCurrentItemWithDuration(index, swipeAnimateDuration, DecelerateInterpolator())
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Keeps the page so a later setData on a recreated view resumes there.
        entity?.startIndex = binding.pagination.currentPageIndex
    }

    override fun onPageResume() {
        super.onPageResume()

    }

    override fun onPause() {
        super<ModuleLifeCycleCallBack>.onPause()

        entity?.apply {
            // With one item or none the index is reset to 0.
            startIndex = (if (contentList?.size ?: 0 > 1) binding.pagination.currentPageIndex else 0)
            isPlaying = binding.pagination.isPlaying
        }

        binding.contentPager.setPageTransformer(null)
    }

    override fun onResume(isUserVisible: Boolean) {
        super<ModuleLifeCycleCallBack>.onResume(isUserVisible)

    }

    fun setData(entity: MVOD09Entity?, mainFragment: MainFragment?, homeTabId: String?) {
        // A null entity leaves the view unchanged; a null contentList returns after entity and
        // homeTabId are stored but before the adapter is filled.
        if (entity == null) return
        this.entity = entity
        this.homeTabId = homeTabId
        contentList = entity.contentList ?: return
        isInitialized = false
        pagerAdapter.setData(entity, homeTabId, this)
        setPagination()
        // Pager start position, e.g. startIndex 2 with offset 2 gives 4; a single item always
        // starts at 0.
        val selectIndex = (if (contentList.size > 1) {
            entity.startIndex+pagerAdapter.offsetItemLimit
        } else { 0 })

        binding.pagination.refreshPagination(entity.startIndex, false)
        // Posted so the jump happens after the adapter's new data is applied, without animation.
        binding.contentPager.post {
            binding.contentPager.setCurrentItem(selectIndex, false)
        }
    }

    /**
     * Both rolling calls forward to the pagination's auto swipe interval.
     */
    override fun startRolling() {
        binding.pagination.startAutoSwipeInterval()
    }

    override fun stopRolling() {
        binding.pagination.stopAutoSwipeInterval()
    }
}
