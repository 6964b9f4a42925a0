package com.velbenor.cjmall.common.textview

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

import androidx.annotation.ColorInt
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

/**
 * 폰트 변경용
 *
 * @param context TextView의 Context
 * @param font 변경할 폰트 resource id
 * @param color 변경할 폰트 color 값
 * @param textSize 변경할 폰트 사이즈
 */
class CustomTypefaceSpan(val context: Context, @FontRes val font: Int, @ColorInt val color: Int? = null, val textSize: Float? = null) : TypefaceSpan("") {
    /**
     * Both draw and measure go through the same routine. This keeps the measured width equal to
     * the drawn width. The empty family passed to TypefaceSpan is always overridden here.
     */
    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeface(ds)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeface(paint)
    }

    private fun applyCustomTypeface(paint: TextPaint) {
        // The font resource is loaded again on every draw and measure call.
        val typeface = ResourcesCompat.getFont(context, font)
        textSize?.run { paint.textSize = textSize }
        color?.run { paint.color = color }
        paint.typeface = typeface
    }
}
