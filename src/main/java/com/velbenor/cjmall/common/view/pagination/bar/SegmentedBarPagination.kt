/*
 * Shows a row of equal-width horizontal progress bars, one per page, and fills one bar at a time
 * with a linear animation. setTotalCount builds the bars from the style values, so setStyle must
 * come before it for height, margin and drawable to apply. animateProgress fills one bar from 0 to
 * 100. When that animation ends without cancellation, setProgress marks every bar up to it as full
 * and the listener receives the next index. cancelProgressAnimation raises a flag that suppresses
 * this advance until setProgress or setTotalCount clears it.
 */
package com.velbenor.cjmall.common.view.pagination.bar

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.velbenor.AppResources
import com.velbenor.cjmall.extention.toPx

class SegmentedBarPagination
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private var progressBarHeight: Int = 2.toPx().toInt()
    private var marginBetweenBars: Int = 4.toPx().toInt()
    // Milliseconds to fill one bar, read each time animateProgress builds an animator.
    private var animationProgressDuration: Long = 4000
    private var progressBarDrawable: Drawable? =
        ContextCompat.getDrawable(context, AppResources.drawable.segmented_bar_pagenation_line)
    // Bars in display order; the indexes used by animateProgress and setProgress refer to this
    // list.
    private val bars: ArrayList<ProgressBar> = ArrayList()
    private var currentAnimator: Animator? = null
    // Set by the animator's start callback and cleared by its end callback; while true,
    // animateProgress ignores new requests.
    private var isAnimating: Boolean = false
    // While true, the end callback does not advance to the next bar; setProgress and setTotalCount
    // clear it.
    private var wasCancelled: Boolean = false
    private var animationEndListener: ((Int) -> Unit)? = null

    // Each parameter defaults to the current value, so callers can change only some of them.
    fun setStyle(
        progressBarHeight: Int = this.progressBarHeight,
        marginBetweenBars: Int = this.marginBetweenBars,
        animationProgressDuration: Long = this.animationProgressDuration,
        progressBarDrawable: Drawable? = this.progressBarDrawable
    ) {
        this.progressBarHeight = progressBarHeight
        this.marginBetweenBars = marginBetweenBars
        this.animationProgressDuration = animationProgressDuration
        this.progressBarDrawable = progressBarDrawable
    }

    fun animateProgress(index: Int) {
        // Calls with an index at or past the bar count are ignored.
        if (!isAnimating && index < bars.size) {
            // Captured so the callbacks report the bar this animator was started for, not a later
            // one.
            val currentProgress = index
            val progressBar = bars[index]
            // Drives the bar's progress setter from 0 to 100, which matches the max set in
            // setTotalCount.
            val animator = ObjectAnimator.ofInt(progressBar, "progress", 0, 100).apply {
                duration = animationProgressDuration
                interpolator = LinearInterpolator()
                // With auto-cancel off, starting another animator on the same bar and property
                // does not cancel this one.
                setAutoCancel(false)
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        isAnimating = true
                    }

                    override fun onAnimationEnd(animation: Animator) {
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    // Android also calls onAnimationEnd after a cancel, which is why the
                    // wasCancelled check is needed.
                    override fun onAnimationEnd(animation: Animator) {
                        isAnimating = false
                        // 취소로 끝난 경우에는 다음으로 넘어가지 않음
                        if (!wasCancelled) {
                            // For example, when bar 2 finishes, setProgress(3) fills bars 0 to 2
                            // and the listener receives 3.
                            setProgress(currentProgress + 1)
                            animationEndListener?.invoke(currentProgress + 1)
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
            }

            currentAnimator = animator
            animator.start()
        }
    }

    fun cancelProgressAnimation() {
        // Set before cancel() because cancel triggers the end callback, which must already see the
        // flag.
        wasCancelled = true
        currentAnimator?.cancel()
        currentAnimator = null
    }

    fun setListener(animationEndListener: ((Int) -> Unit)?) {
        this.animationEndListener = animationEndListener
    }

    fun setProgress(index: Int) {
        wasCancelled = false
        // The index is the number of bars to fill from the start. With 3 bars, 5 fills all three,
        // and 0 or less empties them all.
        val validPosition = index.coerceAtMost(bars.size)

        bars.forEachIndexed { barIndex, progressBar ->
            val progress = if (barIndex < validPosition) progressBar.max else 0
            progressBar.progress = progress
        }
    }

    fun setTotalCount(count: Int) {
        // Cancels any animator on the old bars before they are removed, then clears the flag so
        // the new bars can advance.
        cancelProgressAnimation()
        wasCancelled = false
        removeAllViews()
        bars.clear()
        isAnimating = false

        for (index in 0 until count) {
            val progressDrawable =
                progressBarDrawable?.constantState?.newDrawable()?.mutate()

            val progressBar =
                ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
                    max = 100
                    progress = 0
                    this.progressDrawable = progressDrawable
                }

            // A width of 0 with weight 1 splits the row equally among the bars.
            val layoutParams = LayoutParams(0, progressBarHeight).apply {
                weight = 1f
                // Every bar except the first gets a start margin, which leaves a gap between
                // neighbours.
                if (index != 0 && index != count) marginStart = marginBetweenBars
            }
            progressBar.layoutParams = layoutParams

            bars.add(progressBar)
            addView(progressBar)
        }
    }
}
