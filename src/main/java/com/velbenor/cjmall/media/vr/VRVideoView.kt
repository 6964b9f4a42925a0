/*
 * Extends PlayerView around a CommonExoPlayer whose player becomes this view's player and loops.
 * The videoUrl set by the caller is prepared on resume and again on retry. Taps on a spherical
 * surface go to VRListener, and zoom scales the zoom_layout container. The retry button follows
 * the error message's visibility through a global-layout check.
 */
package com.velbenor.cjmall.media.vr

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.media3.ui.PlayerView
import com.velbenor.AppResources
import com.velbenor.cjmall.common.player.player.CommonExoPlayer
import com.velbenor.cjmall.mlc.main.view.OnPinchZoomListener
import com.velbenor.common.player.playerinterface.PlayerInterface

@UnstableApi
class VRVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : PlayerView(context, attrs), OnPinchZoomListener {
    /**
     * onResume does nothing while this is null.
     */
    var videoUrl: String? = null

    private val commonExoPlayer: CommonExoPlayer = CommonExoPlayer(context)

    private val scaleContainerView: View

    var listener: VRListener? = null

    init {
        // Copies the error message's visibility to the retry button each time it changes.
        findViewById<View>(AppResources.id.exo_error_message).visibilityChange {
            findViewById<View>(AppResources.id.exo_retry_button).visibility = it.visibility
        }

        // A retry clears the error and prepares the URL again from position 0.
        findViewById<View>(AppResources.id.exo_retry_button).setOnClickListener {
            findViewById<View>(AppResources.id.exo_error_message).visibility = View.GONE
            setCustomErrorMessage(null)
            commonExoPlayer.playerPrepare(videoUrl, true, 0)
        }

        scaleContainerView = findViewById<View>(AppResources.id.zoom_layout)

        this.player = commonExoPlayer.getPlayer()
        this.player?.repeatMode = Player.REPEAT_MODE_ALL
        (videoSurfaceView as? SphericalGLSurfaceView)?.setOnClickListener {
            listener?.onSingleTapUp()
        }
    }

    /**
     * False when no player is attached.
     */
    val isPlaying: Boolean get() = player?.isPlaying ?: false

    fun play() {
        player?.play()
    }

    fun pause() {
        player?.pause()
    }

    fun setMute(mute: Boolean) {
        // Mute sets volume 0.0f; unmute restores 1.0f.
        commonExoPlayer.setPlayerVolume(if (mute) 0.0f else 1.0f)
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    /**
     * Clears any shown error, then restarts at the current position if the player is ready, or
     * prepares the URL from that position (0 without a player).
     */
    override fun onResume() {
        super.onResume()
        if (videoUrl == null) return
        findViewById<View>(AppResources.id.exo_error_message).visibility = View.GONE
        setCustomErrorMessage(null)

        if (commonExoPlayer.isPlayerReady()) {
            commonExoPlayer.playerStart(player?.currentPosition ?: 0)
        } else {
            commonExoPlayer.playerPrepare(videoUrl, true, player?.currentPosition ?: 0)
        }
    }

    /**
     * Releases the player, so the view cannot play again afterwards.
     */
    fun release() {
        player?.release()
    }

    fun setCommonPlayerListener(listener: PlayerInterface.CommonPlayerListener) {
        commonExoPlayer.setCommonPlayerListener(listener)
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
     * Scales both axes alike; for example, 1.5 enlarges the container to 150 percent.
     */
    override fun onZoom(scale: Float) {
        scaleContainerView.scaleX = scale
        scaleContainerView.scaleY = scale
    }

    /**
     * Stores the last seen visibility in the view's tag, so the action fires on the first layout
     * pass (tag null) and after each change, not at the moment visibility is set.
     */
    private fun View.visibilityChange(action: (View) -> Unit) {
        this.viewTreeObserver.addOnGlobalLayoutListener {
            val prevVisibility = this.tag as Int?

            if (prevVisibility == null ||prevVisibility != this.visibility) {
                this.tag = this.visibility
                action(this)
            }
        }
    }

    interface VRListener {
        fun onSingleTapUp()
    }
}
