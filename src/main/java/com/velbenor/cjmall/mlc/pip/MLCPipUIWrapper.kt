/*
 * Animates a video view into and out of a picture-in-picture window and keeps the player, touch
 * state and overlay UI in step with each transition. setVideoView must run first, because every
 * other path returns early while the view is null. To leave, enterToPip shrinks the view toward
 * the bottom-right and reports its final screen position. makePictureInPicture then builds the
 * floating view, and startPictureInPicture hands the player to PipManager and closes the host
 * through MLCPipListener. On the way back, initActivityFromReturnPip reads the PIP window's
 * geometry from the intent and grows the view from that rectangle to full size, forcing playback
 * of a live video that has stopped.
 */
package com.velbenor.cjmall.mlc.pip

import android.animation.Animator
import android.content.Intent
import android.graphics.Color
import android.view.WindowManager
import com.velbenor.R
import com.velbenor.cjmall.common.activity.BaseActivity
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.mlc.controlview.MLCVideoMiddleView
import com.velbenor.cjmall.voddetail.manager.PipManager
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel
import com.velbenor.cjmall.voddetail.view.picture.PictureInPipPictureVideoAdapter
import com.velbenor.common.player.view.CommonVideoView
import com.velbenor.common.util.OShoppingLog
import java.util.ArrayList
import kotlin.math.roundToInt

