/*
 * A player view for a picture-in-picture window that supplies no overlay views of its own, so
 * state display is left to whoever registers through setChangeUiListener. Surface events reach the
 * base class first and then an optional OnSurfaceListener, and UI states reach the listener before
 * the base renders them. Volume changes keep a mute flag that setVideoSound reuses for automatic
 * playback, and popPlayer detaches the current player so it can be handed elsewhere.
 */
package com.velbenor.common.pip.liveshow.overlay.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.velbenor.common.player.playerinterface.PlayerInterface
import com.velbenor.common.video.audiofocus.PlayerAudioFocusManager
import com.velbenor.common.video.view.base.BasePlayerTypeView
import com.velbenor.common.video.view.condition.ConsumeTouchEventCondition
import com.velbenor.common.video.view.constants.PlayerUiState

class PipPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1,
) : BasePlayerTypeView(context, attrs, defStyle) {
    private var surfaceListener: OnSurfaceListener? = null
    private var onChangeUiListener: ((PlayerUiState) -> Unit)? = null

    /**
     * Starts true, so automatic (non-manual) playback stays silent until a non-zero volume is set.
     */
    private var isMute: Boolean = true

    init {
        initView()
    }

    interface OnSurfaceListener {
        fun onSurfaceAvailable()
        fun onSurfaceUpdated()
    }

    override fun getPlayView(): View? {
        return null
    }

    override fun getPauseView(): View? {
        return null
    }

    override fun getStopView(): View? {
        return null
    }

    override fun getErrorView(): View? {
        return null
    }

    override fun getIdleView(): View? {
        return null
    }

    override fun getBufferingView(): View? {
        return null
    }

    override fun getConsumeTouchEventCondition(): ConsumeTouchEventCondition {
        return object : ConsumeTouchEventCondition() {
        }
    }

    override fun onDetachedFromWindow() {
        // Records the current position before the base detach runs, so a later init can resume
        // from it; with no player bound, null is passed.
        setStartPositionWhenInit(getPlayer()?.getPlayerCurrentPosition()?.toString())
        super.onDetachedFromWindow()
    }

    override fun onSurfaceAvailable() {
        super.onSurfaceAvailable()
        surfaceListener?.onSurfaceAvailable()
    }

    override fun onSurfaceUpdated() {
        super.onSurfaceUpdated()
        surfaceListener?.onSurfaceUpdated()
    }

    fun setOnSurfaceListener(listener: OnSurfaceListener?) {
        surfaceListener = listener
    }

    fun playVideo() {
        // A null playing time makes playback start from 0 ms.
        getPlayingTimeInfo {
            playVideo(it ?: 0L, true)
        }
    }

    /**
     * Returns the player as it was before unbinding, and clears the UI listener so states rendered
     * after the hand-off no longer reach the old overlay.
     */
    fun popPlayer(): PlayerInterface.PlayerBehavior? =
        getPlayer().also {
            unbindPlayer()
            stopMonitor()
            onChangeUiListener = null
        }

    override fun renderState(uiState: PlayerUiState) {
        onChangeUiListener?.invoke(uiState)

        super.renderState(uiState)
    }

    fun setChangeUiListener(listener: (PlayerUiState) -> Unit) {
        onChangeUiListener = listener
    }

    override fun setPlayerVolume(volume: Float) {
        super.setPlayerVolume(volume)

        // Only an exact 0f counts as mute; a volume such as 0.3f is unmuted and triggers the
        // audio-focus call below.
        isMute = volume == 0f

        if (!isMute) {
            PlayerAudioFocusManager.fetchMute(PlayerAudioFocusManager.PlayerAudioGroup.PURPLEDOT, isMute)
        }
    }

    override fun setVideoSound(isManualPlay: Boolean) {
        if (isManualPlay) {
            setPlayerVolume(1f)
        } else {
            setPlayerVolume(if (isMute) 0f else 1f)
        }
    }
}
