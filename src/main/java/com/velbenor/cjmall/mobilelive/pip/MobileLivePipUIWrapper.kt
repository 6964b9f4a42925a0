/*
 * Animates a live video view between full size in the activity and a small picture-in-picture
 * frame, and hands playback to PipManager. Going out, enterToPip shrinks the view toward the
 * bottom right and reports its screen position through a listener; makePictureInPicture must run
 * before startPictureInPicture. Coming back, initActivityFromReturnPip reads intent extras,
 * re-attaches PipManager's player and grows the view from the PiP bounds to full size. Both
 * animations share mIsAnimationInProgress and block window touches while running.
 * mEnableForceStart links a forced restart to the layout that updateVideoUIForStatus picks.
 */
package com.velbenor.cjmall.mobilelive.pip

import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.WindowManager
import com.velbenor.R
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.mobilelive.MobileLiveActivity
import com.velbenor.cjmall.voddetail.manager.PipManager
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel
import com.velbenor.cjmall.voddetail.view.picture.PictureInPipPictureVideoAdapter
import com.velbenor.common.player.view.CommonVideoView
import com.velbenor.common.util.OShoppingLog
import java.util.ArrayList

class MobileLivePipUIWrapper(
       val context: MobileLiveActivity,
       val videoView: CommonVideoView) {

    companion object {
        private val TAG = MobileLivePipUIWrapper::class.java.simpleName

        /**
         * Values of the "startCase" intent extra; only START_CASE_PIP triggers work in
         * initActivityFromReturnPip, and START_CASE_OTHER is the default when the extra is absent.
         */
        private const val START_CASE_MODULE = 1
        private const val START_CASE_PIP = 2
        private const val START_CASE_OTHER = 4
    }

    /**
     * Set to true just before the activity finishes, once PipManager has started the floating
     * player.
     */
    var isPip = false

    /**
     * Created by makePictureInPicture; while null, startPictureInPicture does nothing.
     */
    private var pipView: PictureInPipPictureVideoAdapter? = null

    /**
     * Enter-end receives the view's on-screen x and y plus the request code; enter-start receives
     * the target PiP width and height in pixels.
     */
    private var mOnEnterPipAnimationEndListener: ((Int, Int, Int) -> Unit)? = null
    private var mOnEnterPipAnimationStartListener: ((Int, Int) -> Unit)? = null
    /**
     * Set only by setEnterFromPipAnimation for the return animation.
     */
    private var mOnReturnFromPipAnimationStartListener: (() -> Unit)? = null
    private var mOnReturnFromPipAnimationEndListener: (() -> Unit)? = null

    /**
     * Target PiP size in pixels, recomputed by getAnimationEndSize on each enterToPip.
     */
    private var mAnimationEndWidth = 0
    private var mAnimationEndHeight = 0
    /**
     * Gap kept between the shrunken view and the right edge of its original bounds.
     */
    private var mRightMargin = 0
    /**
     * True from an animation's start callback until its end or cancel. The end callbacks check it
     * so they act only once, because a cancelled animation also reports an end.
     */
    private var mIsAnimationInProgress = false

    init {
        mRightMargin = context.resources.getDimension(R.dimen.size_14dp).toInt()
        mIsAnimationInProgress = false
    }

    /**
     * Hides PipManager's button, refreshes the status layout and hides the controller; the return
     * animation runs it after removing the PiP window.
     */
    internal fun checkPipState() {
        PipManager.hideButton()
        updateVideoUIForStatus()
        videoView.showControllerLayout(false)
    }

    /**
     * Makes the whole window ignore touches so input cannot interrupt an animation; nothing
     * happens if context is not an Activity.
     */
    private fun disableTouchEvent() {
        val window = (context as? Activity)?.window
        window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Undoes disableTouchEvent; every end and cancel path of both animations calls it.
     */
    private fun enableTouchEvent() {
        val window = (context as? Activity)?.window
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * True while a return from PiP has restarted a stopped live stream; it makes
     * updateVideoUIForStatus show the progress layout until the return animation ends.
     */
    private var mEnableForceStart = false

    /**
     * Restarts playback only when the view is stopped and, if an intent is given, its video model
     * is live; with a null intent, being stopped is enough. If no model can be built, it returns
     * without starting and the flag keeps its not-playing value.
     */
    internal fun forceStartVideoFromReturnPip(intent: Intent?) {
        mEnableForceStart = !videoView.isPlaying
        if (intent != null) {
            val vodCd = if (intent.hasExtra("vodCd")) intent.getStringExtra("vodCd") else ""

            val videoInfo = getVideoInfo(intent, vodCd) ?: return

            mEnableForceStart = videoInfo.isLive && mEnableForceStart
        }

        if (mEnableForceStart) {
            videoView.startVideo()
        }
    }

    /**
     * Prefers the serialized "videoData" model, else builds one from vodCd; the link URL is
     * blanked on whichever model is returned.
     */
    private fun getVideoInfo(intent: Intent, vodCd: String?): VideoPlayerModel? {
        return (if (intent.hasExtra("videoData")) {
            intent.getSerializableExtra("videoData") as VideoPlayerModel?
        } else {
            VideoPlayerModel(vodCd)
        })?.apply { productLinkUrl = "" }
    }

    /**
     * Places the view at the PiP's position and size, then animates it back to scale 1 and no
     * translation over 500 ms. Start scale is the module size over the device size, for example
     * 360 px over a 1080 px screen gives scaleX 0.333.
     */
    private fun returnFromPip(endTranslationX: Float, endTranslationY: Float, moduleWidth: Float, moduleHeight: Float) {
        val screenWidth = CommonSharedPreference.getDeviceWidth(context).toFloat()
        val screenHeight = CommonSharedPreference.getDeviceHeight(context).toFloat()

        // A top-left pivot keeps that corner fixed while scaling, so the translation alone
        // positions it.
        videoView.pivotY = 0F
        videoView.pivotX = 0F

        videoView.translationX = endTranslationX
        videoView.translationY = endTranslationY
        videoView.scaleX = moduleWidth / screenWidth
        videoView.scaleY = moduleHeight / screenHeight

        videoView.animate()
                .scaleX(1f)
                .scaleY(1f)
                .translationX(0f)
                .translationY(0f)
                .setDuration(500)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        mIsAnimationInProgress = true
                        disableTouchEvent()
                        mOnReturnFromPipAnimationStartListener?.invoke()
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        if (!mIsAnimationInProgress) return
                        mIsAnimationInProgress = false
                        enableTouchEvent()
                        mOnReturnFromPipAnimationEndListener?.invoke()
                    }

                    // Cancel snaps to the final full-size state and still reports the end; the end
                    // callback that follows then returns early because the flag is already
                    // cleared.
                    override fun onAnimationCancel(animation: Animator) {
                        videoView.scaleX = 1f
                        videoView.scaleY = 1f
                        videoView.translationX = 0f
                        videoView.translationY = 0f

                        mIsAnimationInProgress = false
                        enableTouchEvent()
                        mOnReturnFromPipAnimationEndListener?.invoke()
                    }

                    override fun onAnimationRepeat(animation: Animator) {}
                }).start()
    }

    /**
     * Sets the PiP target size from a ratio string. If 100dp is 300 px, "16:9" and empty or
     * unknown ratios give 533 x 300, "9:16" gives 300 x 533, and "1:1" gives a 120dp square. The
     * int conversions truncate.
     */
    private fun getAnimationEndSize(ratio: String?) {
        if (TextUtils.isEmpty(ratio)) {
            mAnimationEndHeight = context.resources.getDimension(R.dimen.size_100dp).toInt()
            mAnimationEndWidth = (mAnimationEndHeight / 9F * 16F).toInt()
            return
        }

        when (ratio) {
            "16:9" -> {
                mAnimationEndHeight = context.resources.getDimension(R.dimen.size_100dp).toInt()
                mAnimationEndWidth = (mAnimationEndHeight / 9F * 16F).toInt()
            }
            "9:16" -> {
                mAnimationEndWidth = context.resources.getDimension(R.dimen.size_100dp).toInt()
                mAnimationEndHeight = (mAnimationEndWidth / 9F * 16F).toInt()
            }
            "1:1" -> {
                mAnimationEndWidth = context.resources.getDimension(R.dimen.size_120dp).toInt()
                mAnimationEndHeight = context.resources.getDimension(R.dimen.size_120dp).toInt()
            }
            else -> {
                mAnimationEndHeight = context.resources.getDimension(R.dimen.size_100dp).toInt()
                mAnimationEndWidth = (mAnimationEndHeight / 9F * 16F).toInt()
            }
        }
    }

    /**
     * Chooses between growing the view from PiP and the slide-in activity transition; a null
     * intent skips both.
     */
    private fun setEnterAnimation(intent: Intent?, isReturnFromPip: Boolean) {
        if (intent == null) {
            return
        }

        if (isReturnFromPip) {
            setEnterFromPipAnimation(intent)
        } else {
            context.overridePendingTransition(R.anim.anim_right_in, R.anim.hold)
        }
    }

    private fun setEnterFromPipAnimation(intent: Intent?) {
        if (intent == null) {
            return
        }

        // The 6dp margin is removed from each side of the PiP frame, matching the margin that
        // startPictureInPicture subtracts from the target position. Missing extras default to 0.
        val margin = videoView.resources.getDimension(R.dimen.size_6dp)
        val moduleWidth = intent.getIntExtra("pipWidth", 0).toFloat() - (margin * 2f)
        val moduleHeight = intent.getIntExtra("pipHeight", 0).toFloat() - (margin * 2f)

        val returnTranslationX = intent.getFloatExtra("pipX", 0f) + margin
        val returnTranslationY = intent.getFloatExtra("pipY", 0f) + margin

        // Without a player held by PipManager, no return animation runs.
        val playerBehavior = PipManager.getPlayerBehavior() ?: return

        // The listeners are set before returnFromPip, so its start callback finds them.
        videoView.setPlayer(playerBehavior) {
            setOnReturnFromPipAnimationStartListener {
                // Posted so the restart, PiP removal and state check run from the view's message
                // queue after the start callback returns.
                videoView.post {
                    forceStartVideoFromReturnPip(intent)
                    PipManager.removePip(false)
                    checkPipState()
                }
            }
            setOnReturnFromPipAnimationEndListener {
                updateVideoUIForStatus()
                // Cleared after the refresh so later status updates no longer choose the progress
                // layout.
                mEnableForceStart = false
            }
            returnFromPip(returnTranslationX, returnTranslationY, moduleWidth, moduleHeight)
        }
    }

    private fun setOnReturnFromPipAnimationEndListener(listener: () -> Unit) {
        mOnReturnFromPipAnimationEndListener = listener
    }

    private fun setOnReturnFromPipAnimationStartListener(listener: () -> Unit) {
        mOnReturnFromPipAnimationStartListener = listener
    }

    /**
     * Picks one layout by priority: error, playing, ended, forced start, then paused. For example,
     * a view that is playing while showing an error gets the error layout.
     */
    internal fun updateVideoUIForStatus() {
        when {
            videoView.isShowErrorLayout -> videoView.showErrorLayout()
            videoView.isPlaying -> videoView.setPlayingLayout()
            videoView.isEnded -> videoView.setReplayLayout()
            mEnableForceStart -> videoView.setProgressViewWithThumbnail()
            else -> videoView.setPauseLayoutWithThumbnail()
        }
    }

    /**
     * Shrinks the view into the bottom right of its own bounds over 500 ms. startScaleX and
     * startScaleY hold the view's pixel size, so the view must already be laid out. Example: a
     * 1080 x 608 view with a 42 px margin and a 533 x 300 target gives translation 505, 308 and a
     * scale of about 0.49 on both axes.
     */
    fun enterToPip(ratio: String, requestCode: Int) {
        getAnimationEndSize(ratio)

        val startScaleX = videoView.width.toFloat()
        val startScaleY = videoView.height.toFloat()

        val endTranslationX = videoView.width.toFloat() - mRightMargin - mAnimationEndWidth
        val endTranslationY = videoView.height.toFloat() - mAnimationEndHeight

        val endScaleX = mAnimationEndWidth / startScaleX
        val endScaleY = mAnimationEndHeight / startScaleY

        OShoppingLog.DEBUG_LOG(TAG, "enterToPip : $startScaleX : $startScaleY")

        videoView.pivotY = 0F
        videoView.pivotX = 0F

        videoView.animate()
                .translationX(endTranslationX)
                .translationY(endTranslationY)
                .scaleX(endScaleX)
                .scaleY(endScaleY)
                .setDuration(500)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator) {
                        if (!mIsAnimationInProgress) return
                        mIsAnimationInProgress = false
                        enableTouchEvent()
                        videoView.isEnabled = true

                        // The location is read once the view has reached its end transform, and it
                        // is passed on with the request code.
                        val locationInScreen = IntArray(2)
                        videoView.getLocationOnScreen(locationInScreen)

                        mOnEnterPipAnimationEndListener?.invoke(locationInScreen[0], locationInScreen[1], requestCode)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        // Cancel jumps to the end transform and reports as if the animation had
                        // finished.
                        videoView.scaleX = endScaleX
                        videoView.scaleY = endScaleY
                        videoView.translationX = endTranslationX
                        videoView.translationY = endTranslationY

                        mIsAnimationInProgress = false
                        enableTouchEvent()
                        videoView.isEnabled = true

                        val locationInScreen = IntArray(2)
                        videoView.getLocationOnScreen(locationInScreen)

                        mOnEnterPipAnimationEndListener?.invoke(locationInScreen[0], locationInScreen[1], requestCode)
                    }

                    override fun onAnimationStart(animation: Animator) {
                        mIsAnimationInProgress = true
                        videoView.showControllerLayout(false)
                        disableTouchEvent()

                        mOnEnterPipAnimationStartListener?.invoke(mAnimationEndWidth, mAnimationEndHeight)
                    }

                    override fun onAnimationRepeat(animation: Animator) {}
                }).start()
    }

    /**
     * Only START_CASE_PIP acts: the rebuilt video model goes to the activity, the controller is
     * hidden and the view is made clickable before the return animation starts. A missing model
     * stops it before any of that.
     */
    fun initActivityFromReturnPip(intent: Intent) {
        val startCase = intent.getIntExtra("startCase", START_CASE_OTHER)
        val vodCd = if (intent.hasExtra("vodCd")) intent.getStringExtra("vodCd") else ""

        when(startCase) {
            START_CASE_PIP -> {
                val videoInfo = getVideoInfo(intent, vodCd) ?: return
                context.setReturnPipVideoPlayerModel(videoInfo)
                videoView.showControllerLayout(false)
                videoView.setClickable(true)

                setEnterAnimation(intent, true)
            }
        }
    }

    fun isAnimationInProgress(): Boolean {
        return mIsAnimationInProgress
    }

    /**
     * Must run before startPictureInPicture. It hides the controller and builds the floating view
     * through PipManager with the given size and playlist, marking the current video by this
     * view's id.
     */
    fun makePictureInPicture(width: Int, height: Int, videoList: ArrayList<VideoPlayerModel>) {
        OShoppingLog.e(TAG, ":::> makePictureInPicture $width/$height")
        videoView.showControllerLayout(false)
        pipView = PipManager.makePictureInPicture(context,
                width,
                height,
                videoList,
                null,
                null,
                false,
                PictureInPipPictureVideoAdapter.PictureViewType.MOBILELIVE)
        pipView?.setCurrentVideoId(videoView.videoViewId)
    }

    fun setOnEnterPipAnimationEndListener(listener: (Int, Int, Int) -> Unit) {
        mOnEnterPipAnimationEndListener = listener
    }

    fun setOnEnterPipAnimationStartListener(listener: (Int, Int) -> Unit) {
        mOnEnterPipAnimationStartListener = listener
    }

    /**
     * Hands this view's player to PipManager at the given screen point, shifted up and left by the
     * 6dp frame margin, after releasing the player events from this view. Returns at once if
     * makePictureInPicture has not created the PiP view.
     */
    fun startPictureInPicture(toX: Int, toY: Int, requestCode: Int) {
        if (pipView == null) {
            return
        }

        val margin = context.resources.getDimension(R.dimen.size_6dp).toInt()
        videoView.releasePlayerEvent()

        PipManager.startPictureInPicture(
                videoView.playerBehavior,
                toX - margin,
                toY - margin,
                false,
                0,
                false,
            { _ ->
                pipView?.alpha = 1F
                // Runs once PipManager has started the floating player: the PiP view is made
                // visible, the state is marked as PiP and the activity finishes.
                isPip = true
                context.finish(true)

                // these request codes continue into a page once the PIP permission flow is done
                if (requestCode == 8001 || requestCode == 8002) {
                    context.moveIntoPageAfterPipPermission(requestCode)
                }
            })
    }
}
