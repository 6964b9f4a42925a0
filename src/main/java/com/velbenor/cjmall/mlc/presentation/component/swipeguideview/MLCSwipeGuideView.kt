/*
 * Draws a soft dark radial shadow behind the swipe guide layout, and fades the whole view in or
 * out whenever its visibility changes. The layout is inflated once as children of this view.
 * onDraw paints a blurred circle under those children. The setVisibility override wraps each
 * visibility change in a 200 ms alpha animation, so callers only need to set visibility.
 */
package com.velbenor.cjmall.mlc.presentation.component.swipeguideview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import app.databinding.LayoutMlcSwipeGuideBinding

import kotlin.math.min

class MLCSwipeGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr)
{
    /**
     * The layout's views are added straight into this ConstraintLayout as its children, so the
     * binding is kept only to hold those views.
     */
    private val binding: LayoutMlcSwipeGuideBinding =
        LayoutMlcSwipeGuideBinding.inflate(LayoutInflater.from(context), this)

    init {
        // A ViewGroup skips onDraw by default, so without this call the shadow circle below would
        // never be painted.
        setWillNotDraw(false)
    }


    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        val centerX = width / 2f
        val centerY = height / 2f
        // The circle fits the shorter side, so a 400 x 300 px view gives a center of (200, 150)
        // and a radius of 150.
        val radius = min(width, height) / 2f
        // This is the center alpha out of 255, about 30 percent black.
        val alphaVal = 76f
        // 11단계 색상 배열
        // 중심에서 바깥으로 갈수록 점점 투명해지도록 구성
        val colors = intArrayOf(
            // 중심부 (가장 진함)
            Color.argb(alphaVal.toInt(), 0, 0, 0),
            Color.argb((alphaVal * 0.95f).toInt(), 0, 0, 0),
            Color.argb((alphaVal * 0.88f).toInt(), 0, 0, 0),
            Color.argb((alphaVal * 0.8f).toInt(), 0, 0, 0),
            Color.argb((alphaVal * 0.65f).toInt(), 0, 0, 0),
            Color.argb((alphaVal * 0.5f).toInt(), 0, 0, 0),
            Color.argb((alphaVal * 0.35f).toInt(), 0, 0, 0),
            Color.argb((alphaVal * 0.2f).toInt(), 0, 0, 0),
            Color.argb((alphaVal * 0.1f).toInt(), 0, 0, 0),
            Color.argb((alphaVal * 0.05f).toInt(), 0, 0, 0),
            Color.TRANSPARENT
        )
        // There is one stop for each color, so both arrays must stay at 11 entries. The stops
        // bunch up toward 1.0 so that the last low alphas fade out over a thin ring.
        val positions = floatArrayOf(
            0.0f, 0.10f, 0.20f, 0.30f, 0.50f, 0.62f, 0.74f, 0.85f, 0.92f, 0.96f, 1.0f
        )

        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader =
            RadialGradient(centerX, centerY, radius, colors, positions, Shader.TileMode.CLAMP)

        // 경계선이 남지 않도록 부드러운 블러 처리
        paint.maskFilter = BlurMaskFilter(radius * 0.25f, BlurMaskFilter.Blur.NORMAL)

        // 원 그리기
        canvas.drawCircle(centerX, centerY, radius, paint)
        // Children are drawn after onDraw, so the circle always stays underneath the inflated
        // layout.
        super.onDraw(canvas)
    }

    @SuppressLint("SwitchIntDef")
    override fun setVisibility(visibility: Int) {
        when(visibility) {
            View.VISIBLE -> {
                // Alpha is set to 0 before the view becomes visible, so it never flashes at full
                // opacity before the fade-in starts.
                setAlpha(0f)
                super.setVisibility(visibility)
                animate().alpha(1f).setDuration(200L).start()
            }
            else -> {
                // The view stays in its current state while it fades out. GONE or INVISIBLE is
                // applied only when the 200 ms animation ends, so it keeps its layout space until
                // then.
                animate().alpha(0f).setDuration(200L).withEndAction {
                    super.setVisibility(visibility)
                }.start()
            }
        }
    }

}
