/*
 * Linear layout used as the bar's root. After each layout pass it calls one optional listener,
 * which lets TopNotifySnackBar start its slide-in once the bar's height is known.
 */
package com.velbenor.cjmall.mlc.presentation.component.noti

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class TopNotifySnackBarLayout : LinearLayout {
    interface OnLayoutChangedListener {
        fun onLayout()
    }

    private var layoutChangedListener: OnLayoutChangedListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttrs: Int) : super(context, attrs, defStyleAttrs)

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        // Called after super.onLayout, so the children are placed and the height is final.
        layoutChangedListener?.onLayout()
    }

    fun setLayoutChangedListener(listener: OnLayoutChangedListener?) {
        layoutChangedListener = listener
    }
}
