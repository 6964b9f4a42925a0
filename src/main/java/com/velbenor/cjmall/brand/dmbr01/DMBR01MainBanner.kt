/*
 * Shows a paging banner of video and image pages with a two-digit current/total counter, a
 * five-second auto-advance and per-page video playback. setData hands the model to
 * DMBR01MainBannerAdapter, fills the counter and jumps to the start page after the next layout.
 * Page callbacks then reset, animate and start the selected page, and pause the other pages while
 * scrolling. The auto-swipe subscription is the shared state: attach, resume and touch release
 * start it, while detach, pause, touch, a non-current tab or a single page stop it.
 */
package com.velbenor.cjmall.brand.dmbr01

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver

import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.velbenor.R
import com.velbenor.cjmall.brand.common.data.BrandViewModel
import com.velbenor.cjmall.brand.common.log.LogBrand
import com.velbenor.cjmall.brand.dmbr01.component.DMBR01MainBannerAdapter
import com.velbenor.cjmall.brand.dmbr01.component.DMBR01MainBannerItemView
import com.velbenor.cjmall.common.util.InfiniteViewPager2Util
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.common.view.ViewPager2Extension
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.view.BaseModule

import app.databinding.Dmbr01Binding

import java.util.concurrent.TimeUnit

import rx.android.schedulers.AndroidSchedulers

import rx.Observable
import rx.Subscription
import rx.schedulers.Schedulers

/**
 * 동영상형 메인 배너
 */
class DMBR01MainBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseModule(context, attrs, defStyleAttr) {

    companion object {
        private val TAG = DMBR01MainBanner::class.java.simpleName

        /**
         * Zero-pads page numbers to two digits, so page 3 shows as 03 and page 12 as 12.
         */
        private const val DOUBLE_DIGIT = "%02d"

        const val SWIPE = "[SWIPE]"
    }

    /**
     * Bound in init from module_dmbr01, which is inflated without a parent and then added through
     * addModule.
     */
    private val binding: Dmbr01Binding

    private val viewModel = BrandViewModel()
    private val logGa = LogBrand()

    private var mainFragment: MainFragment? = null
    private var model: DMBR01Model? = null

    private val adapter = DMBR01MainBannerAdapter()

    /**
     * Stays -1 until the first setData; after that, later binds take the pager's current item
     * instead of the start page.
     */
    private var currentPosition = -1

