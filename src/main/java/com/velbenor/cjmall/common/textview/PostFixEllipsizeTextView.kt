package com.velbenor.cjmall.common.textview

import android.content.Context
import android.text.Layout
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.velbenor.R

/**
 * maxLines 를 넘는 경우 텍스트를 잘라 "..." 과 postfix 를 뒤에 붙여 출력하는 TextView
 */
class PostFixEllipsizeTextView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatTextView(context, attributeSet, defStyleAttr) {
    companion object {
        private const val ELLIPSIZE_STRING = "..."
    }

    private var postfix: String? = null
    private var originalText: String? = null
    private var postfixAdded = false

    init {
        // TextView 의 기본 ellipse 는 사용하지 않음
        ellipsize = null

        // 참조 해오고 있는 attrs 를 local 로 사용
        val typedArray = context.theme.obtainStyledAttributes(
                attributeSet,
                R.styleable.CustomEllipsizeTextView,
                0, 0)

        try {
            // A value of 0 means no postfix attribute. Postfix then stays null and onMeasure
            // changes nothing.
            val postfixResId = typedArray.getResourceId(R.styleable.CustomEllipsizeTextView_postfix, 0)
            if (postfixResId != 0) {
                postfix = context.getString(postfixResId)
            }
        } finally {
            typedArray.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        layout?.let { layout ->
            if(originalText != null && postfix != null) {
                // maxLines 번째 줄의 끝에서 "..." 과 postfix 길이만큼 뺀 위치까지 남긴다.
                val possibleElipsisPosition = if (layout.lineCount > maxLines) layout.getLineEnd(maxLines - 1) - 1 - (ELLIPSIZE_STRING + postfix).length else 0
                // Ellipsize is null, so the layout holds every line and lineCount can exceed
                // maxLines.
                if (layout.lineCount > maxLines) {
                    // maxLines 를 넘으면 계산된 위치에서 자르고 "..." 과 postfix 를 뒤에 붙인다.
                    if (possibleElipsisPosition > 0) {
                        // Example: line maxLines ending at char 20 with a 3-char postfix gives 20-1-6=13. The first
                        // 13 chars are kept, then "..." and the postfix.
                        val ellipsized = originalText!!.substring(0, possibleElipsisPosition) + ELLIPSIZE_STRING + postfix
                        // This comparison stops the re-measure from replacing the text again and
                        // looping. super.setText skips the override below, so originalText still
                        // holds the full text.
                        if(text != ellipsized) {
                            postfixAdded = true
                            super.setText(ellipsized, BufferType.NORMAL)

                            // trigger the widthMeasureSpec to remeasure the text with
                            // the ellipsized text applied
                            measure(widthMeasureSpec, heightMeasureSpec)
                        }
                    }
                } else if(!postfixAdded) {
                    // 즉, postfix 가 적용되지 않은 상태여야만 글이 전체가 들어 있던 경우
                    // 그냥 덧 붙임.
                    postfixAdded = true
                    val nonEllipsized = originalText + postfix
                    if(text != nonEllipsized) {
                        super.setText(nonEllipsized, BufferType.NORMAL)
                    }
                }
            }
        }
    }

    fun setPostfixString(string: String?) {
        postfix = string
        // The flag is reset so the next measure applies the new postfix.
        postfixAdded = false
        requestLayout()
    }

    override fun setText(text: CharSequence?, type: BufferType) {
        // Every outside setText records the new original text and allows the postfix to be added
        // again.
        originalText = text?.toString()
        postfixAdded = false
        super.setText(text, type)
    }
}
