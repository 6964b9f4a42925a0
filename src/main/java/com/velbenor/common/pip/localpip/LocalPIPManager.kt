/*
 * Shows a live broadcast in a small draggable window that is added over the current activity
 * through its WindowManager, with one shared manager instance. The outer singleton turns content
 * data into PipData and holds one LocalPictureInPicture at a time, which owns the window layout
 * params, drag handling, an activity lifecycle observer and three helpers: ViewController for the
 * inflated layout and buttons, VideoController wrapping the player, and
 * DeviceVolumeChangeController listening for mute events on the event bus. Player callbacks pass
 * from VideoController to LocalPictureInPicture and on to ViewController's UI methods, while
 * button clicks come back to the owner through PipViewAction. enterPip has to build the model and
 * controllers before the window is added. closePip removes the window and observer, drops the
 * controllers, and then runs the destroy callback, which resets the singleton and posts a close
 * event.
 */
package com.velbenor.common.pip.localpip

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import androidx.annotation.Nullable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.velbenor.R
import com.velbenor.cjmall.common.player.factory.CommonPlayerFactory
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd02.entity.MBRD02AMobileLiveContentEntity
import com.velbenor.cjmall.eventbus.EventBusData
import com.velbenor.cjmall.eventbus.EventBusManager
import com.velbenor.cjmall.voddetail.manager.PipManager
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.pip.PipUtil
import com.velbenor.common.pip.systempip.PipError
import com.velbenor.common.pip.systempip.SystemPipHelper
import com.velbenor.common.player.playerinterface.PlayerInterface
import com.velbenor.common.player.playerinterface.PlayerInterface.CommonPlayerListener
import com.velbenor.common.player.playerinterface.PlayerInterface.PlayerBehavior
import com.velbenor.common.player.transformation.VideoFitTopTransformation
import com.velbenor.common.player.util.VideoUtil
import com.velbenor.log.pip.LogPIP

import java.lang.ref.WeakReference

import app.databinding.VideoPipModeBinding

/**
 * local play in pip
 */
class LocalPIPManager private constructor() {

    /**
     * Snapshot of the broadcast shown in the floating window; isLive and isLandscapeVideo are
     * already booleans here, set by the outer enterPip from the status and screen-type codes, and
     * the time strings are parsed later for the player model and the end-of-schedule check.
     */
    data class PipData(
            val bdCd: String?,
            val bdTitle: String?,
            val bdStartTime: String?,
            val bdEndTime: String?,
            val isLive: Boolean,
            val thumbnailImgUrl: String?,
            val videoUrl: String?,
            val isLandscapeVideo: Boolean,
            val pgmCd: String?,
            val pgmNm: String?
    )

    /**
     * Set true after a new window owner has been started and back to false by that owner's destroy
     * callback; checkQualify and isInPip read it.
     */
    private var isInPipMode = false // pip mode status
    /**
     * The current window owner; replaced on each enterPip and cleared by the destroy callback
     * handed to it.
     */
    private var localPictureInPicture: LocalPictureInPicture? = null

    companion object {
        /**
         * Created eagerly with the companion, so every caller of getInstance shares the same
         * window state.
         */
        private val instance: LocalPIPManager = LocalPIPManager()

        @JvmStatic
        fun getInstance(): LocalPIPManager {
            return instance
        }
    }

    /**
     * pip player controller
     */
    private class LocalPictureInPicture constructor(
            private val activity: WeakReference<Activity>,
            private val destroyPip: () -> Unit
    ) :  PipVideoStateChange, PipViewAction, VideoControl, PipViewAttribute {

        /**
         * Application-type window on the activity's window manager with FLAG_NOT_FOCUSABLE, so key
         * input stays with the activity underneath; size, position and gravity are overwritten
         * before the view is added, and this same object is mutated in place for dragging and for
         * full-size changes.
         */
        private var pipWindowLayoutParams = WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT)

        // view controller
        private var viewController: ViewController? = null

        // data
        private var data: PipData? = null

        // video controller
        private var videoController: VideoController? = null

        // volume change controller
        private var volumeChangeController: DeviceVolumeChangeController? = null

        // touch position
        private var initialX = 0
        /**
         * Captured on ACTION_DOWN: the window's x and y at that moment and the raw screen touch
         * point; ACTION_MOVE adds the finger's raw delta to these, so a drag is relative to where
         * the touch began.
         */
        private var initialY = 0
        private var initialTouchX = 0
        private var initialTouchY = 0

        // video model
        private var videoPlayerModel: VideoPlayerModel? = null

       /**
        * Analytics sender created in enterPip with the broadcast code; all calls on it are
        * null-safe, so no events are sent before enterPip runs.
        */
       private var logGA: LogPIP? = null

        // restore values
        private var savedRestoreBlock: (() -> Unit)? = null
        /**
         * Window position and view padding saved by setWindowFullSize and put back by
         * restoreWindowSize; the window size is not saved but recomputed from isLandscapeVideo,
         * and savedRestoreBlock is run once and cleared on the next ON_RESUME.
         */
        private var restoreWindowX = 0
        private var restoreWindowY = 0
        private var restorePaddingStart = 0
        private var restorePaddingEnd = 0
        private var restorePaddingTop = 0
        private var restorePaddingBottom = 0

