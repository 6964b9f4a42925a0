/*
 * Shows a sequence of images with motion. Two player ImageViews take turns as the active image,
 * and a holder view and a background view receive each incoming drawable at its starting pose.
 * Callers either zoom or pan the active view alone with playAnimation, or bring in a new drawable
 * with playAnimationAndReplaceImage or replaceImage. Those two fade the active view out and the
 * other player in, then swap roles when the set ends. Every play method stores its AnimatorSet in
 * currentAnimatorSet so cancelAnimation can stop it. isItRunning gates both starting and
 * callbacks, and isCancelling keeps a cancel from firing them.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt08.view.component.component.component

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt08.view.component.component.AnimationType
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt08.view.component.component.MotionAnimation

import app.databinding.MotionImageBinding

/**
 * Inflates MotionImageBinding into itself with attachToRoot true, so ivPrimaryPlayer,
 * ivSecondaryPlayer, ivBackground and ivHolder are children of this layout; all four get
 * CENTER_CROP in onFinishInflate, which runs when this view is inflated from XML.
 */
class MSRT08AMotionImageView : LinearLayout {

    //binding
    private val binding: MotionImageBinding

    //animator
    private var currentAnimatorSet: AnimatorSet? = null

    /**
     * True means ivPrimaryPlayer is the active image and ivSecondaryPlayer receives the next
     * drawable; the cross-fade end listeners flip it after each swap.
     */
    private var isPrimaryPlayer = true
    /**
     * Gates starting each set and invoking end callbacks; releaseMotionImageView clears it, and
     * setRunning or initView sets it again.
     */
    private var isItRunning = true
    /**
     * True only while cancelAnimation is inside cancel(), so end listeners fired by that cancel
     * skip the caller's callback.
     */
    private var isCancelling = false

    /**
     * Each constructor inflates the same binding and sets both flags to their initializer values,
     * so every entry point starts with the primary player active and running.
     */
    constructor(context: Context) : super(context) {
        binding = MotionImageBinding.inflate(LayoutInflater.from(context), this, true)
        isPrimaryPlayer = true
        isItRunning = true
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = MotionImageBinding.inflate(LayoutInflater.from(context), this, true)
        isPrimaryPlayer = true
        isItRunning = true
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs,
        defStyleAttr) {
        binding = MotionImageBinding.inflate(LayoutInflater.from(context), this, true)
        isPrimaryPlayer = true
        isItRunning = true
    }

    /**
     * Builds an unstarted set: the active view fades 1 to 0 and the next view fades 0 to 1 over
     * fadeDuration, while the next view slides along X over animationInfo.duration. The set ends
     * with its longest child, so a 500 ms fade with a 3000 ms duration ends after 3000 ms.
     */
    private fun applyCrossFadeAndMoveX(
        activeImageView: ImageView,
        nextImageView: ImageView,
        nextDrawable: Drawable?,
        animationInfo: MotionAnimation,
        fadeDuration: Long
    ): AnimatorSet {
        // Must run before the animators are built, so the next view and ivHolder sit at the start
        // translation, and the next view at alpha 0, when the set begins.
        prepareNextView(nextImageView, nextDrawable, animationInfo)

        val fadeOutAnimator = ObjectAnimator.ofFloat(
            activeImageView, "alpha", 1f, 0f
        ).apply {
            duration = fadeDuration
        }

        val fadeInAnimator = ObjectAnimator.ofFloat(
            nextImageView, "alpha", 0f, 1f
        ).apply {
            duration = fadeDuration
        }

        val moveXAnimator = ObjectAnimator.ofFloat(
            nextImageView,
            "translationX",
            animationInfo.startTranslationX,
            animationInfo.targetTranslationX
        ).apply {
            duration = animationInfo.duration
        }

        val animatorSet = AnimatorSet().apply {
            playTogether(fadeOutAnimator, fadeInAnimator, moveXAnimator)
        }

        return animatorSet

    }

