/*
 * Renders a text string and an optional icon into one cached bitmap and scrolls it sideways by
 * redrawing itself on every animation frame. XML attributes or setters set sizes, spacing, color
 * and speed. The setters that change geometry drop the cache through clearAndInvalidate, and
 * onDraw rebuilds it on demand. onDraw measures the time since the last frame, repeats the bitmap
 * across the clip width starting at offset, and then moves offset by speed times elapsed seconds.
 * It schedules the next frame only while startMarquee is active and the content is wider than the
 * view.
 */
package com.velbenor.cjmall.mlc.presentation.component.chatview.common

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Paint.ANTI_ALIAS_FLAG
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.velbenor.AppResources
import com.velbenor.cjmall.common.utils.ConvertUtil
import kotlin.math.abs
import kotlin.math.ceil

/**
 * A simple marquee view implementation.
 */
class MLCMarqueeView :View
{
    companion object
    {
        // Divides speed times frame nanoseconds to give pixels moved per frame.
        private const val NANOS_PER_SECOND = 1_000_000_000.0  // 1_000_000_000.0 = 1초
        private const val TEXT_SIZE_DEFAULT_DP = 12
        private const val ALIGN_CENTER = 0
        private const val ALIGN_TOP = 1
        private const val ALIGN_BOTTOM = 2
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { setCustomAttribute(attrs) }
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) { setCustomAttribute(attrs) }

    private var marqueeText = ""
    // -1 as an ARGB int is opaque white.
    private var textColor: Int = -1
    private var textSize = 0f
    // Pixels per second. The sign picks the direction (see getBitmapLeft), and 0 stops movement.
    // When attributes are present, the XML default of 120 replaces this value.
    private var marqueeSpeed: Int = 200
    private var spaceTextRight = 0
    private var spaceTextLeft = 0
    private var spaceIconLeft = 0
    private var spaceIconRight = 0
    private var iconResId: Int = -1
    private var alignVertical = 0
    // Together with iconHeight, -1 means keep the drawable's intrinsic size.
    private var iconWidth: Int = -1
    private var iconHeight: Int = -1
    private var fadeEdgeLength = 0f
    // Horizontal scroll position in pixels. It goes negative while scrolling and onDraw wraps it
    // back above minus the bitmap width.
    private var offset = 0f

    /**
     * Paint for the marquee bitmap.
     */
    private val paint = Paint(ANTI_ALIAS_FLAG)
    private val canvasClipBounds = Rect()

    /**
     * System.nanoTime() of the last drawn frame.
     */
    private var lastFrameNanoseconds = -1L

    /**
     * The difference with nanoseconds between frames.
     */
    private var frameTimeNanos = -1L

    private var marqueeStarted = false

    /**
     * The bitmap draws to screen.
     */
    private var marqueeBitmap: Bitmap? = null

    private fun setCustomAttribute(attrs: AttributeSet)
    {
        var typedArray: TypedArray? = null
        try {
            typedArray = context.obtainStyledAttributes(attrs, AppResources.styleable.MLCMarqueeView, 0, 0)


            iconWidth = typedArray.getDimension(AppResources.styleable.MLCMarqueeView_iconWidth, -1f).toInt()

            iconHeight = typedArray.getDimension(AppResources.styleable.MLCMarqueeView_iconHeight, -1f).toInt()

            spaceIconLeft = typedArray.getDimension(AppResources.styleable.MLCMarqueeView_icon_spaceLeft, 0f).toInt()

            spaceIconRight = typedArray.getDimension(AppResources.styleable.MLCMarqueeView_icon_spaceRight, 0f).toInt()

            spaceTextLeft = typedArray.getDimension(AppResources.styleable.MLCMarqueeView_text_spaceLeft, 0f).toInt()

            spaceTextRight = typedArray.getDimension(AppResources.styleable.MLCMarqueeView_text_spaceRight, 0f).toInt()

            iconResId = typedArray.getResourceId(AppResources.styleable.MLCMarqueeView_icon_source, -1)

            alignVertical = typedArray.getInt(AppResources.styleable.MLCMarqueeView_alignVertical, ALIGN_CENTER)

            textColor = typedArray.getColor(AppResources.styleable.MLCMarqueeView_textColor, -1)

            // Read with getFloat rather than getDimension, so an XML value is used as a raw pixel
            // count. The default is 12dp converted to pixels.
            textSize = typedArray.getFloat(
                AppResources.styleable.MLCMarqueeView_textSize, ConvertUtil.dpToPixel(context, TEXT_SIZE_DEFAULT_DP).toFloat()
            )

            marqueeSpeed = typedArray.getInt(AppResources.styleable.MLCMarqueeView_marquee_speed, 120)
            fadeEdgeLength = typedArray.getDimension(AppResources.styleable.MLCMarqueeView_fadeEdgeLength, 0f)
        } finally {
            typedArray?.recycle()
        }

        // The fade strength itself comes from getFadingEdgeStrength, which stays 0 unless the
        // content overflows.
        if (fadeEdgeLength > 0f) {
            isHorizontalFadingEdgeEnabled = true
        }
    }

