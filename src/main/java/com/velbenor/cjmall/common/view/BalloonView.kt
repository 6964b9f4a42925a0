/*
 * Draws a text view as a speech bubble: a rounded bar in one color, with a small triangular caret
 * pointing down from its bottom center. The fill color comes from the balloonBackgroundColor
 * attribute and the caret size from dimension resources, and all of these are fixed at
 * construction. The background drawable reads the view's current width and height on every draw,
 * so the shape follows size changes.
 */
package com.velbenor.cjmall.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.velbenor.R

class BalloonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = android.R.attr.textViewStyle) : AppCompatTextView(context, attrs, defStyle) {
    private val caretHeight: Float
    private val caretWidth: Float
    private val backgroundColor: Int
    private val bgPaint: Paint
    private val caretPaint: Paint

    init {
        this.caretHeight = context.resources.getDimension(R.dimen.size_4dp)
        this.caretWidth = context.resources.getDimension(R.dimen.size_8dp)
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.BalloonView)
        this.backgroundColor = attributes.getColor(
            R.styleable.BalloonView_balloonBackgroundColor, ContextCompat.getColor(context, R.color.color1_1))
        attributes.recycle()

        bgPaint = Paint().apply {
            color = this@BalloonView.backgroundColor
            isAntiAlias = true
        }

        caretPaint = Paint().apply {
            color = this@BalloonView.backgroundColor
            style = Paint.Style.FILL
        }

        // Reserve room below the text for the caret
        setPadding(paddingStart, paddingTop, paddingStart, paddingBottom + caretHeight.toInt())

        // Rounded bubble with a downward caret centered at the bottom
        background = object : Drawable() {
            override fun draw(canvas: Canvas) {
                val width = width.toFloat()
                val height = height.toFloat()

                // The bar leaves the bottom caretHeight free for the caret. Its corner radius is
                // half the bar height, so both ends are fully round.
                canvas.drawRoundRect(RectF(0f, 0f, width, height - caretHeight), cornerRadius, cornerRadius, bgPaint)

                // The triangle's base lies on the bar's bottom edge. For a 100px-wide view with an
                // 8px caret, the base spans 46 to 54 and the tip sits at 50 on the view's bottom.
                val path = Path().apply {
                    moveTo(caretStartPadding, height - caretHeight)
                    lineTo(caretStartPadding + caretWidth, height - caretHeight)
                    lineTo(caretStartPadding + caretWidth / 2, height)
                    close()
                }

                canvas.drawPath(path, caretPaint)
            }

            override fun setAlpha(alpha: Int) { }
            override fun setColorFilter(colorFilter: ColorFilter?) { }
            // Translucent because the corners and the space beside the caret stay unpainted.
            override fun getOpacity() = PixelFormat.TRANSLUCENT
        }
    }

    /**
     * With a 40px-tall view and a 4px caret, the bar is 36px tall and the radius is 18px.
     */
    private val cornerRadius: Float
        get() = (height - caretHeight) / 2
    private val caretStartPadding: Float
        get() = (width - caretWidth) / 2
}
