/*
 * A ConstraintLayout that detects two-finger pinches over its children and relays zoom and pan
 * updates to a registered OnPinchZoomListener. Intercepted touch events go to the nested
 * PinchZoomManager, which feeds a ScaleGestureDetector whose callbacks reach ScaleDetector, where
 * the clamped zoom value is kept. Both report back to this layout, which implements
 * OnPinchZoomListener itself and forwards every callback to the registered listener. Interception
 * happens only after initPinchZoom enables zoom with a max above 1 and activePinchZoom is then
 * called. In FLEXIBLE mode the manager also reports per-move offsets, and the end of a gesture is
 * reported as a 0-to-1 animation over 200 ms.
 */
package com.velbenor.cjmall.mlc.main.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.annotation.FloatRange
import androidx.constraintlayout.widget.ConstraintLayout
import com.velbenor.AppResources

class PinchZoomDetectEventLayout : ConstraintLayout, OnPinchZoomListener {

    /**
     * Lazy, so the manager is first built inside the constructor below; it gets this layout as its
     * listener, so every manager and ScaleDetector callback passes through the overrides here.
     */
    private val pinchZoomManager by lazy {
        PinchZoomManager(
            context,
            this
        )
    }

    private var pinchZoomListener: OnPinchZoomListener? = null

    /**
     * Gate for interception: set by activePinchZoom only while enablePinchZoom is true, and
     * cleared by inactivePinchZoom.
     */
    private var activePinchZoom: Boolean = false

    // 핀치 줌 사용 가능 여부
    private var enablePinchZoom: Boolean = false

    // 제스처 종료 애니메이션
    private var gestureEndAnim: ValueAnimator? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    /**
     * Reads three styleable attributes and pushes them into the manager. A translation mode of "2"
     * picks FLEXIBLE, and any other value, including a missing attribute, picks FIXED.
     * Auto-restore defaults to false and sensitivity to 1.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        val a = context.obtainStyledAttributes(
            attrs,
            AppResources.styleable.PinchZoomDetectEventLayout
        )
        // XML에서 받은 속성값
        val translationMode =
            a.getString(AppResources.styleable.PinchZoomDetectEventLayout_position_translation_mode)
        val autoRestore =
            a.getBoolean(AppResources.styleable.PinchZoomDetectEventLayout_pinch_auto_restore, false)
        val sensitive =
            a.getFloat(AppResources.styleable.PinchZoomDetectEventLayout_pinch_sensitive, 1f)
        // Must come after every read from the typed array.
        a.recycle()

        // 핀치 줌 값 전달
        when (translationMode) {
            "2" -> {
                pinchZoomManager.setPinchTranslationMode(PinchZoomManager.PositionTranslationMode.FLEXIBLE)
            }

            else -> {
                pinchZoomManager.setPinchTranslationMode(PinchZoomManager.PositionTranslationMode.FIXED)
            }
        }
        pinchZoomManager.setPinchAutoRestore(autoRestore)
        pinchZoomManager.setPinchSensitive(sensitive)
    }

    fun setPinchZoomListener(listener: OnPinchZoomListener?) {
        pinchZoomListener = listener
    }

    /**
     * Has no effect while zoom is disabled, so it must be called after initPinchZoom(true, >1).
     */
    public fun activePinchZoom() {
        if (!enablePinchZoom) return

        activePinchZoom = true
    }

    /**
     * Acts only while a gesture is detected: it stops the manager from consuming further events
     * and plays the end animation as if the gesture had finished.
     */
    fun cancelPinchZoom() {
        if (activePinchZoom) {
            if (pinchZoomManager.isGestureDetected()) {
                pinchZoomManager.cancelGesture()
                onGestureEnd(0f)
            }
        }
    }

    fun inactivePinchZoom() {
        activePinchZoom = false
    }

    fun initPinchZoom(enable: Boolean, maxZoomValue: Float) {
        // Both conditions are needed. For example, initPinchZoom(true, 1f) leaves zoom disabled,
        // but the max scale is still handed to ScaleDetector.
        enablePinchZoom = enable and (maxZoomValue > 1f)
        pinchZoomManager.setMaxPinchScale(maxZoomValue)
    }

    override fun moveTouchPoint(x: Float, y: Float) {
        pinchZoomListener?.moveTouchPoint(x, y)
    }