    /**
     * Same as the X variant, but the slide runs along Y; X translation stays at the start value
     * set by prepareNextView.
     */
    private fun applyCrossFadeAndMoveY(
        activeImageView: ImageView,
        nextImageView: ImageView,
        nextDrawable: Drawable?,
        animationInfo: MotionAnimation,
        fadeDuration: Long
    ): AnimatorSet {
        prepareNextView(nextImageView, nextDrawable, animationInfo)

        val fadeOutAnimator = ObjectAnimator.ofFloat(
            activeImageView, "alpha", 1f, 0f
        ).apply {
            duration = fadeDuration
        }

        val fadeInAnimator = ObjectAnimator.ofFloat(
            nextImageView, "alpha", 0f, 1f
        ).apply {
            duration = fadeDuration
        }

        val moveYAnimator = ObjectAnimator.ofFloat(
            nextImageView,
            "translationY",
            animationInfo.startTranslationY,
            animationInfo.targetTranslationY
        ).apply {
            duration = animationInfo.duration
        }

        val animatorSet = AnimatorSet().apply {
            playTogether(fadeOutAnimator, fadeInAnimator, moveYAnimator)
        }

        return animatorSet

    }

    /**
     * Scales both axes of the next view together from startScale to targetScale, so its aspect
     * ratio is kept; for example, 1.0 to 1.2 enlarges it by a fifth over animationInfo.duration.
     */
    private fun applyCrossFadeAndZoom(
        activeImageView: ImageView,
        nextImageView: ImageView,
        nextDrawable: Drawable?,
        animationInfo: MotionAnimation,
        fadeDuration: Long
    ): AnimatorSet {
        prepareNextView(nextImageView, nextDrawable, animationInfo)

        val fadeOutAnimator = ObjectAnimator.ofFloat(
            activeImageView, "alpha", 1f, 0f
        ).apply {
            duration = fadeDuration
        }

        val fadeInAnimator = ObjectAnimator.ofFloat(
            nextImageView, "alpha", 0f, 1f
        ).apply {
            duration = fadeDuration
        }

        val scaleXAnimator = ObjectAnimator.ofFloat(
            nextImageView,
            "scaleX", animationInfo.startScale, animationInfo.targetScale
        ).apply {
            duration = animationInfo.duration
        }

        val scaleYAnimator = ObjectAnimator.ofFloat(
            nextImageView,
            "scaleY", animationInfo.startScale, animationInfo.targetScale
        ).apply {
            duration = animationInfo.duration
        }

        val animatorSet = AnimatorSet().apply {
            playTogether(fadeOutAnimator, fadeInAnimator, scaleXAnimator, scaleYAnimator)
        }

        return animatorSet

    }

    /**
     * Changes only X translation, not alpha or drawable; the animator begins at startTranslationX,
     * so the view jumps there if it was elsewhere.
     */
    private fun applyMoveX(imageView: ImageView, animationInfo: MotionAnimation): AnimatorSet {

        val moveXAnimator = ObjectAnimator.ofFloat(
            imageView,
            "translationX",
            animationInfo.startTranslationX,
            animationInfo.targetTranslationX
        ).apply {
            duration = animationInfo.duration
        }

        val animatorSet = AnimatorSet().apply {
            play(moveXAnimator)
        }

        return animatorSet
    }

    /**
     * Y counterpart of applyMoveX, also jumping to startTranslationY at start.
     */
    private fun applyMoveY(imageView: ImageView, animationInfo: MotionAnimation): AnimatorSet {

        val moveYAnimator = ObjectAnimator.ofFloat(
            imageView,
            "translationY",
            animationInfo.startTranslationY,
            animationInfo.targetTranslationY
        ).apply {
            duration = animationInfo.duration
        }

        val animatorSet = AnimatorSet().apply {
            play(moveYAnimator)
        }

        return animatorSet

    }

    /**
     * Scales both axes in lockstep; playAnimation uses it when no image change is wanted.
     */
    private fun applyZoom(imageView: ImageView, animationInfo: MotionAnimation): AnimatorSet {
        val zoomXAnimator = ObjectAnimator.ofFloat(
            imageView,
            "scaleX",
            animationInfo.startScale,
            animationInfo.targetScale
        ).apply {
            duration = animationInfo.duration
        }

        val zoomYAnimator = ObjectAnimator.ofFloat(
            imageView,
            "scaleY",
            animationInfo.startScale,
            animationInfo.targetScale
        ).apply {
            duration = animationInfo.duration
        }

        val animatorSet = AnimatorSet().apply {
            playTogether(zoomXAnimator, zoomYAnimator)
        }

        return animatorSet
    }

