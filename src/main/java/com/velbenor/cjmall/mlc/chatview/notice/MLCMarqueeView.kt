package com.velbenor.cjmall.mlc.chatview.notice

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil

class MLCMarqueeView : View {
    private var offset: Float = 0.toFloat()      //텍스트가 마퀴를 시작하는 위치 원점을 기준

    private var marqueeStarted: Boolean = false

    private var marqueeSpeed: Int = 0            //마퀴 텍스트가 움직이는 속도
    private var marqueeText: String = ""

    private var iconResId: Int = 0               //마퀴 텍스트 앞단에 들어가는 아이콘
    private var iconWidth: Int = 0               //마퀴 텍스트 앞단에 들어가는 아이콘 폭
    private var iconHeight: Int = 0              //마퀴 텍스트 앞단에 들어가는 아이콘 높이
    private var spaceIconLeft: Int = 0           //마퀴 텍스트 앞단에 들어가는 아이콘 왼쪽 여백
    private var spaceIconRight: Int = 0          //마퀴 텍스트 앞단에 들어가는 아이콘 오른쪽 여백
    private var spaceTextLeft: Int = 0           //마퀴 텍스트 왼쪽 여백
    private var spaceTextRight: Int = 0          //마퀴 텍스트 오른쪽 여백
    private var textColor: Int = 0               //마퀴 텍스트의 색상
    private var textSize: Float = 0.toFloat()    //마퀴 텍스트의 크기

    private var alignVertical: Int = 0           //마퀴 텍스트와 마퀴 텍스트 앞단에 들어가는 아이콘을 그리는 방식

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var marqueeBitmap: Bitmap? = null
    private val canvasClipBounds = Rect()
    private var lastFrameNanoseconds: Long = -1
    private var frameTimeNanos: Long = -1

    private var fadeEdgeLength: Float = 0.toFloat()

