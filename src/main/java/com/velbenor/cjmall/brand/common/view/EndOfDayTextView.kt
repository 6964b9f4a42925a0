/*
 * Shows an end-of-day label as a centered pill whose background is darker when the text mentions
 * today or tomorrow, and builds an entrance animation for it. The init block fixes padding,
 * alignment, color and size, and setEndOfDayTextView then decides visibility, text and background
 * from one string. animateEndDayTextView returns an unstarted AnimatorSet in which the label grows
 * and settles back while it fades in, so the caller must start it.
 */
package com.velbenor.cjmall.brand.common.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.velbenor.R
import com.velbenor.cjmall.common.util.ViewUtil

class EndOfDayTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Runs after the superclass constructor has read attrs, so these padding, alignment, color and
     * size values replace any given in XML for the same properties.
     */
    init {
        val horizontalPadding = context.resources.getDimension(R.dimen.size_10dp).toInt()
        val verticalPadding = context.resources.getDimension(R.dimen.size_6dp).toInt()
        setPadding(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding
        )
        this.textAlignment = View.TEXT_ALIGNMENT_CENTER
        this.setTextColor(ContextCompat.getColor(context, R.color.color2_1))
        this.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimension(R.dimen.font_3)
        )
    }

    fun setEndOfDayTextView(endOfDay: String?) {
        // isEmpty is true for both null and "", so either case takes the view out of layout with
        // GONE instead of leaving blank space.
        if (TextUtils.isEmpty(endOfDay)) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            text = endOfDay
            // The empty branch has already caught null, so the !! is reached only with non-empty
            // text; matching is by substring against localized strings, so text containing the
            // today string gets the solid black background and all other text gets black_a40.
            if (endOfDay!!.contains(context.getString(R.string.today)) || endOfDay.contains(
                    context.getString(R.string.tomorrow)
                )
            ) {
                ViewUtil.setRoundView(
                    context,
                    this,
                    ContextCompat.getColor(context, R.color.black),
                    999
                )
            } else {
                ViewUtil.setRoundView(
                    context,
                    this,
                    ContextCompat.getColor(context, R.color.black_a40),
                    999
                )
            }
        }
    }

    /**
     * The scale goes 0.7 to 1.08 after scaleStartDelay over scaleUpDuration, then 1.08 back to 1
     * over scaleDownDuration, while alpha runs 0 to 1 on its own timing. With delay 100, up 200
     * and down 100, scaling ends at 400 ms.
     */
    fun animateEndDayTextView(
        scaleStartDelay: Long,
        scaleUpDuration: Long,
        scaleDownDuration: Long,
        alphaStartDelay: Long,
        alphaDuration: Long
    ): AnimatorSet {
        val scaleZoomAnimationViewX =
            ObjectAnimator.ofFloat(this, View.SCALE_X, 0.7f, 1.08f)

        val scaleZoomAnimationViewY =
            ObjectAnimator.ofFloat(this, View.SCALE_Y, 0.7f, 1.08f)

        // The start delay is set on this inner set, so it holds back both axes together and is not
        // applied again to the restore step.
        val scaleZoomAnimationViewsSet = AnimatorSet().apply {
            startDelay = scaleStartDelay
            duration = scaleUpDuration
            playTogether(scaleZoomAnimationViewX, scaleZoomAnimationViewY)
        }

        val scaleRestoreAnimationViewX =
            ObjectAnimator.ofFloat(this, View.SCALE_X, 1.08f, 1f)

        val scaleRestoreAnimationViewY =
            ObjectAnimator.ofFloat(this, View.SCALE_Y, 1.08f, 1f)

        val scaleRestoreAnimationViewsSet = AnimatorSet().apply {
            duration = scaleDownDuration
            playTogether(scaleRestoreAnimationViewX, scaleRestoreAnimationViewY)
        }

        // Sequential play makes the restore start only once the zoom has reached 1.08, so the
        // overshoot is visible before settling at 1.
        val animationViewsSet = AnimatorSet().apply {
            playSequentially(
                scaleZoomAnimationViewsSet,
                scaleRestoreAnimationViewsSet
            )
        }

        val alphaOnAnimationView = ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f).apply {
            startDelay = alphaStartDelay
            duration = alphaDuration
        }

        return AnimatorSet().apply {
            playTogether(animationViewsSet, alphaOnAnimationView)
        }
    }

    /**
     * Sets both axes in one call, for example to put the view back to its resting scale.
     */
    fun setScale(scaleX: Float, scaleY: Float) {
        this.setScaleX(scaleX)
        this.setScaleY(scaleY)
    }
}
