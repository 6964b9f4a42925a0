/*
 * Shows a horizontally paged banner carousel with a "current / total" counter and advances it
 * automatically after a delay. setData stores the entity, submits the banners to the adapter,
 * jumps to a large starting index and updates the counter. registerAutoSwipe then launches a
 * main-thread coroutine that waits three seconds and animates one page forward.
 * BannerPageChangeCallback, attach/detach and onPause start or stop that coroutine through the
 * shared autoSwipeJob field. The same callback also keeps entity.itemIndex and the counter text in
 * step with the visible page.
 */
package com.velbenor.cjmall.hmb.component.category.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.HmbBannerCategoryListBinding
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.common.view.ViewPager2Extension
import com.velbenor.cjmall.domain.hmb.entity.DisplayHmbBannerListEntity
import com.velbenor.cjmall.domain.hmb.entity.DorriLinEntity
import com.velbenor.common.util.OShoppingLog
import com.velbenor.log.hmb.LogHamburgerMenu
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HamburgerMenuCategoryBannerListView(
    context: Context,
    attributes: AttributeSet
) : ConstraintLayout(context, attributes) {

    companion object {
        private var TAG = HamburgerMenuCategoryBannerListView::class.java.simpleName
    }

    /**
     * Internal so that BannerPageChangeCallback can update the counter text on each page change.
     */
    internal val binding: HmbBannerCategoryListBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        com.velbenor.AppResources.layout.view_hmb_banner_category_list,
        this,
        true
    )

    private val adapter = hmbbanner.BannerPagerAdapter()

    /**
     * Set by registerAutoSwipe, reset to null by unregisterAutoSwipe, and inspected by the
     * page-change callback to decide whether to register again.
     */
    internal var autoSwipeJob: Job? = null

    /**
     * Its itemIndex is rewritten on every page selection, so a later setData with the same entity
     * resumes at that page instead of recomputing the start index.
     */
    internal var entity: DisplayHmbBannerListEntity? = null

    /**
     * Used as the pager's left and right padding so neighbouring pages show at the edges; it is
     * also subtracted twice from the pager width to get the width of one page.
     */
    private val pageSidePadding = context.resources
        .getDimension(com.velbenor.AppResources.dimen.size_20dp)
        .toInt()

    private val pageTranslationDistance = context.resources
        .getDimension(com.velbenor.AppResources.dimen.size_8dp)

    init {
        ViewUtil.setRoundView(
            context,
            binding.categoryLayout,
            ContextCompat.getColor(context, com.velbenor.AppResources.color.black_a30),
            20
        )

        binding.viewPager.apply {
            adapter = this@HamburgerMenuCategoryBannerListView.adapter

            // One offscreen page on each side stays laid out, and with clipping disabled those
            // pages can draw into the side padding.
            offscreenPageLimit = 1
            clipToPadding = false
            clipChildren = false
            setPadding(pageSidePadding, 0, pageSidePadding, 0)
            setPageTransformer { page, position ->
                applyPageTransform(page, position)
            }
            registerOnPageChangeCallback(
                BannerPageChangeCallback(this@HamburgerMenuCategoryBannerListView)
            )
        }
    }

    private fun applyPageTransform(page: View, position: Float) {
        // The position is the page's offset from the current page (0 at centre, -1 left, 1 right),
        // so a neighbour at position 1 shifts right by one pageTranslationDistance and the centre
        // page does not move.
        page.translationX = position * pageTranslationDistance
    }

    internal fun registerAutoSwipe() {
        OShoppingLog.DEBUG_LOG(TAG, "registerAutoSwipe")
        // Auto-swipe is only scheduled when there are at least two banners.
        if (null != entity && null != entity!!.bannerList && entity!!.bannerList!!.size > 1) {
            // A new job is launched only when no job is stored or the stored one was cancelled.
            if (null == autoSwipeJob || autoSwipeJob!!.isCancelled) {
                OShoppingLog.DEBUG_LOG(TAG, "registerAutoSwipe regist")
                autoSwipeJob = CoroutineScope(Dispatchers.Main).launch {
                    delay(3000)
                    val swipeDuration = 600L
                    // Gives the width of one page, for example 1080 px minus 2 × 55 px of padding
                    // = 970 px, which the extension uses for the animated move.
                    val viewPagerWidth = binding.viewPager.width - pageSidePadding * 2
                    with(ViewPager2Extension) {
                        binding.viewPager.setCurrentItemWithDuration(
                            binding.viewPager.currentItem + 1,
                            swipeDuration,
                            DecelerateInterpolator(),
                            viewPagerWidth
                        )
                    }
                }
            }
        }
    }

    internal fun unregisterAutoSwipe() {
        OShoppingLog.DEBUG_LOG(TAG, "unregisterAutoSwipe")
        // The job is cancelled and then cleared, so the next registerAutoSwipe sees null and
        // launches a fresh one.
        autoSwipeJob?.cancel()
        if (null != autoSwipeJob) {
            autoSwipeJob!!.cancelChildren()
        }
        autoSwipeJob = null
    }

    fun resumeAutoSwipe() {
        registerAutoSwipe()
    }

    /**
     * Attaching starts the timer and detaching stops it, so no swipe coroutine keeps running for a
     * view that is off screen.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerAutoSwipe()
    }

    override fun onDetachedFromWindow() {
        unregisterAutoSwipe()
        super.onDetachedFromWindow()
    }

    /**
     * 페이징 설정
     */
    private fun setPagination(contentsList: List<DorriLinEntity>, initialPosition: Int) {
        // The counter is shown only for two or more banners. The current page is taken modulo the
        // size, so the large start index still reads as page 1.
        if (contentsList.size >= 2) {
            val currentPage = initialPosition % contentsList.size + 1
            binding.categoryLayout.visibility = View.VISIBLE
            binding.titleText.text = currentPage.toString()
            binding.subtitleText.text = contentsList.size.toString()
        } else {
            binding.categoryLayout.visibility = View.GONE
        }
    }

    fun onPause() {
        unregisterAutoSwipe()
    }

    fun setData(entity: DisplayHmbBannerListEntity) {
        this.entity = entity
        if (CommonUtil.isNullOrZeroSizeForList(entity.bannerList)) {
            binding.root.visibility = View.GONE

        } else {
            binding.root.visibility = View.VISIBLE
            val list = entity.bannerList!!
            // Any fake drag still in progress is ended before the items and the position are
            // replaced.
            if (binding.viewPager.isFakeDragging) {
                binding.viewPager.endFakeDrag()
            }

            adapter.submitItems(list, LogHamburgerMenu())

            // An itemIndex of -1 means no position has been stored yet. For 3 banners, 25000 -
            // 25000 % 3 = 25000 - 1 = 24999, which is a multiple of 3 and so shows the first
            // banner. A single banner starts at 0.
            if (entity.itemIndex == -1) {
                // 큰 숫자 구하기: floor(25000 / bannerList.size) * bannerList.size
                entity.itemIndex =
                    if (list.size > 1) 25000 - 25000 % list.size else 0
            }

            // The jump is made without animation, so the carousel appears already at the stored
            // page.
            binding.viewPager.setCurrentItem(entity.itemIndex, false)
            setPagination(list, entity.itemIndex)
        }

        // Also runs when the list is empty, in which case registerAutoSwipe does nothing because
        // of its size check.
        registerAutoSwipe()
    }
}
