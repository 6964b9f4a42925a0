package com.velbenor.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.common.util.OShoppingLog

class CustomViewPager : ViewPager {

    private val TAG = CustomViewPager::class.java.getSimpleName()

    private var skipMarginValue: Int = -1
    private var disableSwipe = false
    var downX: Float = 0.toFloat()
    var downY: Float = 0.toFloat()
    var moveX: Float = 0.toFloat()
    var moveY: Float = 0.toFloat()
    var isTouchedSide = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * 두 점을 잇는 선의 탄젠트 값이 범위 안에 있으면 가로 스크롤
     */
    private fun isScrollingToHorizontal(oldX: Float, oldY: Float, newX: Float, newY: Float): Boolean {
        // Float division never throws: a zero vertical delta gives ±Infinity and no movement gives
        // NaN, and both fail the check below, so this returns false.
        val tan = (newX - oldX) / (newY - oldY)
        try {
            // True when horizontal travel is at most vertical travel. For example, dx=10 and dy=20
            // give 0.5, so this returns true.
            if (Math.abs(tan) <= 1) {
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    override fun onInterceptTouchEvent(motionEvent: MotionEvent): Boolean {

        if (disableSwipe) return false

        val action = motionEvent.action

        when (action) {
            // 최초의 터치를 지정한다.
            MotionEvent.ACTION_DOWN -> {
                downX = motionEvent.x
                downY = motionEvent.y

                val displayWidth: Float = CommonUtil.getDisplayWidth(context).toFloat()

                // 드래깅 가능한 범위를 구한다.
                isTouchedSide = (downX < skipMarginValue) || (downX > displayWidth - skipMarginValue)

                // Claims the gesture on down so the parent cannot intercept before ACTION_MOVE
                // decides.
                parent.requestDisallowInterceptTouchEvent(true)
            }

            // 수평으로 Drag를 할 때만 부모 뷰에 DisallowIntercept가 동작해야 한다.
            MotionEvent.ACTION_MOVE -> {
                moveX = motionEvent.x
                moveY = motionEvent.y
                // Tangent를 이용하여 각을 구해서 캐치한다.
                val requestParentScrolling = isTouchedSide || isScrollingToHorizontal(
                    downX, downY,
                    moveX, moveY
                )

                // Calls isScrollingToHorizontal a second time only for the log output.
                OShoppingLog.DEBUG_LOG(TAG, "requestParentScrolling = $requestParentScrolling, isTouchedSide = $isTouchedSide, isScrollingToHorizontal = ${isScrollingToHorizontal(downX, downY, moveX, moveY)}")
                // A true result lets the parent intercept, and false keeps the gesture here. This
                // is re-evaluated on every move against the original down point.
                parent.requestDisallowInterceptTouchEvent(!requestParentScrolling)
            }
            // touch를 떼거나 취소했을 경우에는 값을 리셋한다.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                moveX = 0f
                moveY = 0f
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }

        // Only the parent's permission is adjusted here. ViewPager's own drag detection still runs
        // on every event.
        return super.onInterceptTouchEvent(motionEvent)
    }

    /**
     * 가장 큰 아이템 높이 만큼 뷰의 크기를 변경해준다.
     * 이러면 탭 전환할때 탭간 높이가 다르더라도 화면이 뜯어지지 않게 할 수 있다.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        var heightMeasureSpec = heightMeasureSpec
        var mode = View.MeasureSpec.getMode(heightMeasureSpec)
        // An EXACTLY height is used as given. Only wrap or unspecified heights are replaced with
        // the tallest child.
        if (mode == View.MeasureSpec.AT_MOST || mode == View.MeasureSpec.UNSPECIFIED) {
            // super has to be called in the beginning so the child views can be initialized.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            var height = 0
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                // An unspecified height spec lets each child report its natural height rather than
                // one capped by the pager.
                child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                val h = child.measuredHeight
                if (h > height) height = h
            }
            mode = View.MeasureSpec.EXACTLY
            // With no children this becomes an exact height of 0.
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, mode)
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {

        // The swipe lock is one-way, because no method clears disableSwipe.
        if (disableSwipe) {
            return false
        }

        return super.onTouchEvent(ev)
    }

    /**
     * viewpager를 스와이프할 수 없게 설정한다.
     */
    fun setDisableViewPager() {
        this.disableSwipe = true
    }

    /**
     * 드래깅을 막을 Margin 값을 설정한다.
     *
     * @param skipMarginVal 드래깅을 막을 Margin 값
     */
    fun setInterceptTouchEventMargin(skipMarginVal: Int) {
        // Compared against MotionEvent.x, so the value is in pixels.
        this.skipMarginValue = skipMarginVal
    }
}
