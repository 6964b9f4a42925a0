package com.velbenor.common.debug.view

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.util.TypedValue
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.FlingAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import com.velbenor.R
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * 추가된 view 를 드래그 가능한 hover view 로 감싸서 우측 상단부터 겹치지 않게 배치하는 view 컨테이너
 */
class DraggableHoverViewContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val defaultTopMargin =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            52f,
            resources.displayMetrics
        ).roundToInt()

    private val viewGap =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            10f,
            resources.displayMetrics
        ).roundToInt()

    override fun addView(child: View?) {
        child?.let {
            val view = DraggableHoverView(it.context)
            view.addView(it)

            // The child must already have layout params; both this copy and the offset code read
            // its width and height.
            val lp = LayoutParams(it.layoutParams).apply {
                gravity = Gravity.RIGHT
            }

            // This runs before super.addView, so the new wrapper is not among the children it
            // scans.
            updateInitialVerticalOffset(lp, it)

            // This is the two-argument overload, which is not overridden, so the wrapper is not
            // wrapped again.
            super.addView(view, lp)
        }
    }

    /**
     * 두번째 이후 버튼 배치 처리.
     * 현재 존재하는 버튼들의 y 미 마지막 버튼의 하단 y 가 겹쳐지지 않도록 y 값 설정.
     *
     * @param lp
     */
    private fun updateInitialVerticalOffset(lp: LayoutParams, target: View) {
        var topMargin = defaultTopMargin

        if (childCount > 0) {
            // The probe is the new child's fixed size at the top right. Before the first layout,
            // width is 0, so the probe lies at negative x. Rect.intersects compares strictly, so
            // the zero-size probe only matches a child whose hit rect straddles both the right
            // edge and defaultTopMargin.
            val rect: Rect = if (target.layoutParams.width > 0 && target.layoutParams.height > 0) {
                Rect(
                    width - target.layoutParams.width,
                    defaultTopMargin,
                    width,
                    defaultTopMargin + target.layoutParams.height
                )
            } else {
                Rect(width, defaultTopMargin, width, defaultTopMargin)
            }

            val childRect = Rect()

            // This is a single pass in child order. A child earlier in the list is not checked
            // again after the probe moves down.
            for (i in 0 until childCount) {
                getChildAt(i)?.let { v ->
                    childRect.setEmpty()

                    v.getHitRect(childRect)

                    if (Rect.intersects(childRect, rect)) {
                        // getHitRect includes translation, so a button already dragged elsewhere
                        // no longer blocks this slot. For example, at density 3: 156 px margin,
                        // child bottom 306 gives 306 + 30 gap = 336.
                        topMargin = max(topMargin, childRect.bottom)
                        rect.set(rect.left, childRect.bottom, rect.right, childRect.bottom + rect.height())
                    }
                }
            }

            /**
             * 초기는 defaultTopMargin 로 설정되며, 재설정 될 때는 버튼 뷰의 높이 + 마진 대비의 하단 Y 위치가 저장되므로
             * 재설정 될 때에만 추가 마진을 더한다.
             */
            if (topMargin > defaultTopMargin) {
                topMargin += viewGap
            }
        }

        lp.topMargin = topMargin
    }

    /**
     * Matches on the wrapped child's id and removes only the first match.
     */
    fun removeViewById(id: Int) {
        for (i in 0 until childCount) {
            val view = getChildAt(i) as? ViewGroup
            if (view != null && view.getChildAt(0).id == id) {
                removeView(view)
                break
            }
        }
    }

    private class DraggableHoverView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) :
        FrameLayout(context, attrs) {

        private val detector: GestureDetector
        private val minVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity.toFloat()
        private val maxVelocity = ViewConfiguration.get(context).scaledMaximumFlingVelocity.toFloat()

        private var velocityTracker: VelocityTracker? = null

        /**
         * -1 means no pointer is tracked; cancel() resets it.
         */
        private var activePointerId = -1

        private var initialX = 0f
        private var initialY = 0f

        /**
         * This is the offset from the raw touch to the view's position at ACTION_DOWN, so the view
         * keeps its grab point. For example, x 400 and rawX 450 give -50; moving to rawX 500
         * places x at 450.
         */
        private var dx = 0f
        private var dy = 0f

        private val clickHandler = ClickHandler(this)

        private fun isPaging(event: MotionEvent): Boolean {
            val deltaX = abs(initialX - event.rawX).roundToInt()
            val deltaY = abs(initialY - event.rawY).roundToInt()

            return 0 <= deltaX && deltaX <= ViewConfiguration.get(context).scaledPagingTouchSlop &&
                    0 <= deltaY && deltaY <= ViewConfiguration.get(context).scaledPagingTouchSlop
        }

        /**
         * 현재 터치로 판단되는 경우를 정의
         */
        private fun isTouching(event: MotionEvent): Boolean {
            val deltaX = abs(initialX - event.rawX).roundToInt()
            val deltaY = abs(initialY - event.rawY).roundToInt()

            return 0 <= deltaX && deltaX <= ViewConfiguration.get(context).scaledTouchSlop &&
                    0 <= deltaY && deltaY <= ViewConfiguration.get(context).scaledTouchSlop
        }

        /**
         * 절대값이 absMin 보다 작으면 0, absMax 보다 크면 부호를 유지한 absMax 로 제한한다.
         */
        private fun clampMag(value: Float, absMin: Float, absMax: Float): Float {
            // For example, with min 50 and max 8000: 30 becomes 0, -9000 becomes -8000, and 120
            // stays 120.
            val absX = abs(value)
            return when {
                absX < absMin -> 0f
                absX > absMax -> if (value > 0) absMax else -absMax
                else -> value
            }
        }

        class ClickHandler(container: DraggableHoverView) :
            Handler(Looper.getMainLooper()) {

            companion object {
                const val CLICK = 0
                const val LONG_CLICK = 1
            }

            private val containerRef = WeakReference(container)

            /**
             * 클릭/클릭 롱은 이벤트가 다 전달된 이후에 처리되어야 한다.
             * 따라서 클릭/롱클릭 액션은 딜레이가 존재하기 때문에 이 시점에 터치로 인정되지 않는다면 클릭을 허용하지 않도록 클릭 핸들러에서 실행전에 체크하여
             * 이 값이 true일 경우에는 클릭을 막는다.
             */
            var isLocked = false
                set(value) {
                    // Locking also drops any queued CLICK/LONG_CLICK, not just those that arrive
                    // later.
                    if (value) {
                        removeCallbacksAndMessages(null)
                    }

                    field = value
                }

            override fun handleMessage(msg: Message) {
                if (isLocked) {
                    return
                }

                when (msg.what) {
                    CLICK -> {
                        // Stops any fling or spring before the child's click runs.
                        containerRef.get()?.cancelAnimation()
                        containerRef.get()?.getChildAt(0)?.performClick()
                    }

                    LONG_CLICK -> {
                        containerRef.get()?.cancelAnimation()
                        containerRef.get()?.getChildAt(0)?.performLongClick()
                    }
                }
            }
        }

        private fun getContainer(): ViewGroup? {
            return parent as? ViewGroup
        }

        private fun isVerticalProperty(property: DynamicAnimation.ViewProperty): Boolean {
            return property == DynamicAnimation.Y ||
                    property == DynamicAnimation.TRANSLATION_Y ||
                    property == DynamicAnimation.SCROLL_Y ||
                    property == DynamicAnimation.SCALE_Y ||
                    property == DynamicAnimation.ROTATION_Y
        }

        /**
         * 유효한 값인지
         *
         * @param property
         * @param value
         * @return
         */
        private fun isValueValid(property: DynamicAnimation.ViewProperty, value: Float): Boolean {
            // The valid range is 0 to container size minus own size, for example 0..880 for a 200
            // px view in 1080 px. Without a parent the range is negative, so nothing is valid.
            val length = if (isVerticalProperty(property)) {
                // 컨테이너와 자식의 차이
                (getContainer()?.height ?: 0) - height
            } else {
                // 컨테이너의 가로와 자식의 가로 뷰간의 차이
                (getContainer()?.width ?: 0) - width
            }

            // 차이 전체가 유효한 범위
            return 0 <= value && value <= length
        }

        /**
         * 지금 가리킨 View가 어디에 속했는지 구분해 주는 역할을 하는 ViewPropery에 대응하여 적절한 Animation을 매핑 해주는 함수.
         * @param view 실제 Animation 대상
         * @param property 애니메이션 대상 필드
         * @return
         */
        private fun getSpringAnimation(
            view: View,
            property: DynamicAnimation.ViewProperty
        ): SpringAnimation? {
            val container = getContainer() ?: return null

            val scrollTag =
                if (isVerticalProperty(property)) R.id.dhv_scrollY else R.id.dhv_scrollX

            return SpringAnimation(view, property).apply {
                setMinValue(0f)

                setMaxValue(
                    if (isVerticalProperty(property)) {
                        (container.height - view.height).toFloat()
                    } else {
                        (container.width - view.width).toFloat()
                    }
                )

                val springForce = SpringForce().apply {
                    stiffness = SpringForce.STIFFNESS_LOW
                    dampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY
                }

                spring = springForce

                addUpdateListener(object : DynamicAnimation.OnAnimationUpdateListener {

                    // Skips the first update because a bounce fling starts exactly on an edge
                    // value, which would otherwise count as a boundary at once and restart again.
                    var isInitial = true

                    override fun onAnimationUpdate(
                        animation: DynamicAnimation<*>?,
                        value: Float,
                        velocity: Float
                    ) {
                        // 초기 받은 값엔 무시
                        if (isInitial) {
                            isInitial = false
                            return
                        }

                        val isBoundary = if (isVerticalProperty(property)) {
                            // 수직 채크
                            view.height + value >= container.height || value == 0f
                        } else {
                            // 수평 체크
                            view.width + value >= container.width || value == 0f
                        }

                        if (isBoundary) {
                            animation?.cancel()
                            animation?.removeUpdateListener(this)

                            // At an edge, the spring is replaced by a fling from the same spot
                            // with reversed velocity, so the view bounces back inside.
                            getFlingAnimation(view, property)?.setStartValue(value)?.setStartVelocity(-velocity)
                                ?.start()
                        }
                    }
                })

                // The tag keeps only the latest animation per axis for cancelAnimation.
                view.setTag(scrollTag, this)
            }
        }

        /**
         * 지정한 속성에 대한 FlingAnimation을 만들고 View의 스크롤 태그에 저장한다.
         * @param view Target View
         * @param property View에 대한 속성. X, Y, TranslationX, ... 등이 있다.
         * @return 컨테이너가 없으면 null
         */
        private fun getFlingAnimation(view: View, property: DynamicAnimation.ViewProperty): FlingAnimation? {
            val container = getContainer() ?: return null
            val scrollTag =
                if (isVerticalProperty(property)) R.id.dhv_scrollY else R.id.dhv_scrollX
            return FlingAnimation(view, property).apply {
                setMinValue(0f)

                setMaxValue(
                    if (isVerticalProperty(property)) {
                        // Setting max as ContainerHeight - viewHeight.
                        (container.height - view.height).toFloat()
                    } else {
                        (container.width - view.width).toFloat()
                    }
                )

                addUpdateListener(object : DynamicAnimation.OnAnimationUpdateListener {

                    var isInitial = true

                    override fun onAnimationUpdate(
                        animation: DynamicAnimation<*>?,
                        value: Float,
                        velocity: Float
                    ) {
                        if (isInitial) {
                            isInitial = false
                            return
                        }

                        val boundary = if (isVerticalProperty(property)) {
                            view.height + value >= container.height || value == 0f
                        } else {
                            view.width + value >= container.width || value == 0f
                        }

                        if (boundary) {
                            animation?.cancel()
                            animation?.removeUpdateListener(this)

                            // Each bounce starts a fresh fling with reversed velocity. The chain
                            // ends when a fling's friction stops it before reaching an edge.
                            getFlingAnimation(view, property)
                                ?.setStartValue(value)
                                ?.setStartVelocity(-velocity)
                                ?.start()
                        }
                    }
                })

                view.setTag(scrollTag, this)
            }
        }

        /**
         * This only resets pointer and tracker state; running animations continue.
         */
        private fun cancel() {
            activePointerId = -1

            velocityTracker?.recycle()
            velocityTracker = null
        }

        /**
         * 애니메이션 중이던 View를 중단 하기 위한 함수
         *
         * 이 작업은 애니메이션 중에 재클릭 시 터지 동작에 방해가 되는 것을 막기 위해 애니메이션을 중지 해 준다.
         * ViewPropertyAnimation을 수행 직전에는 View에 스크롤 태그를 이용해 애니메이션 레퍼런스를 저장하고 해당 함수를 이용해 애니메이션을 중지한다.
         */
        private fun cancelAnimation() {
            (getTag(R.id.dhv_scrollX) as? DynamicAnimation<*>)?.cancel()
            (getTag(R.id.dhv_scrollY) as? DynamicAnimation<*>)?.cancel()
        }

        /**
         * 터치 이벤트 처리
         * @param event
         * @param xVelocity
         * @param yVelocity
         */
        private fun dispatchTouchUp(event: MotionEvent, xVelocity: Float, yVelocity: Float) {
            // Fling runs only when both axes are nonzero. Components below minVelocity were zeroed
            // by clampMag, so a straight horizontal flick takes the spring branch.
            if (xVelocity != 0f && yVelocity != 0f) {
                // Fling이 발생하면 처리한다.
                if (isValueValid(DynamicAnimation.X, this.x)) {
                    getFlingAnimation(this, DynamicAnimation.X)
                        ?.setStartValue(this.x)
                        ?.setStartVelocity(xVelocity)
                        ?.start()
                }
                if (isValueValid(DynamicAnimation.Y, this.y)) {
                    getFlingAnimation(this, DynamicAnimation.Y)
                        ?.setStartValue(y)
                        ?.setStartVelocity(yVelocity)
                        ?.start()
                }
            } else if (!isTouching(event) && !isPaging(event)) {

                // 이동 방향으로 touch slop 의 5배만큼 옮기고, 범위를 벗어나면 가장자리 값으로 맞춘다.
                val x = 5 * ViewConfiguration.get(context).scaledTouchSlop
                val outX = Math.signum(event.rawX - initialX)
                val outY = Math.signum(event.rawY - initialY)

                var deltaX = this.x + x * outX // targetX
                var deltaY = this.y + x * outY // targetY

                // If the step target lies off the container, it snaps to an edge.
                if (!isValueValid(DynamicAnimation.X, deltaX)) {
                    if (outX < 0) {
                        deltaX = 0f
                    } else {
                        deltaX =
                            (getContainer()?.width ?: 0).toFloat() - width
                    }
                }

                if (!isValueValid(DynamicAnimation.Y, deltaY)) {
                    if (outY < 0) {
                        deltaY = 0f
                    } else {
                        deltaY = (getContainer()?.height ?: 0).toFloat() - height
                    }
                }

                // SpringAnimation
                getSpringAnimation(this, DynamicAnimation.X)
                    ?.setStartValue(this.x)
                    ?.setStartVelocity(xVelocity)
                    ?.animateToFinalPosition(deltaX)

                getSpringAnimation(this, DynamicAnimation.Y)
                    ?.setStartValue(this.y)
                    ?.setStartVelocity(yVelocity)
                    ?.animateToFinalPosition(deltaY)
            }
        }

        init {
            detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onLongPress(e: MotionEvent) {
                    // The long click is delayed by the tap timeout, giving a following move the
                    // chance to lock and cancel it.
                    clickHandler.sendEmptyMessageDelayed(
                        ClickHandler.LONG_CLICK,
                        ViewConfiguration.getTapTimeout().toLong()
                    )
                }

                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    clickHandler.sendEmptyMessage(ClickHandler.CLICK)
                    return true
                }
            })
        }

        override fun addView(child: View?) {
            // Only one child can be added.
            if (childCount > 0) {
                return
            }

            // With the child non-clickable, touches reach this wrapper, and clicks are replayed
            // through performClick.
            child?.isClickable = false
            child?.isLongClickable = false

            super.addView(child)
        }

        override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
            /*
             *  초기화
             */
            if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
                // This returns FrameLayout's default, so it only feeds the tracker.
                cancel()
            }

            // Velocity 가 생성되지 않았다면 만듬, 스크롤 이벤트를 처리해야된다.
            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain()
            }

            // Velocity 에 대한 이벤트인 Velocity 계산
            velocityTracker?.addMovement(ev)

            /*
             *  이벤트 지점이 termination point인지 확인
             */
            when (ev.actionMasked) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> cancel()
            }

            return super.onInterceptTouchEvent(ev)
        }

        override fun onTouchEvent(event: MotionEvent): Boolean {
            val container = getContainer() ?: return false

            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                // 클릭을 막지 않으면 클릭 이벤트 전에 초기화 해 줘서 이벤트 발생전에 문제가 생길 수 있다.
                clickHandler.isLocked = false

                cancel()

                // 애니메이션이 이미 존재하는 경우 애니메이션을 종료
                cancelAnimation()
            }

            // Velocity가 생성되지 않았다면 만듬, 스크롤 이벤트를 처리해야된다.
            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain()
            }

            velocityTracker?.addMovement(event)

            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {

                    // pointerId 확인
                    activePointerId = event.getPointerId(0)

                    // 현재 이벤트 위치를 저장
                    initialX = event.rawX
                    initialY = event.rawY

                    // 초기 위치와 이동 위치의 차이
                    dx = this.x - initialX
                    dy = this.y - initialY
                }

                MotionEvent.ACTION_MOVE -> {
                    /*
                     * 클릭 잠금 여부는 PAGING_TOUCH_SLOP 이 아닌 TOUCH_SLOP 기준으로 판단하여,
                     * 터치로 인정되는 범위 안에서는 클릭을 잠그지 않는다.
                     */
                    clickHandler.isLocked = !isTouching(event)

                    // 터치 위치 갱신
                    var dX = event.rawX + dx

                    // 최후 끝 체크
                    if (dX < 0) {
                        dX = 0f
                    }

                    // 보정
                    if (dX > container.width - width) {
                        dX = (container.width - width).toFloat()
                    }

                    // 터치 위치 갱신
                    var dY = event.rawY + dy

                    // 최후 끝 체크
                    if (dY < 0) {
                        dY = 0f
                    }

                    // 보정
                    if (dY > container.height - height) {
                        dY = (container.height - height).toFloat()
                    }

                    this.x = dX
                    this.y = dY
                }

                MotionEvent.ACTION_UP -> {
                    // Releases inside touch or paging slop are treated as taps; they only release
                    // the tracker and never fling or spring.
                    if (!isTouching(event) && !isPaging(event)) {
                        // 스크롤 이벤트를 처리해야된다.
                        velocityTracker?.apply {

                            // 현재 이벤트 위치
                            // 무빙의 시작 지점 대비 벤트 발생 위치에 대한 벡터 계산.
                            val vtrX = initialX - event.rawX
                            val vtrY = initialY - event.rawY

                            // 초단위 최대 속도 1회 측정
                            computeCurrentVelocity(1000, maxVelocity)

                            // x 축에 대한 속도를 지정된 TouchedPointerId에 대해 측정한다.
                            var velocityX =
                                clampMag(getXVelocity(activePointerId), minVelocity, maxVelocity)
                            var velocityY =
                                clampMag(getYVelocity(activePointerId), minVelocity, maxVelocity)

                            // 위치 벡터 방향에 따라 Fling 방향도 전환한다. : 방향과 부호가 맞지 않으면 부호를 뒤집는다.
                            velocityX = if (if (vtrX < 0f) velocityX < 0f else velocityX > 0f) -velocityX else velocityX
                            velocityY = if (if (vtrY > 0f) velocityY > 0f else velocityY < 0f) -velocityY else velocityY

                            // 터치 종료 반응 설정
                            dispatchTouchUp(event, velocityX, velocityY)
                        }

                        cancel()
                    } else {
                        cancel()
                    }
                }

                MotionEvent.ACTION_CANCEL -> {
                    // A cancelled gesture passes zero velocity, so it can only take the spring
                    // branch, and only if the finger left both slops.
                    dispatchTouchUp(event, 0f, 0f)
                    cancel()
                }
            }

            // The detector is fed every event; returning true keeps the whole gesture coming here.
            detector.onTouchEvent(event)

            // Consume all touches
            return true
        }
    }
}