    /**
     * Ignores its argument. It cancels any running end animation, then animates 0 to 1 over 200 ms
     * and forwards each frame to the listener. A cancelled run sends the listener 1f so it can
     * settle at the final state.
     */
    override fun onGestureEnd(animatorValue: Float) {
        gestureEndAnim?.cancel()

        ValueAnimator().apply {
            setFloatValues(0f, 1f)
            duration = 200
            addUpdateListener {
                val value = it.animatedValue as Float
                pinchZoomListener?.onGestureEnd(value)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(p0: Animator) {
                }

                override fun onAnimationEnd(p0: Animator) {
                    // The platform also calls this after onAnimationCancel, so the reference is
                    // cleared in both cases.
                    gestureEndAnim = null
                }

                override fun onAnimationStart(p0: Animator) {
                }

                override fun onAnimationCancel(p0: Animator) {
                    pinchZoomListener?.let {
                        it.onGestureEnd(1f)
                    }
                }
            })
            start()
            gestureEndAnim = this
        }
    }

    override fun onGestureStart() {
        // Cancelling a running end animation here sends the listener onGestureEnd(1f) before
        // onGestureStart.
        gestureEndAnim?.cancel()

        pinchZoomListener?.let {
            it.onGestureStart()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (activePinchZoom) {
            // Returns true once the manager sees a scale in progress; from then on the stream goes
            // to onTouchEvent here instead of to the children.
            if (pinchZoomManager.onInterceptTouchEvent(ev)) {
                return true
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The manager needs the size to compute the pinch centroid's offset from the layout's
        // centre.
        pinchZoomManager.setContainerSize(measuredWidth, measuredHeight)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The manager consumes events only while a gesture is detected; otherwise default handling
        // applies.
        if (pinchZoomManager.onTouchEvent(event)) {
            return true
        }
        return super.onTouchEvent(event)
    }


    override fun onZoom(scale: Float) {
        pinchZoomListener?.let {
            it.onZoom(scale)
        }
    }

    override fun onZoomEnd() {
        pinchZoomListener?.let {
            it.onZoomEnd()
        }
    }

    override fun onZoomStart() {
        pinchZoomListener?.let {
            it.onZoomStart()
        }
    }

    /**
     * 핀치 줌 계산 매니저 객체
     */
    class PinchZoomManager(context: Context, private val pinchZoomListener: OnPinchZoomListener) {
        private val scaleDetector by lazy { ScaleDetector(pinchZoomListener) }
        private val scaleGestureDetector by lazy {
            ScaleGestureDetector(context, scaleDetector).apply {
                // Turned off so that only a two-finger pinch, not double-tap-and-drag, can start a
                // scale.
                isQuickScaleEnabled = false
            }
        }

        /**
         * Reset on every interception pass to the detector's in-progress state and cleared by
         * cancelGesture; while true, onTouchEvent consumes every event.
         */
        private var gestureDetected = false

        /**
         * Normalized zoom (0 at min, 1 at max) seen at the previous FLEXIBLE move; used to compute
         * the centre correction.
         */
        private var prevScaleRate = 0f
        private var prevX = 0f
        private var prevY = 0f

        private var containerWidth = 0
        private var containerHeight = 0

        /**
         * Offset of the pinch centroid from the container centre, captured at gesture start in
         * FLEXIBLE mode only; it stays null until the first such capture.
         */
        private var pinchCenterDistance: PointF? = null

        private var pinchAutoRestore = false
        private var positionTranslationMode: PositionTranslationMode = PositionTranslationMode.FIXED

        /**
         * 제스처 취소
         */
        fun cancelGesture() {
            gestureDetected = false
        }

        /**
         * 제스처 동작 가능(핀치 제스처 및 드래그 동작 계산 유무)
         */
        fun isGestureDetected(): Boolean {
            return gestureDetected
        }

        /**
         * 핀치 줌 제스처 시작
         */
        fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
            // Every event is fed to the detector. The result is true only when a scale is in
            // progress, and at that moment the start point is recorded, the zoom may be reset, the
            // centroid is captured and onGestureStart fires.
            ev?.let {
                scaleGestureDetector.onTouchEvent(it)
            }
            gestureDetected = scaleGestureDetector.isInProgress
            return gestureDetected.apply {
                if (this) {
                    // The plain x and y are pointer index 0, which later move deltas are measured
                    // against.
                    prevX = ev?.x ?: 0f
                    prevY = ev?.y ?: 0f

                    // With auto-restore, each new pinch starts from scale 1 and rate 0 instead of
                    // continuing the previous zoom.
                    if (pinchAutoRestore) {
                        prevScaleRate = 0f
                        scaleDetector.apply {
                            initScaleFactor()
                        }
                    }

                    if (positionTranslationMode == PositionTranslationMode.FLEXIBLE) {
                        val count = ev?.pointerCount ?: 0
                        if (ev != null && count > 1) {
                            val points = arrayListOf<PointF>().apply {
                                for (i in 0 until count) {
                                    val pointF = PointF(ev.getX(i), ev.getY(i))
                                    add(pointF)
                                }
                            }
                            val centroidPoint = centroidPoint(points)
                            // The container halves use integer division. Example: for a 1000x800
                            // container with fingers at (300,200) and (500,400), the centroid is
                            // (400,300) and the offset is (-100,-100).
                            pinchCenterDistance = PointF(
                                centroidPoint.x - containerWidth / 2,
                                centroidPoint.y - containerHeight / 2
                            )
                        }
                    }
                    pinchZoomListener.onGestureStart()
                }
            }
        }

        /**
         * 핀치 줌 터치 이벤트 동작 처리
         */
        fun onTouchEvent(event: MotionEvent?): Boolean {
            // Does nothing until a gesture is detected. After that, every event, including
            // ACTION_UP, is fed to the detector and consumed.
            if (gestureDetected && event != null) {
                event.let { motionEvent ->
                    scaleGestureDetector.onTouchEvent(motionEvent)
                    when (motionEvent.actionMasked) {
                        MotionEvent.ACTION_POINTER_DOWN -> {
                            // Rebases on pointer 0 so the next move delta doesn't include a jump
                            // caused by the new finger.
                            prevX = motionEvent.x
                            prevY = motionEvent.y
                        }
                        MotionEvent.ACTION_POINTER_UP -> {
                            // This is the index of the lifted pointer. When index 0 lifts, pointer
                            // 1 becomes the one the plain x and y report from then on, so tracking
                            // continues from its position. ACTION_POINTER_UP always carries at
                            // least two pointers.
                            val actionIndex =
                                (motionEvent.action and MotionEvent.ACTION_POINTER_INDEX_MASK) shr MotionEvent.ACTION_POINTER_INDEX_SHIFT
                            val count = motionEvent.pointerCount
                            if (actionIndex == 0 && count > 0) {
                                prevX = motionEvent.getX(1)
                                prevY = motionEvent.getY(1)
                            } else {
                                prevX = motionEvent.x
                                prevY = motionEvent.y
                            }
                        }
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            if (pinchAutoRestore) {
                                // Only with auto-restore does lifting the fingers start the
                                // layout's 200 ms end animation.
                                pinchZoomListener.onGestureEnd(0f)
                            }
                        }
                        else -> {
                            // FIXED mode sends no movement at all; only FLEXIBLE reports move
                            // offsets.
                            if (positionTranslationMode == PositionTranslationMode.FLEXIBLE) {
                                val moveX = motionEvent.x
                                val moveY = motionEvent.y

                                var scaleFactorX: Float
                                var scaleFactorY: Float

                                val pinchCenterDist = pinchCenterDistance

                                if (scaleGestureDetector.isInProgress && pinchCenterDist != null) {
                                    val maxScale = scaleDetector.getMaxScale()
                                    val minScale = scaleDetector.getMinScale()
                                    // Maps zoom onto 0..1. Example: with min 1, max 4 and zoom
                                    // 2.5, the result is 0.5. When max equals min, the zoom is
                                    // clamped to 1, this is 0/0 and gives NaN, which the check
                                    // below turns into a zero move.
                                    val scaleFactor =
                                        (scaleDetector.getScaleFactor() - minScale) / (maxScale - minScale)

                                    // The change in normalized zoom scales the centroid offset.
                                    // Example: with offset -100, a previous rate of 0 and a new
                                    // rate of 0.5, dx = 50. Times maxScale 4, that adds 200 to the
                                    // finger delta.
                                    val dx = pinchCenterDist.x * (prevScaleRate - scaleFactor)
                                    val dy = pinchCenterDist.y * (prevScaleRate - scaleFactor)

                                    scaleFactorX = (moveX - prevX) + (dx * maxScale)
                                    scaleFactorY = (moveY - prevY) + (dy * maxScale)

                                    prevScaleRate = scaleFactor

                                } else {
                                    // Without an active scale, such as one finger left after a
                                    // pointer up, only the plain drag delta is sent.
                                    scaleFactorX = moveX - prevX
                                    scaleFactorY = moveY - prevY
                                }

                                prevX = moveX
                                prevY = moveY

                                // A NaN offset is still reported, but as a zero move.
                                if (!scaleFactorX.isNaN() && !scaleFactorY.isNaN()) {
                                    pinchZoomListener.moveTouchPoint(scaleFactorX, scaleFactorY)
                                } else {
                                    pinchZoomListener.moveTouchPoint(0f, 0f)
                                }
                            }
                        }
                    }
                }
                return true
            }
            return false
        }

        /**
         * 컨테이너의 크기 설정
         */
        fun setContainerSize(width: Int, height: Int) {
            containerWidth = width
            containerHeight = height
        }

        /**
         * 핀치 최대 배율 설정
         */
        fun setMaxPinchScale(maxScale: Float) {
            scaleDetector.setMaxScale(maxScale)
        }

        /**
         * 핀치 해제 시 원위치 복원 여부 설정
         */
        fun setPinchAutoRestore(autoRestore: Boolean) {
            pinchAutoRestore = autoRestore
        }

        /**
         * 핀치 민감도 지정 : 1 ~ 4, 1이 정상속도이며 값이 증가할수록 핀치가 느리게 진행됨
         */
        fun setPinchSensitive(@FloatRange(from = 1.0, to = 4.0) sensitive: Float) {
            scaleDetector.setPinchSensitive(sensitive)
        }

        /**
         * 핀치 이동 형태 설정
         * FIXED: 이미지의 가운데를 동일하게 하고 핀치 줌을 처리함
         * FLEXIBLE: 이미지의 좌표 중심을 핀치를 처리하는 손가락을 중심으로 이동시켜 핀치 줌을 처리함
         */
        fun setPinchTranslationMode(translationMode: PositionTranslationMode) {
            positionTranslationMode = translationMode
        }

        /**
         * 핀치 줌 처리 모드
         */
        enum class PositionTranslationMode {
            FIXED,
            FLEXIBLE
        }


        /**
         * 좌표 리스트를 기반으로 중심값 계산
         */
        private fun centroidPoint(points: List<PointF>): PointF {
            // Plain average of the points; it is called only with two or more pointers, so the
            // divisor is never zero.
            var totalX = 0f
            var totalY = 0f
            val numPoints = points.size

            for (i in 0 until numPoints) {
                totalX += points[i].x
                totalY += points[i].y
            }

            val center = PointF()
            center.x = totalX / numPoints
            center.y = totalY / numPoints

            return center
        }
    }

    /**
     * 제스처 현재 처리 객체
     */
    class ScaleDetector(
        private val pinchZoomListener: OnPinchZoomListener
    ) :
        ScaleGestureDetector.SimpleOnScaleGestureListener() {
        /**
         * The platform detector's factor at the previous callback; it is set to that factor at
         * scale begin.
         */
        private var prevScale = 0f

        /**
         * Accumulated zoom, kept within [minScale, maxScale] and starting at 1. It persists across
         * gestures unless initScaleFactor resets it.
         */
        private var scaleFactor = 1f
        /**
         * Stays at 4 until setMaxScale is called.
         */
        private var maxScale = 4f
        private val minScale = 1f

        private var scaleWeight = 1f
        private var pinchSensitive = 1f

        fun getMaxScale(): Float {
            return maxScale
        }

        fun getMinScale(): Float {
            return minScale
        }

        fun getScaleFactor(): Float {
            return scaleFactor
        }

        /**
         * 최대 배율 설정
         */
        fun setMaxScale(maxScale: Float) {
            this.maxScale = maxScale
        }

        /**
         * 스케일 팩터 리셋
         */
        fun initScaleFactor() {
            scaleFactor = 1f
        }

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The super call below returns false, so the platform detector keeps its starting span
            // and its factor stays relative to the span at begin. Example: at zoom 2 (weight 2)
            // with sensitivity 1, spreading to 1.5 times the start span gives 2 + 0.5*2 = 3;
            // sensitivity 2 gives 2.5.
            scaleFactor += (detector.scaleFactor - prevScale) * scaleWeight / pinchSensitive
            scaleFactor = scaleFactor.coerceAtLeast(minScale).coerceAtMost(maxScale)

            pinchZoomListener.onZoom(scaleFactor)

            prevScale = detector.scaleFactor
            return super.onScale(detector)
        }

        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            pinchZoomListener.onZoomStart()

            prevScale = detector.scaleFactor
            // Weighting by the zoom at gesture start keeps the step proportional, so a pinch that
            // starts at 3x changes the zoom three times as fast as one at 1x.
            scaleWeight = scaleFactor
            return super.onScaleBegin(detector)
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            super.onScaleEnd(detector)
            pinchZoomListener.onZoomEnd()
        }

        /**
         * 핀치 민감도 설정 : 1 ~ 4, 1이 정상속도이며 값이 증가할수록 핀치가 느리게 진행됨
         */
        fun setPinchSensitive(@FloatRange(from = 1.0, to = 4.0) sensitive: Float) {
            this.pinchSensitive = sensitive
        }
    }
}
