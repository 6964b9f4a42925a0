/*
 * Scrolls like a NestedScrollView, but touch interception can be switched off entirely; when on,
 * it declines to intercept a drag toward an edge it cannot scroll past.
 */
package com.velbenor.cjmall.purpledot.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.widget.NestedScrollView

class NonConsumingNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NestedScrollView(context, attrs) {

    /**
     * When false, onInterceptTouchEvent always returns false, leaving touches to the child views.
     */
    var shouldConsumeScroll: Boolean = true
    private var downY = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!shouldConsumeScroll) return false

        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
            }

            MotionEvent.ACTION_MOVE -> {
                // Measured from the DOWN position, so dy is the whole drag; down at y=100 and move
                // to y=130 gives dy=30.
                val dy = ev.y - downY
                // 위로 스크롤 (dy > 0)
                if (dy > 0 && !canScrollVertically(-1)) {
                    return false  // 부모에게 양보
                }
                // 아래로 스크롤 (dy < 0)
                if (dy < 0 && !canScrollVertically(1)) {
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

}
