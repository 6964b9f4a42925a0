package com.velbenor.cjmall.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.velbenor.R
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.extention.toPx

import kotlin.math.max

class CustomSingleTextIconTextView : AppCompatTextView {

    private var iconText: String? = null
    private val iconTextViewView = TextView(context)

    private var iconLayout = LinearLayout(context).apply {
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        gravity = Gravity.CENTER
        addView(iconTextViewView)
    }

    private var iconTextStyle: Int = 0      // 텍스트 스타일
    private var iconTextPadding: Int = 6.toPx().toInt()        // 텍스트 내부 패딩 (Left, Right)
    private var iconHeight: Int = 16.toPx().toInt()             // 아이콘 텍스트 높이
    private var iconTopMargin: Int = 0              // icon 텍스트 top margin
    private var textViewWidth: Int = 48.toPx().toInt()       // 텍스트 너비
    private var textSpacePadding: Int = 4.toPx().toInt()    // 텍스트와 기본 텍스트간 패딩
    private val blackColor: Int = ContextCompat.getColor(context, R.color.color2_2)     // 기본 색상
    private var iconTextColor: Int = blackColor
    private var iconLineWidth: Int = 1
    private var iconLineColor: Int = ContextCompat.getColor(context, R.color.color3_1)


    constructor (context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        setAttributeSet(attrs)
    }

    constructor (context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        setAttributeSet(attrs)
    }

    /**
     * 어트리뷰트를 설정한다.
     *
     * @param attrs 어트리뷰트
     */
    private fun setAttributeSet(attrs: AttributeSet?) {
        // Without attrs, iconText stays null, so onDraw falls back to plain TextView drawing until
        // setData is called.
        attrs ?: return

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTextIconTextView)
        iconText = typedArray.getString(R.styleable.CustomTextIconTextView_icon_text)
        iconTextColor = typedArray.getColor(R.styleable.CustomTextIconTextView_icon_text_color, blackColor)
        iconTextStyle = typedArray.getResourceId(R.styleable.CustomTextIconTextView_icon_text_style, 0)
        iconLineWidth = typedArray.getInt(R.styleable.CustomTextIconTextView_icon_line_width, 1)
        iconLineColor = typedArray.getColor(R.styleable.CustomTextIconTextView_icon_line_color, blackColor)
        textSpacePadding = typedArray.getDimension(
            R.styleable.CustomTextIconTextView_icon_space_padding,
            textSpacePadding.toFloat()
        ).toInt()
        iconTopMargin = typedArray.getDimension(R.styleable.CustomTextIconTextView_icon_top_margin,0f).toInt()

        iconTextViewView.apply {
            text = iconText
            setTextColor(iconTextColor)
            if (iconTextStyle != 0) setTextAppearance(iconTextStyle)
        }

        typedArray.recycle()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        // IconTextView을 그리지 않아야 하는 조건일 경우, super를 바로 호출하고 종료합니다.
        // - iconTextView의 내용이 없거나 길이가 0일 때
        iconText?.takeUnless { it.isEmpty() } ?: return super.onDraw(canvas)

        canvas.save()

        // 텍스트의 시작 위치 설정 (Padding 등을 고려)
        canvas.translate(paddingStart.toFloat(), paddingTop.toFloat())

        val totalWidth = width - paddingStart - paddingEnd
        val fullText = text ?: ""

        // --- 1. IconTextView 그리기 ---
        canvas.save()
        canvas.translate( 0F, iconTopMargin.toFloat())