    constructor(context: Context) : super(context) {
        // Defaults for views built without attributes; the XML path defaults speed to 120 instead.
        marqueeSpeed = 200
        iconResId = -1
        iconWidth = -1
        iconHeight = -1
        spaceIconLeft = 0
        spaceIconRight = 0
        spaceTextLeft = 0
        spaceTextRight = 0
        alignVertical = 0
        textColor = Color.WHITE
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setCustomAttribute(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setCustomAttribute(attrs)
    }

    private fun canDrawBitmapWithinCanvas(): Boolean {
        // The trailing text space is ignored here, so content that only overflows by its right
        // padding still counts as fitting.
        return (marqueeBitmap?.width ?: 0) - spaceTextRight <= canvasClipBounds.width()
    }

    private fun clearAndInvalidate() {
        offset = 0f
        marqueeBitmap = null
        invalidate()
    }

    /**
     * 리소스 이미지를 원하는 크기 및 좌/우측 여백에 맞춰 Bitmap 으로 만들어 리턴한다.
     * @param bitmapSrc 원본 비트맵
     * @param dstWidth 원본 비트맵을 해당 크기로 줄여서 처리, -1 이면 줄이지 않음
     * @param dstHeight 원본 비트맵을 해당 크기로 줄여서 처리, -1 이면 줄이지 않음
     * @param leftSpace 원본 비트맵에서 제일 좌측에 여백을 추가한다.
     * @param rightSpace 원본 비트맵에서 제일 우측에 여백을 추가한다.
     * @return 리턴될 비트맵
     */
    private fun createScaledBitmap(bitmapSrc: Bitmap, dstWidth: Int, dstHeight: Int, leftSpace: Int, rightSpace: Int): Bitmap {
        var bitmapSrc = bitmapSrc
        // Scales only when both sizes are given; -1 on either keeps the intrinsic size.
        if (dstWidth > -1 && dstHeight > -1) {
            bitmapSrc = Bitmap.createScaledBitmap(bitmapSrc, dstWidth, dstHeight, true)
        }
        // The source is drawn at leftSpace; the right space stays transparent, and the height is
        // unchanged.
        val bitmapRet = Bitmap.createBitmap(bitmapSrc.width + leftSpace + rightSpace, bitmapSrc.height, bitmapSrc.config)
        val canvas = Canvas(bitmapRet)
        canvas.drawBitmap(bitmapSrc, leftSpace.toFloat(), 0f, null)
        return bitmapRet
    }

    /**
     * 텍스트를 Bitmap 으로 만들어 리턴한다.
     * @param text 텍스트
     * @param textSizePixel 폰트 크기(픽셀)
     * @param textColor 폰트 색
     * @return 리턴될 비트맵
     */
    private fun createTextBitmap(text: String, textSizePixel: Float, @ColorInt textColor: Int): Bitmap {
        // Create a paint object
        val localPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        // Apply text size and color.
        localPaint.textSize = textSizePixel
        localPaint.color = textColor
        localPaint.textAlign = Paint.Align.LEFT
        // Baseline of the text from the top of the bitmap.
        val baseline = -localPaint.ascent() // ascent() is negative
        val width = Math.ceil(localPaint.measureText(text).toDouble()).toInt()
        // Create a bitmap to draw
        val fullHeight = Math.ceil((baseline + localPaint.descent()).toDouble()).toFloat()
        // Total width is left space + ceil(text width) + right space. ARGB_8888 keeps the
        // unpainted area transparent.
        val retBitmap = Bitmap.createBitmap(spaceTextLeft + width + spaceTextRight, fullHeight.toInt(), Bitmap.Config.ARGB_8888)
        // Draw the text after the left space.
        val tempCanvas = Canvas(retBitmap)
        tempCanvas.drawText(text, spaceTextLeft.toFloat(), baseline, localPaint)
        return retBitmap
    }

    private fun getBitmapFromDrawable(@DrawableRes drawableResId: Int): Bitmap? {
        var bitmap: Bitmap? = null
        if (-1 == drawableResId) return bitmap

        val drawable = ContextCompat.getDrawable(context, drawableResId)
        if (null != drawable) {
            // Requires a drawable with positive intrinsic width and height.
            bitmap = Bitmap.createBitmap(drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
        }
        return bitmap
    }

    private fun getBitmapLeft(bitmapWidth: Float, offset: Float): Float {
        return if (marqueeSpeed < 0) {
            // For a negative speed the position is mirrored from the right edge, so a falling
            // offset moves the image rightward. For example, width 300, bitmap 500 and offset 0
            // give left -200, so the bitmap's right edge sits on the canvas's right edge.
            canvasClipBounds.width() - bitmapWidth - offset
        } else {
            offset
        }
    }

    override fun getLeftFadingEdgeStrength(): Float {
        return this.fadingEdgeStrength
    }

    override fun getRightFadingEdgeStrength(): Float {
        return this.fadingEdgeStrength
    }

    private val fadingEdgeStrength: Float
        get() = if (fadeEdgeLength > 0 && !canDrawBitmapWithinCanvas())
            fadeEdgeLength
        else
            0f

    /**
     * 타겟 높이(target Height)에 <br></br>
     * 원본 높이(source Height)를 중간/상단/하단으로 정렬한 위치를 리턴한다.
     *
     * @param sourceHeight 원본 높이 <br></br>
     * @param targetHeight 정렬 기준(target) 높이 <br></br>
     * @return float 리턴 위치정보
     */
    private fun getVerticalAlignPosition(sourceHeight: Int, targetHeight: Int?): Float {
        var ret = 0f
        if (null == targetHeight) return ret

        // When the source is as tall as or taller than the target, 0 is returned. Center uses
        // integer division: (40 - 25) / 2 = 7.
        if (sourceHeight < targetHeight) {
            when (alignVertical) {
                // Top and any unknown alignment value leave 0.
                ALIGN_TOP -> {
                }
                ALIGN_BOTTOM -> ret = (targetHeight - sourceHeight).toFloat()
                ALIGN_CENTER -> ret = ((targetHeight - sourceHeight) / 2).toFloat()
            }
        }
        return ret
    }

    private fun setCustomAttribute(attrs: AttributeSet) {
        // Indices are positions within R.styleable.MLCMarqueeView and must follow its attribute
        // order.
        val a = context.obtainStyledAttributes(attrs, R.styleable.MLCMarqueeView, 0, 0)
        try {
            iconWidth = a.getDimension(3, -1f).toInt()
            iconHeight = a.getDimension(2, -1f).toInt()
            spaceIconLeft = a.getDimension(5, 0f).toInt()
            spaceIconRight = a.getDimension(6, 0f).toInt()
            spaceTextLeft = a.getDimension(10, 0f).toInt()
            spaceTextRight = a.getDimension(11, 0f).toInt()
            iconResId = a.getResourceId(4, -1)
            alignVertical = a.getInt(0, ALIGN_CENTER)
            textColor = a.getColor(8, Color.WHITE)
            textSize = a.getFloat(9, ConvertUtil.dpToPixel(context, TEXT_SIZE_DEFAULT_DP).toFloat())
            marqueeSpeed = a.getInt(7, 120)
            fadeEdgeLength = a.getDimension(1, 0f)
        } finally {
            a.recycle()
        }
        if (fadeEdgeLength > 0) {
            isHorizontalFadingEdgeEnabled = true
        }
    }

    private fun setMarqueeBitmap(textBitmap: Bitmap) {
        // 리소스로 부터 비트맵을 얻어온다.
        val iconBitmap = getBitmapFromDrawable(iconResId)
        var iconScaledBitmap: Bitmap? = null

        // 아이콘 비트맵을 설정된 크기로 스케일한다.
        if (null != iconBitmap) {
            iconScaledBitmap = createScaledBitmap(iconBitmap!!, iconWidth, iconHeight, spaceIconLeft, spaceIconRight)
        }

        // 스케일된 아이콘과 텍스트를 하나의 비트맵으로 처리한다.
        // 스케일된 아이콘과 텍스트를 하나의 비트맵으로 만들때, 세로방향 정렬(alignVertical)을 기준으로 한다.
        val localMarqueeBitmap = Bitmap.createBitmap((if (null == iconScaledBitmap) 0 else iconScaledBitmap!!.width) + textBitmap.width,
                (if (null == iconScaledBitmap) 0 else iconScaledBitmap!!.height).coerceAtLeast(textBitmap.height),
                textBitmap.config)
        marqueeBitmap = localMarqueeBitmap
        if (null != localMarqueeBitmap) {
            val canvas = Canvas(localMarqueeBitmap)
            if (null != iconScaledBitmap) {
                // Each part is aligned against the other's height. Only the shorter one is
                // shifted; the taller stays at y = 0.
                canvas.drawBitmap(iconScaledBitmap!!, 0f, getVerticalAlignPosition(iconScaledBitmap!!.height, textBitmap.height), null)
            }
            val textYPos = getVerticalAlignPosition(textBitmap.height, if (null == iconScaledBitmap) null else iconScaledBitmap!!.height)

            canvas.drawBitmap(textBitmap, if (null == iconScaledBitmap) 0f else iconScaledBitmap!!.width.toFloat(), textYPos, null)
        }
    }

    override fun onDraw(canvas: Canvas?) {
        // 마퀴될 마퀴 비트맵을 설정한다.
        if (marqueeBitmap == null && !TextUtils.isEmpty(marqueeText)) {
            // 전달받은 마퀴 텍스트로부터 마퀴될 텍스트 비트맵을 설정한다.
            setMarqueeBitmap(createTextBitmap(marqueeText, textSize, textColor))
        }

        if (isInEditMode) {
            return
        }
        // The first frame after a start or stop has a delta of 0, so the text does not jump by the
        // time spent paused.
        if (lastFrameNanoseconds == -1L) {
            lastFrameNanoseconds = System.nanoTime()
        }
        val now = System.nanoTime()
        frameTimeNanos = now - lastFrameNanoseconds
        lastFrameNanoseconds = now
        super.onDraw(canvas)

        val localMarqueeBitmap = marqueeBitmap
        if (canvas == null || localMarqueeBitmap == null) {
            return
        }

        canvas.getClipBounds(canvasClipBounds)
        // Keeps offset in (-width, 0]. Offset only ever decreases, so this wraps it by whole
        // bitmap widths and the first copy always starts within one width left of the origin.
        while (offset <= -localMarqueeBitmap.width) {
            offset += localMarqueeBitmap.width.toFloat()
        }

        var currX = this.offset

        // Tiles copies side by side until the clip width is covered, so the gap left by a scrolled
        // copy is filled by the next one.
        while (currX < canvasClipBounds.width()) {
            val bitmapWidth = localMarqueeBitmap.width.toFloat()
            canvas.drawBitmap(localMarqueeBitmap, getBitmapLeft(bitmapWidth, currX), getVerticalAlignPosition(localMarqueeBitmap.height, canvasClipBounds.height()), paint)
            // Content fits, so exactly one copy is drawn and nothing scrolls.
            if (canDrawBitmapWithinCanvas()) {
                break
            }
            currX += bitmapWidth
        }

        // Advances only while the content overflows, the marquee is started and the speed is
        // nonzero; otherwise no further frame is scheduled.
        if (!canDrawBitmapWithinCanvas() && marqueeStarted && marqueeSpeed != 0) {
            // Moves abs(marqueeSpeed) pixels per second, scaled by the last frame time. For
            // example, speed 120 with a 16,666,667 ns frame gives 120 / 1e9 × 16,666,667 = 2 px.
            // The sign of the speed only picks the direction, through getBitmapLeft.
            offset -= (NANOS_PER_SECOND.let { Math.abs(marqueeSpeed) / Companion.NANOS_PER_SECOND } * frameTimeNanos).toFloat()
            postInvalidateOnAnimation()
        }
    }

    /**
     * @param drawableResId 마퀴될 제일 앞단에 추가되는 아이콘
     */
    fun setDrawableResourceId(@DrawableRes drawableResId: Int) {
        // Read only when the bitmap is next built, e.g. after setText or a size or space setter.
        this.iconResId = drawableResId
    }

    /**
     * @param width 마퀴될 제일 앞단에 추가되는 아이콘의 폭
     * @param height 마퀴될 제일 앞단에 추가되는 아이콘의 높이
     */
    fun setIconSize(width: Int, height: Int) {
        this.iconWidth = width
        this.iconHeight = height
        clearAndInvalidate()
    }

    /**
     * 마퀴될 속도를 설정한다.
     */
    fun setMarqueeSpeed(speed: Int) {
        this.marqueeSpeed = speed
    }

    /**
     * @param left 마퀴될 제일 앞단에 추가되는 아이콘의 좌측 여백
     * @param right 마퀴될 제일 앞단에 추가되는 아이콘의 우측 여백
     */
    fun setSpaceIcon(left: Int, right: Int) {
        this.spaceIconLeft = left
        this.spaceIconRight = right
        clearAndInvalidate()
    }

    /**
     * @param left 마퀴될 텍스의 좌측 여백
     * @param right 마퀴될 텍스트의 우측 여백
     */
    fun setSpaceText(left: Int, right: Int) {
        this.spaceTextLeft = left
        this.spaceTextRight = right
        clearAndInvalidate()
    }

    /**
     * 마퀴될 텍스트를 설정한다.
     */
    fun setText(text: String?) {
        // Null or empty text is ignored and the previous text stays.
        if (TextUtils.isEmpty(text)) {
            return
        }
        if (text == null) marqueeText = ""
        else marqueeText = text
        clearAndInvalidate()
    }

    /**
     * 마퀴 애니메이션을 시작한다.
     */
    fun startMarquee() {
        // A repeated start is ignored, so the frame timing is not reset mid-scroll.
        if (marqueeStarted) {
            return
        }
        marqueeStarted = true
        lastFrameNanoseconds = -1
        postInvalidateOnAnimation()
    }

    /**
     * 마퀴 애니메이션을 중지한다.
     */
    fun stopMarquee() {
        if (!marqueeStarted) {
            return
        }
        marqueeStarted = false
        lastFrameNanoseconds = -1
        // Stopping returns the content to its start position.
        offset = 0f
        invalidate()
    }

    companion object {
        private const val ALIGN_TOP = 1 // 상단 정렬
        private const val ALIGN_CENTER = 0 // 가운데 정렬
        private const val ALIGN_BOTTOM = 2 // 하단 정렬

        private const val NANOS_PER_SECOND = 1000000000.0
        private const val TEXT_SIZE_DEFAULT_DP = 13 // 텍스트 기본 크기
    }
}
