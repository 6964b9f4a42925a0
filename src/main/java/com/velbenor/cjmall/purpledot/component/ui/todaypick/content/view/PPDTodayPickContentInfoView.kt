/*
 * Shows a post's caption text and an optional product thumbnail, and moves both with the pager.
 * The text slides sideways and fades, and the thumbnail fades, as a page leaves the centre.
 * transformPage sets these values at once from a live page offset. startAnimation instead animates
 * them toward the nearest whole page. The animatorSet field holds the one running animation, so
 * calls made while it runs are ignored until it ends or the page settles on a whole position.
 */
package com.velbenor.cjmall.purpledot.component.ui.todaypick.content.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.databinding.ViewPurpleDotTodayPickContentBinding
import com.velbenor.R
import com.velbenor.cjmall.adult.AdultAuthenticationView
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.extention.toPx
import util.setBottomPadding
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor

class PPDTodayPickContentInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : ConstraintLayout(context, attrs, defStyle), TodayPickContentAnimation {
    /**
     * Filled by the inflate call in init, attaching the layout to this view, so every method can
     * use it from construction on.
     */
    private lateinit var binding: ViewPurpleDotTodayPickContentBinding
    /**
     * Non-null only while an animation runs; startAnimation checks it so it never starts a second
     * set.
     */
    private var animatorSet: AnimatorSet? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_purple_dot_today_pick_content,
            this,
            true
        )
    }

    fun setContentText(contentText: String?, paddingBottomDp: Int) {
        // A null caption is shown as empty text rather than leaving the previous caption in place.
        binding.textView.text = contentText ?: ""
        // The padding is given in dp and converted with toPx, so the same number gives the same
        // physical gap on any screen density.
        binding.root.setBottomPadding(paddingBottomDp.toPx().toInt())
    }

    fun setItemThumbnail(itemInfo: ItemInfoEntity?, listener: (() -> Unit)) {
        val visible = itemInfo != null

        // INVISIBLE rather than GONE, so a page without a product keeps the same layout height as
        // one with a product.
        binding.itemThumbnailLayout.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        if (visible) {
            binding.productThumb.setData(
                null,
                itemInfo ?: ItemInfoEntity(),
                object : AdultAuthenticationView.OnClickListener {
                    override fun onClick() {
                        listener()
                    }
                })
        }
    }

    @SuppressLint("Recycle")
    override fun startAnimation(position: Float, direction: Int) {
        // A whole-number position means the pager has settled on a page, so any running set is
        // dropped and the next one starts from the current values.
        if (position % 1f == 0f) {
            animatorSet?.cancel()
            animatorSet = null
        }

        if (animatorSet == null) {
            // Target page: rounded down when direction is 1, rounded up otherwise
            val percent = when (direction) {
                // Example: position 0.3 with direction 1 targets page 0 (translation 0, alpha 1);
                // with any other direction it targets page 1 (translation 60dp, alpha 0).
                1 -> floor(position)
                else -> ceil(position)
            }

            // 60dp of sideways travel per page, with the same factor as transformPage so both
            // paths place the text alike.
            val translationX = 60.toPx() * percent

            // Only translation is compared, so an alpha that differs while the text is already in
            // place is not animated.
            if (binding.textView.translationX == translationX) return

            val animator1 = ObjectAnimator.ofFloat(
                binding.textView,
                "translationX",
                binding.textView.translationX,
                translationX
            )

            val animator2 = ObjectAnimator.ofFloat(
                binding.textView,
                "alpha",
                binding.textView.alpha,
                1 - abs(percent)
            )

            val animator3 = ObjectAnimator.ofFloat(
                binding.productThumb,
                "alpha",
                binding.productThumb.alpha,
                1 - abs(percent)
            )

            // The thumbnail fade lags the text by 50 ms.
            animator3.startDelay = 50

            val animatorSet = AnimatorSet()
            // The set's duration applies to all three animators, so each runs 300 ms after any
            // start delay of its own.
            animatorSet.duration = 300
            animatorSet.playTogether(animator1, animator2, animator3)
            animatorSet.interpolator = LinearInterpolator()
            animatorSet.addListener(object: Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Clearing the field on end lets the next startAnimation call build a new set.
                    this@PPDTodayPickContentInfoView.animatorSet = null
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            this@PPDTodayPickContentInfoView.animatorSet = animatorSet
            animatorSet.start()
        }
    }

    override fun transformPage(position: Float) {
        // Example: position 0.25 gives text alpha 0.75 and a shift of 15dp to the right; -1 or 1
        // makes the text fully transparent.
        val alpha = 1 - abs(position)
        val translationX = 60.toPx() * position
        binding.textView.alpha = alpha

        // The thumbnail fades twice as fast and only within half a page of centre: 0.25 gives 0.5
        // and 0.6 gives 0. A hidden thumbnail area always gets alpha 0.
        binding.productThumb.alpha = if (binding.itemThumbnailLayout.isVisible && position in -0.5f .. 0.5f) {
            1 - abs(position) * 2
        } else {
            0f
        }

        binding.textView.translationX = translationX
    }
}
