/*
 * LinearLayout that reports each layout pass to an optional listener, which lets TopNotifySnackBar
 * start its slide-in once the bar has a measured height.
 */
package com.velbenor.cjmall.mlc.noti

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class TopNotifySnackBarLayout : LinearLayout {
    private var layoutChangedListener: OnLayoutChangedListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttrs: Int) : super(
        context,
        attrs,
        defStyleAttrs
    )

    interface OnLayoutChangedListener {
        fun onLayout()
    }

    fun setLayoutChangedListener(listener: OnLayoutChangedListener?) {
        layoutChangedListener = listener
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // The callback runs after super.onLayout, so children are placed and the height is final
        // when it fires. It fires on every pass until the listener is cleared.
        layoutChangedListener?.onLayout()
    }
}
