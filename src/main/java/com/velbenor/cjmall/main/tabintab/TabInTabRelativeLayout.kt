/*
 * A RelativeLayout subclass that adds no behaviour of its own; both constructors only pass the
 * context and XML attributes to the parent.
 */
package com.velbenor.cjmall.main.tabintab

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class TabInTabRelativeLayout: RelativeLayout {

    companion object {
        private var TAG = TabInTabRelativeLayout::class.java.simpleName
    }

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet): super(context, attrs)
}
