/*
 * Plays the video whose URL and ratio arrive as the intent extras "vodUrl" and "vodRatio" in a
 * VRVideoView, with pinch zoom, a tap-to-toggle play button and a guide overlay that hides itself.
 * onCreate validates the URL and then mutes the view, registers for volume events, sizes the view,
 * wires the player callbacks, sets up the UI and shows the guide, in that order. The player
 * callbacks switch pinch zoom and the play button with playback state, and pinch scale is
 * forwarded back into the video view. The main-thread handler is shared by the guide timer and
 * onDestroy, which clears it before releasing the player and unregistering the volume listener.
 */
package com.velbenor.cjmall.media.vr

import android.app.AlertDialog
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.PlayerView
import app.databinding.VrActivityBinding
import com.ralnomex.ecomm.common.util.Utils
import com.velbenor.AppResources
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.eventbus.EventBusData
import com.velbenor.cjmall.eventbus.EventBusManager
import com.velbenor.cjmall.mlc.main.view.OnPinchZoomListener
import com.velbenor.common.player.playerinterface.PlayerInterface
import com.velbenor.common.player.util.VideoUtil

@UnstableApi
class VRActivity : AppCompatActivity(), OnPinchZoomListener {
    /**
     * The message id only serves as the handler's "what" key; the delay is in milliseconds.
     */
    companion object {
        private const val DELAY_TIME_HIDE_VR_GUIDE = 3000L
        private const val MSG_HIDE_VR_GUIDE = 3
    }

    /**
     * Assigned first thing in onCreate; every callback and lifecycle method below reads it.
     */
    private lateinit var binding: VrActivityBinding

    /**
     * Non-null only while a listener exists for the event bus, so the null checks keep
     * registration to one listener at a time.
     */
    private var volumeReceiver: EventBusManager.OnEventBusListener? = null

    /**
     * 에러 처리
     */
    private fun handleError() {
        // Runs both on player errors and when no URL was passed; in VRVideoView the retry button
        // follows this message's visibility.
        binding.vrVideoView.setCustomErrorMessage(resources.getString(AppResources.string.feed_error_msg))
    }

    /**
     * 비디오 플레이어 초기화
     */
    private fun initPlayer(videoUrl:String?) {
        // The URL stored here is what VRVideoView prepares in onResume, which runs after onCreate,
        // so playback starts only then.
        binding.vrVideoView.apply {
            this.videoUrl = videoUrl
            // Called from taps on the spherical surface; toggles on the current isPlaying value.
            this.listener = object : VRVideoView.VRListener {
                override fun onSingleTapUp() {
                    if (binding.vrVideoView.isPlaying) {
                        binding.vrVideoView.pause()
                    } else {
                        binding.vrVideoView.play()
                    }
                }

            }

            // Pinch zoom is enabled only on the play state and disabled on buffering, completion
            // and error; the play button shows on pause and hides on play.
            this.setCommonPlayerListener(object : PlayerInterface.CommonPlayerListener {
                override fun onBufferingState(isReBuffering: Boolean) {
                    binding.pinchZoomLayout.inactivePinchZoom()
                }

                override fun onCompleteState() {
                    binding.pinchZoomLayout.inactivePinchZoom()
                }

                override fun onErrorState(videoErrorType: PlayerInterface.VideoErrorType?, e: Exception?) {
                    handleError()
                    binding.pinchZoomLayout.inactivePinchZoom()
                }

                override fun onPauseState() {
                    binding.playButton.visibility = View.VISIBLE
                }

                override fun onPlayState() {
                    binding.pinchZoomLayout.activePinchZoom()
                    binding.playButton.visibility = View.GONE
                }

                override fun onRenderedFirstFrame() {

                }

                override fun onVideoSizeChanged(width: Int, height: Int) {
                }

                override fun onVideoFormatSize(width: Int, height: Int) {
                }
            })
        }
    }

