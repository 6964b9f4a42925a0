/*
 * Shows a live text readout of player state, formats and progress when the debug-info setting is
 * on. init picks a helper by player type. A CommonExoPlayer gets a media3 DebugTextViewHelper
 * subclass, and an IVS Player gets a helper that refreshes on player events and once a second.
 * Helpers run only while the view is attached. Detaching stops and clears the helper, so output
 * resumes only after init is called again.
 */
package com.velbenor.common.video.view.debug

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.OptIn
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.media3.common.Format
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.util.DebugTextViewHelper
import com.amazonaws.ivs.player.Cue
import com.amazonaws.ivs.player.Player
import com.amazonaws.ivs.player.PlayerException
import com.amazonaws.ivs.player.Quality
import com.velbenor.AppResources
import com.velbenor.cjmall.common.player.player.CommonExoPlayer
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.extention.setStyle
import com.velbenor.common.player.playerinterface.PlayerInterface

class PlayerDebugView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = -1
) : AppCompatTextView(context, attrs, defStyle) {

    /**
     * init stops the previous helper before replacing it, and detaching stops and clears it.
     */
    private var playerDebugTextViewHelper: DebugTextViewHelperImpl? = null

    init {
        setBackgroundColor(ContextCompat.getColor(context, AppResources.color.black_a10))
        setTextColor(Color.WHITE)
        setStyle(this, AppResources.style.t1)
    }


    @OptIn(markerClass = [UnstableApi::class])
    fun init(player: PlayerInterface.PlayerBehavior?, playerId: String) {

        // When the setting is off, the view hides itself and returns without stopping or clearing
        // any existing helper.
        val useDisplayDebugInfo = DebugUtil.getUseDisplayDebugInfo(context)
        this.visibility = if (useDisplayDebugInfo) VISIBLE else GONE
        if (!useDisplayDebugInfo) {
            return
        }

        // The old helper is stopped first so its listener and scheduled refresh stop writing into
        // this view once it is replaced.
        playerDebugTextViewHelper?.stop()

        playerDebugTextViewHelper = null

        // If the wrapped ExoPlayer is null, init returns with no helper, leaving the view visible
        // but frozen.
        if (player is CommonExoPlayer) {
            player.getPlayer()?.let {
                playerDebugTextViewHelper = ExoDebugTextViewHelper(it, playerId, this)
            } ?: kotlin.run {
                return
            }
        } else if (player is Player) {
            playerDebugTextViewHelper = IvsDebugTextViewHelper(player, playerId, this)
        }

        // When not yet attached, onAttachedToWindow starts the helper later.
        if (isAttachedToWindow){
            playerDebugTextViewHelper?.start()
        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        playerDebugTextViewHelper?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        playerDebugTextViewHelper?.stop()

        playerDebugTextViewHelper = null
    }

    /**
     * Shared start/stop contract so the view can drive both the media3 helper, which already has
     * these methods, and the IVS helper.
     */
    private interface DebugTextViewHelperImpl {

        fun start()

        fun stop()
    }


    /**
     * Reuses media3's self-refreshing DebugTextViewHelper and overrides its string builders to add
     * the player type, player id and progress.
     */
    @OptIn(markerClass = [UnstableApi::class])
    private class ExoDebugTextViewHelper(
            private val player: ExoPlayer,
            val playerId: String,
            textView: TextView,
    ) : DebugTextViewHelper(player, textView), DebugTextViewHelperImpl {

        override fun getAudioString(): String {
            var audioString = ""

            val audioFormat = player.audioFormat
            val audioDecoderCounters = player.audioDecoderCounters

            // Returns an empty line unless both the audio format and the audio decoder counters
            // are available.
            if (audioFormat != null && audioDecoderCounters != null) {
                audioString =
                        "\nAudio(${audioFormat.sampleMimeType}, hz:${audioFormat.sampleRate}, ch:${audioFormat.channelCount}, volume:${player.volume})"
            }

            return audioString
        }

        override fun getDebugString(): String {
            // The base text is assembled from the overridden state, video and audio strings; this
            // adds a header, the id and progress around it.
            return "Player : EXO\n" + super.getDebugString() + "\nplayer Id:$playerId\n" + getVideoProgress()
        }

        private fun getVideoProgress(): String {
            // Clamped at zero so unset or negative values, such as an unknown duration, show as
            // 0:00:00.
            val currentPosition = Math.max(0L, player.currentPosition)
            val duration = Math.max(0L, player.duration)
            return "\nProgress : ${formatMillis(currentPosition)}~${formatMillis(duration)}"
        }

        override fun getPlayerStateString(): String {
            var text = when (player.playbackState) {
                androidx.media3.common.Player.STATE_BUFFERING -> "buffering"
                androidx.media3.common.Player.STATE_ENDED -> "ended"
                androidx.media3.common.Player.STATE_IDLE -> "idle"
                // READY is split by playWhenReady: "playing" when playback will advance, "ready"
                // when paused.
                androidx.media3.common.Player.STATE_READY -> {
                    if (player.playWhenReady) {
                        "playing"
                    } else {
                        "ready"
                    }
                }

                else -> "unknown"
            }
            return "playbackState(${text})"
        }

        override fun getVideoString(): String {
            var videoString = ""

            val videoFormat = player.videoFormat
            val videoDecoderCounters = player.videoDecoderCounters

            // Same rule as audio: empty until both the video format and the decoder counters
            // exist.
            if (videoFormat != null && videoDecoderCounters != null) {
                videoString =
                        "\nVideo(${videoFormat.sampleMimeType}, size:${videoFormat.width}x${videoFormat.height}, rotation:${videoFormat.rotationDegrees})"
            }

            return videoString
        }

        @SuppressLint("DefaultLocale")
        private fun formatMillis(millis: Long): String {
            // Example: 3,725,000 ms gives 1 hour, then 125,000 ms left over, which is 2 minutes,
            // then 5 seconds, printed as 1:02:05; hours are unpadded and not capped.
            val hours = millis / (1000 * 60 * 60)
            val minutes = (millis % (1000 * 60 * 60)) / (1000 * 60)
            val seconds = (millis % (1000 * 60)) / 1000
            return String.format("%d:%02d:%02d", hours, minutes, seconds)
        }

    }

    /**
     * Builds the readout itself for an IVS Player, refreshing on listener events and by re-posting
     * a Runnable on the text view.
     */
    private class IvsDebugTextViewHelper(
            private val player: Player,
            val playerId: String,
            private val textView: TextView,
    ) : DebugTextViewHelperImpl {

        /**
         * Delay in milliseconds between periodic refreshes.
         */
        private val REFRESH_INTERVAL_MS = 1000

        /**
         * Guards start and stop so repeated calls neither add the listener twice nor remove one
         * that was never added.
         */
        private var started = false

        /**
         * A single object is both the player listener and the posted Runnable, so removing it from
         * both ends all updates.
         */
        private val updater = Updater()

        override fun start() {
            if (started) {
                return
            }
            started = true

            player.addListener(updater)
            // Renders at once and schedules the first periodic refresh.
            updateAndPost()
        }

        override fun stop() {
            if (!started) {
                return
            }
            started = false

            player.removeListener(updater)
            // Removing the pending Runnable ends the loop; without this, updateAndPost would keep
            // re-posting itself after stop.
            textView.removeCallbacks(updater)

        }

        private fun getDebugString(): String {
            // Every section begins with its own newline, so the "Player : IVS" header stays alone
            // on the first line.
            return "Player : IVS" + getPlayerStateString() +
                    getVideoString() + getAudioString() + "\nPlayer Id: $playerId" +
                    getVideoProgress()
        }

        private fun getPlayerStateString(): String {
            // The when is used as an expression with no else, so it must cover every Player.State
            // value to compile.
            val text = when (player.state) {
                Player.State.IDLE -> "idle"
                Player.State.BUFFERING -> "buffering"
                Player.State.PLAYING -> "playing"
                Player.State.READY ->  "ready"
                Player.State.ENDED -> "ended"
            }

            return "\nplaybackState(${text})"
        }

        private fun getVideoString(): String {
            val quality = player.quality

            val videoName = quality.name
            val videoWidth = quality.width
            val videoHeight = quality.height
            val isAutoMode = player.isAutoQualityMode

            return "\nVideo(AutoQualityMode: $isAutoMode Name: $videoName, Resolution:${videoWidth}x${videoHeight})"
        }

        private fun getAudioString(): String {
            val isAudioMute = player.isMuted

            return "\nSound(IsMute:${isAudioMute})"
        }

        private fun getVideoProgress(): String {
            val position = Math.max(0L, player.position)
            val bufferedPosition = Math.max(0L, player.bufferedPosition)
            // The right side is the buffered position, not the duration as in the Exo readout.
            return "\nProgress : ${formatMillis(position)}~${formatMillis(bufferedPosition)}"
        }

        private fun updateAndPost() {
            textView.text = getDebugString()
            // Removing before posting keeps at most one refresh pending, and each listener event
            // pushes the next timed refresh a full interval later.
            textView.removeCallbacks(updater)
            textView.postDelayed(updater, REFRESH_INTERVAL_MS.toLong())
        }

        private inner class Updater : Player.Listener(), Runnable {
            /**
             * Cue events are ignored and do not refresh the text.
             */
            override fun onCue(cue: Cue) {
            }

            override fun onDurationChanged(durationMs: Long) {
                updateAndPost()
            }

            override fun onError(exception: PlayerException) {
                updateAndPost()
            }

            override fun onQualityChanged(quality: Quality) {
                updateAndPost()
            }

            override fun onRebuffering() {
                updateAndPost()
            }

            override fun onSeekCompleted(position: Long) {
                updateAndPost()
            }

            override fun onStateChanged(state: Player.State) {
                updateAndPost()
            }

            override fun onVideoSizeChanged(width: Int, height: Int) {

                updateAndPost()
            }

            /**
             * Timer tick: refreshes and re-posts, forming the loop that runs until stop removes
             * the callback.
             */
            override fun run() {
                updateAndPost()
            }
        }

        @SuppressLint("DefaultLocale")
        private fun formatMillis(millis: Long): String {
            // Seconds are truncated, not rounded: 59,999 ms prints as 0:00:59.
            val hours = millis / (1000 * 60 * 60)
            val minutes = (millis % (1000 * 60 * 60)) / (1000 * 60)
            val seconds = (millis % (1000 * 60)) / 1000
            return String.format("%d:%02d:%02d", hours, minutes, seconds)
        }


    }
}
