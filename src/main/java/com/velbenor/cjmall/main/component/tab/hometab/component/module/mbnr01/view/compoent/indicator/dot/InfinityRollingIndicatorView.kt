/*
 * Draws a row of page-indicator dots inside the inflated layout's container and switches between
 * two modes by page count: 0 or 1 pages hides the row, 2 to 4 pages show one static round dot per
 * page, and 5 or more show a fixed window of seven tinted ImageViews. initPageNavigator must run
 * first because it stores the page count and builds the dots; setPageNavigator is then called on
 * each page change. In infinity mode each change slides every dot one slot while resizing,
 * recolouring and fading the edge dots, and when the slide ends the seven dots are rebuilt at
 * rest.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr01.view.compoent.indicator.dot

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil

import com.velbenor.AppResources
import com.velbenor.cjmall.common.util.ViewUtil

import app.databinding.ViewInfinityIndicatorBinding

class InfinityRollingIndicatorView : LinearLayout {

    companion object {
        val TAG = InfinityRollingIndicatorView::class.java.simpleName
        /**
         * Set on the outer AnimatorSet in startInfinityPageNavigatorAnimator, so every child
         * slide, size, colour and alpha animator runs for these 200 ms.
         */
        const val INDICATOR_DURATION = 200L
        /**
         * Tags name the seven slot roles in left-to-right order (indices 0 to 6 in
         * initInfinityPageNavigator); the fake front and tail dots are transparent at rest and
         * fade in when the row moves toward them.
         */
        private const val INDICATOR_FAKE_FRONT = "INDICATOR_FAKE_FRONT"
        private const val INDICATOR_OTHER_FIRST = "INDICATOR_OTHER_FIRST"
        private const val INDICATOR_NEAR_CENTER_LEFT = "INDICATOR_NEAR_CENTER_LEFT"
        private const val INDICATOR_CENTER = "INDICATOR_CENTER"
        private const val INDICATOR_NEAR_CENTER_RIGHT = "INDICATOR_NEAR_CENTER_RIGHT"
        private const val INDICATOR_OTHER_LAST = "INDICATOR_OTHER_LAST"
        private const val INDICATOR_FAKE_TAIL = "INDICATOR_FAKE_TAIL"
        private const val INDICATOR_OTHER = "INDICATOR_OTHER"
        /**
         * Infinity mode always builds exactly seven ImageViews whatever the page count;
         * setDefaultInfinityPageIndicatorUI reads children 0 to 6 by index.
         */
        private const val MAX_INFINITY_INDICATOR_SIZE = 7
        private const val FAKE_INFINITY_INDICATOR_SIZE = 2
    }

    /**
     * Page count from initPageNavigator. It starts at 0, so setPageNavigator called before
     * initPageNavigator only hides the container.
     */
    private var contentSize = 0

    /**
     * Non-null only while a slide is running; it is cleared in onAnimationEnd and used to drop
     * page changes that arrive mid-animation.
     */
    private var animatorSet: AnimatorSet? = null

    /**
     * Inflated and attached to this view by every constructor; all dots live in binding.container.
     */
    val binding: ViewInfinityIndicatorBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), AppResources.layout.view_infinity_indicator, this, true)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * 페이지 네비게이션 애니메이션 Animator 생성
     *
     * @param isDirectionLeft 애니메이션 방향
     */
    private fun animateView(view: View, isDirectionLeft: Boolean): AnimatorSet {
        // 방향에 따라 제일 마지막 흰색의 인디케이터 사라지는 용도 설정
        val isOutSetAnimation = if (isDirectionLeft) {
            // Moving left slides the row to the right: OTHER_LAST passes into the tail slot and
            // fades out while FAKE_FRONT fades in. The other branch is the mirror: FAKE_TAIL fades
            // in and OTHER_FIRST fades out.
            view.tag == INDICATOR_OTHER_LAST || view.tag == INDICATOR_FAKE_FRONT
        } else {
            view.tag == INDICATOR_FAKE_TAIL || view.tag == INDICATOR_OTHER_FIRST
        }
        // 이동
        val translate = animatorViewTranslate(view, isDirectionLeft)
        // 크기
        val size = animatorViewSize(view, isDirectionLeft)
        // 색상
        val color = animatorViewColor(view, isDirectionLeft)
        // The per-view set has no duration of its own; the outer set in
        // startInfinityPageNavigatorAnimator supplies it.
        return AnimatorSet().apply {
            if (isOutSetAnimation) {
                playTogether(
                    translate,
                    animatorViewAlpha(view, isDirectionLeft),
                    size,
                    color
                )
            } else {
                playTogether(
                    translate,
                    size,
                    color
                )
            }
        }
    }

    /**
     * Animator Alpha 생성
     */
    private fun animatorViewAlpha(
        view: View,
        isDirectionLeft: Boolean
    ): Animator {
        // 방향에 따른 Alpha 값 설정
        val startAlpha = if (isDirectionLeft) {
            // For the tags animateView sends here, moving left gives OTHER_LAST 1 to 0 and
            // FAKE_FRONT (else branch) 0 to 1; moving right gives FAKE_TAIL 0 to 1 and OTHER_FIRST
            // (else branch) 1 to 0.
            when (view.tag) {
                INDICATOR_OTHER_LAST -> 1f // Alpha out 1 -> 0
                INDICATOR_FAKE_TAIL -> 0f
                else -> 0f
            }
        } else {
            when (view.tag) {
                INDICATOR_OTHER_LAST -> 1f
                INDICATOR_FAKE_TAIL -> 0f // Alpha in 0 -> 1
                else -> 1f
            }
        }

        val endAlpha = if (isDirectionLeft) {
            when (view.tag) {
                INDICATOR_OTHER_LAST -> 0f // Alpha out 1 -> 0
                INDICATOR_FAKE_TAIL -> 1f
                else -> 1f
            }
        } else {
            when (view.tag) {
                INDICATOR_OTHER_LAST -> 0f
                INDICATOR_FAKE_TAIL -> 1f // Alpha in 0 -> 1
                else -> 0f
            }
        }

        return ObjectAnimator.ofFloat(view, View.ALPHA, startAlpha, endAlpha)
    }

    /**
     * Animator Color 생성
     */
    private fun animatorViewColor(
        view: View,
        isDirectionLeft: Boolean
    ): Animator {
        // 방향에 따른 end 색상 값 설정
        val endColor = if (isDirectionLeft) {
            // Each dot takes the colour of the slot it moves into; moving left shifts every dot
            // one slot right, e.g. CENTER turns into the NEAR_CENTER_RIGHT colour and
            // NEAR_CENTER_LEFT into the CENTER colour.
            when {
                view.tag == INDICATOR_OTHER_FIRST -> getIndicatorColor(INDICATOR_NEAR_CENTER_LEFT)
                view.tag == INDICATOR_OTHER_LAST -> getIndicatorColor(INDICATOR_FAKE_TAIL)
                view.tag == INDICATOR_CENTER -> getIndicatorColor(INDICATOR_NEAR_CENTER_RIGHT)
                view.tag == INDICATOR_FAKE_TAIL -> getIndicatorColor(INDICATOR_OTHER_LAST)
                view.tag == INDICATOR_FAKE_FRONT -> getIndicatorColor(INDICATOR_OTHER_LAST)
                view.tag == INDICATOR_NEAR_CENTER_LEFT -> getIndicatorColor(INDICATOR_CENTER)
                view.tag == INDICATOR_NEAR_CENTER_RIGHT -> getIndicatorColor(INDICATOR_OTHER_LAST)
                else -> getIndicatorColor(view.tag as String)
            }
        } else {
            // Moving right shifts every dot one slot left, e.g. NEAR_CENTER_RIGHT becomes the
            // CENTER colour; OTHER_FIRST keeps its own colour while it fades out.
            when {
                view.tag == INDICATOR_OTHER_FIRST -> getIndicatorColor(INDICATOR_OTHER_FIRST)
                view.tag == INDICATOR_OTHER_LAST -> getIndicatorColor(INDICATOR_NEAR_CENTER_RIGHT)
                view.tag == INDICATOR_CENTER -> getIndicatorColor(INDICATOR_NEAR_CENTER_LEFT)
                view.tag == INDICATOR_FAKE_TAIL -> getIndicatorColor(INDICATOR_OTHER_LAST)
                view.tag == INDICATOR_FAKE_FRONT -> getIndicatorColor(INDICATOR_OTHER_LAST)
                view.tag == INDICATOR_NEAR_CENTER_LEFT -> getIndicatorColor(INDICATOR_OTHER_FIRST)
                view.tag == INDICATOR_NEAR_CENTER_RIGHT -> getIndicatorColor(INDICATOR_CENTER)
                else -> getIndicatorColor(view.tag as String)
            }
        }

        // The start colour is taken from the dot's current tag, so the dot must be at its rest
        // colour; each frame is applied as an SRC_IN colour filter, which requires the view to be
        // an ImageView.
        return ValueAnimator.ofArgb(getIndicatorColor(view.tag as String), endColor)
            .apply {
                addUpdateListener {
                    (view as ImageView).setColorFilter(it.animatedValue as Int, PorterDuff.Mode.SRC_IN)
                }
            }
    }

    /**
     * Animator Size 생성
     */
    private fun animatorViewSize(
        view: View,
        isDirectionLeft: Boolean
    ): Animator {
        // Animates from the current slot size to the target slot size; e.g. moving left,
        // NEAR_CENTER_LEFT grows from the size_4dp to the size_6dp pixel value.
        val itemSize = intArrayOf(
            getIndicatorSize(view.tag as String),
            getChangeNextSize(view, isDirectionLeft)
        )

        // Animator size 생성
        return ValueAnimator.ofInt(*itemSize).apply {
            addUpdateListener { animation ->
                val value: Int = animation.animatedValue as Int
                // Width and height are rewritten and the params reassigned every frame so the
                // container lays the dot out again at its new size.
                val layoutParams = view.layoutParams
                layoutParams.width = value
                layoutParams.height = value
                view.layoutParams = layoutParams
            }
        }
    }

    /**
     * Animator Move 생성
     */
    private fun animatorViewTranslate(
        view: View,
        isDirectionLeft: Boolean
    ): Animator {
        // Forced visible so every dot, including one hidden earlier, is drawn while it slides.
        view.visibility = View.VISIBLE

        // Slide distance of one slot: the size_6dp plus size_3dp dimensions in pixels.
        val itemWidth = resources.getDimension(AppResources.dimen.size_6dp) + resources.getDimension(AppResources.dimen.size_3dp)

        // 방향에 따른 이동 거리
        val move = if (isDirectionLeft) {
            // Positive X (to the right) when isDirectionLeft is true, negative otherwise; the
            // animator always starts from translation 0.
            itemWidth * 1
        } else {
            itemWidth * -1
        }

        // Animator 이동 생성
        return ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, move)
    }

    /**
     * 애니메이션 시 변경될 인디케이터 사이즈
     */
    private fun getChangeNextSize(
        view: View,
        isDirectionLeft: Boolean
    ): Int {
        // Uses the same tag-to-target mapping as animatorViewColor so size and colour end at the
        // same slot's values.
        return if (isDirectionLeft) {
            when {
                view.tag == INDICATOR_OTHER_FIRST -> getIndicatorSize(INDICATOR_NEAR_CENTER_LEFT)
                view.tag == INDICATOR_OTHER_LAST -> getIndicatorSize(INDICATOR_FAKE_TAIL)
                view.tag == INDICATOR_CENTER -> getIndicatorSize(INDICATOR_NEAR_CENTER_RIGHT)
                view.tag == INDICATOR_FAKE_TAIL -> getIndicatorSize(INDICATOR_OTHER_LAST)
                view.tag == INDICATOR_FAKE_FRONT -> getIndicatorSize(INDICATOR_OTHER_LAST)
                view.tag == INDICATOR_NEAR_CENTER_LEFT -> getIndicatorSize(INDICATOR_CENTER)
                view.tag == INDICATOR_NEAR_CENTER_RIGHT -> getIndicatorSize(INDICATOR_OTHER_LAST)
                else -> getIndicatorSize(view.tag as String)
            }
        } else {
            when {
                view.tag == INDICATOR_OTHER_FIRST -> getIndicatorSize(INDICATOR_OTHER_FIRST)
                view.tag == INDICATOR_OTHER_LAST -> getIndicatorSize(INDICATOR_NEAR_CENTER_RIGHT)
                view.tag == INDICATOR_CENTER -> getIndicatorSize(INDICATOR_NEAR_CENTER_LEFT)
                view.tag == INDICATOR_FAKE_TAIL -> getIndicatorSize(INDICATOR_OTHER_LAST)
                view.tag == INDICATOR_FAKE_FRONT -> getIndicatorSize(INDICATOR_OTHER_LAST)
                view.tag == INDICATOR_NEAR_CENTER_LEFT -> getIndicatorSize(INDICATOR_OTHER_FIRST)
                view.tag == INDICATOR_NEAR_CENTER_RIGHT -> getIndicatorSize(INDICATOR_CENTER)
                else -> getIndicatorSize(view.tag as String)
            }
        }
    }

    /**
     * 인디케이터 태그에 따른 색상값 가져오기
     */
    private fun getIndicatorColor(indicatorTag: String): Int {
        // Three colour groups: the two dots next to the centre share color2_6, the centre uses
        // color2_2 and every other tag, including the fake ends, gets color2_8.
        return when (indicatorTag) {
            INDICATOR_NEAR_CENTER_LEFT, INDICATOR_NEAR_CENTER_RIGHT -> ContextCompat.getColor(
                context,
                AppResources.color.color2_6
            )

            INDICATOR_CENTER -> ContextCompat.getColor(
                context,
                AppResources.color.color2_2
            )

            else -> ContextCompat.getColor(context, AppResources.color.color2_8)
        }
    }

    /**
     * 인디케이터 태그에 따른 크기값 가져오기
     */
    private fun getIndicatorSize(indicatorTag: String): Int {
        // Centre is size_6dp, its two neighbours size_4dp and the four outer and fake slots
        // size_3dp; any other tag yields 0.
        return when (indicatorTag) {
            INDICATOR_FAKE_FRONT -> resources.getDimension(AppResources.dimen.size_3dp).toInt()
            INDICATOR_OTHER_FIRST -> resources.getDimension(AppResources.dimen.size_3dp).toInt()
            INDICATOR_NEAR_CENTER_LEFT -> resources.getDimension(AppResources.dimen.size_4dp).toInt()
            INDICATOR_CENTER -> resources.getDimension(AppResources.dimen.size_6dp).toInt()
            INDICATOR_NEAR_CENTER_RIGHT -> resources.getDimension(AppResources.dimen.size_4dp).toInt()
            INDICATOR_OTHER_LAST -> resources.getDimension(AppResources.dimen.size_3dp).toInt()
            INDICATOR_FAKE_TAIL -> resources.getDimension(AppResources.dimen.size_3dp).toInt()

            else -> 0
        }
    }

    /**
     * Infinity 페이지 네이게이션 imageView 추가 및 css 설정
     */
    private fun initInfinityPageNavigator() {
        val imageList = ArrayList<ImageView>()

        binding.container.visibility = View.VISIBLE
        // Old dots are discarded, including ones left translated by the last slide, so the new set
        // starts from translation 0 in its rest slots.
        binding.container.removeAllViews()

        // 인피니티 페이지 NavigatorIndicator 추가
        for (i in 0 until MAX_INFINITY_INDICATOR_SIZE) {
            val iv = ImageView(context)
            imageList.add(iv)

            // Index 0 and 6 are the fake ends, 3 is the centre and 2 and 4 flank it.
            iv.tag = when (i) {
                0 -> INDICATOR_FAKE_FRONT
                1 -> INDICATOR_OTHER_FIRST
                3 -> INDICATOR_CENTER
                2 -> INDICATOR_NEAR_CENTER_LEFT
                4 -> INDICATOR_NEAR_CENTER_RIGHT
                5 -> INDICATOR_OTHER_LAST
                6 -> INDICATOR_FAKE_TAIL

                else -> INDICATOR_OTHER
            }

            // 중앙
            val isCenter = iv.tag == INDICATOR_CENTER
            // 중앙 옆 1개
            val isBeforeAfterCenter =
                iv.tag == INDICATOR_NEAR_CENTER_LEFT || iv.tag == INDICATOR_NEAR_CENTER_RIGHT

            val color = ContextCompat.getColor(
                context,
                when {
                    isCenter -> AppResources.color.color2_2
                    isBeforeAfterCenter -> AppResources.color.color2_6
                    else -> AppResources.color.color2_8
                }
            )

            val btnImage = ContextCompat.getDrawable(context, AppResources.drawable.indicator_dot_black)
            // A dot is added to the container only when the drawable resolves.
            if (btnImage != null) {
                DrawableCompat.wrap(btnImage)
                // The SRC_IN colour filter set next recolours the dot shape while keeping its
                // outline.
                DrawableCompat.setTintMode(btnImage, PorterDuff.Mode.SRC_IN)
                iv.setImageDrawable(btnImage)
                iv.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                binding.container.addView(iv)
            }
        }

        // Sizes, margins and fake-end alpha are applied only after all seven dots are in the
        // container.
        setDefaultInfinityPageIndicatorUI()
    }

    private fun initStaticPageNavigator(selectedPosition: Int) {
        val staticList = ArrayList<View>()

        binding.container.visibility = View.VISIBLE
        binding.container.removeAllViews()

        // Plain Views without drawables; their round shape and colour come from
        // ViewUtil.setRoundView in setStaticPageNavigator.
        for (i in 0 until contentSize) {
            val view = View(context)
            staticList.add(view)
            binding.container.addView(view)
        }

        // static Indicator UI 생성
        setStaticPageNavigator(selectedPosition)
    }

    /**
     * 인디케이터 기본 UI
     */
    private fun setDefaultInfinityPageIndicatorUI() {
        for (i in 0 until MAX_INFINITY_INDICATOR_SIZE) {
            // Assumes exactly seven ImageView children exist, as built just before by
            // initInfinityPageNavigator.
            val imageView = binding.container.getChildAt(i) as ImageView

            // 중앙
            val isCenter = imageView.tag == INDICATOR_CENTER
            // 중앙 옆 1개
            val isBeforeAfterCenter =
                imageView.tag == INDICATOR_NEAR_CENTER_LEFT || imageView.tag == INDICATOR_NEAR_CENTER_RIGHT

            val color = ContextCompat.getColor(
                context,
                when {
                    isCenter -> AppResources.color.color2_2
                    isBeforeAfterCenter -> AppResources.color.color2_6
                    else -> AppResources.color.color2_8
                }
            )

            // Same size rule as getIndicatorSize: centre 6dp, neighbours 4dp, the rest 3dp,
            // converted to pixels and truncated.
            val size =
                context.resources.getDimension(
                    when {
                        isCenter -> AppResources.dimen.size_6dp
                        isBeforeAfterCenter -> AppResources.dimen.size_4dp
                        else -> AppResources.dimen.size_3dp
                    }
                ).toInt()

            // 기본 크기 설정
            val params = imageView.layoutParams as MarginLayoutParams
            params.width = size
            params.height = size
            imageView.layoutParams = params

            // The fake ends are laid out at full size but invisible until a slide fades one of
            // them in.
            if (imageView.tag == INDICATOR_FAKE_TAIL || imageView.tag == INDICATOR_FAKE_FRONT) {
                imageView.alpha = 0f
            }

            // Every dot except the last gets a size_6dp gap after it.
            if (imageView.tag != INDICATOR_FAKE_TAIL) {
                params.marginEnd =
                    (context.resources.getDimension(AppResources.dimen.size_6dp)).toInt()
            }

            // The filter is reapplied in a posted task, after the current work on the UI thread
            // has finished.
            imageView.post {
                imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            }
        }
    }

    /**
     * static Indicator UI 생성
     */
    private fun setStaticPageNavigator(selectedPosition: Int) {
        // Styles nothing unless the container holds one child per page, as built by
        // initStaticPageNavigator.
        if (binding.container.childCount == contentSize) {
            // UI 설정
            for (i in 0 until contentSize) {
                val view = binding.container.getChildAt(i)
                // Only the selected index is highlighted; with 3 pages and selectedPosition 1 the
                // dots are 4dp, 6dp and 4dp, and an out-of-range position leaves all at 4dp.
                val currentItem = if (i == selectedPosition) {
                    true
                } else {
                    false
                }

                val color = ContextCompat.getColor(
                    context,
                    if (currentItem) {
                        AppResources.color.color2_2
                    } else {
                        AppResources.color.color2_6
                    }
                )
                // Radius passed to ViewUtil.setRoundView, matched to the 6 and 4 dp sizes.
                val radius =
                    if (currentItem) 6 else 4
                val size = (context.resources.getDimension(
                    if (currentItem) {
                        AppResources.dimen.size_6dp
                    } else {
                        AppResources.dimen.size_4dp
                    }
                )).toInt()

                // 기본 크기 설정
                val params = view.layoutParams as MarginLayoutParams
                params.width = size
                params.height = size
                view.layoutParams = params

                // The last dot gets no trailing gap.
                if (i < contentSize - 1) {
                    params.marginEnd =
                        (context.resources.getDimension(AppResources.dimen.size_6dp).toInt())
                }

                ViewUtil.setRoundView(
                    context,
                    view,
                    color,
                    radius
                )
            }
        }
    }

    /**
     * Infinity 페이지 네비게이션 애니메이션
     */
    private fun startInfinityPageNavigatorAnimator(isDirectionLeft: Boolean) {

        // A page change arriving mid-slide is dropped, not queued.
        if (animatorSet != null && animatorSet!!.isRunning) {
            return
        }

        // Nothing to animate if the dots were never built.
        if (binding.container.childCount == 0) {
            return
        }

        // animator 생성
        val animators = mutableListOf<Animator>()

        // One set per dot; the combined set plays them together so the whole row moves as one.
        for (i in 0 until binding.container.childCount) {
            val view: View = binding.container.getChildAt(i)
            animators.add(animateView(view, isDirectionLeft))
        }

        // 애니메이션 설정
        animatorSet = AnimatorSet().apply {
            duration = INDICATOR_DURATION
            playTogether(animators)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                // Clearing the field lets the next page change start a new slide.
                override fun onAnimationEnd(animation: Animator) {

                    animatorSet = null
                    // Rebuilding puts all seven dots back at rest in their original slots, so the
                    // window never runs out of dots; it is skipped if the page count has since
                    // dropped below 5.
                    if (contentSize >= 5) {
                        initInfinityPageNavigator()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
            start()
        }
    }

    /**
     * Entry point: stores the page count and builds the dots for the chosen mode; call again
     * whenever the number of pages changes.
     */
    fun initPageNavigator(contentList: Int, selectedPosition: Int) {
        contentSize = contentList

        // With 0 or 1 page the row is gone from the layout and no dots are built.
        if (contentSize <= 1) {
            binding.container.visibility = View.GONE
            return
        }

        if (contentSize < 5) {
            // static pager
            initStaticPageNavigator(selectedPosition)
        } else {
            // infinity pager
            initInfinityPageNavigator()
        }
    }

    /**
     * Updates the dots for a page change. The static mode uses selectedPosition; the infinity mode
     * ignores it and only slides one slot in the given direction.
     */
    fun setPageNavigator(selectedPosition: Int, isDirectionLeft: Boolean) {
        if (contentSize <= 1) {
            binding.container.visibility = View.GONE
            return
        }

        // Uses the same 5-page threshold as initPageNavigator, so the mode matches the dots that
        // were built.
        if (contentSize < 5) {
            // static pager
            setStaticPageNavigator(selectedPosition)
        } else {
            // infinity pager
            startInfinityPageNavigatorAnimator(isDirectionLeft)
        }
    }
}
