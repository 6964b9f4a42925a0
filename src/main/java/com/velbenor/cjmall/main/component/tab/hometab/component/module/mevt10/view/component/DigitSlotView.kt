/*
 * Draws a single digit from 0 to 9 that can roll up through a wheel of digits to a new value.
 * Callers either jump straight to a digit with setDigitInstant, or call prepareAnimation and then
 * startAnimation. The animator moves progress from 0 to 1, and on each frame onDraw turns
 * startDigit, stepCount and progress into a scroll position and paints five consecutive digits
 * around it. Text style is held in one shared Paint, which also sets the measured width and the
 * vertical centring.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt10.view.component

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.core.content.ContextCompat

import com.velbenor.R

import app.date.TextFormatter

import kotlin.math.ceil
import kotlin.math.max

class DigitSlotView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
    }

    /**
     * Stored in pixels; setTextStyle converts its sp argument before storing it here.
     */
    private var textSizePx = spToPx(28f)
    private var textColorInt = ContextCompat.getColor(context, R.color.color3_29)
    private var digitTypeface: Typeface = Typeface.DEFAULT

    private var startDigit = 0
    private var endDigit = 0
    /**
     * Number of one-digit steps rolled forward from startDigit during one animation; zero means
     * the digit does not move.
     */
    private var stepCount = 0

    /**
     * Fraction of the roll that has run, from 0 to 1; with stepCount 0, a value of 1 shows
     * startDigit at rest.
     */
    private var progress = 1f
    private var animator: ValueAnimator? = null

    /**
     * Height of one slot in the wheel and the view's desired height; it does not change with the
     * text size.
     */
    private val digitHeight: Int =
        TextFormatter.dpToPx(context, 14)

    init {
        updatePaint()
    }

    fun setTextStyle(
        textSizeSp: Float,
        textColor: Int,
        typeface: Typeface
    ) {
        textSizePx = spToPx(textSizeSp)
        textColorInt = textColor
        digitTypeface = typeface
        updatePaint()
        requestLayout()
        invalidate()
    }

    /**
     * Shows digit at rest, because with stepCount 0 and progress 1 the drawn position is exactly
     * digit slots down the wheel.
     */
    fun setDigitInstant(digit: Int) {
        startDigit = digit
        endDigit = digit
        stepCount = 0
        progress = 1f

        animator?.cancel()
        invalidate()
    }

    /**
     * Sets up a roll but leaves progress at 0, so from stays on screen until startAnimation runs.
     */
    fun prepareAnimation(from: Int, to: Int) {
        startDigit = from
        endDigit = to
        stepCount = calcStepCount(from, to)

        progress = 0f
        animator?.cancel()
        invalidate()
    }

    /**
     * Replaces any running animator and rolls whatever the last prepareAnimation or
     * setDigitInstant call set up, at a steady speed over durationMillis.
     */
    fun startAnimation(durationMillis: Long = 1000L) {
        animator?.cancel()

        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = durationMillis
            interpolator = LinearInterpolator()

            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }

            start()
        }
    }

    /**
     * Stops the roll where it is and keeps progress at its last value, so the wheel can rest
     * between two digits until the next set or prepare call.
     */
    fun cancelAnimation() {
        animator?.cancel()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Uses the widest of the ten digit glyphs, so the width does not change as the digit
        // rolls.
        val width =
            ceil((getMaxDigitWidth() + paddingLeft + paddingRight).toDouble()).toInt()

        val desiredWidth = width
        val desiredHeight = digitHeight

        setMeasuredDimension(
            resolveSize(desiredWidth, widthMeasureSpec),
            resolveSize(desiredHeight, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val contentWidth =
            width - paddingLeft - paddingRight

        val contentHeight =
            height - paddingTop - paddingBottom

        val centerX =
            paddingLeft + contentWidth / 2f

        val centerY =
            paddingTop + contentHeight / 2f

        val totalScroll =
            stepCount * digitHeight * progress

        // Worked example: rolling 7 to 2 gives stepCount 5. At progress 0.5 the scroll is 2.5
        // slots and rawPosition is 9.5 slots, so topDigit is 9 and offsetWithinSlot is half a
        // slot. At progress 1 rawPosition is 12 slots and digit 2 sits at the centre.
        val rawPosition =
            startDigit * digitHeight + totalScroll

        val topDigit =
            (rawPosition / digitHeight).toInt()

        val offsetWithinSlot =
            rawPosition % digitHeight

        // Draw the neighbouring digits above and below so the roll looks continuous
        for (offset in -2..2) {
            // Adding 10 before the second modulo keeps the digit in 0..9 when topDigit + offset is
            // negative; for example, -2 becomes 8.
            val digit =
                (((topDigit + offset) % 10) + 10) % 10

            // Higher digits are drawn lower, so as rawPosition grows the whole strip moves up by
            // offsetWithinSlot.
            val y =
                centerY + offset * digitHeight - offsetWithinSlot +
                        getBaselineOffset()

            canvas.drawText(
                digit.toString(),
                centerX,
                y,
                paint
            )
        }
    }

    // Equal digits roll a full turn; otherwise roll forward, wrapping past 9
    private fun calcStepCount(from: Int, to: Int): Int {
        if (from == to) return 10
        // For example, from 7 to 2 gives 5 steps, passing through 8, 9, 0, 1 and then 2.
        return if (to >= from) to - from else (to + 10 - from)
    }

    private fun getMaxDigitWidth(): Float {
        var maxWidth = 0f

        for (i in 0..9) {
            maxWidth = max(
                maxWidth,
                paint.measureText(i.toString())
            )
        }

        return maxWidth
    }

    private fun getBaselineOffset(): Float {
        val fontMetrics = paint.fontMetrics

        // Ascent is negative, so this shifts the baseline down by half the span from ascent to
        // descent, which centres the glyph vertically on y.
        return -(fontMetrics.ascent + fontMetrics.descent) / 2f
    }

    private fun spToPx(sp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp,
            resources.displayMetrics
        )
    }

    /**
     * Must run after every style change, because measuring, drawing and the baseline offset all
     * read this paint.
     */
    private fun updatePaint() {
        paint.color = textColorInt
        paint.textSize = textSizePx
        paint.typeface = digitTypeface
    }
}