        /**
         * Steps run in dependency order: player model, then player, view, volume listener and
         * lifecycle observer, then the window add, which needs the inflated view, then the touch
         * listener, thumbnail and player prepare; if the activity is gone or the view cannot be
         * added it returns early and the remaining steps are skipped.
         */
        fun enterPip(data: PipData) {
            this.data = data
            this.logGA = LogPIP(LogPIP.PIPType.MlcLive, data.bdCd)

            // context check, activity
            val context = activity.get() ?: return

            // create video player model
            initVideoPlayerModel(data)

            // create window view
            initPictureInPicture(context)

            // add view to pip window and window params
            val window = addPipToWindow(data.isLandscapeVideo) ?: return

            // set pip window touch listener
            setPipWindowTouchListener(window)

            // The thumbnail is loaded before the player starts preparing.
            setUiData(data.thumbnailImgUrl)

            // Starts playback from position 0 with autoplay, muted at first because
            // VideoController's saved mute flag starts true.
            setVideoData(data.videoUrl)

            logGA?.sendAutoPlayEvent(videoPlayerModel?.pgmCd, videoPlayerModel?.pgmName, null, null, null)
        }

        /**
         * Window and observer removal come first because removePipFromWindow reads the view
         * through viewController, which destroyController then clears; the destroy callback runs
         * last so the singleton drops this instance only after teardown. With isReleasePlayer
         * false the player is left unreleased and only the controller reference is dropped.
         */
        fun closePip(isReleasePlayer: Boolean) {
            // deactive pip immediately
            deActivePip();

            destroyController(isReleasePlayer)

            destroyPip.invoke()
        }

        /**
         * deactive pip
         *      pip removed from window
         */
        fun deActivePip() {
            removePipFromWindow()
            unregisterActivityLifecycle()
        }

        /**
         * Null once the controller has been dropped after a player error or a close.
         */
        fun getPlayer(): PlayerBehavior? {
            return videoController?.getPlayer()
        }

        /**
         * Saves the current padding and window position, hides the live icon and close button, and
         * stretches the window to MATCH_PARENT at 0,0 with no padding; does nothing if there is no
         * view.
         */
        fun setWindowFullSize() {
            val pipView = viewController?.getPipView() ?: return

            viewController?.setFullScreenMode(true)

            restorePaddingStart = pipView.paddingStart
            restorePaddingTop = pipView.paddingTop
            restorePaddingEnd = pipView.paddingEnd
            restorePaddingBottom = pipView.paddingBottom

            pipView.setPadding(0, 0, 0, 0)

            restoreWindowX = pipWindowLayoutParams.x
            restoreWindowY = pipWindowLayoutParams.y

            pipWindowLayoutParams.x = 0
            pipWindowLayoutParams.y = 0
            pipWindowLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            pipWindowLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            // The change is applied only while the activity is still reachable; otherwise the
            // params are changed but not pushed to the window.
            activity.get()?.windowManager?.updateViewLayout(pipView, pipWindowLayoutParams)

        }

        /**
         * Inverse of setWindowFullSize: shows the live icon and close button again, restores
         * padding and position, and recomputes the normal size.
         */
        fun restoreWindowSize() {
            val context = activity.get() ?: return

            val pipView = viewController?.getPipView() ?: return

            viewController?.setFullScreenMode(false)

            // Puts the paused UI back when the video is not playing, since ViewController skips
            // the pause UI while system picture-in-picture mode is reported active.
            if(!isPlayingVideo()) {
                onPause()
            }

            pipView.setPadding(restorePaddingStart, restorePaddingTop, restorePaddingEnd, restorePaddingBottom)

            // Size is recomputed rather than restored: for a portrait video this gives 90dp by
            // 160dp content plus 6dp on each side.
            initLayoutParams(context, data?.isLandscapeVideo ?: false)

            pipWindowLayoutParams.x = restoreWindowX
            pipWindowLayoutParams.y = restoreWindowY

            context.windowManager?.updateViewLayout(pipView, pipWindowLayoutParams)
        }

        /**
         * The stored block is invoked on the next ON_RESUME and then cleared, so it runs at most
         * once.
         */
        fun savedRestoreBlock(block: () -> Unit) {
            savedRestoreBlock = block
        }

        /**
         * pip param setting
         */
        private fun addPipToWindow(isLandscape: Boolean): WindowManager.LayoutParams? {
            // Returns null when the activity is gone or there is no view, which makes enterPip
            // stop before the touch listener and playback.
            val context = activity.get() ?: return null

            val pipView: View = viewController?.getPipView() ?: return null

            // Size must be set before position, because initWindowPosition derives the content
            // size back out of width and height.
            initLayoutParams(context, isLandscape)
            initWindowPosition(context)

            context.windowManager?.addView(pipView, pipWindowLayoutParams)

            return pipWindowLayoutParams
        }

        /**
         * pip window size setting
         */
        private fun initLayoutParams(context: Context, isLandscape: Boolean) {
            // set window size
            val contentDefaultTopMargin: Int = context.resources.getDimension(R.dimen.size_6dp).toInt()
            // The 90dp size is the short side and the long side is 90 / (9/16) = 160dp; at density
            // 3 that is 270px and 480px, so with 18px margins a portrait window is 306 by 516 and
            // a landscape one 516 by 306.
            val contentSize: Float = context.resources.getDimension(R.dimen.size_90dp)
            val videoAspectRatio: Float = 9f / 16f
            val contentWidth: Int
            val contentHeight: Int
            if (isLandscape) {
                contentHeight = contentSize.toInt()
                contentWidth = (contentSize / videoAspectRatio).toInt()
            } else {
                contentWidth = contentSize.toInt()
                contentHeight = (contentSize / videoAspectRatio).toInt()
            }

            pipWindowLayoutParams.width = contentWidth + (contentDefaultTopMargin * 2)
            pipWindowLayoutParams.height = contentHeight + (contentDefaultTopMargin * 2)
        }

