/*
 * A horizontal card carousel that pages through the item list of a unit's first content group,
 * with a bar pagination indicator that can advance it on a timer. setData stores the entity, sizes
 * the pager and rewires the snap helper, scroll listeners, decoration and indicator. After a
 * layout pass it jumps to a large start index aligned to the saved page, then nudges that card
 * onto its snap point. The indicator drives autoSwipeToNextPageCallBack, and touches pause and
 * resume its timer. On detach the page index and layout state are written back into the entity,
 * which is the state shared across rebinds.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.item

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.ralnomex.ecomm.common.recyclerview.snaphelper.SnapPagerScrollListener
import com.velbenor.R
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.common.deco.LinearSpacingItemDecoration
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.view.pagination.bar.BarPagination
import com.velbenor.cjmall.common.view.pagination.bar.BarPaginationCallBack
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTItemCard05UnitEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTItemUnitContentEntity
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.log.munt.LogMUNT01A
import app.databinding.MuntItem05UnitBinding

/**
 *  Item Unit05 슬라이드형 컴포넌트
 */
@SuppressLint("ClickableViewAccessibility")
class MUNTItemCard05ModuleParts : BaseMUNTItemCardModuleView, ModuleLifeCycleCallBack, BarPaginationCallBack {

    companion object {
        /**
         * Start index before alignment; with 7 items setData reduces 1000 to 994, a multiple of 7,
         * and then adds the saved page.
         */
        private var DEFAULT_POSITION = 1000

        /**
         * Given to the indicator as the interval for every page when there is more than one item.
         */
        const val SWIPE_INTERVAL : Long = 3000 // 3seconds;
    }

    /**
     * Inflated into this view in init, so it is non-null for every method below.
     */
    private val binding: MuntItem05UnitBinding

    private var entity: MUNTItemCard05UnitEntity? = null
    private var contentEntity: MUNTItemUnitContentEntity? = null

    /**
     * Adapter position of the card in view, not a page index; it is taken modulo totalContentSize
     * for the indicator and when saving.
     */
    private var currentPosition = 0
    /**
     * Item count of the first content group and the modulo divisor for page indexes; it stays 0
     * until setData finds at least one item.
     */
    private var totalContentSize = 0
    private var homeTabId : String? = null

    // Module spacing
    private val moduleSpacing = ConvertUtil.dpToPixel(context, 20)

    /**
     * Attached only when there is more than one item; setPagerSnapHelper detaches and reattaches
     * it on each bind.
     */
    private val snapHelper: PagerSnapHelper
    private val snapListener : SnapPagerScrollListener
    /**
     * Logs a swipe and reads impressions whenever scrolling comes to rest.
     */
    private val pagerScrollListener : RecyclerView.OnScrollListener

    // adapter var
    private var itemCardAdapter : MUNTItemCard05ContentAdapter = MUNTItemCard05ContentAdapter()

    /* Decorator */
    private val matchedDecorator =
            LinearSpacingItemDecoration(moduleSpacing, false, true, 0, moduleSpacing, 0, moduleSpacing)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        // Attaches the inflated layout to this view, so no separate addView call is needed.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_munt_item_05_unit, this, true)

        snapHelper = PagerSnapHelper()

