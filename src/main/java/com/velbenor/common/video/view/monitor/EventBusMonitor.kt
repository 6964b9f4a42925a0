/*
 * Turns app-wide event-bus messages into playback commands on the player view it watches.
 * startMonitor registers one listener for six action strings, and onMessage sends each action to a
 * private handler. Each handler casts the view to PlaybackHandler and does nothing when the cast
 * fails. Play and pause messages act only when their hash matches the hash of the fragment holding
 * the view. Call events pause or resume playback, and mute and PiP events silence players. The
 * background policy chosen at construction decides whether a play message resumes from the saved
 * time or restarts from 0.
 */
package com.velbenor.common.video.view.monitor

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.velbenor.cjmall.eventbus.EventBusData
import com.velbenor.cjmall.eventbus.EventBusManager
import com.velbenor.cjmall.extention.findFragmentOrNull
import com.velbenor.common.util.OShoppingLog
import com.velbenor.common.video.view.base.PlaybackHandler
import com.velbenor.common.video.view.interfaces.PlayerMonitor

class EventBusMonitor(
    private val playerView: View,
    private val backgroundPausePolicy: ParentLifecycleMonitor.BackgroundPausePolicy,
) : PlayerMonitor {
    /**
     * Passed to register as the actions to receive; each one has a branch in onMessage.
     */
    private val monitorStateList = listOf(
        "action_mute_video",
        "action_pip_video_start",
        "action_video_pause",
        "action_video_play",
        "phoneCallRinging",
        "phoneCallIdle"
    )

    private val mCommonVideoBroadcastReceiver =
        object : EventBusManager.OnEventBusListener {
            override fun onMessage(event: EventBusData) {
                // Messages without an intent are dropped, so every handler needs an intent to run,
                // even the ones that read no extras.
                val intent = event.intent ?: return

                when (event.action) {
                    "action_mute_video" -> {
                        // A missing extra yields 0, which onPlayerUnMuted then compares with the
                        // player id as the one player to leave audible.
                        val parentHashCode: Int =
                            intent.getIntExtra("release_except_player_id", 0)
                        onPlayerUnMuted(parentHashCode)
                    }

                    "action_video_play" -> {
                        // With the extra absent, the default -1 is compared with the fragment hash
                        // in onStartVideo, so the message normally does nothing.
                        val parentHashCode: Int =
                            intent.getIntExtra("extra_parent_fragment_hashcode", -1)
                        onStartVideo(parentHashCode)
                    }

                    "action_video_pause" -> {
                        val parentHashCode: Int =
                            intent.getIntExtra("extra_parent_fragment_hashcode", -1)
                        onPauseVideo(parentHashCode)
                    }

                    "action_pip_video_start" -> {
                        onPipVideoPlay()
                    }

                    "phoneCallRinging" -> {
                        onPhoneCallRinging()
                    }

                    "phoneCallIdle" -> {
                        onPhoneCallIdle()
                    }

                    else -> {}
                }
            }
        }

    private fun onPauseVideo(parentHashCode: Int) {
        // A view outside any fragment gives null, which never equals the Int, so such players
        // ignore pause messages; a match calls stopVideo, not pauseVideo.
        if (playerView.findFragmentOrNull()?.hashCode() == parentHashCode) {
            (playerView as? PlaybackHandler)?.stopVideo()
        }
    }

    /**
     * 전화끊기
     */
    private fun onPhoneCallIdle() {
        val state = playerView.findViewTreeLifecycleOwner()?.lifecycle?.currentState
        // Resumes after a call only while the view's lifecycle owner is RESUMED; with no owner the
        // state is null, and the player stays paused.
        if (state != Lifecycle.State.RESUMED) return

        val playerView = playerView as? PlaybackHandler
        // Playback restarts from the time the callback reports, or from 0 when it reports null.
        playerView?.getPlayingTimeInfo { findTime ->
            playerView.playVideo(findTime ?: 0L, false)
        }
    }

    /**
     * 전화오기
     */
    private fun onPhoneCallRinging() {
        (playerView as? PlaybackHandler)?.pauseVideo()
    }

    /**
     * pip
     */
    private fun onPipVideoPlay() {
        // PIP 재생 시 음소거
        val playerView = playerView as? PlaybackHandler
        // Mutes only a player that still has sound, so an already silent player gets no
        // updateAudioMute call.
        if (playerView != null && playerView.getPlayerVolume() != 0f) {
            playerView.updateAudioMute(true)
        }
    }

    /**
     * mute
     */
    private fun onPlayerUnMuted(playerId: Int) {
        val playerView = playerView as? PlaybackHandler
        // Only a playing player is changed, and a paused one keeps its volume. Example: with
        // release id 42, a playing player with id 7 drops to volume 0, while player 42 keeps its
        // sound.
        if (playerView?.isPlaying() == true) {
            OShoppingLog.DEBUG_LOG(
                "EventBusMonitor",
                "onPlayerUnMuted($playerId), playerView:${playerView.getPlayerId()}"
            )

            // 제외 대상 플레이어가 아니면 음소거
            if (playerView.getPlayerId() != playerId) {
                playerView.setPlayerVolume(0f)
            }
        }
    }

    /**
     * start video
     */
    private fun onStartVideo(parentHashCode: Int) {
        // Ignores play requests aimed at another fragment, or sent without a target hash.
        if (playerView.findFragmentOrNull()?.hashCode() != parentHashCode) return

        val playerBehavior = playerView as? PlaybackHandler ?: return

        // Matches ParentLifecycleMonitor.onResume: PAUSE resumes from the reported time, and STOP
        // starts over from 0.
        when (backgroundPausePolicy) {
            ParentLifecycleMonitor.BackgroundPausePolicy.PAUSE -> {
                playerBehavior.getPlayingTimeInfo { _recentTime ->
                    val recentTime = _recentTime ?: 0L
                    playerBehavior.playVideo(recentTime, false)
                }
            }

            ParentLifecycleMonitor.BackgroundPausePolicy.STOP -> {
                playerBehavior.playVideo(0, false)
            }
        }
    }

    override fun startMonitor() {
        // Unregisters first, so a repeated startMonitor call starts from no registration before
        // registering again.
        stopMonitor()

        // Broadcast Regist
        EventBusManager.getInstance().register(mCommonVideoBroadcastReceiver, monitorStateList)
    }

    /**
     * Also called by startMonitor, so it runs even when nothing is registered yet.
     */
    override fun stopMonitor() {
        // Broadcast UnRegist
        EventBusManager.getInstance().unregister(mCommonVideoBroadcastReceiver)
    }
}
