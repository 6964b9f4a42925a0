package com.velbenor.cjmall.common.view

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view that fills its padded width and keeps the top of the image, cropping below.
 */
class TopCropImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    init {
        scaleType = ImageView.ScaleType.MATRIX
    }

    override fun setFrame(left: Int, top: Int, right: Int, bottom: Int): Boolean {
        val changed = super.setFrame(left, top, right, bottom)
        val d = drawable ?: return changed
        if (d.intrinsicWidth <= 0) return changed
        val scale = (width - paddingLeft - paddingRight).toFloat() / d.intrinsicWidth
        imageMatrix = Matrix().apply { setScale(scale, scale) }
        return changed
    }
}
