/*
 * A ConstraintLayout that shows a bitmap decoded from a content Uri and lets the user pan and
 * pinch-zoom it under a fixed-ratio crop window, then returns the part under that window as a new
 * bitmap. loadImage decodes and EXIF-rotates off the main thread, and fitImageToView then builds
 * baseMatrix so the image covers the window. setRatio has to produce cropRect first: fitting,
 * centering, zoom correction and touch handling return early while it is null. baseMatrix maps
 * bitmap pixels to view coordinates and is shared by drawing, gestures and croppedBitmap, while
 * inverseMatrix maps touches back into bitmap pixels.
 */
package com.velbenor.cjmall.editor.component

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.exifinterface.media.ExifInterface
import com.velbenor.R
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import kotlin.math.roundToInt
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.max
import kotlin.math.sqrt

/**
 * 고정 비율 이미지 크랍용 커스텀 뷰.
 */
class ImageFixCropView constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Upper bound on MSCALE_X during a pinch, and the scale above which constrainZoom does
     * nothing.
     */
    companion object {
        private const val MAX_ZOOM = 10f
    }

    /**
     * onLoadFailed is the only callback and fires on the main thread when decoding yields no
     * bitmap.
     */
    interface OnStateListener {
        fun onLoadFailed()
    }

    private var stateListener: OnStateListener? = null

    /**
     * The constructor value is not stored; only the constant decides what ACTION_MOVE does.
     */
    enum class TouchMode(value: Int) {
        NONE(0), DRAG(1), ZOOM(2)
    }

    /**
     * Holds the decoded, EXIF-rotated bitmap at full resolution, and croppedBitmap reads from it.
     */
    private var sourceBitmap: Bitmap? = null

    /**
     * Crop window in view coordinates; setRatio assigns it from a Default-dispatcher coroutine.
     */
    private var cropRect: RectF? = null

    /**
     * Set only after fitImageToView has built baseMatrix, so dispatchDraw never paints the bitmap
     * or the veil with a stale or identity matrix.
     */
    private var bitmapLoaded = false

    /**
     * CLEAR makes pixels fully transparent inside the layer saved in dispatchDraw, which cuts the
     * crop hole in the dark veil.
     */
    private val clearPaint: Paint = Paint().apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    /**
     * A "width:height" string; computeCropRect falls back to the default when it is null or has
     * fewer than two parts.
     */
    private var rate: String? = "300:186"

    // matrix 값 조회용 버퍼
    private val matrixValues = FloatArray(9)

    /**********************************************************************************
     * 1. 이미지의 좌표값들을 측정하고 화면에 뿌려주는 matrix값들
     **********************************************************************************/
    // Matrix information for a base image
    private val baseMatrix = Matrix()

    /**
     * Snapshot of baseMatrix at ACTION_DOWN or a valid pointer-down, so each move rebuilds from it
     * instead of compounding the changes.
     */
    private val savedMatrix = Matrix()

    /**
     * Kept as the inverse of baseMatrix so onTouchEvent can tell whether a touch lands on the
     * bitmap.
     */
    private var inverseMatrix = Matrix()

    // Gesture handling
    private val startPoint = PointF() // First touch point

    private val midPoint = PointF() // Pinch start midpoint

    /**
     * Finger spacing when the pinch started; each move scales by newDistance / oldDistance
     * relative to savedMatrix.
     */
    private var oldDistance = 1f // Pinch start distance

    private var touchMode = TouchMode.NONE // Current touch mode

    private val bitmapPaint = Paint()

    /**
     * Background painted behind the image and visible wherever the image does not reach.
     */
    init {
        // 레이아웃 백그라운드 색값
        setBackgroundColor(ContextCompat.getColor(context, R.color.color2_2))
    }

    /**
     * Scale (Pinch Zoom)에 대한 콜백 핸들러
     */
    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        /**
         * @see ScaleGestureDetector.SimpleOnScaleGestureListener.onScale
         */
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Applies the detector's per-event factor around the focus point. In ZOOM mode the
            // ACTION_MOVE branch that follows resets baseMatrix from savedMatrix, so there the
            // result comes from the distance ratio.
            try {
                val scale = detector.scaleFactor
                baseMatrix.postScale(scale, scale, detector.focusX, detector.focusY)
                postInvalidateOnAnimation()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return true
        }
    }

    /**
     * Receives every event that is not dropped by the outside-bitmap check in onTouchEvent.
     */
    private var scaleDetector = ScaleGestureDetector(context, ScaleListener())

    /**
     * 이미지가 화면 밖으로 나가지 않도록 화면의 중앙에 맞춰준다
     */
    private fun centerImage() {
        // Both the bitmap and the crop window are needed to measure the gap, so this does nothing
        // until both exist.
        val bitmap = sourceBitmap ?: return
        val cropRect = cropRect ?: return

        // 이동량 계산
        baseMatrix.getValues(matrixValues)
        var deltaX = 0f
        var deltaY = 0f
        val baseRect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
        baseMatrix.mapRect(baseRect)
        // Rounded widths are compared. Example: the mapped image is 1240 wide and the crop is
        // 1000, so it is wider; if its left edge is at 50 and the crop's left is at 30, deltaX =
        // -20 closes the gap.
        val baseRatio = baseRect.width().roundToInt()
        val containerRatio = cropRect.width().roundToInt()
        // An image no wider than the window is centered horizontally instead of edge-clamped.
        if (baseRatio <= containerRatio) {
            deltaX = cropRect.centerX() - baseRect.centerX()
        } else {
            if (baseRect.left > cropRect.left) {
                deltaX = cropRect.left - baseRect.left
            } else if (baseRect.right < cropRect.right) {
                deltaX = cropRect.right - baseRect.right
            }
        }
        // The same test as for width, applied to the heights.
        val deviceRatio = baseRect.height().roundToInt()
        val ratio = cropRect.height().roundToInt()
        if (deviceRatio <= ratio) {
            deltaY = cropRect.centerY() - baseRect.centerY()
        } else {
            if (baseRect.top > cropRect.top) {
                deltaY = cropRect.top - baseRect.top
            } else if (baseRect.bottom < cropRect.bottom) {
                deltaY = cropRect.bottom - baseRect.bottom
            }
        }

        baseMatrix.postTranslate(deltaX, deltaY)
        // Refreshes the inverse so later touches map through the shifted matrix.
        baseMatrix.invert(inverseMatrix)
    }

    /**
     * 최소 zoom 값을 체크해서 보정을 함
     * 현재 배율이 10배를 넘으면 보정하지 않고, 최소는 크롭 영역을 채우는 배율로
     */
    private fun constrainZoom() {
        // Without both the bitmap and the crop window there is nothing to correct.
        val bitmap = sourceBitmap ?: return
        val cropRect = cropRect ?: return

        baseMatrix.getValues(matrixValues)
        // Reads only the X scale, on the assumption that scaling is uniform and unrotated.
        val initialScale = matrixValues[Matrix.MSCALE_X]

        // 축소가 되어 있을경우에만?2차 확인필요
        if (initialScale > MAX_ZOOM) {
            return
        }

        val baseRect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
        baseMatrix.mapRect(baseRect)

        // The smallest scale at which the image covers the window. Example: a 1000x620 crop over a
        // 2000x1000 bitmap gives max(0.5, 0.62) = 0.62, so a current scale of 0.4 is raised by
        // 1.55.
        var minScale = max(cropRect.width() / bitmap.width, cropRect.height() / bitmap.height)

        // 최소 체크
        if (initialScale < minScale) {
            val scaleFactor = minScale / initialScale
            // Scales around the crop centre so the visible content stays roughly in place.
            baseMatrix.postScale(scaleFactor, scaleFactor, cropRect.centerX(), cropRect.centerY())
        }

        // Runs after scaling so any gap the new size leaves is closed.
        centerImage()

        postInvalidateOnAnimation()
    }

    /**
     * Opens a second stream on the Uri only to read EXIF. A null Uri or an IOException returns the
     * bitmap unchanged.
     */
    private fun applyExifRotation(uri: Uri?, bitmap: Bitmap): Bitmap {
        try {
            // exif 정보 처리 - 회전
            val inputStream = uri?.let {
                context.contentResolver.openInputStream(it)
            } ?: return bitmap

            val exif = inputStream.use { ExifInterface(it) }
            // Flip and transpose orientations fall to the else branch, so only pure rotations are
            // applied.
            val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            val degree =
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                    ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                    ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                    else -> 0f
                }
            // 회전처리
            if (degree != 0f) {
                // Rotation 있을때만 회전처리후 원본해상도로 다시 저장
                val rotationMatrix = Matrix().apply { postRotate(degree) }
                // The filtered rotated copy swaps width and height for 90 and 270 degrees.
                return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, rotationMatrix, true)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return bitmap
    }

    /**
     * 이미지 디코드와 회전처리
     */
    private fun decodeBitmap(uri: Uri): Bitmap? =
        /**********************************************************************************
         * 1.외부에서 입력받은 이미지를 보여줄수 있도록, 원본이미지를 만들어낸다
         * 원본이미지는 bitmap이다
         **********************************************************************************/
        // 1. 이미지 생성과 회전처리
        // 1-1. 원본이미지 저장
        // local에서 원본해상도로 Bitmap을 생성해온다
        try {
            // Decodes at full resolution with no subsampling. Any exception becomes a null result,
            // including the one raised when decodeStream yields null and is passed to the non-null
            // parameter of applyExifRotation.
            val inputStream = uri.let { context.contentResolver.openInputStream(it) }
            var bitmap = inputStream.use { BitmapFactory.decodeStream(it) }

            bitmap = applyExifRotation(uri, bitmap)

            inputStream?.close()

            bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    /**
     * 이미지를 뷰에 구겨넣기
     */
    private fun fitImageToView() {
        // Returns early while the crop window is unset, which is why loadImage's call can do
        // nothing until setRatio has completed.
        val bitmap = sourceBitmap ?: return
        val cropRect = cropRect ?: return

        // Launched on Main, so the view's width and height are read on the UI thread.
        CoroutineScope(Dispatchers.Main).launch {
            val viewWidth = width
            val viewHeight = height
            val bitmapWidth = bitmap.width
            val bitmapHeight = bitmap.height

            // 뷰의 크기에 맞게 크롭 영역 스케일 조정
            val scale = max(cropRect.width() / bitmapWidth, cropRect.height() / bitmapHeight)

            // 비율대로 스케일 처리하고 가운데 정렬
            val width = bitmapWidth * scale
            val height = bitmapHeight * scale
            // Centres on the whole view, not on cropRect. Example: in a 1080x1920 view, deltaX =
            // (1080-1240)/2 = -80 and deltaY = (1920-620)/2 = 650.
            val deltaX = (viewWidth - width) / 2
            val deltaY = (viewHeight - height) / 2

            baseMatrix.reset()

            baseMatrix.postScale(scale, scale)
            baseMatrix.postTranslate(deltaX, deltaY)
            baseMatrix.invert(inverseMatrix)

            withContext(Dispatchers.Main) {
                // 이미지가 구겨넣었는데도 남는 여백이 없도록
                sourceBitmap = bitmap

                // Drawing starts only from here on.
                bitmapLoaded = true

                postInvalidateOnAnimation()
            }
        }
    }

    /**
     * 두 손가락 이격 거리를 계산한다.
     */
    private fun computeSpacing(event: MotionEvent): Float {
        // Fewer than two pointers gives 0, which falls below the 10 px threshold, so ZOOM is not
        // entered.
        if (event.pointerCount < 2) {
            return 0f
        }
        val x = event.getX(0) - event.getX(1)
        val y = event.getY(0) - event.getY(1)

        return sqrt(x * x + y * y)
    }

    /**
     * Uses pointers 0 and 1 only, so the caller must ensure two are down.
     */
    private fun computeMidPoint(point: PointF, event: MotionEvent) {
        val x = event.getX(0) + event.getX(1)
        val y = event.getY(0) + event.getY(1)
        point.set((x / 2), (y / 2))
    }

    /**
     * The bitmap and the veil are drawn after the children, so they cover any child views.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)

        if (bitmapLoaded) {
            sourceBitmap?.let {
                // 이미지 그리기
                canvas.drawBitmap(it, baseMatrix, bitmapPaint)
            }

            // 원본이미지를 자르기 위한 layer 생성
            val saveCount = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)

            // 반투명 배경 그리기
            val bgp =
                Paint().apply {
                    color = Color.BLACK
                    // 204 of 255 keeps the image faintly visible outside the window.
                    alpha = 204
                }
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), bgp)

            // 라운드처리용
            val dp = context.resources.getDimension(R.dimen.size_4dp)

            // cropRect 영역으로 원본이미지를 자르기
            cropRect?.let {
                Path().apply {
                    addRoundRect(it, dp, dp, Path.Direction.CCW)

                    canvas.drawPath(this, clearPaint)
                }
            }

            canvas.restoreToCount(saveCount)
        }
    }

    /**
     * Returns sourceBitmap uncropped when no window exists, and null on any failure.
     */
    val croppedBitmap: Bitmap?
        /**
         * 잘라낸 bitmap만 반환하는 메소드
         *
         * @return Bitmap
         */
        get() {
            val cropRect = cropRect

            if (cropRect == null) {
                return sourceBitmap
            }

            val bitmap = sourceBitmap ?: return null

            return try {
                // A fresh inverse is used rather than the inverseMatrix field, and a singular
                // matrix yields null.
                val inverseMatrix = Matrix()
                if (!baseMatrix.invert(inverseMatrix)) {
                    return null
                }

                // 좌표 변환
                val scaledRect = RectF(cropRect)
                // Maps the window into bitmap pixels. Example: with scale 0.62 and translate (-80,
                // 650), a crop left edge of 40 becomes (40 + 80) / 0.62 ≈ 193.5.
                inverseMatrix.mapRect(scaledRect)

                // 이미지 경계 내로 제한
                val safeLeft = scaledRect.left.coerceIn(0f, bitmap.width.toFloat()).toInt()
                val safeTop = scaledRect.top.coerceIn(0f, bitmap.height.toFloat()).toInt()
                val safeWidth = (scaledRect.right - scaledRect.left).coerceIn(0f, bitmap.width.toFloat() - safeLeft).toInt()
                val safeHeight = (scaledRect.bottom - scaledRect.top).coerceIn(0f, bitmap.height.toFloat() - safeTop).toInt()

                // 원본 이미지에서 크롭
                val croppedBitmap =
                    Bitmap.createBitmap(
                        bitmap,
                        safeLeft,
                        safeTop,
                        safeWidth,
                        safeHeight,
                    )

                // 흰색 배경으로 새로운 비트맵 생성
                val resultBitmap =
                    Bitmap.createBitmap(
                        cropRect.width().toInt(),
                        cropRect.height().toInt(),
                        Bitmap.Config.ARGB_8888,
                    )
                val canvas = Canvas(resultBitmap)

                // 흰색 배경 그리기
                val bgPaint =
                    Paint().apply {
                        color = Color.WHITE
                        style = Paint.Style.FILL
                    }
                canvas.drawRect(0f, 0f, resultBitmap.width.toFloat(), resultBitmap.height.toFloat(), bgPaint)

                // 크롭된 이미지를 중앙에 그리기
                val scaleX = resultBitmap.width.toFloat() / safeWidth
                val scaleY = resultBitmap.height.toFloat() / safeHeight
                val scale = minOf(scaleX, scaleY)

                val scaledWidth = safeWidth * scale
                val scaledHeight = safeHeight * scale
                val left = (resultBitmap.width - scaledWidth) / 2
                val top = (resultBitmap.height - scaledHeight) / 2

                canvas.drawBitmap(
                    croppedBitmap,
                    Rect(0, 0, croppedBitmap.width, croppedBitmap.height),
                    RectF(left, top, left + scaledWidth, top + scaledHeight),
                    bitmapPaint,
                )

                resultBitmap
            } catch (e: Exception) {
                null
            }
        }

    /**
     * 비율 조정용 크롭 rect 생성<br>
     */
    fun computeCropRect(insets: Insets? = null): RectF {
        // The width is the device width minus the side margin on both sides. The height excludes
        // the two editor bar dimensions and is used only to centre the window vertically.
        val dimen = context.resources.getDimension(R.dimen.image_editor_horizontal)
        // 디바이스 너비 구하기
        val deviceWidth: Float = CommonSharedPreference.getDeviceWidth(context) - 2 * dimen
        val deviceHeight: Float = CommonSharedPreference.getDeviceHeight(context) - context.resources.getDimension(R.dimen.image_editor_gnb) -
                context.resources.getDimension(R.dimen.image_editor_function)

        // The parts must be integers, because toInt throws on anything else.
        var arrRate = (rate ?: "300:186").split(":")
        if(arrRate.size < 2) {
            arrRate = "300:186".split(":")
        }

        // 현재 기기의 너비에 맞춰 비율대로 높이를 구한다.
        val cropHeight = (deviceWidth * arrRate[1].toInt() / arrRate[0].toInt())

        var top = 0
        var bottom = 0
        if(insets != null) {
            top = insets.top
            bottom = insets.bottom
        }
        // The insets shrink the available height before the window is centred in it; topPos is not
        // shifted by the top inset.
        val topPos = ((deviceHeight - bottom - top) / 2) - (cropHeight / 2)

        // 가로로는 가운데로 맞춘다

        return RectF(dimen, topPos.toFloat(), dimen + deviceWidth.toFloat(), topPos + cropHeight.toFloat())
    }

    /**
     * 외부에 에디팅할 Image uri 들을 처리<br/>
     * bitmap을 초기화 하고 화면에 뿌려줌
     */
    fun loadImage(uri: Uri) {
        // Decoding runs on Default; the result is published and fitted on Main.
        CoroutineScope(Dispatchers.Default).launch {

            val bitmap = decodeBitmap(uri)

            withContext(Dispatchers.Main) {
                if(bitmap == null) {
                    // 실패 callback 전송
                    stateListener?.onLoadFailed() } else {
                    sourceBitmap = bitmap
                    // 화면에 고정비율로 구겨넣기
                    fitImageToView()
                }
            }
        }
    }

    /**
     * @see android.view.View.onTouchEvent
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Until a crop window exists, every event is consumed and ignored.
        val cropRect = cropRect ?: return true

        val cropComponent = event.action and MotionEvent.ACTION_MASK

        val coord = floatArrayOf(event.x, event.y)

        // 역행렬 계산한 것을 floatArray인 coord에 mapping.
        inverseMatrix.mapPoints(coord)

        val imgX = coord[0]
        val imgY = coord[1]

        val bitmap = sourceBitmap
        // Stays false when no bitmap is loaded, so touches are then judged only against the
        // window.
        val isTouchOutsideBitmap = bitmap != null && (imgX < 0 || imgY < 0 || imgX >= bitmap.width || imgY >= bitmap.height)

        // 터치가 이미지 밖이거나 크롭 영역 밖일 때
        // 손을 떼면 줌 보정만 하고, 이미지 밖이면 나머지 처리는 skip 하도록
        if (isTouchOutsideBitmap || cropRect.left > event.x || cropRect.right < event.x || cropRect.top > event.y || cropRect.bottom < event.y
        ) {
            // A finger lifted outside still ends the gesture and snaps the zoom back, so a drag
            // released off the window is corrected.
            if (cropComponent == MotionEvent.ACTION_UP || cropComponent == MotionEvent.ACTION_POINTER_UP) {
                touchMode = TouchMode.NONE

                // 축소 / 회전추가에 대한 최대 크기 제한
                constrainZoom()

                return true
            }

            // A touch inside the bitmap but outside the window continues to normal gesture
            // handling.
            if (isTouchOutsideBitmap) {
                return true
            }
        }

        // Handle pinch zoom
        scaleDetector.onTouchEvent(event)

        when (cropComponent) {
            MotionEvent.ACTION_DOWN -> {
                savedMatrix.set(baseMatrix)
                startPoint.set(event.x, event.y)
                touchMode = TouchMode.DRAG
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                oldDistance = computeSpacing(event)
                // The 10 px floor avoids a huge ratio from a nearly zero starting distance.
                if (oldDistance > 10f) {
                    savedMatrix.set(baseMatrix)
                    computeMidPoint(midPoint, event)
                    touchMode = TouchMode.ZOOM
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_POINTER_UP -> {
                touchMode = TouchMode.NONE

                // 축소 / 회전추가에 대한 최대 크기 제한
                constrainZoom()
            }

            // Translates savedMatrix by the total offset since ACTION_DOWN, not by the per-event
            // delta.
            MotionEvent.ACTION_MOVE -> if (touchMode == TouchMode.DRAG) {
                baseMatrix.set(savedMatrix)
                baseMatrix.postTranslate(event.x - startPoint.x, event.y - startPoint.y)
                baseMatrix.invert(inverseMatrix)
                postInvalidateOnAnimation()
            } else if (touchMode == TouchMode.ZOOM) {
                val newDistance = computeSpacing(event)
                if (newDistance > 10f) {
                    baseMatrix.set(savedMatrix)

                    // 핀치투줌 중 최대 10배까지 컨트롤 처리
                    val scale = newDistance / oldDistance
                    baseMatrix.getValues(matrixValues)
                    // MSCALE_X here is the saved scale. Example: a saved scale of 8 with a ratio
                    // of 1.5 gives 12, which is over 10, so the adjusted factor is 10/8 = 1.25.
                    val totalScale = matrixValues[Matrix.MSCALE_X] * scale
                    if (totalScale <= MAX_ZOOM) {
                        baseMatrix.postScale(scale, scale, midPoint.x, midPoint.y)
                        baseMatrix.invert(inverseMatrix)
                        postInvalidateOnAnimation()
                    } else {
                        // 넘는 경우 MAX로 조정
                        if (matrixValues[Matrix.MSCALE_X] < MAX_ZOOM) {
                            val adjustedScale = MAX_ZOOM / matrixValues[Matrix.MSCALE_X]
                            baseMatrix.postScale(adjustedScale, adjustedScale, midPoint.x, midPoint.y)
                            baseMatrix.invert(inverseMatrix)
                            postInvalidateOnAnimation()
                        }
                    }
                }
            }
            else -> {
            }
        }
        return true
    }

    /**
     * cropRect is assigned asynchronously with no invalidate, so fitting and drawing see the new
     * window only after that coroutine has run.
     */
    fun setRatio(rate: String, insets: Insets?) {
        this.rate = rate

        CoroutineScope(Dispatchers.Default).launch {
            cropRect = computeCropRect(insets)
        }

    }

    /**
     * Recomputes baseMatrix from scratch, which discards the user's pan and zoom.
     */
    fun refitImage() {
        fitImageToView()
    }

    /**
     * Only one listener is kept; a later call replaces it.
     */
    fun setOnStateListener(onStateListener: OnStateListener) {
        stateListener = onStateListener
    }
}
