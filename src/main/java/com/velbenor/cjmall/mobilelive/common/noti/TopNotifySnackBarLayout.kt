/*
 * A LinearLayout that reports each layout pass to an optional listener, so the banner can start
 * its slide-in once its size is known.
 */
package com.velbenor.cjmall.mobilelive.common.noti

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class TopNotifySnackBarLayout : LinearLayout {
    interface OnLayoutChangedListener {
        fun onLayout()
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttrs: Int) : super(context,attrs,defStyleAttrs)

    private var layoutChangedListener :OnLayoutChangedListener? = null

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // This is called after super, so the children are already positioned. It fires on every
        // pass, even unchanged ones, until the listener is cleared.
        layoutChangedListener?.onLayout()
    }

    fun setLayoutChangedListener(listener: OnLayoutChangedListener?) {
        this.layoutChangedListener = listener
    }
}
