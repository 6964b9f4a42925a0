/*
 * A LinearLayout whose corners are rounded by a radius in dp. The radius comes from the radius XML
 * attribute (default 10) or from setRadius. Rounding is applied twice: an outline provider with
 * clipToOutline, built in init and rebuilt by setRadius, and a rounded-rect clip on the canvas in
 * dispatchDraw before the children draw. The dp value is converted to pixels with
 * ConvertUtil.dpToPixel at each use.
 */
package com.velbenor.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil

class RadiusLinearLayout : LinearLayout {

    private val DEFAULT_RADIUS = 10
    /**
     * Held in dp, not pixels. Read on every draw and when a new outline provider is built.
     */
    private var mRadius = 10

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // 코너 둥근 영역 정의
        val clippingPath = Path().apply {
            // The path is rebuilt on every draw from the current width and height, so resizing
            // needs no extra step. This clip covers only the children drawn by super.dispatchDraw,
            // not the background.
            addRoundRect(
                    RectF(0f, 0f, width.toFloat(), height.toFloat()),
                    ConvertUtil.dpToPixel(context, mRadius).toFloat(),
                    ConvertUtil.dpToPixel(context, mRadius).toFloat(),
                    Path.Direction.CW
            )
        }
        canvas.clipPath(clippingPath)
        // 부모 클래스의 dispatchDraw() 호출
        super.dispatchDraw(canvas)
    }


    fun init(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.RadiusLinearLayout)
            // If the attribute is absent, DEFAULT_RADIUS is used. When attrs is null, mRadius
            // keeps its initial 10.
            mRadius = array.getInteger(R.styleable.RadiusLinearLayout_radius, DEFAULT_RADIUS)
            array.recycle()
        }

        // The provider captures this pixel value, so changing mRadius alone would not change the
        // outline. setRadius builds a new provider with the new value.
        val radius = ConvertUtil.dpToPixel(this.context, mRadius).toFloat()
        clipToOutline = true
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The view's current width and height are read each time the outline is computed.
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
    }

    fun setRadius(radiusDp: Int) {
        mRadius = radiusDp
        val radius = ConvertUtil.dpToPixel(context, mRadius).toFloat()
        clipToOutline = true
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        // Assigning outlineProvider already makes the view recompute its outline. invalidate
        // redraws, so dispatchDraw clips with the new radius.
        invalidate()
    }

}
