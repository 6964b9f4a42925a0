/*
 * Moves a host activity's video view into and out of a floating picture-in-picture window, using
 * PipManager for the floating window and view property animations for the moves. A caller first
 * gives the video view and the MLCPipListener to setVideoView. Going out, makePictureInPicture
 * builds the floating view, enterToPip shrinks the video view toward the lower right and reports
 * where it ended, and startPictureInPicture passes the player behavior to PipManager. Coming back,
 * initActivityFromReturnPip reads the intent extras and runs the reverse animation from the
 * floating rectangle to full size. Window touches are blocked while either animation runs, and the
 * flags isPip and forceStarVideoFromPip are read across these steps.
 */
package com.velbenor.cjmall.mobilelive.common.pip

import android.animation.Animator
import android.content.Intent
import android.text.TextUtils
import android.view.ViewPropertyAnimator
import android.view.WindowManager

import com.velbenor.R
import com.velbenor.cjmall.common.activity.BaseActivity
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.voddetail.manager.PipManager
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel
import com.velbenor.cjmall.voddetail.view.picture.PictureInPipPictureVideoAdapter
import com.velbenor.common.player.view.CommonVideoView
import com.velbenor.common.util.OShoppingLog

import java.util.ArrayList

/**
 * OTHER 인 경우는 setReturnPipVideoPlayerModel 호출이 되지 않는다.
 */
class MobileLivePipUIWrapper(val context: BaseActivity) {

    /**
     * pip 시작 케이스
     * startCase 이 값은 해당 intent 를 시작할 때 다른 activity 등으로부터 받은 값의 케이스를 나누기 위해서 쓰이고 있다.
     */
    companion object {
        private val TAG = MobileLivePipUIWrapper::class.java.simpleName

        /**
         * Values of the "startCase" intent extra; only START_CASE_PIP starts the return path, and
         * START_CASE_OTHER is the default when the extra is absent.
         */
        private const val START_CASE_MODULE: Int = 1
        private const val START_CASE_PIP: Int = 2
        private const val START_CASE_OTHER: Int = 4
    }

    /**
     * Built by makePictureInPicture; startPictureInPicture does nothing while this is null.
     */
    private var pipView: PictureInPipPictureVideoAdapter? = null

    /**
     * Set true in the completion callback of startPictureInPicture or through setPip.
     */
    private var isPip: Boolean = false

    /**
     * Almost every method returns early while this is null, so setVideoView must run before any
     * pip step.
     */
    private var videoView: CommonVideoView? = null

    private var mlcPipListener: MLCPipListener? = null

    /**
     * Pixel size the video view shrinks to, written by setAnimationEndSize and read by enterToPip
     * and its start listener.
     */
    private var mAnimationEndWidth: Int = 0
    private var mAnimationEndHeight: Int = 0
    /**
     * Pixel gaps between the shrunk view and the right and bottom edges of the full-size video
     * view.
     */
    private var mRightMargin: Float = context.resources.getDimension(R.dimen.size_18dp)
    private var mBottomMargin: Float = context.resources.getDimension(R.dimen.size_210dp)

    /**
     * 애니메이션 진행 유무
     */
    private var mIsAnimationInProgress: Boolean = false

    private var mOnEnterPipAnimationStartListener: ((endWidth: Int, endHeight: Int) -> Unit)? =
        null

    /**
     * Gets the view's on-screen position after shrinking plus the requestCode given to enterToPip;
     * it runs on both end and cancel.
     */
    private var mOnEnterPipAnimationEndListener: ((locationX: Int, locationY: Int, requestCode: Int) -> Unit)? =
        null

    /**
     * Set only by setEnterFromPipAnimation, just before returnFromPip runs.
     */
    private var mOnReturnFromPipAnimationEndListener: (() -> Unit)? = null
    private var mOnReturnFromPipAnimationStartListener: (() -> Unit)? = null

    /**
     * play, pause 여부 판단
     */
    var forceStarVideoFromPip = false //pip 로부터 force_start 시킬 것 인가?

    fun setOnEnterPipAnimationStartListener(listener: (endWidth: Int, endHeight: Int) -> Unit) {
        this.mOnEnterPipAnimationStartListener = listener
    }

    fun setOnEnterPipAnimationEndListener(listener: (locationX: Int, locationY: Int, requestCode: Int) -> Unit) {
        this.mOnEnterPipAnimationEndListener = listener
    }

