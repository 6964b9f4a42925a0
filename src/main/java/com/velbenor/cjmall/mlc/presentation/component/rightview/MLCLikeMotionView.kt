/*
 * Stacks short like animations on top of each other. Each addLikeMotion call adds a full-size
 * Lottie view playing a bundled asset, and each view removes itself when its animation ends. The
 * child count is capped, so rapid calls drop the oldest layer.
 */
package com.velbenor.cjmall.mlc.presentation.component.rightview

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView

class MLCLikeMotionView: FrameLayout {
    /**
     * Upper bound on simultaneous animation layers. Reaching it evicts child 0, the earliest one
     * still present.
     */
    private val MAX_LAYER_COUNT = 10

    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet) : super(context, attr)
    constructor(context: Context, attr: AttributeSet, defStyleAttr: Int) : super(context, attr, defStyleAttr)

    fun addLikeMotion() {
        if(childCount >= MAX_LAYER_COUNT) removeViewAt(0)

        val lavView = LottieAnimationView(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            setAnimation("mlc_ic_like_motion.json")
            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }
                // removeView resolves to this FrameLayout and this@apply is the animation view, so
                // the layer detaches itself once playback finishes.
                override fun onAnimationEnd(animation: Animator) {
                    removeView(this@apply)
                }
                override fun onAnimationCancel(animation: Animator) {
                }
                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
        lavView.playAnimation()
        addView(lavView)
    }
}
