/*
 * Outlines a view by installing a bordered drawable as its foreground. The helper holds the view
 * only through a weak reference and installs the drawable once, from its initializer; nothing is
 * drawn below API 23 or if the view is already gone.
 */
package com.velbenor.common.debug.impressionmasking

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import java.lang.ref.WeakReference

/**
 * Display ads view area check and masking view.
 */
class ImpressionMaskingHelper(private val view: WeakReference<View>) {

    init {
        setViewMasking()
    }

    /** set border view, when impression view is displayed area. */
    private fun setViewMasking() {

        // View.foreground can only be set from API 23.
        if (Build.VERSION.SDK_INT >= 23) {
            view.get()?.foreground = WebViewMaskingDrawable()
        }
    }

    /**
     * impression target view.
     * set view border.
     */
    private inner class WebViewMaskingDrawable : Drawable() {

        private var borderPaint = Paint().apply {
            color = Color.parseColor("#fc1934")
            strokeWidth = 10f
            style = Paint.Style.STROKE
        }

        override fun draw(canvas: Canvas) {
            // The stroke straddles the bounds edge, so about half its 10 px width lies inside the
            // view.
            canvas.drawRect(bounds, borderPaint)
        }

        /**
         * Alpha and color filter requests are ignored, so the border always keeps the paint as
         * configured.
         */
        override fun setAlpha(alpha: Int) {}

        override fun setColorFilter(colorFilter: ColorFilter?) {}

        override fun getOpacity(): Int {
            // Only the outline is painted, so the content under it stays visible.
            return PixelFormat.TRANSLUCENT
        }
    }
}
