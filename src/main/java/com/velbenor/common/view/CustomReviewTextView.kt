/*
 * A TextView that shows review text cut to maxLines with a colored "more" label appended.
 * setTextAndMoreText stores the source text and requests layout. Each onMeasure then calls
 * onTextMeasure, which walks the text one character at a time with the view's paint to count
 * wrapped lines, trims the last line so the label fits, and sets the result as HTML. That HTML
 * puts a zero-width space after every character, so the TextView may break between any two
 * characters, as the per-character line count assumes.
 */
package com.velbenor.common.view

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.velbenor.common.util.OShoppingLog

class CustomReviewTextView : AppCompatTextView {

    companion object {
        private val TAG = CustomReviewTextView::class.java.simpleName
    }

    /**
     * The untrimmed source. onTextMeasure replaces only the displayed text, so every measure pass
     * starts again from this value. The dot suffix is empty until setShowMoreDot(true).
     */
    private var inputText: String? = null
    private var moreMessage = ""
    private var moreDot = ""
    private var moreTextColor = "#000000"
    private var isDeleteNextLine = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // In UNSPECIFIED mode the mode bits are zero, so the raw spec equals its size. In that
        // case padding is not subtracted.
        var desiredWidth: Int

        val childWidthSize = MeasureSpec.getSize(widthMeasureSpec)
        val childWidthMode = MeasureSpec.getMode(widthMeasureSpec)
        when (childWidthMode) {
            MeasureSpec.UNSPECIFIED -> desiredWidth = widthMeasureSpec

            MeasureSpec.AT_MOST ->
                // wrap_content
                desiredWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight

            MeasureSpec.EXACTLY ->
                // match_parent, 고정 크기
                desiredWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight

            else -> desiredWidth = childWidthSize
        }

        // The trimmed HTML text is set before super.onMeasure, so the measured height is that of
        // the trimmed text.
        onTextMeasure(inputText, desiredWidth)

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * 다음 라인 정책 삭제
     */
    fun setDeleteNextLine(isPossible: Boolean) {
        // When enabled, every '\n' becomes a space before measuring, so the text is laid out as
        // one paragraph.
        this.isDeleteNextLine = isPossible
    }

    /**
     * The resolved color is used unchanged as the <font color> value in patchMoreTextColor. The
     * String overload below is inserted unchanged as well.
     */
    fun setMoreTextColor(@ColorRes color: Int) {
        val colorStringInt = ContextCompat.getColor(context, color)
        // The result is RGB without alpha, e.g. "#000000" for black.
        moreTextColor = String.format("#%06X", 0xFFFFFF and colorStringInt)
    }

    /**
     * more color text color setter
     */
    fun setMoreTextColor(color: String) {
        moreTextColor = color
    }

    fun setShowMoreDot(isShow: Boolean) {
        moreDot = if (isShow) " ..." else ""
    }

    fun setTextAndMoreText(text: String?, more: String?) {
        inputText = if (TextUtils.isEmpty(text)) "" else text
        moreMessage = if (TextUtils.isEmpty(more)) "" else more!!
        // The plain text is shown only until the layout pass that requestLayout triggers replaces
        // it with the trimmed HTML.
        super.setText(inputText)
        requestLayout()
    }

    private fun onTextMeasure(text: String?, desiredWidth: Int) {
        // Empty text returns without calling setText, so the view keeps what setTextAndMoreText
        // set.
        if (TextUtils.isEmpty(text)) return
        var text = text ?: return

        if (isDeleteNextLine) {
            text = text.replace("\n", " ")
        }

        try {
            var patchedText = ""

            var beginIndex = 0

            var lineCount = 1

            for (endIndex in text.indices) {
                // target is the current line, from beginIndex through endIndex inclusive.
                val target = text.substring(beginIndex, endIndex + 1)

                // max line 전의 줄바꿈 문자
                if (text[endIndex] == '\n' && lineCount < maxLines) {
                    // A newline before the last allowed line opens a new line. beginIndex points
                    // at the '\n' itself, so the newline starts the next segment.
                    lineCount++
                    beginIndex = endIndex
                    continue
                }

                // On the last allowed line the text is cut here and the label fitted in. Otherwise
                // the overflowing character becomes the first character of the next line.
                if (paint.measureText(target) > desiredWidth) {
                    if (lineCount >= maxLines) {
                        // An overflowing '\n' is left out of the kept text. Any other overflowing
                        // character is kept, and readyToAddMoreMessage then trims as needed.
                        patchedText = if (text[endIndex] == '\n') {
                            readyToAddMoreMessage(text, beginIndex, endIndex, desiredWidth)
                        } else {
                            readyToAddMoreMessage(text, beginIndex, endIndex + 1, desiredWidth)
                        }
                        break
                    }
                    lineCount++
                    beginIndex = endIndex
                    continue
                }

                // 문장 끝
                if (endIndex == text.length - 1) {
                    // On the last character, the label goes on the current line if it fits, or if
                    // no lines remain (readyToAddMoreMessage then trims). Otherwise a '\n' is
                    // appended and turned into <br>, so the label sits on its own line.
                    if (lineCount >= maxLines || checkPossibleAddMoreMessage(target, desiredWidth)) {
                        patchedText = readyToAddMoreMessage(text, beginIndex, endIndex + 1, desiredWidth)
                        break
                    }

                    // more 메시지를 다음 줄에 붙여줘야할 경우
                    patchedText = text + "\n"
                    // The measured target here is only the appended "\n", which fits, so the whole
                    // text plus "\n" is returned.
                    patchedText = readyToAddMoreMessage(patchedText, endIndex + 1, endIndex + 2, desiredWidth)
                    break
                }

                // 문장 끝이 아니면서 max line count 에 도달 했을 경우
                if (lineCount == maxLines && target[target.length - 1] == '\n') {
                    // A newline met on the last line was not counted earlier, so the visible text
                    // ends just before it.
                    patchedText = readyToAddMoreMessage(text, beginIndex, endIndex, desiredWidth)
                    break
                }
            }

            // patchedText stays empty when the final character wraps onto a new line, or is a '\n'
            // before the last line; the loop then ends by continue. In that case the full text is
            // used.
            super.setText(patchMoreTextColor(if (TextUtils.isEmpty(patchedText)) text else patchedText))
        } catch (e: Exception) {
            // On any exception the full text is shown with the label appended, without trimming.
            OShoppingLog.e(TAG, "onTextMeasure", e)
            if (TextUtils.isEmpty(text)) {
                super.setText(text)
            } else {
                super.setText(patchMoreTextColor(text))
            }

        }

    }

