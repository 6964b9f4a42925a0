/*
 * Animates a ConstraintLayout's height between a caller-given pixel height and zero over 100 ms at
 * constant speed, so the layout slides shut or open. Collapse hides the layout once it reaches
 * zero, and expand makes it visible as it starts growing. Both functions share the companion flag
 * isRun, which is set when an animation starts and cleared on end or cancel. A call made while
 * that flag is set returns without doing anything, even for a different layout. The layout's
 * measured height is never read, so the caller must pass the full open height.
 */
package com.velbenor.cjmall.schedule.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.constraintlayout.widget.ConstraintLayout

class SlideAnimation {
    companion object {
        /**
         * Shared by every layout animated through this class, because it lives in the companion
         * object.
         */
        var isRun = false

        /**
         * Does nothing unless the layout is currently VISIBLE, so collapsing an already hidden
         * layout is a no-op.
         */
        fun collapseConstraintLayout(constraintLayout: ConstraintLayout, height: Int) {
            if (isRun) return

            if (constraintLayout.visibility == View.VISIBLE) {
                var beforeAnimatedValue: Int = -1
                val valueAnimator = ValueAnimator.ofInt(height, 0).apply {
                    duration = 100
                    interpolator = LinearInterpolator()
                }

                valueAnimator.addUpdateListener { animation ->
                    // 애니메이션 값을 레이아웃 높이에 반영 (줄어드는 값만 적용)
                    val animatedHeight = animation.animatedValue as Int
                    val p = constraintLayout.layoutParams as ConstraintLayout.LayoutParams

                    // Accepts the first frame through the -1 sentinel, then only values smaller
                    // than the last one applied, so the height only moves down and repeated values
                    // are skipped. For example, with height 300, frames 300, 210, 210 and 0 apply
                    // 300, 210 and 0.
                    if (beforeAnimatedValue == -1 || beforeAnimatedValue > animatedHeight) {
                        beforeAnimatedValue = animatedHeight

                        p.height = animatedHeight
                        constraintLayout.layoutParams = p
                    }
                }

                valueAnimator.addListener(object : Animator.AnimatorListener {

                    override fun onAnimationStart(animation: Animator) {
                        isRun = true
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                        // no-op
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // The height is left at 0 while the layout is GONE, which is the value
                        // expand starts from.
                        constraintLayout.visibility = View.GONE
                        isRun = false
                    }

                    // A cancelled collapse leaves the layout visible at whatever partial height it
                    // had reached.
                    override fun onAnimationCancel(animation: Animator) {
                        isRun = false
                    }
                })
                valueAnimator.start()
            }
        }

        fun expandConstraintLayout(constraintLayout: ConstraintLayout, height: Int) {
            if (isRun) return
            // Expanding only runs from a non-visible state, which mirrors the visibility guard in
            // collapse.
            if (constraintLayout.visibility == View.VISIBLE) return

            var beforeAnimatedValue: Int = -1
            val valueAnimator = ValueAnimator.ofInt(0, height).apply {
                duration = 100
                interpolator = LinearInterpolator()
            }

            valueAnimator.addUpdateListener { animation ->
                // 애니메이션 값을 레이아웃 높이에 반영 (늘어나는 값만 적용)
                val animatedHeight = animation.animatedValue as Int
                val p = constraintLayout.layoutParams as ConstraintLayout.LayoutParams

                // Mirror of the collapse filter: only values larger than the last applied one are
                // used, so the height only grows.
                if (beforeAnimatedValue == -1 || beforeAnimatedValue < animatedHeight) {
                    beforeAnimatedValue = animatedHeight

                    p.height = animatedHeight
                    constraintLayout.layoutParams = p
                }
            }

            valueAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                    // do nothing
                }

                override fun onAnimationEnd(animation: Animator) {
                    isRun = false
                }

                override fun onAnimationCancel(animation: Animator) {
                    isRun = false
                }

                override fun onAnimationStart(animation: Animator) {
                    // Visibility is set at start rather than end, so the growing height is seen
                    // from the first frame.
                    constraintLayout.visibility = View.VISIBLE
                    isRun = true
                }
            })
            valueAnimator.start()
        }
    }
}
