/*
 * Moves an MLC activity's video view into a floating picture-in-picture window with animation, and
 * animates it back when the activity is reopened from that window. setVideoView must be called
 * first, because nearly every method returns early while the video view is null. Going in,
 * enterToPip shrinks and moves the view and reports its final screen position through the enter
 * listeners. makePictureInPicture must run before startPictureInPicture, which hands the player to
 * PipManager and finishes the activity through MLCPipListener. Coming back,
 * initActivityFromReturnPip reads the intent extras, takes the saved player for the given pip
 * source and runs the reverse animation, and window touches are blocked while either animation
 * runs.
 */
package com.velbenor.cjmall.mlc.presentation.pip

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.WindowManager
import com.velbenor.R
import com.velbenor.cjmall.common.activity.BaseActivity
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.mlc.presentation.component.controlview.MLCVideoMiddleView
import com.velbenor.cjmall.voddetail.manager.PipManager
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel
import com.velbenor.cjmall.voddetail.view.picture.PictureInPipPictureVideoAdapter
import com.velbenor.common.pip.PipUtil
import com.velbenor.common.pip.liveshow.frontpip.LiveShowFrontPIPDialog
import com.velbenor.common.pip.liveshow.minipip.LiveShowMiniPIPManager
import com.velbenor.common.player.playerinterface.PlayerInterface
import com.velbenor.common.player.view.CommonVideoView
import com.velbenor.common.util.OShoppingLog
import util.AspectRatioUtil
import java.util.ArrayList

/**
 * Description: MLC 화면의 영상을 PIP로 전환하거나 PIP에서 복귀할 때의 UI 로직을 담당하는 클래스.
 */
class MLCPipUIWrapper(val context: BaseActivity) {

    companion object {
        private val TAG = MLCPipUIWrapper::class.java.simpleName

        /**
         * Values of the "startCase" intent extra. initActivityFromReturnPip acts only on
         * START_CASE_PIP, and a missing extra defaults to START_CASE_OTHER, which does nothing.
         */
        private const val START_CASE_PIP = 2
        private const val START_CASE_OTHER = 4

        private const val START_CASE_MODULE = 1
    }

    /**
     * Callbacks into the host screen, registered together with the video view in setVideoView.
     */
    interface MLCPipListener {

        /**
         * Receives the model rebuilt from the return intent, plus the highlight flag (default
         * true) and chat-expansion flag (default false) read from extras.
         */
        fun setReturnPipVideoPlayerModel(playerModel: VideoPlayerModel, isMLCHighLight: Boolean, isExpandingChattingList: Boolean)

        /**
         * finish video activity when PIP view is start
         */
        fun finish(isPip: Boolean)

        /**
         * PIP 권한 확보 후 페이지 이동한다.
         */
        fun moveIntoPageAfterPipPermission(resultCd: Int)

    }

    /**
     * Null until setVideoView; while null, almost every method here is a no-op.
     */
    private var videoView: CommonVideoView? = null
    /**
     * Set by makePictureInPicture; startPictureInPicture returns immediately while it is null.
     */
    private var pipView: PictureInPipPictureVideoAdapter? = null

    /**
     * Set to true only inside the PipManager start callback, after the player has moved into the
     * floating window.
     */
    var isPip = false

    /**
     * True from onAnimationStart to onAnimationEnd of either the enter or the return animation;
     * exposed through isAnimationInProgress.
     */
    private var mIsAnimationInProgress = false

    private var mlcPipListener: MLCPipListener? = null

    /**
     * Set by forceStartVideoFromReturnPip and cleared when the return animation ends. While true,
     * updateVideoUIForStatus shows the progress thumbnail instead of the pause thumbnail.
     */
    private var forceStarVideoFromPip = false

    private var mRightMargin = 0f
    private var mBottomMargin = 0f

    /**
     * The return listeners are assigned only inside setEnterFromPipAnimation; the enter listeners
     * come from the public setters.
     */
    private var mOnReturnFromPipAnimationStartListener: (() -> Unit)? = null
    private var mOnReturnFromPipAnimationEndListener: (() -> Unit)? = null

