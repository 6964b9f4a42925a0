/*
 * Shows a swiping banner carousel that seems endless by mapping a large virtual page range onto
 * the content list, starting near DEFAULT_POSITION and folding any page index back to a data index
 * with a modulo. setData fills the list and posts a jump to the start page. After that, every
 * accepted page selection updates the tracked positions, the indicator, the title link button and
 * the scroll listener. A coroutine job moves one page forward after each banner's display time.
 * Touches, detaching and pausing stop that job, while lifting the finger, settling back to idle
 * and resuming start it again. Swipes, impressions and button taps are sent to the logging
 * classes.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr01.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import app.databinding.ModuleBnr01Binding

import com.velbenor.R
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.util.InfiniteViewPager2Util
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr01.MBNR01AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr01.MBNR01AEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr01.dialog.MBNR01AOverViewDialogFragment
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr01.view.compoent.MBNR01ModuleAdapter
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr01.view.compoent.component.MBNR01ModuleRowView
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.media.common.MediaVideoReleasePoolManager
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.common.util.OShoppingLog
import com.velbenor.log.module.hometab.mbnr01.LogMBNR01A

import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MBNR01Module @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): ConstraintLayout(context, attrs, defStyleAttr), ModuleLifeCycleCallBack {

    companion object {
        private var TAG = MBNR01Module::class.java.simpleName

        /**
         * This is the middle of the virtual page range. Start pages are computed so that
         * DEFAULT_POSITION minus DEFAULT_POSITION % size is a multiple of the list size, and
         * therefore data index 0.
         */
        private var DEFAULT_POSITION = 1_000
    }

    /**
     * The binding is declared above the init block so that it already exists when init styles the
     * title view and wires the pager.
     */
    private val binding = DataBindingUtil.inflate<ModuleBnr01Binding>(LayoutInflater.from(context), R.layout.module_bnr01_view, this, true)

    /**
     * This fragment is paused and resumed through the callbacks that the overview dialog receives.
     */
    private var fragment: MainFragment? = null
    private var entity: MBNR01AEntity? = null
    private var moduleBaseInfo: ModuleBaseInfoEntity? = null
    private var homeTabId: String? = null

    /**
     * This is the backing data for every modulo here, so it must be non-empty before any position
     * is folded. setData replaces it only when the new list has items.
     */
    private var contentList = arrayListOf<MBNR01AContentEntity>()
    private var adapter = MBNR01ModuleAdapter()
    private var onScrollListener: ((Int) -> Unit)? = null

    /**
     * A non-null job means auto-scroll is on. A job that has finished is kept, so the idle
     * callback can chain the next one. stopScrollJob sets this to null, and that blocks the
     * restart.
     */
    private var scrollJob: Job? = null

    /**
     * This flag lets the start posted in onResume be skipped if onPause runs before the post
     * executes.
     */
    private var isOnResumeModule = false

    init {
        ViewUtil.setRoundView(context, binding.titleView, ContextCompat.getColor(context, R.color.color2_2), 20)
        settingPager()
    }

    /**
     * This opens the overview dialog and logs the tap, but only when the context is a
     * FragmentActivity. It returns Unit so it fits the indicator's click callback.
     */
    private val showFullBannerDialog = {
        if (context is FragmentActivity) {
            MBNR01AOverViewDialogFragment(entity, homeTabId, { fragment?.onPause() }, { fragment?.onResume() }).show((context as FragmentActivity).supportFragmentManager, MBNR01AOverViewDialogFragment::class.java.simpleName)
            LogMBNR01A(moduleBaseInfo, homeTabId).sendOverViewButton()
        }
        Unit
    }

    /**
     * This is the virtual pager index of the last accepted selection. Auto-scroll adds one to it.
     */
    private var currentPagerPosition = DEFAULT_POSITION

    /**
     * This looks up the page at the current virtual index in the pager's internal RecyclerView. It
     * returns null when that holder isn't bound or is of another type.
     */
    private fun getCurrentView(): MBNR01ModuleRowView? {
        val recyclerview = getRecyclerView()
        val vh = recyclerview?.findViewHolderForAdapterPosition(currentPagerPosition)

        if (vh is MBNR01ModuleAdapter.MBNR01ModuleAdapterViewViewHolder) {
            return vh.view
        }
        return null
    }

    /**
     * This is the data index, from 0 to size - 1. It is logged as 1-based.
     */
    private var currentPosition = 0

    /**
     * For example, page 1001 with 3 items gives 1001 % 3 = 2.
     */
    private fun getRealPosition(position: Int) : Int {
        return position % contentList.size
    }

    /**
     * ViewPager2 keeps its RecyclerView as its first child. The safe cast yields null if it
     * doesn't.
     */
    private fun getRecyclerView(): RecyclerView? {
        return binding.pagerProduct.getChildAt(0) as? RecyclerView
    }

    /**
     * Pulls a position at either end of the virtual range back toward DEFAULT_POSITION. For 0 with
     * 3 items, 1000 % 3 = 1, so the result is 999, which is data index 0. Positions from
     * DEFAULT_POSITION * 2 (2000) upward are moved back near DEFAULT_POSITION. For 2000 with 3 items,
     * 1000 - 1 + 2 gives 1001.
     */
    private fun getValidViewPagerCurrentPosition(selectedTabPosition: Int) : Int {
        var newPosition = selectedTabPosition
        if(newPosition == 0) { // wrap back to the first item near the middle of the virtual range
            val reverseInitPosition = DEFAULT_POSITION % contentList.size
            newPosition = DEFAULT_POSITION - reverseInitPosition
        }
        else if(newPosition >= DEFAULT_POSITION * 2) {
            val dataPosition = newPosition % contentList.size
            val defaultDataPosition = DEFAULT_POSITION % contentList.size
            newPosition = DEFAULT_POSITION - defaultDataPosition + dataPosition
        }
        return newPosition
    }

    private fun setButton(contentEntity: MBNR01AContentEntity) {
        // INVISIBLE rather than GONE keeps the title's space in the layout when there is no link
        // text.
        binding.titleView.visibility = if (!contentEntity.linkTextCnts.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE

        with(binding.titleView) {
            setOnClickListener {
                // A tap does nothing when the item has no link URL.
                if (!TextUtils.isEmpty(contentEntity.linkUrl)) {
                    NavigationUtil.gotoWebViewActivity(this.context, contentEntity.linkUrl)
                    // The shorts schedule info takes precedence over the item's own schedule info,
                    // both here and in the log.
                    CommonSharedPreference.setScheduleInfo(this.context, contentEntity.shortsInfo?.scheduleInfo ?: contentEntity.scheduleInfo)

                    LogMBNR01A(moduleBaseInfo, homeTabId)
                            .setLinkInfo(contentEntity.linkVal, contentEntity.linkMatrNm, contentEntity.linkTpCd)
                            .setShortsInfoEntity(contentEntity.shortsInfo)
                            .setFrontSeq((currentPosition + 1).toString(), contentEntity.dpSeq)
                            .sendMoreButton(contentEntity.shortsInfo?.scheduleInfo ?: contentEntity.scheduleInfo)
                }
            }

            // A null link text is shown as an empty string.
            text = contentEntity.linkTextCnts ?: ""
        }
    }

    private fun setInfo() {
        // The listener is called before the bounds check, so it fires even if currentPosition has
        // no matching item.
        onScrollListener?.invoke(currentPosition)
        val contentEntity = contentList.getOrNull(currentPosition) ?: return
        setButton(contentEntity)
    }

    private fun setViewPagerCurrentItem(selectedTabPosition: Int, smoothScroll: Boolean) {
        val newPosition = getValidViewPagerCurrentPosition(selectedTabPosition)
        binding.pagerProduct.setCurrentItem(newPosition, smoothScroll)
    }

    private fun settingPager() {
        binding.pagerProduct.adapter = adapter

        // The util may return null, and in that case only the callback below is registered.
        val infiniteCallback = InfiniteViewPager2Util.getInfiniteOnPageChangeCallback(binding.pagerProduct)
        if (infiniteCallback != null) {
            binding.pagerProduct.registerOnPageChangeCallback(infiniteCallback)
        }
        ViewUtil.setMarginInterceptTouchListener(binding.pagerProduct, 0)
        binding.pagerProduct.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            var isIdle: Boolean = true // false while the user drags or the pager settles

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                when (state) {
                    ViewPager2.SCROLL_STATE_DRAGGING,
                    ViewPager2.SCROLL_STATE_SETTLING -> {
                        if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                            // Only a user drag is logged as a swipe. Programmatic settling is not.
                            LogMBNR01A(moduleBaseInfo, homeTabId).sendSwipe()
                        }
                        isIdle = false
                    }
                }
                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        // Each time the pager comes to rest, video players are released and
                        // impressions are read for the visible pages.
                        MediaVideoReleasePoolManager.releaseAllVideoPool()
                        ImpTagManager.getInstance().read(binding.pagerProduct, moduleBaseInfo?.amplitudePageName, moduleBaseInfo?.amplitudePageUrl)
                        // The next auto-scroll is scheduled only after a real move to a different
                        // page that went through dragging or settling.
                        if (!isIdle && isChangePosition) {
                            // isDirectionLeft is set on every accepted selection. In that case the
                            // indicator is synced and the restart waits 200 ms.
                            val scrollDelayTime: Long = if (isDirectionLeft != null) {
                                binding.indicator.setPageNavigator(currentPosition)
                                200
                            } else {
                                0
                            }

                            binding.indicator.postDelayed( {
                                // This stays skipped if touch or pause cleared the job while the
                                // delay ran.
                                if (scrollJob != null) {
                                    startScrollJob()
                                }
                            }, scrollDelayTime )
                        }
                        isIdle = true
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                OShoppingLog.DEBUG_LOG(TAG, "onPageSelected : $position")
                // Reaching page 0 while the tracked position is far from 0, such as the initial
                // 1000, is ignored without updating any state. Near 0, the pager is posted back to
                // the matching page near DEFAULT_POSITION.
                if(position == 0) {
                    if(abs(currentPagerPosition) > 1) {
                        return
                    }

                    binding.pagerProduct.post {
                        val newPosition = getValidViewPagerCurrentPosition(position)
                        setViewPagerCurrentItem(newPosition, false)
                    }
                    binding.indicator.setPageNavigator(getRealPosition(position))
                    return
                }
                else if((position + 1) == DEFAULT_POSITION * 2) {
                    binding.pagerProduct.post {
                        val newPosition = getValidViewPagerCurrentPosition(DEFAULT_POSITION * 2)
                        setViewPagerCurrentItem(newPosition - 1, false)
                    }
                }

                super.onPageSelected(position)
                currentPosition = getRealPosition(position)
                isChangePosition = currentPagerPosition != position
                // This is true when moving to a lower virtual index.
                isDirectionLeft = if(currentPagerPosition > position) true else false
                currentPagerPosition = position
                setInfo()
            }
        })
        // The listener returns false, so the RecyclerView still handles the touch. It only pauses
        // auto-scroll while the finger is down.
        binding.pagerProduct.getChildAt(0)?.setOnTouchListener(object : View.OnTouchListener {
            private var wasAutoSwipe: Boolean = false
            override fun onTouch(v: View?, event: MotionEvent?) : Boolean  {
                when (event?.action) {
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        if (wasAutoSwipe) {
                            startScrollJob()
                        }
                    }
                    else -> {
                        if (scrollJob != null) {
                            // Once set, this flag stays true, so every later finger lift restarts
                            // auto-scroll.
                            wasAutoSwipe = true
                            stopScrollJob()
                        }
                    }
                }
                return false
            }
        })
    }

    var isChangePosition = false
    var isDirectionLeft: Boolean? = null

    private fun startScrollJob() {
        // An active job is cancelled first, so only one auto-scroll timer runs at a time.
        if (scrollJob?.isActive == true) {
            stopScrollJob()
        }

        val dataCount = contentList.size
        val itemCount = binding.pagerProduct.adapter?.itemCount ?: 0

        // A single item never auto-scrolls, and neither does an empty list.
        if (dataCount > 1 && itemCount > currentPosition) {
            scrollJob = CoroutineScope(Dispatchers.IO).launch {
                val contentEntity = contentList.getOrNull(currentPosition)
                // bnrDispTm is read as milliseconds, with 5000 used when the item has none.
                val delayTime = (contentEntity?.bnrDispTm ?: "5000").toLong()
                delay(delayTime)
                withContext(Dispatchers.Main) {
                    // The current page's tooltip is closed on the main thread before the pager
                    // moves.
                    getCurrentView()?.closeToolTip()
                }
                // This is read after the delay, so it advances from wherever the pager is at that
                // time.
                val newPosition = currentPagerPosition + 1

                // The job runs on the IO dispatcher, so the page change is posted to the view's
                // thread. setViewPagerCurrentItem folds the target back into range.
                binding.pagerProduct.post {
                    setViewPagerCurrentItem(newPosition, true)
                }
            }
        }
    }

    private fun stopScrollJob() {
        scrollJob?.cancel()
        scrollJob = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startScrollJob()
    }

    override fun onDetachedFromWindow() {
        // The job is stopped first, so no pending move runs against a detached view.
        stopScrollJob()
        super.onDetachedFromWindow()
    }

    override fun onPageResume() {
        super.onPageResume()
        binding.pagerProduct.post {
            val position = currentPagerPosition
        }
    }

    /**
     * Clearing the flag and cancelling the job stops both the running timer and any start already
     * posted by onResume.
     */
    override fun onPause() {
        OShoppingLog.DEBUG_LOG(TAG, "onPause")
        isOnResumeModule = false
        stopScrollJob()
        super.onPause()
    }

    override fun onResume(isReturnFromBackground: Boolean) {
        super.onResume(isReturnFromBackground)
        OShoppingLog.DEBUG_LOG(TAG, "onResume MBNR01")
        isOnResumeModule = true
        binding.pagerProduct.post {
            if (isOnResumeModule) {
                startScrollJob()
            }
        }
    }

    fun setData(
            entity: MBNR01AEntity?,
            fragment: MainFragment,
            homeTabId: String?,
            selectedPosition: Int,
            onScrollListener: (Int) -> Unit
    ) {
        // The fragment is stored even when the entity is null or later checks return early.
        this.fragment = fragment
        if(entity == null) {
            return
        }

        this.entity = entity
        // If there is no base info or content, the method returns and keeps the previous list and
        // positions.
        moduleBaseInfo = entity.moduleBaseInfo ?: return
        val content = entity.contentList?.takeIf { it.isNotEmpty() } ?: return
        this.homeTabId = homeTabId
        this.onScrollListener = onScrollListener

        contentList.clear()
        contentList.addAll(content)

        currentPosition = selectedPosition
        val calculatedPosition = DEFAULT_POSITION % contentList.size
        // For 3 items and selectedPosition 2, the calculation is 1000 + 2 - 1000 % 3 = 1001, and
        // 1001 % 3 gives data index 2.
        val initPosition = DEFAULT_POSITION + selectedPosition - calculatedPosition
        (binding.pagerProduct.adapter as? MBNR01ModuleAdapter)?.setData(entity, homeTabId, initPosition)
        binding.pagerProduct.overScrollMode = View.OVER_SCROLL_NEVER
        binding.pagerProduct.offscreenPageLimit = 3
        // Positioning, indicator setup and the first button refresh are posted, so they run after
        // the adapter data has been applied.
        binding.pagerProduct.post {
            setViewPagerCurrentItem(initPosition, false)
            binding.indicator.initPageNavigator(contentList.size, selectedPosition, showFullBannerDialog)
            setInfo()
        }
    }

}