    /**
     * 애니메이션 종료 리스너
     */
    private fun setOnReturnFromPipAnimationEndListener(listener: () -> Unit) {
        this.mOnReturnFromPipAnimationEndListener = listener
    }

    /**
     * 애니메이션 시작 리스너
     */
    private fun setOnReturnFromPipAnimationStartListener(listener: () -> Unit) {
        this.mOnReturnFromPipAnimationStartListener = listener
    }

    fun initActivityFromReturnPip(intent: Intent) {
        // A missing vodCd becomes an empty string, and mlcIsHighLight defaults to true when
        // absent.
        val startCase: Int = intent.getIntExtra("startCase", START_CASE_OTHER);
        val vodCd: String? = if (intent.hasExtra("vodCd")) intent.getStringExtra(
            "vodCd"
        ) else ""
        val mlcIsHighLight: Boolean =
            intent.getBooleanExtra("mlcIsHighLight", true)

        if (START_CASE_PIP == startCase) {
            // getVideoInfo is null only when the videoData extra holds null, and then nothing else
            // happens.
            val videoPlayerModel: VideoPlayerModel = getVideoInfo(intent, vodCd) ?: return

            mlcPipListener?.setReturnPipVideoPlayerModel(videoPlayerModel, mlcIsHighLight)

            videoView?.showControllerLayout(false)
            videoView?.isClickable = true

            // Passing true selects the reverse pip animation and not the slide-in transition.
            setEnterAnimation(intent, true)
        }
    }

    fun setVideoView(videoView: CommonVideoView?, mlcPipListener: MLCPipListener?) {
        this.videoView = videoView
        this.mlcPipListener = mlcPipListener
    }

    /**
     * 해당 INTENT 의 VOD 정보를 가져 온다. videoData 가 있는 경우, 해당 데이터로, 물리 방송, 그 외의 경우는 VideoPlayerModel 를 만들어 낸다
     */
    private fun getVideoInfo(intent: Intent, vodCd: String?): VideoPlayerModel? {
        // A serialized model in "videoData" wins; otherwise a model is built from vodCd alone.
        val videoPlayerModel: VideoPlayerModel? =
            if (intent.hasExtra("videoData")) {
                intent.getSerializableExtra("videoData") as VideoPlayerModel?
            } else {
                VideoPlayerModel(vodCd)
            }

        // The product link is cleared on every model this method returns.
        videoPlayerModel?.productLinkUrl = ""

        return videoPlayerModel ?: return null
    }

    /**
     * Listener Wrapper
     */
    interface MLCPipListener {
        fun moveIntoPageAfterPipPermission(resultCd: Int)
        fun setReturnPipVideoPlayerModel(playerModel: VideoPlayerModel, isMLCHighLight: Boolean)
        fun finish(isPip : Boolean)
    }

    fun makePictureInPicture(
        width: Int,
        height: Int,
        videoList: ArrayList<VideoPlayerModel>,
        isLegacy: Boolean = false
    ) {
        // Without a video view no floating view is built and pipView keeps its old value.
        val currentVideoView = videoView ?: return

        OShoppingLog.e(TAG, ":::> makePictureInPicture $width/$height")

        videoView?.showControllerLayout(false)

        // isLegacy only chooses between the LEGACY_MOBILELIVE and MLC view types.
        pipView = PipManager.makePictureInPicture(
            context,
            width,
            height,
            videoList,
            null,
            null,
            false,
            if (isLegacy) PictureInPipPictureVideoAdapter.PictureViewType.LEGACY_MOBILELIVE
            else PictureInPipPictureVideoAdapter.PictureViewType.MLC
        )
        // Tells the floating view which video view is current.
        pipView?.setCurrentVideoId(currentVideoView.getVideoViewId())
    }

