/*
 * Builds a like button in code, with a Lottie animation icon and a count label centred below it.
 * The view registers itself as its own click listener and overrides the standard setter. A tap
 * therefore first reaches onClick, which ignores it while the animation plays. Otherwise onClick
 * notifies the caller's listener, adds one to the local count and plays the animation. setCount
 * seeds the count from a string, and getVisibleCountStr turns any count into the short label
 * shown.
 */
package com.velbenor.cjmall.purpledot.view

import android.animation.Animator
import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieAnimationView
import com.velbenor.R
import com.velbenor.cjmall.extention.toPx

import java.text.DecimalFormat

class PPDLikeButton : ConstraintLayout, View.OnClickListener {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)
    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyle: Int
    ) : super(context, attributeSet, defStyle)

    /**
     * Both child views are created in init; their generated ids let the text be constrained below
     * the icon.
     */
    private val iconView: LottieAnimationView
    private val textView: TextView
    /**
     * Local only: raised by each accepted tap and replaced by setCount.
     */
    private var likeCount = 0
    private var onClickListener: View.OnClickListener? = null

    /**
     * Examples: 0 gives the like string and 532 gives "532". 4567 gives 4 plus the thousand
     * suffix, because integer division drops the rest. 12345 gives 1.2345, which "0.#" formats as
     * "1.2", plus the ten-thousand suffix. Negative counts match no range and fall to the last
     * branch.
     */
    private fun getVisibleCountStr(count: Int): String {
        return when {
            count == 0 -> context.getString(R.string.like)
            count in 1..999 -> count.toString()
            count in 1000..9999 -> ("%d" +
                context.getString(R.string.number_thousand)).format((count / 1000))
            else -> {
                val df = DecimalFormat("0.#")
                df.format(count / 10_000f) + context.getString(R.string.number_ten_thousand)
            }
        }
    }

    init {
        iconView = LottieAnimationView(context).apply {
            id = View.generateViewId()

            // SRC_IN tints every opaque pixel of the animation with color2_1.
            setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.color2_1,
                ),
                PorterDuff.Mode.SRC_IN
            )
            setAnimation("pd_like_lottie.json")
            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // Resets to the first frame after each play so the icon returns to its idle
                    // look.
                    progress = 0f
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }

        textView = TextView(context).apply {
            id = View.generateViewId()
            text = context.getString(R.string.like)
            setTextAppearance(R.style.t20sb)
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color2_1,
                )
            )
            includeFontPadding = false
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
        }

        addView(iconView)
        addView(textView)

        // The icon gets a fixed 36 by 44 size through toPx and is centred at the top; the text is
        // centred directly below the icon.
        val iconViewLayoutParams = LayoutParams(
            36.toPx().toInt(),
            44.toPx().toInt()
        ).apply {
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
        }

        val textViewLayoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            topToBottom = iconView.id
        }

        iconView.layoutParams = iconViewLayoutParams
        textView.layoutParams = textViewLayoutParams

        // Must call super: the overridden setOnClickListener only stores the listener, so calling
        // it here would never register this view's onClick.
        super.setOnClickListener(this)
    }

    fun increaseCount() {
        likeCount += 1
        textView.text = getVisibleCountStr(likeCount)
    }

    override fun onClick(v: View) {
        // The isAnimating check drops taps during a running animation, so rapid taps count once.
        // The outside listener runs before the count and animation change.
        if (iconView.isAnimating.not()) {
            onClickListener?.onClick(v)
            increaseCount()
            iconView.playAnimation()
        }
    }

    /**
     * Keeps the caller's listener for onClick to forward, leaving the internal handler in place;
     * passing null just stops the forwarding.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        onClickListener = listener
    }

    fun setCount(countStr: String?) {
        // Null or non-numeric input, such as "1,234", becomes 0 and shows the like string.
        likeCount = countStr?.toIntOrNull() ?: 0
        textView.text = getVisibleCountStr(likeCount)
    }
}
