/*
 * Extends the player view for the TV layout. It forces the TV_PLAYER type, supplies a replay view
 * for the stopped state and reports mute changes to an optional listener. It also ignores pause or
 * stop calls when the player is already in that state.
 */
package com.velbenor.cjmall.purpledot.view.player

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.velbenor.AppResources

class PPDTvPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : PPDPlayerView(context, attrs, defStyle) {

    init {
        // Runs after the parent constructor has read the view type attribute, so TV_PLAYER
        // replaces any value set there.
        viewType = PPDPlayerView.ViewType.TV_PLAYER
    }

    private var onClickedReplayButton: (() -> Unit)? = null
    private var volumeChangeListener: ((Boolean) -> Unit)? = null

    override fun getStopView(): View? {
        // A new replay view is inflated on each call; tapping it restarts the player from position
        // 0 and then runs the optional replay callback.
        return LayoutInflater.from(context).inflate(AppResources.layout.view_player_replay, null).also {
            val replayButton = it.findViewById<View>(AppResources.id.replay_btn_layout)
            replayButton.setOnClickListener {
                getPlayer()?.playerStart(0L)
                onClickedReplayButton?.invoke()
            }
        }
    }



    public override fun isUnMuteWhenManualPlay(): Boolean {
        // A missing player counts as volume 0, so this returns false then; any nonzero volume
        // counts as unmuted.
        return (getPlayer()?.getPlayerVolume() ?: 0f) != 0f
    }

    override fun pauseVideo() {
        if (getPlayer()?.isPlayerStop() == true || getPlayer()?.isPlayerPause() == true) {
            return
        }
        super.pauseVideo()
    }

    fun setOnClickedReplayButton(listener: () -> Unit) {
        this.onClickedReplayButton = listener
    }

    fun setOnVolumeChangeListener(listener: (Boolean) -> Unit) {
        this.volumeChangeListener = listener
    }

    override fun setPlayerVolume(volume: Float) {
        super.setPlayerVolume(volume)
        // The listener gets true only for a volume of exactly 0f; 0.5f reports false.
        this.volumeChangeListener?.invoke(volume == 0f)
    }

    override fun stopVideo() {
        if (getPlayer()?.isPlayerStop() == true) {
            return
        }
        super.stopVideo()
    }
}