    fun startPictureInPicture(x: Int, y: Int, requestCode: Int) {
        // Both the floating view and the video view must exist, so makePictureInPicture has to run
        // first.
        pipView ?: return
        val currentVideoView = videoView ?: return

        //bottom margin 만큼 이동시켜 줌.
        val bottomMargin: Int = context.resources.getDimension(R.dimen.size_6dp).toInt()

        // Player events are released from the in-page view before its player behavior goes to
        // PipManager.
        currentVideoView.releasePlayerEvent()

        // The start point moves up and left by 6dp, e.g. x = 500 with 6dp = 18px gives 482.
        PipManager.startPictureInPicture(
            currentVideoView.getPlayerBehavior(),
            x - bottomMargin,
            y - bottomMargin,
            false,
            0,
            false
        ) {
            // The rest runs in PipManager's completion callback, so isPip turns true only once the
            // window has started.
            pipView?.setAlpha(1f)

            isPip = true

            mlcPipListener?.finish(true)

            // 권한 요청으로 들어온 경우 해당 요청 코드로 페이지 이동
            when (requestCode) {
                8001 -> {
                    mlcPipListener?.moveIntoPageAfterPipPermission(8001)
                }
                8002 -> {
                    mlcPipListener?.moveIntoPageAfterPipPermission(8002)
                }
                8003 -> {
                    mlcPipListener?.moveIntoPageAfterPipPermission(8003)
                }
            }
        }
    }

