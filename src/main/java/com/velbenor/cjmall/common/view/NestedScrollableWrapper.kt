package com.velbenor.cjmall.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.velbenor.cjmall.common.utils.CommonUtil
import kotlin.math.abs
import kotlin.math.sign

/**
 * 부모 ViewPager2 안에서 가로로 스크롤되는 자식 뷰를 감싸, 부모의 터치 가로채기 허용 여부를 조정하는 custom view입니다.
 * 1. onInterceptTouchEvent 에서 터치 위치와 이동량을 보고 parent 의 intercept 허용 여부를 결정
 * 2. 자식 뷰가 해당 방향으로 scroll 될 수 있는지 확인하기 위한 canChildScroll 을 구현
 * 3. 자식 뷰는 이 custom view 의 첫 번째 child 로 두어야 위의 작업들이 정상적으로 수행됨.
 * */
class NestedScrollableWrapper : FrameLayout {
    private var initialX = 0f
    private var initialY = 0f

    var isTouchedSide = false
    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * A negative value turns off all intercept handling until setMarginInterceptValue is called.
     */
    private var marginInterceptValue: Int = -1

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setMarginInterceptValue(marginValue: Int) {
        marginInterceptValue = marginValue
    }

    /**
     * 터치 이벤트를 parent viewpager2 가 가로챌 수 있게 할지 막을지 결정하는 함수.
     * 다음의 경우에는 동작하지 않음.
     * 1) parent 중 ViewPager2가 없는 경우
     * 2) ViewPager2의 orientation 이 가로 방향이 아닌 경우
     * 3) MarginInterceptValue 가 음수인 경우. 이 값은 화면 양쪽 끝에서 얼마만큼의 영역을 side 로 볼지 정의함.
     * 4) 자식 뷰가 좌우 어느 쪽으로도 scroll 될 수 없는 경우
     * */
    private fun handleInterceptTouchEvent(e: MotionEvent) {
        val viewPager = getParentViewPager() ?: return
        val orientation = viewPager.orientation
        if (orientation != ViewPager2.ORIENTATION_HORIZONTAL) return

        if (marginInterceptValue < 0) return

        // If the child cannot scroll either way, the parent keeps its default interception.
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return
        }

        if (e.action == MotionEvent.ACTION_DOWN) {
            initialX = e.x
            initialY = e.y
            // 부모 뷰가 touch event 를 intercept하지 않도록 함.
            parent.requestDisallowInterceptTouchEvent(true)
            val displayWidth = CommonUtil.getDisplayWidth(getParentViewPager()!!.context).toFloat()

            // A touch is a side touch when it lands within marginInterceptValue of either edge of
            // the display width. For example, with margin 40 and width 1080, that means x < 40 or
            // x > 1040.
            isTouchedSide = initialX < marginInterceptValue || initialX > displayWidth - marginInterceptValue
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val dx = e.x - initialX
            val dy = e.y - initialY
            // Horizontal and vertical travel are compared at the same scale. For example, dx 300
            // with dy 5 counts as horizontal, and dx 5 with dy 300 lets the parent intercept.
            val scaledDx = abs(dx) * 1f
            val scaledDy = abs(dy) * 1f

            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                if (scaledDy > scaledDx) {
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // The child keeps a horizontal drag only when it can scroll that way and the
                    // touch began in a side zone.
                    if (canChildScroll(orientation, dx) && isTouchedSide) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouchEvent(e)
        // This view never intercepts for itself. It only switches whether the parent may
        // intercept.
        return super.onInterceptTouchEvent(e)
    }

    /**
     * 자식 뷰가 주어진 orientation 방향으로 scroll 할 수 있는 지를 반환함.
     *
     * 1) orientation 이 범위 외의 값이면 IllegalArgumentException 에러 발생
     * 2) 생성된 customView 내부의 child 가 없으면 false 반환
     * 3) 스크롤 방향은 delta 의 부호를 반대로 하여 사용함.
     * */
    private fun canChildScroll(orientation: Int, dx: Float): Boolean {
        // A positive dx, a finger moving right, maps to -1, which checks scrolling toward the
        // start. A dx of 0 maps to 0.
        val degree = -sign(dx).toInt()
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> getChild()?.canScrollHorizontally(degree)
            ViewPager2.ORIENTATION_VERTICAL -> getChild()?.canScrollVertically(degree)
            else -> throw IllegalArgumentException()
        } ?: false
    }

    private fun getChild(): View? {
        return if (childCount > 0) {
            getChildAt(0)
        } else {
            null
        }
    }

    /**
     * 내 parents 중 가장 가까운 ViewPager2를 찾아 반환한다.
     */
    private fun getParentViewPager(): ViewPager2? {
        var v: View? = parent as? View
        while (v != null && v !is ViewPager2) {
            v = v.parent as? View
        }
        // This is null when no ancestor is a ViewPager2, and that turns off all handling.
        return v as? ViewPager2
    }
}
