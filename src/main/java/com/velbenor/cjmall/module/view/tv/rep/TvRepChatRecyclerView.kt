/*
 * Hides the list's bottom fading edge and refuses every touch event without passing it on, so the
 * list moves only when code scrolls it.
 */
package com.velbenor.cjmall.module.view.tv.rep

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class TvRepChatRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {


    /**
     * recylerView 바닥에 fading edge 줄을 제거
     */
    override fun getBottomFadingEdgeStrength(): Float {
        return 0f
    }

    /**
     * Returns false without calling super, so no child gets the touch and the event is not
     * consumed.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }
}
