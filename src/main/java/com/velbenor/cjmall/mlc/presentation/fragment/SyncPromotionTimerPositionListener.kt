/*
 * Before each frame is drawn, moves the promotion timer view vertically. It sits below the event
 * view while that view is visible, and otherwise just above the guide line. Positions come from
 * window coordinates and are applied as the timer's y.
 */
package com.velbenor.cjmall.mlc.presentation.fragment

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.velbenor.cjmall.common.view.promotion.PromotionTimerView
import com.velbenor.cjmall.extention.toPx

/**
 * 타이머 위치 동기화를 위한 리스너
 */
class SyncPromotionTimerPositionListener(
    private val eventView: View,
    private val timerView: PromotionTimerView,
    private val guideLine: View
) : ViewTreeObserver.OnPreDrawListener {
    
    override fun onPreDraw(): Boolean {
        // Reused for whichever view is measured; index 1 holds the window y coordinate.
        val location = IntArray(2)
        
        if (eventView.visibility == View.VISIBLE) {
            eventView.getLocationInWindow(location)
            
            // 이벤트 뷰의 y 좌표 + height + 타이머뷰 marginTop + 16만큼 이벤트 뷰 아래에 위치
            val height = location[1] + eventView.height
            val layoutParams = timerView.layoutParams
            // For example, an event view at y 300 with height 100 and a top margin of 8 gives 408
            // plus 16.toPx(). A missing margin counts as 0.
            timerView.y = (height + ((layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + 16.toPx()).toFloat()
        } else {
            // The timer's bottom lines up with the guide line, so a guide at 900 and a timer
            // height of 60 give y 840.
            guideLine.getLocationInWindow(location)

            // 가이드라인 윗쪽에 위치
            timerView.y = (location[1] - timerView.height).toFloat()
        }

        // Returning true lets the current frame draw.
        return true
    }
}
