/*
 * Shows a portrait, full-screen shake-event landing page built from landing info stored in shared
 * preferences. It plays a muted, looping video when a video URL exists, shows a still image when
 * only an image URL exists, and otherwise closes itself. onCreate binds the layout, initView
 * styles the window and status bar, and setData chooses the video or image path. A status listener
 * switches to the still image on buffering or error and back to the video when playback starts.
 * Tapping the dim overlay logs a click, opens the landing URL in a web view and finishes.
 */
package com.velbenor.cjmall.shake

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.velbenor.R
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.common.view.GotoTopButtonView
import com.velbenor.cjmall.common.viewmodel.BaseActivityViewModel
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel
import com.velbenor.common.lib.imagedownload.ImageLoader
import com.velbenor.common.player.playerinterface.PlayerInterface
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.log.shake.LogShakeLanding
import app.databinding.ActivityShakeLandingEventBinding

class EventShakeLandingActivity : BaseShakeLandingActivity(), GotoTopButtonView.OnGoToTopButtonClickListener {

    companion object {
        /**
         * Passed as the status bar text style, paired with a semi-transparent black bar color in
         * initView.
         */
        private const val STATUS_TEXT_COLOR = "dark"
    }

    private lateinit var binding: ActivityShakeLandingEventBinding

    override fun onGotoTopButtonClick() {

    }

    override fun getGotoTopButtonClickListener(): EventShakeLandingActivity {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSafeOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

        val view = LayoutInflater.from(this).inflate(R.layout.activity_shake_landing_event, null)
        setContentView(view)
        binding = ActivityShakeLandingEventBinding.bind(view)
        // Exposes this activity to the layout's binding expressions.
        binding.activity = this

        // Both calls read views through binding, so they must run after it is assigned.
        initView()
        setData()
    }

    private fun initView() {
        setTransparentBackground()

        ViewUtil.settingStatColor(
                this,
                ContextCompat.getColor(this, R.color.black_a80),
                STATUS_TEXT_COLOR
        )
    }

    override fun generateViewModel(): BaseActivityViewModel? {
        return null
    }

    override fun onPause() {
        super.onPause()

        binding.videoView.pause()
    }

    override fun onDestroy() {
        binding.videoView.release()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // The page view is logged only when the application does not report this resume as a
        // return to the foreground.
        if (!CJmallApplication.getInstance().isReturnedForground(this)) {
            LogShakeLanding.getInstance().sendPageView()
        }

        // Restarts playback that onPause paused.
        if (binding.videoView.isPause()) {
            binding.videoView.startVideo()
        }
    }

    fun setData() {

        val data = AppInfoSharedPreference.getShakeLandingInfo(this)

        // Without stored landing info there is nothing to show, so the page closes at once.
        if (data == null) {
            finish()
            return
        }

        // Missing URLs become empty strings so the emptiness checks below choose the path; for
        // example, vodUrl "" with an image URL set shows the image, and both empty finish the
        // activity.
        val vodUrl = data.vodUrl ?: ""
        val imageUrl = data.imageUrl ?: ""
        val linkUrl = data.landingUrl ?: ""

        binding.dimView.setOnClickListener {
            LogShakeLanding.getInstance().sendGAPromotionUrlClick()
            NavigationUtil.gotoWebViewActivity(this, linkUrl)
            finish()
        }

        val stillImageView = binding.imgEvent

        // The image view is hidden here and is shown again only if the listener reports buffering
        // or an error.
        if (vodUrl.isNotEmpty()) {
            binding.videoView.visibility = View.VISIBLE
            stillImageView.visibility = View.GONE

            val vodPlayerModel = VideoPlayerModel()
            vodPlayerModel.useHighVod = true
            vodPlayerModel.encVodUrlHigh = vodUrl
            vodPlayerModel.thumbImgUrl = imageUrl
            vodPlayerModel.scaleTransformation = VideoCenterCropScaleTransformation()

            val videoView = binding.videoView
            videoView.setVodVideoInfo(vodPlayerModel, true, null)
            videoView.setVideoViewBackgroundColor(Color.TRANSPARENT)
            videoView.showVideoThumbnailVisible(false)
            videoView.setVideoMute(true)
            // The listener is attached before autoplay starts, so it receives callbacks from the
            // first playback.
            videoView.setOutVideoStatusListener(videoStatusListener)
            videoView.startAutoPlay()
        } else if (imageUrl.isNotEmpty()) {
            showEventImage()
        } else {
            finish()
        }
    }

    private val videoStatusListener = object : PlayerInterface.VideoStatusListener {
        override fun onBuffering() {
            // Buffering falls back to the still image, and onPlay swaps back to the video once
            // frames play.
            showEventImage()
        }

        override fun onComplete() {
            // Replaying on completion makes the video loop.
            binding.videoView.onClickReplay()
        }

        override fun onError(videoErrorType: PlayerInterface.VideoErrorType, exception: java.lang.Exception) {
            showEventImage()
        }

        override fun onPlay() {
            binding.videoView.visibility = View.VISIBLE
            binding.imgEvent.visibility = View.GONE
        }

        override fun onRelease(isMaintainCurrentState: Boolean) {

        }

        override fun onStop() {

        }
    }

    private fun showEventImage() {

        val stillImageView = binding.imgEvent

        binding.videoView.visibility = View.GONE
        stillImageView.visibility = View.VISIBLE

        // Reads the landing info from preferences again; the image loads only when both the info
        // and its imageUrl are non-null.
        val data = AppInfoSharedPreference.getShakeLandingInfo(this)

        data?.imageUrl?.let {
            stillImageView.scaleType = ImageView.ScaleType.CENTER_CROP
            ImageLoader.loadImage(stillImageView, it)
        }

    }

    /**
     * Takes a View, matching a click-handler signature, and only closes the page.
     */
    fun closePopup(view: View) {
        finish()
    }
}
