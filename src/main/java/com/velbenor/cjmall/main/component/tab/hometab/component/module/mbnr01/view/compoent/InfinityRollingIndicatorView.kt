/*
 * Draws a row of page-indicator dots in one of three modes. With one page or fewer the row is
 * hidden. With two to four pages it is a static row of plain dots, one highlighted. With five or
 * more it is a seven-dot strip whose two end dots are invisible. initPageNavigator chooses the
 * mode and fills binding.container, and setPageNavigator is then called on every page change. In
 * the seven-dot mode no selected index is kept: each dot slides one step while its size and tint
 * blend toward the role of the neighbour it moves onto, and when the move ends the strip is
 * rebuilt in its resting layout, so the same picture repeats. Each dot's tag string is the only
 * record of its role and drives every size, color and alpha lookup.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr01.view.compoent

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
import com.velbenor.R
import com.velbenor.cjmall.common.util.ViewUtil
import app.databinding.ViewInfinityIndicatorBinding

/**
 * 인피니티 무한 롤링 인디케이터 뷰
 */
class InfinityRollingIndicatorView : LinearLayout {

    companion object {

        val TAG = InfinityRollingIndicatorView::class.java.simpleName

        /**
         * Duration in milliseconds set on the whole page-move AnimatorSet; setting it on the set
         * overrides the duration of every child animator inside it.
         */
        const val INDICATOR_DURATION = 200L

        private const val FAKE_INFINITY_INDICATOR_SIZE = 2 // fake front 01, tail 01
        /**
         * Seven dots in the rolling mode: five visible plus one invisible dot at each end, which
         * fades in to fill the edge slot left free by a move.
         */
        private const val MAX_INFINITY_INDICATOR_SIZE = 5 + FAKE_INFINITY_INDICATOR_SIZE

        private const val INDICATOR_FAKE_FRONT = "INDICATOR_FAKE_FRONT"         //[고정 인디케이터] 페이크 앞 노출용 (무한 인디케이터용)
        private const val INDICATOR_FAKE_TAIL = "INDICATOR_FAKE_TAIL"           //[고정 인디케이터] 페이크 뒷 노출용 (무한 인디케이터용)
        private const val INDICATOR_CENTER = "INDICATOR_CENTER"                 //[고정 인디케이터] 센터 선택됨
        private const val INDICATOR_OTHER_FIRST = "INDICATOR_OTHER_FIRST"       //[고정 인디케이터] 양보될 사이즈 (가장 첫 위치 아이템용)
        private const val INDICATOR_OTHER_LAST = "INDICATOR_OTHER_LAST"         //[고정 인디케이터] 양보될 사이즈 (가장 끝 위치 아이템용)
        /**
         * Only the fallback for loop indices above 6 in initInfinityPageNavigator, which the
         * seven-dot loop never reaches; getIndicatorSize maps it to 0.
         */
        private const val INDICATOR_OTHER = "INDICATOR_OTHER"                   //[고정 인디케이터] 양보될 사이즈
        private const val INDICATOR_NEAR_CENTER_LEFT = "INDICATOR_NEAR_CENTER_LEFT"  //[애니메이션용 인디케이터] 센터 왼쪽
        private const val INDICATOR_NEAR_CENTER_RIGHT = "INDICATOR_NEAR_CENTER_RIGHT"//[애니메이션용 인디케이터] 센터 오른쪽
    }

    val binding: ViewInfinityIndicatorBinding
    /**
     * Non-null only while a page-move animation runs; the end listener clears it, and a new move
     * is refused while it is running.
     */
    private var animatorSet: AnimatorSet? = null
    /**
     * Page count stored by initPageNavigator; 0–1, 2–4 and 5 or more select the hidden, static and
     * rolling modes, both at setup and on every page change.
     */
    private var contentSize: Int = 0

