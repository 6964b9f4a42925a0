/*
 * Measures the view as a single line and shrinks its measured width to fit its text. On each
 * measure it lays out the whole text on one unwrapped line; if that exceeds the available width,
 * it binary-searches for the longest prefix that fits and stores it in fittedText.
 */
package com.velbenor.cjmall.common.textview

import android.content.Context
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import util.AspectRatioUtil

/**
 * 부모 너비에 맞게 출력 가능한 만큼 글자 수를 줄여서 출력 하게 만드는 TextView.
 */
class FitSingleLineTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): AppCompatTextView(context, attrs, defStyleAttr) {
    private var fittedText = ""
    private var calculatedWidth = 0

    init {
        isSingleLine = true
        maxLines = 1
    }

    private fun buildLayout(text: CharSequence, paint: TextPaint): StaticLayout {
        // An Int.MAX_VALUE width never wraps, so getLineWidth(0) is the text's full natural width.
        return StaticLayout.Builder.obtain(text, 0, text.length, paint, Int.MAX_VALUE)
                .setMaxLines(1)
                .setIncludePad(false)
                .build()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val text = text ?: return
        val paint = paint
        // Available width is the measured width minus horizontal padding, plus one extra pixel of
        // allowance.
        val textWidth = measuredWidth + 1 - paddingStart - paddingEnd

        val staticLayout = buildLayout(text, paint)
        if(staticLayout.getLineWidth(0) <= textWidth) {
            fittedText = text.toString()
            calculatedWidth = AspectRatioUtil.round(staticLayout.getLineWidth(0))
        } else {
            var low = 0
            // Searches for the last index of the fitting prefix. For "ABCDE" where "ABC" fits:
            // middle 2 fits (result 2, low 3), middle 3 fails (high 2), giving "ABC". If nothing
            // fits, result stays 0 and one character is kept.
            var high = text.length - 1
            var result = 0
            while(low <= high) {
                val middle = (low + high) / 2
                if(buildLayout(text.subSequence(0, middle+1).toString(), paint).getLineWidth(0) <= textWidth) {
                    result = middle
                    // result 저장하고 더 긴것이 있을 수 있으므로 low는 middle+1
                    low = middle+1
                } else {
                    high = middle-1
                }
            }

            fittedText = text.subSequence(0, result+1).toString()
            val layout = buildLayout(fittedText, paint)
            calculatedWidth = AspectRatioUtil.round(layout.getLineWidth(0))
        }

        // Only the width changes. The height from super.onMeasure is kept.
        setMeasuredDimension(calculatedWidth + paddingStart + paddingEnd, measuredHeight)
    }
}
