/*
 * A web view that keeps horizontal drags for itself: it remembers where a touch went down and, on
 * each move, compares horizontal with vertical distance to decide whether ancestors may intercept,
 * then lets the base class handle the event.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mjsp01a.component

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import com.velbenor.cjmall.common.view.webview.CustomWebView

import kotlin.math.abs

class ModuleWebView : CustomWebView {

    /**
     * Only ACTION_DOWN sets these, so moves are measured from where the gesture started.
     */
    private var oldX: Float = 0f
    private var oldY: Float = 0f

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    constructor(context: Context) : super(context)

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event!!.action) {
            MotionEvent.ACTION_DOWN -> {
                oldY = event.y
                oldX = event.x
            }
            MotionEvent.ACTION_MOVE -> {
                val oldDiffY = abs(oldY - event.y)
                val oldDiffX = abs(oldX - event.x)

                // For example, a touch down at (10,10) that moves to (40,20) gives 30 > 10, so
                // ancestors are asked not to intercept; equal distances take the else branch.
                if (oldDiffX > oldDiffY) {
                    requestDisallowInterceptTouchEvent(true)
                } else {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }

        return super.onTouchEvent(event)
    }
}
