/*
 * Shows a benefit tag as two stacked image children. The large expanded image shows first, and
 * after a delay it cross-fades into the smaller collapsed strip. The benefitTagEnabled, isAnimated
 * and animatorSet fields together decide whether startAnimation may run, and the public setters
 * change them before calling it. reset returns both images to the expanded state, and
 * setBenefitTagEnable jumps straight to the collapsed state. Clicks on either image go to the same
 * listener, which is set through setMobileLiveBenefitTagViewListener.
 */
package com.velbenor.cjmall.mlc.presentation.component.topview

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.velbenor.AppResources
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.mlc.common.viewinterface.MLCConstants
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.util.OShoppingLog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 혜택 배너 태그를 보여주는 뷰입니다.
 */
class MLCBenefitTagView : FrameLayout {

    /**
     * 혜택 배너의 확장버전입니다.
     */
    private val expandedTag: ImageView

    /**
     * 혜택배너의 축소 버전입니다.
     */
    private val collapsedTag: ImageView

    /**
     * 현재 사용중인 태그입니다 (확장버전, 축소버전)
     */
    private var currentView: ImageView? = null

    /**
     * 혜택 배너의 클릭 리스너입니다.
     */
    private var listener : MLCConstants.BenefitTagViewClickListener? = null

    /**
     * 애니메이션 여부를 판단합니다.
     */
    private var isAnimated = false
    /**
     * Gates startAnimation and setBenefitBannerVisibility: while it is false the view can be
     * hidden but is never shown or animated by them.
     */
    var benefitTagEnabled = false
    /**
     * Holds the running cross-fade and is null when none is running. startAnimation reads it as a
     * guard, and the end listener clears it.
     */
    private var animatorSet: AnimatorSet? = null

    /**
     * Both constructors build the same two children. The expanded tag is 88 x 100 dp and visible.
     * The collapsed tag is 100 x 28 dp, center-cropped and starts GONE. Because the expanded tag
     * is added first, the collapsed tag draws on top of it.
     */
    constructor(context: Context) : super(context) {
        expandedTag = ImageView(context).apply {
            layoutParams =
                LayoutParams(ConvertUtil.dpToPixel(context, 88), ConvertUtil.dpToPixel(context, 100))
            ImageLoadBuilder.getInstance(this).setResId(AppResources.drawable.mlc_img_tag_benifit_b).load()
            setOnClickListener {
                listener?.onClickBenefitTag()
            }
        }

        collapsedTag = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            layoutParams =
                LayoutParams(ConvertUtil.dpToPixel(context, 100), ConvertUtil.dpToPixel(context, 28))
            ImageLoadBuilder.getInstance(this).setResId(AppResources.drawable.tag_benifit_s).load()
            setOnClickListener {
                listener?.onClickBenefitTag()
            }
            visibility = GONE
        }

        addView(expandedTag)
        addView(collapsedTag)

