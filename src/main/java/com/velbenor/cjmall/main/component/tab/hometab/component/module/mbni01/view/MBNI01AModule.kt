/*
 * Shows a horizontally paged banner with a bar pagination control that can advance pages on a
 * timer. setData stores the entity and tab id, loads the adapter, swaps in a fresh infinite-scroll
 * page callback and then calls setPagination, which sets up the bar and jumps the pager to the
 * saved start page shifted by the adapter's offsetItemLimit. The bar calls
 * autoSwipeToNextPageCallBack when a timed swipe is due, and the pager's onPageSelected maps
 * adapter positions back to bar indexes. The entity doubles as saved state: onPause and
 * onDetachedFromWindow write startIndex and isPlaying into it, so the next setData resumes at the
 * same page and play state.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbni01.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.velbenor.R
import com.velbenor.cjmall.common.util.InfiniteViewPager2Util
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.common.view.ViewPager2Extension
import com.velbenor.cjmall.common.view.pagination.bar.BarPagination
import com.velbenor.cjmall.common.view.pagination.bar.BarPaginationCallBack
import com.velbenor.cjmall.domain.tab.component.home.entity.mbni01.MBNI01ContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbni01.MBNI01Entity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbni01.component.MBNI01Adapter
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbni01.component.MBNI01RowView
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.log.module.hometab.mbni01.LogMBNI01A
import app.databinding.Mbni01ViewBinding

/**
 * Covers the touch listener set in initialize, which never calls performClick.
 */
@SuppressLint("ClickableViewAccessibility")
class MBNI01AModule : ConstraintLayout, ModuleLifeCycleCallBack, BarPaginationCallBack {

    /**
     * Property initializers run before a secondary constructor's body, so binding and
     * bannerAdapter already exist when initialize runs.
     */
    constructor(context: Context) : super(context) {
        initialize()
    }

    /**
     * attachToRoot is true, so the inflated pager and bar become direct children of this layout.
     */
    val binding: Mbni01ViewBinding = DataBindingUtil.inflate<Mbni01ViewBinding>(LayoutInflater.from(context), R.layout.module_mbni01_view, this, true)
    private val bannerAdapter = MBNI01Adapter()
    /**
     * Stays empty until setData. Its size decides whether the bar is shown and whether onPause
     * keeps the current index.
     */
    private var contentList = listOf<MBNI01ContentEntity>()
    /**
     * Read in setData and setPagination for startIndex and isPlaying, and written back on pause
     * and detach.
     */
    private var entity: MBNI01Entity? = null
    private var homeTabId: String? = null
    /**
     * Kept so setData can unregister the previous infinite callback before registering a new one,
     * so rebinding never stacks callbacks on the pager.
     */
    private var infiniteCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Starts true, so the first onPageSelected after construction is skipped and only later
     * selections refresh the bar.
     */
    private var isInitialized = true

    companion object {
        /**
         * Milliseconds, used both for the bar's animation and for the programmatic swipe in
         * autoSwipeToNextPageCallBack.
         */
        private const val SWIPE_DURATION = 300L
        /**
         * Display time per page in milliseconds. setPagination repeats it once for each page.
         */
        private const val PAGE_INTERVAL = 4000L
    }

    private fun initialize() {

        with(binding) {

            bannerViewPager.adapter = bannerAdapter
            bannerViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                // Remembers the last scroll state, so a swipe is logged once, when scrolling
                // leaves idle.
                private var prevPageState = 0

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)

                    // Fake drags and transitions that do not start from idle are ignored. Of the
                    // remaining cases, only DRAGGING, a finger drag, is logged. A jump that goes
                    // straight to SETTLING is not logged.
                    if (prevPageState == ViewPager2.SCROLL_STATE_IDLE
                        && state != ViewPager2.SCROLL_STATE_IDLE
                        && !bannerViewPager.isFakeDragging) {

                        if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                            LogMBNI01A().sendSwipe(entity?.moduleBaseInfo, homeTabId)
                        }
                    }

                    prevPageState = state
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    if (isInitialized) {
                        isInitialized = false
                        return
                    }

