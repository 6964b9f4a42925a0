package com.velbenor.common.pip.liveshow.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager

import androidx.constraintlayout.widget.ConstraintLayout

import com.velbenor.cjmall.extention.toPx
import com.velbenor.common.pip.liveshow.minipip.LiveShowMiniPIPWindowLayoutParams

import kotlin.math.abs

/**
 * Floating container dragged by moving the x and y of the bound window params. Horizontal drag
 * past the screen edge is shown with translationX, and releasing while shifted slides it out and
 * reports CLOSE.
 */
class LiveShowDraggableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : ConstraintLayout(context, attrs, defStyle) {

    // 초기 위치 (x, y)
    private var initialX: Int = 0
    private var initialY: Int = 0

    // 터치 이벤트 초기 위치 (x, y)
    private var initialTouchX: Int = 0
    private var initialTouchY: Int = 0

    // 드래그 여부. ACTION_MOVE 로 touchSlop 이상 이동하면 true, ACTION_DOWN 이면 false
    private var dragging: Boolean = false

    // 최소 거리 ( 이동 거리가 일정 거리 이상일 때 마이크로클릭 이벤트가 발생하지 않도록 체크 )
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    // 화면 최대 x축, y축 너비 ( 화면을 벗어나는 드래그 방지 )
    private val windowRightLimitX: Int
        get() = (context?.resources?.configuration?.screenWidthDp?.toPx()?.toInt() ?: 0) - width

    private val windowRightLimitY: Int
        get() = (context?.resources?.configuration?.screenHeightDp?.toPx()?.toInt() ?: 0) - height

    // 드래그 WindowManager.LayoutParams
    private var windowLayoutParams: WindowManager.LayoutParams? = null

    private var onAction: ((LiveShowMiniPIPWindowLayoutParams.TouchAction) -> Unit)? = null

    fun bindWindowLayoutParams(windowLayoutParams: WindowManager.LayoutParams, onAction: (LiveShowMiniPIPWindowLayoutParams.TouchAction) -> Unit) {
        this.windowLayoutParams = windowLayoutParams
        this.onAction = onAction
    }

    /**
     * Clearing the params turns dragging off until bindWindowLayoutParams is called again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        windowLayoutParams = null
    }

    /**
     * Until params are bound, touches get default handling. After that, the gesture is taken from
     * the children only once it moves past touchSlop, so taps still reach them.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (windowLayoutParams == null)
            return super.onInterceptTouchEvent(ev)

        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                // NOTE: 터치된 뷰의 x축, y축 위치 대입
                initialX = windowLayoutParams?.x ?: 0
                initialY = windowLayoutParams?.y ?: 0
                initialTouchX = ev.rawX.toInt()
                initialTouchY = ev.rawY.toInt()
                // NOTE: ACTION_DOWN 에서는 위치값 설정만 하고 false 리턴 해야 onTouchEvent 가 호출된다.
                //  그렇지 않으면 마이크로클릭 이벤트가 발생하지 않음.
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val diffX = abs((ev.rawX - initialTouchX)).toInt()
                val diffY = abs((ev.rawY - initialTouchY)).toInt()

                // NOTE: 이벤트가 발생한 위치에서 터치 드래그 방향으로 touchSlop 이상 차이가 발생하면 드레그 중이라고 판단.
                if (diffX > touchSlop || diffY > touchSlop) {
                    dragging = true
                    // From here on, this gesture's events go to onTouchEvent. The dragging flag
                    // stays true after ACTION_UP and is cleared only by the next ACTION_DOWN.
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    // onInterceptTouchEvent() 가 true 를 반환한 이후로는 onTouchEvent() 이벤트만 발생
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (!dragging)
            return super.onTouchEvent(event)
        if (windowLayoutParams == null)
            return super.onTouchEvent(event)
        val onAction = this.onAction?: return super.onTouchEvent(event)

        when (event?.action) {
            MotionEvent.ACTION_MOVE -> {
                // NOTE: 현재 무빙 업데이트는 시작점을 반환하지 않는다.
                var nextX = (initialX + (event.rawX - initialTouchX)).toInt()
                val nextY = (initialY + (event.rawY - initialTouchY)).toInt()

                // NOTE: 이동 가능한 가로 범위를 벗어나지 않도록 설정. 벗어난 만큼은 translationX 로 이동
                var overflowX = 0
                // For example, with a 1080px screen and a 100px wide view the limit is 980. A
                // nextX of 1030 gives x=980 and translationX=50, and a nextX of -30 gives x=0 and
                // translationX=-30.
                when {
                    nextX < 0 -> {
                        overflowX = nextX
                        nextX = 0
                    }
                    windowRightLimitX < nextX -> {
                        val limitX = windowRightLimitX
                        overflowX = nextX - limitX
                        nextX = limitX
                    }
                }

                // This changes the bound params object itself. The UPDATE callback is the only
                // signal sent after the change. nextY is not clamped.
                windowLayoutParams?.x = nextX
                windowLayoutParams?.y = nextY
                // This is set on every move, so dragging back inside the range returns
                // translationX to 0.
                translationX = overflowX.toFloat()

                onAction(LiveShowMiniPIPWindowLayoutParams.TouchAction.UPDATE)
            }
            MotionEvent.ACTION_UP -> {
                val currentX = translationX
                // With no overflow the window stays where it was dropped. Any nonzero overflow,
                // even one pixel, starts the slide-out and close.
                if (currentX == 0f)
                    return super.onTouchEvent(event)
                hideViewWithAnimation(currentX, onAction)
            }
        }
        return super.onTouchEvent(event)
    }

    @SuppressLint("Recycle")
    private fun hideViewWithAnimation(viewTranslationX: Float, onAction: (LiveShowMiniPIPWindowLayoutParams.TouchAction) -> Unit) {
        val endValue = when {
            viewTranslationX > 0f -> width.toFloat()
            viewTranslationX < 0f -> width.toFloat() * -1
            else -> return
        }
        // This slides from the current offset to a full view width in the same direction, over
        // 200ms.
        val animator = ValueAnimator.ofFloat(viewTranslationX, endValue)
        animator.duration = 200L
        animator.addUpdateListener { it ->
            (it.animatedValue as? Float)?.let { value ->
                this@LiveShowDraggableLayout.translationX = value
            }
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // CLOSE is sent only when the animation ends. Its cancel callback does nothing.
            override fun onAnimationEnd(animation: Animator) {
                // NOTE: 애니메이션 종료 후 View hide 처리
                this@LiveShowDraggableLayout.visibility = View.GONE
                onAction(LiveShowMiniPIPWindowLayoutParams.TouchAction.CLOSE)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        animator.start()
    }

}
