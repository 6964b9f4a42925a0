/*
 * Draws a ConstraintLayout inside a rounded rectangle. dispatchDraw builds the rounded path,
 * paints a shadow under it, clips to it, fills the background and strokes an outline, then lets
 * the children draw inside the clip. Sizes and colours come from XML attributes read once at
 * construction, and can change later through the setters or ChangeAttributeBuilder. The shadow
 * width insets the shape on three sides, and the padding getters add the same amount.
 */
package com.velbenor.cjmall.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil

open class RadiusConstraintLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Eight values in Path.addRoundRect order: x and y for top-left, top-right, bottom-right and
     * bottom-left. When set, this replaces radius for the clip shape.
     */
    private var radii: FloatArray? = null
    /**
     * Uniform corner radius in pixels. It applies to all four corners when radii is null, and the
     * shadow outline always uses it.
     */
    private var radius: Float = 0f

    private var cardBackgroundColor: Int = Color.WHITE

    private var overlayColor: Int = Color.WHITE
    private var overlayStrokeWidth: Float = 0f

    private var cardDropShadowColor: Int = Color.WHITE
    /**
     * Pixels reserved on the left, right and bottom for the shadow; the top is never inset.
     */
    private var cardDropShadowWidth: Float = 0f

    init {

        // The default of 4 dp stays unless the cornerRadius attribute gives a positive size.
        radius = ConvertUtil.dpToPixel(context, CORNER_RADIUS_DP).toFloat()

        setAttributeSet(attrs)
    }

    private fun drawDropShadow(canvas: Canvas) {

        // A transparent shadow colour (0) skips the shadow entirely.
        if (cardDropShadowColor == 0) {
            return
        }

        // With a shadow width of 8 px, the shadow blurs 4 px and sits 2 px below the shape.
        val halfStrokeWidth = cardDropShadowWidth / 2f

        val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.TRANSPARENT
            setShadowLayer(halfStrokeWidth, 0f, halfStrokeWidth / 2, cardDropShadowColor)
        }

        // This is the same rectangle as the clip path in dispatchDraw, so on a 300 x 200 view with
        // width 8 it spans 8,0 to 292,192.
        val fillRect = RectF(
                cardDropShadowWidth,
                0f,
                width - cardDropShadowWidth,
                height - cardDropShadowWidth
        )

        canvas.drawRoundRect(fillRect, radius, radius, fillPaint)
    }

    private fun setAttributeSet(attrs: AttributeSet?) {

        attrs ?: return

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadiusConstraintLayout)

        // A missing attribute yields -1, so only a positive value overrides the default radius.
        val radius = typedArray.getDimensionPixelSize(R.styleable.RadiusConstraintLayout_cornerRadius, -1)
        if (radius > 0.0f) {
            this.radius = radius.toFloat()
        }

        val topLeftCornerRadius = typedArray.getDimensionPixelSize(R.styleable.RadiusConstraintLayout_topLeftCornerRadius, -1).toFloat()
        val topRightCornerRadius = typedArray.getDimensionPixelSize(R.styleable.RadiusConstraintLayout_topRightCornerRadius, -1).toFloat()
        val bottomRightCornerRadius = typedArray.getDimensionPixelSize(R.styleable.RadiusConstraintLayout_bottomRightCornerRadius, -1).toFloat()
        val bottomLeftCornerRadius = typedArray.getDimensionPixelSize(R.styleable.RadiusConstraintLayout_bottomLeftCornerRadius, -1).toFloat()

        cardBackgroundColor = typedArray.getColor(R.styleable.RadiusConstraintLayout_cardBackgroundColor, Color.TRANSPARENT)

        overlayColor = typedArray.getColor(R.styleable.RadiusConstraintLayout_cardOverlayColor, Color.TRANSPARENT)
        overlayStrokeWidth = typedArray.getDimensionPixelSize(R.styleable.RadiusConstraintLayout_cardOverlayStrokeWidth, 0).toFloat()

        cardDropShadowColor = typedArray.getColor(R.styleable.RadiusConstraintLayout_cardDropShadowColor, Color.TRANSPARENT)
        cardDropShadowWidth = typedArray.getDimensionPixelSize(R.styleable.RadiusConstraintLayout_cardDropShadowWidth, 0).toFloat()

        // Setting any single corner attribute switches to per-corner radii; corners left unset
        // keep the value -1.
        if (topLeftCornerRadius >= 0.0f ||
                topRightCornerRadius >= 0.0f ||
                bottomLeftCornerRadius >= 0.0f ||
                bottomRightCornerRadius >= 0.0f) {
            radii = floatArrayOf(topLeftCornerRadius, topLeftCornerRadius, topRightCornerRadius, topRightCornerRadius, bottomRightCornerRadius, bottomRightCornerRadius, bottomLeftCornerRadius, bottomLeftCornerRadius)
        }

        typedArray.recycle()
    }

    /**
     * 둥근 모양으로 그린다.
     */
    override fun dispatchDraw(canvas: Canvas) {

        val path = Path()

        val left = cardDropShadowWidth
        val top = 0f
        val right = width - cardDropShadowWidth
        val bottom = height - cardDropShadowWidth

        val radii = radii ?: FloatArray(8).apply {
            fill(radius)
        }

        // 둥근 모서리 영역을 생성한다.
        path.addRoundRect(left, top, right, bottom, radii, Path.Direction.CW)

        // Saved so that restore undoes the clip below and it does not affect later drawing.
        canvas.save()

        // Drawn before clipping, because after clipPath the shadow, which lies outside the shape,
        // would be cut away.
        drawDropShadow(canvas)

        // 둥근 모서리 영역으로 잘라낸다.
        canvas.clipPath(path)

        // 배경색을 그린다.
        canvas.drawColor(cardBackgroundColor)

        // The stroke is centred on the path but clipped to its inside, so only half of
        // overlayStrokeWidth shows.
        val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = overlayStrokeWidth
            color = overlayColor
        }

        // 둘레선을 그린다.
        canvas.drawPath(path, strokePaint)

        // 컨텐츠를 그린다.
        super.dispatchDraw(canvas)

        canvas.restore()
    }

    fun getChangeAttributeBuilder(): ChangeAttributeBuilder {
        return ChangeAttributeBuilder(this)
    }

    fun setCornerRadiusDp(radiusDp: Float) {
        this.radius = ConvertUtil.dpToPixel(context, radiusDp).toFloat()
    }

    fun setCornerRadii(radii: FloatArray) {
        this.radii = radii
    }

    /**
     * Collects optional changes, where a null field means leave as is. build copies the set fields
     * onto the view and invalidates it so they appear.
     */
    class ChangeAttributeBuilder(private val view: RadiusConstraintLayout) {

        private var cardBackgroundColor: Int? = null

        private var overlayColor: Int? = null
        private var overlayStrokeWidth: Float? = null

        fun changeCardBackgroundColor(color: Int): ChangeAttributeBuilder {
            this.cardBackgroundColor = color
            return this
        }

        fun changeOverlayColor(color: Int): ChangeAttributeBuilder {
            this.overlayColor = color
            return this
        }

        fun changeOverlayStrokeWidth(width: Float): ChangeAttributeBuilder {
            this.overlayStrokeWidth = width
            return this
        }

        fun build() {
            cardBackgroundColor?.let { view.cardBackgroundColor = it }

            overlayColor?.let { view.overlayColor = it }
            overlayStrokeWidth?.let { view.overlayStrokeWidth = it }

            view.invalidate()
        }
    }

    /**
     * Left, right and bottom padding include the shadow width, so ConstraintLayout lays children
     * inside the inset shape.
     */
    override fun getPaddingRight(): Int {
        return super.getPaddingRight() + cardDropShadowWidth.toInt()
    }

    override fun getPaddingLeft(): Int {
        return super.getPaddingLeft() + cardDropShadowWidth.toInt()
    }

    override fun getPaddingBottom(): Int {
        return super.getPaddingBottom() + cardDropShadowWidth.toInt()
    }

    companion object {
        private const val CORNER_RADIUS_DP = 4
    }
}
