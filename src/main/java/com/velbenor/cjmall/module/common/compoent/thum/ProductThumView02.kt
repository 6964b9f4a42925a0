/*
 * A vertical thumbnail variant that reports THUM_VIEW02 when its type is unset and sizes its image
 * tag from the 50dp dimension.
 */
package com.velbenor.cjmall.module.common.compoent.thum

import android.content.Context
import android.util.AttributeSet

import com.velbenor.AppResources

class ProductThumView02 : ProductThumbVerticalView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initSetting(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initSetting(attrs)
    }

    override fun getThumbViewType(): ThumViewType? {
        if (thumViewType == null) {
            thumViewType = ThumViewType.THUM_VIEW02
        }
        return thumViewType
    }

    init {
        // getDimension returns pixels as a float, and toInt truncates the fraction, so 137.5
        // becomes 137.
        val size = context.resources.getDimension(AppResources.dimen.size_50dp).toInt()
        setImageTagSize(size)
    }

}
