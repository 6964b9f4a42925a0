/*
 * A RecyclerView that can run a constant speed auto-scroll toward its last item and then back to
 * the first. The nested AnimationScroller, one LinearSmoothScroller reused for both passes, owns
 * the animation flag: startScrollAnimation starts the forward pass, onStop chains the backward
 * pass, and any intercepted touch clears the flag so no backward pass follows. While the flag is
 * set, the list does not intercept touches.
 */
package com.velbenor.cjmall.main.component.module.component.liveshow.view

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.common.view.CustomRecyclerView

class LiveShowAnimationRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : CustomRecyclerView(context, attrs, defStyle) {

    private val scroller = AnimationScroller(this)

    fun isAnimation(): Boolean {
        return scroller.isAnimation()
    }

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        // Read before detectTouchEvent clears it, so the touch that interrupts an animation is
        // passed to children rather than intercepted.
        val isAnimation = scroller.isAnimation()
        scroller.detectTouchEvent()

        return if (isAnimation) {
            false
        } else {
            super.onInterceptTouchEvent(e)
        }
    }

    /**
     * Zero means the default of 240 dp per second.
     */
    fun startScrollAnimation(scrollDpPerSecond: Int = 0) {
        scroller.startAnimation(scrollDpPerSecond)
    }


    private class AnimationScroller(private val recyclerView: RecyclerView) : LinearSmoothScroller(recyclerView.context) {

        companion object {
            private const val SCROLL_DP_PER_SECOND = 240
            private const val SECOND = 1_000
        }

        private var isAnimation: Boolean = false
        private var scrollDpPerSecond: Int = 0
        /**
         * Holds the snap constant: SNAP_TO_END (1) for the forward pass and SNAP_TO_START (-1) for
         * the backward pass.
         */
        private var horizontalSnap = -1

        private fun startScrollBackward() {
            // Posted instead of started inside onStop, so the new smooth scroll begins after the
            // current one has finished stopping.
            recyclerView.post {
                targetPosition = 0
                horizontalSnap = -1
                recyclerView.layoutManager?.startSmoothScroll(this)
            }
        }

        // 초당 이동 dp 기준으로 픽셀당 소요 시간(ms) 계산
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float =
            SECOND / ((if (scrollDpPerSecond == 0) SCROLL_DP_PER_SECOND else scrollDpPerSecond) *
                    (displayMetrics?.density ?: 1.0f))

        fun detectTouchEvent() {
            isAnimation = false
        }

        override fun getHorizontalSnapPreference(): Int = horizontalSnap

        fun isAnimation(): Boolean = isAnimation

        override fun onStop() {
            super.onStop()

            // Only the forward pass has a target above 0; the backward pass targets 0, so its stop
            // clears the flag and ends the cycle.
            if (isAnimation && targetPosition > 0) {
                startScrollBackward()
            } else {
                isAnimation = false
            }
        }

        override fun onTargetFound(
            targetView: View,
            state: RecyclerView.State,
            action: Action
        ) {
            super.onTargetFound(targetView, state, action)

            // Replaces the base decelerating action with a linear one timed from dx, so speed
            // stays constant up to the target.
            val time = calculateTimeForScrolling(action.dx)
            val interpolator = LinearInterpolator()

            action.interpolator = interpolator
            action.duration = time
        }

        fun startAnimation(scrollDpPerSecond: Int) {
            this.scrollDpPerSecond = scrollDpPerSecond
            // No adapter or an empty one gives 0, and then nothing starts and the flag stays
            // false.
            targetPosition = recyclerView.adapter?.itemCount ?: 0
            if (targetPosition != 0) {
                isAnimation = true
                horizontalSnap = SNAP_TO_END
                recyclerView.layoutManager?.startSmoothScroll(this)
            }
        }
    }

}