    private fun initUI() {
        CommonUtil.setStatusBarTransparent(window, binding.root, false)
        // Tapping the videoView closes the screen.
        binding.videoView.setOnClickListener { finish() }
        // Pushes bottomLayout's content below the top navigation area.
        binding.bottomLayout.setPadding(0, CommonUtil.getDisplayTopNavigatoinHeight(this@VRActivity), 0, 0)
        // Both gradients fade from fully transparent (color int 0) at the top to the given
        // resource color at the bottom.
        binding.topLayout.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(0,
            ContextCompat.getColor(this@VRActivity, AppResources.color.color2_1_a30)))
        binding.vrGuideView.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(0,
            ContextCompat.getColor(this@VRActivity, AppResources.color.color3_24)))
        binding.pinchZoomLayout.setPinchZoomListener(this@VRActivity)
    }

    /**
     * 볼륨 버튼 콜백 등록
     */
    private fun registerVolumeReceiver() {
        try {
            // A second call while a listener exists does nothing. The view starts muted in
            // onCreate, and these two actions switch mute on or off.
            if (volumeReceiver == null) {
                volumeReceiver = object : EventBusManager.OnEventBusListener {
                    override fun onMessage(event: EventBusData) {
                        when (event.action) {
                            "device_volume_mute" -> {
                                binding.vrVideoView.setMute(true)
                            }
                            "device_volume_unmute" -> {
                                binding.vrVideoView.setMute(false)
                            }
                        }
                    }
                }

                volumeReceiver?.let {
                    EventBusManager.getInstance()
                        .register(it, listOf("device_volume_mute", "device_volume_unmute"))
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Safe setRequestedOrientation method
     */
    private fun setSafeOrientation(targetOrientation: Int) {
        // On API 26 a translucent activity skips the orientation request entirely; on other
        // versions any exception from the request is ignored.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && CommonUtil.isTranslucentActivity(this)) {
            return
        }

        try {
            requestedOrientation = targetOrientation
        } catch (e: Exception) {
        }
    }

    /**
     * 비디오뷰 비율 조절
     */
    private fun setVideoViewRatio(videoRatio: String?) {
        // Both ratios go through the same VideoUtil parser, so they compare on one scale. The
        // video's ratio string is copied into the layout only when its parsed value is above zero
        // and below the device's; otherwise, or if the params are not ConstraintLayout params, the
        // layout is left as it is.
        val deviceRatio = VideoUtil.getVideoRatioFloat("${CommonSharedPreference.getDeviceWidth(this)}:${CommonSharedPreference.getDeviceHeight(this)}")
        val videoRatioFloat = VideoUtil.getVideoRatioFloat(videoRatio)

        if (videoRatioFloat > 0 && videoRatioFloat < deviceRatio) {
            (binding.vrVideoView.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                dimensionRatio = videoRatio
            }
        }
    }

    private fun showSimpleAlertDialog(message: String, positiveListener: (() -> Unit)?) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setCancelable(false)
            .setTitle(null)
            .setPositiveButton(getString(AppResources.string.confirm)) { dialog, p1 ->
                dialog.dismiss()

                positiveListener?.invoke()
            }
            .create()
            .show()
    }

    /**
     * Clearing the field lets a later registerVolumeReceiver create and register a fresh listener.
     */
    private fun unregisterVolumeReceiver() {
        volumeReceiver?.let {
            EventBusManager.getInstance().unregister(it)
            volumeReceiver = null
        }

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the transparent status bar whenever a configuration change reaches this
        // activity.
        CommonUtil.setStatusBarTransparent(window, binding.root, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VrActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Utils.setBottomPaddingAndOtherMargins(binding.root)

        val vodUrl = intent.getStringExtra("vodUrl")
        val vodRatio = intent.getStringExtra("vodRatio")

        // A null or empty URL shows the error and returns before any player, volume or guide
        // setup.
        if (TextUtils.isEmpty(vodUrl)) {
            handleError()
            return
        }

        binding.vrVideoView.run {
            // The buffering indicator appears only while playback is wanted, and sound stays off
            // until an unmute event arrives.
            this.setShowBuffering(PlayerView.SHOW_BUFFERING_WHEN_PLAYING)
            this.setMute(true)
        }

        registerVolumeReceiver()

        setVideoViewRatio(vodRatio)

        initPlayer(vodUrl)

        initUI()
        showVRGuideView(true)
    }

    override fun onDestroy() {
        // Drops any pending guide-hide message so the handler cannot touch views after destroy.
        handler.removeCallbacksAndMessages(null)
        binding.vrVideoView.release()
        unregisterVolumeReceiver()
        super.onDestroy()
    }

    override fun onPause() {
        binding.vrVideoView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Portrait is requested on every resume, before the view restarts playback.
        setSafeOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

        binding.vrVideoView.onResume()
    }

    /**
     * Only the zoom scale is acted on; the other gesture callbacks are left empty.
     */
    override fun onZoom(scale: Float) {
        binding.vrVideoView.onZoom(scale)
    }

    override fun moveTouchPoint(posX: Float, posY: Float) {
    }

    override fun onZoomStart() {

    }

    override fun onZoomEnd() {

    }

    override fun onGestureStart() {

    }

    override fun onGestureEnd(animatorValue: Float) {

    }

    /**
     * Handles only MSG_HIDE_VR_GUIDE, on the main thread.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_HIDE_VR_GUIDE -> {
                    showVRGuideView(false)
                }
            }
        }
    }

    /**
     * The guide and iconVr are always opposite. show(true) at time 0 queues a hide for 3000 ms,
     * then show(false) hides the guide, shows the icon and clears every pending message on the
     * handler.
     */
    private fun showVRGuideView(show: Boolean) {
        binding.vrGuideView.visibility = if (show) View.VISIBLE else View.GONE

        if (show) {
            handler.sendEmptyMessageDelayed(MSG_HIDE_VR_GUIDE, DELAY_TIME_HIDE_VR_GUIDE)
        } else {
            handler.removeCallbacksAndMessages(null)
        }

        binding.iconVr.visibility = if (show) View.GONE else View.VISIBLE
    }
}
