/*
 * Covers a WebView with a translucent fill and a translucent X by installing a custom Drawable as
 * its foreground. The drawable reads the WebView through the shared weak reference on every draw,
 * so drawing stops once the WebView is gone.
 */
package com.ralnomex.ecomm.common.debug.webviewmasking

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.webkit.WebView
import java.lang.ref.WeakReference

class WebViewMaskingHelper(
    private val webView: WeakReference<WebView>
) {
    init {
        setWebViewMasking()
    }

    private fun setWebViewMasking() {
        // The foreground is set once, at construction. If the WebView is already gone by then,
        // nothing is installed.
        webView.get()?.foreground = WebViewMaskingDrawable()
    }

    private inner class WebViewMaskingDrawable : Drawable() {

        override fun draw(canvas: Canvas) {
            val targetWebView = webView.get() ?: return
            // The canvas is in scrolled content coordinates, so the scroll offset is added. For
            // example, with scrollY 500 and height 800, bottom is 1300, which is the lower edge of
            // the visible area.
            val right = (targetWebView.scrollX + targetWebView.getWidth()).toFloat()
            val bottom = (targetWebView.scrollY + targetWebView.getHeight()).toFloat()

            // The fill starts at 0,0, so it also covers content already scrolled past, up to the
            // visible bottom-right corner.
            canvas.drawRect(
                0f, 0f,
                right,
                bottom,
                bgPaint
            )

            // The two diagonals span only the visible rectangle, from the scrolled top-left corner
            // to bottom-right, and then from top-right to bottom-left.
            canvas.drawLine(
                targetWebView.scrollX.toFloat(),
                targetWebView.scrollY.toFloat(),
                right,
                bottom,
                crossXPaint
            )
            canvas.drawLine(
                right,
                targetWebView.scrollY.toFloat(),
                targetWebView.scrollX.toFloat(),
                bottom,
                crossXPaint
            )
        }

        private val bgPaint = Paint().apply {
            color = Color.parseColor("#4d007A78")
            style = Paint.Style.FILL
        }

        private val crossXPaint = Paint().apply {
            color = Color.parseColor("#33fc1934")
            style = Paint.Style.STROKE
            strokeWidth = 3.5f
        }

        /**
         * Alpha and colour filter requests are ignored, and the drawable always reports itself as
         * translucent.
         */
        override fun setAlpha(alpha: Int) = Unit
        override fun setColorFilter(colorFilter: ColorFilter?) = Unit
        override fun getOpacity(): Int {
            return PixelFormat.TRANSLUCENT
        }
    }
}
