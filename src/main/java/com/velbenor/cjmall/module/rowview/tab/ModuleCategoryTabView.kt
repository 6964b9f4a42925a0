package com.velbenor.cjmall.module.rowview.tab

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CategoryTabViewBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.module.rowview.tab.adapter.ModuleCategoryTabAdapter
import com.velbenor.cjmall.module.rowview.tab.model.TabModel

/**
 * Horizontal tab strip built on the bound tabRecyclerView. setData installs the adapter, wraps the
 * caller's OnClickTab so that each click also smooth-scrolls the tab to the centre, and then
 * selects or reports the initial tab. Selection lives in each row's enable flag, which
 * setSelectedPosition and getCurrentPosition write and read.
 */
class ModuleCategoryTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseModuleCategoryTabView(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout becomes a child of this view during
     * construction, before any other method can run.
     */
    val binding: CategoryTabViewBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.module_category_tab_view, this, true
        )

    /**
     * Assigned only by setData, and only with a non-empty tab list. While it is null, the lookup
     * methods return 0 and setSelectedPosition does nothing.
     */
    var allTabModel: TabModel? = null

    /**
     * Set once, so the item touch listener below is added at most one time per view.
     */
    private var isInitScrollChangedListener = false // 스크롤 리스너 중복 등록 체크

    private var onCategoryScrollChangedListener: OnCategoryScrollChangedListener? = null

    /**
     * Holds the SelfRemoveOnScrollListener attached at the last ACTION_DOWN, so the next touch can
     * detach it before adding a fresh one.
     */
    private var touchScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * On every scroll frame, reports the first visible position and that child's x to the
     * listener. It removes itself once the list goes idle, so reports cover only the span from a
     * touch until the scroll settles.
     */
    private class SelfRemoveOnScrollListener(val listener: OnCategoryScrollChangedListener?) :
        RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                recyclerView.removeOnScrollListener(this)
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // This cast throws if the list is given a layout manager that is not linear.
            val manager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
            // The position is -1 (NO_POSITION) when no child is laid out. The view is then null,
            // and the offset falls back to 0.
            val firstVisibleView = manager.findViewByPosition(firstVisibleItemPosition)

            listener?.onCategoryScrolled(
                    firstVisibleItemPosition,
                    firstVisibleView?.x?.toInt() ?: 0
            )
        }
    }

    interface OnCategoryScrollChangedListener {
        fun onCategoryScrolled(firstVisibleIndex: Int, offset: Int)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initCategoryScrollChangeListener() {
        // 리스너 중복등록체크
        if (isInitScrollChangedListener) {
            return
        }

        isInitScrollChangedListener = true

        binding.tabRecyclerView.addOnItemTouchListener(object: RecyclerView.OnItemTouchListener {
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                // Do nothing
            }

            // RecyclerView calls an item touch listener's onTouchEvent only after
            // onInterceptTouchEvent returns true. Because this one always returns false, this
            // manual call is the only path to it. During a fling the DOWN is skipped, and the
            // scroll listener already attached keeps reporting.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (rv.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    onTouchEvent(rv, e)
                }

                // Returning false leaves every event to the list's own scrolling and to its
                // children.
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                // 터치가 시작되면 리스너를 붙여준다.
                if (e.action == MotionEvent.ACTION_DOWN) {
                    // Removing the old listener first means this path never has more than one
                    // listener attached. A tap that does not scroll leaves its listener in place
                    // until the next DOWN.
                    touchScrollListener?.let { rv.removeOnScrollListener(it) }
                    touchScrollListener = SelfRemoveOnScrollListener(onCategoryScrollChangedListener).also {
                        rv.addOnScrollListener(it)
                    }
                }
            }
        })
    }

    /**
     * Returns the keys "position" and "offset". The offset is the first visible child's x, which
     * is negative when that child is partly off the left edge (for example, position 3 and offset
     * -40). On an empty list the result is position -1 and offset 0.
     */
    val currentXOffset: HashMap<String, Int> get() {
        val manager = binding.tabRecyclerView.layoutManager as LinearLayoutManager
        val currentIndex = manager.findFirstVisibleItemPosition()
        val currentView = manager.findViewByPosition(currentIndex)

        val positionObject = HashMap<String, Int>()
        positionObject["position"] = currentIndex
        positionObject["offset"] = currentView?.x?.toInt() ?: 0

        return positionObject
    }

    /**
     * If the adapter has items but nothing is laid out yet, the call waits for the next global
     * layout and then retries itself. Otherwise it scrolls at once. A null adapter counts as zero
     * items.
     */
    fun scrollToPositionWithOffset(position: Int, offset: Int) {
        val layoutManager = binding.tabRecyclerView.layoutManager as? LinearLayoutManager ?: return

        // The elvis operator binds tighter than the comparison, so each side reads as (value ?: 0)
        // compared with 0.
        if (binding.tabRecyclerView.adapter?.itemCount ?: 0 > 0 &&
                binding.tabRecyclerView.layoutManager?.childCount ?: 0 == 0) {
            binding.tabRecyclerView.viewTreeObserver?.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // By the time of the retry, children usually exist and the direct scroll
                        // runs. If they still do not exist, another one-shot listener is
                        // registered before this one removes itself.
                        scrollToPositionWithOffset(position, offset)
                        binding.tabRecyclerView.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    }
                }
            )
        } else {
            layoutManager.scrollToPositionWithOffset(position, offset)
        }
    }

    /**
     * Smooth scroller whose every segment takes scrollTime milliseconds, however far it moves,
     * because both the deceleration time and the scrolling time return scrollTime. snapTo picks
     * the alignment, and offset shifts the final position.
     */
    class LinearSmoothScorller(context: Context, val scrollTime: Int = 10, val offset: Int = 0, val snapTo: Int = 0) : LinearSmoothScroller(context) {
        /**
         * The default 0 equals SNAP_TO_ANY, which calculateDtToFit below treats as centring.
         */
        override fun getHorizontalSnapPreference(): Int {
            return snapTo
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            return super.calculateSpeedPerPixel(displayMetrics)
        }

        override fun calculateTimeForDeceleration(dx: Int): Int {
            return calculateTimeForScrolling(dx)
        }

        override fun calculateTimeForScrolling(dx: Int): Int {
            return scrollTime
        }

        /**
         * Uses snapTo and ignores snapPreference. For SNAP_TO_ANY with a box of 0..1000 and a view
         * at 1200..1400, the box centre is 500 and the view centre is 1300, so dt is -800 plus the
         * offset. START puts the view's start at boxStart+offset, and END puts its end at
         * boxEnd-offset.
         */
        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
            return when (snapTo) {
                SNAP_TO_START -> boxStart - viewStart + offset
                SNAP_TO_END -> boxEnd - viewEnd - offset
                SNAP_TO_ANY -> boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2) + offset
                else -> super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference)
            }
        }
    }


    /**
     * Returns the index of the first tab whose enable flag is true. It returns 0 when there is no
     * model or no enabled tab, which cannot be told apart from tab 0.
     */
    fun getCurrentPosition() : Int {
        val tabList = allTabModel?.tabList ?: return 0

        allTabModel!!.tabList.forEachIndexed { index, item ->
            val selected = item.enable?.get() ?: false
            // A return inside the inline forEachIndexed exits getCurrentPosition itself.
            if (selected) return index
        }

        return 0
    }

    /**
     * Matches with equals against each row's originalObject. A null tab or no match yields 0.
     */
    fun findPosition(tab: Any?): Int {
        tab ?: return 0

        allTabModel?.tabList?.forEachIndexed { index, item ->
            val selected = tab == item.originalObject
            if (selected) return index
        }

        return 0
    }

    /**
     * Applies only to "DM0065A_TAB" with at most two tabs. The list's layout params are replaced
     * wholesale with wrap_content params centred horizontally, so margins and rules from the
     * layout file are dropped.
     */
    private fun setTapLayoutCenter(dpModuleTpCd: String?, tabSize: Int) {
        if ("DM0065A_TAB" == dpModuleTpCd) {

            if (tabSize <= 2) {
                binding.tabRecyclerView.layoutParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
                }
            }
        }
    }

    /**
     * If any tab is already enabled, the first one is reported through onRecycleTabPosition, with
     * no click and no scroll. Otherwise initPosition (or 0) is enabled and sent to onClick with
     * isUserAction false. An index out of range leaves nothing selected and sends no callback.
     */
    private fun checkFirstTab(
        allTabModel: TabModel,
        initPosition: Int?,
        listener: OnClickTab?
    ) {
        allTabModel.tabList.forEachIndexed { index, item ->
            if (item.enable?.get() == true) {
                listener?.onRecycleTabPosition(allTabModel.tabList[index].originalObject, allTabModel.tabList[index], index)

                return
            }
        }

        val position = initPosition ?: 0
        if (position in allTabModel.tabList.indices) {
            allTabModel.tabList[position].enable?.set(true)
            listener?.onClick(
                allTabModel.tabList[position].originalObject,
                allTabModel.tabList[position],
                position,
                false /* user action */)
        }
    }

    /**
     * Scrolls only when the target lies outside the completely visible range. For example, with
     * tabs 3..6 visible, tab 8 is scrolled until its end meets the right edge, and tab 1 until its
     * start meets the left edge. The selection is updated either way.
     */
    fun scrollToVisibleArea(position: Int) {
        val layoutManager = binding.tabRecyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()

        if (position < firstVisibleItemPosition) {
            LinearSmoothScorller(context, snapTo = LinearSmoothScroller.SNAP_TO_START).let {
                it.targetPosition = position
                binding.tabRecyclerView.layoutManager?.startSmoothScroll(it)
            }
        } else if (position > lastVisibleItemPosition) {
            LinearSmoothScorller(context, snapTo = LinearSmoothScroller.SNAP_TO_END).let {
                it.targetPosition = position
                binding.tabRecyclerView.layoutManager?.startSmoothScroll(it)
            }
        }

        setSelectedPosition(position)
    }

    /**
     * With the default snapTo, the tab is centred even when it is already fully visible.
     */
    fun scrollToCenter(position: Int) {
        LinearSmoothScorller(context).let {
            it.targetPosition = position
            binding.tabRecyclerView.layoutManager?.startSmoothScroll(it)
        }
    }

    /**
     * A null or empty model is ignored, and the previous state is kept. allTabModel is assigned
     * first because setLayoutBackground reads it. checkFirstTab runs last, so its callbacks fire
     * after the adapter and background are in place.
     */
    fun setData(
        dpModuleTpCd: String?,
        tabModel: TabModel?,
        initPosition: Int?,
        listener: OnClickTab?
    ) {
        if (tabModel == null || tabModel.tabList.isNullOrEmpty()) {
            return
        }

        // 현재 선택된 탭에 대한 정보
        allTabModel = tabModel

        // 내부 탭 클릭 이벤트에 대한 처리
        val innerOnClickTab = object : OnClickTab {
            // Both adapter clicks and checkFirstTab's initial selection reach the outer listener
            // through here, after the centring scroll has started.
            override fun onClick(
                originalRowItem: Any?,
                tabItem: TabModel.TabRowModel?,
                position: Int,
                isUserAction: Boolean
            ) {

                // 선택된 탭이 보이도록 스크롤 이동
                scrollToCenter(position)

                // 외부로 이벤트를 전달
                listener?.onClick(
                    originalRowItem,
                    tabItem,
                    position,
                    isUserAction
                )
            }

            override fun onRecycleTabPosition(
                originalRowItem: Any?,
                tabItem: TabModel.TabRowModel?,
                position: Int
            ) {
                listener?.onRecycleTabPosition(originalRowItem, tabItem, position)
            }
        }

        binding.tabRecyclerView.adapter = ModuleCategoryTabAdapter(
            dpModuleTpCd,
            tabModel.tabList,
            tabModel,
            innerOnClickTab)

        // 데코레이션 일 경우 박스가 2개 이하이면 가운데 부터 나열
        setTapLayoutCenter(dpModuleTpCd, tabModel.tabList.size)

        setLayoutBackground(dpModuleTpCd)

        checkFirstTab(tabModel, initPosition, innerOnClickTab)
    }

    /**
     * For "DM0065A_TAB", reads the first tab's layoutBgColorCd. For example, "FF0000" becomes
     * "#FF0000", then passes isHexColor and is converted. A value that is missing, empty or not
     * hex, or a first row that is not a CountingModuleTabRowModel, gives color2_1.
     */
    private fun setLayoutBackground(dpModuleTpCd: String?) {
        // 카운팅 데코 모듈
        if ("DM0065A_TAB" == dpModuleTpCd) {
            // The index 0 read relies on setData having already rejected an empty list.
            allTabModel?.tabList?.get(0).let { tabRowModel ->
                val moduleDefaultColor = ContextCompat.getColor(context, AppResources.color.color2_1)
                var bgColor = (tabRowModel as? TabModel.CountingModuleTabRowModel)?.layoutBgColorCd
                val bgParsedColor: Int = if (bgColor.isNullOrEmpty()) {
                    moduleDefaultColor
                } else {
                    if (!bgColor.startsWith("#")) {
                        bgColor = "#${bgColor}"
                    }

                    if (CommonUtil.isHexColor(bgColor)) {
                        ConvertUtil.stringToColor(bgColor, AppResources.color.color2_1)
                    } else {
                        moduleDefaultColor
                    }
                }

                binding.tabContainer.setBackgroundColor(bgParsedColor)
            }
        }
    }

    /**
     * Clears every scroll listener first, including one attached by a touch, so only the given
     * listener remains.
     */
    fun setOnScrollListener(listener: RecyclerView.OnScrollListener) {
        binding.tabRecyclerView.apply {
            clearOnScrollListeners()
            addOnScrollListener(listener)
        }
    }

    fun setOnCategoryScrollChangedListener(listener: OnCategoryScrollChangedListener) {
        onCategoryScrollChangedListener = listener
    }

    /**
     * Enables exactly the matching index and disables all the others. A position out of range
     * clears every tab, and rows whose enable is null are skipped.
     */
    fun setSelectedPosition(position: Int) {
        if (allTabModel == null) {
            return
        }

        allTabModel?.tabList?.forEachIndexed { index, tabModel ->
            tabModel.enable?.set(index == position)
        }
    }

    /**
     * Forwards the pixel value unchanged to the list's own method.
     */
    fun setInterceptTouchEventMargin(leftRightMargniPx: Int) {
        binding.tabRecyclerView.setInterceptTouchEventMargin(leftRightMargniPx)
    }
}