class MLCPipUIWrapper(
    val context: BaseActivity
) {

    /**
     * Set only by setVideoView, together with mlcPipListener.
     */
    private var videoView : CommonVideoView? = null
    private var mlcPipListener : MLCPipListener? = null
    /**
     * The right and bottom margins that enterToPip keeps between the shrunk view and the view's
     * right and bottom edges.
     */
    private var mRightMargin = context.resources.getDimension(R.dimen.size_18dp)
    private var mBottomMargin = context.resources.getDimension(R.dimen.size_210dp)
    // 영상이 넘오면서 pip모드라는 플래그
    var isPip = false
    /**
     * Set to true in onAnimationStart and to false in onAnimationEnd of both transitions.
     */
    private var mIsAnimationInProgress = false
    /**
     * Built by makePictureInPicture. startPictureInPicture does nothing while this is null.
     */
    private var pipView :PictureInPipPictureVideoAdapter? = null

    private var mOnEnterPipAnimationEndListener : ((Int, Int, Int) -> Unit)? = null
    private var mOnEnterPipAnimationStartListener : ((Int, Int) -> Unit)? = null
    private var mOnReturnFromPipAnimationEndListener: (() -> Unit)? = null
    private var mOnReturnFromPipAnimationStartListener: (() -> Unit)? = null

    // PIP 모드에서 이탈시 강제로 비디오 플레이를 하기 위한 flag
    internal var forceStarVideoFromPip = false

    companion object {
        private val TAG = MLCPipUIWrapper::class.java.simpleName

        /**
         * Only START_CASE_PIP triggers any work. A missing "startCase" extra falls back to
         * START_CASE_OTHER, which does nothing.
         */
        private const val START_CASE_MODULE = 1
        private const val START_CASE_PIP = 2
        private const val START_CASE_OTHER = 4
    }

    fun isAnimationInProgress() = mIsAnimationInProgress

    fun setVideoView(videoView : CommonVideoView?, mlcPipListener: MLCPipListener?) {
        this.videoView = videoView
        this.mlcPipListener = mlcPipListener
    }

    /**
     * Uses the serialized "videoData" extra when it is present (a null cast returns null),
     * otherwise builds a model from vodCd. productLinkUrl is blanked on every model that is
     * returned.
     */
    private fun getVideoInfo(intent : Intent, vodCd : String?): VideoPlayerModel? {

        var videoPlayerModel : VideoPlayerModel? = when(intent.hasExtra("videoData"))
        {
            true-> intent.getSerializableExtra("videoData") as VideoPlayerModel?
            false->  VideoPlayerModel(vodCd)
        }

        if(videoPlayerModel == null)
            return null

        videoPlayerModel.productLinkUrl = ""
        return videoPlayerModel
    }

    /**
     * Order matters: the listener receives the model before the controller is hidden and the
     * return animation starts. If no model can be built, nothing is animated.
     */
    fun initActivityFromReturnPip(intent : Intent)
    {
        val startCase = intent.getIntExtra("startCase", START_CASE_OTHER)
        // vodCd becomes "" when the extra is absent, so getVideoInfo still receives a non-null
        // value.
        val vodCd = if(intent.hasExtra("vodCd")) intent.getStringExtra("vodCd") else ""
        val isHighLightList = intent.getBooleanExtra("mlcIsHighLight", true)
        val isVideoListExpanding = intent.getBooleanExtra("isMLCChattingListExpanding",false)
        when(startCase){
            START_CASE_PIP -> {
                val videoInfoFromPip = getVideoInfo(intent, vodCd) ?: return
                mlcPipListener?.setReturnPipVideoPlayerModel(videoInfoFromPip, isHighLightList, isVideoListExpanding)
                videoView?.showControllerLayout(false)
                videoView?.setClickable(true)
                setEnterAnimation(intent, true)
            }
        }
    }

    /**
     * true plays the grow-from-PIP animation, and false uses a plain slide-in activity transition.
     */
    private fun setEnterAnimation(intent: Intent?, isReturnFromPip : Boolean)
    {
        if(intent == null) return

        when(isReturnFromPip)
        {
            true->
            {
                setEnterFromPipAnimation(intent)
            }
            false->
            {
                context.overridePendingTransition(R.anim.anim_right_in,R.anim.hold)
            }
        }
    }

    /**
     * Insets the PIP rectangle from the extras by 6dp on each side. For example, pipWidth 300 with
     * an 18px margin gives startWidth 264 and startX = pipX + 18. Missing extras default to 0.
     */
    private fun setEnterFromPipAnimation(intent: Intent?)
    {
        if(intent == null) return

        val videoView = videoView ?: return

        val margin: Float = videoView.resources.getDimension(R.dimen.size_6dp)
        val startWidth = intent.getIntExtra("pipWidth", 0) - margin * 2
        val startHeight = intent.getIntExtra("pipHeight", 0) - margin * 2
        val startX = (intent.getFloatExtra("pipX", 0f) + margin)
        val startY = (intent.getFloatExtra("pipY", 0f) + margin)

        val playerBehavior = PipManager.getPlayerBehavior() ?: return
        // The block registers both listeners before calling returnFromPip, so they are in place
        // when onAnimationStart fires.
        videoView.setPlayer(playerBehavior) {
            setOnReturnFromPipAnimationStartListener {
                // Posting defers starting the video, removing the PIP window and refreshing the UI
                // until after onAnimationStart has returned.
                videoView.post {
                    forceStartVideoFromReturnPip(intent)
                    PipManager.removePip(false, false)
                    checkPipState()
                }
            }
            setOnReturnFromPipAnimationEndListener {
                showBackgroundDim(true)
                updateVideoUIForStatus()
                forceStarVideoFromPip = false
            }
            returnFromPip(startX, startY, startWidth, startHeight)
        }
    }

    private fun setOnReturnFromPipAnimationEndListener(listener: () -> Unit) {
        mOnReturnFromPipAnimationEndListener = listener
    }

    private fun setOnReturnFromPipAnimationStartListener(listener: () -> Unit) {
        mOnReturnFromPipAnimationStartListener = listener
    }

    /**
     * Places the view over the PIP rectangle and animates it back to scale 1 and translation 0
     * over 500ms.
     */
    private fun returnFromPip(startX: Float, startY: Float, startWidth: Float, startHeight: Float) {

        val videoView = videoView ?: return

        // Makes the background transparent while the view grows. The end listener sets it back to
        // black.
        showBackgroundDim(false)

        val endWidth = CommonSharedPreference.getDeviceWidth(context)
        // The target height is startWidth / 0.5625, rounded. For example, 264 gives 469. Divided
        // by the view's height, this becomes the starting scaleY.
        val originEndHeight = (startWidth / 0.5625f).roundToInt().toFloat()
        val endHeight = originEndHeight / videoView.getHeight()
        val translationX = 0f
        // Centres the taller scaled frame vertically on the PIP rectangle. For example, startY
        // 1000 with startHeight 148 and originEndHeight 469 gives 1000 - 160.5 = 839.5.
        val translationY = startY - (originEndHeight - startHeight) / 2
        val scaleX = startWidth / endWidth
        val scaleY = endHeight
        // A top-left pivot makes the translation place the scaled view's top-left corner directly.
        videoView.setPivotY(0f)
        videoView.setPivotX(0f)
        videoView.setTranslationX(startX)
        videoView.setTranslationY(translationY)
        videoView.setScaleX(scaleX)
        videoView.setScaleY(scaleY)
        videoView.animate().scaleX(1f).scaleY(1f)
                .translationX(translationX).translationY(0f)
                .setDuration(500)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        mIsAnimationInProgress = true
                        disableTouchEvent()
                        mOnReturnFromPipAnimationStartListener?.invoke()
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        mIsAnimationInProgress = false
                        enableTouchEvent()
                        mOnReturnFromPipAnimationEndListener?.invoke()
                    }

                    // On cancel the view snaps to full size with no offset.
                    override fun onAnimationCancel(animation: Animator) {
                        videoView.setScaleX(1f)
                        videoView.setScaleY(1f)
                        videoView.setTranslationX(0f)
                        videoView.setTranslationY(0f)
                    }

                    override fun onAnimationRepeat(animator: Animator) {}
                }).start()
    }

    /**
     * FLAG_NOT_TOUCHABLE blocks touches on the whole window while a transition runs.
     * enableTouchEvent clears it in onAnimationEnd.
     */
    private fun disableTouchEvent() {
        context.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    private fun enableTouchEvent() {
        context.window?.clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }


    /**
     * 목적지 화면에서 pip모드 인 경우 강제로 play처리 해준다.
     * 비디오 정보가 라이브 방송이어야 한다.
     */
    internal fun forceStartVideoFromReturnPip(intent: Intent?)
    {
        val videoView = videoView ?: return
        // Forcing is only considered when the player is not already playing.
        this.forceStarVideoFromPip = !videoView.isPlaying()

        // With an intent, the video must also be live. If no model can be built, the method
        // returns without starting the video and the flag keeps the value from the line above.
        intent?.let { it ->
            val videoInfoFromPip = getVideoInfo(it, when(it.hasExtra("vodCd"))
            {
                true->it.getStringExtra("vodCd")
                false->""
            }) ?: return

            // 라이브여부 검사
            forceStarVideoFromPip = videoInfoFromPip.isLive && forceStarVideoFromPip
        }

        if (forceStarVideoFromPip) {
            videoView.startVideo()
        }
    }

    /**
     * Hides the PIP button, refreshes the overlay for the current player state and hides the
     * controller.
     */
    internal fun checkPipState()
    {
        PipManager.hideButton()
        updateVideoUIForStatus()
        videoView?.showControllerLayout(false)
    }

    /**
     * The checks run in priority order: error, playing, ended, a pending forced start, and finally
     * paused.
     */
    internal fun updateVideoUIForStatus() {
        val videoView = videoView ?: return

        if (videoView.isShowErrorLayout()) {
            videoView.showErrorLayout()
        } else if (videoView.isPlaying()) {
            videoView.setPlayingLayout()
        } else if (videoView.isEnded()) {
            videoView.setReplayLayout()
        } else if (forceStarVideoFromPip) {
            videoView.setProgressViewWithThumbnail()
        } else {
            videoView.setPauseLayoutWithThumbnail()
        }
    }

    /**
     * true darkens the middle view and gives the video a black background. false clears it to
     * transparent.
     */
    internal fun showBackgroundDim(isPreMode : Boolean) {
        val videoView = videoView ?: return

        val middleView = videoView.getInsertMiddleView()
        (middleView as? MLCVideoMiddleView)?.showBackgroundDim(isPreMode)

        when (isPreMode) {
            true -> videoView.setBackgroundColor(Color.BLACK)
            false -> videoView.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    fun setOnEnterPipAnimationEndListener(listener: (Int, Int, Int) -> Unit) {
        mOnEnterPipAnimationEndListener = listener
    }

    fun setOnEnterPipAnimationStartListener(listener: (Int, Int) -> Unit) {
        mOnEnterPipAnimationStartListener = listener
    }

    /**
     * Must run before startPictureInPicture. It tags the new floating view with the current
     * video's id.
     */
    fun makePictureInPicture(width: Int, height: Int, videoList: ArrayList<VideoPlayerModel>) {
        val videoView = videoView ?: return

        OShoppingLog.e(TAG, ":::> makePictureInPicture $width/$height")
        videoView.showControllerLayout(false)
        pipView =  PipManager.makePictureInPicture(
            context, width, height, videoList,
            null, null,
            false, PictureInPipPictureVideoAdapter.PictureViewType.MLC
        )
            pipView?.setCurrentVideoId(videoView.getVideoViewId())
    }

    /**
     * Pulls x and y in by the same 6dp margin used when returning from PIP.
     */
    fun startPictureInPicture(x : Int, y : Int, requestCode : Int)
    {
        pipView ?: return

        val videoView = videoView ?: return

        val margin = context.resources.getDimension(R.dimen.size_6dp).toInt()
        // 기존 비디오 이벤트 정리
        videoView.releasePlayerEvent()
        // The block makes the floating view opaque, marks the wrapper as in PIP and closes the
        // host through the listener.
        PipManager.startPictureInPicture(videoView.getPlayerBehavior(),  x - margin, y - margin, false, 0, false) {_ ->

            pipView?.setAlpha(1.0f)
            isPip = true

            mlcPipListener?.finish(true)

            when(requestCode)
            {
                // Only these three request codes are forwarded, after finish has already been
                // requested.
                8001, 8002, 8003-> mlcPipListener?.moveIntoPageAfterPipPermission(requestCode)
            }
        }
    }

    /**
     * Portrait uses width 100dp and height width / 0.5625. Landscape swaps them. At 300px,
     * portrait gives 300×533 and landscape gives 533×300.
     */
    fun enterToPip(isLandScape : Boolean, requestCode : Int)
    {
        val videoView = videoView ?: return

        val width: Int
        val height: Int
        if(isLandScape)
        {
            height = context.resources.getDimension(R.dimen.size_100dp).toInt()
            width = (height / 0.5625f).toInt()
        }else
        {
            width = context.resources.getDimension(R.dimen.size_100dp).toInt()
            height = (width / 0.5625f).toInt()
        }

        // endWidth is the scaled height target. In portrait it equals height (533). In landscape
        // it is 947, so the frame ends up taller than the PIP box.
        val endWidth = (width / 0.5625f).toInt()
        val startX = videoView.getWidth() - mRightMargin
        val startY = videoView.getHeight() - mBottomMargin

        // Places the shrunk view's right edge mRightMargin from the right and the bottom of its
        // PIP-height box mBottomMargin from the bottom. For example, a 1080×1920 view with margins
        // 54 and 630 and a 300×533 PIP gives translation 726, 757 and scale about 0.278 on both
        // axes.
        val translationX = startX - width
        val translationY = startY - height
        val scaleX = width.toFloat() / videoView.getWidth()
        val scaleY = endWidth.toFloat() / videoView.getHeight()
        videoView.setPivotY(0f)
        videoView.setPivotX(0f)
        videoView.animate()
            .translationX(translationX).translationY(translationY)
            .scaleX(scaleX).scaleY(scaleY)
            .setDuration(500).setListener(object : Animator.AnimatorListener {


                override fun onAnimationStart(animation: Animator) {
                    mIsAnimationInProgress = true
                    videoView.showControllerLayout(false)
                    disableTouchEvent()
                    mOnEnterPipAnimationStartListener?.invoke(width, height)

                }

                // Reports the on-screen left edge, the top edge and the request code through the
                // end listener.
                override fun onAnimationEnd(animation: Animator) {
                    mIsAnimationInProgress = false
                    enableTouchEvent()
                    videoView.isEnabled = true
                    val videoPosition = IntArray(2)
                    videoView.getLocationOnScreen(videoPosition)
                    val videoTop = when(isLandScape)
                    {
                        // In landscape the reported top moves down by half of the extra scaled
                        // height over the PIP height. For example, (947 - 300) / 2 = 323.
                        true->((videoView.getHeight() * scaleY - height) / 2f).toInt() + videoPosition[1]
                        false->videoPosition[1]
                    }
                    mOnEnterPipAnimationEndListener?.invoke(videoPosition[0], videoTop, requestCode)
                }

                // On cancel the view jumps straight to the end state of the shrink.
                override fun onAnimationCancel(animation: Animator) {
                    videoView.setScaleX(scaleX)
                    videoView.setScaleY(scaleY)
                    videoView.setTranslationX(translationX)
                    videoView.setTranslationY(translationY)
                }

                override fun onAnimationRepeat(animator: Animator) {}
            }).start()
    }

    /**
     * Callbacks implemented by the host screen. finish(true) comes from startPictureInPicture, and
     * the model setter comes from initActivityFromReturnPip.
     */
    interface MLCPipListener{
        fun finish(isPip : Boolean)
        fun setReturnPipVideoPlayerModel(playerModel: VideoPlayerModel, isMLCHighLight : Boolean, isExpandingChattingList : Boolean)
        fun moveIntoPageAfterPipPermission(resultCd : Int)
    }
}
