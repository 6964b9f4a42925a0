/*
 * Square vertical product thumbnail whose view type resolves to THUM_VIEW06 on first query, which
 * makes the parent class hide the tag image and shrink the open-prep label for narrow widths.
 */
package com.velbenor.cjmall.module.common.compoent.thum

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.ColorInt

class ProductThumView06 : ProductThumbVerticalView {

    /**
     * Assigns THUM_VIEW06 only while thumViewType is still null, so a type already set elsewhere
     * is kept and returned.
     */
    override fun getThumbViewType(): ThumViewType? {
        if (thumViewType == null) {
            thumViewType = ThumViewType.THUM_VIEW06
        }
        return thumViewType
    }

    fun setLayoutRootBackground(@ColorInt color: Int) {
        setBackgroundColor(color)
    }

    constructor(context: Context) : super(context) {
        initSetting(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initSetting(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initSetting(attrs)
    }
}