    /**
     * Reset the scroll offset, drop the cached bitmap and redraw.
     */
    private fun clearAndInvalidate()
    {
        offset = 0f
        marqueeBitmap = null
        invalidate()
    }

    // The baseline is minus the ascent (the ascent is negative), so the glyph tops reach row 0.
    // For example, ascent -10 and descent 3 give a 13 px tall bitmap with its baseline at y 10.
    // The width adds the left and right text spacing around the rounded-up advance.
    private fun createTextBitmap(text: String, textSize: Float, @ColorInt textColor: Int): Bitmap
    {
        val paint = Paint(ANTI_ALIAS_FLAG)
        paint.textSize = textSize
        paint.color = textColor
        paint.textAlign = Paint.Align.LEFT
        paint.typeface = ResourcesCompat.getFont(context, AppResources.font.font_pretendard_regular)

        val advance = paint.measureText(text)
        val baseline = -paint.ascent()
        val width = ceil(advance).toInt()
        val height = ceil(baseline + paint.descent()).toInt()

        val bmp = Bitmap.createBitmap(
            width + spaceTextLeft + spaceTextRight,
            height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bmp)

        canvas.drawText(text, spaceTextLeft.toFloat(), baseline, paint)

        return bmp
    }

    private fun getBitmapFromDrawable(@DrawableRes drawableId: Int): Bitmap?
    {
        // -1 is the same "no icon" value that the attributes and iconResId use.
        if (drawableId == -1) return null

        val drawable = ContextCompat.getDrawable(context, drawableId)

        if (drawable != null) {
            // Rasterizes the drawable at its intrinsic size, and scaling is applied later by
            // createScaledBitmap.
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
            )

            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)