    /**
     * Puts the incoming drawable on ivBackground, fully opaque, at the same start scale and
     * translation that the next player receives.
     */
    private fun prepareBackground(
        imageView: ImageView,
        drawable: Drawable?,
        info: MotionAnimation
    ) {
        imageView.setImageDrawable(drawable)
        imageView.alpha = 1f
        imageView.scaleX = info.startScale
        imageView.scaleY = info.startScale
        imageView.translationX = info.startTranslationX
        imageView.translationY = info.startTranslationY
    }


    /**
     * Loads the drawable into the given view at alpha 0 with the start transform, and copies the
     * drawable and transform onto ivHolder. Alpha 0 keeps the view hidden until the fade-in runs,
     * including when isItRunning is false and the set never starts.
     */
    private fun prepareNextView(
        imageView: ImageView,
        drawable: Drawable?,
        info: MotionAnimation
    ) {
        setHolderView(drawable, info)

        imageView.setImageDrawable(drawable)
        imageView.alpha = 0f
        imageView.scaleX = info.startScale
        imageView.scaleY = info.startScale
        imageView.translationX = info.startTranslationX
        imageView.translationY = info.startTranslationY
    }

    /**
     * Returns a view to empty, unscaled, untranslated and opaque; initView applies it to both
     * players and ivBackground but not ivHolder.
     */
    private fun resetView(view: ImageView) {
        view.setImageDrawable(null)
        view.scaleX = 1f
        view.scaleY = 1f
        view.translationX = 0f
        view.translationY = 0f
        view.alpha = 1f
    }

    /**
     * The local binding shadows the field and refers only to ivHolder, whose alpha is left as is.
     */
    private fun setHolderView(drawable: Drawable?, info: MotionAnimation) {
        val binding = binding.ivHolder

        binding.setImageDrawable(drawable)
        binding.scaleX = info.startScale
        binding.scaleY = info.startScale
        binding.translationX = info.startTranslationX
        binding.translationY = info.startTranslationY
    }

    /**
     * Animator.cancel() delivers onAnimationEnd to listeners before returning, so the flag is
     * raised around it; clearing it right after lets later normal endings run their callbacks.
     */
    fun cancelAnimation() {
        isCancelling = true
        currentAnimatorSet?.cancel()
        isCancelling = false
        currentAnimatorSet = null
    }

