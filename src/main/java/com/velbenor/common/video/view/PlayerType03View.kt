/*
 * Configures a video player view that supplies no child view for any state and uses the base touch
 * rule unchanged. Binding a player sets the volume to 0. Mute changes reported to onVolumeMuted go
 * through the base handling first and are then passed on to one optional listener.
 */
package com.velbenor.common.video.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.velbenor.common.player.playerinterface.PlayerInterface
import com.velbenor.common.video.view.base.BasePlayerTypeView
import com.velbenor.common.video.view.condition.ConsumeTouchEventCondition
import com.velbenor.common.video.view.monitor.ParentLifecycleMonitor

class PlayerType03View : BasePlayerTypeView {
    constructor(context: Context) : this(context, null, -1)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, -1)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView()
    }

    /**
     * A plain ConsumeTouchEventCondition with no override, so the base rule decides every state.
     */
    private val consumeTouchEventCondition = ConsumeTouchEventCondition()

    override fun bindPlayer(player: PlayerInterface.PlayerBehavior?, clearSurface: Boolean) {
        super.bindPlayer(player, clearSurface)

        // Runs after the base binding on every bind, so a newly bound player starts with volume 0.
        setPlayerVolume(0f)
    }

    override fun getBackgroundPausePolicy(): ParentLifecycleMonitor.BackgroundPausePolicy {
        return ParentLifecycleMonitor.BackgroundPausePolicy.STOP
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

    override fun getIdleView(): View? {
        return null
    }

    override fun getPauseView(): View? {
        return null
    }

    override fun getPlayView(): View? {
        return null
    }

    override fun getStopView(): View? {
        return null
    }

    override fun getPlayingTimeInfo(callback:(playingTimeMs: Long?) -> Unit) {
        callback(getPlayer()?.getPlayerCurrentPosition())
    }

    override fun getDurationTimeInfo(callback:(durationMs: Long?) -> Unit) {
        callback(getPlayer()?.getPlayerDuration())
    }

    override fun onVolumeMuted(mute: Boolean) {
        super.onVolumeMuted(mute)

        // Nothing is reported until setMuteChangeListener has been called.
        muteChangeListener?.invoke(mute)
    }

    private var muteChangeListener: ((Boolean) -> Unit)? = null

    /**
     * Holds a single listener. Each call replaces the previous one, and no method clears it back
     * to null.
     */
    fun setMuteChangeListener(listener:(Boolean) -> Unit) {
        muteChangeListener = listener
    }
}
