/*
 * A gate button view: it inflates its own layout, tints the gate image, shows link text with a
 * postfix string that depends on the type, and opens a web view when clicked. setData sets the
 * text and the click target. Attaching to a window starts a delayed color fade on the dot.
 * Detaching cancels the fade and resets the dot. The animatorSet field is shared state: it marks a
 * fade as running, which stops a second one from starting.
 */
package com.velbenor.cjmall.purpledot.view

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.PurpleDotGateButtonBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.extention.setSafeOnClickListener

class PPDGateButton @JvmOverloads constructor(context: Context,
                    attributeSet: AttributeSet? = null,
                    defStyle: Int = -1) : ConstraintLayout(context, attributeSet, defStyle) {

    enum class UIType {
        FEED_PGM,
        FEED_BRAND,
        FEED_MLC_PREVIEW
    }

    companion object {
        private const val ANIM_DURATION = 300L
        private const val ANIM_START_DELAY = 2000L
    }

    /**
     * Inflating with attachToParent true adds the layout's views as children of this view. The
     * gate image tint is applied once, at construction.
     */
    private val binding: PurpleDotGateButtonBinding = DataBindingUtil.inflate<PurpleDotGateButtonBinding>(
        LayoutInflater.from(context),
        AppResources.layout.view_purple_dot_gate_button,
        this,
        true).apply {
        val gateImageColor = ContextCompat.getColor(context, AppResources.color.color2_1)
        gateImage.setColorFilter(gateImageColor)
    }

    /**
     * Clearing the reference lets the next attach start a new fade. Resetting to the start color
     * undoes any partial fade.
     */
    private fun cancelAnimationButton() {
        animatorSet?.cancel()
        animatorSet = null
        val dotColor = ContextCompat.getColor(context, AppResources.color.color3_13)
        binding.dotView.setBackgroundColor(dotColor)
    }

    @SuppressLint("SetTextI18n")
    private fun setButtonText(textString: String?, uiType: UIType) {
        when (uiType) {
            UIType.FEED_PGM -> {
                val context = binding.buttonText.context
                binding.buttonText.setPostfixString(context.getString(AppResources.string.purple_dot_pgm_landing))
                binding.buttonText.text = "$textString "
            }
            UIType.FEED_BRAND -> {
                val context = binding.buttonText.context
                binding.buttonText.setPostfixString(context.getString(AppResources.string.purple_dot_brand_landing))
                binding.buttonText.text = "$textString "
            }
            UIType.FEED_MLC_PREVIEW -> {
                val context = binding.buttonText.context
                binding.buttonText.setPostfixString(context.getString(AppResources.string.purple_dot_notice_landing))
                binding.buttonText.text = "$textString "
            }
        }
    }

    private fun setClickListener(linkUrl: String?, onClickCallBack: (() -> Unit)?) {
        // Each call replaces the earlier listener and captures this linkUrl and callback.
        // Navigation runs before the callback.
        binding.root.setSafeOnClickListener {
            NavigationUtil.gotoWebViewActivity(context, linkUrl)
            onClickCallBack?.invoke()
        }
    }

    // After a delay, fades the dot's background from the start color to the end color
    @SuppressLint("Recycle")
    private fun startAnimationButton() {
        val startColor = ContextCompat.getColor(context, AppResources.color.color3_13)
        val endColor = ContextCompat.getColor(context, AppResources.color.color1_1)
        binding.dotView.setBackgroundColor(startColor)
        // ArgbEvaluator blends each color channel on its own and returns an Int, which the update
        // listener applies to the dot.
        val colorAnim = ValueAnimator.ofObject(ArgbEvaluator(), startColor, endColor).apply {
            addUpdateListener { valueAnimator ->
                (valueAnimator.animatedValue as? Int)?.let {
                    binding.dotView.setBackgroundColor(it)
                }
            }
        }

        // With a 2000 ms delay and a 300 ms duration, the dot reaches the end color about 2.3 s
        // after start.
        animatorSet = AnimatorSet().apply {
            duration = ANIM_DURATION
            startDelay = ANIM_START_DELAY
            playTogether(colorAnim)
            start()
        }
    }

    /**
     * Non-null from the moment a fade starts until detach cancels it.
     */
    private var animatorSet: AnimatorSet? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Posting defers the start until after the current frame. The check skips a view that
        // detached before the runnable ran, or one that already has an animator.
        post {
            if (isAttachedToWindow && animatorSet == null) {
                startAnimationButton()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAnimationButton()
    }

    fun setData(type: UIType,
                linkContent: String? = null,
                linkUrl: String? = null,
                onClickCallBack: (() -> Unit)? = null) {
        // A null linkContent becomes "", so the text shows only the space.
        setButtonText(linkContent.orEmpty(), type)
        setClickListener(linkUrl, onClickCallBack)
    }
}