        currentView = expandedTag
    }

    /**
     * Same setup as the single-argument constructor; a change to one must be copied into the
     * other.
     */
    constructor(context: Context, attribute: AttributeSet) : super(context, attribute) {
        expandedTag = ImageView(context).apply {
            layoutParams =
                LayoutParams(ConvertUtil.dpToPixel(context, 88), ConvertUtil.dpToPixel(context, 100))
            ImageLoadBuilder.getInstance(this).setResId(AppResources.drawable.mlc_img_tag_benifit_b).load()
            setOnClickListener {
                listener?.onClickBenefitTag()
            }
        }

        collapsedTag = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            layoutParams =
                LayoutParams(ConvertUtil.dpToPixel(context, 100), ConvertUtil.dpToPixel(context, 28))
            ImageLoadBuilder.getInstance(this).setResId(AppResources.drawable.tag_benifit_s).load()
            setOnClickListener {
                listener?.onClickBenefitTag()
            }
            visibility = GONE
        }

        addView(expandedTag)
        addView(collapsedTag)

        currentView = expandedTag
    }

    private fun reset() {
        // Cancelling a running set also runs its cancel listener, which switches to the collapsed
        // tag; the lines below then undo that.
        animatorSet?.cancel()
        animatorSet = null
        collapsedTag.visibility = View.GONE
        // Both alphas are restored to 1 because an interrupted fade can leave either image partly
        // transparent.
        collapsedTag.alpha = 1f
        expandedTag.visibility = View.VISIBLE
        expandedTag.alpha = 1f
        // Clearing isAnimated is what allows startAnimation to run again after a reset.
        isAnimated = false
        currentView = expandedTag
    }


    @SuppressLint("Recycle")
    private fun startAnimation(onEndAnimation: (() -> Unit)? = null) {
        // The animation runs at most once until reset clears isAnimated. isAnimated is set here on
        // the calling thread, so a second call made before the coroutine runs is still blocked,
        // even though animatorSet is still null then.
        if (benefitTagEnabled && animatorSet == null && !isAnimated) {
            isAnimated = true
            // 메인 스레드에서 애니메이션을 시작합니다.
            CoroutineScope(Dispatchers.Main).launch {
                OShoppingLog.DEBUG_LOG("[MLC] MLC Benefit Tag", "Animation Start")
                isAnimated = true


                val showCollapseTagAnimator =
                    ObjectAnimator.ofFloat(collapsedTag, View.ALPHA, 0.0f, 1f)
                        .apply {
                            duration = 300
                            addUpdateListener {
                                // The fade-in starts at 0, so the collapsed tag is made visible on
                                // the first frame of the fade. It becomes currentView from then
                                // on.
                                if (it.animatedValue as Float == 0f) {
                                    collapsedTag.visibility = View.VISIBLE
                                    currentView = collapsedTag
                                }
                            }
                        }


                val hideExpandTagAnimator =
                    ObjectAnimator.ofFloat(expandedTag, View.ALPHA, 1f, 0.0f)
                        .apply {
                            duration = 300
                            addUpdateListener {
                                // At the end of the fade-out, the expanded tag is removed from
                                // layout and its alpha is restored to 1, so a later reset shows it
                                // fully opaque.
                                if (it.animatedValue as Float == 0.0f) {
                                    expandedTag.visibility = View.GONE
                                    expandedTag.alpha = 1f
                                    OShoppingLog.DEBUG_LOG("[MLC] MLC Benefit Tag", "Animation End")
                                }
                            }
                        }



                AnimatorSet().apply {
                    animatorSet = this
                    playTogether(
                        showCollapseTagAnimator,
                        hideExpandTagAnimator
                    )
                    // Both 300 ms fades start together 5000 ms after start(), so the whole
                    // cross-fade ends about 5.3 s after the call.
                    startDelay = 5000
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {
                        }

                        override fun onAnimationEnd(animator: Animator) {
                            // Clearing the field lets the end of the animation count as "no
                            // animation running" for the guard in startAnimation.
                            animatorSet = null
                            onEndAnimation?.invoke()
                        }

                        override fun onAnimationCancel(animator: Animator) {

                        }

                        override fun onAnimationRepeat(animator: Animator) {

                        }

                    })
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {
                        }

                        override fun onAnimationEnd(animator: Animator) {
                        }

                        // On cancel, the view jumps straight to the collapsed state instead of
                        // leaving the fades halfway.
                        override fun onAnimationCancel(animator: Animator) {
                            expandedTag.visibility = View.GONE
                            expandedTag.alpha = 1f
                            collapsedTag.visibility = View.VISIBLE
                            currentView = collapsedTag
                        }

                        override fun onAnimationRepeat(animator: Animator) {
                        }
                    })
                    start()
                }
            }
        }
    }

    /**
     * 혜택 배너를 보여줄지 결정합니다.
     * @param visible false 일시 배너를 노출하지 않습니다.
     */
    fun setBenefitBannerVisibility(visible: Boolean) {
        // Both the argument and benefitTagEnabled must be true to show the view. Showing it also
        // tries to start the cross-fade, which the guard in startAnimation may skip.
        if (visible && benefitTagEnabled) {
            this.visibility = View.VISIBLE
            startAnimation()
        } else {
            this.visibility = View.GONE
        }
    }

    /**
     * 강제로 애니메이션을 캔슬시킨다.
     */
    fun cancelAnimator() {
        // After cancel, the view is hidden, and because visible is false, no new animation is
        // started.
        animatorSet?.cancel()
        setBenefitBannerVisibility(false)
    }

    /**
     * 단순히 setBenefit Banner가 아닌 로직 사용을 위한 메소드입니다.
     */
    fun setBenefitBannerUseYn(useBanner: Boolean, onEndAnimation: () -> Unit) {
        currentView?.visibility = if (useBanner) View.VISIBLE else View.GONE
        // The flag is forced to true so that the guard in startAnimation, which is checked on this
        // thread before the coroutine launches, passes whatever useBanner is. It is set to
        // useBanner only afterwards. The onEndAnimation callback runs when the cross-fade ends.
        benefitTagEnabled = true
        reset()
        startAnimation(onEndAnimation)
        benefitTagEnabled = useBanner
    }

    fun setMobileLiveBenefitTagViewListener(clickListener: MLCConstants.BenefitTagViewClickListener) {
        this.listener = clickListener
    }

    fun setBenefitTagEnable(useBanner: Boolean) {
        benefitTagEnabled = useBanner
        // Setting isAnimated to true blocks startAnimation, so the tag stays collapsed and no
        // cross-fade starts until reset is called.
        isAnimated = true
        currentView = collapsedTag
        collapsedTag.visibility = View.VISIBLE
        expandedTag.visibility = View.GONE
    }
}
