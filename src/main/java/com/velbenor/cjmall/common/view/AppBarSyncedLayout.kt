/*
 * Stacks a header view above a scrolling content view, and hides or reveals the header by shifting
 * this whole layout's translationY as nested scroll events arrive from the content. It acts both
 * as a nested-scroll parent, taking pre-scroll steps from the content, and as a nested-scroll
 * child, passing scroll on to its own ancestor through a NestedScrollingChildHelper. Each gesture
 * runs onStartNestedScroll, then onNestedScrollAccepted, then repeated onNestedPreScroll calls,
 * then onStopNestedScroll. The selfConsumeY flag and the snap animator carry state between these
 * calls. Children are picked out by flags in the custom LayoutParams, and the header's scroll flag
 * decides when it moves.
 */
package com.velbenor.cjmall.common.view

import android.animation.ValueAnimator
import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.NestedScrollingParent
import androidx.core.view.NestedScrollingParent2
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.velbenor.R
import kotlin.math.abs

class AppBarSyncedLayout : LinearLayout, NestedScrollingParent2, NestedScrollingParent {

    constructor(context: Context) : this(context, null, -1)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, -1)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Child flagged as the header. It is set when the child is added and cleared by removeView.
     * While it is null, onMeasure adds no extra height and the header-moving code takes nothing.
     */
    private var appBarSyncedView: View? = null
    /**
     * Child whose scrollability decides when the header may move. While it is null,
     * canScrollingViewVertically reports false in both directions.
     */
    private var scrollableView: View? = null
    /**
     * True once this layout has moved itself during the current gesture. It is reset in
     * onStartNestedScroll, and it gates both the pass-through to the ancestor and the snap at the
     * end of the gesture.
     */
    private var selfConsumeY: Boolean = false

    /**
     * Running snap animation, kept so that a new gesture or a new snap can cancel it before the
     * two fight over translationY.
     */
    private var snapAnimator: ValueAnimator? = null
    private val mNestedScrollingChildHelper: NestedScrollingChildHelper =
        NestedScrollingChildHelper(this)

    init {
        // Enabled so that the helper forwards scroll events to an ancestor that supports nested
        // scrolling.
        mNestedScrollingChildHelper.isNestedScrollingEnabled = true
        orientation = VERTICAL

    }


    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        (params as? LayoutParams)?.let {
            // If a child carries both flags, only the header flag counts. A later child with the
            // same flag replaces the earlier one.
            when {
                it.isAppBarSyncedView -> {
                    appBarSyncedView = child
                }
                it.isScrollableView -> {
                    scrollableView = child
                }
            }
        }
    }

    override fun dispatchNestedFling(
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean,
    ): Boolean {
        return mNestedScrollingChildHelper.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return mNestedScrollingChildHelper.dispatchNestedPreFling(velocityX, velocityY)
    }

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?,
    ): Boolean {
        return mNestedScrollingChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?,
    ): Boolean {
        return mNestedScrollingChildHelper.dispatchNestedScroll(
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            offsetInWindow
        )
    }

    /**
     * Returning this class's LayoutParams lets XML children carry the header, content and
     * scroll-flag attributes that addView reads.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return LayoutParams(context, attrs)
    }

    override fun hasNestedScrollingParent(): Boolean {
        return mNestedScrollingChildHelper.hasNestedScrollingParent()
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return mNestedScrollingChildHelper.isNestedScrollingEnabled
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Without a header child, the plain LinearLayout measurement stands.
        val appBarView = appBarSyncedView ?: return
        val layoutParams = appBarView.layoutParams

        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthMeasureSpec,
            0,
            layoutParams.width
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightMeasureSpec,
            0,
            layoutParams.height
        )
        appBarView.measure(childWidthSpec, childHeightSpec)


        // Grow by the app bar height so the content can slide up underneath it
        val appBarHeight = appBarView.measuredHeight + measuredHeight
        // Example: a 400px layout with a 100px header reports 500px, so the content still fills
        // the visible area when translationY reaches -100.
        setMeasuredDimension(measuredWidth, appBarHeight)

        val scrollView = scrollableView ?: return
        val scrollableWidthSpec =
            ViewGroup.getChildMeasureSpec(widthMeasureSpec, 0, scrollView.layoutParams.width)

        // Equals the height LinearLayout measured before growing, so the content gets exactly that
        // height (400px in the example above).
        val contentHeight = appBarHeight - appBarView.measuredHeight

        val scrollableHeightSpec =
            MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY)
        scrollView.measure(scrollableWidthSpec, scrollableHeightSpec)

        scrollView.layout(0, appBarView.measuredHeight, measuredWidth, contentHeight)

    }

    /**
     * Runs for each scroll step the content offers before scrolling itself. A positive dy means
     * the content would scroll toward its end. Whatever is written into consumed is taken away
     * from what the content then scrolls.
     */
    override fun onNestedPreScroll(
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int,
    ) {

        val parentConsumed = IntArray(2)
        // The ancestor gets the first chance at each step. Anything it takes ends the step without
        // moving the header.
        dispatchNestedPreScroll(dx - consumed[0], dy - consumed[1], parentConsumed, null)
        if (parentConsumed[0] != 0 || parentConsumed[1] != 0) {
            consumed[0] = parentConsumed[0]
            consumed[1] = parentConsumed[1]
            return
        }


        // The content can't scroll in this direction: cancel its current touch gesture, unless an
        // upward scroll can still reveal a hidden app bar
        if (!canScrollingViewVertically(dy) && (dy >= -1 || translationY >= 0f)) {
            val event: MotionEvent = MotionEvent.obtain(
                SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0
            )
            // If scrollableView is null, nothing gets cancelled, but the step is still dropped.
            scrollableView?.dispatchTouchEvent(event)
            event.recycle()
            return
        }


        // A dy of -1 is treated like zero, so a one-pixel upward jitter never reveals the header.
        // For example, dy = 30 may hide up to 30px of header, and dy = -30 may reveal up to 30px.
        val targetConsumed =
            when {
                dy > 0 -> {
                    consumeDownScroll(dy)
                }
                dy < -1 -> {
                    consumeUpScroll(dy)
                }
                else -> {
                    0
                }
            }

        consumed[1] = targetConsumed
        // Sticky for the whole gesture: once any step moves the header, later steps stay counted
        // as self-consumed.
        selfConsumeY = selfConsumeY || targetConsumed != 0
        // While the header hasn't moved and the content is at its top, the whole dy is reported to
        // the ancestor as unconsumed, so the ancestor can scroll instead.
        if (!selfConsumeY && !canScrollingViewVertically(-1)) {
            mNestedScrollingChildHelper.dispatchNestedScroll(0, 0, 0, dy, null)
        }

    }

    /**
     * Left empty because scroll-driven header movement happens in onNestedPreScroll, before the
     * content scrolls.
     */
    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
    ) {

    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        // Opens a matching vertical-only nested scroll with this layout's own ancestor, so the
        // dispatch calls made in onNestedPreScroll have a receiver.
        startNestedScroll(axes and ViewCompat.SCROLL_AXIS_VERTICAL)
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        // Each new gesture clears the flag and stops any snap still running, so the finger takes
        // over from the animation. Only gestures with a vertical axis are accepted.
        selfConsumeY = false
        snapAnimator?.cancel()
        return (axes and ViewCompat.SCROLL_AXIS_VERTICAL) != 0
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        // The ancestor's nested scroll ends even when no snap follows.
        mNestedScrollingChildHelper.stopNestedScroll()

        if (!selfConsumeY) {
            return
        }

        // Snap a partly shown app bar to fully shown or fully hidden
        val appBarView = appBarSyncedView ?: return
        // Only a header caught between fully shown (0) and fully hidden (-height) is snapped. With
        // a 100px header, an offset of -30 snaps, but 0 or -100 do not.
        if (translationY > -appBarView.height.toFloat() && translationY < 0) {
            animateOffsetTo(appBarView)

        }
    }

    override fun removeView(view: View?) {
        super.removeView(view)

        (view?.layoutParams as? LayoutParams)?.let {
            when {
                it.isAppBarSyncedView -> {
                    appBarSyncedView = null

                }
                it.isScrollableView -> {
                    scrollableView = null
                }
            }
        }
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        mNestedScrollingChildHelper.isNestedScrollingEnabled = enabled
    }

    override fun startNestedScroll(axes: Int): Boolean {
        return mNestedScrollingChildHelper.startNestedScroll(axes)
    }

    override fun stopNestedScroll() {
        mNestedScrollingChildHelper.stopNestedScroll()
    }

    /**
     * Animates translationY over 200 ms to whichever end is nearer. With a 100px header, -60 is 40
     * from -100 and 60 from 0, so the header hides. An exact tie at -50 shows it.
     */
    private fun animateOffsetTo(selfAppBarView: View) {
        snapAnimator?.cancel()

        val heightAppBar = selfAppBarView.height
        val currentOffset = translationY
        val snapMaxRange = heightAppBar.toFloat()

        val target = if (abs(snapMaxRange + currentOffset) < abs(currentOffset)) {
            -snapMaxRange
        } else {
            0F
        }

        val animator = ValueAnimator.ofFloat(currentOffset, target)

        animator.duration = 200
        animator.interpolator = DecelerateInterpolator()
        animator.addUpdateListener {
            val newOffset = it.animatedValue as Float
            moveSelfAppBar(newOffset)
        }
        animator.start()
        snapAnimator = animator

    }

    /**
     * Scrolling toward the content's end hides the header for both enter flags. With None, the
     * header never moves this way.
     */
    private fun consumeDownScroll(dy: Int): Int {
        val scrollFlag = getScrollFlag()

        when (scrollFlag) {
            LayoutParams.ScrollFlag.EnterAlways, LayoutParams.ScrollFlag.EnterAlwaysCollapsed -> {
                return consumeScrollYSelf(dy)
            }
            else -> {
                return 0
            }
        }
    }

    /**
     * EnterAlways reveals the header on any upward step. EnterAlwaysCollapsed reveals it only once
     * the content can't scroll further up. None never reveals it.
     */
    private fun consumeUpScroll(dy: Int): Int {

        val scrollFlag = getScrollFlag()

        when (scrollFlag) {
            LayoutParams.ScrollFlag.EnterAlways -> {
                return consumeScrollYSelf(dy)
            }
            LayoutParams.ScrollFlag.EnterAlwaysCollapsed -> {
                if (!canScrollingViewVertically(dy)) {
                    return consumeScrollYSelf(dy)
                }
            }
            else -> {

            }
        }

        return 0
    }

    /**
     * Clamps translationY to the range -height..0 and returns how much of dy the move used. With a
     * 100px header at offset -90, dy 30 gives a tentative -120, which clamps to -100 and returns
     * 30 + (-20) = 10. At offset -10, dy -30 gives 20, which clamps to 0 and returns -30 + 20 =
     * -10. Inside the range, the whole dy is returned.
     */
    private fun consumeScrollYSelf(dy: Int): Int {
        val scrollView = appBarSyncedView ?: return 0
        val heightAppBar = scrollView.height
        val currentOffset = this.translationY
        val snapMinRange = -heightAppBar
        val snapMaxRange = 0
        // An offset already outside the range, such as a positive one, makes the layout take
        // nothing.
        if (snapMinRange > currentOffset.toInt() || currentOffset.toInt() > snapMaxRange) {
            return 0;
        }

        val newTentative = currentOffset - dy

        return when {
            newTentative < snapMinRange -> {
                moveSelfAppBar(snapMinRange.toFloat())

                dy + (newTentative + heightAppBar).toInt()
            }
            newTentative > snapMaxRange -> {
                moveSelfAppBar(snapMaxRange.toFloat())
                (dy + newTentative).toInt()
            }
            else -> {
                moveSelfAppBar(newTentative)
                dy
            }
        }

    }

    /**
     * Moves the whole layout, header and content together. The extra measured height keeps the
     * bottom filled while the layout shifts up.
     */
    private fun moveSelfAppBar(yOffset: Float) {
        translationY = yOffset

    }

    /**
     * A ViewPager2 can't tell on its own whether its current page can scroll, so the page is found
     * through the pager's inner RecyclerView: the view holder at currentItem, then its item view,
     * then that view's first child as the page root.
     */
    private fun canScrollingViewVertically(direction: Int): Boolean {

        val scrollable = scrollableView

        if (scrollable is ViewPager2) {
            val viewPager = scrollable
            val currentPosition = viewPager.currentItem
            val innerRecyclerView = viewPager.getChildAt(0) as? RecyclerView
            if (innerRecyclerView != null) {
                val currentViewHolder =
                    innerRecyclerView.findViewHolderForAdapterPosition(currentPosition)
                val view = currentViewHolder?.itemView
                val pageView = (view as? ViewGroup)?.getChildAt(0)
                // Only a fragment whose root view is exactly the page root counts. A fragment that
                // doesn't implement ScrollStateListener falls through to asking the pager itself.
                // With no fragment, the item view is asked, and a missing view holder gives false.
                val fragment = findFragment(pageView)?.takeIf { it.view === pageView }
                if (fragment != null) {
                    if (fragment is ScrollStateListener) {
                        return fragment.canScrollVertically(direction)
                    }
                } else {
                    return view?.canScrollVertically(direction) ?: false
                }
            }
        }
        return scrollable?.canScrollVertically(direction) ?: false
    }

    /**
     * Null when there is no header or its params aren't this class's LayoutParams. The consume
     * methods then take nothing.
     */
    private fun getScrollFlag(): LayoutParams.ScrollFlag? {
        return (appBarSyncedView?.layoutParams as? LayoutParams)?.scrollFlag
    }

    /**
     * findFragment throws IllegalStateException when the view has no fragment, and that case
     * becomes null here.
     */
    private fun findFragment(targetView: View?): Fragment? {
        return try {
            targetView?.findFragment()
        } catch (e: IllegalStateException) {
            null
        }
    }

    /**
     * Flags read from XML attributes. Any attribute left unset keeps the default below: not
     * header, not content, ScrollFlag.None.
     */
    class LayoutParams : LinearLayout.LayoutParams {

        var isAppBarSyncedView: Boolean = false
        var isScrollableView: Boolean = false
        var scrollFlag: ScrollFlag = ScrollFlag.None

        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.AppBarSyncedLayout_Layout
            )

            isAppBarSyncedView =
                typedArray.getBoolean(
                    R.styleable.AppBarSyncedLayout_Layout_app_bar_synced_view,
                    isAppBarSyncedView
                )

            isScrollableView =
                typedArray.getBoolean(
                    R.styleable.AppBarSyncedLayout_Layout_scrollable_view,
                    isScrollableView
                )

            scrollFlag = ScrollFlag.fromValue(
                typedArray.getInt(
                    R.styleable.AppBarSyncedLayout_Layout_app_bar_scroll_flag,
                    scrollFlag.value
                )
            )

            typedArray.recycle()
        }

        enum class ScrollFlag(val value: Int) {
            None(0), EnterAlways(1), EnterAlwaysCollapsed(2);

            companion object {
                fun fromValue(value: Int): ScrollFlag{
                    // An unknown integer falls back to None, so the header stays fixed.
                    return ScrollFlag.values().find { it.value == value } ?: None
                }
            }

        }

    }

    /**
     * Implemented by a fragment shown as a ViewPager2 page, to tell the layout whether its own
     * content can scroll. The direction follows View.canScrollVertically, with positive meaning
     * toward the end.
     */
    interface ScrollStateListener {
        fun canScrollVertically(direction: Int): Boolean
    }

}