    /**
     * Each constructor inflates view_infinity_indicator with attachToRoot true, so the layout
     * becomes a child of this LinearLayout and binding.container is where the dots are added.
     */
    constructor(context: Context) : super(context) {
        this.binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_infinity_indicator,
            this,
            true
        )
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_infinity_indicator,
            this,
            true
        )
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        this.binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_infinity_indicator,
            this,
            true
        )
    }

    /**
     * 무한 인디케이터 페이지 이동 모션
     */
    private fun startInfinityPageNavigatorAnimator(isDirectionLeft : Boolean) {
        // A page change that arrives during the 200 ms move is dropped, not queued, so fast paging
        // can skip indicator steps.
        if (this.animatorSet?.isRunning == true) return
        if (this.binding.container.childCount == 0) return

        // One sub-set per dot, all played together so the whole strip moves as a unit.
        val pageMoveAnimatorList: MutableList<Animator> = ArrayList()
        for (i in 0 until this.binding.container.childCount) {
            pageMoveAnimatorList.add(
                this.animateView(this.binding.container.getChildAt(i), isDirectionLeft)
            )
        }

        val animatorSet = AnimatorSet()
        animatorSet.duration = INDICATOR_DURATION
        animatorSet.playTogether(pageMoveAnimatorList)
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            // Rebuilding replaces every dot with a fresh ImageView at zero translation and resting
            // size. The strip snaps back to the layout it had before the move, which reads as the
            // roles having rolled by one.
            override fun onAnimationEnd(animation: Animator) {
                this@InfinityRollingIndicatorView.animatorSet = null
                // Skips the rebuild if initPageNavigator switched the view to fewer than five
                // pages while the move was running.
                if (contentSize >= 5) {
                    initInfinityPageNavigator()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

        })

        animatorSet.start()
        // Stored right after start so the running check at the top of this method sees it.
        this.animatorSet = animatorSet
    }


    /**
     * 페이지 네비게이터 아이템뷰에 애니메이션 API 적용
     */
    private fun animateView(view: View, isDirectionLeft: Boolean): AnimatorSet {
        val animatorSet = AnimatorSet()

        // In a leftward move, only OTHER_LAST and FAKE_FRONT get an alpha animator. In a rightward
        // move, only FAKE_TAIL and OTHER_FIRST get one. Every other dot keeps its current alpha.
        val isNeedToAnimateAlpha =
            if (isDirectionLeft) {
                view.tag == INDICATOR_OTHER_LAST || view.tag == INDICATOR_FAKE_FRONT
            } else {
                view.tag == INDICATOR_FAKE_TAIL || view.tag == INDICATOR_OTHER_FIRST
            }

        val translate = animatorViewTranslate(view, isDirectionLeft) //애니메이션 Translate
        val alpha =
            if(isNeedToAnimateAlpha){
                animatorViewAlpha(view, isDirectionLeft)
            } else null //애니메이션 Alpha

        // Example for a left move: FAKE_FRONT slides in, fading 0 to 1, while OTHER_LAST fades 1
        // to 0 at the far end. The other five dots only translate, resize and recolor.
        val size = animatorViewSize(view, isDirectionLeft) //애니메이션 Size
        val color = animatorViewColor(view, isDirectionLeft) //애니메이션 Color

        val animList: MutableList<Animator> = mutableListOf()

        animList.add(translate)

        if (alpha != null) {
            animList.add(alpha)
        }

        animList.add(size)
        animList.add(color)

        animatorSet.playTogether(animList)

        return animatorSet
    }

    /**
     * 페이지 네비게이터 아이템뷰 이동 애니메이션 - Translate X
     */
    private fun animatorViewTranslate(vi: View, isDirectionLeft: Boolean): Animator {
        // Fake dots are hidden only through alpha, so visibility is set here as well so that every
        // dot can be seen during the move.
        vi.visibility = View.VISIBLE

        // Shift distance is the 6dp dimension plus the 3dp dimension. A left move translates by
        // the positive amount and a right move by the negative. Translation always starts from 0
        // because dots are rebuilt after each move.
        var replaceSize = context.resources.getDimension(R.dimen.size_6dp) + context.resources.getDimension(R.dimen.size_3dp)
        replaceSize = if (isDirectionLeft) {
            replaceSize
        } else {
            -1 * replaceSize
        }

        val translatePropertyName = View.TRANSLATION_X
        return ObjectAnimator.ofFloat(vi, translatePropertyName, 0f, replaceSize)
    }

    /**
     * 페이지 네비게이터 아이템뷰 이동 애니메이션 - Alpha 제어를 통한 Fade Out, In 효과
     */
    private fun animatorViewAlpha(vi: View, isDirectionLeft: Boolean): Animator {

        // Sets the fade direction. On a left move, any tag other than OTHER_LAST fades in; in
        // practice that is only FAKE_FRONT, the other dot animateView sends here. On a right move,
        // FAKE_TAIL fades in and OTHER_FIRST fades out.
        val isFrontFakeItem = if (isDirectionLeft) {
            vi.tag != INDICATOR_OTHER_LAST
        } else {
            vi.tag == INDICATOR_FAKE_TAIL
        }

        val alphaStartValue =
            if (isFrontFakeItem) {
                0f
            } else {
                1f
            }

        val alphaLastValue =
            if (isFrontFakeItem) {
                1f
            } else {
                0f
            }

        val alphaPropertyName = View.ALPHA
        return ObjectAnimator.ofFloat(vi, alphaPropertyName, alphaStartValue, alphaLastValue)
    }

    /**
     * 페이지 네비게이터 아이템뷰 이동 애니메이션 - Size
     * 이동 될 사이즈를 미리 fetch하고 있다가 변경 될 사이즈를 보간 연산 하여 애니메이션
     */
    private fun animatorViewSize(vi: View, isDirectionLeft: Boolean): Animator {
        // The target is the size of the role this dot moves onto. For example, on a left move
        // NEAR_CENTER_LEFT goes from 4dp to CENTER's 6dp, and on a right move CENTER goes from 6dp
        // to 4dp.
        val changeNextSize = getChangeNextSize(vi, isDirectionLeft)
        val startSize = getIndicatorSize(vi.tag as String)

        val viewChangeAnimator = ValueAnimator.ofInt(startSize, changeNextSize)
        // Width and height are written back through layoutParams on every frame. Each write
        // requests a layout pass, so the LinearLayout repositions later dots as this one grows or
        // shrinks.
        viewChangeAnimator.addUpdateListener {
            val offsetValue = it.animatedValue as Int
            val param = vi.layoutParams
            param.height = offsetValue
            param.width = offsetValue
            vi.layoutParams = param
        }

        return viewChangeAnimator
    }

    /**
     * 페이지 네비게이터 아이템뷰 이동 애니메이션 - Color ArgbEvaluator 적용
     */
    private fun animatorViewColor(vi: View, isDirectionLeft: Boolean): Animator {

        // Starts from the dot's own color, so a tag with no branch below animates to the color it
        // already has.
        var goColor: Int = getIndicatorColor(vi.tag as String)

        when {
            vi.tag == INDICATOR_OTHER_FIRST  -> {  // 좌측 가장 끝 '다음' 뷰 애니메이션일 경우
                goColor = if (isDirectionLeft) {
                    getIndicatorColor(INDICATOR_NEAR_CENTER_LEFT)
                } else {
                    getIndicatorColor(INDICATOR_OTHER_FIRST)
                }
            }
            vi.tag == INDICATOR_OTHER_LAST  -> { // 우측 가장 끝 '다음' 뷰 애니메이션일 경우
                goColor = if (isDirectionLeft) {
                    getIndicatorColor(INDICATOR_FAKE_TAIL)
                } else {
                    getIndicatorColor(INDICATOR_NEAR_CENTER_RIGHT)
                }
            }

            vi.tag == INDICATOR_CENTER  -> { // 중앙 '다음'뷰 애니메이션일 경우
                goColor = if (isDirectionLeft) {
                    getIndicatorColor(INDICATOR_NEAR_CENTER_RIGHT)
                } else {
                    getIndicatorColor(INDICATOR_NEAR_CENTER_LEFT)
                }
            }

            // Fake dots end at the plain edge tint in both directions, since one of them is fading
            // in as the other fades out.
            vi.tag == INDICATOR_FAKE_TAIL || vi.tag == INDICATOR_FAKE_FRONT  -> { // 상시 Hidden 상태의 페이크 뷰 애니메이션일 경우

                goColor = getIndicatorColor(INDICATOR_OTHER_LAST)
            }

            vi.tag == INDICATOR_NEAR_CENTER_LEFT  -> { // 중앙 '다음'뷰 좌측뷰 애니메이션일 경우
                goColor = if (isDirectionLeft) {
                    getIndicatorColor(INDICATOR_CENTER)
                } else {
                    getIndicatorColor(INDICATOR_OTHER_FIRST)
                }
            }
            vi.tag == INDICATOR_NEAR_CENTER_RIGHT  -> { // 중앙 '다음'뷰 우측뷰 애니메이션일 경우
                goColor = if (isDirectionLeft) {
                    getIndicatorColor(INDICATOR_OTHER_LAST)
                } else {
                    getIndicatorColor(INDICATOR_CENTER)
                }
            }

        }

        val fromColor = getIndicatorColor(vi.tag as String)
        // ofArgb blends each color channel, and the result is applied as an SRC_IN color filter,
        // so only the dot's opaque pixels take the tint. The ImageView cast relies on the rolling
        // mode building only ImageViews.
        val colorAnim = ValueAnimator.ofArgb(fromColor, goColor)
        colorAnim.addUpdateListener { valueAnimator ->
            val color = valueAnimator.animatedValue as Int
            (vi as ImageView).setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
        return colorAnim
    }

    /**
     * 애니메이션 전용
     */
    private fun getChangeNextSize(vi: View, isDirectionLeft: Boolean): Int {
        // Same role table as animatorViewColor but for size. A left move gives each dot the role
        // of its right-hand neighbour, and a right move gives it the role of its left-hand
        // neighbour. OTHER_FIRST keeps 3dp on a right move.
        var goSize = getIndicatorSize(vi.tag as String)
        when {
            vi.tag == INDICATOR_OTHER_FIRST -> {  // 좌측 가장 끝 '다음' 뷰 애니메이션일 경우
                goSize = if (isDirectionLeft) {
                    getIndicatorSize(INDICATOR_NEAR_CENTER_LEFT)
                } else {
                    getIndicatorSize(INDICATOR_OTHER_FIRST)
                }
            }
            vi.tag == INDICATOR_OTHER_LAST -> { // 우측 가장 끝 '다음' 뷰 애니메이션일 경우
                goSize = if (isDirectionLeft) {
                    getIndicatorSize(INDICATOR_FAKE_TAIL)
                } else {
                    getIndicatorSize(INDICATOR_NEAR_CENTER_RIGHT)
                }
            }
            vi.tag == INDICATOR_CENTER -> { // 중앙 '다음' 뷰 애니메이션일 경우
                goSize = if (isDirectionLeft) {
                    getIndicatorSize(INDICATOR_NEAR_CENTER_RIGHT)
                } else {
                    getIndicatorSize(INDICATOR_NEAR_CENTER_LEFT)
                }
            }
            vi.tag == INDICATOR_FAKE_TAIL || vi.tag == INDICATOR_FAKE_FRONT -> { // 상시 Hidden 상태의 페이크 뷰 애니메이션일 경우

                goSize = getIndicatorSize(INDICATOR_OTHER_LAST)
            }
            vi.tag == INDICATOR_NEAR_CENTER_LEFT -> { // 중앙 '다음'뷰 좌측뷰 애니메이션일 경우
                goSize = if (isDirectionLeft) {
                    getIndicatorSize(INDICATOR_CENTER)
                } else {
                    getIndicatorSize(INDICATOR_OTHER_FIRST)
                }
            }
            vi.tag == INDICATOR_NEAR_CENTER_RIGHT -> { // 중앙 '다음'뷰 우측뷰 애니메이션일 경우
                goSize = if (isDirectionLeft) {
                    getIndicatorSize(INDICATOR_OTHER_LAST)
                } else {
                    getIndicatorSize(INDICATOR_CENTER)
                }
            }
        }

        return goSize
    }

    /**
     * 태그별 컬러 반환
     */
    private fun getIndicatorColor(indicatorTag: String): Int {
        // Three tints: color2_2 for the center, color2_6 for the two dots beside it, and color2_8
        // for edges, fakes and any other tag.
        return when (indicatorTag) {
            INDICATOR_CENTER -> {
                ContextCompat.getColor(context, R.color.color2_2)
            }
            INDICATOR_NEAR_CENTER_LEFT, INDICATOR_NEAR_CENTER_RIGHT -> {
                ContextCompat.getColor(context, R.color.color2_6)
            }
            else -> {
                ContextCompat.getColor(context, R.color.color2_8)
            }
        }
    }

    /**
     * 태그별 사이즈 반환
     */
    private fun getIndicatorSize(indicatorTag: String): Int {
        // Pixel size per role: 6dp for the center, 4dp for its neighbours, 3dp for edges and
        // fakes, and 0 for any other tag. getDimension returns float pixels, and toInt truncates
        // them.
        return (when (indicatorTag) {
            INDICATOR_FAKE_FRONT -> {
                context.resources.getDimension(R.dimen.size_3dp)
            }
            INDICATOR_OTHER_FIRST  -> {
                context.resources.getDimension(R.dimen.size_3dp)
            }
            INDICATOR_CENTER -> {
                context.resources.getDimension(R.dimen.size_6dp)
            }
            INDICATOR_NEAR_CENTER_LEFT -> {
                context.resources.getDimension(R.dimen.size_4dp)
            }
            INDICATOR_OTHER_LAST -> {
                context.resources.getDimension(R.dimen.size_3dp)
            }
            INDICATOR_NEAR_CENTER_RIGHT-> {
                context.resources.getDimension(R.dimen.size_4dp)
            }

            INDICATOR_FAKE_TAIL -> {
                context.resources.getDimension(R.dimen.size_3dp)
            }
            else -> 0f
        }).toInt()
    }

    /**
     * 무한 인디케이터 초기화
     */
    private fun initInfinityPageNavigator() {
        val pageNavigatorItemViewList: MutableList<ImageView> = mutableListOf()

        this.binding.container.visibility = View.VISIBLE
        this.binding.container.removeAllViews()
        // Index i fixes the role, from FAKE_FRONT at 0 through CENTER at 3 to FAKE_TAIL at 6. Each
        // rebuild removes the old dots first, so roles never pile up.
        for (i in 0 until MAX_INFINITY_INDICATOR_SIZE) {
            val imageView = ImageView(context)
            pageNavigatorItemViewList.add(imageView)

            imageView.tag = when(i){
                0 -> INDICATOR_FAKE_FRONT
                1 -> INDICATOR_OTHER_FIRST
                2 -> INDICATOR_NEAR_CENTER_LEFT
                3 -> INDICATOR_CENTER
                4 -> INDICATOR_NEAR_CENTER_RIGHT
                5 -> INDICATOR_OTHER_LAST
                6 -> INDICATOR_FAKE_TAIL
                else -> INDICATOR_OTHER
            }

            // indicator color
            val isCenterIndicator = imageView.tag == INDICATOR_CENTER
            val isSecondaryIndicator = (imageView.tag == INDICATOR_NEAR_CENTER_LEFT || imageView.tag == INDICATOR_NEAR_CENTER_RIGHT)
            // Same tint rule as getIndicatorColor, applied at creation so each dot starts in its
            // role color.
            val indicatorColor = ContextCompat.getColor(context, if (isCenterIndicator) R.color.color2_2 else if (isSecondaryIndicator) R.color.color2_6 else R.color.color2_8)

            val indicatorImageDrawable = ContextCompat.getDrawable(context, R.drawable.indicator_dot_black)
            // A dot is created and added to the container only when the drawable resource
            // resolves.
            indicatorImageDrawable?.let{
                DrawableCompat.wrap(it)
                DrawableCompat.setTintMode(it, PorterDuff.Mode.SRC_IN)

                imageView.setImageDrawable(it)
                imageView.setColorFilter(indicatorColor, PorterDuff.Mode.SRC_IN)

                this.binding.container.addView(imageView)
            }
        }

        // Sizing runs after the loop because a view built with ImageView(context) gets its
        // LinearLayout params only when addView is called.
        setDefaultInfinityPageIndicatorUI()
    }

    /**
     * 정적 인디케이터 초기화
     */
    private fun initStaticPageNavigator() {
        val pageNavigatorItemViewList: MutableList<View> = mutableListOf()

        this.binding.container.visibility = View.VISIBLE
        this.binding.container.removeAllViews()
        for (i in 0 until contentSize) {
            View(context).also{
                pageNavigatorItemViewList.add(it)
                this.binding.container.addView(it)
            }
        }

        setStaticPageNavigator(0)
    }

    /**
     * 무한 인디케이터 초기화 UI
     */
    private fun setDefaultInfinityPageIndicatorUI() {
        // Walks the seven children in the order the loop added them, so child index and tag role
        // line up.
        for (i in 0 until MAX_INFINITY_INDICATOR_SIZE) {
            val indicatorView = this.binding.container.getChildAt(i) as ImageView
            val isCenterIndicator = indicatorView.tag == INDICATOR_CENTER
            val isSecondaryIndicator = (indicatorView.tag == INDICATOR_NEAR_CENTER_LEFT || indicatorView.tag == INDICATOR_NEAR_CENTER_RIGHT)

            val indicatorColor = ContextCompat.getColor(context, if (isCenterIndicator) R.color.color2_2 else if (isSecondaryIndicator) R.color.color2_6 else R.color.color2_8)

            val indicatorSizeReference = if (isCenterIndicator) {
                R.dimen.size_6dp
            } else if (isSecondaryIndicator) {
                R.dimen.size_4dp
            } else{
                R.dimen.size_3dp
            }

            val indicatorSizePixel = context.resources.getDimension(indicatorSizeReference).toInt()

            // The params from addView are LinearLayout params, which extend MarginLayoutParams, so
            // the cast holds for dots in this container.
            val params = indicatorView.layoutParams as MarginLayoutParams
            params.height = indicatorSizePixel
            params.width = indicatorSizePixel
            indicatorView.layoutParams = params

            if (indicatorView.tag == INDICATOR_FAKE_TAIL || indicatorView.tag == INDICATOR_FAKE_FRONT) { // 상시 Hidden 상태의 페이크 뷰 표출 코드
                // Fake dots keep their size and slot but are invisible until a move fades one in.
                indicatorView.alpha = 0f
            }

            // Every dot except FAKE_TAIL gets a 6dp trailing gap, so the row ends without extra
            // space.
            if(! (indicatorView.tag == INDICATOR_FAKE_TAIL) ){
                // Written to the same params object that was already assigned, so the margin takes
                // effect at the next layout pass.
                params.marginEnd = context.resources.getDimension(R.dimen.size_6dp).toInt()
            }

            // The tint is applied from a runnable posted to the view's message queue, so it runs
            // after this setup pass.
            indicatorView.post {
                indicatorView.setColorFilter(indicatorColor, PorterDuff.Mode.SRC_IN)
            }
        }
    }

    /**
     * 정적 인디케이터 UI
     */
    private fun setStaticPageNavigator(selectedPosition: Int) {
        // Acts only when the child count equals contentSize, as after initStaticPageNavigator;
        // otherwise it does nothing, for example while the seven rolling dots are in the
        // container.
        if (this.binding.container.childCount == contentSize) {
            for (i in 0 until contentSize) {
                val item = this.binding.container.getChildAt(i)

                // Example with 3 pages and selectedPosition 1: dot 1 is 6dp, color2_2, radius 6;
                // dots 0 and 2 are 4dp, color2_6, radius 4. Dots 0 and 1 get a 6dp end margin.
                val isOn = (i == selectedPosition)

                val roundViewColor = ContextCompat.getColor(context, if (isOn) R.color.color2_2 else R.color.color2_6)
                val roundViewRadius = if (isOn) 6 else 4
                val roundSize = if (isOn) context.resources.getDimension(R.dimen.size_6dp) else context.resources.getDimension(R.dimen.size_4dp)
                val size = roundSize.toInt()

                val marginLayoutParams = item.layoutParams as MarginLayoutParams
                marginLayoutParams.height = size
                marginLayoutParams.width = size

                item.layoutParams = marginLayoutParams

                // Only the last dot has no trailing margin; the margin is written after the params
                // were reassigned and applies at the next layout.
                if (i < contentSize-1) {
                    marginLayoutParams.marginEnd = context.resources.getDimension(R.dimen.size_6dp).toInt()
                }

                ViewUtil.setRoundView(context, item, roundViewColor, roundViewRadius)
            }
        }
    }

    /**
     *  인디케이터 초기화 (5개 미만은 정적, 이상은 무한 인디케이터)
     */
    fun initPageNavigator(contentList: Int) {
        // Stored before the mode is chosen, so setPageNavigator and the animation end listener
        // later see the same count.
        contentSize = contentList

        when {
            // Hidden with zero or one page; the container's existing children are left in place,
            // only made GONE.
            contentList <= 1 -> {
                this.binding.container.visibility = View.GONE
                return
            }
            contentList < 5 -> {
                initStaticPageNavigator()
            }
            else -> {
                initInfinityPageNavigator()
            }
        }
    }

    /**
     * 페이지 네비게이터 이동 애니메이션
     * 무한 인디케이터의 경우 기 정의 중앙 값이 필요하지 않고 애니메이션 이동 방향이면 충분함
     * IsDirectionLeft : 애니메이터가 좌측으로 이동되어야 하는지 여부
     */
    fun setPageNavigator(selectedPosition: Int, isDirectionLeft: Boolean) {
        // selectedPosition is used only in the static mode; the rolling mode needs just the
        // direction, since every move shifts the roles by one slot.
        when {
            contentSize <= 1 -> {
                this.binding.container.visibility = View.GONE
            }

            contentSize < 5 -> {
                this.setStaticPageNavigator(selectedPosition)
            }

            else -> {
                this.startInfinityPageNavigatorAnimator(isDirectionLeft)
            }
        }
    }
}
