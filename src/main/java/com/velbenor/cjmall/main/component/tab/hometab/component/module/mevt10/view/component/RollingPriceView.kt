/*
 * Shows a non-negative whole number with thousands grouping as a row of rolling digit slots, with
 * plain text views for the separators. setValue jumps straight to a number. animateValue first
 * lines up the old and new strings to the same digit count by left-padding with zeros, and
 * rebuilds the row when their layouts differ. It then shows the old value at once and, in a posted
 * callback, starts every slot rolling from its old digit to its new one. pendingRollId lets a
 * later call cancel a roll that has been posted but not yet run, and currentFormatted records the
 * last string shown, which later syncs and restyles read.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt10.view.component

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import java.text.DecimalFormat

import kotlin.math.max

class RollingPriceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Groups digits in threes; the pattern has no fraction part.
     */
    private val formatter = DecimalFormat("#,###")

    /**
     * Digit slots in left-to-right order; the n-th entry shows the n-th digit of the string the
     * row was built from.
     */
    private val digitViews = mutableListOf<DigitSlotView>()

    private var currentValue = 0L

    /**
     * Last string recorded as shown; it stays empty until setValue runs or a posted roll starts.
     */
    private var currentFormatted = ""

    /**
     * Increased by every animateValue and setValue call; a posted roll runs only if this still
     * holds the id it was given.
     */
    private var pendingRollId = 0

    /**
     * Separator views in left-to-right order, matched by position to the non-digit tokens of
     * currentFormatted.
     */
    private val fixedViews = mutableListOf<AppCompatTextView>()

    var animationDuration: Long = 1000L

    /**
     * Each style setter restyles every existing child right away.
     */
    var numberTextSizeSp: Float = 18f
        set(value) {
            field = value
            applyTextStyleToAll()
        }

    var numberTextColor: Int = 0xFF37F4B4.toInt()
        set(value) {
            field = value
            applyTextStyleToAll()
        }

    var pretendardTypeface: Typeface = Typeface.DEFAULT
        set(value) {
            field = value
            applyTextStyleToAll()
        }

    init {
        orientation = HORIZONTAL
        gravity = android.view.Gravity.CENTER_VERTICAL
    }

    fun animateValue(fromValue: Long, toValue: Long) {
        // Negative inputs are clamped to 0.
        val safeFrom = fromValue.coerceAtLeast(0L)
        val safeTo = toValue.coerceAtLeast(0L)

        val fromText = formatValue(safeFrom)
        val toText = formatValue(safeTo)

        cancelAnimations()

        // Slots are rebuilt for the padded toText when none exist yet, when the strings differ in
        // length or separator positions, e.g. "999" and "1,000", or when the slot count differs.
        val slotText = padStartDigitsLike(toText, fromText)
        if (childCount == 0 || !hasSameStructure(fromText, toText) || digitViews.size != slotText.count { it.isDigit() }) {
            build(slotText)
        }

        // Example of growth: from 999 to 1,000, the row is built for "1,000" and the start is
        // padded to "0,999", so the slots roll 0 to 1, 9 to 0, 9 to 0 and 9 to 0.
        val fromNormalized =
            padStartDigitsLike(fromText, toText)

        // Example of shrinking: from 1,000 to 999, the slots are built for "0,999", the start
        // stays "1,000" and toNormalized becomes "0,999", so the leading slot rolls from 1 to 0
        // and stays visible as 0.
        val toNormalized =
            padStartDigitsLike(toText, fromNormalized)

        // Without this, a rebuilt row would show the target digits it was built from until the
        // posted roll starts.
        syncImmediately(fromNormalized)

        // Posted so newly built slots are attached before their animators start. currentValue and
        // currentFormatted change only once this runs. A later setValue or animateValue skips it.
        val rollId = ++pendingRollId
        post {
            if (rollId != pendingRollId) return@post
            prepareDigits(fromNormalized, toNormalized)
            startAllDigits()

            // Recorded after the animators start, so currentValue already names the target while
            // the slots are still rolling.
            currentValue = safeTo
            currentFormatted = toText
        }
    }

    /**
     * Stops each slot where it is, so digits may rest partway through a roll until the next set or
     * animate call.
     */
    fun cancelAnimations() {
        digitViews.forEach {
            it.cancelAnimation()
        }
    }

    /**
     * Each assignment below already restyles everything through its setter, and the final call
     * repeats that pass once more.
     */
    fun setTextStyle(
        numberTextSizeSp: Float = this.numberTextSizeSp,
        numberTextColor: Int = this.numberTextColor,
        typeface: Typeface = this.pretendardTypeface
    ) {
        this.numberTextSizeSp = numberTextSizeSp
        this.numberTextColor = numberTextColor
        this.pretendardTypeface = typeface
        applyTextStyleToAll()
    }

    private fun applyTextStyleToAll() {
        digitViews.forEach {
            it.setTextStyle(
                textSizeSp = numberTextSizeSp,
                textColor = numberTextColor,
                typeface = pretendardTypeface
            )
        }

        // Separator texts are applied again from currentFormatted and matched to fixedViews in
        // order; tokens past the last view are skipped.
        val tokens = tokenize(currentFormatted)

        var fixedIndex = 0
        tokens.forEach { token ->
            if (token is Token.Fixed && fixedIndex < fixedViews.size) {
                applyFixedStyle(fixedViews[fixedIndex], token.text)
                fixedIndex++
            }
        }

        requestLayout()
        invalidate()
    }

    fun setValue(value: Long) {
        // Makes any roll posted by animateValue that has not run yet skip itself.
        pendingRollId++
        currentValue = value.coerceAtLeast(0L)
        currentFormatted = formatValue(currentValue)

        // Slots are built on first use or when the digit count changes; otherwise values are
        // written into the existing slots.
        if (childCount == 0 || digitViews.size != currentFormatted.count { it.isDigit() }) {
            build(currentFormatted)
        }

        // currentFormatted was just set to this same string, so syncImmediately applies no padding
        // here.
        syncImmediately(currentFormatted)
    }

    private fun formatValue(value: Long): String {
        return formatter.format(value)
    }

    /**
     * True when both strings have the same length and a digit or a non-digit at each matching
     * position; "1,234" and "9,876" match, while "999" and "1,000" do not.
     */
    private fun hasSameStructure(from: String, to: String): Boolean {
        if (from.length != to.length) return false

        for (i in from.indices) {
            val f = from[i]
            val t = to[i]

            val bothDigit = f.isDigit() && t.isDigit()
            val notDigit = !f.isDigit() && !t.isDigit()

            if (!bothDigit && !notDigit) {
                return false
            }
        }

        return true
    }

    /**
     * Pairs characters by position after equalising the digit counts, and gives each digit slot
     * its from and to digit; non-digit positions are skipped and digits past the last slot are
     * ignored.
     */
    private fun prepareDigits(fromFormatted: String, toFormatted: String) {
        val fromText = padStartDigitsLike(fromFormatted, toFormatted)
        val toText = padStartDigitsLike(toFormatted, fromText)

        var digitIndex = 0

        for (i in toText.indices) {
            val fromChar = fromText[i]
            val toChar = toText[i]

            if (fromChar.isDigit() && toChar.isDigit()) {
                if (digitIndex < digitViews.size) {
                    digitViews[digitIndex].prepareAnimation(
                        fromChar.digitToInt(),
                        toChar.digitToInt()
                    )
                }

                digitIndex++
            }
        }
    }

    private fun startAllDigits() {
        digitViews.forEach {
            it.startAnimation(animationDuration)
        }
    }

    private fun syncImmediately(formatted: String) {
        // With no value shown yet, the string is its own reference and is used as is; otherwise it
        // is zero-padded to the digit count of the last string shown.
        val referenceFormatted = currentFormatted.ifEmpty { formatted }

        val normalizedFormatted =
            padStartDigitsLike(formatted, referenceFormatted)

        var digitIndex = 0

        for (char in normalizedFormatted) {
            if (char.isDigit()) {
                if (digitIndex < digitViews.size) {
                    digitViews[digitIndex].setDigitInstant(char.digitToInt())
                }

                digitIndex++
            }
        }
    }

    /**
     * Cancels and removes all slots, then recreates one child per character of the string, so the
     * indexes in digitViews and fixedViews start again from zero.
     */
    private fun build(formatted: String) {
        cancelAnimations()
        removeAllViews()
        digitViews.clear()
        fixedViews.clear()

        val tokens = tokenize(formatted)

        tokens.forEach { token ->
            when (token) {
                is Token.Digit -> {
                    val digitView = DigitSlotView(context).apply {
                        setTextStyle(
                            textSizeSp = numberTextSizeSp,
                            textColor = numberTextColor,
                            typeface = pretendardTypeface
                        )

                        // Starts at rest on its own digit.
                        setDigitInstant(token.value)
                    }

                    addView(
                        digitView,
                        LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    )

                    digitViews.add(digitView)
                }

                is Token.Fixed -> {
                    val textView = createFixedTextView(token.text)

                    addView(
                        textView,
                        LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    )

                    fixedViews.add(textView)
                }
            }
        }
    }

    /**
     * One token per character: digits become Digit tokens and everything else becomes Fixed.
     */
    private fun tokenize(formatted: String): List<Token> {
        val result = mutableListOf<Token>()

        formatted.forEach { char ->
            if (char.isDigit()) {
                result.add(Token.Digit(char.digitToInt()))
            } else {
                result.add(Token.Fixed(char.toString()))
            }
        }

        return result
    }

    // Left-pads the digits of source with zeros up to target's digit count and regroups them by thousands
    private fun padStartDigitsLike(source: String, target: String): String {
        val sourceDigitCount =
            source.count { it.isDigit() }

        val targetDigitCount =
            target.count { it.isDigit() }

        // When the source is already long enough it is returned unchanged, with its own
        // separators.
        if (sourceDigitCount >= targetDigitCount) {
            return source
        }

        val missingDigitCount =
            targetDigitCount - sourceDigitCount

        val digitsOnly =
            source.filter { it.isDigit() }

        val paddedDigits =
            "0".repeat(missingDigitCount) + digitsOnly

        // Example: "7" against "123" gives groupCount 0 and returns "007"; "999" against "1,000"
        // pads to "0999", groupCount is 1, and regrouping from the right gives "0,999".
        val groupCount =
            max(0, (targetDigitCount - 1) / 3)

        if (groupCount == 0) {
            return paddedDigits
        }

        return paddedDigits
            .reversed()
            .chunked(3)
            .joinToString(",")
            .reversed()
    }

    /**
     * Builds a separator as centred plain text, styled like the digits.
     */
    private fun createFixedTextView(text: String): AppCompatTextView {
        return AppCompatTextView(context).apply {
            gravity = android.view.Gravity.CENTER
            includeFontPadding = false
            this.text = text

            applyFixedStyle(this, text)
        }
    }

    private fun applyFixedStyle(textView: AppCompatTextView, text: String) {
        textView.apply {
            this.text = text
            typeface = pretendardTypeface
            setTextSize(TypedValue.COMPLEX_UNIT_SP, numberTextSizeSp)
            setTextColor(numberTextColor)
        }
    }

    /**
     * Pieces of a formatted string: a digit that can roll, or a fixed piece of text.
     */
    private sealed class Token {
        data class Digit(val value: Int) : Token()
        data class Fixed(val text: String) : Token()
    }
}
