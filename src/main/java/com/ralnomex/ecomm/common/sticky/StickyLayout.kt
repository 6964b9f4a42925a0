/*
 * FrameLayout that takes its vertical scroll ability and nested scrolling flag from its first
 * child, so parents asking it get the wrapped content's answers. The first child is looked up
 * lazily during measure or layout and then kept, even if children change later; until then the
 * FrameLayout defaults apply.
 */
package com.ralnomex.ecomm.common.sticky

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

internal class StickyLayout : FrameLayout {
    private var firstChildView: View? = null

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    private fun findFirstView() {
        // With no children the field stays null and the next pass tries again.
        if (childCount > 0) firstChildView = getChildAt(0)
    }

    override fun canScrollVertically(direction: Int): Boolean {
        return if (firstChildView == null) super.canScrollVertically(direction) else firstChildView!!.canScrollVertically(
            direction
        )
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return if (firstChildView == null) super.isNestedScrollingEnabled() else firstChildView!!.isNestedScrollingEnabled
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (firstChildView == null) findFirstView()
        super.onLayout(changed, left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (firstChildView == null) findFirstView()


    }
}
