/*
 * A base horizontal layout that plays a sequence of banner images with motion animations, a paged
 * progress bar, a thumbnail and a product panel, while subclasses supply the scenario through
 * playAnimation, stopAnimation and clickContent. The binding is created in onFinishInflate, so the
 * view must be inflated before any other method runs. setData stores the module entity, allocates
 * one MotionDrawable slot per image and starts async loads that fill the slots. requestPlay then
 * polls until every slot is ready and calls play, which reports through statusListener and
 * onActionRequested. Touch handling keeps ancestors from stealing horizontal drags and turns
 * flings into index changes. The current index lives in entity.displayIndex, which swipes, play,
 * setCurrentIndex and the image-ready callback all share.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt08.view.component.component

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt08.BannerAndItemEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt08.MSRT08AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt08.MSRT08AContentModuleEntity
import com.velbenor.cjmall.extention.toPx
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.lib.image.widgets.ImageLoadListener
import com.velbenor.log.module.hometab.msrt08.LogMSRT08A

import app.databinding.MotionProductBaseBinding

import kotlin.math.abs

abstract class MSRT08ABaseAnimationView : LinearLayout {

    private val gestureDetector: GestureDetector
    /**
     * Set only in onFinishInflate; any earlier access throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: MotionProductBaseBinding

    /**
     * Receives either a target image index or ACTION_NONE (-1) when the image at the displayed
     * index finishes loading.
     */
    private var onActionRequested: ((index: Int) -> Unit)? = null
    private var statusListener: MotionStatusListener? = null

    private var entity: MSRT08AContentModuleEntity? = null
    /**
     * One slot per image, indexed like imageList; replaced as a whole in initAnimationView, and
     * load callbacks compare identity against it.
     */
    private var drawableList: Array<MotionDrawable>? = null
    private var clickAreas: List<View>? = null

    /**
     * Taken from imageList.size in setData; it bounds setCurrentIndex, both swipes and isComplete.
     */
    private var numberOfImages = 0
    private var scenarioInfo: MotionContentInfo = MotionContentInfo()

    private var retryCount = 0

    /**
     * Recorded on ACTION_DOWN in dispatchTouchEvent and compared against on each ACTION_MOVE.
     */
    private var startX = 0f
    private var startY = 0f
    private var homeTabId: String? = null
    private var savedThumbnailIndex: Int = 0
    private var savedThumbnailAnimation: MotionAnimation? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Fed both by this view's onTouchEvent and by the touch listeners that
        // delegateGestureToParent puts on the click areas.
        gestureDetector = GestureDetector(
            context,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onFling(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    velocityX: Float,
                    velocityY: Float,
                ): Boolean {
                    // Without the down event no distance can be measured, so the fling is left
                    // unhandled.
                    val downEvent = e1 ?: return false
                    val diffX = e2.x - downEvent.x
                    val diffY = e2.y - downEvent.y

                    // Only mostly horizontal flings count. For example, down at x=100 and up at
                    // x=40 with 10 px vertical drift gives diffX=-60, so swipeLeft moves to the
                    // next image.
                    if (abs(diffX) > abs(diffY)) {
                        if (diffX > 0) {
                            swipeRight()
                        } else {
                            swipeLeft()
                        }
                        return true
                    } else {
                        return false
                    }
                }

                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    // Taps are resolved by screen position, because the click areas' own touch
                    // listeners consume events before their click listeners can fire.
                    return performListClick(e)
                }
            }
        )
    }

    fun animateBottomView() {
        // Runs together with the translation below: alpha goes 0→1 while the layout slides up by
        // 12 converted px, both over 500 ms.
        val translationsAnimator = ObjectAnimator.ofFloat(binding.interactionLayout, "alpha", 0f, 1f).apply {
            duration = 500
        }
        // Set before the animator starts so the first frame is already offset.
        binding.interactionLayout.translationY = 12.toPx()
        val translationAnimator = ObjectAnimator.ofFloat(binding.interactionLayout, "translationY", 12.toPx(), 0f).apply {
            duration = 500
        }

        AnimatorSet().apply {
            playTogether(translationsAnimator, translationAnimator)
        }.start()
    }

    fun animatePaginationProgress(index: Int) {
        binding.pagination.animateProgress(index)
    }

    /**
     * Replaces the image and animates in one motionView call; if the slot has no drawable yet, the
     * scenario ends through complete(). index must lie within 0 until numberOfImages.
     */
    fun changeBackgroundAndAnimation(
        index: Int,
        info: MotionAnimation,
        duration: Long = scenarioInfo.fadeInDuration,
    ) {
        val drawable = getDrawableMatchingIndex(index)
        drawable?.let {
            binding.motionView.playAnimationAndReplaceImage(it, info, duration)
        } ?: run {
            complete()
        }
    }

    fun changeBackgroundThenAnimation(
        index: Int,
        info: MotionAnimation,
        fadeDuration: Long = scenarioInfo.fadeInDuration,
    ) {
        val drawable = getDrawableMatchingIndex(index)
        drawable?.let {
            // The callback runs after the fade, so the thumbnail stays visible over the old frame
            // until the new image is in place, and only then does the animation start.
            binding.motionView.replaceImage(it, info, fadeDuration) {
                if (binding.thumbnailView.visibility != GONE) {
                    binding.thumbnailView.visibility = GONE
                }
                binding.motionView.playAnimation(info)
            }
        } ?: run {
            complete()
        }
    }

    abstract fun clickContent()

    /**
     * Shares its first two steps with stop(); the two differ only in calling onComplete rather
     * than onStop.
     */
    fun complete() {
        binding.motionView.releaseMotionImageView()
        binding.pagination.cancelProgressAnimation()
        statusListener?.onComplete()
    }

    /**
     * Guards ancestor interception while this view is touched; the event still goes on to super in
     * every case.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        val motionEvent = event ?: return false

        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = motionEvent.x
                startY = motionEvent.y
                // On down, every ancestor is blocked from intercepting so a horizontal drag
                // reaches the gesture detector.
                disallowAllParentsInterceptTouchEvent(this)
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                allowAllParentsInterceptTouchEvent(this)
            }
            MotionEvent.ACTION_MOVE -> {
                val diffX = abs(motionEvent.x - startX)
                val diffY = abs(motionEvent.y - startY)

                // A mostly vertical move hands the gesture back to ancestors, e.g. 30 px down and
                // 5 px across; equal distances keep them blocked.
                if (diffY > diffX) {
                    allowAllParentsInterceptTouchEvent(this)
                } else {
                    disallowAllParentsInterceptTouchEvent(this)
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    fun errorHandler(exception: Exception? = null) {
        // The listener therefore sees onComplete first and then onError.
        complete()
        statusListener?.onError(exception)
    }

    fun initAnimationView(imageList: List<BannerAndItemEntity>) {
        // Does nothing when there are no images.
        if (numberOfImages > 0) {
            drawableList = null
            // A fresh array makes loads started by an earlier setData no longer match their
            // captured targetList, so their results are dropped.
            drawableList = Array(numberOfImages) {
                MotionDrawable()
            }
            prepareImages(imageList)
        }
    }

    /**
     * True once index runs past the last image, e.g. index 3 with three images.
     */
    fun isComplete(index: Int): Boolean = index >= numberOfImages

    fun moveInLeftToRight(): MotionAnimation {
        // Each call builds a new animation from scenarioInfo, so distances computed in setData's
        // post apply only to animations created after layout.
        return MoveInLeftToRight().apply {
            set(scenarioInfo)
        }
    }

    fun moveInRightToLeft(): MotionAnimation {
        return MoveInRightToLeft().apply {
            set(scenarioInfo)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Attaches the inflated layout as a child of this view.
        binding = MotionProductBaseBinding.inflate(LayoutInflater.from(context), this, true)
        setClickListener()
        binding.thumbnailView.scaleType = ImageView.ScaleType.CENTER_CROP
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    abstract fun playAnimation(reset: Boolean = false)

    fun requestPlay() {
        try {
            // Pagination shows the current index before preparation starts; exceptions thrown
            // synchronously here go to errorHandler.
            setPaginationProgress(entity?.displayIndex ?: 0)
            binding.motionView.initView {
                playScenarioAfterPreparation()
            }
        } catch (e: Exception) {
            errorHandler(e)
        }
    }

    fun setBottomTextView(text: String) {
        binding.bottomText.text = text
    }

    fun setBottomTextVisibility(visible: Boolean) {
        binding.bottomText.visibility = if (visible) VISIBLE else GONE
    }

    fun setCurrentIndex(index: Int) {
        // Out-of-range indexes are ignored, e.g. -1 or 3 when there are three images.
        if (index < 0 || index >= numberOfImages) {
            return
        }
        entity?.displayIndex = index
    }

    fun setData(
        imageList: List<BannerAndItemEntity>,
        entity: MSRT08AContentModuleEntity,
        homeTabId: String,
    ) {
        this.entity = entity
        this.homeTabId = homeTabId

        // Posted so the width is read after layout; distance = width × startScale / 20, e.g. 1080
        // × 1.1 / 20 = 59.4.
        binding.motionView.post {
            val width = binding.motionView.width
            scenarioInfo.moveInLTRDistance = (width * scenarioInfo.moveInLTRStartScale) / 20f
            scenarioInfo.moveInRTLDistance = (width * scenarioInfo.moveInRTLStartScale) / 20f
        }
        numberOfImages = imageList.size
        initAnimationView(imageList)
    }

    fun setInteractionLayoutAlpha(alpha: Float) {
        binding.interactionLayout.alpha = alpha
    }

    fun setOnActionRequested(callback: (index: Int) -> Unit) {
        onActionRequested = callback
    }

    fun setPagination(totalCount: Int, progressEndListener: ((index: Int) -> Unit)? = null) {
        binding.pagination.apply {
            // Each page's progress runs 3000 ms; the listener receives the index whose progress
            // ended.
            setStyle(animationProgressDuration = 3000)
            setTotalCount(totalCount)
            setListener(progressEndListener)
        }
    }

    fun setPaginationEndListener(progressEndListener: ((index: Int) -> Unit)? = null) {
        binding.pagination.setListener(progressEndListener)
    }

    fun setPaginationProgress(index: Int) {
        binding.pagination.setProgress(index)
    }

    fun setProductView(
        entity: MSRT08AContentEntity?,
        moduleBaseInfoEntity: ModuleBaseInfoEntity?,
        homeTabId: String?,
        itemInfoEntity: ItemInfoEntity?,
    ) {
        // Passes the current displayIndex, or 0 when no entity is set.
        binding.item.setData(entity, moduleBaseInfoEntity, homeTabId, itemInfoEntity, this.entity?.displayIndex ?: 0)
    }

    fun setProductVisibility(visible: Boolean) {
        // The product panel and the bottom click area are always shown one at a time.
        binding.item.visibility = if (visible) VISIBLE else GONE
        binding.clickAreaBottom.visibility = if (visible) GONE else VISIBLE
    }

    fun setStatusListener(statusListener: MotionStatusListener) {
        this.statusListener = statusListener
    }

    /**
     * Stores the index and animation, then shows that slot's image at the animation's startScale
     * so the still frame matches the first animated frame. A null scale means 1.0; if the slot is
     * not loaded, the view is shown with whatever image it already had.
     */
    fun setThumbnail(index: Int, animation: MotionAnimation) {
        savedThumbnailIndex = index
        savedThumbnailAnimation = animation

        val drawable = getDrawableMatchingIndex(savedThumbnailIndex)
        drawable?.let {
            val scale = savedThumbnailAnimation?.startScale
            binding.thumbnailView.scaleX = scale ?: 1.0f
            binding.thumbnailView.scaleY = scale ?: 1.0f
            binding.thumbnailView.setImageDrawable(it)
        }

        binding.thumbnailView.visibility = VISIBLE
    }

    fun stop() {
        binding.motionView.releaseMotionImageView()
        binding.pagination.cancelProgressAnimation()
        statusListener?.onStop()
    }

    fun swipeLeft() {
        var index = (entity?.displayIndex ?: 0)
        // Advances only when not on the last image, e.g. with three images index 1 becomes 2 and
        // index 2 stays.
        if (index < numberOfImages - 1) {
            index += 1
            index = index.coerceAtMost(numberOfImages)
            entity?.displayIndex = if (index >= 0 && index < numberOfImages) index else 0

            binding.motionView.cancelAnimation()
            binding.pagination.cancelProgressAnimation()
            setPaginationProgress(entity?.displayIndex ?: 0)

            // Passes the new index so the owner can start the scenario for that image.
            onActionRequested?.invoke(index)

            // Sends a swipe log via LogMSRT08A with the module info and tab id.
            LogMSRT08A().sendBannerSwipeGA(entity?.moduleBaseInfo, homeTabId)
        }
    }

    fun swipeRight() {
        var index = (entity?.displayIndex ?: 0)
        // Goes back only when past the first image; unlike swipeLeft it calls onPlay with the new
        // index and marks motionView running before cancelling the current animation.
        if (index > 0) {
            index -= 1
            index = index.coerceAtLeast(0)
            statusListener?.onPlay(index)
            entity?.displayIndex = if (index >= 0 && index < numberOfImages) index else 0

            binding.motionView.setRunning()
            binding.motionView.cancelAnimation()
            binding.pagination.cancelProgressAnimation()
            setPaginationProgress(entity?.displayIndex ?: 0)

            onActionRequested?.invoke(index)

            LogMSRT08A().sendBannerSwipeGA(entity?.moduleBaseInfo, homeTabId)
        }
    }

    fun zoomIn(): MotionAnimation {
        return ZoomIn().apply {
            set(scenarioInfo)
        }
    }

    fun zoomOut(): MotionAnimation {
        return ZoomOut().apply {
            set(scenarioInfo)
        }
    }

    abstract fun stopAnimation()

    /**
     * GestureDetector 모션을 처리하기 위해 자식, 부모 뷰 모두의 dispatchTouchEvent을 거쳐가도록 함
     */
    private fun allowAllParentsInterceptTouchEvent(v: View) {
        var parent = v.parent

        // Walks up through every ViewGroup ancestor and stops at the first parent that is not one,
        // such as the view root.
        while (parent is ViewGroup) {
            parent.requestDisallowInterceptTouchEvent(false)
            parent = parent.parent
        }
    }

    private fun delegateGestureToParent(view: View) {
        // Routes the click area's touches into this view's gesture detector.
        view.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
            true // 터치 이벤트를 소비하고, 클릭은 GestureDetector 의 onSingleTapUp 에서 처리한다.
        }
    }

    private fun disallowAllParentsInterceptTouchEvent(v: View) {
        var parent = v.parent
        while (parent is ViewGroup) {
            parent.requestDisallowInterceptTouchEvent(true)
            parent = parent.parent
        }
    }

    private fun performListClick(e: MotionEvent): Boolean {
        // Returns false when no areas are registered or when none contains the tap.
        val areas = clickAreas ?: return false

        var targetView: View? = null
        // Raw screen coordinates are used because a delegated event's x and y are relative to the
        // click area that received it.
        val x: Int = e.rawX.toInt()
        val y: Int = e.rawY.toInt()
        val location = IntArray(2)

        for (view in areas) {
            view.getLocationOnScreen(location)
            val vX = location[0]
            val vY = location[1]

            // Bounds are half-open, so an area at x=0 with width 100 covers 0 through 99; hidden
            // areas are skipped and the first match wins.
            if (vX <= x && x < (vX + view.width) && vY <= y && y < (vY + view.height) && view.visibility == VISIBLE) {
                targetView = view
                break
            }
        }

        targetView?.performClick()
        return targetView != null
    }

    /*
     * 미리 동일한 이미지가 필요 없도록 처리해서, 이미지를 얻을 때 해당 인덱스를 넣어주면 Drawable 을 얻도록 한다.
     */
    private fun getDrawableMatchingIndex(index: Int): Drawable? {
        // Null while the slot is still loading or before drawableList exists.
        return drawableList?.get(index)?.drawable
    }

    private fun isPrepared(): PrepareStatus {
        // UNKNOWN before setData has allocated slots; ERROR when fewer slots exist than images.
        val list = drawableList ?: return PrepareStatus.UNKNOWN

        if (list.size < numberOfImages) {
            return PrepareStatus.ERROR
        }

        // PREPARING while any slot is not ready. An item with a null URL is never loaded, so its
        // slot keeps this status until the retries run out.
        return if (list.all { it.isReady }) PrepareStatus.PREPARED else PrepareStatus.PREPARING
    }

    private fun play(index: Int) {
        // Hides the thumbnail and cancels any running motion before notifying, so the owner starts
        // from a clear view.
        binding.thumbnailView.visibility = GONE
        binding.motionView.cancelAnimation()

        statusListener?.onPlay(index)

        onActionRequested?.invoke(index)
    }

    private fun playScenarioAfterPreparation() {
        when (isPrepared()) {
            PrepareStatus.PREPARED -> {
                retryCount = 0 // retry 카운트 초기화
                // Play is deferred 30 ms on the main looper, even when polling was triggered from
                // another callback.
                Handler(Looper.getMainLooper()).postDelayed({
                    play(entity?.displayIndex ?: 0)
                }, 30)
            }

            PrepareStatus.PREPARING -> {
                // Post-increment, so a slot that is still loading gets up to 10 retries 300 ms
                // apart (about 3 s). After that it stops with onStop, not onError. The count
                // resets when everything is prepared or when the retries run out.
                if (retryCount++ < RETRY_MAX_COUNT) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        try {
                            playScenarioAfterPreparation()
                        } catch (e: Exception) {
                            errorHandler(e)
                        }
                    }, RETRY_WAIT_TIME)
                } else {
                    retryCount = 0
                    stop()
                }
            }

            PrepareStatus.ERROR,
            PrepareStatus.UNKNOWN,
            -> errorHandler()

            else -> Unit
        }
    }

    private fun prepareImages(imageList: List<BannerAndItemEntity>) {
        // Captured so that each callback can tell whether its slot array has since been replaced.
        val targetList = drawableList
        imageList.forEachIndexed { index, item ->
            val url = item.bnrImgUrl ?: return@forEachIndexed
            // A throwaway ImageView serves only as the load target; the drawable is kept in the
            // slot and cleared from the view.
            ImageView(context).let { imageView ->
                ImageLoadBuilder.getInstance(imageView)
                    .setImageUrl(CommonUtil.appendHttp(url))
                    .setSize(Int.MIN_VALUE, Int.MIN_VALUE)
                    .setLoadWithPost(false)
                    .setImageLoadListener(object : ImageLoadListener {
                        override fun onResourceReady(image: Drawable) {
                            // Identity check: results for an array that initAnimationView has
                            // replaced are ignored.
                            drawableList?.takeIf { it === targetList }?.let {
                                it[index].apply {
                                    drawable = image
                                    isReady = true
                                }
                                imageView.setImageDrawable(null)

                                // 현재 표시 중인 인덱스의 이미지가 준비되면 알린다.
                                if (index == (entity?.displayIndex ?: 0)) {
                                    // ACTION_NONE signals that the image is ready rather than
                                    // asking for a move to a new index.
                                    onActionRequested?.invoke(ACTION_NONE)
                                }
                            }
                        }

                        override fun onLoadFailed(error: Drawable?) {
                        }

                        override fun onResourceCleared(placeholder: Drawable?) {
                        }
                    })
                    .load()
            }
        }
    }

    private fun setClickListener() {
        // Both areas get a consuming touch listener, so their click listener runs only through
        // performClick from performListClick; both then call clickContent.
        with(binding) {
            listOf(
                clickAreaContent,
                clickAreaBottom
            ).let {
                clickAreas = it

                it.forEach { view ->
                    delegateGestureToParent(view)

                    view.setOnClickListener {
                        clickContent()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Poll interval, retry limit and the no-index action value used by
         * playScenarioAfterPreparation and prepareImages.
         */
        private const val RETRY_WAIT_TIME = 300L
        private const val RETRY_MAX_COUNT = 10
        private const val ACTION_NONE = -1
    }
}
