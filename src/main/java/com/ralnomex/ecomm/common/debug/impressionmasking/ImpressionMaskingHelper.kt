/*
 * Marks a view by installing a foreground drawable that outlines the view's bounds with a 10 px
 * stroke in a fixed color, replacing any foreground it had. The view is held weakly, and if it is
 * already gone at construction nothing is set. The drawable ignores alpha and color filters and
 * reports itself as translucent.
 */
package com.ralnomex.ecomm.common.debug.impressionmasking

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.View
import java.lang.ref.WeakReference

class ImpressionMaskingHelper(
    private val view: WeakReference<View>
) {

    init {
        setViewMasking()
    }

    private fun setViewMasking() {
        view.get()?.foreground = WebViewMaskingDrawable()
    }

    private inner class WebViewMaskingDrawable : Drawable() {

        private var borderPaint: Paint = Paint().apply {
            color = Color.parseColor("#fc1934")
            strokeWidth = 10f
            style = Paint.Style.STROKE
        }

        override fun draw(canvas: Canvas) {
            canvas.drawRect(bounds, borderPaint)
        }

        override fun setAlpha(alpha: Int) {}

        override fun setColorFilter(colorFilter: ColorFilter?) {}

        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
