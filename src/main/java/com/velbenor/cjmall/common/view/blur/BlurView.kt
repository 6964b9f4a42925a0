/*
 * Shows a blurred copy of the part of another view that lies behind this layout, with a color
 * layer drawn over it. setBlurTargetView stores the target and hooks attach and global-layout
 * listeners on it, so each attach or layout pass runs processPreBlur and then processBlur.
 * processPreBlur works out the overlap rectangle once, captures the whole target into a bitmap and
 * keeps it only when it differs from the stored capture. processBlur crops that rectangle, blurs
 * it and puts the result into the inner image view. Detaching this view recycles the capture and
 * forgets the rectangle, so the next attach starts over.
 */
package com.velbenor.cjmall.common.view.blur

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.renderscript.RSRuntimeException
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import blur.fastBlur
import blur.renderScriptBlur
import com.velbenor.R
import com.velbenor.cjmall.common.util.ViewUtil

/**
 * Main Blur View
 * 배경 사진
 *
 * TODO: 각종 예외처리를 해야한다.
 * TODO: MAX BLUR 높여야한다.
 * */
class BlurView : ConstraintLayout {

    /**
     * Bottom child that receives the blurred bitmap; calculateBlurRect shows it only when the
     * overlap rectangle has an area, and clear or a failed blur hides it.
     */
    private val blurImageView: ImageView
    /**
     * Added after the image view, so it is drawn above it; its color comes from the
     * backgroundColor attribute, white when unset.
     */
    private val backgroundColorView: View

    /**
     * The view whose pixels are blurred; null until setBlurTargetView is called, and
     * processPreBlur returns false while it is null.
     */
    private var blurTargetView: View? = null
    /**
     * Last full capture of the target, used to skip blurring when a new capture is
     * pixel-identical; recycled and set to null in clear.
     */
    private var bitmapFromBlurTarget: Bitmap? = null
    /**
     * Overlap of this view with the target, in the target's own coordinates; computed once and
     * reused until clear resets it.
     */
    private var blurRect: Rect? = null

