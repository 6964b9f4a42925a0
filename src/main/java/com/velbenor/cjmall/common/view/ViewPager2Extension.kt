package com.velbenor.cjmall.common.view

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.viewpager2.widget.ViewPager2

/**
 * ViewPager2 이동시 속도 조절
 */

@Suppress("INACCESSIBLE_TYPE")
class ViewPager2Extension {

    companion object {

        /**
         * Smoothly changes the [currentItem] of a [ViewPager2].
         *
         * Normally, changing the page of a [ViewPager2] is only animated if the user navigated
         * to said page by interacting with it. This is a workaround to make it animated
         * for all methods.
         *
         * @param item item to scroll to. 0-indexed.
         * @param duration duration of animation in ms
         * @param interpolator interpolator to use when for the animation. [LinearInterpolator]
         * is used by default.
         * @param pagePx the amount of pixels the user would need to swipe in order to
         * move [ViewPager2] by one page/item.
         * @param animationListener optional. Allows adding a custom
         * animation listener to the underlying [ValueAnimator]. [beginFakeDrag] and
         * [endFakeDrag] are called automatically.
         *
         */
        fun ViewPager2.setCurrentItemWithDuration(item: Int, duration: Long,
                                                  interpolator: TimeInterpolator = LinearInterpolator(),
                                                  pagePx: Int = width, animationListener: Animator.AnimatorListener? = null) {
            // Any running fake drag is ended first so that beginFakeDrag in onAnimationStart can
            // start a new one.
            if (isFakeDragging) endFakeDrag()
            var previousValue = 0
            // currentItem is read once, at call time. For example, with a width of 1080, current
            // item 2 and target 4, the animation runs from 0 to 2160px.
            ValueAnimator.ofInt(0, pagePx * (item - currentItem)).apply {
                addUpdateListener {
                    val lifecycleOwner: LifecycleOwner? = ViewTreeLifecycleOwner.get(this@setCurrentItemWithDuration)
                    // Drags only while the view tree's owner is at least RESUMED. Otherwise the
                    // animation is cancelled, and the cancel handler jumps straight to the target
                    // item.
                    if (lifecycleOwner != null && lifecycleOwner.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true) {
                        val currentValue = it.animatedValue as Int
                        val currentPxToDrag: Float = (currentValue - previousValue).toFloat()
                        // Each frame drags by the change since the last frame. The sign is negated
                        // because dragging left moves toward higher items.
                        fakeDragBy(-currentPxToDrag)
                        previousValue = currentValue
                    } else this.cancel()
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                        animationListener?.onAnimationRepeat(animation)
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        endFakeDrag()
                        animationListener?.onAnimationEnd(animation)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        endFakeDrag()
                        // Even after a cancel, the pager still ends on the requested item.
                        setCurrentItem(item)
                        animationListener?.onAnimationCancel(animation)
                    }

                    override fun onAnimationStart(animation: Animator) {
                        beginFakeDrag()
                        animationListener?.onAnimationStart(animation)
                    }
                })
                this.interpolator = interpolator
                this.duration = duration
                this@apply.start()
            }
        }
    }
}
