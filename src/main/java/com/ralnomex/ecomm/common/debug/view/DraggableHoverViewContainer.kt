/*
 * Hosts overlay views that sit at the right edge and can be dragged, tapped or long-pressed. Each
 * view passed to addView is wrapped in its own DraggableHoverView, placed below any existing
 * wrappers it would overlap. The wrapper consumes the whole touch stream: a drag moves it by
 * setting x and y within the container, and on release it is flung or nudged with dynamic
 * animations that bounce off the container's edges. Taps and long presses are recognized by a
 * GestureDetector and replayed on the wrapped child through a main-thread Handler, which a drag
 * beyond touch slop locks. The running animation for each axis is kept in a view tag so that a new
 * touch can cancel it.
 */
package com.ralnomex.ecomm.common.debug.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.util.TypedValue
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.FlingAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import com.ralnomex.ecomm.common.R
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.math.sign

internal class DraggableHoverViewContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * 52 dp converted to pixels for the current density, for example 104 px at density 2; each new
     * hover view starts at least this far from the top.
     */
    private val defaultTopMargin = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        52f,
        resources.displayMetrics
    ).roundToInt()

    /**
     * Extra spacing added below the lowest overlapped view: 10 dp, or 20 px at density 2.
     */
    private val viewGap = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        10f,
        resources.displayMetrics
    ).roundToInt()

    // Pushes the new view below any existing views that would overlap its initial position.
    private fun updateInitialVerticalOffset(lp: LayoutParams, child: View) {
        // Starts at the default margin and only ever grows.
        var topMargin = defaultTopMargin

        // The new wrapper has not been added yet, so only the existing wrappers are checked.
        if (childCount > 0) {
            // With a known positive size, the candidate area is the child's own footprint flush
            // with the container's right edge, which is where the Gravity.RIGHT set in addView
            // places it.
            val targetRect = if (child.layoutParams.width > 0 && child.layoutParams.height > 0) {
                Rect(
                    width - child.layoutParams.width,
                    defaultTopMargin,
                    width,
                    defaultTopMargin + child.layoutParams.height
                )
            } else {
                // Without a fixed size, the candidate is an empty rect at the right edge;
                // Rect.intersects needs positive overlap on both axes, so it only hits a child
                // that reaches past the container's right edge.
                Rect(width, defaultTopMargin, width, defaultTopMargin)
            }
            val childRect = Rect()
            // Children are checked in index order; after each overlap the candidate moves down to
            // that child's bottom, and later children are tested at the new spot.
            for (i in 0 until childCount) {
                getChildAt(i)?.let {
                    childRect.setEmpty()
                    // getHitRect includes the child's position after any dragging, so the check
                    // uses where each view currently sits.
                    it.getHitRect(childRect)
                    if (Rect.intersects(childRect, targetRect)) {
                        topMargin = max(topMargin, childRect.bottom)
                        targetRect.set(
                            targetRect.left,
                            childRect.bottom,
                            targetRect.right,
                            childRect.bottom + targetRect.height()
                        )
                    }
                }
            }

            // Example at density 2: an existing view spanning 104 to 304 px pushes the margin to
            // 304, and the gap makes it 324 px.
            if (topMargin > defaultTopMargin) topMargin += viewGap
        }

        lp.topMargin = topMargin
    }

    /**
     * Only this single-argument overload wraps; children added through other addView overloads go
     * in directly.
     */
    override fun addView(child: View?) {
        child?.run {
            // The child becomes the sole child of a new DraggableHoverView, which turns off the
            // child's own click handling.
            val container = DraggableHoverView(context).apply { addView(child) }
            // Copies the child's layout params so the wrapper gets the same size; the offset is
            // computed before super.addView, so the new wrapper is not counted as an overlap.
            val lp = LayoutParams(layoutParams).apply {
                gravity = Gravity.RIGHT
                updateInitialVerticalOffset(this, child)
            }

            super.addView(container, lp)
        }
    }

    /**
     * Matches on the id of each wrapper's first child, which is the view originally passed to
     * addView, and removes only the first match.
     */
    fun removeViewById(childId: Int) {
        for (i in 0 until childCount) {
            val hoverView = getChildAt(i) as? ViewGroup
            hoverView?.run {
                if (getChildAt(0).id == childId) {
                    this@DraggableHoverViewContainer.removeView(hoverView)
                    // Returning right after the removal stops the loop from indexing past the
                    // shrunken child list.
                    return
                }
            }
        }
    }

    private class DraggableHoverView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : FrameLayout(context, attrs) {

        /**
         * Offset between the view's x or y and the raw finger position at ACTION_DOWN; it is kept
         * for the whole drag so the view does not jump under the finger.
         */
        private var dx = 0F
        private var dy = 0F

        /**
         * Raw screen coordinates of ACTION_DOWN, used to measure how far the gesture has moved for
         * the slop checks and the fling direction.
         */
        private var initialX = 0F
        private var initialY = 0F

        /**
         * The pointer whose velocity is read on ACTION_UP; cancel resets it.
         */
        private var activePointerId: Int = MotionEvent.INVALID_POINTER_ID

        private val detector: GestureDetector
        /**
         * Created lazily on the first event of a gesture and recycled by cancel, so at most one
         * tracker exists per gesture.
         */
        private var velocityTracker: VelocityTracker? = null
        private val minVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity.toFloat()
        private val maxVelocity = ViewConfiguration.get(context).scaledMaximumFlingVelocity.toFloat()

        /**
         * Clicks go through this handler instead of straight to the child, so a drag can cancel
         * and block them.
         */
        private val clickHandler = ClickHandler(this)

        class ClickHandler(container: DraggableHoverView) : Handler(Looper.getMainLooper()) {

            companion object {
                const val CLICK = 0
                const val LONG_CLICK = 1
            }

            // Setting this to true drops any queued CLICK or LONG_CLICK, and while it is true any
            // message that still arrives is ignored. ACTION_DOWN resets it to false.
            var isLocked = false
                set(value) {
                    if (value) removeCallbacksAndMessages(null)
                    field = value
                }

            // Held weakly, so queued messages do not keep the view reachable; handleMessage does
            // nothing once the view has been collected.
            private val containerRef = WeakReference(container)

            override fun handleMessage(msg: Message) {
                if (isLocked) return
                when (msg.what) {
                    CLICK -> {
                        // Stops any fling or spring before forwarding the click to the wrapped
                        // child.
                        containerRef.get()?.cancelAnimation()
                        containerRef.get()?.getChildAt(0)?.performClick()
                    }
                    LONG_CLICK -> {
                        containerRef.get()?.cancelAnimation()
                        containerRef.get()?.getChildAt(0)?.performLongClick()
                    }
                }
            }
        }

        init {
            detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onLongPress(e: MotionEvent) {
                    // The long click is delayed by the tap timeout, so an ACTION_MOVE beyond slop
                    // within that window locks the handler and discards it.
                    clickHandler.sendEmptyMessageDelayed(
                        ClickHandler.LONG_CLICK,
                        ViewConfiguration.getTapTimeout().toLong()
                    )
                }

                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    // Only confirmed single taps are sent, so a double tap produces no click.
                    clickHandler.sendEmptyMessage(ClickHandler.CLICK)
                    return true
                }
            })
        }

        /**
         * Sees events before the child does; it only feeds the velocity tracker and never
         * intercepts, returning FrameLayout's default.
         */
        override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
            // A new gesture starts with a fresh tracker.
            if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
                cancel()
            }

            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain()
            }
            velocityTracker?.addMovement(ev)

            when (ev.actionMasked) {
                // Releases the tracker at the end of a gesture that a child handled.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    cancel()
                }
            }

            return super.onInterceptTouchEvent(ev)
        }

        /**
         * The wrapper holds at most one child; later calls are ignored.
         */
        override fun addView(child: View?) {
            if (childCount > 0) return
            // With clicks disabled, a child without its own touch handling leaves ACTION_DOWN to
            // this view's onTouchEvent, and the child's clicks then come only through the
            // ClickHandler.
            child?.isClickable = false
            child?.isLongClickable = false

            super.addView(child)
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            // Without a parent there are no bounds to clamp to, so the gesture is not taken.
            val container = getContainer() ?: return false

            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // Each new gesture unlocks clicks, drops the previous tracker and stops any
                    // running animation, so grabbing a moving view halts it.
                    clickHandler.isLocked = false
                    cancel()
                    cancelAnimation()
                }
            }

            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain()
            }
            velocityTracker?.addMovement(event)

            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // Example: a view at x 600 grabbed at raw x 650 gives dx -50; moving the
                    // finger to 700 then sets x to 650.
                    activePointerId = event.getPointerId(0)
                    initialX = event.rawX
                    initialY = event.rawY
                    dx = x - initialX
                    dy = y - initialY
                }
                MotionEvent.ACTION_MOVE -> {
                    // Leaving touch slop locks the handler and clears pending clicks; coming back
                    // within slop unlocks it again.
                    clickHandler.isLocked = !isTouching(event)
                    // x is clamped to 0..container.width - width so the view stays fully inside
                    // the container, and y is clamped the same way.
                    x = (event.rawX + dx).let { if (it < 0) 0F else it }.let {
                        if (it > container.width - width) container.width - width.toFloat() else it
                    }
                    y = (event.rawY + dy).let { if (it < 0) 0F else it }.let {
                        if (it > container.height - height) container.height - height.toFloat() else it
                    }
                }
                MotionEvent.ACTION_UP -> {
                    // A release within touch slop or paging slop counts as a tap: no animation
                    // starts, and the GestureDetector handles the click.
                    if (isTouching(event) || isPaging(event)) {
                        cancel()
                    } else {
                        if (velocityTracker != null) {
                            val velocityTracker = requireNotNull(this.velocityTracker)

                            // Net displacement from the down point; a positive value means the
                            // finger moved left or up.
                            val valX = initialX - event.rawX
                            val valY = initialY - event.rawY
                            // Velocity in pixels per second, capped at maxVelocity.
                            velocityTracker.computeCurrentVelocity(1000, maxVelocity)
                            // The sign of each component is forced to match the net drag
                            // direction; e.g. if the finger moved from raw x 300 to 500 (valX
                            // -200) while the tracker reports -1200, velX becomes 1200.
                            var velX = clampMag(
                                velocityTracker.getXVelocity(activePointerId),
                                minVelocity,
                                maxVelocity
                            ).let { if (if (valX < 0) it < 0 else it > 0) -it else it }
                            // Same rule on the y axis: valY > 0 means a net move upward, so a
                            // positive velocity is negated.
                            var velY = clampMag(
                                velocityTracker.getYVelocity(activePointerId),
                                minVelocity,
                                maxVelocity
                            ).let { if (if (valY > 0) it > 0 else it < 0) -it else it }

                            // If clampMag zeroed either component, this leads to the short spring
                            // instead of a fling.
                            dispatchTouchUp(event, velX, velY)
                        }
                        cancel()
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    // A cancelled gesture gets zero velocity and so takes the spring path, which
                    // itself ignores gestures still inside slop.
                    dispatchTouchUp(event, 0F, 0F)
                    cancel()
                }
            }

            // Every event, including UP and CANCEL, reaches the detector after the state updates,
            // so tap and long-press recognition sees the full stream.
            detector.onTouchEvent(event)

            // Claims the whole gesture, so MOVE and UP events keep arriving here.
            return true
        }

        /**
         * Forgets the pointer and releases the tracker; when no tracker exists, a call only resets
         * the pointer id.
         */
        private fun cancel() {
            activePointerId = MotionEvent.INVALID_POINTER_ID
            velocityTracker?.recycle()
            velocityTracker = null
        }

        /**
         * Stops whichever animations the tags point at; each tag holds only the latest animation
         * for its axis.
         */
        private fun cancelAnimation() {
            (getTag(R.id.dhv_scrollX) as? DynamicAnimation<*>)?.cancel()
            (getTag(R.id.dhv_scrollY) as? DynamicAnimation<*>)?.cancel()
        }

        /**
         * Returns 0 below absMin and caps the value at ±absMax, keeping the sign: with absMin 50
         * and absMax 8000, 30 gives 0, -9000 gives -8000, and 200 stays 200.
         */
        private fun clampMag(value: Float, absMin: Float, absMax: Float): Float {
            val absValue = abs(value)
            if (absValue < absMin) return 0F
            return if (absValue > absMax) if (value > 0) absMax else -absMax else value
        }

        // With velocity on both axes the view is flung; otherwise it springs a short distance
        // in the drag direction, snapping to an edge when that target is out of bounds.
        private fun dispatchTouchUp(event: MotionEvent, velX: Float, velY: Float) {
            // A fling needs velocity on both axes, and each axis is flung only when the view
            // currently lies within its bounds.
            if (velX != 0F && velY != 0F) {
                if (isValueValid(DynamicAnimation.X, x)) {
                    getFlingAnimation(
                        view = this@DraggableHoverView,
                        property = DynamicAnimation.X
                    )?.run {
                        setStartValue(x)?.setStartVelocity(velX)?.start()
                    }
                }
                if (isValueValid(DynamicAnimation.Y, y)) {
                    getFlingAnimation(
                        view = this@DraggableHoverView,
                        property = DynamicAnimation.Y
                    )?.run {
                        setStartValue(y)?.setStartVelocity(velY)?.start()
                    }
                }
            } else {
                if (isTouching(event) || isPaging(event)) return
                // The nudge distance is five touch slops, e.g. 80 px for a slop of 16 px.
                val diff = ViewConfiguration.get(context).scaledTouchSlop.let { it * 5 }
                // sign returns 0 when an axis has no movement, which leaves that coordinate where
                // it is.
                val signX = sign(event.rawX - initialX)
                val signY = sign(event.rawY - initialY)
                // Example: x 300 moving right gives finalX 380; if that exceeds the container
                // width minus the view width, it snaps to that limit instead.
                var finalX = x + diff * signX
                var finalY = y + diff * signY
                if (!isValueValid(DynamicAnimation.X, finalX)) {
                    if (signX < 0) {
                        finalX = 0F
                    } else {
                        finalX = (getContainer()?.width ?: 0) - width.toFloat()
                    }
                }
                if (!isValueValid(DynamicAnimation.Y, finalY)) {
                    if (signY < 0) {
                        finalY = 0F
                    } else {
                        finalY = (getContainer()?.height ?: 0) - height.toFloat()
                    }
                }
                // The velocities here are whatever dispatchTouchUp received, which may include one
                // non-zero component left over from the fling check.
                getSpringAnimation(
                    view = this@DraggableHoverView,
                    property = DynamicAnimation.X
                )?.setStartValue(x)?.setStartVelocity(velX)?.animateToFinalPosition(finalX)
                getSpringAnimation(
                    view = this@DraggableHoverView,
                    property = DynamicAnimation.Y
                )?.setStartValue(y)?.setStartVelocity(velY)?.animateToFinalPosition(finalY)
            }
        }

        /**
         * True when both displacements round to within the paging slop, inclusive.
         */
        private fun isPaging(event: MotionEvent): Boolean = run {
            val accuracy = 0..ViewConfiguration.get(context).scaledPagingTouchSlop
            val absX = Math.abs(initialX - event.rawX).roundToInt()
            val absY = Math.abs(initialY - event.rawY).roundToInt()
            absX in accuracy && absY in accuracy
        }

        /**
         * The same test, against the regular touch slop.
         */
        private fun isTouching(event: MotionEvent): Boolean = run {
            val accuracy = 0..ViewConfiguration.get(context).scaledTouchSlop
            val absX = Math.abs(initialX - event.rawX).roundToInt()
            val absY = Math.abs(initialY - event.rawY).roundToInt()
            absX in accuracy && absY in accuracy
        }

        /**
         * The valid range runs from 0 to the container size minus the view size along the
         * property's axis; e.g. a container width of 1080 and a view width of 200 give 0..880.
         * Without a parent the limit is negative, so no value is valid.
         */
        private fun isValueValid(property: DynamicAnimation.ViewProperty, value: Float): Boolean {
            val limit = ((if (isVerticalProperty(property)) {
                getContainer()?.height
            } else {
                getContainer()?.width
            }) ?: 0) - if (isVerticalProperty(property)) height else width
            return value in 0f..limit.toFloat()
        }

        /**
         * Any property not listed here is measured against width.
         */
        private fun isVerticalProperty(property: DynamicAnimation.ViewProperty): Boolean {
            return property == DynamicAnimation.Y
                || property == DynamicAnimation.TRANSLATION_Y
                || property == DynamicAnimation.SCROLL_Y
                || property == DynamicAnimation.SCALE_Y
                || property == DynamicAnimation.ROTATION_Y
        }

        /**
         * Bounds for dragging and animation come from the direct parent, which is the
         * DraggableHoverViewContainer when the view was added through its addView.
         */
        private fun getContainer(): ViewGroup? {
            return parent as? ViewGroup
        }

        /**
         * Builds a new animation on each call, bounded to the same range isValueValid uses, and
         * registers it in the axis tag so cancelAnimation can stop it; returns null when there is
         * no parent.
         */
        private fun getFlingAnimation(
            view: View,
            property: DynamicAnimation.ViewProperty
        ): FlingAnimation? {
            val container = getContainer() ?: return null
            val tag = if (isVerticalProperty(property)) R.id.dhv_scrollY else R.id.dhv_scrollX
            return FlingAnimation(view, property).apply {
                setMinValue(0f)
                setMaxValue(
                    if (isVerticalProperty(property)) {
                        container.height - view.height.toFloat()
                    } else {
                        container.width - view.width.toFloat()
                    }
                )
                addUpdateListener(object : DynamicAnimation.OnAnimationUpdateListener {

                    // A per-listener flag; skipping the first update stops an animation that
                    // starts on an edge, as a bounced one does, from bouncing again at once.
                    var isInitial = true
                    override fun onAnimationUpdate(
                        animation: DynamicAnimation<*>?,
                        value: Float,
                        velocity: Float
                    ) {
                        if (isInitial) {
                            isInitial = false
                            return
                        }
                        // On reaching an edge, bounce back with the reversed velocity.
                        if (isVerticalProperty(property)) {
                            // The animation continues while the view's far edge is short of the
                            // container's and the value is not 0; e.g. with a container of 1080
                            // and a view of 200, a value of 880 reaches the far edge and triggers
                            // the bounce.
                            if (view.height + value < container.height && value != 0F) {
                                return
                            }
                        } else {
                            if (view.width + value < container.width && value != 0F) {
                                return
                            }
                        }
                        // The old animation is stopped and detached; a fresh fling then starts
                        // from the edge with reversed velocity and takes its place in the tag.
                        animation?.cancel()
                        animation?.removeUpdateListener(this)
                        getFlingAnimation(view, property)
                            ?.setStartValue(value)
                            ?.setStartVelocity(-velocity)
                            ?.start()
                    }
                })
                view.setTag(tag, this)
            }
        }

        /**
         * Works like getFlingAnimation but uses a no-bounce spring with stiffness 200, started by
         * animateToFinalPosition; on hitting an edge it hands over to a fling with reversed
         * velocity.
         */
        private fun getSpringAnimation(
            view: View,
            property: DynamicAnimation.ViewProperty
        ): SpringAnimation? {
            val container = getContainer() ?: return null
            val tag = if (isVerticalProperty(property)) R.id.dhv_scrollY else R.id.dhv_scrollX
            return SpringAnimation(view, property).apply {
                setMinValue(0f)
                setMaxValue(
                    if (isVerticalProperty(property)) {
                        container.height - view.height.toFloat()
                    } else {
                        container.width - view.width.toFloat()
                    }
                )
                setSpring(SpringForce().apply {
                    setStiffness(200F)
                    setDampingRatio(SpringForce.DAMPING_RATIO_NO_BOUNCY)
                })
                addUpdateListener(object : DynamicAnimation.OnAnimationUpdateListener {

                    var isInitial = true
                    override fun onAnimationUpdate(
                        animation: DynamicAnimation<*>?,
                        value: Float,
                        velocity: Float
                    ) {
                        if (isInitial) {
                            isInitial = false
                            return
                        }
                        // On reaching an edge, bounce back with the reversed velocity.
                        if (isVerticalProperty(property)) {
                            if (view.height + value < container.height && value != 0F) {
                                return
                            }
                        } else {
                            if (view.width + value < container.width && value != 0F) {
                                return
                            }
                        }
                        // The bounce is always a fling, so the spring's target is abandoned once
                        // an edge is hit.
                        animation?.cancel()
                        animation?.removeUpdateListener(this)
                        getFlingAnimation(view, property)
                            ?.setStartValue(value)
                            ?.setStartVelocity(-velocity)
                            ?.start()
                    }
                })
                view.setTag(tag, this)
            }
        }
    }
}
