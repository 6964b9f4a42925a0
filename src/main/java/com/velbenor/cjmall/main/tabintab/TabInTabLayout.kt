/*
 * Hides and shows a sub-tab strip as a nested recycler view scrolls, and moves registered views
 * and a sticky-header offset along with it. The view lazily finds the first descendant refresh
 * layout, recycler view and sub-tab scroll view on measure and layout. The owner forwards recycler
 * callbacks through onScrollStateChanged and onScrolled. Those callbacks track accumulated scroll
 * and direction changes, and once the scroll has moved more than DISTANCE_OFFSET past the point
 * where the direction flipped, they start a hide or show animation. Each animation frame sets the
 * tab's y and calls moveViewsRelatedTabInTab, and the end listeners settle the final state through
 * hideSubTab or initSubTabUI.
 */
package com.velbenor.cjmall.main.tabintab

import util.ViewPaddingUtil

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.ralnomex.ecomm.common.sticky.StickyGridLayoutManager
import com.ralnomex.ecomm.common.sticky.StickyLayoutManager
import com.velbenor.cjmall.common.view.BaseRecyclerView
import com.velbenor.cjmall.main.adapter.MainItemListModuleAdapter
import com.velbenor.cjmall.main.homemenucontrol.HomeMenuHandler
import com.velbenor.cjmall.main.subhometablist.SubHomeTabScrollView
import com.velbenor.common.util.OShoppingLog
import com.velbenor.common.view.CustomSwipeRefreshLayout

import java.util.ArrayList

import kotlin.math.abs

/**
 * 소분류 탭 레이아웃.
 * 리사이클러뷰 스크롤에 따라 소분류 탭을 숨기거나 보여준다.
 * */
class TabInTabLayout : FrameLayout {

