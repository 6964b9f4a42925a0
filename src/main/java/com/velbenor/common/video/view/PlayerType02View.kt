/*
 * Configures a video player view that has no play, pause, buffering or error views. Only the idle
 * and stop states get a centred play button, and it restarts playback from 0. The volume is set to
 * 0 each time a player is bound, and touches are consumed only when the idle or stop view has
 * children. The class is open, so subclasses can override these choices.
 */
package com.velbenor.common.video.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velbenor.R
import com.velbenor.common.player.playerinterface.PlayerInterface
import com.velbenor.common.video.view.base.BasePlayerTypeView
import com.velbenor.common.video.view.condition.ConsumeTouchEventCondition
import com.velbenor.common.video.view.constants.PlayerUiState
import com.velbenor.common.video.view.interfaces.PlayerChildViewGetter
import com.velbenor.common.video.view.monitor.ParentLifecycleMonitor

open class PlayerType02View : BasePlayerTypeView {
    constructor(context: Context) : this(context, null, -1)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, -1)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView()
    }

    // Touches are consumed while the view of the current state has content
    private val consumeTouchEventCondition = object : ConsumeTouchEventCondition() {
        // Only STOP and IDLE are decided here, from the child count of their views. Every other
        // state uses the base rule.
        override fun consumedTouchEvent(playerUiState: PlayerUiState, viewGetter: PlayerChildViewGetter): Boolean {
            return when(playerUiState) {
                PlayerUiState.STOP -> ((viewGetter.getStopView() as? ViewGroup)?.childCount ?: 0) > 0

                PlayerUiState.IDLE -> ((viewGetter.getIdleView() as? ViewGroup)?.childCount ?: 0) > 0

                else -> super.consumedTouchEvent(playerUiState, viewGetter)
            }
        }
    }

    override fun bindPlayer(player: PlayerInterface.PlayerBehavior?, clearSurface: Boolean) {
        super.bindPlayer(player, clearSurface)

        // This runs after the base binding, so every bind, a rebind included, ends with the volume
        // at 0.
        setPlayerVolume(0f)
    }

    override fun getBackgroundPausePolicy(): ParentLifecycleMonitor.BackgroundPausePolicy {
        return ParentLifecycleMonitor.BackgroundPausePolicy.STOP
    }

    override fun getPlayView(): View? {
        return null
    }

    override fun getIdleView(): View? {
        val view = LayoutInflater.from(context).inflate(R.layout.view_player_type_a_middle_play_button, null)
        // Playback starts at 0 rather than at a saved position. The stop view below uses the same
        // layout and the same action.
        view.findViewById<View>(R.id.play_btn).setOnClickListener { playVideo(0L, true) }

        return view
    }

    override fun getPauseView(): View? {
        return null
    }

    override fun getStopView(): View? {
        val view = LayoutInflater.from(context).inflate(R.layout.view_player_type_a_middle_play_button, null)
        view.findViewById<View>(R.id.play_btn).setOnClickListener { playVideo(0L, true) }

        return view
    }

    override fun getBufferingView(): View? {
        return null
    }

    override fun getErrorView(): View? {
        return null
    }

    override fun getConsumeTouchEventCondition(): ConsumeTouchEventCondition {
        return consumeTouchEventCondition
    }

    override fun getPlayingTimeInfo(callback:(playingTimeMs: Long?) -> Unit) {
        // Reports null when no player is bound. The callback is called before this method returns.
        callback(getPlayer()?.getPlayerCurrentPosition())
    }

    override fun getDurationTimeInfo(callback:(durationMs: Long?) -> Unit) {
        callback(getPlayer()?.getPlayerDuration())
    }
}