                    barPagination.apply {
                        // Padding copies outside the real item range are skipped. Inside it, the
                        // bar index is the position minus offsetItemLimit, e.g. an offsetItemLimit
                        // of 2 turns position 3 into bar index 1.
                        if (position in bannerAdapter.getOriginalItemRange()[0]..bannerAdapter.getOriginalItemRange()[1]) {
                            refreshPagination((position - bannerAdapter.offsetItemLimit), true)
                        }
                    }
                }
            })
            // Auto swipe is paused while the user touches the pager and resumed on release
            bannerViewPager.getChildAt(0)?.setOnTouchListener { _, event ->
                if ((event?.action == MotionEvent.ACTION_UP) or (event?.action == MotionEvent.ACTION_CANCEL)) {
                    // On release or cancel, auto swipe restarts only if the bar is still in
                    // playing state, so a user who paused with the button stays paused. Any other
                    // action stops the timer while touching.
                    if (barPagination.isPlaying) {
                        barPagination.startAutoSwipeInterval()
                    }
                } else {
                    if (barPagination.isPlaying) {
                        barPagination.stopAutoSwipeInterval()
                    }
                }

                // Returning false leaves the event to the pager's inner view, so dragging still
                // works.
                return@setOnTouchListener false
            }

            ViewUtil.setMarginInterceptTouchListener(bannerViewPager, 0)
        }
    }

    /**
     * position is a 0-based real page index. With fewer than two pages the bar is hidden and its
     * setData is never called.
     */
    private fun setPagination(position: Int) {
        if (contentList.size >= 2) {
            binding.barPagination.visibility = View.VISIBLE
            binding.barPagination.setData(
                SWIPE_DURATION,
                contentList.map { PAGE_INTERVAL }.toList(),
                true,
                position,
                contentList.size,
                BarPagination.BarPaginationTheme.LIGHT,
                this
            ) { isPlay ->

                entity?.apply {
                    this.isPlaying = isPlay
                }

                LogMBNI01A().clickPaginationButton(homeTabId, entity?.moduleBaseInfo, isPlaying = isPlay)
            }

            // Any value other than true, including a null entity, leaves the bar not playing.
            binding.barPagination.isPlaying = entity?.isPlaying == true
        } else {
            binding.barPagination.visibility = View.GONE
        }

        // Posted to run after the current pass, and jumps without animation to the adapter
        // position, e.g. start index 1 with offsetItemLimit 2 selects item 3.
        binding.bannerViewPager.post { binding.bannerViewPager.setCurrentItem(position + bannerAdapter.offsetItemLimit, false) }
        // The bar is refreshed immediately and without animation, ahead of the posted pager jump.
        binding.barPagination.refreshPagination(position, false)
    }

    /**
     * Closes any tooltip on the currently shown row, found through the pager's inner RecyclerView,
     * then scrolls over SWIPE_DURATION to the bar's currentPageIndex shifted by offsetItemLimit.
     */
    override fun autoSwipeToNextPageCallBack() {
        binding.bannerViewPager.getChildAt(0)?.let { v ->
            (v as? RecyclerView)?.let { recyclerView ->
                (recyclerView.findViewHolderForAdapterPosition(binding.bannerViewPager.currentItem)?.itemView as? MBNI01RowView)?.closeToolTip()
            }
        }

        with(ViewPager2Extension) {
            binding.bannerViewPager.setCurrentItemWithDuration(
                binding.barPagination.currentPageIndex + bannerAdapter.offsetItemLimit,
                SWIPE_DURATION
            )
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Keeps the current bar index, so a recycled view rebound through setData reopens on the
        // same page.
        entity?.apply {
            startIndex = binding.barPagination.currentPageIndex
        }
    }

    override fun onPageResume() {
        super<ModuleLifeCycleCallBack>.onPageResume()
    }

    override fun onPause() {
        super<ModuleLifeCycleCallBack>.onPause()

        entity?.apply {
            // With one page or none, the saved start falls back to 0.
            startIndex = if ((contentList?.size ?: 0) > 1) binding.barPagination.currentPageIndex else {
                0
            }
            isPlaying = binding.barPagination.isPlaying
        }

    }

    override fun onResume(isAppInBackgroundState: Boolean) {
        super<ModuleLifeCycleCallBack>.onResume(isAppInBackgroundState)
    }

    /**
     * The entity is stored before the contentList and homeTabId checks. If either is null, the
     * method returns with the adapter and pager untouched. setPagination runs last so the adapter
     * already holds the new data.
     */
    fun setData(entity: MBNI01Entity?, homeTabId: String?) {
        if (entity == null) return
        this.entity = entity
        contentList = entity.contentList ?: return

        this.homeTabId = homeTabId ?: return

        bannerAdapter.setData(entity, homeTabId)
        infiniteCallback?.let { binding.bannerViewPager.unregisterOnPageChangeCallback(it) }
        infiniteCallback = InfiniteViewPager2Util.getInfiniteOnPageChangeCallback(binding.bannerViewPager)
        infiniteCallback?.let {
            binding.bannerViewPager.registerOnPageChangeCallback(it)
        }

        setPagination(entity.startIndex)
    }
}
