/*
 * Draws a ring-shaped progress indicator: a full-circle background arc with a progress arc painted
 * over it, both starting at startAngle. Progress values become sweep angles through
 * calculateAngle, and each public setter changes paint or state, then calls invalidate. The arc
 * bounds in rect depend on stroke width, padding and diameter, so updateRect runs both when the
 * stroke width changes and in onSizeChanged. XML attributes are applied only by the constructors
 * that receive an AttributeSet.
 */
package com.velbenor.cjmall.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil

class CustomCircleProgressView : View {
    /** 프로그레스 Paint */
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }

    /** 프로그레스 백그라운드 Paint */
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }

    /** 프로그레스 rect */
    private val rect = RectF()

    /** 시작각 */
    private var startAngle = -90f

    /** 프로그레스 최대 각 */
    val maxAngle = 360f

    /** 최대 프로그레스 */
    private var maxProgress = 100

    /** 프로그레스 각 */
    var angle = 0f
        private set

    /**
     * Starts from the XML attribute and is replaced by the smaller view side once onSizeChanged
     * runs.
     */
    private var diameter = 0f

    private var padding = 0

    /**
     * 최대 프로그레스를 세팅한다.
     * 0 이하의 값은 무시한다.
     */
    fun setMax(max: Int) {
        // Rejecting zero or negative values keeps calculateAngle from dividing by zero or flipping
        // the sweep direction; the stored angle is not recomputed here, so it changes only on the
        // next setProgress.
        if (max <= 0) {
            return
        }
        maxProgress = max
        invalidate()
    }

    /**
     * 최대 프로그레스를 리턴한다.
     */
    fun getMax() = maxProgress

    /**
     * 프로그레스를 설정한다.
     */
    fun setProgress(progress: Float) {
        angle = calculateAngle(progress)
        invalidate()
    }

    /**
     * 프로그레스 값에 해당하는 각도를 리턴한다.
     */
    fun checkAngleValue(progress: Float): Float {
        return calculateAngle(progress)
    }

    /**
     * 프로그레스 값을 각도로 변경한다.
     */
    private fun calculateAngle(progress: Float): Float {
        // With maxProgress 100 and progress 25 this gives 360 / 100 * 25 = 90 degrees; progress is
        // not clamped, so 150 of 100 yields 540.
        return maxAngle / maxProgress * progress
    }

    /**
     * 프로그레스 색상을 세팅한다.
     */
    fun setProgressColor(color: Int) {
        progressPaint.color = color
        invalidate()
    }

    /**
     * 프로그레스 백그라운드 색상을 세팅한다.
     */
    fun setProgressBackgroundColor(color: Int) {
        backgroundPaint.color = color
        invalidate()
    }

    /**
     * 프로그레스 두께를 설정한다.
     */
    fun setProgressWidth(width: Float) {
        progressPaint.strokeWidth = width
        backgroundPaint.strokeWidth = width

        // The inset of rect depends on the stroke width, so the bounds must be recomputed whenever
        // it changes.
        updateRect()

        invalidate()
    }

    /**
     * 모양 설정
     * - 프로그레스 끝을 둥글게 만들것인지 편편하게 만들것인지 결정한다.
     */
    fun setRounded(rounded: Boolean) {
        // Only the progress arc gets the cap; the background arc keeps the default cap.
        progressPaint.strokeCap = if (rounded) Paint.Cap.ROUND else Paint.Cap.BUTT
        invalidate()
    }

    /**
     * 어트리뷰트 세팅
     */
    private fun getAttributeSet(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomCircleProgressView)
        maxProgress = typedArray.getInteger(R.styleable.CustomCircleProgressView_max, 100)
        startAngle = typedArray.getFloat(R.styleable.CustomCircleProgressView_rotation, -90f)

        val progressColor = typedArray.getInteger(R.styleable.CustomCircleProgressView_progressColor, ContextCompat.getColor(context, R.color.color1_1))
        val progressBackgroundColor = typedArray.getInteger(R.styleable.CustomCircleProgressView_progressBackgroundColor, ContextCompat.getColor(context, R.color.color1_1))
        val progressWidth = ConvertUtil.dpToPixel(context, typedArray.getInteger(R.styleable.CustomCircleProgressView_progressWidth, 1))
        val rounded = typedArray.getBoolean(R.styleable.CustomCircleProgressView_isRounded, false)

        // Padding and diameter are read before setProgressWidth below, because that call runs
        // updateRect with these values.
        padding = ConvertUtil.dpToPixel(context, typedArray.getFloat(R.styleable.CustomCircleProgressView_innerPadding,0f))
        diameter = typedArray.getFloat(R.styleable.CustomCircleProgressView_diameter,0f)
        typedArray.recycle()

        setProgressColor(progressColor)
        setProgressBackgroundColor(progressBackgroundColor)
        setProgressWidth(progressWidth.toFloat())
        setRounded(rounded)
    }

    /**
     * RectF 값을 세팅한다.
     */
    private fun updateRect() {
        // Insets the square of side diameter by stroke width plus padding on every side, for
        // example diameter 100, stroke 4, padding 2 gives 6..94.
        rect.set(
            backgroundPaint.strokeWidth + padding,
            backgroundPaint.strokeWidth + padding,
            diameter - backgroundPaint.strokeWidth - padding,
            diameter - backgroundPaint.strokeWidth - padding
        )
    }

    /**
     * 원을 그리는 함수
     */
    private fun drawCircle(angle: Float, canvas: Canvas, paint: Paint) {
        canvas.drawArc(rect, startAngle, angle, false, paint)
    }

    override fun onDraw(canvas: Canvas) {
        // The background is drawn first so the progress arc appears on top of it.
        drawCircle(maxAngle, canvas, backgroundPaint)
        drawCircle(angle, canvas, progressPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Using the smaller side keeps the circle inside the view, anchored at its top-left
        // corner.
        diameter = Math.min(w, h).toFloat()
        updateRect()
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        getAttributeSet(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        getAttributeSet(attrs)
    }
}
