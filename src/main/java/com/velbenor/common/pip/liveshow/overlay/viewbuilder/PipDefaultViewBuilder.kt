/*
 * Builds the default picture-in-picture overlay around a PipPlayerView, with close, tap-to-detail,
 * play and error-retry controls, plus a live equalizer badge shown only for live-show sessions.
 * Player UI states arrive through the view's change listener, are mapped to a three-value overlay
 * state, and are then applied to the play and error layouts. A STOP state closes the window unless
 * it has been suspended through suspendPipWindow. The play log is sent once, on the first attach
 * of the root view.
 */
package com.velbenor.common.pip.liveshow.overlay.viewbuilder

import android.graphics.PorterDuff
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.velbenor.R
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.activity.BaseActivity
import com.velbenor.cjmall.extention.setSafeOnClickListener
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.pip.liveshow.overlay.manager.NewPipManager
import com.velbenor.common.pip.liveshow.overlay.session.PipSession
import com.velbenor.common.pip.liveshow.overlay.viewbuilder.base.PipViewBuilder
import com.velbenor.common.video.view.constants.PlayerUiState
import app.databinding.PipDefaultBinding

class PipDefaultViewBuilder(pipSession: PipSession) : PipViewBuilder<PipDefaultBinding>(pipSession, PipDefaultBinding::class.java) {
    private var overlayUiState: OverlayUiState = OverlayUiState.IDLE

    init {
        binding.closeButton.setOnClickListener {
            NewPipManager.getInstance().removePip()
            pipSession.logPip?.sendClickCloseButtonEvent()
        }

        binding.playerView.setSafeOnClickListener {
            session.moveDetailPiP(binding.playerView)
            pipSession.logPip?.sendMoveDetailEvent()
        }

        binding.playButton.setOnClickListener {
            // Resumes from the stored playing time, or from 0 ms when it is null, then asks the
            // top web page to pause its video.
            binding.playerView.getPlayingTimeInfo { resumePositionMs ->
                binding.playerView.playVideo(resumePositionMs ?: 0L, true)
            }
            pauseWebVideo()
        }

        // STOP and every state not listed below map to IDLE, which hides both the play and the
        // error layouts.
        binding.playerView.setChangeUiListener {
            when (it) {
                PlayerUiState.PAUSE -> overlayUiState = OverlayUiState.PAUSE
                PlayerUiState.ERROR -> overlayUiState = OverlayUiState.ERROR
                PlayerUiState.STOP -> {
                    overlayUiState = OverlayUiState.IDLE
                    // While suspended, a stop leaves the window open; within this class,
                    // suspendPip is written only by suspendPipWindow.
                    if (!suspendPip) NewPipManager.getInstance().removePip()
                }
                else -> overlayUiState = OverlayUiState.IDLE
            }

            applyOverlayUiState()
        }

        binding.errorLayout.setOnClickListener {
            binding.errorLayout.isVisible = false
            // Retrying after an error restarts from position 0 rather than from the stored playing
            // time.
            binding.playerView.playVideo(0, true)
        }

        binding.tintedIcon.setColorFilter(
            ContextCompat.getColor(context, R.color.color2_1),
            PorterDuff.Mode.SRC_IN,
        )

        // Only live-show sessions load the equalizer image and show its layout; all other sessions
        // hide it.
        if (pipSession is PipSession.LiveShowSession) {
            ImageLoadBuilder.getInstance(binding.liveEqualizerView)
                .setResId(R.raw.common_flag_live_equal)
                .setDefaultImgRes(0)
                .load()
            binding.liveEqualizeLayout.isVisible = true
        } else {
            binding.liveEqualizeLayout.isVisible = false
        }

        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                session.logPlayer?.sendPlayLog(false)
                // Removing itself after the first attach means that re-attaching the root does not
                // send the play log again.
                binding.root.removeOnAttachStateChangeListener(this)
            }

            override fun onViewDetachedFromWindow(v: View) {
            }
        })
    }

    /**
     * At most one of the play and error layouts is visible at a time, and IDLE shows neither.
     */
    private fun applyOverlayUiState() {
        when (overlayUiState) {
            OverlayUiState.PAUSE -> {
                binding.playLayout.isVisible = true
                binding.errorLayout.isVisible = false
            }
            OverlayUiState.ERROR -> {
                binding.playLayout.isVisible = false
                binding.errorLayout.isVisible = true
            }
            OverlayUiState.IDLE -> {
                binding.playLayout.isVisible = false
                binding.errorLayout.isVisible = false
            }
        }
    }

    // Asks the web page shown in the top activity to pause its own video.
    private fun pauseWebVideo() {
        val topActivity = CJmallApplication.getInstance().topActivity

        if (topActivity is BaseActivity) {
            topActivity.getWebView()?.loadUrl("javascript:window.appInterfaceUtil.triggerMessage (window.appInterfaceUtil.EVENT.PAUSE_WEB);")
        }
    }

    override fun suspendPipWindow(suspend: Boolean) {
        suspendPip = suspend
    }

    private enum class OverlayUiState {
        PAUSE,
        ERROR,
        IDLE,
    }
}
