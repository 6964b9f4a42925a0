/*
 * Shows a horizontally paged carousel of promotion content items, with a bar pagination that can
 * auto-advance, and drops expired items as time passes. setData stores the entity, tab id and
 * fragment; updateUI then filters the items by promotion end time and resets the adapter, the
 * pagination and the pager position. While the host fragment is resumed and the view is visible, a
 * once-per-second tick rechecks the items and posts the server-adjusted time into the entity. When
 * no items remain, the module's run of entries is removed from the home fragment's list. Touch
 * drags pause the auto-swipe and resume it once the pager is at rest, while
 * autoSwipeToNextPageCallBack advances pages with an animated move.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt06.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.velbenor.R
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.util.InfiniteViewPager2Util
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.common.view.ViewPager2Extension.Companion.setCurrentItemWithDuration
import com.velbenor.cjmall.common.view.pagination.bar.BarPagination
import com.velbenor.cjmall.common.view.pagination.bar.BarPaginationCallBack
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt06.MEVT06AContentItem
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt06.MEVT06AEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt06.view.component.MEVT06APagerAdapter
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.log.module.hometab.mevt06.LogMEVT06A

import app.databinding.Mevt06ModuleBinding

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Subscription

import rx.android.schedulers.AndroidSchedulers

class MEVT06AModule @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), BarPaginationCallBack, ImpModuleTarget {

    companion object {
        /**
         * Each page's slot in the pagination is this plus swipeAnimateDuration, so one page lasts
         * 3400 ms in all.
         */
        private const val imageContentDuration = 3000L
        private const val swipeAnimateDuration = 400L
        private const val progressAnimateDuration = 300L
    }

    private val binding: Mevt06ModuleBinding
    private var entity: MEVT06AEntity? = null
    private var managerInterval: Subscription? = null
    private var logGA: LogMEVT06A? = null
    private var homeTabId: String? = null
    private var mainFragment: MainFragment? = null
    /**
     * The adapter's callback hands an item to sendGAMovePage, which logs that item's link type,
     * value and name.
     */
    private val contentAdapter =
        MEVT06APagerAdapter {
            sendGAMovePage(it)
        }
    /**
     * Horizontal inset in px, from the same dimen the item decoration puts on each side of a page;
     * autoSwipeToNextPageCallBack subtracts it twice from the pager width.
     */
    private val edgePadding =
        context.resources.getDimension(R.dimen.size_20dp).toInt()

    /**
     * Held as one instance so that the object added in onAttachedToWindow is the same one removed
     * in onDetachedFromWindow.
     */
    private val lifecycleEventObserver =
        LifecycleEventObserver { _, event ->
            onViewLifecycleOwnerChanged(event)
        }

    init {
        binding = DataBindingUtil.inflate<Mevt06ModuleBinding>(
            LayoutInflater.from(context), R.layout.module_mevt06a, this, true
        )
        binding.let { v ->
            v.viewPager.adapter = contentAdapter
            v.viewPager.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)

                    // Views with no adapter position, such as ones being removed, get no offset.
                    if (parent.getChildAdapterPosition(view) == RecyclerView.NO_POSITION) {
                        return
                    }

                    outRect.right = context.resources.getDimension(R.dimen.size_20dp).toInt()
                    outRect.left = outRect.right
                }
            })
            v.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Set only by a real touch drag, so the idle branch knows a user swipe has just
                // ended.
                private var catchDragging = false
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    when (state) {
                        ViewPager2.SCROLL_STATE_DRAGGING -> {
                            // Fake drags are driven by code rather than a finger, so ignoring them
                            // keeps the pager from pausing its own auto swipe.
                            if (v.viewPager.isFakeDragging) {
                                return
                            }

                            if (v.pagination.isPlaying) {
                                v.pagination.stopAutoSwipeInterval()
                            }
                            catchDragging = true
                        }

                        ViewPager2.SCROLL_STATE_IDLE -> {
                            // 터치 후 드래깅 확인용
                            if (catchDragging) {
                                if (v.pagination.isPlaying) {
                                    v.pagination.startAutoSwipeInterval()
                                }
                                // Pagination indices here are one behind pager positions: for
                                // example, pager item 3 is shown as page 2.
                                v.pagination.refreshPagination(v.viewPager.currentItem - 1, true)
                                catchDragging = false
                                sendGASwipePage()
                            }
                        }
                        else -> {}
                    }
                }
            })
            // The util may return null, in which case only the drag callback above is registered.
            InfiniteViewPager2Util.getInfiniteOnPageChangeCallback(v.viewPager)?.apply {
                v.viewPager.registerOnPageChangeCallback(this)
            }
            ViewUtil.setMarginInterceptTouchListener(
                v.viewPager,
                20
            )
        }
    }

    private fun checkValidContent() {
        val validContent = getValidContent()

        // With no live items, the module is removed instead of showing an empty pager, and the
        // return skips updateUI.
        if (validContent.isEmpty()) {
            removeModule()
            return
        }

        // The pager is rebuilt only when the count changes: for example, with 4 items shown and 1
        // expired, 3 ≠ 4 triggers updateUI, while a steady count leaves the pager and its position
        // untouched.
        if (contentAdapter.getOriginItemCount() != validContent.size) {
            updateUI(validContent)
        }

    }

    private fun findParentFragment(): Fragment? {
        // findFragment throws when the view is not hosted in a fragment; the resulting null makes
        // attach and detach skip all lifecycle wiring.
        val parent = try {
            this.findFragment<Fragment>()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        return parent
    }

    /**
     * Widens from the entity's index over the unbroken run of entries sharing its dpModuleId. For
     * ids [A, B, B, B, C] with the entity at 2, the range is 1..3. A run of one entry gives a
     * single-index range; an entity missing from the list gives null.
     */
    private fun getModuleIndexRange(): IntRange? {
        val moduleList = getTabModuleList() ?: return null
        val dpModuleId = entity?.dpModuleId ?: return null
        // indexOf matches by equals, so the entity must equal an element of the snapshot;
        // otherwise index is -1 and null is returned.
        val index = moduleList.indexOf(entity)
        var from = -1
        var to = -1
        if (index >= 0) {
            for (i in index downTo 0) {
                if (moduleList[i]?.dpModuleId == dpModuleId) {
                    from = i
                } else {
                    break
                }
            }
            for (i in index until moduleList.size) {
                if (moduleList[i]?.dpModuleId == dpModuleId) {
                    to = i
                } else {
                    break
                }
            }

            // If the element at index has a different dpModuleId, both loops break at once and
            // leave -1, which gives null.
            if (from == -1 || to == -1 || to < from) {
                return null
            }

            return IntRange(from, to)
        }
        return null
    }

    private fun getTabModuleList(): List<ModuleModel?>? {
        // Only a HomeDisplayFragment supplies the snapshot; any other fragment gives null, and
        // module removal is then skipped.
        return (mainFragment as? HomeDisplayFragment)?.moduleListSnapshotData
    }

    private fun getValidContent(): List<MEVT06AContentItem> {
        return entity?.contentList?.filter {
            // The end time is parsed with this pattern and must be strictly later than the
            // server-adjusted now, so an item ending exactly now is dropped; a null entity or list
            // yields an empty list.
            ConvertUtil.getStringtoDate(
                it.testerPromInfo?.promEndDtm,
                "yyyy-MM-dd'T'HH:mm:ss"
            ).time > CommonUtil.getFixedTimeMillisWithServer(context)
        } ?: emptyList<MEVT06AContentItem>()
    }

    /**
     * Items are pruned before the time is published, so observers see the new time only after
     * expired items are gone.
     */
    private fun onTickTine() {
        checkValidContent()
        updateCurrentTime()
    }

    private fun onViewLifecycleOwnerChanged(lifecycleEvent: Lifecycle.Event) {
        when (lifecycleEvent) {
            Lifecycle.Event.ON_RESUME -> {
                // Ticking and auto swipe run only between resume and pause.
                startTimeTickSchedule()
                binding.pagination.startAutoSwipeInterval()
            }
            Lifecycle.Event.ON_PAUSE -> {
                stopTimeTickSchedule()
                binding.pagination.stopAutoSwipeInterval()
            }
            else -> {
            }
        }
    }

    private fun removeModule() {
        val moduleIndexRange = getModuleIndexRange() ?: return
        (mainFragment as? HomeDisplayFragment)?.let {
            // The count is last − first + 1: a range of 1..3 removes 3 entries starting at index
            // 1.
            it.removeModule(
                moduleIndexRange.first,
                moduleIndexRange.last - moduleIndexRange.first + 1,
                entity?.moduleBaseInfo?.modulId
            )
        }
    }

    private fun sendGAAutoSwipe(action: Boolean) {
        // true comes from the pagination's play toggle meaning that auto swipe started.
        if (action) {
            logGA?.sendGAStartAutoSwipe()
        } else {
            logGA?.sendGAStopAutoSwipe()
        }
    }

    private fun sendGAMovePage(item: MEVT06AContentItem) {
        logGA?.sendGAMovePage(item.linkTpCd, item.linkVal, item.linkMatrNm)
    }

    private fun sendGASwipePage() {
        logGA?.sendGASwipePage()
    }

    private fun setPageNation(contentList: List<MEVT06AContentItem>) {
        // Any running interval stops before reconfiguring, and the saved play state is reapplied
        // at the end.
        binding.pagination.stopAutoSwipeInterval()

        // With one item or none, the bar is hidden and setData is not called, so there is no auto
        // swipe.
        val showPagination = contentList.size > 1
        binding.pagination.visibility = if (showPagination) {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (showPagination) {
            // With 3 items, the durations are [3400, 3400, 3400], starting at page 0 with a count
            // of 3 and this module receiving the auto-swipe callback.
            binding.pagination.setData(
                progressAnimateDuration,
                contentList.map {
                    imageContentDuration + swipeAnimateDuration
                },
                true,
                0,
                contentList.size,
                BarPagination.BarPaginationTheme.LIGHT,
                this
            ) {
                // Stores the toggle on the entity, so the play state survives a later updateUI or
                // rebind.
                entity?.isAutoSwipe = it
                sendGAAutoSwipe(it)
            }

            // Restores the saved play state, which is false when the entity has none.
            binding.pagination.isPlaying = entity?.isAutoSwipe ?: false
        }
    }

    private fun startTimeTickSchedule() {
        // A live subscription means ticking is already on, so a repeated resume does not add a
        // second timer; a null field falls through and starts one.
        if (managerInterval?.isUnsubscribed == false) {
            return
        }
        if (binding.root.visibility == View.VISIBLE) {
            // The first tick fires at 0 ms, so content is checked at once; late ticks are dropped,
            // work runs on the main thread, and an error ends the schedule.
            managerInterval =
                Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS)
                    .onBackpressureDrop()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { onTickTine() },
                        { stopTimeTickSchedule() }
                    )
        } else {
            stopTimeTickSchedule()
        }
    }

    private fun stopTimeTickSchedule() {
        managerInterval?.unsubscribe()
        // Cleared so that the next start check sees no subscription and creates a fresh one.
        managerInterval = null
    }

    private fun updateCurrentTime() {
        try {
            val currentTime = CommonUtil.getFixedTimeMillisWithServer(context)
            // postValue lets observers receive the time on the main thread.
            entity?.currentMillisLiveData?.postValue(currentTime)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateUI(contentList: List<MEVT06AContentItem>) {
        binding.apply {
            // Any fake drag in progress is ended before the adapter data is swapped beneath it.
            if (viewPager.isFakeDragging) {
                viewPager.endFakeDrag()
            }

            contentAdapter.setData(contentList)
            setPageNation(contentList)
            val extraItemCount = contentAdapter.offsetItemLimit
            pagination.refreshPagination(0, false)
            // Posting defers the jump until the new data is laid out; position extraItemCount is
            // shown as page 0.
            viewPager.post {
                viewPager.setCurrentItem(extraItemCount, false)
            }
            binding.divider.visibility = if (entity?.existMoreButton == true) View.VISIBLE else View.GONE
        }
    }

    /**
     * 자동 스와이프 시 다음 페이지로 이동
     */
    override fun autoSwipeToNextPageCallBack() {
        // The swipe distance is the page width minus both insets: a 1000 px pager with a 40 px
        // edgePadding gives x = 920.
        val x = binding.viewPager.width - edgePadding * 2
        binding.viewPager.setCurrentItemWithDuration(
            binding.pagination.currentPageIndex + 1,
            swipeAnimateDuration,
            DecelerateInterpolator(),
            x
        )
    }

    /**
     * This module supplies no per-item impression info, only module info.
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? = null

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder.setModuleInfo(entity?.moduleBaseInfo).setHomeTabCode(homeTabId).build()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val fragment = findParentFragment() ?: return
        fragment.lifecycle.addObserver(lifecycleEventObserver)
        // If the fragment is already resumed, ticking and auto swipe start right away; the early
        // return in startTimeTickSchedule prevents a duplicate timer.
        if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            onViewLifecycleOwnerChanged(Lifecycle.Event.ON_RESUME)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        findParentFragment()?.let {
            // Pausing before the observer is removed stops the timer and auto swipe along with the
            // view.
            onViewLifecycleOwnerChanged(Lifecycle.Event.ON_PAUSE)
            it.lifecycle.removeObserver(lifecycleEventObserver)
        }
    }

    /**
     * 홈탭에서 데이터를 가져와서 재설정 하는 함수
     */
    fun setData(entity: MEVT06AEntity?, homeTabId: String?, mainFragment: MainFragment?) {
        this.entity = entity
        this.homeTabId = homeTabId
        this.mainFragment = mainFragment
        // A new logger is built on each bind, using the current module info and tab id.
        logGA = LogMEVT06A(entity?.moduleBaseInfo, homeTabId)
        // Only unexpired items are shown from the start; the tick later prunes any item that
        // expires.
        updateUI(getValidContent())
    }
}