        /**
         * pip window position setting
         */
        private fun initWindowPosition(context: Context) {
            // calculate window margin
            val contentDefaultTopMargin: Int = context.resources.getDimension(R.dimen.size_6dp).toInt()
            // Removes the margins added in initLayoutParams to recover the content size, e.g. 516
            // - 36 = 480.
            val contentWidth = pipWindowLayoutParams.width - (contentDefaultTopMargin * 2)
            val contentHeight = pipWindowLayoutParams.height - (contentDefaultTopMargin * 2)

            pipWindowLayoutParams.gravity = PipUtil.getPipWindowGravity()
            // PipUtil positions the content, so the window is shifted back by one margin on each
            // axis so that the content area, not its margin, lands on that spot.
            pipWindowLayoutParams.x = PipUtil.getInitWindowX(context, contentWidth) - contentDefaultTopMargin
            pipWindowLayoutParams.y = PipUtil.getInitWindowY(context, contentHeight, false) - contentDefaultTopMargin
        }

        @SuppressLint("ClickableViewAccessibility")
        private fun setPipWindowTouchListener(layoutParams: WindowManager.LayoutParams) {
            val pipView: View = viewController?.getPipView() ?: return

            // A single tap opens the full-screen live screen; every event goes to the detector
            // before the drag logic, so a tap is still recognised even though ACTION_DOWN is
            // consumed below.
            val gestureDetector = GestureDetector(pipView.context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(event: MotionEvent): Boolean {
                    gotoMlcActivity()

                    return super.onSingleTapUp(event)
                }
            })

