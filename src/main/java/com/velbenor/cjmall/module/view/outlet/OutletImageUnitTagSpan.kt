/*
 * ReplacementSpan that draws its text range as a tag. getSize reports the measured text width,
 * rounded to an int. draw fills a transparent rectangle of that width and the full line height,
 * then draws the text in color1_1. The text is centered vertically on the canvas height and raised
 * by 1dp.
 */
package com.velbenor.cjmall.module.view.outlet

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import androidx.core.content.ContextCompat
import com.velbenor.AppResources
import util.AspectRatioUtil

/**
 * Spannable 텍스트의 박스 태그
 */
class OutletImageUnitTagSpan(context: Context) : ReplacementSpan() {

    private var bottomMargin: Float
    private val rect: RectF = RectF()
    private val backgroundColor: Int
    private val foregroundColor: Int

    init {
        // 1dp in pixels; it is subtracted from the baseline, which shifts the drawn text upward.
        bottomMargin = context.resources.getDimension(AppResources.dimen.size_1dp)
        backgroundColor = ContextCompat.getColor(context, android.R.color.transparent)
        foregroundColor = ContextCompat.getColor(context, AppResources.color.color1_1)
    }

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val measureTextSize: Float = paint.measureText(text, start, end)
        rect.set(x, top.toFloat(), x + measureTextSize, bottom.toFloat())
        // The shared Paint's color is overwritten here and left as the foreground color after draw
        // returns.
        paint.color = backgroundColor
        canvas.drawRect(rect, paint)
        paint.color = foregroundColor
        // Centers on the whole canvas, not the line: with height 40, ascent -30 and descent 8, the
        // baseline is (40 - (-22)) / 2 = 31, minus bottomMargin.
        canvas.drawText(text, start, end, x, (canvas.height - (paint.descent() + paint.ascent())) / 2 - bottomMargin, paint)
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // fm is left untouched, so the span does not change the line's font metrics; only its
        // width is reported.
        return AspectRatioUtil.roundToInt(paint.measureText(text, start, end))
    }
}