    fun initView(callback: () -> Unit) {

        // Cancel before resetting the flags, because the cancelled set's end listener may flip
        // isPrimaryPlayer; the reset below then wins.
        cancelAnimation()

        val views = listOf(
            binding.ivPrimaryPlayer,
            binding.ivSecondaryPlayer,
            binding.ivBackground
        )

        for (view in views) {
            resetView(view)
        }

        isPrimaryPlayer = true
        isItRunning = true

        // Posted rather than called, so the callback runs from the view's message queue after
        // initView returns.
        binding.root.post {
            callback.invoke()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.ivHolder.scaleType = ImageView.ScaleType.CENTER_CROP
        binding.ivBackground.scaleType = ImageView.ScaleType.CENTER_CROP
        binding.ivSecondaryPlayer.scaleType = ImageView.ScaleType.CENTER_CROP
        binding.ivPrimaryPlayer.scaleType = ImageView.ScaleType.CENTER_CROP
    }

    /**
     * 애니메이션 실행
     * 두 이미지 교체 없이 하나의 뷰에서 애니메이션 진행
     * 이미지 교체가 없는 애니메이션만 가능함
     *
     * */
    fun playAnimation(
        info: MotionAnimation,
        callback: (() -> Unit)? = null
    ) {

        // Animates whichever player is showing; no image is swapped, so isPrimaryPlayer stays as
        // it is.
        val activeImageView = if (isPrimaryPlayer) binding.ivPrimaryPlayer else binding.ivSecondaryPlayer

        // The when has no else branch, so a new AnimationType case needs a branch here and in
        // playAnimationAndReplaceImage. This replaces the stored reference, and only the set
        // stored last is reachable by cancelAnimation.
        currentAnimatorSet = when (info.animationType) {
            AnimationType.ZOOM -> applyZoom(activeImageView, info)
            AnimationType.MOVE_X -> applyMoveX(activeImageView, info)
            AnimationType.MOVE_Y -> applyMoveY(activeImageView, info)
        }

        currentAnimatorSet?.removeAllListeners()
        currentAnimatorSet?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)

                // Skipped after release or when cancelAnimation ends the set, so a callback that
                // chains the next step does not run after a stop.
                if (isItRunning && !isCancelling) { callback?.invoke() }
            }
        })

        // After release the set is built but never started, so the callback never fires.
        if (isItRunning) { currentAnimatorSet?.start() }

    }

    /**
     * Brings in a new drawable with motion. With isPrimaryPlayer true, the secondary player takes
     * the drawable, fades in and zooms or pans while the primary fades out. When the set ends the
     * flag becomes false, so the next call fades the secondary out instead.
     */
    fun playAnimationAndReplaceImage(
        drawable: Drawable?,
        info: MotionAnimation,
        fadeTime: Long,
        callback: (() -> Unit)? = null
    ) {

        val primaryImageView = binding.ivPrimaryPlayer
        val secondaryImageView = binding.ivSecondaryPlayer
        val holderView = binding.ivBackground

        prepareBackground(holderView, drawable, info)

        val activeImageView =
            if (isPrimaryPlayer) primaryImageView else secondaryImageView

        val nextImageView =
            if (isPrimaryPlayer) secondaryImageView else primaryImageView

        currentAnimatorSet = when (info.animationType) {
            AnimationType.ZOOM -> applyCrossFadeAndZoom(
                activeImageView, nextImageView, drawable, info, fadeTime)

            AnimationType.MOVE_X ->
                applyCrossFadeAndMoveX(
                    activeImageView, nextImageView, drawable,
                    info, fadeTime)

            AnimationType.MOVE_Y ->
                applyCrossFadeAndMoveY(
                    activeImageView, nextImageView, drawable,
                    info, fadeTime)
        }

        currentAnimatorSet?.removeAllListeners()
        currentAnimatorSet?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)

                // The swap is recorded even when cancelAnimation ends the set while running; only
                // the callback checks isCancelling. releaseMotionImageView clears isItRunning
                // first, so a release leaves the roles unchanged.
                if (isItRunning) {
                    isPrimaryPlayer = !isPrimaryPlayer

                    if (!isCancelling) callback?.invoke()
                }
            }
        })

        if (isItRunning) { currentAnimatorSet?.start() }

    }

    /**
     * isItRunning is cleared before cancelling, so the end listener neither swaps players nor
     * calls back, and later play calls build sets without starting them until setRunning.
     */
    fun releaseMotionImageView() {
        isItRunning = false
        cancelAnimation()
    }

    //두 이미지 교체
    fun replaceImage(
        drawable: Drawable?,
        info: MotionAnimation,
        fadeTime: Long,
        callback: (() -> Unit)? = null
    ) {

        val primaryImageView = binding.ivPrimaryPlayer
        val secondaryImageView = binding.ivSecondaryPlayer

        val activeImageView =
            if (isPrimaryPlayer) primaryImageView else secondaryImageView

        val nextImageView =
            if (isPrimaryPlayer) secondaryImageView else primaryImageView

        // Unlike playAnimationAndReplaceImage, ivBackground is untouched and no motion runs; the
        // new image stays at info's start scale and translation after the fade.
        prepareNextView(nextImageView, drawable, info)

        val fadeOutAnimator = ObjectAnimator.ofFloat(
            activeImageView, "alpha", 1f, 0f
        ).apply {
            duration = fadeTime
        }

        val fadeInAnimator = ObjectAnimator.ofFloat(
            nextImageView, "alpha", 0f, 1f
        ).apply {
            duration = fadeTime
        }

        // Both fades share fadeTime, so the set and its listener end after fadeTime.
        currentAnimatorSet = AnimatorSet().apply {
            playTogether(fadeOutAnimator, fadeInAnimator)
        }

        currentAnimatorSet?.removeAllListeners()
        currentAnimatorSet?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)

                // The roles flip whenever the set ends while running; the callback runs only when
                // not cancelling.
                if (isItRunning) {
                    isPrimaryPlayer = !isPrimaryPlayer
                    if (!isCancelling) callback?.invoke()
                }
            }
        })

        if (isItRunning) { currentAnimatorSet?.start() }


    }

    /**
     * Only re-enables starting; a set built while released is not started here, so a play method
     * must be called again.
     */
    fun setRunning() {
        isItRunning = true
    }

}
