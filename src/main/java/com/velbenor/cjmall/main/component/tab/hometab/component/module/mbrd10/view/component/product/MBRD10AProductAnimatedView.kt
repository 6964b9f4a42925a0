/*
 * Shows up to three overlapping product cards, each an image with a name, and every three seconds
 * moves focus to the next card by animating the start margins of the second and third card layouts
 * and cross-fading the name texts. setData fills the cards from the first content entry's item
 * list, lays them out in the collapsed positions and may start the loop. The loop is a coroutine
 * on the main dispatcher that calls showNextAnimation after each interval. Lifecycle resume starts
 * the loop, while pause or detaching cancels the loop and the running AnimatorSet and resets the
 * view to the first card. focusedIndex, itemList and set are state shared by the loop, the
 * animation builders and the reset code.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd10.view.component.product

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.velbenor.AppResources
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.main.component.module.uimodel.module.mbrd.MBRD10ABaseUiModel
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.lib.image.widgets.Crop
import app.databinding.RollingProductBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MBRD10AProductAnimatedView : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Inflated with attachToParent true, so the layout's children become children of this view. It
     * is declared above init, so the init block can already use it.
     */
    val binding = RollingProductBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Index of the card that currently has focus, from 0 up to itemList.size - 1;
     * showNextAnimation advances it modulo the list size.
     */
    private var focusedIndex = 0

    private var uiModel: MBRD10ABaseUiModel? = null

    private var itemList: List<MBRD10ABaseUiModel.MBRD10AProductItem> = listOf()

    /**
     * Holds the most recently started AnimatorSet so stopAnimated can cancel it. It starts as an
     * empty set, so cancel has an object to call before any animation has run.
     */
    var set = AnimatorSet()

    private var intervalJob: Job? = null

    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    /**
     * Each card moves 80dp between its collapsed and expanded margin: 102 to 22 for the second
     * card, and 124 to 44 for the third.
     */
    private val secondCollapsedItemStartMargin = 102.toPx().toInt()

    private val secondExpendedItemStartMargin = 22.toPx().toInt()

    private val thirdCollapsedItemStartMargin = 124.toPx().toInt()

    private val thirdExpendedItemStartMargin = 44.toPx().toInt()

    /**
     * Kept in a field so the same instance that was added in onAttachedToWindow can be removed in
     * onDetachedFromWindow.
     */
    private val lifecycleEventObserver = LifecycleEventObserver { _, event ->
        onViewLifecycleOwnerChanged(event)
    }

    companion object {
        // 애니메이션이 몇초 간격으로 노출되야하는지에 대한 값
        private const val INTERVAL_TIME = 3000L

        // 포커스가 변경될경우 애니매이션 속도
        private const val ANIMATION_DURATION = 500L

        // 텍스트 alpha 속도
        private const val ANIMATION_DURATION_FADE = 300L
    }

    init {
        val colorAccent = ContextCompat.getColor(context, AppResources.color.transparent)
        val colorBorder = ContextCompat.getColor(context, AppResources.color.color2_12)

        // Applies ViewUtil.setRoundView with the same colors and numbers to all three card views,
        // once at construction.
        listOf(
            binding.firstView, binding.secondView, binding.thirdView
        ).forEach {
            ViewUtil.setRoundView(context, it, colorAccent, colorBorder, 13, 1)
        }
    }

    /**
     * Returns focus to the first card by fading its name in while the second and third layouts
     * slide back to their collapsed margins and their names fade out. Successive playTogether
     * calls are not ordered against each other, so every animator starts when the set starts.
     */
    private fun getFirstAnimationSet(): AnimatorSet {
        val set = AnimatorSet()

        set.playTogether(
            ObjectAnimator.ofFloat(binding.productText1, View.ALPHA, 0f, 1f).also {
                it.duration = ANIMATION_DURATION
            }
        )

        // With two items the second card sits in the 124dp slot set by initView, so it collapses
        // there instead of at 102dp.
        val secondAnimator = ValueAnimator.ofInt(secondExpendedItemStartMargin,
            if (itemList.size == 2) thirdCollapsedItemStartMargin else secondCollapsedItemStartMargin).also {
            it.duration = ANIMATION_DURATION
            it.addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue as Int

                (binding.secondLayout.layoutParams as MarginLayoutParams).apply {
                    marginStart = value
                    binding.secondLayout.layoutParams = this
                }
            }
        }
        set.playTogether(secondAnimator)

        set.playTogether(
            ObjectAnimator.ofFloat(binding.productText2, View.ALPHA,
                if (itemList.size == 3) 0f else 1f, 0f).also {
                it.duration = ANIMATION_DURATION_FADE
            }
        )

        val thirdAnimator = ValueAnimator.ofInt(thirdExpendedItemStartMargin, thirdCollapsedItemStartMargin).also {
            it.duration = ANIMATION_DURATION
            it.addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue as Int

                (binding.thirdLayout.layoutParams as MarginLayoutParams).apply {
                    marginStart = value
                    binding.thirdLayout.layoutParams = this
                }

                // Once the margin is within 10dp of collapsed, from 114dp up to 124dp, z drops to
                // 0 so the third card stops drawing above the others.
                if (it.animatedValue as Int >= thirdCollapsedItemStartMargin - 10.toPx()) {
                    binding.thirdView.z = 0f
                    binding.thirdLayout.z = 0f
                }
            }
        }
        set.playTogether(thirdAnimator)

        set.playTogether(
            ObjectAnimator.ofFloat(binding.productText3, View.ALPHA, 1f, 0f).also {
                it.duration = ANIMATION_DURATION_FADE
            }
        )

        return set
    }

    /**
     * Moves focus to the second card. The first name fades out in 300ms while the second layout
     * slides to 22dp and its name fades in over 500ms; the third layout is left where it is.
     */
    private fun getSecondAnimationSet(): AnimatorSet {
        val set = AnimatorSet()

        set.playTogether(
            ObjectAnimator.ofFloat(binding.productText1, View.ALPHA, 1f, 0f).also {
                it.duration = ANIMATION_DURATION_FADE
            }
        )

        val secondAnimator = ValueAnimator.ofInt(
            if (itemList.size == 3) secondCollapsedItemStartMargin else thirdCollapsedItemStartMargin,
            secondExpendedItemStartMargin
        ).also {
            it.duration = ANIMATION_DURATION
            it.addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue as Int

                (binding.secondLayout.layoutParams as MarginLayoutParams).apply {
                    marginStart = value
                    binding.secondLayout.layoutParams = this
                }
            }
        }

        set.playTogether(
            secondAnimator,
            ObjectAnimator.ofFloat(binding.productText2, View.ALPHA, 0f, 1f).also {
                it.duration = ANIMATION_DURATION
            },
        )

        return set
    }

    /**
     * Moves focus to the third card by sliding its layout from 124dp to 44dp and fading its name
     * in while the second name fades out. The update listener raises the third card's z values
     * during the slide.
     */
    private fun getThirdAnimationSet(): AnimatorSet {
        val set = AnimatorSet()

        set.playTogether(
            ObjectAnimator.ofFloat(binding.productText2, View.ALPHA, 1f, 0f).also {
                it.duration = ANIMATION_DURATION_FADE
            }
        )

        val thirdAnimator = ValueAnimator.ofInt(thirdCollapsedItemStartMargin, thirdExpendedItemStartMargin).also {
            it.duration = ANIMATION_DURATION
            it.addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue as Int

                (binding.thirdLayout.layoutParams as MarginLayoutParams).apply {
                    marginStart = value
                    binding.thirdLayout.layoutParams = this
                }

                if (it.animatedValue as Int >= thirdExpendedItemStartMargin - 10.toPx()) {
                    binding.thirdView.z = 2f
                    binding.thirdLayout.z = 1f
                }
            }
        }

        set.playTogether(
            thirdAnimator,
            ObjectAnimator.ofFloat(binding.productText3, View.ALPHA, 0f, 1f).also {
                it.duration = ANIMATION_DURATION
            },
        )

        return set
    }

    /**
     * Sizes the name texts for the item count and puts the layouts at their collapsed margins. One
     * item gets 121dp, two get 90dp and 98dp with the second card in the 124dp slot, and any other
     * count gets 68dp each. Zero items also takes that last branch, which can happen through
     * resetView. Layout params are reassigned rather than only changed, because the assignment is
     * what requests a new layout.
     */
    private fun initView() {
        if (itemList.size == 1) {
            binding.productText1.apply {
                layoutParams = layoutParams.also {
                    it.width = 121.toPx().toInt()
                }
            }
        } else if (itemList.size == 2) {
            binding.productText1.apply {
                layoutParams = layoutParams.also {
                    it.width = 90.toPx().toInt()
                }
            }
            binding.productText2.apply {
                layoutParams = layoutParams.also {
                    it.width = 98.toPx().toInt()
                }
            }
            binding.secondLayout.apply {
                layoutParams = (layoutParams as MarginLayoutParams).also {
                    it.marginStart = thirdCollapsedItemStartMargin
                }
            }
        } else {
            binding.productText1.apply {
                layoutParams = layoutParams.also {
                    it.width = 68.toPx().toInt()
                }
            }
            binding.productText2.apply {
                layoutParams = layoutParams.also {
                    it.width = 68.toPx().toInt()
                }
            }
            binding.productText3.apply {
                layoutParams = layoutParams.also {
                    it.width = 68.toPx().toInt()
                }
            }
            binding.secondLayout.apply {
                layoutParams = (layoutParams as MarginLayoutParams).also {
                    it.marginStart = secondCollapsedItemStartMargin
                }
            }
            binding.thirdLayout.apply {
                layoutParams = (layoutParams as MarginLayoutParams).also {
                    it.marginStart = thirdCollapsedItemStartMargin
                }
            }
            binding.thirdView.z = 0f
            binding.thirdLayout.z = 0f
        }
    }

    /**
     * Pause resets the view after stopping, so the next resume starts again from the first card.
     */
    private fun onViewLifecycleOwnerChanged(lifecycleEvent: Lifecycle.Event) {
        when (lifecycleEvent) {
            Lifecycle.Event.ON_RESUME -> {
                startAnimated()
            }
            Lifecycle.Event.ON_PAUSE -> {
                stopAnimated()
                resetView()
            }
            else -> Unit
        }
    }

    /**
     * Cancelling an AnimatorSet leaves margins and alphas at their mid-animation values. This
     * restores the collapsed layout and the alphas 1, 0, 0 that match focus on the first card.
     */
    private fun resetView() {
        initView()
        focusedIndex = 0
        binding.productText1.alpha = 1f
        binding.productText2.alpha = 0f
        binding.productText3.alpha = 0f
    }

    /**
     * With three items focus runs 0, 1, 2, 0 and so on; with two it runs 0, 1, 0, so
     * getThirdAnimationSet is never used. The previous set is replaced without cancelling, because
     * its 500ms has ended long before the next 3000ms tick.
     */
    private fun showNextAnimation() {
        if (itemList.isEmpty()) return

        focusedIndex = (focusedIndex + 1) % itemList.size

        val animatorSet = when (focusedIndex) {
            0 -> getFirstAnimationSet()
            1 -> getSecondAnimationSet()
            else -> getThirdAnimationSet()
        }
        set = animatorSet
        animatorSet.start()
    }

    /**
     * Stopping first ensures that repeated resumes or setData calls never leave two loops running.
     * With one item or none the card stays still. The loop waits one interval before the first
     * change, and because delay is cancellable, cancelling the job ends the loop.
     */
    private fun startAnimated() {
        stopAnimated()

        if (itemList.size <= 1) return

        intervalJob = coroutineScope.launch {
            while (true) {
                delay(INTERVAL_TIME)
                showNextAnimation()
            }
        }
    }

    private fun stopAnimated() {
        set.cancel()
        intervalJob?.cancel()
        intervalJob = null
    }

    /**
     * Without a view tree lifecycle owner no observer is added, so the loop never starts. If the
     * observer also receives ON_RESUME when it is registered, startAnimated stops the earlier loop
     * first, so only one runs.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val lifecycleOwner = ViewTreeLifecycleOwner.get(this) ?: return
        val lifecycle = lifecycleOwner.lifecycle
        lifecycle.addObserver(lifecycleEventObserver)
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            lifecycleEventObserver.onStateChanged(lifecycleOwner, Lifecycle.Event.ON_RESUME)
        }
    }

    /**
     * Runs the pause path before super while the view is still attached, which stops the loop and
     * resets the cards before the observer is removed.
     */
    override fun onDetachedFromWindow() {
        onViewLifecycleOwnerChanged(Lifecycle.Event.ON_PAUSE)
        ViewTreeLifecycleOwner.get(this)?.lifecycle?.removeObserver(lifecycleEventObserver)
        super.onDetachedFromWindow()
    }

    fun setData(uiModel: MBRD10ABaseUiModel?) {
        // Only the first content entry is used; a null model or a missing list becomes an empty
        // list.
        itemList = uiModel?.contentList?.firstOrNull()?.itemList.orEmpty()

        // An empty list returns before any view changes, and showNextAnimation then does nothing
        // because it checks the same field.
        if (itemList.isEmpty()) return

        val titleTextList = listOf(
            binding.productText1,
            binding.productText2,
            binding.productText3
        )

        val imageViewList = listOf(
            Triple(binding.firstImage, binding.firstView, binding.firstLayout),
            Triple(binding.secondImage, binding.secondView, binding.secondLayout),
            Triple(binding.thirdImage, binding.thirdView, binding.thirdLayout),
        )

        // Pads or truncates to exactly three slots, with null for missing items, so the views for
        // absent items are hidden and only the first three items are shown.
        val itemList = (0 until 3).map {
            this.itemList.getOrNull(it)
        }

        titleTextList.forEachIndexed { index, textView ->
            textView.text = itemList[index]?.name.orEmpty()
        }

        imageViewList.forEachIndexed { index, (imageView, _, _) ->
            val item = itemList[index]

            if (item != null) {
                ImageLoadBuilder.getInstance(imageView)
                    .setImageUrl(item.image)
                    .setCrop(Crop.CENTER_CROP)
                    .load()

                titleTextList[index].visibility = View.VISIBLE
                imageViewList[index].let { (_, view, layout) ->
                    view.visibility = View.VISIBLE
                    layout.visibility = View.VISIBLE
                }
            } else {
                titleTextList[index].visibility = View.GONE
                imageViewList[index].let { (_, view, layout) ->
                    view.visibility = View.GONE
                    layout.visibility = View.GONE
                }
            }
        }

        // Focus goes back to the first card before initView restores the collapsed layout for the
        // new item count.
        focusedIndex = 0

        initView()
        // Starts only if the view is attached and its lifecycle is already resumed; otherwise the
        // attach and ON_RESUME path starts the loop later.
        if (isAttachedToWindow &&
            ViewTreeLifecycleOwner.get(this)?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true
        ) {
            startAnimated()
        }

        this.uiModel = uiModel
    }

}