    /**
     * Non-null while an auto-swipe timer is subscribed; start and stop use it as the guard against
     * running two timers.
     */
    private var autoSwipeTimerSubscription: Subscription? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.module_dmbr01, null)
        binding = Dmbr01Binding.bind(view)
        addModule(view)

        initViewPager()
    }

    private fun animateSelectedPageView(position: Int) {
        val viewHolder = getDMBR01ViewHolder(position)
        // The fade target is reset before the range check, so pages outside the original range
        // also start hidden.
        viewHolder?.setAlphaToAnimatedView(0.0f)

        val originalItemRange = adapter.getOriginalItemRange()
        // With more than one item, positions outside the adapter's original range get no video and
        // no animation; with a single item the check is skipped.
        if (adapter.itemCount > 1) {
            if (position < originalItemRange[0] || position > originalItemRange[1]) {
                return
            }
        }

        viewHolder?.startVideo()
        viewHolder?.animateView()
    }

    private fun getDMBR01ViewHolder(position: Int): DMBR01MainBannerAdapter.DMBR01ViewHolder? {
        val recyclerView = recyclerView
        val holder = recyclerView?.findViewHolderForAdapterPosition(position)
        return if (holder is DMBR01MainBannerAdapter.DMBR01ViewHolder) holder else null
    }

    /**
     * The code treats the pager's child 0 as its RecyclerView; any other child gives null, and
     * every caller then returns early or finds no holder.
     */
    private val recyclerView: RecyclerView?
        get() {
            val recyclerView = binding.dmbr01ViewPager.getChildAt(0)
            return if (recyclerView is RecyclerView) recyclerView else null
        }

    private fun initViewPager() {
        binding.dmbr01ViewPager.adapter = adapter

        // Registered only when the util returns a callback for this pager.
        InfiniteViewPager2Util.getInfiniteOnPageChangeCallback(binding.dmbr01ViewPager)?.let {
            binding.dmbr01ViewPager.registerOnPageChangeCallback(it)
        }

        binding.dmbr01ViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                // Fake drags come from code, so only real user drags are logged as swipes.
                if (binding.dmbr01ViewPager.isFakeDragging) return
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    logGa.sendSwipeBanner(model?.moduleApiTuple, mHomeTabId)
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Runs on every scroll frame, hiding and pausing every page except the current
                // one.
                updateScrolledPageView()
            }

            override fun onPageSelected(position: Int) {
                animateSelectedPageView(position)
                setCurrentPageTextView(position)
            }
        })

        // Listens on the inner RecyclerView so that a finger on the banner holds auto-swipe for
        // the length of the gesture.
        binding.dmbr01ViewPager.getChildAt(0)?.setOnTouchListener(object : View.OnTouchListener {
            private var wasAutoSwipe = false

            override fun onTouch(v: View, event: MotionEvent?): Boolean {
                when (event?.action) {
                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL -> {
                        if (wasAutoSwipe) {
                            startAutoSwipeTimer()
                        }
                    }
                    else -> {
                        // Any other action, such as a down or a move, while a timer runs stops the
                        // timer and marks it for restart on release.
                        if (autoSwipeTimerSubscription != null) {
                            wasAutoSwipe = true
                            stopAutoSwipeTimer()
                        }
                    }
                }
                // Returning false leaves the event to the RecyclerView, so dragging still pages.
                return false
            }
        })
    }

    private fun isValidTabToAutoSwipe(): Boolean {
        // False when setData received no fragment, which turns off auto-swipe entirely.
        return mainFragment?.isCurrentHomeTab ?: false
    }

    private fun observeViewModel() {
        viewModel.onAttachedBrandZzimModule(mHomeTabId)
        viewModel.onAttachedBrandFlagModule(mHomeTabId)
        // Without a view-tree lifecycle owner the flag observer is skipped, but the tab-id attach
        // calls above still run.
        ViewTreeLifecycleOwner.get(this)?.let {
            viewModel.observeCombinePersonalFlagHashMap(it) { personalFlagHashMap ->
                adapter.setPersonalFlag(personalFlagHashMap)
            }
        }
    }

    /**
     * Reverses observeViewModel on detach: the observer comes off first, then the tab-id detach
     * calls run.
     */
    private fun removeViewModel() {
        ViewTreeLifecycleOwner.get(this)?.let {
            viewModel.removeObserverCombinePersonalFlagHashMap(it)
        }
        viewModel.onDetachedBrandZzimModule(mHomeTabId)
        viewModel.onDetachedBrandFlagModule(mHomeTabId)
    }

    private fun setCurrentPageTextView(position: Int) {
        val originalItemRange = adapter.getOriginalItemRange()
        var currentPosition = position
        if (adapter.itemCount > 1) {
            if (currentPosition < originalItemRange[0] || currentPosition > originalItemRange[1]) {
                return
            }
            // Shifts the adapter position back to a zero-based original index; for example, with
            // offsetItemLimit 1, position 3 becomes 2 and shows 03.
            currentPosition -= adapter.offsetItemLimit
        }

        binding.title.text = String.format(DOUBLE_DIGIT, currentPosition + 1)
    }

    private fun setTotalPage(totalCount: Int) {
        binding.caption.text = String.format(DOUBLE_DIGIT, totalCount)
    }

    private fun startAutoSwipeTimer() {
        // Attach, resume and touch release can all call this, and this guard keeps only one timer
        // alive.
        if (autoSwipeTimerSubscription != null) return

        // No auto-swipe while a screen reader is on.
        if (AppUtil.isScreenReaderEnabled(context)) return

        // Ticks every 5 seconds and is observed on the main thread; each tick moves one page
        // forward over 350 ms.
        autoSwipeTimerSubscription = Observable.interval(5L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.computation())
            .onBackpressureDrop()
            .onErrorReturn {
                stopAutoSwipeTimer()
                null
            }
            .subscribe(
                {
                    // The timer stops itself once the home tab is no longer current or only one
                    // page remains; only a later attach, resume or touch release can start it
                    // again.
                    if (isValidTabToAutoSwipe() && adapter.itemCount > 1) {
                        val currentItem = binding.dmbr01ViewPager.currentItem
                        with(ViewPager2Extension) { binding.dmbr01ViewPager.setCurrentItemWithDuration(currentItem + 1, 350) }
                    } else {
                        stopAutoSwipeTimer()
                    }
                },
                { stopAutoSwipeTimer() }
            )

    }

    /**
     * Starts only the child whose view matches the current item's holder; if no holder is found,
     * no video starts.
     */
    private fun startCurrentVideo() {
        val recyclerView = recyclerView ?: return
        val childCount = recyclerView.childCount
        val currentView = getDMBR01ViewHolder(binding.dmbr01ViewPager.currentItem)?.view
        for (i in 0 until childCount) {
            val child = recyclerView.getChildAt(i) as? DMBR01MainBannerItemView
            if (child == currentView) {
                child?.startVideo()
            }
        }
    }

    /**
     * Pauses every attached page; used on pause and detach.
     */
    private fun stopAllVideos() {
        val recyclerView = recyclerView ?: return
        val childCount = recyclerView.childCount
        for (i in 0 until childCount) {
            val child = recyclerView.getChildAt(i) as? DMBR01MainBannerItemView
            child?.pauseVideo()
        }
    }

    private fun stopAutoSwipeTimer() {
        autoSwipeTimerSubscription?.unsubscribe()
        autoSwipeTimerSubscription = null
    }

    private fun updateScrolledPageView() {
        val recyclerView = recyclerView ?: return
        val childCount = recyclerView.childCount
        val currentView = getDMBR01ViewHolder(binding.dmbr01ViewPager.currentItem)?.view
        for (i in 0 until childCount) {
            val child = recyclerView.getChildAt(i) as? DMBR01MainBannerItemView
            if (child == currentView) {
                continue
            }
            child?.setAlphaToAnimatedView(0.0f)
            child?.pauseVideo()
        }
    }

    /**
     * Auto-swipe starts only on the current home tab, but view-model observation starts either
     * way.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isValidTabToAutoSwipe()) {
            startAutoSwipeTimer()
        }
        observeViewModel()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAutoSwipeTimer()
        stopAllVideos()
        removeViewModel()
    }

    /**
     * Paired with onResume, which starts the timer and the current page's video again.
     */
    override fun onPause() {
        super.onPause()
        stopAutoSwipeTimer()
        stopAllVideos()
    }

    override fun onRecyclerScrollListener(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onRecyclerScrollListener(recyclerView, dx, dy)
        // Bounds of this module in its parent's coordinates; they are passed with the scroll
        // deltas to the holder at each video index.
        val moduleRect = Rect(left, top, right, bottom)
        for (index in adapter.videoIndexList) {
            getDMBR01ViewHolder(index)?.sendOnScrollListener(dx, dy, moduleRect)
        }
    }

    override fun onResume(isReturnFromBackground: Boolean) {
        super.onResume(isReturnFromBackground)
        // The timer's guards still apply, and its first tick stops it if the tab is not current.
        startAutoSwipeTimer()
        startCurrentVideo()
    }

    fun setData(
        model: DMBR01Model?,
        homeTabId: String?,
        mainFragment: MainFragment?
    ) {
        this.model = model
        mHomeTabId = homeTabId
        this.mainFragment = mainFragment

        adapter.setData(model, homeTabId)

        // A null list counts as one page, which hides rootLayout; for example, 5 contents show
        // total 05 and keep it visible.
        val totalCount = model?.contApiTupleList?.size ?: 1
        binding.rootLayout.visibility = if (totalCount > 1) View.VISIBLE else View.GONE
        setTotalPage(totalCount)

        // The first bind starts at position 1 when there are several pages and at 0 for one; later
        // binds keep the pager's current item.
        currentPosition = if (currentPosition == -1) {
            if (totalCount > 1) 1 else 0
        } else {
            binding.dmbr01ViewPager.currentItem
        }
        setCurrentPageTextView(currentPosition)

        binding.dmbr01ViewPager.run {
            // The jump waits for the next global layout, and the listener removes itself so that
            // it fires once per setData.
            viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    with(ViewPager2Extension) { binding.dmbr01ViewPager.setCurrentItemWithDuration(currentPosition, 0) }
                }
            })
        }

        // Reads dpModuleTpCd through the module tuple; if the model or its tuple is null, null is
        // passed along.
        DebugUtil.setEasterEgg(
            (model?.moduleApiTuple as DMBR01Model.ModuleApiTuple?)?.dpModuleTpCd,
            binding.label
        )
    }
}
