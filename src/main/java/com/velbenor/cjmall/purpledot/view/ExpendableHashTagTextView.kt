/*
 * Shows a text block that starts clamped to a set number of lines and expands on tap, with
 * hashtags from a given list coloured and made clickable. The constructor reads styled attributes
 * and wires the ellipsis view. setup then builds the spanned text, installs a touch listener and
 * applies the initial state through setUI. setUI switches the line limit and the scroll height
 * cap, and in the collapsed state updateEllipsized measures, after layout, whether text was cut
 * off. expendTextView reads that isEllipsized flag, so taps toggle nothing until a collapsed
 * layout pass has set it.
 */
package com.velbenor.cjmall.purpledot.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.extention.setSafeOnClickListener
import com.velbenor.cjmall.purpledot.navigator.PPDNavHost
import com.velbenor.cjmall.purpledot.navigator.PPDNavigationUtil
import com.velbenor.common.util.OShoppingLog

import app.databinding.ExpendableHashtagTextBinding

/**
 * 해시태그 클릭 가능한 text expend 처리되는 view.
 * scroll 가능, heightMax 설정가능.
 * @param collapsedLine 접혔을 때 보여질 text 라인수
 * @param expendedMaxHeight 펼친 상태화에서 최대로 차지할 수 있는 높이, 이 값보다 크다면 scroll 으로 처리.
 * @param shouldConsumeScroll 스크롤 처리를 직접 할것인지 설정.
 * @param enableToggle 펼친 상태에서 접기 가능여부.
 */
