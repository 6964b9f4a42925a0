package com.velbenor.common.video.view.monitor

import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.AudioManager.OnAudioFocusChangeListener
import android.os.Build
import android.os.SystemClock
import android.view.View
import androidx.annotation.RequiresApi
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.common.video.view.base.PlaybackHandler
import com.velbenor.common.video.view.interfaces.PlayerMonitor

/**
 * 어디의 audio를 따를지
 */
class AudioFocusMonitor(private val playerView: View) : PlayerMonitor {
    /**
     * Null until startMonitor runs and again after stopMonitor; requests made then do nothing.
     */
    private var audioManager: AudioManager? = null
    private var focusRequest: AudioFocusRequest? = null

    /**
     * True from stopMonitor, which gives up focus, until the next request. The owner then asks
     * again even when its volume has not changed.
     */
    var isFocusAbandoned = false
        private set

    /**
     * Callbacks within 300 ms of the last request from any monitor are ignored. Focus changes
     * caused by that request then do not duck or pause the player.
     */
    private val focusChangeListener = OnAudioFocusChangeListener { focusChange ->
        // 일반 포커스 요청일 때, 딜레이 고려
        if (SystemClock.elapsedRealtime() - AudioFocusSession.lastRequestTime < 300) {
            return@OnAudioFocusChangeListener
        }
        val behavior = playerView as? PlaybackHandler
        when (focusChange) {
            // When asked to duck, playback continues at 20% volume instead of pausing.
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                behavior?.setPlayerVolume(0.2f)
            }

            AudioManager.AUDIOFOCUS_LOSS,
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                behavior?.handleFocusLoss()
            }

            // Regaining focus restores full volume, including after a duck.
            AudioManager.AUDIOFOCUS_GAIN -> {
                behavior?.setPlayerVolume(1f)
            }
        }
    }

    private fun requestAudioFocusLegacy() {
        audioManager?.requestAudioFocus(
            focusChangeListener,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN
        )
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun requestAudioFocusOred() {
        // Built once and reused, so every request carries the same listener and attributes.
        if (focusRequest == null) {
            focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setOnAudioFocusChangeListener(focusChangeListener)
                .setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)                  // 재생 컨텐츠 용도
                        .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                        .build()
                )
                .setAcceptsDelayedFocusGain(true)
                .setWillPauseWhenDucked(false)
                .build()
        }
        focusRequest?.also {
            audioManager?.requestAudioFocus(it)
        }
    }

    fun requestAudioFocus() {
        // Without an AudioManager nothing is requested, so given-up focus stays marked.
        if (audioManager != null) isFocusAbandoned = false
        // Set before requesting so that callbacks from this request fall inside the 300 ms window.
        AudioFocusSession.lastRequestTime = SystemClock.elapsedRealtime()
        val playerView = playerView as? PlaybackHandler
        AudioFocusSession.currentPlayerId = playerView?.getPlayerId()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requestAudioFocusOred()
        } else {
            requestAudioFocusLegacy()
        }
    }

    override fun startMonitor() {
        /* 오디오 포커스 요청을 담당하는 객체 AudioManager를 생성 */
        audioManager =
            CJmallApplication.getInstance().getSystemService(AudioManager::class.java)
        // Focus given up by stopMonitor is asked for again when the player still plays with sound,
        // as after a PiP view's popPlayer() and reattach.
        val behavior = playerView as? PlaybackHandler
        if (behavior != null && behavior.isPlaying() && behavior.getPlayerVolume() > 0f) {
            requestAudioFocus()
        }
    }

    override fun stopMonitor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            focusRequest?.also {
                audioManager?.abandonAudioFocusRequest(it)
            }
        } else {
            audioManager?.abandonAudioFocus(focusChangeListener)
        }
        isFocusAbandoned = true
        audioManager = null
    }

    /**
     * Shared by every monitor instance, so the most recent request from any player sets the
     * window.
     */
    private object AudioFocusSession {
        var lastRequestTime = 0L
        var currentPlayerId: Int? = null
    }
}