            return bitmap
        }

        return null
    }

    private fun createScaledBitmap(sourceBitmap: Bitmap, width: Int, height: Int, spaceLeft: Int, spaceRight: Int): Bitmap
    {
        var alteredBitmap = sourceBitmap

        // Scales only when both sizes were given, so setting just one of them leaves the icon
        // unscaled.
        if (width > -1 && height > -1)
        {
            alteredBitmap = Bitmap.createScaledBitmap(alteredBitmap, width, height, true)
        }

        // Pads the image with transparent columns. For example, a 20 px icon with spacing 4 and 6
        // becomes 30 px wide, drawn from x 4.
        val bitmap = Bitmap.createBitmap(alteredBitmap.width + spaceLeft + spaceRight, alteredBitmap.height, alteredBitmap.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(alteredBitmap, spaceLeft.toFloat(), 0f, null)

        return bitmap
    }

    /**
     * Combine the icon and the given text bitmap into the marquee bitmap.
     */
    private fun setMarqueeBitmap(textBitmap: Bitmap)
    {
        // Rebuilt from the resource on every call, so the current iconResId and size settings are
        // picked up whenever the cache is recreated.
        val iconBmp = getBitmapFromDrawable(iconResId)?.let {
            createScaledBitmap(it, iconWidth, iconHeight, spaceIconLeft, spaceIconRight)
        }

        // The icon sits at x 0 and the text follows it. The height is the taller of the two parts.
        marqueeBitmap = Bitmap.createBitmap(
            (iconBmp?.width ?: 0) + textBitmap.width,
            maxOf(iconBmp?.height ?: 0, textBitmap.height),
            textBitmap.config ?: Bitmap.Config.ARGB_8888)

        val canvas = marqueeBitmap?.let { Canvas(it) }

        canvas?.apply {

            iconBmp?.let {
                // Each part is aligned within the other's height, so only the shorter one moves.
                // With an icon 24 px tall and text 16 px tall centered, the text is drawn at y 4
                // and the icon at y 0.
                val iconY = getVerticalAlignPosition(it.height, textBitmap.height)
                drawBitmap(it, 0f, iconY, null)
            }

            val textY = getVerticalAlignPosition(textBitmap.height, iconBmp?.height)
            drawBitmap(textBitmap, (iconBmp?.width ?: 0).toFloat(), textY, null)
        }
    }

    /** @return true if the bitmap can be drawn in the whole canvas */
    private fun canDrawBitmapWithinCanvas(): Boolean = (marqueeBitmap?.width ?: 0) - spaceTextRight <= canvasClipBounds.width()

    /**
     * Start the marquee animation.
     */
    fun startMarquee()
    {
        if (marqueeStarted) {
            return
        }
        marqueeStarted = true
        // Resetting the timestamp makes the first frame's elapsed time 0, so a stale time cannot
        // make the text jump.
        lastFrameNanoseconds = -1L
        postInvalidateOnAnimation()
    }

    /**
     * Stop the marquee animation and reset the scroll position.
     */
    fun stopMarquee()
    {
        if (marqueeStarted) {
            marqueeStarted = false
            lastFrameNanoseconds = -1L
            offset = 0f
            invalidate()
        }
    }

    override fun getLeftFadingEdgeStrength(): Float
    {
        return getFadingEdgeStrength()
    }

    override fun getRightFadingEdgeStrength(): Float
    {
        return getFadingEdgeStrength()
    }

    private fun getFadingEdgeStrength(): Float
    {
        // The edge fades only when the content overflows the view.
        return if (fadeEdgeLength > 0f && !canDrawBitmapWithinCanvas()) fadeEdgeLength else 0f
    }

    private fun getVerticalAlignPosition(sourceHeight: Int, destHeight: Int?): Float {
        var y = 0f

        if (destHeight == null) {
            return 0f
        }

        if (sourceHeight < destHeight) {
            y = when (alignVertical) {
                // Integer division rounds down: 10 px centered in 15 px gives y 2.
                ALIGN_CENTER -> ((destHeight - sourceHeight) / 2).toFloat()
                ALIGN_BOTTOM -> (destHeight - sourceHeight).toFloat()
                else -> 0f
            }
        }

        return y
    }

    private fun getBitmapLeft(bitmapWidth: Float, offset: Float): Float
    {
        if (marqueeSpeed < 0) {
            // Mirrors the position so the bitmap starts right-aligned. With a 300 px view, a 500
            // px bitmap and offset -20, left is -180; at offset -40 it is -160, so the content
            // moves right.
            return canvasClipBounds.width() - bitmapWidth - offset
        }

        return offset
    }

    fun setIconSize(width: Int, height: Int)
    {
        iconWidth = width
        iconHeight = height
        clearAndInvalidate()
    }

    fun setSpaceIcon(spaceLeft: Int, spaceRight: Int)
    {
        spaceIconLeft = spaceLeft
        spaceIconRight = spaceRight
        clearAndInvalidate()
    }

    fun setSpaceText(spaceLeft: Int, spaceRight: Int)
    {
        spaceTextLeft = spaceLeft
        spaceTextRight = spaceRight
        clearAndInvalidate()
    }

    // Does not clear the cached bitmap, so a new icon shows only after the next rebuild.
    fun setDrawableResourceId(@DrawableRes resId: Int)
    {
        iconResId = resId
    }

    // Takes effect on the next frame; it does not restart a stopped animation.
    fun setMarqueeSpeed(speed: Int)
    {
        marqueeSpeed = speed
    }

    fun setText(text: String?)
    {
        // Null or empty text is ignored and the previous text stays on screen.
        if (TextUtils.isEmpty(text)) {
            return
        }

        marqueeText = text ?: ""
        clearAndInvalidate()
    }

    override fun onDraw(canvas: Canvas)
    {
        // Built here, on demand, so that several setter calls in a row cause only one rebuild.
        if (marqueeBitmap == null && !TextUtils.isEmpty(marqueeText)) {
            setMarqueeBitmap(createTextBitmap(marqueeText, textSize, textColor))
        }

        // In edit mode the bitmap is built but neither drawn nor animated.
        if (isInEditMode) return

        if (lastFrameNanoseconds == -1L) {
            lastFrameNanoseconds = System.nanoTime()
        }

        val now = System.nanoTime()

        frameTimeNanos = now - lastFrameNanoseconds
        lastFrameNanoseconds = now

        super.onDraw(canvas)

        marqueeBitmap?.let { bitmap ->
            canvas.getClipBounds(canvasClipBounds)

            // Wraps the offset into one bitmap width. With a 400 px bitmap, an offset of -410
            // becomes -10.
            while (offset <= -bitmap.width) {
                offset += bitmap.width.toFloat()
            }

            var offsetX = offset
            // Draws copies side by side until the clip width is covered. With a 300 px clip and a
            // 400 px bitmap, offset -150 draws copies at -150 and 250.
            while (offsetX < canvasClipBounds.width()) {
                val bitmapLeft = getBitmapLeft(bitmap.width.toFloat(), offsetX)
                val bitmapTop = getVerticalAlignPosition(bitmap.height, canvasClipBounds.height())

                canvas.drawBitmap(bitmap, bitmapLeft, bitmapTop, paint)

                // Content that fits is drawn once and never repeated.
                if (canDrawBitmapWithinCanvas()) break

                offsetX += bitmap.width
            }

            if (!canDrawBitmapWithinCanvas() && marqueeStarted && marqueeSpeed != 0)
            {
                // advance the scroll offset by the time elapsed since the last frame
                offset -= (abs(marqueeSpeed) / NANOS_PER_SECOND * frameTimeNanos).toFloat()
                // This is the only place that schedules another frame, so the animation stops by
                // itself once the view is stopped or the content fits. At 120 px/s and 16,666,667
                // ns per frame, offset moves 2 px each frame.
                postInvalidateOnAnimation()
            }
        }
    }
}
