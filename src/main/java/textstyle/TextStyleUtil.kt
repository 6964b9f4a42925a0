package textstyle

import android.widget.TextView
import android.widget.TextViewStyleApplier
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import com.airbnb.paris.extensions.style
import com.airbnb.paris.styles.Style

/** Applies text styles (style resources or built Paris styles) and colors to TextViews. */
object TextStyleUtil {
    fun applyStyle(view: TextView, @StyleRes styleRes: Int) = view.style(styleRes)
    fun applyStyle(view: TextView, textStyle: Style) = view.style(textStyle)
    fun clearStyle(view: TextView, textStyle: Style?) { textStyle?.let { view.style(it) } }
    fun applyTextStyle(view: TextView, @StyleRes styleRes: Int) = view.style(styleRes)
    fun applyTextStyle(view: TextView, textStyle: Style) = view.style(textStyle)
    fun setTextStyle(view: TextView, @StyleRes styleRes: Int) = view.style(styleRes)
    fun setTextStyle(view: TextView, textStyle: Style) = view.style(textStyle)
    fun setTextAppearance(view: TextView, @StyleRes styleRes: Int) = view.style(styleRes)
    fun setTextAppearance(view: TextView, textStyle: Style) = view.style(textStyle)
    fun setStyle(view: TextView, @StyleRes styleRes: Int) = view.style(styleRes)
    fun applyStyleRes(view: TextView, @StyleRes styleRes: Int) = view.style(styleRes)
    fun setTextColor(view: TextView, color: Int) = view.setTextColor(color)
    fun setTextColor(builder: TextViewStyleApplier.StyleBuilder, color: Int) = builder.textColor(color)
    fun setColor(builder: TextViewStyleApplier.StyleBuilder, color: Int) = builder.textColor(color)
}

fun TextView.applyStyle(@StyleRes styleRes: Int) = style(styleRes)
fun TextView.applyTextStyle(@StyleRes styleRes: Int) = style(styleRes)
fun TextView.applyTextStyle(textStyle: Style) = style(textStyle)
fun TextView.apply(textStyle: Style) = style(textStyle)
fun TextView.applyWithNullChecking(textStyle: Style?) = textStyle?.let { style(it) }
fun TextViewStyleApplier.StyleBuilder.setColor(color: Int) = textColor(color)
fun TextViewStyleApplier.StyleBuilder.setStyle(@StyleRes styleRes: Int) = add(styleRes)
fun TextViewStyleApplier.StyleBuilder.applyColor(@ColorRes colorRes: Int) = textColorRes(colorRes)

// Write-side properties for the Paris text builder; padding and text size take dp.
var TextViewStyleApplier.StyleBuilder.paddingStart: Int get() = 0; set(value) { paddingStartDp(value) }
var TextViewStyleApplier.StyleBuilder.paddingTop: Int get() = 0; set(value) { paddingTopDp(value) }
var TextViewStyleApplier.StyleBuilder.paddingBottom: Int get() = 0; set(value) { paddingBottomDp(value) }
var TextViewStyleApplier.StyleBuilder.textSize: Int get() = 0; set(value) { textSizeDp(value) }
var TextViewStyleApplier.StyleBuilder.textStyle: Int get() = 0; set(value) { textStyle(value) }
var TextViewStyleApplier.StyleBuilder.text: CharSequence get() = ""; set(value) { text(value) }
var TextViewStyleApplier.StyleBuilder.maxLines: Int get() = 0; set(value) { maxLines(value) }