    /**
     * 비디오 뷰를 PIP 위치와 크기로 축소하는 애니메이션
     */
    fun enterToPip(ratio: String, requestCode: Int) {
        val currentVideoView = videoView ?: return

        // Fills mAnimationEndWidth and mAnimationEndHeight for the ratio before the targets are
        // worked out.
        setAnimationEndSize(ratio)

        val currentVideoViewWidth = currentVideoView.width.toFloat()
        val currentVideoViewHeight = currentVideoView.height.toFloat()

        val finalXPosition = currentVideoView.width - mRightMargin
        val finalYPosition = currentVideoView.height - mBottomMargin

        OShoppingLog.DEBUG_LOG(
            TAG,
            "enterToPip : $currentVideoViewWidth : $currentVideoViewHeight"
        )

        //애니메이션 종료 시 최종적으로 y 위치
        val endY = finalYPosition - mAnimationEndHeight
        //애니메이션 종료시 최종적으로 x 위치
        val endX = finalXPosition - mAnimationEndWidth
        //애니메이션 종료시 scaleX 값
        val scaleX = mAnimationEndWidth / currentVideoViewWidth
        //애니메이션 종료시 scaleY 값
        val scaleY = mAnimationEndHeight / currentVideoViewHeight

        // Pivots at the top-left make the translation values the exact screen offset of the shrunk
        // view.
        currentVideoView.pivotY = 0f
        currentVideoView.pivotX = 0f
        currentVideoView.animate()
            .translationX(endX)
            .translationY(endY)
            .scaleX(scaleX)
            .scaleY(scaleY)
            .setDuration(500L)
            .setListener(object : Animator.AnimatorListener {

                override fun onAnimationStart(animation: Animator) {
                    mIsAnimationInProgress = true
                    currentVideoView.showControllerLayout(false)
                    // Touch stays blocked until onAnimationEnd or onAnimationCancel clears the
                    // flag.
                    disableTouchEvent()

                    //애니메이션이 시작 되었으므로 콜백 반환을 해줌
                    mOnEnterPipAnimationStartListener?.invoke(
                        mAnimationEndWidth,
                        mAnimationEndHeight
                    )
                }

                override fun onAnimationEnd(animation: Animator) {
                    mIsAnimationInProgress = false
                    enableTouchEvent()
                    currentVideoView.isEnabled = true

                    var pos = IntArray(2)
                    // The position is read after the animation, so it is the shrunk view's real
                    // screen location.
                    currentVideoView.getLocationOnScreen(pos)
                    mOnEnterPipAnimationEndListener?.invoke(pos[0], pos[1], requestCode)
                }

                override fun onAnimationCancel(animation: Animator) {
                    // A cancel snaps the view to the final pip state and still reports the end, so
                    // callers see the same outcome as a normal finish.
                    currentVideoView.scaleX = scaleX
                    currentVideoView.scaleY = scaleY
                    currentVideoView.translationX = endX
                    currentVideoView.translationY = endY
                    mIsAnimationInProgress = false
                    enableTouchEvent()
                    currentVideoView.isEnabled = true

                    var pos = IntArray(2)
                    currentVideoView.getLocationOnScreen(pos)
                    mOnEnterPipAnimationEndListener?.invoke(pos[0], pos[1], requestCode)
                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            }).start()
    }

    /**
     * PIP 위치와 크기에서 원래 화면으로 복귀하는 애니메이션
     */
    private fun returnFromPip(x: Float, y: Float, pipWidth: Float, pipHeight: Float) {
        val currentVideoView = videoView ?: return

        // Device size comes from stored preferences and is the reference for the starting scale.
        val deviceWidth = CommonSharedPreference.getDeviceWidth(context)
        val deviceHeight = CommonSharedPreference.getDeviceHeight(context)

        currentVideoView.pivotY = 0f
        currentVideoView.pivotX = 0f
        // The view first jumps to the floating rectangle, e.g. a 480px-wide pip on a 1080px device
        // starts at scaleX 0.444, and then grows to full size at the origin.
        currentVideoView.translationX = x
        currentVideoView.translationY = y
        currentVideoView.scaleX = pipWidth / deviceWidth
        currentVideoView.scaleY = pipHeight / deviceHeight

        val videoAnimation: ViewPropertyAnimator = currentVideoView.animate()
            .scaleX(1f)
            .scaleY(1f)
            .translationX(0f)
            .translationY(0f)
            .setDuration(500L)
            .setListener(object : Animator.AnimatorListener {

                override fun onAnimationStart(animation: Animator) {
                    mIsAnimationInProgress = true
                    disableTouchEvent()
                    // This start callback removes the floating window and starts playback.
                    mOnReturnFromPipAnimationStartListener?.invoke()
                }

                override fun onAnimationEnd(animation: Animator) {
                    mIsAnimationInProgress = false
                    enableTouchEvent()
                    mOnReturnFromPipAnimationEndListener?.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {
                    // A cancel snaps to full size and still runs the end listener, so the UI
                    // refresh and flag reset are not skipped.
                    currentVideoView.scaleX = 1f
                    currentVideoView.scaleY = 1f
                    currentVideoView.translationX = 0f
                    currentVideoView.translationY = 0f
                    mIsAnimationInProgress = false
                    enableTouchEvent()
                    mOnReturnFromPipAnimationEndListener?.invoke()
                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })
        videoAnimation.start()
    }

    /**
     * 애니메이션 사이즈 설정
     */
    private fun setAnimationEndSize(videoRatio: String?) {
        // Empty, null and unknown ratios all use the 16:9 size, e.g. 100dp = 300px gives 300 high
        // and 533 wide (533.33 truncated).
        if (TextUtils.isEmpty(videoRatio)) {
            mAnimationEndHeight = context.resources.getDimension(R.dimen.size_100dp).toInt()
            mAnimationEndWidth = (mAnimationEndHeight / 9f * 16f).toInt()
            return
        }

        when (videoRatio) {
            "16:9" -> {
                mAnimationEndHeight = context.resources.getDimension(R.dimen.size_100dp).toInt()
                mAnimationEndWidth = (mAnimationEndHeight / 9f * 16f).toInt()
            }
            "9:16" -> {
                // Portrait keeps a 100dp width and derives the height, e.g. 300px wide gives 533
                // high.
                mAnimationEndWidth = context.resources.getDimension(R.dimen.size_100dp).toInt()
                mAnimationEndHeight = (mAnimationEndWidth / 9f * 16f).toInt()
            }
            "1:1" -> {
                // Square content uses 120dp on both sides.
                mAnimationEndWidth = context.resources.getDimension(R.dimen.size_120dp).toInt()
                mAnimationEndHeight = context.resources.getDimension(R.dimen.size_120dp).toInt()
            }
            else -> {
                mAnimationEndHeight = context.resources.getDimension(R.dimen.size_100dp).toInt()
                mAnimationEndWidth = (mAnimationEndHeight / 9f * 16f).toInt()
            }
        }
    }

    /**
     * 화면 진입 애니메이션 설정
     */
    private fun setEnterAnimation(intent: Intent?, isReturnFromPip: Boolean) {
        intent ?: return

        // The false branch plays a slide-in transition; initActivityFromReturnPip always passes
        // true.
        if (isReturnFromPip) {
            setEnterFromPipAnimation(intent)
        } else {
            context.overridePendingTransition(R.anim.anim_right_in, R.anim.hold)
        }
    }

    /**
     * PIP 복귀 후 UI 상태 갱신
     */
    fun checkPipState() {
        // Runs from the return start callback, after the floating window is removed.
        PipManager.hideButton()

        updateVideoUIForStatus()

        videoView?.showControllerLayout(false)
    }

    /**
     * Return pip
     */
    private fun setEnterFromPipAnimation(intent: Intent?) {
        intent ?: return

        val currentVideoView = videoView ?: return

        // The floating rectangle is shrunk by 6dp on every side, e.g. pipWidth 600 with 18px gives
        // 564 and pipX 100 gives 118.
        val px = currentVideoView.resources.getDimension(R.dimen.size_6dp)
        var endWidth = intent.getIntExtra("pipWidth", 0).toFloat()
        endWidth -= 2 * px
        var endHeight = intent.getIntExtra("pipHeight", 0).toFloat()
        endHeight -= 2 * px
        val endX: Float = intent.getFloatExtra("pipX", 0f)
        val endY: Float = intent.getFloatExtra("pipY", 0f)

        // Nothing animates unless PipManager still holds a player behavior; the listeners are set
        // inside the setPlayer callback so they exist before returnFromPip starts.
        PipManager.getPlayerBehavior()?.also {
            currentVideoView.setPlayer(it) {
                setOnReturnFromPipAnimationStartListener {
                    // Posting defers the playback restart and pip removal to the view's message
                    // queue, after the animation start callback returns.
                    currentVideoView.post {
                        forceStartVideoFromReturnPip(intent)
                        PipManager.removePip(false, false)
                        checkPipState()
                    }
                }

                setOnReturnFromPipAnimationEndListener {
                    updateVideoUIForStatus()
                    // The flag is reset only after the UI refresh has used it to show the progress
                    // layout.
                    forceStarVideoFromPip = false
                }

                returnFromPip(
                    endX + px,
                    endY + px,
                    endWidth,
                    endHeight
                )
            }
        }
    }

    /**
     * 비디오 UI Update
     */
    fun updateVideoUIForStatus() {
        val currentVideoView = videoView ?: return
        // Checks run in priority order: error, playing, ended, pending forced start, and otherwise
        // paused with thumbnail.
        if (currentVideoView.isShowErrorLayout()) {
            currentVideoView.showErrorLayout()
        } else if (currentVideoView.isPlaying()) {
            currentVideoView.setPlayingLayout()
        } else if (currentVideoView.isEnded()) {
            currentVideoView.setReplayLayout()
        } else if (forceStarVideoFromPip) {
            currentVideoView.setProgressViewWithThumbnail()
        } else {
            currentVideoView.setPauseLayoutWithThumbnail()
        }
    }

    /**
     * 애니메이션 동작 중 touch event 막음
     */
    private fun disableTouchEvent() {
        // FLAG_NOT_TOUCHABLE stops the whole window from getting touch events, not only the video
        // view.
        context.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    /**
     * 애니메이션 종료 시 touch event 다시 활성화
     */
    private fun enableTouchEvent() {
        context.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * 재생할 영상 정보를 extra 의 데이터로 동적으로 품.
     * @intent
     * intent 로부터 받은 데이터
     */
    fun forceStartVideoFromReturnPip(intent: Intent?) {
        val currentVideoView = videoView ?: return

        val isPlaying: Boolean = currentVideoView.isPlaying()

        // A forced start is only a candidate when the view is not playing already.
        forceStarVideoFromPip = !isPlaying

        if (intent != null) {
            val videoPlayerModel: VideoPlayerModel? =
                getVideoInfo(
                    intent,
                    if (intent.hasExtra("vodCd")) intent.getStringExtra(
                        "vodCd"
                    ) else ""
                )

            // A null model returns here, leaving the flag at !isPlaying without starting the
            // video.
            videoPlayerModel ?: return

            // With an intent, only live content is force-started, e.g. a paused live stream starts
            // and a paused VOD stays paused.
            val isReturnPipState: Boolean =
                videoPlayerModel.isLive && forceStarVideoFromPip

            forceStarVideoFromPip = isReturnPipState
        }

        if (forceStarVideoFromPip) {
            currentVideoView.startVideo()
        }
    }

    fun isPip(): Boolean {
        return isPip
    }

    fun setPip(isPip: Boolean) {
        this.isPip = isPip
    }

    /**
     * True from an animation's start callback until its end or cancel callback.
     */
    fun isAnimationInProgress(): Boolean {
        return mIsAnimationInProgress
    }
}
