package com.velbenor.cjmall.extention

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.velbenor.R
import com.velbenor.cjmall.common.textview.CustomTypefaceSpan
import com.velbenor.cjmall.common.utils.ConvertUtil

// Segments between "$$" markers are drawn bold in focusColor, the rest regular in textColor.
fun String.convertChangeFocusMessage(
    context: Context,
    @ColorInt textColor: Int = ContextCompat.getColor(context, R.color.color2_2),
    @ColorInt focusColor: Int = ContextCompat.getColor(context, R.color.color1_1)
): SpannableString {
    val split = split("\$\$")
    val spannable = SpannableString(split.joinToString(""))
    var start = 0
    split.forEachIndexed { index, text ->
        val span = if (index % 2 == 0) CustomTypefaceSpan(context, R.font.font_pretendard_regular, textColor)
        else CustomTypefaceSpan(context, R.font.font_pretendard_bold, focusColor)
        spannable.setSpan(span, start, start + text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        start += text.length
    }
    return spannable
}

// e.g. "12345" becomes "1.2만".
fun String.toKorPurchaseValue(context: Context): String = ConvertUtil.getPVCountString(context, this)

// Shows this text in one line; when it is too long, the part before countText is shortened so countText stays visible.
fun String.setAboutOneOtherCaseEllipsizedText(view: TextView, countText: String?) {
    view.text = this
    if (countText.isNullOrEmpty()) return
    view.post {
        val tail = " $countText"
        val width = view.width - view.paddingLeft - view.paddingRight - view.paint.measureText(tail)
        if (width > 0) view.text = "${TextUtils.ellipsize(removeSuffix(tail), view.paint, width, TextUtils.TruncateAt.END)}$tail"
    }
}

// Segments between "$$" markers are bold, the rest regular; "\n" marks become line breaks.
fun TextView.setTextWithTag(title: String?) {
    if (title.isNullOrEmpty()) return
    val text = title.replace("￦￦n", "\n").replace("\\\\n", "\n").replace("\\n", "\n").replace(" ", "\u00A0")
    val split = text.split("\$\$")
    val spannable = SpannableString(split.joinToString(""))
    var start = 0
    split.forEachIndexed { index, part ->
        val font = if (index % 2 == 0) R.font.font_pretendard_regular else R.font.font_pretendard_bold
        spannable.setSpan(CustomTypefaceSpan(context, font), start, start + part.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        start += part.length
    }
    setText(spannable)
}