        iconLayout.measure(
            MeasureSpec.makeMeasureSpec(textViewWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(iconHeight, MeasureSpec.EXACTLY)
        )

        with(iconLayout) {
            // View.draw does not apply left/top, so these bounds only set the drawn size. The icon
            // is textViewWidth + 2 * iconTextPadding wide and iconHeight tall, and the canvas
            // translate above sets its position.
            layout(
                0,
                iconTopMargin - 1,
                textViewWidth + (iconTextPadding * 2),
                iconTopMargin + iconHeight - 1)
        }

        // This runs on every draw with half of iconHeight as the radius. For example, a 16dp icon
        // height gives 8dp.
        ViewUtil.setRoundView(
            context,
            iconLayout,
            ContextCompat.getColor(context, android.R.color.transparent),
            iconLineColor,
            (iconHeight / 2f).toInt(),
            iconLineWidth
        )
        iconLayout.draw(canvas)
        canvas.restore()

        // --- 2. 기본 TextView 텍스트 그리기 ---
        val basePaint = TextPaint(paint).apply {
            color = currentTextColor

            textSize = this.textSize
            typeface = this.typeface
        }

        // TextView의 레이아웃 설정값 가져오기
        val includePad = includeFontPadding
        val lineSpacingMultiplier = lineSpacingMultiplier
        val lineSpacingAdd = lineSpacingExtra
        val breakStrategy = breakStrategy
        val hyphenationFrequency = hyphenationFrequency

        // This is the extra spacing per line beyond the font height. With ascent -30, descent 8,
        // multiplier 1.2 and extra 0, it is 38 * 0.2 = 7.6.
        val lineHeight =
            basePaint.fontMetricsInt.let { (it.descent - it.ascent) * (lineSpacingMultiplier - 1.0f) + lineSpacingAdd }

        // 아이콘 너비와 패딩을 고려한 기본 텍스트 레이아웃 너비 계산
        val basePaintLayoutWidth =
            totalWidth - textViewWidth - textSpacePadding - (iconTextPadding * 2)

        // 아이콘의 높이를 기준으로 베이스 텍스트가 몇 줄을 차지할지 계산하기 위한 임시 레이아웃
        val tempBaseLayout = StaticLayout.Builder.obtain(
            fullText,
            0,
            fullText.length,
            basePaint,
            basePaintLayoutWidth
        )
            .setIncludePad(includePad)
            .setLineSpacing(lineSpacingAdd, lineSpacingMultiplier)
            .setBreakStrategy(breakStrategy)
            .setHyphenationFrequency(hyphenationFrequency)
            .setMaxLines(Integer.MAX_VALUE) // 여기서는 최대 라인 제한 없이 전체 레이아웃 계산
            .build()

        // 아이콘 높이에 맞춰 베이스 텍스트가 차지하는 라인 수 계산
        var linesToDrawAsHead = 0
        var currentHeightSum = 0
        for (i in 0 until tempBaseLayout.lineCount) {
            // getLineBottom is cumulative from the layout top, so counting stops at the first line
            // whose bottom passes iconHeight.
            currentHeightSum = tempBaseLayout.getLineBottom(i)
            if (currentHeightSum <= iconHeight) { // 아이콘 높이를 넘지 않는 라인까지만 카운트
                linesToDrawAsHead++
            } else {
                break
            }
        }

        // 최소 1줄은 그리도록 보장 (iconHeight가 너무 작아 첫 라인도 안 들어갈 경우)
        if (linesToDrawAsHead == 0 && fullText.isNotEmpty()) {
            linesToDrawAsHead = 1
        }

        val splitOffset = if (linesToDrawAsHead > 0) {
            if (linesToDrawAsHead == 1) { // 첫 줄만 그릴 경우
                // getLineVisibleEnd leaves out trailing whitespace, so that whitespace starts the
                // body part instead.
                tempBaseLayout.getLineVisibleEnd(0)
            } else { // 첫 줄부터 linesToDrawAsHead-1번째 줄까지 그릴 경우
                // getLineEnd is exclusive, so the head and body parts split the text without
                // overlap.
                tempBaseLayout.getLineEnd(linesToDrawAsHead - 1)
            }
        } else {
            0
        }

        // --- 아이콘 옆 부분 텍스트 레이아웃 생성, draw 및 높이 계산 ---
        if (linesToDrawAsHead > 0) {
            val headLayout = StaticLayout.Builder.obtain(
                fullText,
                0,
                splitOffset,
                basePaint,
                basePaintLayoutWidth
            )
                .setIncludePad(false)
                .setLineSpacing(lineSpacingAdd, lineSpacingMultiplier)
                .setBreakStrategy(breakStrategy)
                .setHyphenationFrequency(hyphenationFrequency)
                .setMaxLines(linesToDrawAsHead) // 아이콘 옆에 들어가는 라인 수까지만 그린다.
                .build()

            // 아이콘 옆 텍스트 실제 높이 계산
            val headTextActualHeight = headLayout.height

            val headTextStartX = (textViewWidth + textSpacePadding + (iconTextPadding * 2)).toFloat()
            val headTextStartY = iconTopMargin.toFloat()

            // 아이콘 높이에 맞춰 수직 위치 보정
            val verticalOffset = max(0f, iconHeight - (headTextActualHeight + lineHeight))
            canvas.save()
            canvas.translate(headTextStartX, headTextStartY + verticalOffset)
            headLayout.draw(canvas)
            canvas.restore()
        }

        // --- 아이콘 밑 부분 텍스트 레이아웃 생성 및 draw ---
        val bodyTextPart = if (splitOffset < fullText.length) {
            fullText.subSequence(splitOffset, fullText.length).toString()
        } else {
            ""
        }

        if (bodyTextPart.isNotEmpty()) {
            // Body part에 대한 레이아웃을 생성하고 그린다.
            val remainingLinesForTextView = (maxLines - linesToDrawAsHead).coerceAtLeast(1)

            val bodyLayout = StaticLayout.Builder.obtain(
                bodyTextPart,
                0,
                bodyTextPart.length,
                basePaint,
                totalWidth // Body part는 전체 너비를 사용한다.
            )
                .setIncludePad(includePad)
                .setLineSpacing(lineSpacingAdd, lineSpacingMultiplier)
                .setBreakStrategy(breakStrategy)
                .setHyphenationFrequency(hyphenationFrequency)
                .setEllipsize(TextUtils.TruncateAt.END)
                .setEllipsizedWidth(totalWidth) // Body part는 전체 너비를 사용한다.
                .setMaxLines(remainingLinesForTextView)
                .build()

            canvas.save()

            // The body always starts at the icon's bottom edge, whatever height the head text had.
            canvas.translate(0F, (iconTopMargin + iconHeight).toFloat())
            bodyLayout.draw(canvas)
            canvas.restore()
        }

        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The icon text is measured here so that textViewWidth follows its real width, capped by
        // the available width, instead of the 48dp default that onDraw would otherwise use.
        iconTextViewView.measure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(
            iconHeight, MeasureSpec.EXACTLY)
        )
        textViewWidth = iconTextViewView.measuredWidth
    }

    /**
     * 텍스트 아이콘 데이터 설정
     * @param iconText 아이콘 텍스트
     */
    fun setData(iconText: String?) {
        this.iconText = iconText

        iconTextViewView.apply {
            text = iconText
            setTextColor(iconTextColor)
            if (iconTextStyle != 0) setTextAppearance(iconTextStyle)
        }
        // A new icon text changes the width measured in onMeasure, so a layout pass is needed, not
        // just a redraw.
        requestLayout()
        invalidate()
    }

}
