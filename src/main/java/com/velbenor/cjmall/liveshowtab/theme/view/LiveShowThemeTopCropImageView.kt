/*
 * Image view that scales its drawable uniformly to fill the inner width, keeping the top edge
 * fixed so extra height is cut at the bottom. The constructors set MATRIX scale type so setFrame's
 * matrix takes effect.
 */
package com.velbenor.cjmall.liveshowtab.theme.view

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

class LiveShowThemeTopCropImageView:AppCompatImageView {
    constructor(context: Context) : super(context) { scaleType = ImageView.ScaleType.MATRIX }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { scaleType = ImageView.ScaleType.MATRIX }
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) { scaleType = ImageView.ScaleType.MATRIX }

    override fun setFrame(left: Int, top: Int, right: Int, bottom: Int): Boolean {
        super.setFrame(left, top, right, bottom)

        drawable ?: return false // drawable 받을때까지

        val matrix = Matrix()
        val maximumScreenWidth = width - paddingLeft - paddingRight
        val displayedWidth = drawable.intrinsicWidth
        // An image already as wide as the inner width keeps the current matrix.
        if( displayedWidth == maximumScreenWidth){
            return false
        }else {
            // E.g. an inner width of 1080 and an image width of 540 give a scale of 2.0 on both
            // axes.
            val scaleFactor = maximumScreenWidth.toFloat() / displayedWidth.toFloat()

            matrix.setScale(scaleFactor, scaleFactor)
            imageMatrix = matrix
        }
        return true
    }
}