        binding.recyclerView.apply {
            // Replaces smooth scrolling with a scroller set to 80 / densityDpi ms per pixel; at
            // 480 dpi a 1000 px move takes about 167 ms.
            layoutManager = object : LinearLayoutManager(context) {
                override fun smoothScrollToPosition(
                        recyclerView: RecyclerView,
                        state: RecyclerView.State,
                        position: Int) {
                    object : LinearSmoothScroller(recyclerView.context) {
                        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                            return 80f / displayMetrics.densityDpi
                        }
                    }.apply {
                        targetPosition = position
                    }.also {
                        startSmoothScroll(it)
                    }
                }
            }.apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }

            adapter = itemCardAdapter

            setInterceptTouchEventMargin(0)
        }

        // Stops the auto-swipe timer on down and move events and restarts it on up or cancel, only
        // while the indicator is playing.
        binding.recyclerView.setOnTouchListener { _, motionEvent ->
            when (motionEvent?.action) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (binding.layoutLineIndicator.isPlaying) {
                        binding.layoutLineIndicator.startAutoSwipeInterval()
                    }
                }
                else -> {
                    if (binding.layoutLineIndicator.isPlaying) {
                        binding.layoutLineIndicator.stopAutoSwipeInterval()
                    }
                }
            }

            // Returning false leaves the event to the RecyclerView, so dragging and flinging still
            // work.
            false
        }

        // When a card settles, the position is stored and the indicator shows it modulo the item
        // count, so 1001 with 3 items shows page 2.
        snapListener = SnapPagerScrollListener(snapHelper, 0, false, object: SnapPagerScrollListener.OnChangeListener {
            override fun onSnapped(position: Int) {
                currentPosition = position
                binding.layoutLineIndicator.initCurrentPage(position % totalContentSize, totalContentSize)
            }

            override fun transformer(view: View, scale: Float) {
            }

            override fun transformerFromCenter(view: View, scale: Float) {
            }
        })

        pagerScrollListener = object : RecyclerView.OnScrollListener() {

            // Starts as null, so the first change to idle also counts as the end of a scroll.
            var prevState: Int? = null

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Fires once per move into idle rather than on every idle report.
                if (prevState != RecyclerView.SCROLL_STATE_IDLE
                        && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    readImpression()
                    LogMUNT01A(entity?.moduleBaseInfo, homeTabId)
                            .setFrontSeq(entity?.unitSeq)
                            .setContentsGroupInfo(entity?.contentSeq)
                            .sendItemUnitSwipe()
                }
                prevState = newState
            }
        }
    }

    /**
     * Both auto-swipe and the initial jump go through here so currentPosition and the indicator
     * stay in step.
     */
    private fun setCurrentPage(position : Int, isSmoothScroll : Boolean) {
        currentPosition = position
        if(isSmoothScroll) {
            binding.recyclerView.smoothScrollToPosition(currentPosition)
        } else {
            binding.recyclerView.scrollToPosition(currentPosition)
        }
        binding.layoutLineIndicator.initCurrentPage(currentPosition % totalContentSize, totalContentSize)
    }

    // removeDecorator
    private fun setDecorator() {
        // DecorationCount
        binding.recyclerView.apply {
            // Removes index 0 repeatedly because the list shifts after each removal; this stops
            // rebinds from stacking spacing decorations.
            val count = itemDecorationCount
            for (i in 0 until count) {
                removeItemDecorationAt(0)
            }

            addItemDecoration(matchedDecorator)
        }
    }

    // setConnectPager
    private fun setPagerIndicator() {
        // A single item gets no auto-swipe; isPlaying false also stops the touch listener from
        // touching the timer.
        if (totalContentSize > 1) {
            binding.layoutLineIndicator.setData(
                    autoSwipeIntervalList = MutableList(totalContentSize) { SWIPE_INTERVAL },
                    enableAutoSwipe = true,
                    initialIndex = 0,
                    totalCount = totalContentSize,
                    barPaginationTheme = BarPagination.BarPaginationTheme.LIGHT,
                    barPaginationCallBack = this@MUNTItemCard05ModuleParts
            ) { isPlay ->
                entity?.apply {
                    // The play or pause choice is kept in the entity and logged with the new
                    // state.
                    isAutoSwipe = isPlay
                }
                LogMUNT01A(entity?.moduleBaseInfo, homeTabId)
                        .setFrontSeq(entity?.unitSeq)
                        .setContentsGroupInfo(entity?.contentSeq)
                        .sendAutoRollingGAModel(isPlay)
            }

            binding.layoutLineIndicator.isPlaying = true
        } else {
            binding.layoutLineIndicator.isPlaying = false
        }
    }

    /**
     * Removing listeners and detaching the snap helper before adding them again keeps repeated
     * setData calls from registering duplicates.
     */
    private fun setPagerSnapHelper() {
        binding.recyclerView.removeOnScrollListener(snapListener)
        snapHelper.attachToRecyclerView(null)
        binding.recyclerView.removeOnScrollListener(pagerScrollListener)
        binding.recyclerView.addOnScrollListener(pagerScrollListener)

        val data = entity?.contentList?.getOrNull(0)
        // Paging only applies to the first content group's items; with one item the indicator is
        // hidden and no snapping happens.
        if ((data?.itemInfoList?.size ?: 0) > 1) {
            binding.layoutLineIndicator.visibility = View.VISIBLE
            snapHelper.attachToRecyclerView(binding.recyclerView)
            binding.recyclerView.addOnScrollListener(snapListener)
        } else {
            binding.layoutLineIndicator.visibility = View.GONE
        }
    }

    /**
     * A positive displayContentHgt fixes the pager height in pixels; zero or less lets it wrap its
     * content.
     */
    private fun setUpdatePagerHeight(model : MUNTItemCard05UnitEntity) {
        binding.recyclerView.layoutParams = binding.recyclerView.layoutParams.apply {
            height = if(model.displayContentHgt > 0) {
                model.displayContentHgt
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    /**
     * The visible holder's tooltip is closed before moving one position ahead, matching the Korean
     * note.
     */
    override fun autoSwipeToNextPageCallBack() {
        // swipe 하기 전에 ViewHolder의 ToolTip을 지워줘야 한다.
        val currentViewHolder = binding.recyclerView.findViewHolderForAdapterPosition(currentPosition)

        if(currentViewHolder is MUNTItemCard05ContentAdapter.MUNTItemCard05ViewHolder)
            currentViewHolder.view.closeToolTip()

        setCurrentPage(currentPosition + 1, true)
    }

    /**
     * Saves the page index and the layout manager state into the entity so a later bind can
     * restore the page.
     */
    override fun onDetachedFromWindow() {
        if (totalContentSize > 0) {
            entity?.postion = currentPosition % totalContentSize
        }
        // Saved even when there are no items, because the layout manager state does not depend on
        // the count.
        entity?.savedInstance = binding.recyclerView.layoutManager?.onSaveInstanceState()
        super.onDetachedFromWindow()
    }

    /**
     * Reads impressions for this view under the module's page name and URL.
     */
    fun readImpression() {
        ImpTagManager.getInstance()
                .read(this, entity?.moduleBaseInfo?.amplitudePageName, entity?.moduleBaseInfo?.amplitudePageUrl)
    }

    /**
     * A null model or an empty first content group hides the whole view and leaves earlier state
     * untouched.
     */
    fun setData(model: MUNTItemCard05UnitEntity?, homeTabId: String?) {
        // 1. set data
        if (model == null) {
            binding.root.visibility = View.GONE
            return
        }

        entity = model

        // 컨텐츠가 없는 경우 (컨텐츠 / 아이템이 0개)
        val firstContentInfo = model.contentList?.getOrNull(0)
        val firstItemInfo = firstContentInfo?.itemInfoList?.getOrNull(0)
        if (firstContentInfo == null || firstItemInfo == null) {
            binding.root.visibility = View.GONE
            return
        }

        binding.root.visibility = View.VISIBLE
        // The same first group that the checks above found non-empty, so totalContentSize ends up
        // at least 1.
        contentEntity = model.contentList?.getOrNull(0)
        binding.container.visibility = View.VISIBLE
        this.homeTabId = homeTabId

        totalContentSize = contentEntity?.itemInfoList?.size ?: 0

        // The adapter gets the whole model, while the count here comes only from the first group.
        itemCardAdapter.setData(model, homeTabId)

        // 2. set view
        setUpdatePagerHeight(model)
        setLastModuleContentBottomPadding(binding.container, entity)
        // The snap helper, decoration and indicator are set up before the posted jump, so the snap
        // and scroll listeners are already attached.
        setPagerSnapHelper()
        setDecorator()
        setPagerIndicator()

        // Posted so the jump runs after the new adapter data and height have been laid out.
        binding.recyclerView.post {
            // layoutPosition 을 컨텐츠 사이즈로 나눈 후 나머지를 빼주면
            // 현재 index의 position이 기본으로 설정된
            // index 1000으로부터 현재 컨텐츠 사이즈의 배수 만큼 빠진 index가 나온다.
            // 예 ) index 1000 -> content size 3 -> index 999
            currentPosition = DEFAULT_POSITION
            // Subtracting the remainder always lands on a multiple of totalContentSize, and the
            // saved page index is then added so the indicator starts on the saved page.
            // totalContentSize is at least 1 here because setData returns early when there is no
            // first item, so the modulo cannot divide by zero.
            currentPosition -= (currentPosition % totalContentSize)
            // With 3 items and a saved page of 2, 999 becomes 1001, so the restored card is the
            // same page as before.
            currentPosition += ((entity?.postion ?: 0) % totalContentSize)
            setCurrentPage(currentPosition, false)

            // A second post waits for the layout that scrollToPosition triggers; if the target
            // card is still not laid out, the alignment is skipped.
            binding.recyclerView.post {
                (binding.recyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                    if(layoutManager.findViewByPosition(currentPosition) == null)
                        return@post

                    snapHelper.findSnapView(layoutManager)?.let { snapView ->
                        val clamp = snapHelper.calculateDistanceToFinalSnap(layoutManager, snapView)
                        // Scrolls by the snap helper's remaining distance so the card lands
                        // centred as a fling would leave it; a null result moves nothing.
                        binding.recyclerView.smoothScrollBy(clamp?.get(0) ?: 0, clamp?.get(1) ?: 0)
                    }
                }
            }
        }
    }
}