open class ExpendableHashTagTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout; text, scrollView and ellipsizeText are reached through this binding.
     */
    private val binding: ExpendableHashtagTextBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_expendable_hashtag_text, this, true
    )

    /**
     * Colour given to each matched hashtag span in setup.
     */
    private var hashtagColor: Int = ContextCompat.getColor(context, R.color.color3_1)
    /**
     * True while the text is clamped to collapsedLine lines; expendTextView and reset force it
     * back to true when the text is not cut off.
     */
    var isCollapsed: Boolean = true
        private set
    private var expendedMaxHeight: Int = 0
    private var collapsedLine: Int = 0
    private var enableToggle: Boolean = false
    private var expandedCallBack: ((Boolean) -> Unit)? = null
    /**
     * Set by updateEllipsized after a collapsed layout pass and false until then; it is not
     * recomputed while expanded, so it keeps the value measured when collapsed.
     */
    var isEllipsized = false

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ExpendableHashTagTextView,
            0, 0
        ).apply {
            try {
                // Default -1 means no cap: setUI applies the value only when it is positive, e.g.
                // 300px caps the expanded scroll area at 300px, while 0 or -1 leaves it unbounded.
                expendedMaxHeight =
                    getDimensionPixelSize(
                        R.styleable.ExpendableHashTagTextView_expendedMaxHeight,
                        -1
                    )
                // Defaults to 2 lines when the attribute is absent.
                collapsedLine = getInt(R.styleable.ExpendableHashTagTextView_collapsedLine, 2)
                enableToggle = getBoolean(R.styleable.ExpendableHashTagTextView_enableToggle, false)
                val shouldConsumeScroll: Boolean =
                    this.getBoolean(R.styleable.ExpendableHashTagTextView_shouldConsumeScroll, false)
                binding.scrollView.shouldConsumeScroll = shouldConsumeScroll
            } finally {
                // A TypedArray must be recycled even if a read throws, hence the finally.
                recycle()
            }
        }


        // Starts collapsed before any text is set; setup reapplies the limit through setUI.
        binding.text.maxLines = collapsedLine
        binding.ellipsizeText.setSafeOnClickListener { this.expendTextView() }
    }

    /**
     * Changes only the views and never isCollapsed, so every caller updates that flag itself.
     */
    private fun setUI(isExpended: Boolean) {
        if (isExpended) {
            binding.text.maxLines = Int.MAX_VALUE
            binding.scrollView.layoutParams =
                (binding.scrollView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // A non-positive expendedMaxHeight falls back to Int.MAX_VALUE, so the scroll
                    // area grows with the text.
                    matchConstraintMaxHeight =
                        if (expendedMaxHeight > 0) expendedMaxHeight else Int.MAX_VALUE
                }

            binding.ellipsizeText.visibility = View.GONE
        } else {
            binding.text.maxLines = collapsedLine
            binding.scrollView.layoutParams =
                (binding.scrollView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    matchConstraintMaxHeight = Int.MAX_VALUE
                }

            // Whether the ellipsis view shows depends on the new layout, so updateEllipsized
            // decides it.
            updateEllipsized()
        }
    }

    private fun updateEllipsized() {
        // Posted so the check runs after the TextView lays out with the new maxLines; with no
        // layout yet, the check is skipped and isEllipsized keeps its old value.
        binding.text.post {
            val layout = binding.text.layout ?: return@post
            // Cut off if there are more lines than the limit, or exactly the limit with an
            // ellipsis on the last one; e.g. collapsedLine 2, lineCount 2 and getEllipsisCount(1)
            // = 5 gives true.
            val isEllipsized = layout.lineCount > collapsedLine ||
                    (layout.lineCount == collapsedLine && layout.getEllipsisCount(collapsedLine - 1) > 0)

            this.isEllipsized = isEllipsized
            binding.ellipsizeText.visibility = if (isEllipsized) View.VISIBLE else View.GONE
            OShoppingLog.DEBUG_LOG(
                "ExpendableHashTagTextView",
                "updateEllipsized called isEllipsized: $isEllipsized ${this.hashCode()}"
            )
        }
    }

    /**
     * text expend trigger
     */
    fun expendTextView() {
        // Nothing to expand when the text fits, so the state is pinned to collapsed and no
        // callback fires.
        if (!this.isEllipsized) {
            this.isCollapsed = true
            OShoppingLog.DEBUG_LOG(
                "ExpendableHashTagTextView",
                "Text is not ellipsized, cannot toggle."
            )
            return
        }

        if (this.isCollapsed) {
            // 접혀있던 상태 → 펼침
            setUI(true)
            isCollapsed = false
            // The callback receives the new isCollapsed, so false here means expanded.
            expandedCallBack?.invoke(this.isCollapsed)
        } else {
            // 펼쳐진 상태 → 접음
            if (enableToggle) {
                // Reached only with enableToggle set; otherwise an expanded view ignores further
                // taps and no callback fires.
                setUI(false)
                isCollapsed = true
                expandedCallBack?.invoke(this.isCollapsed)
            }
        }

    }

    /**
     * Returns to collapsed without calling expandedCallBack; the views are re-laid out only when
     * the text was cut off.
     */
    fun reset(){
        if (!this.isEllipsized) {
            this.isCollapsed = true
        } else {
            setUI(false)
            this.isCollapsed = true
        }
    }


    /**
     * Pass isCollapsed as null to keep the current state when rebinding new text.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setup(
        text: String,
        tagList: List<String> = listOf(),
        isCollapsed: Boolean? = null,
        expandedCallBack: ((Boolean) -> Unit)? = null,
        hashtagClickCallback: ((String) -> Unit)? = null
    ) {
        this.expandedCallBack = expandedCallBack
        binding.ellipsizeText.setSafeOnClickListener { this.expendTextView() }

        // Matches # followed by Unicode letters, digits or underscores; in "#sale! #new" the
        // matches are #sale and #new, with the '!' ending the first.
        val tagRegex = "(#[\\p{L}\\d_]+)".toRegex()
        val spannable = SpannableString(text)
        tagRegex.findAll(text).forEach { match ->
            val tagValue = match.value.substring(1)
            // Only tags named in tagList, compared without '#', become clickable and coloured; the
            // rest stay plain text.
            if (tagList.contains(tagValue)) {
                val start = match.range.first
                // range.last is inclusive, so +1 gives the exclusive end setSpan expects; #sale at
                // offset 0 spans 0 to 5.
                val end = match.range.last + 1
                val clickableSpan = object : ClickableSpan() {

                    override fun onClick(widget: View) {
                        // Opens the related content layer with the tag, without '#', under key
                        // "tag" before notifying the caller.
                        PPDNavigationUtil.showPurpleDotLayer(
                            context,
                            PPDNavHost.NavLayerType.RELATED_CONTENT_LAYER,
                            Bundle().apply { putString("tag", tagValue) }
                        )
                        hashtagClickCallback?.invoke(tagValue)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // The colour comes from the separate ForegroundColorSpan; only the default
                        // underline is dropped.
                        ds.isUnderlineText = false
                    }
                }
                spannable.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                spannable.setSpan(
                    ForegroundColorSpan(hashtagColor),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        binding.text.text = spannable

        // Taps on a tag run that tag's span, and any other tap on the text calls expendTextView.
        binding.text.setOnTouchListener(
            ExpendableHashTagTextViewTouchListener(spannable) { this.expendTextView() })


        if (isCollapsed != null) {
            this.isCollapsed = isCollapsed
        }
        // A collapsed state maps to setUI(false), which also triggers the ellipsis measurement.
        setUI(!this.isCollapsed)
    }

    /**
     * Maps a touch point to a character offset in the TextView's layout and routes it to the
     * ClickableSpan there, or to onClick when no span is hit.
     */
    class ExpendableHashTagTextViewTouchListener(
        var spannable: Spannable,
        var onClick: () -> Unit
    ) : OnTouchListener {

        private var lastClickTime: Long = 0L
        /**
         * Minimum gap in milliseconds between two accepted tag clicks.
         */
        private var clickInterval: Long = 500L

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            val action = event.action
            if (v !is TextView)
                return false
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
                var x = event.x.toInt()
                var y = event.y.toInt()

                // Converts view coordinates to layout coordinates by removing padding and adding
                // the scroll offset; e.g. x=40 with 16px left padding and no scroll maps to x=24.
                x -= v.totalPaddingLeft
                y -= v.totalPaddingTop
                x += v.scrollX
                y += v.scrollY

                val layout = v.layout
                val line = layout.getLineForVertical(y)
                val off = layout.getOffsetForHorizontal(line, x.toFloat())

                // A zero-width query returns the spans covering the offset; the first is used if
                // several overlap.
                val hashtagSpans = spannable.getSpans(off, off, ClickableSpan::class.java)
                if (hashtagSpans.isNotEmpty()) {
                    when (action) {
                        MotionEvent.ACTION_DOWN -> {
                            // Highlights the tag while pressed by selecting its range.
                            Selection.setSelection(
                                spannable,
                                spannable.getSpanStart(hashtagSpans[0]),
                                spannable.getSpanEnd(hashtagSpans[0])
                            )
                        }

                        MotionEvent.ACTION_UP -> {
                            val currentTime = System.currentTimeMillis()
                            // An UP within 500ms of the last accepted tag click is dropped, though
                            // the event is still consumed.
                            if (currentTime - lastClickTime > clickInterval) {
                                lastClickTime = currentTime
                                // Only clicks within the line's text bounds count
                                if (layout.getLineRight(line) > x) {
                                    hashtagSpans[0].onClick(v)
                                }
                            }
                        }
                    }

                    // Consuming both DOWN and UP on a tag keeps the expand action from running.
                    return true
                }
                // A touch off any tag clears the highlight; the expand action runs only on UP.
                Selection.removeSelection(spannable)
                if (action == MotionEvent.ACTION_UP) {
                    onClick.invoke()
                }
                return true
            }
            // Other actions, such as MOVE or CANCEL, are left unhandled.
            return false
        }
    }
}