    /**
     * ANIMATION_DURATION is in milliseconds for both animators, and DISTANCE_OFFSET is the
     * accumulated scroll in pixels, past the last direction change, needed to toggle the tab.
     */
    companion object {
        private const val ANIMATION_DURATION = 300
        private const val DISTANCE_OFFSET = 10
        private var TAG: String = TabInTabLayout::class.java.simpleName
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * This is true only when the home menu handler supplies more than one sub-home tab, and
     * onScrollingDirection does nothing while it is false.
     */
    var isValidTabInTab: Boolean = false
        private set

    /**
     * 최소 스크롤 포지션값 계산 시 탭 높이에 더해지는 추가값
     * */
    private var minExtraScrollY: Float = -1f

    /**
     * 스크롤에 연관되어 움직여야 하는 view 모음.
     * 탭메뉴 내려올 때 height만큼만 아래로 내려줘야 함
     * */
    private val tabInTabYRelatedViews: ArrayList<View>

    private var subHomeTabScrollView: SubHomeTabScrollView? = null
    private var fakeView: View? = null
    private var stickyManager: StickyLayoutManager? = null

    /**
     * isScrollDirectDown holds dy < 0 for the current scroll run. saveScrollY is recyclerScrollY
     * at the last direction flip, 0 after a toggle, or null after a dy of 0.
     */
    private var isScrollDirectDown: Boolean? = null
    private var saveScrollY: Float? = null

    private var isMovingRelativeLayout: Boolean = false
    var isTabInTabMenuExpanded: Boolean = false
        private set

    private var selectHomeTabId: String? = null
    private var homeMenu: HomeMenuHandler? = null

    private var pullToRefreshLayout: CustomSwipeRefreshLayout? = null
    private var baseRecyclerView: BaseRecyclerView? = null
    private var hideAnimator: ValueAnimator? = null
    private var showAnimator: ValueAnimator? = null

    /**
     * The previous scroll state and whether the same state was reported twice in a row together
     * decide whether onScrollControlTabInTab may toggle the tab.
     */
    private var prevScrollState: Int = 0
    private var isEqualScrollState: Boolean = false

    init {
        this.tabInTabYRelatedViews = ArrayList()
    }

    /**
     * Depth-first search over all descendants that keeps only the first match of each type and
     * still recurses into matched groups. Finding the sub-tab view triggers registerHomeMenuItem
     * with whatever handler register stored earlier.
     */
    private fun findChildView(view: ViewGroup) {
        val childCount = view.childCount
        (0 until childCount)
            .asSequence()
            .map { view.getChildAt(it) }
            .forEach {
                when (it) {
                    is CustomSwipeRefreshLayout -> {
                        if (pullToRefreshLayout == null) pullToRefreshLayout = it
                    }
                    is BaseRecyclerView -> {
                        if (baseRecyclerView == null) baseRecyclerView = it
                    }
                    is SubHomeTabScrollView -> {
                        if (subHomeTabScrollView == null) {
                            subHomeTabScrollView = it
                            registerHomeMenuItem()
                        }
                    }
                }
                if (it is ViewGroup && it.childCount > 0) {
                    findChildView(it)
                }
            }
    }

    /**
     * Android's Animator.cancel also fires onAnimationEnd, so detaching while an animation runs
     * snaps the tab to its hidden or expanded end state.
     */
    override fun onDetachedFromWindow() {
        stopHideInterval()
        stopShowInterval()
        super.onDetachedFromWindow()
    }

    /**
     * The search repeats on every layout and measure pass until all three child views are found.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (pullToRefreshLayout == null || baseRecyclerView == null || subHomeTabScrollView == null) {
            findChildView(this)
        }
        super.onLayout(changed, left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (pullToRefreshLayout == null || baseRecyclerView == null || subHomeTabScrollView == null) {
            findChildView(this)
        }
    }

    /**
     * Each frame subtracts the current animated value from the tab's current y, so the movement
     * compounds per frame, but it is clamped at top - tabInTabHeight.
     */
    private fun hideSubTabWithAnim() {
        val subTabView = subHomeTabScrollView ?: return

        val hideAnimator = this.hideAnimator
        if (hideAnimator != null && hideAnimator.isRunning) return

        // A y above top means the tab is already partly or fully hidden, so no second hide starts.
        if (subTabView.y < subTabView.top) {
            return
        }

        if (showAnimator != null) stopShowInterval()

        val maxMoveHeight = tabInTabHeight

        this.hideAnimator = ValueAnimator.ofFloat(0f, maxMoveHeight.toFloat())
        this.hideAnimator?.run {
            duration = ANIMATION_DURATION.toLong()
            addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                var animY = subTabView.y - value
                val minPos = (subTabView.top - maxMoveHeight).toFloat()
                if (animY < minPos) {
                    animY = minPos
                }
                moveViewsRelatedTabInTab(animY)
                subTabView.y = animY
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                // This also runs on cancel, so a stopped hide still leaves the tab GONE and
                // collapsed.
                override fun onAnimationEnd(animation: Animator) {
                    hideSubTab()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            start()
        }
    }

    /**
     * Restores the expanded end state: the tab is visible at its layout top and related views sit
     * below it. saveScrollY is reset so a new direction change is needed before the next toggle.
     */
    private fun initSubTabUI() {
        val subTabView = subHomeTabScrollView ?: return

        subTabView.visibility = View.VISIBLE
        isTabInTabMenuExpanded = true

        val originY = subTabView.top.toFloat()
        subTabView.y = originY

        moveViewsRelatedTabInTab(originY)
        // This runs after moveViewsRelatedTabInTab, so the final sticky offset is tabInTabHeight
        // rather than the value computed from the tab position.
        setShowFakeTabInTab(true)

        this.saveScrollY = 0f
    }

    /**
     * The list counts as at the top when it cannot scroll up, has no children, or its first child
     * is adapter position 0 with top 0.
     */
    private fun isRecyclerViewTop(recyclerView: RecyclerView): Boolean {
        val canScrollUp = recyclerView.canScrollVertically(-1)
        if (!canScrollUp) {
            return true
        }

        if (recyclerView.childCount <= 0) {
            return true
        }

        val v = recyclerView.getChildAt(0) ?: return true
        val pos = recyclerView.getChildAdapterPosition(v)
        val top: Int = v.top
        if (pos == 0 && top == 0) {
            return true
        }
        return false
    }

    private fun isRunningAnimation(): Boolean {
        return (hideAnimator != null && hideAnimator!!.isRunning) || (showAnimator != null && showAnimator!!.isRunning)
    }

    /**
     * This is the sum of every dy since the last register or initSubTabState, not an offset read
     * from the recycler view.
     */
    private var recyclerScrollY = 0f
    private var scrollDy: Int = 0

    /**
     * Despite its name, diff is the tab's absolute y. With top 0 and bottom 120, y 0 gives margin
     * 0 and y -120 gives margin -120, which pulls the views up by the tab height.
     */
    private fun moveViewsRelatedTabInTab(diff: Float) {
        OShoppingLog.DEBUG_LOG(TAG, "moveViewsRelatedTabInTab diff : $diff")
        val minY = subHomeTabScrollView?.top ?: 0
        var relatedTop = (subHomeTabScrollView?.bottom ?: 0) + diff

        tabInTabYRelatedViews.forEach { view ->
            view?.let {
                // The clamp to the tab top runs only inside the loop, so with no registered views
                // the sticky offset receives bottom + diff unclamped.
                if (relatedTop < minY) relatedTop = minY.toFloat()
                val topMargin = relatedTop - tabInTabHeight
                val params = it.layoutParams as? ViewGroup.MarginLayoutParams
                params?.setMargins(params.leftMargin, topMargin.toInt(), params.rightMargin, params.bottomMargin)
                it.layoutParams = params
                OShoppingLog.DEBUG_LOG(TAG, "moveViewsRelatedTabInTab")
            }
        }

        stickyManager?.updateStickyHeaderOffset(relatedTop.toInt())
    }

    /**
     * Records recyclerScrollY whenever the sign of dy flips, and clears both fields on a zero dy.
     * For example, a flip at 500 followed by a scroll to 515 gives a distance of 15.
     */
    private fun onChangeDirectScrolledSavePosition(dy: Int) {

        // Skipping updates during animation keeps the frame-driven tab movement from resetting the
        // saved flip point.
        if (isRunningAnimation()) return

        isScrollDirectDown?.let { scrollDirectDown ->
            if (dy == 0) {
                this.isScrollDirectDown = null
                this.saveScrollY = null
            } else {
                val saved = dy < 0
                if (scrollDirectDown != saved) {
                    this.isScrollDirectDown = saved
                    this.saveScrollY = recyclerScrollY
                }
            }
        } ?: run {
            if (dy != 0) {
                this.isScrollDirectDown = (dy < 0)
                this.saveScrollY = recyclerScrollY
            }
        }
    }

    private fun onScrollControlTabInTab(rv: RecyclerView) {

        // 지정한 y값만큼 이동해서 그려졌을 경우 이 스크롤은 무시.
        if (isMovingRelativeLayout) {
            OShoppingLog.DEBUG_LOG(TAG, "isMovingRelativeLayout")
            isMovingRelativeLayout = false
            return
        }

        OShoppingLog.DEBUG_LOG(TAG, "is refresh ${pullToRefreshLayout?.isEnabled}")
        OShoppingLog.DEBUG_LOG(TAG, "is isScrollDirectDown $isScrollDirectDown")

        val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        OShoppingLog.DEBUG_LOG(TAG, "is touchSlop $touchSlop")

        val minScrollPos = minScrollY
        // Near the top, any running animation is cancelled and the tab is forced back to expanded.
        // Cancelling a hide first runs hideSubTab through the end listener, which is why the
        // expanded check follows.
        if (isRecyclerViewTop(rv) || recyclerScrollY <= minScrollPos) {
            if (isRunningAnimation()) {
                if (hideAnimator?.isRunning == true) hideAnimator?.cancel()
                if (showAnimator?.isRunning == true) showAnimator?.cancel()
            }
            saveScrollY = 0f
            isScrollDirectDown = null

            if (!isTabInTabMenuExpanded) {
                initSubTabUI()
            }
            return
        }

        OShoppingLog.DEBUG_LOG(TAG, "onScrollSateDragging")

        // Toggling proceeds only while dragging, or while settling right after a state change.
        // Idle or repeated settling reports leave the tab as it is.
        val isTouchSlop = !(prevScrollState == RecyclerView.SCROLL_STATE_DRAGGING || (prevScrollState == RecyclerView.SCROLL_STATE_SETTLING && !isEqualScrollState))

        if (!isTouchSlop) {
            // A saved value below 1, such as 0 after a toggle, is used directly, so no toggle
            // happens until the next direction flip stores a real position.
            val distance: Float = when {
                saveScrollY == null -> 0f
                saveScrollY!! < 1f -> saveScrollY ?: 0f
                else -> abs((saveScrollY ?: 0f) - recyclerScrollY)
            }

            // 스크롤 최소위치
            // 이 값 이하로는 스크롤 x
            if (minScrollPos > 0f && recyclerScrollY < minScrollPos) return

            // The distance must exceed 10 px. A saved 500 with a current 511 toggles, while 510
            // does not.
            val isOverMoveTabHeight = distance > DISTANCE_OFFSET

            OShoppingLog.DEBUG_LOG(TAG, "distance :: $distance")
            OShoppingLog.DEBUG_LOG(TAG, "isOverMoveTabHeight :: $isOverMoveTabHeight")

            if (isOverMoveTabHeight) {
                updateTabInTabUI()
            }
        }
    }


    /**
     * The expanded flag is set before the animation starts, and the end listener sets it again.
     */
    private fun onScrollingDirection(isScrollingDown: Boolean) {
        OShoppingLog.DEBUG_LOG(TAG, " : $isScrollingDown")

        if (!isValidTabInTab) {
            return
        }

        if (isRunningAnimation()) {
            return
        }

        isTabInTabMenuExpanded = !isScrollingDown

        if (isScrollingDown) {
            hideSubTabWithAnim()
        } else {
            showSubTabWithAnim()
        }
    }

    /**
     * setValidTabInTab returns false only when no sub-tab view has been found yet. Otherwise the
     * tab is registered when valid and made visible, or set to GONE when not.
     */
    private fun registerHomeMenuItem() {

        if (!setValidTabInTab()) {
            return
        }

        if (isValidTabInTab) {
            isTabInTabMenuExpanded = true
            subHomeTabScrollView?.register(homeMenu, selectHomeTabId)
        }

        val visibleState = if (isValidTabInTab) View.VISIBLE else View.GONE
        subHomeTabScrollView?.visibility = visibleState
    }

    private fun setDefaultStickPivot() {
        stickyManager?.updateFirstItemPosition(-1)
    }

    /**
     * A null argument keeps the previous value. A value of 0 disables the pivot lookup in
     * viewBelowPivotStickOffset.
     */
    fun setPivotStickyOffset(pivotStickyOffset: Int? = 0) {
        pivotStickyOffset?.let {
            this.pivotStickyOffset = it
        }
    }

    fun setMinExtraScrollY(scrollY: Float) {
        minExtraScrollY = scrollY
    }

    /**
     * The sticky header offset matches the visible state: tabInTabHeight when shown, 0 when
     * hidden.
     */
    private fun setShowFakeTabInTab(isShown: Boolean) {
        fakeView?.visibility = if (isShown) View.VISIBLE else View.GONE
        stickyManager?.updateStickyHeaderOffset(if (isShown) tabInTabHeight else 0)
    }

    /**
     * Validity needs a non-null sub-tab list with more than one entry. A missing handler or list
     * counts as invalid.
     */
    private fun setValidTabInTab(): Boolean {
        subHomeTabScrollView ?: return false
        isValidTabInTab = homeMenu?.run {
            getSubHomeTabList()?.let {
                it.isNotEmpty() && it.size > 1
            } ?: run {
                false
            }
        } ?: run {
            false
        }

        return true
    }

    /**
     * Mirrors the hide animation: each frame adds the animated value to y and clamps at the layout
     * top, and the end or cancel path runs initSubTabUI.
     */
    private fun showSubTabWithAnim() {
        val subTabView = subHomeTabScrollView ?: return

        if (showAnimator != null && showAnimator!!.isRunning) return

        val startValue = subTabView.y

        val originY = subTabView.top

        if (startValue >= originY) {
            return
        }

        // Cancelling a running hide fires its end listener, so hideSubTab runs before the tab is
        // made visible again below.
        if (hideAnimator != null) {
            stopHideInterval()
        }

        val maxMoveHeight: Int = tabInTabHeight

        // The fake view and sticky offset switch to the shown state before the first frame, while
        // the tab itself starts moving from its hidden y.
        setShowFakeTabInTab(true)
        subHomeTabScrollView?.visibility = View.VISIBLE

        this.showAnimator = ValueAnimator.ofFloat(0f, maxMoveHeight.toFloat())
        this.showAnimator?.run {
            duration = ANIMATION_DURATION.toLong()
            addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                var animY = subTabView.y + value
                val minPos = subTabView.top.toFloat()
                if (animY > minPos) {
                    animY = minPos
                }
                moveViewsRelatedTabInTab(animY)
                subTabView.y = animY
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    initSubTabUI()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            start()
        }
    }

    private var pivotStickyOffset = 0

    /**
     * Returns the first visible grid item whose bottom reaches pivotStickyOffset and reports that
     * position to the sticky manager. In every null case the sticky manager's first-item position
     * is reset to -1.
     */
    val viewBelowPivotStickOffset: View?
        get() {

            if (pivotStickyOffset == 0 || !isTabInTabMenuExpanded) {
                setDefaultStickPivot()
                return null
            }

            val gridManager = baseRecyclerView?.layoutManager as? StickyGridLayoutManager
            val firstItemPos =  gridManager?.findFirstVisibleItemPosition() ?: -1
            val lastItemPos = gridManager?.findLastVisibleItemPosition() ?: -1

            return if (firstItemPos == -1 || lastItemPos == -1 || firstItemPos > lastItemPos) {
                setDefaultStickPivot()
                null
            } else {
                findViewByIndexForGuideLineNearView(firstItemPos, pivotStickyOffset) ?: run {
                    setDefaultStickPivot()
                    null
                }
            }
        }

    /**
     * Walks forward from startPos one position at a time. It stops with null when the position
     * reaches the adapter's item count, when the view is not laid out, or when the adapter is not
     * a MainItemListModuleAdapter.
     */
    private fun findViewByIndexForGuideLineNearView(startPos: Int, pivotOffset: Int): View? {
        try {
            if (pivotStickyOffset == 0) {
                return null
            }

            val gridManager = baseRecyclerView?.layoutManager as? StickyGridLayoutManager
            val adapter = baseRecyclerView?.adapter as? MainItemListModuleAdapter
            val itemListSize = adapter?.itemList?.size ?: -1
            if (itemListSize <= startPos) {
                setDefaultStickPivot()
                return null
            }

            gridManager?.findViewByPosition(startPos)?.run {
                // With pivot 300, an item at y 100 with height 150 ends at 250, so the next
                // position is tried. One at y 250 with height 150 ends at 400 and is returned.
                return if (y + height < pivotOffset) {
                    findViewByIndexForGuideLineNearView(startPos + 1, pivotOffset)
                } else {
                    stickyManager?.updateFirstItemPosition(startPos)
                    this
                }
            } ?: run {
                setDefaultStickPivot()
                return null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * The reference is cleared only when the animator was running, whereas stopShowInterval always
     * clears its reference.
     */
    private fun stopHideInterval() {
        hideAnimator?.let {
            if (it.isRunning) {
                it.cancel()
                hideAnimator = null
            }
        }
    }

    private fun stopShowInterval() {
        showAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
            showAnimator = null
        }
    }

    /**
     * With a tab height of 120 and the default minExtraScrollY of -1 this gives 119. With no tab
     * or zero height it is 0.
     */
    private val minScrollY: Float
        get() {
            val subTabHeight = subHomeTabScrollView?.height?.toFloat() ?: 0f

            return if (subTabHeight > 0) subTabHeight + minExtraScrollY else subTabHeight
        }

    /**
     * saveScrollY is zeroed first so that one direction run toggles at most once. The animation
     * starts only while the recycler view reports a user touch and the last dy is non-zero.
     */
    private fun updateTabInTabUI() {
        saveScrollY = 0f
        val recyclerView = baseRecyclerView ?: return

        val isDragging = recyclerView.isUserTouched

        if (isDragging && abs(scrollDy) > 0) {
            if (scrollDy < 0) {
                // to Top
                onScrollingDirection(false)
            } else {
                // to Bottom
                onScrollingDirection(true)
            }
        }
    }

    /**
     * Immediately collapses the tab: hides it, parks it one tab height above its top, and pulls
     * related views and the sticky offset up.
     */
    fun hideSubTab() {
        val subTabView = subHomeTabScrollView ?: return

        subTabView.visibility = View.GONE

        val originalY = (subTabView.top - tabInTabHeight).toFloat()
        subTabView.y = originalY

        moveViewsRelatedTabInTab(originalY)

        saveScrollY = 0f
        isTabInTabMenuExpanded = false
        setShowFakeTabInTab(false)
    }

    /**
     * Measured from the current layout bounds, so it is 0 before layout or when no sub-tab view
     * exists.
     */
    val tabInTabHeight: Int
        get() = (subHomeTabScrollView?.let { abs(it.bottom - it.top) } ?: 0)

    /**
     * Restarts scroll accounting from zero and forces the expanded state.
     */
    fun initSubTabState() {
        recyclerScrollY = 0f
        initSubTabUI()
    }

    /**
     * Adds tabInTabHeight to the current top padding, so each call adds it again.
     */
    fun moveToRelatedView(view: View) {
        ViewPaddingUtil.setPaddingTop(view, view.paddingTop + tabInTabHeight)
    }

    /**
     * This must run before onScrolled for the same gesture so that the toggle check sees the
     * current state.
     */
    fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
        isEqualScrollState = prevScrollState == newState
        prevScrollState = newState
    }

    /**
     * The accumulated scroll and direction bookkeeping must be updated before
     * onScrollControlTabInTab reads them.
     */
    fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        this.scrollDy = dy
        this.recyclerScrollY += dy
        OShoppingLog.DEBUG_LOG(TAG, "mScrollY : $dy")
        OShoppingLog.DEBUG_LOG(TAG, "recyclerScrollY : $recyclerScrollY")

        onChangeDirectScrolledSavePosition(dy)

        onScrollControlTabInTab(recyclerView)
    }

    /**
     * If the sub-tab view is not found yet, the stored handler and id are applied later when
     * findChildView discovers it.
     */
    fun register(homeMenu: HomeMenuHandler?, selectHomeTabId: String?) {
        this.homeMenu = homeMenu
        this.selectHomeTabId = selectHomeTabId

        recyclerScrollY = 0f
        registerHomeMenuItem()
    }

    /**
     * The view is also appended to the related views, so repeated calls move every registered view
     * while only the last one is toggled as the fake view.
     */
    fun registerFakeView(view: View) {
        this.fakeView = view
        tabInTabYRelatedViews.add(view)
    }

    /**
     * The manager receives the sticky header offsets and first-item positions computed by this
     * layout.
     */
    @JvmName("registerGridLayoutManager") internal fun registerGridLayoutManager(manager: StickyLayoutManager) {
        this.stickyManager = manager
    }
}
