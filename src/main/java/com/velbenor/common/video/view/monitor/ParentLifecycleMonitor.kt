/*
 * Ties playback to the lifecycle owner found in the player view's tree. startMonitor adds this
 * monitor as an observer. onPause then pauses or stops the player, and onResume redraws the UI and
 * restarts playback. BackgroundPausePolicy decides whether the restart resumes from the saved time
 * (PAUSE) or from 0 (STOP). A view with no lifecycle owner is never observed.
 */
package com.velbenor.common.video.view.monitor

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.velbenor.common.video.view.base.PlaybackHandler
import com.velbenor.common.video.view.interfaces.PlayerMonitor
import com.velbenor.common.video.view.interfaces.PlayerUiRender

class ParentLifecycleMonitor(
    private val playerView: View, private val backgroundPausePolicy: BackgroundPausePolicy
) : DefaultLifecycleObserver, PlayerMonitor {

    /**
     * background 진입시 연속재생 여부
     */
    enum class BackgroundPausePolicy(val value: Int) {
        STOP(1), PAUSE(2);

        companion object {
            /**
             * Unknown values fall back to STOP: from(2) returns PAUSE, and from(3) returns STOP.
             */
            fun from(value: Int): BackgroundPausePolicy =
                BackgroundPausePolicy.entries.find { it.value == value } ?: STOP
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Drops the registration on destroy even when stopMonitor is never called.
        owner.lifecycle.removeObserver(this)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)

        (playerView as? PlaybackHandler)?.run {
            when (backgroundPausePolicy) {
                BackgroundPausePolicy.PAUSE -> {
                    pauseVideo()
                }

                BackgroundPausePolicy.STOP -> {
                    stopVideo()
                }
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        (playerView as? PlayerUiRender)?.redrawUi()

        // Posted so that playback starts on a later main-thread pass, after the redrawUi call
        // above.
        playerView.post {
            val behavior = playerView as? PlaybackHandler
            when (backgroundPausePolicy) {
                BackgroundPausePolicy.PAUSE -> {
                    behavior?.getPlayingTimeInfo { lastPlayingTime ->
                        behavior.playVideo(lastPlayingTime ?: 0, false)
                    }
                }

                BackgroundPausePolicy.STOP -> {
                    behavior?.playVideo(0, false)
                }
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun startMonitor() {
        stopMonitor()

        // Lifecycler regist
        val lifecycleOwner = playerView.findViewTreeLifecycleOwner() ?: return
        // LifecycleRegistry brings a new observer up to the current state, so adding while RESUMED
        // calls onResume at once and starts playback.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Does nothing when the view tree has no owner; an observer added under an earlier owner then
     * stays until that owner's onDestroy.
     */
    override fun stopMonitor() {
        // Lifecycler unregist
        val lifecycleOwner = playerView.findViewTreeLifecycleOwner() ?: return
        lifecycleOwner.lifecycle.removeObserver(this)
    }


}
