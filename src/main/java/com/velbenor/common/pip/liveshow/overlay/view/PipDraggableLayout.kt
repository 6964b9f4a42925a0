/*
 * Makes a ConstraintLayout that acts as a draggable floating overlay, which can be dismissed by
 * pushing it off a side edge. onInterceptTouchEvent watches each gesture from ACTION_DOWN and
 * takes it over once the finger passes the touch slop. After that, onTouchEvent moves the overlay
 * window through the bound PipWindowBridge, clamped to the screen width and to the
 * topNavHeight/bottomNavHeight bounds. Horizontal movement the window cannot absorb at an edge
 * goes into translationX instead. Releasing with a nonzero translation slides the layout fully
 * out, hides it and detaches the window. Without bindPipWindowBridge, dragging changes only
 * translationX.
 */
package com.velbenor.common.pip.liveshow.overlay.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.ConstraintLayout
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.extention.toPx
import com.velbenor.common.pip.liveshow.overlay.windowmanager.bridge.PipWindowBridge
import kotlin.math.abs

class PipDraggableLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = -1,
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Raw screen coordinates at ACTION_DOWN, used only for the touch-slop test.
     */
    private var initialTouchX = 0
    private var initialTouchY = 0
    /**
     * Raw coordinates of the last handled move; each drag step is measured against these.
     */
    private var prevDragX = 0
    private var prevDragY = 0
    private var initRight = 0
    private var initBottom = 0
    /**
     * Set when the slop is crossed and cleared only by the next ACTION_DOWN.
     */
    private var dragging = false
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    private var windowBridge: PipWindowBridge? = null

    /**
     * Read once at construction and used as the top and bottom limits for the dragged position.
     */
    private val topNavHeight = CommonUtil.getDisplayTopNavigatoinHeight(context)
    private val bottomNavHeight = CommonUtil.getDisplayBottomNavigatoinHeight(context)

    /**
     * Uses rootView, so it gives the screen position of the whole hosting view tree rather than of
     * this layout.
     */
    private fun getViewLocation(): Point {
        val location = IntArray(2)
        rootView.getLocationOnScreen(location)
        return Point(location[0], location[1])
    }

    private fun getViewStart(screenWidth: Int): Int {
        // Example: screenWidth 1080 and width 300 clamp x into 0..780.
        return getViewLocation().x.coerceIn(0, screenWidth - width)
    }

    private fun getViewTop(): Int {
        return getViewLocation().y
    }

    @SuppressLint("Recycle")
    private fun hideViewWithAnimation(viewTranslationX: Float, onEndAnimation: () -> Unit) {
        // A positive offset slides right by the full width and a negative one slides left; zero
        // returns without animating or calling onEndAnimation.
        val translationX = when {
            viewTranslationX > 0 -> width.toFloat()
            viewTranslationX < 0 -> width.toFloat() * -1
            else -> return
        }

        val animator = ValueAnimator.ofFloat(viewTranslationX, translationX)
        animator.duration = 200
        animator.addUpdateListener { valueAnimator ->
            (valueAnimator.animatedValue as? Float)?.let { translation ->
                this.translationX = translation
            }
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            // The view is hidden before the callback runs; a cancelled animation triggers neither.
            override fun onAnimationEnd(animator: Animator) {
                visibility = GONE
                onEndAnimation()
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
        animator.start()
    }

    private fun initTouchPosition(motionEvent: MotionEvent) {
        initialTouchX = motionEvent.rawX.toInt()
        initialTouchY = motionEvent.rawY.toInt()
    }

    private fun updatePrevDragPosition(motionEvent: MotionEvent) {
        prevDragX = motionEvent.rawX.toInt()
        prevDragY = motionEvent.rawY.toInt()
    }

    fun bindPipWindowBridge(bridge: PipWindowBridge) {
        windowBridge = bridge
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        val location = IntArray(2)
        rootView.getLocationOnScreen(location)
        val right = location[0] + rootView.width
        val bottom = location[1] + rootView.height
        // ACTION_DOWN falls through to super, so children still get the down event and taps keep
        // working; a null event also falls through.
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                initRight = right
                initBottom = bottom
                initTouchPosition(ev!!)
                dragging = false
            }

            MotionEvent.ACTION_MOVE -> {
                val xDiff = abs(ev!!.rawX - initialTouchX).toInt()
                val yDiff = abs(ev.rawY - initialTouchY).toInt()

                updatePrevDragPosition(ev)
                // Returning true takes over the rest of the gesture; prevDrag was just updated, so
                // the first drag step starts from this point.
                if (xDiff > touchSlop || yDiff > touchSlop) {
                    dragging = true
                    return true
                }
            }
        }

        return super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (!dragging) {
            return super.onTouchEvent(event)
        }

        when (event?.action) {
            MotionEvent.ACTION_MOVE -> {
                // Screen size comes from configuration dp values converted to pixels.
                val screenWidth = resources.configuration.screenWidthDp.toPx().toInt()
                val screenHeight = resources.configuration.screenHeightDp.toPx().toInt()

                // xMoved is positive when the finger moves left, and yMoved is positive when it
                // moves up.
                var xMoved = prevDragX - event!!.rawX.toInt()
                var yMoved = prevDragY - event.rawY.toInt()

                val viewStart = getViewStart(screenWidth)
                val viewTop = getViewTop()
                val viewEnd = viewStart + width + translationX

                // Right edge example: width 300, screen 1080, viewStart 770, xMoved -30. The
                // overflow is 20, so xMoved becomes -10 (the window moves 10px) and translationX
                // becomes 20.
                if (viewEnd - xMoved > screenWidth) {
                    val maxMovedX = (viewStart + width - xMoved) - screenWidth
                    xMoved += maxMovedX

                    this.translationX += maxMovedX
                } else if (viewStart + translationX - xMoved < 0) {
                    val maxMovedX = viewStart - xMoved
                    xMoved += maxMovedX

                    this.translationX += maxMovedX
                } else {
                    // Once the move stays inside the screen, any slide-out offset snaps back to
                    // zero.
                    this.translationX = 0f
                }

                val calculatedViewStart = (viewStart - xMoved).coerceIn(0, screenWidth - width)
                val minY = topNavHeight
                val maxY = screenHeight - height - bottomNavHeight
                val calculatedViewTop = (viewTop - yMoved).coerceIn(minY, maxY)

                // Any part of the horizontal move that the clamped window position did not absorb
                // is added to translationX; in the edge traces above this is 0.
                val xDiff = xMoved - (viewStart - calculatedViewStart)
                translationX += xDiff.toFloat()

                // the window bridge takes the offsets moved, not the new position
                windowBridge?.updatePipWindow(viewStart - calculatedViewStart, viewTop - calculatedViewTop)
                updatePrevDragPosition(event)
            }

            MotionEvent.ACTION_UP -> {
                // Releasing with no offset leaves the overlay in place; dragging stays true until
                // the next ACTION_DOWN.
                if (translationX != 0f) {
                    hideViewWithAnimation(translationX) {
                        windowBridge?.detachPipWindow()
                    }
                }
            }
        }
        return super.onTouchEvent(event)
    }

}
