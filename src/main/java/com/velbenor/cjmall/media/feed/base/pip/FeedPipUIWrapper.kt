/*
 * Animates a feed's video view between full screen and a small picture-in-picture window. Going
 * out, enterToPip shrinks the view toward the window's initial position and reports where it
 * landed; makePictureInPicture then builds the PIP adapter, and startPictureInPicture hands the
 * player to PipManager. Coming back, initActivityFromReturnPip reads the intent and, for the PIP
 * start case, passes the video model to the listener and grows the view back from the PIP window's
 * bounds. Both animations make the window untouchable and set mIsAnimationInProgress while they
 * run. setVideoView must be called first, because the animation and PIP methods return early while
 * no video view is set.
 */
package com.velbenor.cjmall.media.feed.base.pip

import android.animation.Animator
import android.content.Intent
import android.view.WindowManager

import com.velbenor.R
import com.velbenor.cjmall.common.activity.BaseActivity
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.voddetail.manager.PipManager
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel
import com.velbenor.cjmall.voddetail.view.picture.PictureInPipPictureVideoAdapter
import com.velbenor.common.pip.PipUtil
import com.velbenor.common.player.view.CommonVideoView
import com.velbenor.common.util.OShoppingLog


import java.util.ArrayList

class FeedPipUIWrapper(
    val context: BaseActivity
) {

    /**
     * The start-case values are compared with the intent extra "startCase". START_CASE_OTHER is
     * the default when that extra is absent, and initActivityFromReturnPip acts only on
     * START_CASE_PIP.
     */
    companion object {
        private val TAG = FeedPipUIWrapper::class.java.simpleName

        private const val START_CASE_MODULE = 1

        /**
         * PIP에서 재시작
         */
        private const val START_CASE_PIP = 2

        /**
         * 그 외 케이스
         */
        private const val START_CASE_OTHER = 4
    }

    private var videoView: CommonVideoView? = null
    private var pipView: PictureInPipPictureVideoAdapter? = null
    /**
     * Set to true when either animation starts and back to false when it ends or is cancelled.
     * Callers read it through isAnimationInProgress.
     */
    private var mIsAnimationInProgress: Boolean = false

    private var mRightMargin = 0f
    private var mBottomMargin = 0f

    /**
     * setAnimationEndSize fills these before every enter animation. The same values are passed to
     * the enter start listener as the target width and height.
     */
    private var mAnimationEndHeight: Int = 0
    private var mAnimationEndWidth: Int = 0

    /**
     * These are set only inside setEnterFromPipAnimation, so each return animation replaces
     * whatever listeners were set before.
     */
    private var mOnReturnFromPipAnimationStartListener: (() -> Unit)? = null
    private var mOnReturnFromPipAnimationEndListener: (() -> Unit)? = null

    // pip 체크용
    var isPip: Boolean = false

    val isAnimationInProgress: Boolean
        get() = mIsAnimationInProgress

    private var feedPipListener: FeedPipListener? = null

    /**
     * The start listener receives the target width and height. The end listener receives the
     * view's on-screen x and y after the shrink, plus the request code given to enterToPip.
     */
    private var mOnEnterPipAnimationStartListener: ((Int, Int) -> Unit)? = null
    private var mOnEnterPipAnimationEndListener: ((Int, Int, Int) -> Unit)? = null

    init {
        mRightMargin = context.resources.getDimension(R.dimen.size_20dp)

        // The bottom margin is 130dp plus the bottom navigation height that CommonUtil reports for
        // this activity.
        mBottomMargin = context.resources.getDimension(R.dimen.size_130dp) + CommonUtil.getDisplayBottomNavigatoinHeight(context)

        mIsAnimationInProgress = false
    }

    fun setOnEnterPipAnimationStartListener(listener: (Int, Int) -> Unit) {
        mOnEnterPipAnimationStartListener = listener
    }

    fun setOnEnterPipAnimationEndListener(listener: (Int, Int, Int) -> Unit) {
        mOnEnterPipAnimationEndListener = listener
    }

    private fun setOnReturnFromPipAnimationStartListener(listener: () -> Unit) {
        mOnReturnFromPipAnimationStartListener = listener
    }

    private fun setOnReturnFromPipAnimationEndListener(listener: () -> Unit) {
        mOnReturnFromPipAnimationEndListener = listener
    }

    /**
     * FLAG_NOT_TOUCHABLE makes the whole window ignore touches. Every animation end and cancel
     * path calls enableTouchEvent, so the window is not left blocked after an animation.
     */
    private fun disableTouchEvent() {
        context.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    private fun enableTouchEvent() {
        context.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    // region=================================================================================
    // PIP 관련 작업
    // =========================================================================================

    /**
     * 전달받은 Intent에서 Video 정보를 획득
     */
    private fun getVideoInfo(intent: Intent, vodCd: String?): VideoPlayerModel? {
        // A serialized "videoData" extra takes priority. Without it, a model is built from vodCd,
        // which is an empty string when the intent has no "vodCd". The nullable cast lets a null
        // extra fall through to the null return, and productLinkUrl is cleared on any model that
        // is returned.
        val playerModel = if (intent.hasExtra("videoData")) {
            intent.getSerializableExtra("videoData") as VideoPlayerModel?
        } else {
            VideoPlayerModel(vodCd)
        }

        playerModel ?: return null
        playerModel.productLinkUrl = ""
        return playerModel
    }

    /**
     * Hides the PIP button, refreshes the layout for the current play state and hides the
     * controller. It runs from the return-animation start listener after the PIP window is
     * removed.
     */
    internal fun checkPipState() {
        PipManager.hideButton()

        updateVideoUIForStatus()

        videoView?.showControllerLayout(false)
    }

    /**
     * With the pivot at the top-left corner, the translation equals the scaled view's corner, so
     * the view starts exactly over the PIP rectangle. For example, a 300 px wide PIP on a 1080 px
     * device gives a starting scaleX of about 0.278. It then animates to scale 1 and translation 0
     * over 500 ms.
     */
    private fun returnFromPip(x: Float, y: Float, width: Float, height: Float) {
        val thisVideoView = videoView ?: return

        val deviceWidth = CommonSharedPreference.getDeviceWidth(context)
        val deviceHeight = CommonSharedPreference.getDeviceHeight(context)

        thisVideoView.pivotY = 0f
        thisVideoView.pivotX = 0f
        thisVideoView.translationX = x
        thisVideoView.translationY = y
        thisVideoView.scaleX = width / deviceWidth
        thisVideoView.scaleY = height / deviceHeight

        thisVideoView.animate().scaleX(1.0f).scaleY(1.0f).translationX(0f)
            .translationY(0f).setDuration(500).setListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    mIsAnimationInProgress = false
                    enableTouchEvent()

                    if (mOnReturnFromPipAnimationEndListener != null) {
                        mOnReturnFromPipAnimationEndListener?.invoke()
                    }
                }

                // A cancelled animation snaps the view to full size and still fires the end
                // listener, so callers see the same final state as after a normal end.
                override fun onAnimationCancel(animation: Animator) {
                    thisVideoView.scaleX = 1f
                    thisVideoView.scaleY = 1f
                    thisVideoView.translationX = 0f
                    thisVideoView.translationY = 0f
                    mIsAnimationInProgress = false
                    enableTouchEvent()

                    if (mOnReturnFromPipAnimationEndListener != null) {
                        mOnReturnFromPipAnimationEndListener?.invoke()
                    }
                }

                override fun onAnimationStart(animation: Animator) {
                    mIsAnimationInProgress = true
                    disableTouchEvent()

                    if (mOnReturnFromPipAnimationStartListener != null) {
                        mOnReturnFromPipAnimationStartListener?.invoke()
                    }
                }
            }).start()
    }

    fun initActivityFromReturnPip(intent: Intent) {

        // Every start case other than START_CASE_PIP falls through the when block and does
        // nothing.
        val startCase = intent.getIntExtra("startCase", START_CASE_OTHER)
        val vodCd = if (intent.hasExtra("vodCd")) {
            intent.getStringExtra("vodCd")
        } else {
            ""
        }

        when (startCase) {
            START_CASE_PIP -> {
                val videoInfo = getVideoInfo(intent, vodCd) ?: return
                val playerBehavior = PipManager.getPlayerBehavior()
                // When PipManager has no player behavior, the returned video is treated as muted.
                feedPipListener?.setReturnPipVideoPlayerModel(videoInfo, playerBehavior?.isPlayerMuted ?: true)
                videoView?.showControllerLayout(false)
                videoView?.isClickable = true

                setEnterAnimation(intent, true)
            }
        }
    }

    /**
     * Shrinks the PIP rectangle by 6dp on each side before it is used as the starting bounds. For
     * example, pipWidth 400 with an 18 px adjust gives width 364 and x of pipX plus 18. Any
     * missing extra defaults to 0, and nothing happens when PipManager holds no player.
     */
    private fun setEnterFromPipAnimation(intent: Intent?) {
        val thisIntent = intent ?: return
        val thisVideoView = videoView ?: return

        val adjust = thisVideoView.resources.getDimension(R.dimen.size_6dp)
        val deviceWidth = thisIntent.getIntExtra("pipWidth", 0).toFloat()
        val width = deviceWidth - (adjust * 2)
        val deviceHeight = thisIntent.getIntExtra("pipHeight", 0).toFloat()
        val height = deviceHeight - (adjust * 2)
        val x = thisIntent.getFloatExtra("pipX", 0f) + adjust
        val y = thisIntent.getFloatExtra("pipY", 0f) + adjust

        val player = PipManager.getPlayerBehavior() ?: return

        // The listeners are installed and the animation started only inside the callback passed to
        // setPlayer. The start listener posts the PIP removal and checkPipState to the view's
        // queue, so they run after onAnimationStart has returned.
        thisVideoView.setPlayer(player) {
            setOnReturnFromPipAnimationStartListener {
                thisVideoView.post {
                    PipManager.removePip(false, false)
                    checkPipState()
                }
            }
            setOnReturnFromPipAnimationEndListener {
                updateVideoUIForStatus()
            }
            returnFromPip(x, y, width, height)
        }
    }

    /**
     * The error state is checked first. Playing and ended videos both get the playing layout, and
     * every other state shows the pause layout with its thumbnail.
     */
    internal fun updateVideoUIForStatus() {
        videoView?.apply {
            when {
                isShowErrorLayout() -> showErrorLayout()
                isPlaying() -> setPlayingLayout()
                isEnded() -> setPlayingLayout()
                else -> setPauseLayoutWithThumbnail()
            }
        }
    }

    /**
     * initActivityFromReturnPip always passes true here. The false branch only swaps the
     * activity's transition for a right-side slide-in.
     */
    private fun setEnterAnimation(intent: Intent?, isReturnFromPip: Boolean) {
        intent ?: return

        if (isReturnFromPip) {
            setEnterFromPipAnimation(intent)
        }
        else {
            context.overridePendingTransition(com.velbenor.R.anim.anim_right_in, com.velbenor.R.anim.hold)
        }
    }

    /**
     * 애니메이션 사이즈 설정
     */
    private fun setAnimationEndSize(ratio: String) {
        // Both sizes come from fixed 90dp by 160dp dimensions, whatever ratio is passed.
        mAnimationEndWidth = context.resources.getDimension(R.dimen.size_90dp).toInt()
        mAnimationEndHeight = context.resources.getDimension(R.dimen.size_160dp).toInt()
    }

    /**
     * The scale is the end size divided by the current view size. For example, a 1080 by 1920 view
     * shrinking to 270 by 480 gives 0.25 on both axes. The top-left pivot makes the translation
     * equal the PIP window position from PipUtil.
     */
    fun enterToPip(ratio: String, requestCode: Int) {
        val thisVideoView = videoView ?: return

        setAnimationEndSize(ratio)

        val videoWidth = thisVideoView.width.toFloat()
        val videoHeight = thisVideoView.height.toFloat()

        val targetX = PipUtil.getInitWindowX(context, mAnimationEndWidth)
        val targetY = PipUtil.getInitWindowY(context, mAnimationEndHeight, true)
        val targetScaleX = mAnimationEndWidth / videoWidth
        val targetScaleY = mAnimationEndHeight / videoHeight

        thisVideoView.pivotY = 0f
        thisVideoView.pivotX = 0f
        thisVideoView.animate().translationX(targetX.toFloat()).translationY(targetY.toFloat())
            .scaleX(targetScaleX).scaleY(targetScaleY).setDuration(500)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                // The screen location is read after the transform has been applied, so the end
                // listener gets the shrunken view's actual corner together with the request code.
                override fun onAnimationEnd(animation: Animator) {
                    mIsAnimationInProgress = false
                    enableTouchEvent()
                    thisVideoView.isEnabled = true

                    val location = IntArray(2)
                    thisVideoView.getLocationOnScreen(location)

                    mOnEnterPipAnimationEndListener?.invoke(location[0], location[1], requestCode)
                }

                // A cancelled animation jumps straight to the target scale and position and
                // reports the location just as a normal end does.
                override fun onAnimationCancel(animation: Animator) {
                    thisVideoView.scaleX = targetScaleX
                    thisVideoView.scaleY = targetScaleY
                    thisVideoView.translationX = targetX.toFloat()
                    thisVideoView.translationY = targetY.toFloat()
                    mIsAnimationInProgress = false
                    enableTouchEvent()
                    thisVideoView.isEnabled = true

                    val location = IntArray(2)
                    thisVideoView.getLocationOnScreen(location)

                    mOnEnterPipAnimationEndListener?.invoke(location[0], location[1], requestCode)
                }

                override fun onAnimationStart(animation: Animator) {
                    mIsAnimationInProgress = true

                    thisVideoView.showControllerLayout(false)
                    disableTouchEvent()

                    mOnEnterPipAnimationStartListener?.invoke(mAnimationEndWidth, mAnimationEndHeight)
                }
            }).start()
    }

    /**
     * Builds a SHORTS-type PIP adapter through PipManager and tags it with the current video's id.
     * startPictureInPicture returns without doing anything until this has produced a pipView.
     */
    fun makePictureInPicture(width: Int, height: Int, videoList: ArrayList<VideoPlayerModel>) {
        val thisVideoView = videoView ?: return

        OShoppingLog.e(TAG, ":::> makePictureInPicture $width/$height")

        thisVideoView.showControllerLayout(false)

        pipView = PipManager.makePictureInPicture(
            context,
            width,
            height,
            videoList,
            null,
            null,
            false,
            PictureInPipPictureVideoAdapter.PictureViewType.SHORTS
        )

        pipView?.currentVideoId = thisVideoView.videoViewId
    }

    fun startPictureInPicture(x: Int, y: Int, requestCode: Int) {
        if (pipView == null) return

        val thisVideoView = videoView ?: return

        // Moves the reported location up and left by the 6dp inset, and moves it up by a further
        // 4dp header. For example, with an 18 px adjust and a 12 px header, y is reduced by 30.
        val adjust = context.resources.getDimension(R.dimen.size_6dp).toInt()
        val headerHeight = context.resources.getDimension(R.dimen.size_4dp).toInt()
        val finalX = x - adjust
        val finalY = y - (adjust + headerHeight)

        // Player events are released from this view before the player behavior is handed to
        // PipManager.
        thisVideoView.releasePlayerEvent()

        // Once PipManager has started the window, the callback makes the PIP view opaque, sets
        // isPip and asks the listener to finish with true.
        PipManager.startPictureInPicture(thisVideoView.playerBehavior, finalX, finalY, false, 0, false) {
            pipView?.setAlpha(1f)
            isPip = true
            feedPipListener?.finish(true)

            // PIP 권한 요청에서 돌아온 경우
            if (requestCode == 8002) {
                feedPipListener?.moveIntoPageAfterPipPermission(requestCode)
            }
        }
    }

    // endregion

    /**
     * 비디오 뷰 셋팅
     */
    fun setVideoView(videoView: CommonVideoView?, feedPipListener: FeedPipListener?) {
        // Both references are replaced together. Passing null disables the animation and PIP
        // methods and silences the listener callbacks.
        this.videoView = videoView
        this.feedPipListener = feedPipListener
    }

    /**
     * Implemented by the host screen to close itself, to continue into the feed after a PIP
     * permission result, and to receive the video model and mute state when returning from PIP.
     */
    interface FeedPipListener {
        /**
         * 완료
         */
        fun finish(isPip: Boolean)

        /**
         * 피드 이동
         */
        fun moveIntoPageAfterPipPermission(resultCd: Int)

        /**
         * PIP Return Video Setting
         */
        fun setReturnPipVideoPlayerModel(playerModel: VideoPlayerModel, muted: Boolean)
    }
}