            // Drags move the window itself within the allowed x range; any overshoot past that
            // range slides the view inside the window instead, and releasing while slid dismisses
            // it.
            pipView.setOnTouchListener { _: View, event: MotionEvent ->
                val action = event.action

                // gesture event
                gestureDetector.onTouchEvent(event)

                when (action) {
                    MotionEvent.ACTION_DOWN -> {
                        initialX = layoutParams.x
                        initialY = layoutParams.y
                        initialTouchX = event.rawX.toInt()
                        initialTouchY = event.rawY.toInt()

                        return@setOnTouchListener true
                    }
                    // Releasing while the view is slid past an edge (nonzero translationX) starts
                    // the dismiss animation; otherwise the release does nothing and the listener
                    // returns false.
                    MotionEvent.ACTION_UP -> {
                        // pip list close status check
                        pipView.apply {
                            val translationX = translationX
                            if (translationX != 0f) {
                                closePipWithAnimation(translationX)
                            }
                        }
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // Worked example with a device width of 1080 and a view width of 306: the
                        // upper limit is 774, so finalX 900 becomes x 774 with translationX 126,
                        // and finalX -50 becomes x 0 with translationX -50; values in 0..774 move
                        // the window with no translation.
                        var finalX: Int = initialX + (event.rawX - initialTouchX).toInt()
                        var translationTargetX = 0
                        if (finalX < getRightWindowLimitX()) {
                            translationTargetX = finalX
                            finalX = getRightWindowLimitX()
                        } else if (getLeftWindowLimitX() < finalX) {
                            translationTargetX = finalX - getLeftWindowLimitX()
                            finalX = getLeftWindowLimitX()
                        }

                        layoutParams.x = finalX
                        // Vertical movement is not clamped; y simply follows the finger.
                        layoutParams.y = initialY + (event.rawY - initialTouchY).toInt()
                        pipView.translationX = translationTargetX.toFloat()
                        activity.get()?.windowManager?.updateViewLayout(pipView, layoutParams)

                        return@setOnTouchListener true
                    }
                }

                return@setOnTouchListener false
            }
        }

        @SuppressLint("Recycle")
        private fun closePipWithAnimation(viewTranslationX: Float) {
            val pipView: View = viewController?.getPipView() ?: return

            // Slides the view a further full width toward the side it was dragged to; a zero
            // translation returns without animating or logging.
            val targetTranslationX = when {
                viewTranslationX > 0 -> pipView.width.toFloat()
                viewTranslationX < 0 -> pipView.width.toFloat() * -1
                else -> return
            }

            val translationAnimation = ValueAnimator.ofFloat(viewTranslationX, targetTranslationX)
            translationAnimation.apply {
                duration = 200L
                addUpdateListener { animation ->
                    val value = animation.animatedValue as? Float
                    if (value != null) {
                        pipView.translationX = value
                    }
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {}

                    // Once the 200 ms slide ends the window closes and the player is released; a
                    // cancelled animation does nothing, so the window stays open.
                    override fun onAnimationEnd(animation: Animator) {
                        closePip(true)
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationStart(animation: Animator) {}
                })
                start()
            }

            // The close event is logged when the animation starts, not when it ends.
            logGA?.sendCloseEvent(videoPlayerModel?.pgmCd, videoPlayerModel?.pgmName, null, null, null)
        }

        /**
         * The player must exist before ViewController and the surface wiring, since
         * combineSurfaceTextureListener hands the texture or a listener to videoController; the
         * lifecycle observer is registered last.
         */
        private fun initPictureInPicture(context: Activity) {
            initVideoController()

            viewController = ViewController(context, this)

            combineSurfaceTextureListener()

            volumeChangeController = DeviceVolumeChangeController(this).also {
                it.registerVolumeChangeReceiver()
            }

            registerActivityLifecycle();
        }


        /**
         * Keeps the play state and volume captured at ON_STOP so that ON_RESUME can restart
         * playback the same way.
         */
        private val activityLifecycleObserver = object : LifecycleEventObserver {
            private var videoVolume = 0f
            private var isPlayingVideo = false

            // Returns true when there is no end time or the activity is gone, so in those cases
            // ON_RESUME closes the window; otherwise it compares the server-adjusted clock with
            // the parsed end time.
            private fun isEndedSchedule() = data?.bdEndTime?.let {
                val context = activity.get() ?: return@let true
                val systemTime = CommonUtil.getFixedTimeMillisWithServer(context)
                val scheduleTime = ConvertUtil.getStringDateWithTimeZoneToLongTime(it, "yyyy-MM-dd'T'HH:mm:ss")

                systemTime > scheduleTime
            } ?: true

            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    // On resume: close and release if the broadcast has ended; otherwise run any
                    // pending restore block once, and if video was playing at stop, prepare it
                    // again from position 0 and then apply the saved volume over the saved mute.
                    Lifecycle.Event.ON_RESUME -> {
                        // check live end
                        if (isEndedSchedule()) {
                            closePip(true)
                            return
                        }

                        savedRestoreBlock?.invoke()
                        savedRestoreBlock = null

                        if (isPlayingVideo) {
                            videoController?.prepareVideo()
                            videoController?.setPlayerVolume(videoVolume)
                        }
                    }

                    // Playing state and volume must be read before the pause, because the pause
                    // changes what isPlayerPlaying returns.
                    Lifecycle.Event.ON_STOP -> {
                        // state save
                        // video pause
                        isPlayingVideo = videoController?.isPlayerPlaying() ?: false
                        videoVolume = videoController?.getPlayerVolume() ?: 0f
                        videoController?.playerPause()
                    }

                    // The window never outlives the activity it was added to; destroying the
                    // activity closes it and releases the player.
                    Lifecycle.Event.ON_DESTROY -> {
                        closePip(true)
                    }

                    else -> {}
                }
            }
        }

        /**
         * pip activity lifecycle respond
         */
        private fun registerActivityLifecycle() {
            // The observer is added only when the activity is a LifecycleOwner; otherwise there is
            // no automatic pause, resume or close. Exceptions are printed, not rethrown.
            val context = activity.get() ?: return

            try {
                (context as? LifecycleOwner)?.run {
                    this.lifecycle?.addObserver(activityLifecycleObserver)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Called on close and after tapping through to the full-screen screen, so that activity's
         * later stop or destroy no longer pauses or closes this window.
         */
        private fun unregisterActivityLifecycle() {
            val context = activity.get() ?: return

            try {
                (context as? LifecycleOwner)?.run {
                    this.lifecycle?.removeObserver(activityLifecycleObserver)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        /**
         * The view is hidden first and removed only while attached, so a second call just hides it
         * again.
         */
        private fun removePipFromWindow() {
            val context = activity.get() ?: return
            val pipView: View = viewController?.getPipView() ?: return

            pipView.visibility = View.GONE

            if (pipView.isAttachedToWindow) {
                context.windowManager.removeView(pipView)
            }
        }

        private fun setUiData(imgUrl: String?) {
            viewController?.setUiData(imgUrl)
        }

        private fun setVideoData(videoUrl: String?) {
            videoController?.preparePlayer(videoUrl)
        }

        /**
         * Hands the playback state to the full-screen screen: current position (0 without a
         * controller), window x and y taken from the view's own layout params (0 if they are not
         * window params), view size in pixels, and speed (1 without a controller).
         */
        private fun gotoMlcActivity() {
            val activity = activity.get() ?: return
            // get current video seek time
            val currentPosition = videoController?.getPlayerCurrentPosition() ?: 0L

            val pipView: View = viewController?.getPipView() ?: return

            val scheduleModel = videoPlayerModel
            val actualWidth = pipView.width
            val actualHeight = pipView.height
            val locationX = (pipView.layoutParams as? WindowManager.LayoutParams)?.x?.toFloat() ?: 0f
            val locationY = (pipView.layoutParams as? WindowManager.LayoutParams)?.y?.toFloat() ?: 0f

            val videoSpeed = videoController?.currentVideoSpeed() ?: 1f

            NavigationUtil.gotoMobileLiveActivityFromPip(
                    activity,
                    data?.bdCd, null, true, false, currentPosition,
                    scheduleModel, true,
                    locationX, locationY, actualWidth, actualHeight,
                    videoSpeed, null, 0, null)

            // The window itself is not removed here; only the lifecycle observer is detached.
            unregisterActivityLifecycle()

            logGA?.sendMoveDetailPageEvent(videoPlayerModel?.pgmCd, videoPlayerModel?.pgmName)
        }

        /**
         * Leaves videoController null if the activity is gone or the factory returns no player.
         */
        private fun initVideoController() {
            val context = activity.get() ?: return
            val player: PlayerBehavior = createVideoPlayer(context) ?: return

            videoController = VideoController(player, this)
        }


        /**
         * If the TextureView already has a surface texture the player gets it now; otherwise the
         * listener attaches it once the texture becomes available.
         */
        private fun combineSurfaceTextureListener() {
            val surfaceTexture = viewController?.getSurfaceTexture()

            if (surfaceTexture != null) {
                videoController?.setPlayerSurface(surfaceTexture)
            } else {
                viewController?.setSurfaceTextureListener(videoController?.getSurfaceTextureListener())
            }
        }

        // player create
        private fun createVideoPlayer(context: Context): PlayerBehavior? {
            // The PiP window always asks the factory for the IVS player type.
            return CommonPlayerFactory.newCommonPlayerInstance(context, CommonPlayerFactory.PlayerType.IVS)
        }

        /**
         * Portrait videos get VideoFitTopTransformation and landscape videos none; start and end
         * times are parsed with a zone-aware pattern.
         */
        private fun initVideoPlayerModel(pipData: PipData) {
            videoPlayerModel = VideoPlayerModel().apply {
                useHighVod = true
                thumbImgScaleType = ImageView.ScaleType.CENTER_CROP
                thumbImgUrl = pipData.thumbnailImgUrl
                bdCd = pipData.bdCd
                isLive = pipData.isLive
                scaleTransformation = if (pipData.isLandscapeVideo) {
                    null
                } else {
                    VideoFitTopTransformation()
                }

                encVodUrlHigh = pipData.videoUrl
                scheduleStrTime = ConvertUtil.getStringDateWithTimeZoneToLongTime(pipData.bdStartTime, "yyyy-MM-dd'T'HH:mm:ssZ")
                scheduleEndTime = ConvertUtil.getStringDateWithTimeZoneToLongTime(pipData.bdEndTime, "yyyy-MM-dd'T'HH:mm:ssZ")
                pgmCd = pipData.pgmCd
                pgmName = pipData.pgmNm
            }
        }

        /**
         * The view controller is dropped first; the player is released only on request; the volume
         * listener is unregistered so event-bus messages stop reaching this instance.
         */
        private fun destroyController(releasePlayer: Boolean) {
            viewController = null

            if (releasePlayer) {
                videoController?.playerRelease()
            }
            videoController = null

            volumeChangeController?.unregisterVolumeChangeReceiver()
            volumeChangeController = null
        }

        /**
         * Upper bound for window x during a drag: device width minus the view's current width,
         * e.g. 1080 - 306 = 774; returns 0 if the activity is gone.
         */
        override fun getLeftWindowLimitX(): Int {
            val context = activity.get() ?: return 0

            return CommonSharedPreference.getDeviceWidth(context) - (viewController?.getPipView()?.width ?: 0)
        }

        override fun getPipViewHeight(): Int {
            return viewController?.getPipView()?.height ?: 0
        }

        /**
         * While full size both dimensions are MATCH_PARENT (-1), so this reports false.
         */
        fun isLandscape(): Boolean {
            return pipWindowLayoutParams.width > pipWindowLayoutParams.height
        }

        override fun isMute(): Boolean {
            return videoController?.isPlayerMuted() ?: false
        }

        fun isPlayingVideo(): Boolean {
            return videoController?.isPlayerPlaying() ?: false
        }

        override fun mute(mute: Boolean) {
            videoController?.setMute(mute)
        }

        override fun pause() {
            videoController?.playerPause()
        }

        /**
         * Reached from the close button and, through ViewController.onCompleteState, when playback
         * completes, so both paths log a close event.
         */
        override fun onClickClosePip() {
            closePip(true)

            logGA?.sendCloseEvent(videoPlayerModel?.pgmCd, videoPlayerModel?.pgmName, null, null, null)
        }

        /**
         * Restarts from the stored URL and sets the volume to full directly; savedMute is not
         * changed and is applied again on the next prepare.
         */
        override fun onClickPlayVideo() {
            videoController?.prepareVideo()
            videoController?.setPlayerVolume(1f)

            logGA?.sendPlayEvent(videoPlayerModel?.pgmCd, videoPlayerModel?.pgmName, null, null, null)
        }

        /**
         * videoController is null after a player error, so the player and its surface wiring are
         * rebuilt before the stored URL is prepared again.
         */
        override fun onClickRefreshVideo() {
            // player is dropped after an error, create it again
            if (videoController == null) {
                initVideoController()
                combineSurfaceTextureListener()
            }

            setVideoData(data?.videoUrl)
        }

        /**
         * Besides the UI update, broadcasts through VideoUtil that PiP video is playing.
         */
        override fun onPlay() {
            viewController?.onPlayState()

            val context = activity.get() ?: return
            VideoUtil.sendPipPlayingBroadcast(context)
        }

        override fun onPause() {
            viewController?.onPauseState()
        }

        override fun onBuffer(reBuffer: Boolean) {
            viewController?.onBufferingState(reBuffer)
        }

        override fun onComplete() {
            viewController?.onCompleteState()
        }

        /**
         * The owner drops its controller here; VideoController.onErrorState then releases the
         * player, so a refresh has to create a new one.
         */
        override fun onErrorState(videoErrorType: PlayerInterface.VideoErrorType, e: Exception) {
            viewController?.onErrorState(videoErrorType, e)

            videoController = null
        }

        /**
         * video controller
         */
        private class VideoController constructor(private val player: PlayerBehavior,
                                                  private val videoStateChange: PipVideoStateChange
        ) : PlayerBehavior, CommonPlayerListener {

            // video url save -> refresh
            private var videoUrl: String? = null

            // volume check
            private var savedMute = true

            // surface wrapping the texture view's surface texture
            private var playerSurface: Surface? = null

            /**
             * Registering here sends player callbacks to this wrapper, which passes play, pause,
             * buffer, complete and error on to the owner and ignores first-frame and size
             * callbacks.
             */
            init {
                player.setCommonPlayerListener(this)
            }

            override fun onRenderedFirstFrame() {
            }

            // update player state
            override fun onPlayState() {
                videoStateChange.onPlay()
            }

            override fun onVideoSizeChanged(width: Int, height: Int) {
            }

            override fun onPauseState() {
                videoStateChange.onPause()
            }

            override fun onVideoFormatSize(width: Int, height: Int) {
            }

            override fun onCompleteState() {
                videoStateChange.onComplete()
            }

            /**
             * The owner is notified first, which drops its reference, and then the player is
             * released.
             */
            override fun onErrorState(videoErrorType: PlayerInterface.VideoErrorType, e: Exception) {
                videoStateChange.onErrorState(videoErrorType, e)

                playerRelease()
            }

            override fun onBufferingState(isReBuffering: Boolean) {
                videoStateChange.onBuffer(isReBuffering)
            }

            override fun setContentType(contentType: CommonPlayerFactory.ContentType) {
                player.setContentType(contentType)
            }

            override fun getContentType(): CommonPlayerFactory.ContentType {
                return player.getContentType()
            }

            override fun getPlayerType(): CommonPlayerFactory.PlayerType {
                return player.getPlayerType()
            }

            // player prepare
            fun preparePlayer(videoUrl: String?) {
                // Kept so that prepareVideo and a refresh can restart the same stream.
                this.videoUrl = videoUrl

                player.playerPrepare(videoUrl, true, 0)
                // Mute is applied again after every prepare; it starts true, so the first playback
                // is silent.
                setMute(savedMute)
            }

            /**
             * Does nothing when no URL has been stored yet.
             */
            fun prepareVideo() {
                videoUrl?.let {
                    preparePlayer(it)
                }
            }

            override fun playerPrepare(videoUrl: String?, autoPlay: Boolean, videoCurrentPosition: Long) {
                player.playerPrepare(videoUrl, autoPlay, videoCurrentPosition)
            }

            override fun isPlayerIdle(): Boolean {
                return player.isPlayerIdle()
            }

            override fun isPlayerPlaying(): Boolean {
                return player.isPlayerPlaying()
            }

            override fun isPlayerPause(): Boolean {
                return player.isPlayerPause()
            }

            override fun isPlayerEnded(): Boolean {
                return player.isPlayerEnded()
            }

            override fun isPlayerReady(): Boolean {
                return player.isPlayerReady()
            }

            override fun isPlayerMuted(): Boolean {
                return player.isPlayerMuted()
            }

            override fun isPlayerStop(): Boolean {
                return player.isPlayerStop()
            }

            override fun isBuffering(): Boolean {
                return player.isBuffering()
            }

            override fun isCacheHit(): Boolean {
                return player.isCacheHit()
            }

            override fun playerReplay() {
                player.playerReplay()
            }

            override fun setRepeatMode(repeat: Boolean) {
                player.setRepeatMode(repeat)
            }

            override fun playerPause() {
                player.playerPause()
            }

            override fun playerStart(pos: Long) {
                player.playerStart(pos)
            }

            override fun playerStop() {
                player.playerStop()
            }

            override fun clearVideoSurface() {
                player.clearVideoSurface()
            }

            override fun clearMediaItem() {
                player.clearMediaItem()
            }

            @Nullable
            override fun getCurrentMediaItem(): Any? {
                return player.getCurrentMediaItem()
            }

            // player release
            override fun playerRelease() {
                player.playerRelease()
            }

            override fun getPlayerCurrentPosition(): Long {
                return player.getPlayerCurrentPosition()
            }

            override fun getPlayerDuration(): Long {
                return player.getPlayerDuration()
            }

            override fun getPlayerVolume(): Float {
                return player.getPlayerVolume()
            }

            override fun getPlayerVideoWidth(): Int {
                return player.getPlayerVideoWidth()
            }

            override fun getPlayerVideoHeight(): Int {
                return player.getPlayerVideoHeight()
            }

            override fun getPlayerCurrentVideoUrl(): String {
                return player.getPlayerCurrentVideoUrl()
            }

            override fun setPlayerVolume(volume: Float) {
                player.setPlayerVolume(volume)
            }

            override fun setPlayerSurface(surface: Surface) {
                player.setPlayerSurface(surface)
            }

            override fun setPlayerQuality(qualityType: String) {
                player.setPlayerQuality(qualityType)
            }

            override fun playerSeekTo(seek: Long) {
                player.playerSeekTo(seek)
            }

            override fun setCommonPlayerListener(listener: CommonPlayerListener) {
                player.setCommonPlayerListener(listener)
            }

            override fun removeCommonPlayerListener() {
                player.removeCommonPlayerListener()
            }

            override fun changeVideoSpeed(speed: Float) {
                player.changeVideoSpeed(speed)
            }

            override fun currentVideoSpeed(): Float {
                return player.currentVideoSpeed()
            }

            // get player
            fun getPlayer(): PlayerBehavior {
                return player
            }

            // set player view target here
            fun setPlayerSurface(surfaceTexture: SurfaceTexture) {
                // The new surface is handed to the player before the old one is released, so the
                // player is not left holding a released surface.
                val newSurface = Surface(surfaceTexture)
                setPlayerSurface(newSurface)
                playerSurface?.release()
                playerSurface = newSurface
            }

            /**
             * Mute maps to volume 0 or 1; direct setPlayerVolume calls elsewhere do not update
             * savedMute.
             */
            fun setMute(mute: Boolean) {
                savedMute = mute

                setPlayerVolume(if (mute) 0f else 1f)
            }

            // get surface texture listener
            fun getSurfaceTextureListener(): TextureView.SurfaceTextureListener {
                return object: TextureView.SurfaceTextureListener {
                    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                    }

                    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
                    }

                    @SuppressLint("Recycle")
                    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                        setPlayerSurface(surface)
                    }

                    /**
                     * Returning true means TextureView releases the SurfaceTexture itself
                     * when it is destroyed.
                     */
                    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                        // Only the Surface wrapper is released here; the texture itself is left to
                        // the TextureView.
                        playerSurface?.release()
                        playerSurface = null
                        return true
                    }
                }
            }
        }

        /**
         * pip view controller
         */
        private class ViewController constructor(activity: Activity,
                                                  private val control: PipViewAction
        ) : CommonPlayerListener {

            /**
             * Inflated with the activity's inflater; its root is the view added to the window.
             */
            private val binding: VideoPipModeBinding = VideoPipModeBinding.inflate(activity.layoutInflater)

            init {
                PipUtil.setLiveUI(binding)

                // play button
                binding.play.setOnClickListener {
                    control.onClickPlayVideo()
                }

                // close button
                binding.closeButton.setOnClickListener {
                    control.onClickClosePip()
                }

                // refresh button
                binding.retry.setOnClickListener {
                    control.onClickRefreshVideo()
                }
            }

            override fun onRenderedFirstFrame() {
            }

            override fun onVideoSizeChanged(width: Int, height: Int) {
            }

            override fun onVideoFormatSize(width: Int, height: Int) {
            }


            // pip ui updates by player update
            override fun onPlayState() {
                PipUtil.setPlayUI(binding)
            }

            override fun onPauseState() {
                // The pause UI is skipped while SystemPipHelper reports system picture-in-picture
                // mode.
                if (!SystemPipHelper.getInstance().isInPictureInPictureMode()) {
                    PipUtil.setPauseUI(binding)
                }
            }

            override fun onBufferingState(isReBuffering: Boolean) {
                PipUtil.setLoadingUI(binding)
            }

            override fun onCompleteState() {
                // Completion closes the whole window through the owner's close handler, which also
                // releases the player and logs a close event.
                control.onClickClosePip()
            }

            override fun onErrorState(videoErrorType: PlayerInterface.VideoErrorType, e: Exception) {
                if (!SystemPipHelper.getInstance().isInPictureInPictureMode()) {
                    PipUtil.setErrorUI(binding)
                }
            }

            // ui data: thumbnail shown, dim hidden
            fun setUiData(imgUrl: String?) {
                // The thumbnail is shown and the dim layer hidden whenever data is set.
                ImageLoadBuilder.getInstance(binding.videoThumbnail).setImageUrl(imgUrl).load()

                binding.videoThumbnail.visibility = View.VISIBLE
                binding.videoDim.visibility = View.GONE
            }

            // get pip view
            fun getPipView(): View {
                return binding.root
            }

            // get texture view surface
            fun getSurfaceTexture(): SurfaceTexture? {
                return binding.videoTexture.surfaceTexture
            }

            // live icon and close button are hidden in full screen
            fun setFullScreenMode(full: Boolean) {

                binding.run {
                    binding.iconLive.visibility = if (!full) View.VISIBLE else View.GONE
                    binding.closeButton.visibility = if (!full) View.VISIBLE else View.GONE
                }
            }

            fun setSurfaceTextureListener(listener: TextureView.SurfaceTextureListener?) {
                binding.videoTexture.surfaceTextureListener = listener
            }
        }

        /**
         * volume receiver
         */
        private class DeviceVolumeChangeController(private val videoControl: VideoControl) {
            /**
             * Non-null while registered, which keeps register from adding a second listener.
             */
            private var volumeReceiver: EventBusManager.OnEventBusListener? = null

            fun registerVolumeChangeReceiver() {
                try {
                    if (volumeReceiver == null) {
                        val receiver = object : EventBusManager.OnEventBusListener {
                            override fun onMessage(data: EventBusData) {
                                // Mute and unmute act only when the player's mute state differs
                                // from the requested one.
                                when (data.action) {
                                    "device_volume_mute" -> {
                                        if (!videoControl.isMute()) {
                                            videoControl.mute(true)
                                        }
                                    }
                                    "device_volume_unmute" -> {
                                        if (videoControl.isMute()) {
                                            videoControl.mute(false)
                                        }
                                    }
                                    "action_mute_video" -> {
                                        // Pauses only for the listed module type codes taken from
                                        // the intent extra; any other code is ignored.
                                        val tpCd = data.intent?.getStringExtra("video_module_type_code")
                                        if (tpCd == "DM0049B"
                                                || tpCd == ModuleTypeConstants.MODULE_TYPE_MBRD01A.tpCd
                                                || tpCd == ModuleTypeConstants.SCHEDULE_TYPE_IMG_PLAYER.tpCd) {
                                            videoControl.pause()
                                        }
                                    }
                                }
                            }
                        }
                        volumeReceiver = receiver
                        // Only these three actions are delivered to the receiver.
                        EventBusManager.getInstance().register(
                                receiver,
                                listOf("device_volume_mute",
                                        "device_volume_unmute",
                                        "action_mute_video"))
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            /**
             * Does nothing when not registered, so repeated calls are harmless.
             */
            fun unregisterVolumeChangeReceiver() {
                volumeReceiver?.let {
                    EventBusManager.getInstance().unregister(it)
                    volumeReceiver = null
                }
            }
        }
    }

    /**
     * Callbacks from VideoController to the owner, which forwards them to ViewController for UI.
     */
    private interface PipVideoStateChange {
        fun onPlay()
        fun onPause()
        fun onBuffer(reBuffer: Boolean)
        fun onComplete()
        fun onErrorState(videoErrorType: PlayerInterface.VideoErrorType, e: Exception)
    }

    /**
     * Button callbacks from ViewController to the owner.
     */
    private interface PipViewAction {
        fun onClickPlayVideo()
        fun onClickClosePip()
        fun onClickRefreshVideo()
    }

    /**
     * Used by the volume listener; videoId keeps its default of -1 because the owner does not
     * override it.
     */
    private interface VideoControl {
        fun mute(mute: Boolean)
        fun isMute(): Boolean
        fun pause()
        fun videoId() = -1
    }

    /**
     * getRightWindowLimitX keeps its default of 0 because the owner does not override it, so 0 is
     * the lower bound for window x during a drag.
     */
    private interface PipViewAttribute {
        fun getLeftWindowLimitX(): Int
        fun getRightWindowLimitX() = 0
        fun getPipViewHeight(): Int
    }

    /**
     * expand local pip to the full window
     */
    fun enterSystemPipMode() {
        // Does nothing when no window is showing.
        localPictureInPicture?.setWindowFullSize()
    }

    /**
     * restore local pip window size
     *      when closeSystemPip, restore on next resume
     */
    fun exitSystemPipMode(closeSystemPip: Boolean) {
        // When closeSystemPip is true, restoring waits for the next ON_RESUME and is then posted
        // to the main looper; otherwise the window is restored at once.
        if (closeSystemPip) {
            localPictureInPicture?.savedRestoreBlock {
                Handler(Looper.getMainLooper()).post {
                    localPictureInPicture?.restoreWindowSize()
                }
            }
        } else {
            localPictureInPicture?.restoreWindowSize()
        }
    }

    /**
     * check new pip can be opened on existing pips
     *      check system pip (picture in picture) exist
     */
    fun checkQualify(error: (PipError?) -> Unit) {

        // The callback is invoked once, synchronously: AlreadyShowSystemPip when this window or
        // PipManager's PiP is showing, and null when a new one may open.
        if (isInPipMode) {
            error.invoke(PipError.AlreadyShowSystemPip)
        } else if (PipManager.isPipShowing()) {
            error.invoke(PipError.AlreadyShowSystemPip)
        } else {
            error.invoke(null)
        }

    }


    /**
     * start local pip
     * @param activity Activity Context
     * @param mlcData MBRD02AMobileLiveContentEntity
     */
    fun enterPip(
            activity: Activity,
            mlcData: MBRD02AMobileLiveContentEntity
    ) {
        // if already pip exist -> close
        localPictureInPicture?.closePip(true)

        // pip create
        localPictureInPicture = LocalPictureInPicture(
                WeakReference(activity)) {
                // pip destroy
                    localPictureInPicture = null
                    // Runs at the end of closePip: clears the singleton's state and posts
                    // close_system_pip_mode on the event bus.
                    isInPipMode = false

                    val intent = Intent().apply {
                        action = "close_system_pip_mode"
                    }
                    EventBusManager.getInstance().postEvent(intent)
        }.also {
            // pip enter with data
            it.enterPip(PipData(
                    mlcData.bdCd,
                    mlcData.bdTit,
                    mlcData.scheStrDtm,
                    mlcData.scheEndDtm,
                    mlcData.bdStat == "L",
                    mlcData.img,
                    mlcData.recvUrl,
                    mlcData.scrnTpCd == "L",
                    mlcData.pgmCd,
                    mlcData.pgmNm
            ))

            // Marked only after the new instance's enterPip has returned.
            isInPipMode = true
        }
    }

    fun getPlayer(): PlayerBehavior? {
        return localPictureInPicture?.getPlayer()
    }

    /**
     * False when no window is showing.
     */
    fun isLandscape() = localPictureInPicture?.isLandscape() ?: false

    fun isPlayingVideo(): Boolean {
        return localPictureInPicture?.isPlayingVideo() ?: false
    }

    fun pauseVideo() {
        localPictureInPicture?.pause()
    }

    fun isInPip(): Boolean = isInPipMode

    /**
     * With isReleasePlayer false the player is kept while the window and controllers are torn
     * down.
     */
    fun closePip( isReleasePlayer : Boolean) {
        localPictureInPicture?.closePip(isReleasePlayer)
    }
}
