/*
 * Shows a banner module made of a paged content carousel (firstRecyclerView) and a flow of sorting
 * tabs (secondRecyclerView), kept in step through the entity's selectedPosition LiveData. The
 * selected position is an index into an endless list that starts at size * INFINITE_PAGING_GAP,
 * and tabs use that index modulo the tab count. Taps on a tab, snaps after a swipe and
 * auto-rolling all write selectedPosition through setSelectedPositionWithScroll, and
 * selectedObserver then scrolls the views. Auto-rolling listens to the fragment's countingTime
 * ticks and advances once nextShowTime has passed. Touch, window attach and detach, and lifecycle
 * events start or stop that rolling.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr07a.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.ralnomex.ecomm.common.recyclerview.scroller.CenterSmoothScroller
import com.ralnomex.ecomm.common.recyclerview.snaphelper.SnapPagerScrollListener
import com.velbenor.R
import com.velbenor.cjmall.common.analytics.impression.ImpAmplitudeTarget
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpAmplitudeItemInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpAmplitudeViewInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeItemInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.deco.LinearSpacingItemDecoration
import com.velbenor.cjmall.common.recycler.layout.MultiLineFlowLayoutManager
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr07.MBNR07AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr07.MBNR07ASrttbItem
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr07.MBNR07ContentEntity
import com.velbenor.cjmall.extention.findFragmentOrNull
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr07a.view.component.content.MBNR07AContentAdapter
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr07a.view.component.content.MBNR07AContentRowView
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr07a.view.component.sorting.MBNR07ASortingDecoration
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr07a.view.component.sorting.MBNR07ASortingTabAdapter
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.common.video.util.VideoUtil
import com.velbenor.log.module.hometab.mbnr07.LogMBNR07A
import app.databinding.ModuleBnr07aBinding
import kotlin.math.min
import kotlin.math.round
import kotlin.random.Random

class MBNR07AModule : ConstraintLayout,
    ImpModuleTarget,
    ImpAmplitudeTarget,
    ModuleLifeCycleCallBack {

    companion object {
        private val TAG = "MBNR07A"
        /**
         * Multiplier for the start of the endless index; with 5 tabs the carousel starts at 1000,
         * far from both ends of the list.
         */
        private val INFINITE_PAGING_GAP = 200
        /**
         * Converts vmPlayngTm into milliseconds so it can be added to the server-fixed time in
         * milliseconds.
         */
        private val ROLLING_TIME_UNIT = 1000
    }

    /**
     * Set only by setData; every listener reads it through safe calls, so events before binding do
     * nothing.
     */
    private var entity: MBNR07AEntity? = null
    /**
     * Null when the MainFragment passed to setData is not a HomeDisplayFragment, which turns
     * auto-rolling off.
     */
    private var fragment: HomeDisplayFragment? = null
    private var homeTabId: String? = null

    private val binding: ModuleBnr07aBinding

    private val itemSpacing: Int
    /**
     * Server-time millisecond deadline for the next auto-advance; 0 before any update and -1 when
     * content has no vmPlayngTm.
     */
    private var nextShowTime: Long = 0
    private var snapHelper: PagerSnapHelper = PagerSnapHelper()
    private val sortingAdapter = MBNR07ASortingTabAdapter()
    private val sortingLayout = MultiLineFlowLayoutManager(context)
    private val contentAdapter = MBNR07AContentAdapter()
    /**
     * This flag and enableContentScroll are read by selectedObserver to decide how the carousel
     * reacts to the next selectedPosition change.
     */
    private var enableSmoothScroll = false
    private var enableContentScroll = false
    private val lifecycleEventObserver = LifecycleEventObserver { source, event -> onViewLifecycleOwnerChanged(source, event) }

    /**
     * Runs on each countingTime tick; the 1..currentTime range skips both 0 and -1, so rolling
     * only starts after updateNextShowTime has set a real deadline.
     */
    private var rollingObserver = Observer<Long> {
        val currentTime = CommonUtil.getFixedTimeMillisWithServer(context)
        // Once the deadline has passed, the carousel moves one item and a new deadline is set from
        // the new item.
        if (nextShowTime in 1..currentTime) {
            scrollToNextContent()
            updateNextShowTime()
        }
    }

    /**
     * Handles every selectedPosition change: the carousel moves only if enableContentScroll is
     * set, and the sorting tab is always updated.
     */
    private val selectedObserver = Observer<Int> {
        if (enableContentScroll) {
            if (enableSmoothScroll) {
                smoothScrollToCenterContents(it)
            } else {
                scrollToCenterContents(it)
            }
        }
        // Returns when no tabs are bound, so the modulo below never divides by zero.
        val itemCount = sortingAdapter.itemCount
        if (itemCount == 0) return@Observer
        // Maps the endless index to a tab, e.g. 1003 with 5 tabs gives tab 3.
        val pos = it % itemCount
        // Posted so that the tab layout has been measured before it scrolls to the selected tab.
        binding.secondRecyclerView.post {
            sortingLayout.scrollToCenter(pos)
            sortingAdapter.setSelectedPosition(pos)
        }
    }

    private val snapPagerScrollListener =
        SnapPagerScrollListener(
            snapHelper,
            1,
            true,
            object : SnapPagerScrollListener.OnChangeListener {
                // Called when a swipe settles on an item. The selection is written with content
                // scroll off because the carousel is already there, so only the tabs follow.
                override fun onSnapped(position: Int) {
                    if (entity?.selectedPosition?.value != position) {
                        setSelectedPositionWithScroll(position, true, false)
                    }
                    // After each snap, including auto-rolled ones, the deadline is taken again
                    // from the item now in front.
                    updateNextShowTime()
                    ImpTagManager.getInstance().read(
                        binding.firstRecyclerView,
                        entity?.moduleBaseInfo?.amplitudePageName,
                        entity?.moduleBaseInfo?.amplitudePageUrl
                    )
                }

                // Rounds the scale to two decimals before applying it, e.g. 0.876 becomes 0.88.
                override fun transformerFromCenter(view: View, scale: Float) {
                    (view as? MBNR07AContentRowView)?.setUIAlphaScale(round(scale * 100) / 100)
                }

                override fun transformer(view: View, scale: Float) {

                }
            }
        )

    /**
     * Inflates the layout, attaches the snap helper and wires both lists. The three constructors
     * differ only in which super constructor they call.
     */
    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.module_bnr07a, this, true)
        itemSpacing = resources.getDimension(R.dimen.size_12dp).toInt()

        // PagerSnapHelper makes the carousel settle on one item per fling, which is what
        // snapPagerScrollListener reports in onSnapped.
        snapHelper.attachToRecyclerView(binding.firstRecyclerView)
        binding.apply {
            firstRecyclerView.apply {
                adapter = contentAdapter
                addItemDecoration(LinearSpacingItemDecoration(itemSpacing, false, false, 0, 0, 0, 0))
                setInterceptTouchEventMargin(
                    ConvertUtil.dpToPixel(
                        firstRecyclerView.context,
                        20
                    )
                )
                // Sends a swipe log with false for the carousel; the tab list sends true.
                setOnDetectedMoveListener {
                    logMBNR07A.sendSwipeEvent(
                        false,
                        entity,
                        homeTabId
                    )
                }
                addOnScrollListener(snapPagerScrollListener)
                // Any touch other than up or cancel pauses rolling, and lifting the finger
                // restarts it with a full-length deadline. Returning false leaves the RecyclerView
                // to handle the scroll itself.
                setOnTouchListener { _, event ->
                    if (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL) {
                        findViewTreeLifecycleOwner()?.also { startAutoSwipe(it) }
                    } else {
                        stopAutoSwipe()
                    }
                    false
                }
            }

            secondRecyclerView.apply {
                adapter = sortingAdapter
                setInterceptTouchEventMargin(
                    ConvertUtil.dpToPixel(
                        secondRecyclerView.context,
                        20
                    )
                )
                setOnDetectedMoveListener {
                    logMBNR07A.sendSwipeEvent(
                        true,
                        entity,
                        homeTabId
                    )
                }
                layoutManager = sortingLayout
            }
        }
    }

    /**
     * Same wiring as the one-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.module_bnr07a, this, true)
        itemSpacing = resources.getDimension(R.dimen.size_12dp).toInt()

        snapHelper.attachToRecyclerView(binding.firstRecyclerView)
        binding.apply {
            firstRecyclerView.apply {
                adapter = contentAdapter
                addItemDecoration(LinearSpacingItemDecoration(itemSpacing, false, false, 0, 0, 0, 0))

                setInterceptTouchEventMargin(
                    ConvertUtil.dpToPixel(
                        firstRecyclerView.context,
                        20
                    )
                )
                setOnDetectedMoveListener {
                    logMBNR07A.sendSwipeEvent(
                        false,
                        entity,
                        homeTabId
                    )
                }

                addOnScrollListener(snapPagerScrollListener)
                setOnTouchListener { _, event ->
                    if (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL) {
                        findViewTreeLifecycleOwner()?.also { startAutoSwipe(it) }
                    } else {
                        stopAutoSwipe()
                    }
                    false
                }
            }

            secondRecyclerView.apply {
                adapter = sortingAdapter

                setInterceptTouchEventMargin(
                    ConvertUtil.dpToPixel(
                        secondRecyclerView.context,
                        20
                    )
                )
                setOnDetectedMoveListener {
                    logMBNR07A.sendSwipeEvent(
                        true,
                        entity,
                        homeTabId
                    )
                }
                layoutManager = sortingLayout
            }
        }
    }

    /**
     * Same wiring as the one-argument constructor, with the up/cancel check written as a when.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.module_bnr07a, this, true)
        itemSpacing = resources.getDimension(R.dimen.size_12dp).toInt()

        snapHelper.attachToRecyclerView(binding.firstRecyclerView)
        binding.apply {
            firstRecyclerView.apply {
                adapter = contentAdapter
                addItemDecoration(LinearSpacingItemDecoration(itemSpacing, false, false, 0, 0, 0, 0))
                setInterceptTouchEventMargin(
                    ConvertUtil.dpToPixel(
                        firstRecyclerView.context,
                        20
                    )
                )
                setOnDetectedMoveListener {
                    logMBNR07A.sendSwipeEvent(
                        false,
                        entity,
                        homeTabId
                    )
                }
                addOnScrollListener(snapPagerScrollListener)
                setOnTouchListener { _, event ->
                    when (event?.action) {
                        MotionEvent.ACTION_UP,
                        MotionEvent.ACTION_CANCEL -> findViewTreeLifecycleOwner()?.also { startAutoSwipe(it) }
                        else -> stopAutoSwipe()
                    }
                    false
                }
            }

            secondRecyclerView.apply {
                adapter = sortingAdapter
                setInterceptTouchEventMargin(
                    ConvertUtil.dpToPixel(
                        secondRecyclerView.context,
                        20
                    )
                )
                setOnDetectedMoveListener {
                    logMBNR07A.sendSwipeEvent(
                        true,
                        entity,
                        homeTabId
                    )
                }
                layoutManager = sortingLayout
            }
        }
    }

    /**
     * Only the first entry of contentList is used, cast to MBNR07ContentEntity, and it is null
     * when the list is empty.
     */
    private val content: MBNR07ContentEntity?
        get() = entity?.contentList?.firstOrNull() as MBNR07ContentEntity?

    private val sortingList: List<MBNR07ASrttbItem>?
        get() = content?.srttbList

    /**
     * Maps lifecycle events to rolling: resume starts it and pause stops it. Every other event is
     * ignored.
     */
    private fun onViewLifecycleOwnerChanged(lifecycleOwner: LifecycleOwner, lifecycleEvent: Lifecycle.Event) {
        when (lifecycleEvent) {
            Lifecycle.Event.ON_RESUME -> {
                startAutoSwipe(lifecycleOwner)
            }
            Lifecycle.Event.ON_PAUSE -> {
                stopAutoSwipe()
            }
            else -> {}
        }
    }

    /**
     * Jumps without animation and offsets the item by half the space left beside it, so a 210dp
     * item is centred. For example, a 1080px screen with a 630px item gives an offset of 225px.
     */
    private fun scrollToCenterContents(position: Int) {
        val screenWidth = CommonUtil.getDisplayWidth(context)
        val itemWidth = resources.getDimension(R.dimen.size_210dp).toInt()
        val centerPadding = screenWidth - itemWidth
        (binding.firstRecyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, centerPadding / 2)
        // Posted so the video event and the impression read run after the jump has been laid out.
        binding.firstRecyclerView.post {
            VideoUtil.sendPlayVideoEvent(findFragmentOrNull())
            ImpTagManager.getInstance().read(binding.firstRecyclerView, entity?.moduleBaseInfo?.amplitudePageName, entity?.moduleBaseInfo?.amplitudePageUrl)
        }
    }

    /**
     * Moves to the next endless index with animation. There is nothing to do when no position has
     * been set.
     */
    private fun scrollToNextContent() {
        entity?.selectedPosition?.value?.also { value ->
            setSelectedPositionWithScroll(position = value + 1, enableSmoothScroll = true, enableContentScroll = true)
        }
    }

    private fun setContentData() {
        contentAdapter.setData(entity, homeTabId)
    }

    /**
     * Stores the scroll flags before writing the position, because selectedObserver reads them
     * when the LiveData change reaches it.
     */
    private fun setSelectedPositionWithScroll(position: Int, enableSmoothScroll: Boolean, enableContentScroll: Boolean) {
        this.enableSmoothScroll = enableSmoothScroll
        this.enableContentScroll = enableContentScroll
        entity?.selectedPosition?.value = position
    }

    private fun setSortingData() {
        // Each srttbList entry becomes a tab with a 1-based display order and the same image for
        // the selected and unselected states. A missing list gives no tabs.
        val sortingList: List<SortingTabInfo> = content?.srttbList?.mapIndexed { index, item ->
            SortingTabInfo(
                tabId = null,
                tabName = item?.srttbNm,
                tabUnselectedIconUrl = item?.srttbImgUrl ?: "",
                tabSelectedIconUrl = item?.srttbImgUrl ?: "",
                frontDpSeq = index + 1,
                adminDpSeq = index + 1
            )
        } ?: kotlin.run { listOf() }
        val spanSize = entity?.spanSize ?: 1
        // The adapter gets the tabs only once a selected position exists, and it receives the raw
        // endless index.
        entity?.selectedPosition?.value?.also { pos ->
            sortingAdapter.setData(sortingList, pos, categoryItemClickListener)
        }
        sortingLayout.setSpanCount(spanSize)
        binding.secondRecyclerView.apply {
            // Having no item animator stops tab rebinds on selection changes from animating.
            itemAnimator = null
            // Existing decorations are removed before the new one is added, because setSortingData
            // runs on every setData.
            repeat(itemDecorationCount) { removeItemDecorationAt(it) }
            addItemDecoration(MBNR07ASortingDecoration(spanSize, ConvertUtil.dpToPixel(context, 12), ConvertUtil.dpToPixel(context, 6), ConvertUtil.dpToPixel(context, 20)))
        }
    }

    /**
     * Animated version of scrollToCenterContents, used by auto-rolling; it leaves the video and
     * impression work to onSnapped.
     */
    private fun smoothScrollToCenterContents(position: Int) {
        val smoothScroller = CenterSmoothScroller(context)
        smoothScroller.targetPosition = position
        binding.firstRecyclerView.layoutManager?.startSmoothScroll(smoothScroller)
    }

    /**
     * Resets the deadline to the full vmPlayngTm, then subscribes to the fragment's timer. The
     * observer is removed first because LiveData rejects one observer registered with two
     * different owners.
     */
    private fun startAutoSwipe(lifecycle: LifecycleOwner) {
        updateNextShowTime(true)
        fragment?.countingTime?.removeObserver(rollingObserver)
        fragment?.countingTime?.observe(lifecycle, rollingObserver)
        fragment?.setEnabledToCountTime(true)
        fragment?.startCountingTimer(context)
    }

    /**
     * Only unsubscribes this module; the fragment's counting timer keeps running.
     */
    private fun stopAutoSwipe() {
        fragment?.countingTime?.removeObserver(rollingObserver)
    }

    /**
     * With setDefaultValue the delay is vmPlayngTm * 1000. Otherwise it is the smaller of the
     * current tab's shortsInfo.playngTm, used as is, and vmPlayngTm * 1000. A missing vmPlayngTm
     * sets nextShowTime to -1, which turns rolling off.
     */
    private fun updateNextShowTime(setDefaultValue: Boolean = false) {
        var nextRollingTime: Long? = null
        content?.vmPlayngTm?.also { defTime ->
            if (setDefaultValue) {
                nextRollingTime = content?.vmPlayngTm!! * ROLLING_TIME_UNIT
            } else {
                // Finds the current tab from the endless index. Without a selection it uses 200
                // modulo the tab count, and without a list it uses a divisor of 1.
                val pos = (entity?.selectedPosition?.value ?: INFINITE_PAGING_GAP) % (sortingList?.size ?: 1)
                // Long.MAX_VALUE when the tab has no playing time, so min then picks vmPlayngTm *
                // 1000.
                val nextTime = sortingList?.get(pos)?.shortsInfo?.playngTm?.toLong() ?: Long.MAX_VALUE
                nextRollingTime = min(nextTime, content?.vmPlayngTm!! * ROLLING_TIME_UNIT)
            }
        }
        val currentTime = CommonUtil.getFixedTimeMillisWithServer(context)
        nextShowTime = nextRollingTime?.let { currentTime + it } ?: -1
    }

    private val logMBNR07A = LogMBNR07A()
    /**
     * Tab taps keep the current cycle of the endless index. With 4 tabs at 802, tapping tab 1
     * gives 802 - 2 + 1 = 801. The jump is not animated, and the deadline is taken from the tapped
     * item.
     */
    private val categoryItemClickListener: ((Int, SortingTabInfo?) -> Unit) = { position, info ->
        val itemCount = content?.srttbList?.size ?: 0
        val currPosition = entity?.selectedPosition?.value ?: 0
        val currCategoryPos = currPosition % itemCount
        // stay in the current cycle of the endless list and move to the tapped category
        val newPos = (currPosition) - currCategoryPos + position
        setSelectedPositionWithScroll(position = newPos, enableSmoothScroll = false, enableContentScroll = true)
        updateNextShowTime()
        logMBNR07A.sendSortingTabClickEvent(entity, homeTabId, info)
    }

    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return builder
            .setModuleInfo(entity?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }

    /**
     * Returns null, so this module gives no per-content Amplitude impression data.
     */
    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo? {
        return null
    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder
            .setModuleInfo(entity?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }

    /**
     * Returns null, so this module gives no per-item impression data.
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return null
    }

    /**
     * Subscribes to the window's lifecycle owner when attached. setData does the same when it
     * binds while already attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        findViewTreeLifecycleOwner()?.also { owner ->
            owner.lifecycle.addObserver(lifecycleEventObserver)
            entity?.selectedPosition?.observe(owner, selectedObserver)
        }
    }

    override fun onDetachedFromWindow() {
        // Stops rolling before removing the observers, so the timer subscription does not outlive
        // the view.
        findViewTreeLifecycleOwner()?.also { owner ->
            onViewLifecycleOwnerChanged(owner, Lifecycle.Event.ON_PAUSE)
            owner.lifecycle.removeObserver(lifecycleEventObserver)
            entity?.selectedPosition?.removeObserver(selectedObserver)
        }
        super.onDetachedFromWindow()
    }

    override fun onPageResume() {
        super<ModuleLifeCycleCallBack>.onPageResume()
    }

    /**
     * Module-level pause and resume go through the same handler as the lifecycle events.
     */
    override fun onPause() {
        super<ModuleLifeCycleCallBack>.onPause()
        findViewTreeLifecycleOwner()?.also { onViewLifecycleOwnerChanged(it, Lifecycle.Event.ON_PAUSE) }
    }

    override fun onResume(isReturnFromBackground: Boolean) {
        super<ModuleLifeCycleCallBack>.onResume(isReturnFromBackground)
        findViewTreeLifecycleOwner()?.also { onViewLifecycleOwnerChanged(it, Lifecycle.Event.ON_RESUME) }
    }

    fun setData(entity: MBNR07AEntity?, fragment: MainFragment, homeTabId: String?) {
        // A null entity leaves the current binding unchanged.
        if (entity == null) return
        // Unsubscribes from the old entity's LiveData so its position changes no longer move this
        // view.
        this.entity?.selectedPosition?.removeObserver(selectedObserver)
        this.entity = entity
        this.fragment = fragment as? HomeDisplayFragment
        this.homeTabId = homeTabId
        val srtList = content?.srttbList
        val size = srtList?.size ?: 0
        // A missing value starts at size * 200. An existing value is kept, so a rebound entity
        // keeps its place.
        val selectValue = (entity.selectedPosition.value ?: (size * INFINITE_PAGING_GAP))
        // -1 picks a new start: a random tab in the first full cycle when contsSortAutoYn is "Y",
        // otherwise tab 0 of that cycle. With 5 tabs, that is 1000 to 1004 or exactly 1000.
        val finalPosition = if (selectValue == -1) if (content?.contsSortAutoYn == "Y") Random.nextInt(0, size) + (size * INFINITE_PAGING_GAP) else size * INFINITE_PAGING_GAP else selectValue
        setSortingData()
        setContentData()
        // Content scroll is on and animation off, so the first observer callback jumps the
        // carousel to the start without animation.
        setSelectedPositionWithScroll(position = finalPosition, enableSmoothScroll = false, enableContentScroll = true)
        // When not attached, onAttachedToWindow subscribes later instead.
        if (isAttachedToWindow) {
            findViewTreeLifecycleOwner()?.also { owner -> entity.selectedPosition.observe(owner, selectedObserver) }
        }
    }
}