    private var mOnEnterPipAnimationStartListener: ((Int, Int) -> Unit)? = null
    /**
     * Receives the view's on-screen x and y after the animation, plus the request code passed to
     * enterToPip.
     */
    private var mOnEnterPipAnimationEndListener: ((Int, Int, Int) -> Unit)? = null

    init {
        mRightMargin = context.resources.getDimension(R.dimen.size_18dp)
        mBottomMargin = context.resources.getDimension(R.dimen.size_210dp)
    }

    /**
     * PIP 버튼을 숨기고 영상 상태에 맞게 UI를 갱신하는 함수
     */
    internal fun checkPipState() {
        PipManager.hideButton()

        updateVideoUIForStatus()

        videoView?.showControllerLayout(false)

    }

    /**
     * FLAG_NOT_TOUCHABLE makes the whole activity window ignore taps while the view moves;
     * enableTouchEvent clears it in each animation's end callback.
     */
    private fun disableTouchEvent() {
        context.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    private fun enableTouchEvent() {
        context.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * PIP를 종료하고 다시 들어왔을 때, 영상을 시작하는 함수로,
     * 재생 중이 아니었고 라이브 영상일 경우에 Start 한다.
     */
    internal fun forceStartVideoFromReturnPip(intent: Intent?) {
        val tempVideoView = videoView ?: return

        val isPlaying = tempVideoView.isPlaying
        // Playback is forced only if the player is not already playing.
        forceStarVideoFromPip = !isPlaying

        if (intent != null) {
            // A missing "vodCd" extra becomes an empty string.
            val vodCd = if (intent.hasExtra("vodCd")) {
                intent.getStringExtra("vodCd")
            } else {
                ""
            }

            // If no model can be built, the method returns without starting playback, leaving the
            // flag as set from isPlaying.
            val commonVideoData: VideoPlayerModel = getVideoInfo(intent, vodCd) ?: return

            // Narrows the flag to live videos; with a null intent the flag stays just "not
            // playing".
            forceStarVideoFromPip = commonVideoData.isLive && forceStarVideoFromPip
        }
        if (forceStarVideoFromPip) {
            tempVideoView.startVideo()
        }
    }

    private fun getVideoInfo(intent: Intent, vodCd: String?): VideoPlayerModel? {
        // A serialized "videoData" extra wins over building a model from vodCd; a null serialized
        // value makes the method return null.
        val videoPlayerData: VideoPlayerModel = (if (intent.hasExtra("videoData")) {
            intent.getSerializableExtra("videoData") as VideoPlayerModel?
        } else {
            VideoPlayerModel(vodCd)
        }) ?: return null
        // Every returned model has its productLinkUrl cleared.
        videoPlayerData.productLinkUrl = ""
        return videoPlayerData
    }

    /**
     * PIP View에서 Fullscreen으로 돌아갈 때의 애니메이션
     */
    @SuppressLint("Recycle")
    private fun returnFromPip(
        translationX: Float, translationY: Float, pipWidth: Float, pipHeight: Float
    ) {
        val tempVideoView = videoView ?: return

        showBackgroundDim(false)

        val windowWidth = CommonSharedPreference.getDeviceWidth(context).toFloat()
        // pipWidth is divided by 0.5625 before the ratio lookup, e.g. 360 becomes 640.
        val pipTargetHeight: Float = AspectRatioUtil.getHeightByRatio(pipWidth / 0.5625f).toFloat()
        // The start scale maps the view's full height down to that target height.
        val scaleY = pipTargetHeight / tempVideoView.height
        // A top-left pivot makes the translation values place the view's top-left corner exactly
        // at the pip position.
        tempVideoView.pivotX = 0f
        tempVideoView.pivotY = 0f

        // Starts at the pip's share of the device width, e.g. 360 on a 1080 screen gives 0.333,
        // and grows to 1.
        val widthAnim = ObjectAnimator.ofFloat(
            tempVideoView,
            "scaleX",
            pipWidth / windowWidth,
            1.0f
        )
        val heightAnim = ObjectAnimator.ofFloat(
            tempVideoView,
            "scaleY",
            scaleY,
            1.0f
        )
        val xAnim = ObjectAnimator.ofFloat(
            tempVideoView,
            "translationX",
            translationX,
            0f
        )
        // Subtracting half the gap between target and real pip height centres the scaled view
        // vertically. For example, target 700 and pip 640 start it 30px higher.
        val yAnim = ObjectAnimator.ofFloat(
            tempVideoView,
            "translationY",
            translationY - (pipTargetHeight - pipHeight) / 2,
            0f
        )

        val animSet = AnimatorSet()
        animSet.playTogether(
            widthAnim, heightAnim, xAnim, yAnim
        )
        animSet.duration = 500
        // Start blocks touches and runs the return-start callback; end re-enables touches and runs
        // the return-end callback.
        animSet.addListener(object : Animator.AnimatorListener {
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

            // A cancel snaps the view to full size, and the Animator framework still calls
            // onAnimationEnd afterwards, so touches are restored.
            override fun onAnimationCancel(animation: Animator) {
                tempVideoView.scaleX = 1.0f
                tempVideoView.scaleY = 1.0f
                tempVideoView.translationX = 0f
                tempVideoView.translationY = 0f
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
        animSet.start()
    }

    /**
     * With a null intent no transition is applied; a normal entry slides in from the right.
     */
    private fun setEnterAnimation(intent: Intent?, isReturnFromPip: Boolean) {
        if (intent == null) return

        if (isReturnFromPip) {
            setEnterFromPipAnimation(intent)
        } else {
            context.overridePendingTransition(R.anim.anim_right_in, R.anim.hold)
        }
    }

    private fun setEnterFromPipAnimation(intent: Intent?) {
        intent ?: return

        val tempVideoView = videoView ?: return

        // "pipSource" selects the floating window type. Types 1 and 2 inset the content by 6dp, so
        // width and height shrink by twice the padding and x/y shift by one padding. For example,
        // width 400 with an 18px padding becomes 364, and x moves by 18.
        val style = intent.getIntExtra("pipSource", 0)
        val tabletPadding = if (style == 1 || style == 2) {
            tempVideoView.resources.getDimension(R.dimen.size_6dp)
        } else {
            0f
        }
        val pipWidth = intent.getIntExtra(
            "pipWidth",
            0
        ) - 2 * tabletPadding
        val pipHeight = intent.getIntExtra(
            "pipHeight",
            0
        ) - 2 * tabletPadding

        val translationX = intent.getFloatExtra(
            "pipX",
            0f
        ) + tabletPadding
        val translationY = intent.getFloatExtra(
            "pipY",
            0f
        ) + tabletPadding

        // Reuses the player saved by the matching pip implementation; an unknown source or a null
        // player skips the return animation entirely.
        val pipPlayerBehavior = when (style) {
            1 -> PipManager.getPlayerBehavior()
            2 -> LiveShowMiniPIPManager.getInstance().savedPlayer
            3 -> LiveShowFrontPIPDialog.getSavedPlayerBehavior()
            else -> null
        } ?: return

        val videoCurrentSpeed: Float = intent.getFloatExtra("videoCurrentSpeed", 1.0f)
        // The block registers both return listeners and then starts returnFromPip, so it must not
        // run before they are set.
        tempVideoView.setPlayer(pipPlayerBehavior) {

            setOnReturnFromPipAnimationStartListener {
                // Posting defers the restart, pip removal and UI refresh to the view's message
                // queue instead of running them inside the animation start callback.
                tempVideoView.post {
                    forceStartVideoFromReturnPip(intent)

                    PipManager.removePip(false, false)

                    checkPipState()
                }
            }

            // At the end the dim comes back, the layout is refreshed, and the forced-start flag is
            // cleared so later refreshes show the pause layout again.
            setOnReturnFromPipAnimationEndListener {
                showBackgroundDim(true)

                updateVideoUIForStatus()

                forceStarVideoFromPip = false
            }

            returnFromPip(
                translationX, translationY, pipWidth, pipHeight
            )

        }

        tempVideoView.setVideoSpeed(videoCurrentSpeed)
    }

    private fun setOnReturnFromPipAnimationEndListener(listener: () -> Unit) {
        mOnReturnFromPipAnimationEndListener = listener
    }

    private fun setOnReturnFromPipAnimationStartListener(listener: () -> Unit) {
        mOnReturnFromPipAnimationStartListener = listener
    }


    /**
     * Black while dimmed; transparent during the return animation so whatever lies behind the
     * scaled-down view shows through.
     */
    internal fun showBackgroundDim(isDim: Boolean) {
        val tempVideoView = videoView ?: return

        (tempVideoView.insertMiddleView as? MLCVideoMiddleView)?.showBackgroundDim(isDim)

        if (isDim) {
            tempVideoView.setBackgroundColor(Color.BLACK)
        } else {
            tempVideoView.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * Checked in order: error layout, playing, ended, then a thumbnail whose style depends on
     * forceStarVideoFromPip.
     */
    internal fun updateVideoUIForStatus() {
        val tempVideoView = videoView ?: return

        if (tempVideoView.isShowErrorLayout) {
            tempVideoView.showErrorLayout()
        } else if (tempVideoView.isPlaying) {
            tempVideoView.setPlayingLayout()
        } else if (tempVideoView.isEnded) {
            tempVideoView.setReplayLayout()
        } else {
            if (forceStarVideoFromPip) {
                tempVideoView.setProgressViewWithThumbnail()
            } else {
                tempVideoView.setPauseLayoutWithThumbnail()
            }
        }
    }


    /**
     * Passing null clears both references, which turns most other methods into no-ops.
     */
    fun setVideoView(videoView: CommonVideoView?, mlcPipListener: MLCPipListener?) {
        this.videoView = videoView
        this.mlcPipListener = mlcPipListener
    }

    fun enterToPip(isLandScape: Boolean, requestCode: Int) {
        val tempVideoView = videoView ?: return

        val pipWidth: Int
        val pipHeight: Int
        val pipStandardSize = PipUtil.getPipStandardSize()

        // One side takes the standard size and the other is derived by dividing by 0.5625. For
        // example, a standard size of 360 in portrait gives 360x640, and in landscape gives
        // 640x360.
        if (isLandScape) {
            pipHeight = pipStandardSize
            pipWidth = (pipHeight / 0.5625f).toInt()
        } else {
            pipWidth = pipStandardSize
            pipHeight = (pipWidth / 0.5625f).toInt()
        }

        val xPos = PipUtil.getInitWindowX(
            context,
            pipWidth
        ).toFloat()
        // The initial window y is lifted by an extra 4dp.
        val yPos = PipUtil.getInitWindowY(
            context,
            pipHeight,
            true
        ).toFloat() - 4.toPx().toInt()

        // heightAnim holds the horizontal scale (pip width over view width) and widthAnim holds
        // the vertical one; they are applied to scaleX and scaleY in that order.
        val heightAnim: Float = pipWidth / tempVideoView.width.toFloat()
        val widthAnim: Float = pipHeight / tempVideoView.height.toFloat()
        tempVideoView.pivotY = 0f
        tempVideoView.pivotX = 0f

        tempVideoView.animate()
            .translationX(xPos)
            .translationY(yPos)
            .scaleX(heightAnim)
            .scaleY(widthAnim)
            .setDuration(500)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    mIsAnimationInProgress = true
                    tempVideoView.showControllerLayout(false)

                    disableTouchEvent()
                    mOnEnterPipAnimationStartListener?.invoke(pipWidth, pipHeight)
                }

                // getLocationOnScreen runs after the transform, so the reported position includes
                // the translation and scale.
                override fun onAnimationEnd(animation: Animator) {
                    mIsAnimationInProgress = false

                    enableTouchEvent()
                    tempVideoView.isEnabled = true

                    val currentPos = IntArray(2)
                    tempVideoView.getLocationOnScreen(currentPos)
                    mOnEnterPipAnimationEndListener?.invoke(currentPos[0], currentPos[1], requestCode)
                }

                // A cancel jumps straight to the final pip transform.
                override fun onAnimationCancel(animation: Animator) {
                    tempVideoView.scaleX = heightAnim
                    tempVideoView.scaleY = widthAnim
                    tempVideoView.translationX = xPos
                    tempVideoView.translationY = yPos
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })
            .start()
    }

    val videoPlayer: PlayerInterface.PlayerBehavior?
        get() = videoView?.playerBehavior

    fun initActivityFromReturnPip(intent: Intent) {
        val startCase = intent.getIntExtra("startCase", START_CASE_OTHER)

        val vodCd = if (intent.hasExtra("vodCd")) {
            intent.getStringExtra("vodCd")
        } else {
            ""
        }

        // The extra is read twice; only the first result is kept.
        val isMLCHighLight: Boolean = intent.getBooleanExtra("mlcIsHighLight", true)
        intent.getBooleanExtra("mlcIsHighLight", true)
        val isChattingListExpanding: Boolean = intent.getBooleanExtra("isMLCChattingListExpanding", false)

        // module이나 other : intent/parameter에 건너뜀
        when (startCase) {
            START_CASE_PIP -> {
                val commonVideoPlayerModel = getVideoInfo(intent, vodCd) ?: return
                mlcPipListener?.setReturnPipVideoPlayerModel(commonVideoPlayerModel, isMLCHighLight, isChattingListExpanding)

                videoView?.showControllerLayout(false)

                videoView?.isClickable = true
                // Passing true routes to setEnterFromPipAnimation, which needs the "pipSource" and
                // pip geometry extras.
                setEnterAnimation(intent, true)
            }
        }

    }

    val isAnimationInProgress: Boolean
        get() = mIsAnimationInProgress

    fun makePictureInPicture(
        width: Int,
        height: Int,
        videoList: ArrayList<VideoPlayerModel>,
    ) {
        val tempVideoView = videoView ?: return

        OShoppingLog.e(TAG, ":::> makePictureInPicture $width/$height")
        tempVideoView.showControllerLayout(false)
        // Builds the floating MLC-type view for the given list, then tags it with the current
        // video's id.
        pipView = PipManager.makePictureInPicture(
            context, width, height, videoList, null, null, false, PictureInPipPictureVideoAdapter.PictureViewType.MLC
        )
        pipView?.setCurrentVideoId(tempVideoView.getVideoViewId())
    }

    fun startPictureInPicture(x: Int, y: Int, requestCode: Int) {
        pipView ?: return

        val tempVideoView = videoView ?: return

        // The correction applies 6dp to x, and 6dp plus 4dp to y, before the position is handed to
        // PipManager.
        val paddingPxSize = context.resources.getDimension(R.dimen.size_6dp).toInt()
        val correctionValue = context.resources.getDimension(R.dimen.size_4dp).toInt() + paddingPxSize

        // Player events are released before the player is handed over.
        tempVideoView.releasePlayerEvent()

        PipManager.startPictureInPicture(
            tempVideoView.playerBehavior,
            x - paddingPxSize,
            y - correctionValue,
            false,
            0,
            false,
        ) {
            // Runs once PipManager has started the window: it shows the floating view, marks
            // isPip, finishes the activity, and for request codes 8001 to 8003 also asks the host
            // to navigate.
            pipView?.getBindView()?.alpha = 1.0f
            isPip = true

            mlcPipListener?.finish(true)

            when (requestCode) {
                8001,
                8002,
                8003 -> {
                    mlcPipListener?.moveIntoPageAfterPipPermission(requestCode)
                }
                else -> {

                }
            }
        }
    }

    fun setOnEnterPipAnimationStartListener(listener: (Int, Int) -> Unit) {
        mOnEnterPipAnimationStartListener = listener
    }

    fun setOnEnterPipAnimationEndListener(listener: (Int, Int, Int) -> Unit) {
        mOnEnterPipAnimationEndListener = listener
    }

    fun setVideoPlayer() {
        // Re-attaches the view's current player to itself, with an empty completion block.
        videoView?.setPlayer(videoView?.playerBehavior) {}
    }
}