    @JvmOverloads
    constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyle: Int = -1
    ) : super(context, attributeSet, defStyle) {
        blurImageView = ImageView(context)
        addView(blurImageView)

        backgroundColorView = View(context)
        addView(backgroundColorView)

        // 스타일 설정
        try {
            // If reading the attributes throws, the error is only printed and the color view keeps
            // no background color.
            val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.BlurView)

            // 배경색
            backgroundColorView.setBackgroundColor(typedArray.getColor(R.styleable.BlurView_backgroundColor, Color.WHITE))

            typedArray.recycle()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 뷰가 윈도우에 붙을 때 호출된다.
     * */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Handles a target that was set while this view was still detached, since processPreBlur
        // does nothing until both views are attached.
        if (processPreBlur()) {
            processBlur()
        }
    }

    /**
     * 붙어 있던 Layout이 사라졌을때 호출됨
     * */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clear()
    }

    /** Target 의 Layout이 변경될때 블러를 다시 처리한다. */
    private val blurTargetViewGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // Runs after every layout pass in the target's window; a changed capture is blurred again
        // and an unchanged one is dropped inside processPreBlur.
        if (blurTargetView != null && processPreBlur()) {
            processBlur()
        }
    }

    /** 보여지는 View가 변경될떄 */
    private val blurTargetViewAttachStateChangeListener = object : OnAttachStateChangeListener {


        /** 보여질 때 */
        override fun onViewAttachedToWindow(v: View) {

            // 등록되었던 lister는 삭제를 해준다.
            blurTargetView?.viewTreeObserver?.removeOnGlobalLayoutListener(blurTargetViewGlobalLayoutListener)

            // 새롭게 받은 listenr는 등록해준다.
            blurTargetView?.viewTreeObserver?.addOnGlobalLayoutListener(blurTargetViewGlobalLayoutListener)
        }

        /** 사라질때 */
        override fun onViewDetachedFromWindow(v: View) {
            blurTargetView?.viewTreeObserver?.removeOnGlobalLayoutListener(blurTargetViewGlobalLayoutListener)
        }
    }

    /** 블러 처리를 할 뷰를 설정 */
    fun setBlurTargetView(targetView: View) {

        // 이전 대상 뷰의 attach listener 를 제거한다.
        blurTargetView?.removeOnAttachStateChangeListener(blurTargetViewAttachStateChangeListener)

        // Stored before the blur attempt because processPreBlur reads this field, not the
        // argument.
        this.blurTargetView = targetView

        // 바로 블러 처리를 시도하고
        if (processPreBlur()) {
            processBlur()
        }

        // layout 변경 상태 추가하고
        if (targetView.isAttachedToWindow) {
            // A target that is not yet attached gets this listener later, when the attach listener
            // fires.
            targetView.getViewTreeObserver().addOnGlobalLayoutListener(
                blurTargetViewGlobalLayoutListener)
        }

        // attach 상태를 관리하기위해 listener 추가
        targetView.addOnAttachStateChangeListener(blurTargetViewAttachStateChangeListener)
    }

    private fun clear() {
        // Recycling frees the cached capture's pixels; resetting the rectangle makes the next
        // attach measure positions again.
        bitmapFromBlurTarget?.recycle()
        bitmapFromBlurTarget = null
        blurRect = null
        blurImageView.visibility = View.GONE
    }

    // region [ Blur Process ]
    private fun processPreBlur(): Boolean {
        val blurTargetView = blurTargetView ?: return false

        // 뷰가 붙어 있는지 확인
        if (!blurTargetView.isAttachedToWindow || !isAttachedToWindow) {
            return false
        }

        // Computed only while null, so if either view moves later the first rectangle is kept
        // until a detach clears it.
        if (blurRect == null) {
            calculateBlurRect(blurTargetView)
        }

        if (blurRect == null) {
            return false
        }

        // The whole target is drawn, not just the rectangle; cropping happens in createBlurBitmap.
        val bitmapFromView = getBitmapFromView(blurTargetView)
        if (bitmapFromView != null) {
            // Returns true only for a capture that differs from the stored one; an identical
            // capture is recycled at once and no blur runs.
            if (!bitmapFromView.sameAs(bitmapFromBlurTarget)) {
                bitmapFromBlurTarget = bitmapFromView
                return true
            }
            bitmapFromView.recycle()
        }

        return false
    }

    /** 블러를 위해 선택한 곳의 bitmap을 생성한다. */
    private fun createBlurBitmap(toTransform: Bitmap): Bitmap? {
        val rect = blurRect ?: return null

        // 선택한 영역이 0 일때 return 한다.
        if ((rect.right - rect.left) * (rect.bottom - rect.top) == 0) {
            return null
        }


        val width = rect.right - rect.left
        val height = rect.bottom - rect.top

        if (width <= 0 || height <= 0) return null

        // 캔버스에 그릴 Bitmap을 만든다.
        val canvasBitmap = Bitmap.createBitmap(
            width,
            height,
            toTransform.config ?: Bitmap.Config.ARGB_8888
        )

        // Copies the source density so the cropped bitmap draws at the same scale.
        setCanvasBitmapDensity(toTransform, canvasBitmap)
        val canvas = Canvas(canvasBitmap)
        canvas.scale(1f, 1f)
        val paint = Paint()
        // 필터를 적용한다.
        paint.color = Color.RED
        paint.flags = Paint.FILTER_BITMAP_FLAG

        // TODO: 내가 선택한 영역만 블러 처리를 하기 위해 해당 부분을 설정하면 그 부분만 Blur 처리는 된다. 하지만 그려지는 그림의 Top과 left가 알수가 없음
        canvas.drawBitmap(toTransform, rect, Rect(0, 0, width, height), paint)

        // RenderScript blurs with radius 10, and an RSRuntimeException switches to fastBlur with
        // radius 25. A null result from either path throws at !!, which processBlur catches before
        // hiding the image.
        return try {
            // View 의 영역을 가지고 있는 bitmap
            getContext().renderScriptBlur(canvasBitmap, BLUR_RADIUS)!!
        } catch (e: RSRuntimeException) {
            fastBlur(canvasBitmap, MAX_RADIUS, true)!!
        }
    }

    private fun processBlur() {
        bitmapFromBlurTarget?.let {
            try {
                // blur 처리 후의 bitmap
                val bmp: Bitmap? = createBlurBitmap(it)

                // A null result, such as for an empty rectangle, leaves the previously shown image
                // in place.
                if (bmp != null) {
                    // blur 처리가 된 bitmap을 화면에 출력
                    blurImageView.setImageDrawable(BitmapDrawable(context.resources, bmp))
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                blurImageView.visibility = GONE
            }
        }
    }

    /**
     * Both positions are screen coordinates, so their difference is this view's offset inside the
     * target. For example, with this view at (100, 300) and the target at (0, 200), and this view
     * 500×200, the raw rectangle is left 100, top 100, right 600, bottom 300. Each edge is then
     * passed through ViewUtil.insidePosition with the target's width or height range.
     */
    private fun calculateBlurRect(blurTarget: View) {
        val target = IntArray(2)
        val current = IntArray(2)
        val tempTarget = IntArray(2)

        blurTarget.getLocationOnScreen(target)
        this.getLocationOnScreen(current)

        var left = current[0] - target[0]
        var top = current[1] - target[1]
        val right = left + getWidth()
        val bottom = top + getHeight()

        tempTarget[0] = 0
        tempTarget[1] = 0

        // blur 처리를 위한 범위를 대상 뷰 안으로 제한한다.
        left = ViewUtil.insidePosition(0..blurTarget.width, left)
        top = ViewUtil.insidePosition(tempTarget[1]..(tempTarget[1] + blurTarget.height), top)
        val right1 = ViewUtil.insidePosition(tempTarget[0]..(tempTarget[0] + blurTarget.width), right)
        val bottom1 = ViewUtil.insidePosition(tempTarget[1]..(tempTarget[1] + blurTarget.height), bottom)
        val width = right1 - left
        val height = bottom1 - top

        // Only a rectangle with a positive area is stored; otherwise blurRect stays null, the
        // image is hidden and processPreBlur returns false.
        if (width * height > 0) {
            blurRect = Rect(left, top, right1, bottom1)
            blurImageView.visibility = VISIBLE
        } else {
            blurImageView.visibility = GONE
        }
    }

    private fun setCanvasBitmapDensity(toTransform: Bitmap, canvasBitmap: Bitmap?) {
        canvasBitmap?.density = toTransform.density
    }

    private fun getBitmapFromView(view: View): Bitmap? {
        var bitmap: Bitmap

        try {
            // Bitmap.createBitmap throws for a zero width or height, so a target that has not been
            // laid out yet yields null here.
            bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)

            view.draw(Canvas(bitmap))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return null
        }
        return bitmap
    }
    // endregion

    companion object {
        /**
         * Radius passed to the RenderScript blur.
         */
        private const val BLUR_RADIUS = 10
        /**
         * Radius passed to the fastBlur fallback.
         */
        private const val MAX_RADIUS = 25
        private const val DEFAULT_DOWN_SAMPLING = 1
    }
}
