/*
 * Base class for the broadcast list rows. It scales the row through scaleX and scaleY, starting at
 * 92 percent, and can animate the scale between two percents over 200 ms. getViewScale reports the
 * scale to a callback at once, or holds the callback until a running animation ends or is
 * cancelled. Subclasses supply the root layout and a hook that runs on each scale change.
 */
package com.velbenor.cjmall.liveshowtab.livebroadcast.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding

import com.velbenor.cjmall.liveshowtab.common.view.LiveShowLifecycleBaseView
import com.velbenor.log.liveshow.LogLiveShowLiveBroadcast

/**
 *
 * 라이브쇼 라이브방송 RecyclerView의 아이템 Base 화면
 *
 */
abstract class LiveShowLiveBroadcastRowBaseView<T : ViewDataBinding> :
        LiveShowLifecycleBaseView<T> {

    protected val logGA = LogLiveShowLiveBroadcast()
    private var onScaleListener: ((activateRate: Float) -> Unit)? = null
    private var isPlayingAnimation: Boolean = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    abstract fun getRootConstraintLayout(): ConstraintLayout

    override fun onViewCreated() {
        // Subclasses that call super.onViewCreated start at 92 percent scale.
        setItemViewSizePercent(0.92f)
    }

    fun setItemViewSizePercentWithAnimation(startPercent: Float, endPercent: Float) {
        val animator = ValueAnimator.ofFloat(startPercent, endPercent).apply {
            duration = 200L
            addUpdateListener {
                // Runs on every frame, so onChangeViewSize is called for each intermediate value.
                setItemViewSizePercent(animatedValue as Float)

                val layoutParams = binding.root.layoutParams
                // Reassigning the same layout params requests a new layout pass.
                binding.root.layoutParams = layoutParams
            }
        }

        val animatorSet = AnimatorSet().apply {
            interpolator = AccelerateDecelerateInterpolator()
            play(animator)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    isPlayingAnimation = false
                    onScaleListener?.let {
                        getViewScale(it)
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    // Snaps to the end scale. Android then also calls onAnimationEnd, which finds
                    // the pending callback already cleared, so the callback runs only once.
                    setItemViewSizePercent(endPercent)
                    isPlayingAnimation = false
                    onScaleListener?.let {
                        getViewScale(it)
                    }
                }

                override fun onAnimationStart(animation: Animator) {
                    isPlayingAnimation = true
                }

            })
        }

        animatorSet.start()
    }

    private fun setItemViewSizePercent(percent: Float = 1f) {
        scaleX = percent
        scaleY = percent
        onChangeViewSize(percent)
    }

    /**
     * Only the last callback given during an animation is kept. For example, during a 0.92 to 1
     * animation, the kept callback is later called with 1.0.
     */
    fun getViewScale(listener: (activateRate: Float) -> Unit) {
        if (isPlayingAnimation.not()) {
            listener?.let {
                it(scaleX)
            }
            onScaleListener = null
        } else {
            onScaleListener = listener
        }
    }

    abstract fun onChangeViewSize(percent: Float)
}
