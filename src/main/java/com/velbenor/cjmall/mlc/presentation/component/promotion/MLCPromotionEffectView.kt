/*
 * Shows one or two promotion benefits in a banner that scales and fades in, stays for three
 * seconds, then shrinks away. show() starts a coroutine in the caller's scope, waits 100 ms, and
 * plays one sequential AnimatorSet made of the show set followed by the hide set. The outcome goes
 * back through onShowComplete as a visible flag and a first-show flag. setPromotion must run
 * before show(); with an empty list, show() reports without animating. Lifecycle pause, banner
 * clicks and cancelAnimator cancel the running sequence.
 */
package com.velbenor.cjmall.mlc.presentation.component.promotion

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnticipateInterpolator
import android.view.animation.OvershootInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner

import com.velbenor.R
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.mlc.common.model.MLCBenefitModel

import app.databinding.MlcPromotionEffectBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MLCPromotionEffectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : ConstraintLayout(context, attrs, defStyle), DefaultLifecycleObserver {

    private val binding = MlcPromotionEffectBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    private var onClickEventListener: OnClickEventListener? = null

    /**
     * Non-null while show()'s delayed coroutine runs. show() returns early while it is set, so
     * repeated calls during the delay are ignored.
     */
    private var visibleJob: Job? = null

    /**
     * Holds the pending onComplete. It is cleared after the first report, so later onShowComplete
     * calls invoke nothing.
     */
    private var callbackInfo: CallbackInfo? = null

    private val promotions = arrayListOf<MLCBenefitModel.Promotion>()

    private var lifecycleOwner: LifecycleOwner? = null
    private var animatorSet: AnimatorSet? = null
    /**
     * Only the first show() after setPromotion or clearSavedData(true) animates. Later calls
     * report at once.
     */
    private var isFirstShow = true
    private var isShown = false
    /**
     * Set by the cancel listeners so the hide set's end listener, which also runs after a cancel,
     * does not report a second time.
     */
    private var isAnimatorCancled = false
    /**
     * Holds the value reported as visible. show() sets it true, and every cancel or hide path sets
     * it false before reporting.
     */
    private val visibleHelper = ViewVisibleHelper()

    /**
     * Builds a new set on each access, so the close button's zero delay does not change the copy
     * queued in showAndAnimation. By default it waits 3000 ms, then shrinks and fades over 500 ms.
     */
    private val hideAnimatorSet: AnimatorSet
        get() {
            val scaleXAnim = ObjectAnimator.ofFloat(binding.contentRoot, SCALE_X, 1f, 0f)
            val scaleYAnim = ObjectAnimator.ofFloat(binding.contentRoot, SCALE_Y, 1f, 0f)
            val alphaAnim = ObjectAnimator.ofFloat(binding.contentRoot, "alpha", 1f, 0f)

            return AnimatorSet().apply {
                duration = 500
                startDelay = 3000
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {}
                    override fun onAnimationCancel(p0: Animator) {}
                    override fun onAnimationRepeat(p0: Animator) {}
                    // A normal end hides the view and reports, unless a cancel already reported.
                    override fun onAnimationEnd(p0: Animator) {
                        visibility = GONE
                        if (isAnimatorCancled.not()) {
                            onShowComplete()
                        }
                    }
                })
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {
                    }

                    // Marks the view hidden and reports visible = false, then raises the flag that
                    // makes the end listener skip its report.
                    override fun onAnimationCancel(p0: Animator) {
                        visibility = GONE
                        visibleHelper.visible = false
                        onShowComplete()
                        isAnimatorCancled = true
                    }

                    override fun onAnimationEnd(p0: Animator) {
                    }

                    override fun onAnimationRepeat(p0: Animator) {
                    }
                })
                interpolator = AnticipateInterpolator(1.5f)
                playTogether(scaleXAnim, scaleYAnim, alphaAnim)
            }
        }

    init {
        binding.contentLayout.setOnClickListener {
            // Cancelling fires the cancel listeners, which hide the banner and report visible =
            // false before the click is passed on.
            animatorSet?.cancel().also { animatorSet = null }
            onClickEventListener?.onClickedBanner()
        }


        binding.closeButton.setColorFilter(
            ContextCompat.getColor(context, R.color.color2_1),
            android.graphics.PorterDuff.Mode.SRC_IN,
        )


        // A fresh hide set with no delay starts at once, so the banner closes immediately instead
        // of after three seconds.
        binding.closeButton.setOnClickListener {
            hideAnimatorSet.run {
                startDelay = 0
                start()
            }
            onClickEventListener?.onClickedClose()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startObserveLifecyle(ViewTreeLifecycleOwner.get(this))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopObserveLifecycle()
    }

    private fun startObserveLifecyle(lifecycleOwner: LifecycleOwner?) {
        // The same owner is not registered twice. A null owner still detaches the old one.
        if (this.lifecycleOwner == lifecycleOwner) return
        stopObserveLifecycle()
        this.lifecycleOwner = lifecycleOwner

        try {
            lifecycleOwner?.lifecycle?.addObserver(this)
        } catch (e: Exception) {
        }
    }

    private fun stopObserveLifecycle() {
        try {
            lifecycleOwner?.lifecycle?.removeObserver(this)
        } catch (e: Exception) {
        }
        lifecycleOwner = null
    }

    /**
     * Pausing stops the banner; its cancel listeners report visible = false to any pending
     * callback.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        cancelAnimator()
    }

    fun setOnClickEventListener(onClickEventListener: OnClickEventListener?) {
        this.onClickEventListener = onClickEventListener
    }

    /**
     * 혜택아이콘 노출에 대한 처리(결과 콜백함수 호출)
     */
    fun show(coroutineScope: CoroutineScope, onComplete: (visible: Boolean, showFirstAnim: Boolean) -> Unit) {
        // Ignored while the sequence is still running or the delay is pending.
        if ((animatorSet?.isRunning == true) || visibleJob != null) return
        callbackInfo = CallbackInfo(coroutineScope, onComplete)
        visibleHelper.visible = true

        // Later shows report without animating, e.g. (true, false) after the first show has
        // completed.
        if(isFirstShow == false) {
            onShowComplete()
            return
        }

        visibleJob = coroutineScope.launch {
            // The data check happens before the delay, so promotions set during the 100 ms are not
            // seen by this run.
            val hasData = promotions.isNotEmpty()
                delay(100)

            // With no data or an already-shown banner, the report goes out at once. An empty first
            // show reports (true, true).
            if (hasData && isShown == false) {
                showAndAnimation()
                isShown = true
            } else {
                onShowComplete()
            }

            // Reached only when the coroutine is not cancelled; cancelAnimator clears the field
            // itself.
            visibleJob = null
        }
    }

    fun hide(onComplete: () -> Unit) {
        // While running, this marks the view hidden, so the pending completion reports
        // visible = false, and onComplete runs when the set ends. Otherwise onComplete runs at
        // once.
        if (animatorSet?.isRunning == true) {
            visibleHelper.visible = false
            animatorSet?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onComplete()
                }
            })
        } else {
            onComplete()
        }
    }

    fun cancelAnimator() {
        // Cleared before cancelling, so the cancel listeners report visible = false.
        visibleHelper.visible = false
        animatorSet?.cancel()
        visibleJob?.cancel()
        animatorSet = null
        visibleJob = null
    }

    fun setPromotion(promotions: List<MLCBenefitModel.Promotion>, showFirstAnim: Boolean) {
        // Cancels first so the cancel report does not change the new first-show state. Then the
        // saved data is cleared and the new list is copied in.
        cancelAnimator()
        clearSavedData(showFirstAnim)

        this.promotions.addAll(promotions)

        // One benefit uses a 242 dp wide layout, and two use 280 dp with the plus icon. Entries
        // past the second are stored but not displayed.
        promotions.getOrNull(0)?.let {
            binding.firstBenefit.setData(it)
        }

        promotions.getOrNull(1)?.let {
            binding.secondBenefit.visibility = View.VISIBLE
            binding.benefitPlusIcon.visibility = View.VISIBLE
            binding.secondBenefit.setData(it)
            binding.contentLayout.layoutParams.apply {
                width = 280.toPx().toInt()
            }.let {
                binding.contentLayout.layoutParams = it
            }
        } ?: kotlin.run {
            binding.secondBenefit.visibility = View.GONE
            binding.benefitPlusIcon.visibility = View.GONE
            binding.contentLayout.layoutParams.apply {
                width = 242.toPx().toInt()
            }.let {
                binding.contentLayout.layoutParams = it
            }
        }
    }

    /**
     * Defaults to true, so the next show() animates again.
     */
    fun clearSavedData(showFirstAnim: Boolean = true) {
        promotions.clear()
        isShown = false
        isFirstShow = showFirstAnim
    }

    interface OnClickEventListener {
        fun onClickedBanner()
        fun onClickedClose()
    }

    private data class CallbackInfo(val coroutineScope: CoroutineScope, val onComplete: (Boolean, Boolean) -> Unit)

    private fun onShowComplete() {
        /**
         * isFirstShow is read before it is cleared, so the first report carries true and any later
         * one false.
         */
        callbackInfo?.onComplete?.invoke(visibleHelper.visible, isFirstShow)
        isFirstShow = false
        callbackInfo = null
    }

    @SuppressLint("Recycle")
    private fun showAndAnimation() {
        val scaleXAnim = ObjectAnimator.ofFloat(binding.contentRoot, SCALE_X, 0f, 1f)
        val scaleYAnim = ObjectAnimator.ofFloat(binding.contentRoot, SCALE_Y, 0f, 1f)
        val alphaAnim = ObjectAnimator.ofFloat(binding.contentRoot, "alpha", 0f, 1f)

        // The show half scales from zero with an overshoot over 500 ms. It is then chained with a
        // hide set, giving about 4000 ms in total (500 + 3000 + 500).
        AnimatorSet().apply showSet@{
            duration = 500
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                    // Resets the cancel flag from any earlier run so this run's hide end can
                    // report.
                    isAnimatorCancled = false
                    visibility = VISIBLE
                }

                override fun onAnimationEnd(p0: Animator) {
                }

                override fun onAnimationCancel(p0: Animator) {
                }

                override fun onAnimationRepeat(p0: Animator) {
                }
            })
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                }

                // A cancel during the show phase hides the view and reports, as in the hide set.
                override fun onAnimationCancel(p0: Animator) {
                    visibility = GONE
                    visibleHelper.visible = false
                    onShowComplete()
                    isAnimatorCancled = true
                }

                override fun onAnimationEnd(p0: Animator) {
                }

                override fun onAnimationRepeat(p0: Animator) {
                }
            })
            interpolator = OvershootInterpolator(1.5f)
            playTogether(scaleXAnim, scaleYAnim, alphaAnim)

            // Taken once so the same hide instance is queued after the show set.
            val temp = hideAnimatorSet

            AnimatorSet().apply {
                playSequentially(this@showSet, temp)
                start()
            }.also {
                // Stored so cancelAnimator, hide() and show()'s guard act on the whole sequence.
                animatorSet = it
            }
        }
    }

    /**
     * A mutable holder for the visible flag shared by the listeners and the public methods.
     */
    private class ViewVisibleHelper() {
        var visible = false
    }
}