    /**
     * more color 색을 다르게 하는 method
     * 파라미터에 따라 more color color text 를 patch
     */
    private fun patchMoreTextColor(patchString: String): Spanned {
        val breakableString = makeBreakableTextUsingZeroWidthSpace(patchString)

        // The flag overload of Html.fromHtml is used only above API level 24; older versions call
        // the single-argument form.
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            Html.fromHtml(
                    breakableString + moreDot + " <font color='" + moreTextColor + "'>" + moreMessage + "</font>",
                    Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(breakableString + moreDot + " <font color='" + moreTextColor + "'>" + moreMessage + "</font>")
        }
    }

    /**
     * more message 를 붙이기 위한 작업
     */
    private fun readyToAddMoreMessage(text: String, beginIndex: Int, endIndex: Int, desiredWidth: Int): String {
        val target: String
        var result = ""
        target = text.substring(beginIndex, endIndex)

        if (checkPossibleAddMoreMessage(target, desiredWidth)) {
            result = text.substring(0, endIndex)
        } else {
            // more 메시지를 붙이기 위해, 필요한 글자수 만큼 짤라준다
            val spaceCount = getNeedSpaceTextCountToInputMoreMessage(target, desiredWidth)

            // 필요한 글자수 만큼 뺀다
            result = text.substring(0, endIndex - spaceCount)
        }
        return result
    }

    /**
     * more message 를 붙이기위해 줄에서 빼야 할 글자 개수를 구한다
     */
    private fun getNeedSpaceTextCountToInputMoreMessage(text: String, desiredWidth: Int): Int {
        for (i in text.indices) {
            // This finds the smallest count of trailing characters whose removal makes line + dot
            // + " " + label fit. Example: 10px characters, a 30px suffix and a 60px width give
            // widths 90, 80, 70, 60, so it returns 3. If nothing fits while at least one character
            // is left, it returns 0.
            if (paint.measureText(text.substring(0, text.length - i) + moreDot + " " + moreMessage) > desiredWidth) {
                continue
            } else {
                return i
            }
        }
        return 0
    }

    /**
     * more message 를 붙였을 때, 원하는 가로 width 안에 들어가는지 체크
     * 1. 들어갈 경우 => 그대로 붙인다
     * 2. 안 들어가는 경우 => 문장 끝이면 "\n" 를 붙여서 그 아래 라인에다 more message 를 붙인다
     */
    private fun checkPossibleAddMoreMessage(line: String, desiredWidth: Int): Boolean {
        // A width exactly equal to desiredWidth counts as not fitting here.
        if (paint.measureText(line + moreDot + " " + moreMessage) < desiredWidth) {
            return true
        }
        return false
    }

    private fun makeBreakableTextUsingZeroWidthSpace(original: String): String? {
        if (TextUtils.isEmpty(original)) {
            return null
        }

        val charArray = original.toCharArray()

        val strBuilder = StringBuilder()
        for (i in charArray.indices) {
            if (charArray[i] == '\n') {
                strBuilder.append("<br>")
            } else {
                // Each character is escaped on its own, so "a<b" becomes a, zero-width space,
                // &lt;, zero-width space, b. A '\n' becomes <br> and gets no zero-width space
                // after it.
                strBuilder.append(TextUtils.htmlEncode(charArray[i].toString()))
                strBuilder.append("\u200B") // Zero width space
            }
        }

        // The zero-width space after the final character is dropped, so the text ends with that
        // character.
        if (strBuilder.isNotEmpty() && strBuilder.last().toString() == "\u200B") {
            strBuilder.deleteCharAt(strBuilder.length - 1)
        }
        return strBuilder.toString()
    }
}
