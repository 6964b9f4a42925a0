/*
 * Wraps an Amazon IVS Player created from the given Context and forwards the Player methods to it,
 * while also implementing the app's PlayerBehavior interface on top. The IVS listener registered
 * at construction pushes each state change into the playerState LiveData. An observer attached
 * forever turns those states into callbacks on the single CommonPlayerListener. The behavior
 * queries (ready, playing, paused, idle, stopped) read that LiveData value rather than the
 * delegate, with null meaning no media is set. playerPrepare loads a URL only when it differs from
 * the current one, and when the stream reaches READY the stored quality label is mapped onto the
 * available renditions.
 */
package com.velbenor.cjmall.common.player.player

import android.content.Context
import android.net.Uri
import android.view.Surface
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.amazonaws.ivs.player.Cue
import com.amazonaws.ivs.player.Player
import com.amazonaws.ivs.player.Player.LogLevel
import com.amazonaws.ivs.player.Player.NetworkRecoveryMode
import com.amazonaws.ivs.player.Player.State
import com.amazonaws.ivs.player.PlayerException
import com.amazonaws.ivs.player.Quality
import com.amazonaws.ivs.player.Statistics
import com.velbenor.cjmall.common.player.factory.CommonPlayerFactory
import com.velbenor.common.player.playerinterface.PlayerInterface
import com.velbenor.common.util.OShoppingLog
import com.velbenor.common.video.pool.PlayerPool
import java.nio.ByteBuffer

/**
 * IVS 플레이어 (AWS 제공하는 플레이어)
 */
class CommonIVSPlayer(context: Context): Player,
        PlayerInterface.PlayerBehavior {

    /**
     * The wrapped IVS player that the Player overrides further down forward to.
     */
    private val delegate: Player = Player.Factory.create(context)
    private var contentType: CommonPlayerFactory.ContentType = CommonPlayerFactory.ContentType.LIVE
    /**
     * URL of the loaded stream. playerPrepare compares against it to skip reloading the same
     * stream, and ENDED, a failed load or clearMediaItem set it to null so the next prepare loads
     * again.
     */
    private var videoUrl: String? = null
    /**
     * Label stored by setPlayerQuality and read only by selectVideoQuality when the player reaches
     * READY.
     */
    private var videoQuality: String? = null
    /**
     * Set at the end of playerPrepare and cleared by any state change, error or network loss, so
     * isBuffering reports true in the gap before the first state callback.
     */
    private var hasPlayRequested = false
    /**
     * Whether a size has been reported for the current load. It is reset just before each load so
     * that reaching PLAYING can fall back to the current quality's size.
     */
    private var appliedVideoSize = false
    private var width = 0
    private var height = 0

    companion object {
        private val TAG: String = CommonIVSPlayer::class.java.simpleName
        /**
         * Below two renditions no quality is chosen. At exactly two, only the SD and non-SD cases
         * are told apart, because index 2 would not exist.
         */
        private const val MIN_COUNT_OF_QUALITIES = 2
    }

    private var commonPlayerListener: PlayerInterface.CommonPlayerListener? = null

    /**
     * Null means nothing is loaded or the media was cleared. Every isPlayer* query reads this
     * value, not the delegate's state.
     */
    val playerState = MutableLiveData<State>()

    /**
     * BUFFERING reports false here. The only place that reports buffering as true is
     * onRebuffering.
     */
    private val ivsPlayerStateObserver = Observer<State?> { state ->
        when (state) {
            State.READY -> {
                commonPlayerListener?.onBufferingState(false)
                // Qualities are applied at READY because that is when this code first expects the
                // rendition list to be filled.
                selectVideoQuality()
            }

            State.BUFFERING -> {
                commonPlayerListener?.onBufferingState(false)
            }

            State.PLAYING -> {
                commonPlayerListener?.onPlayState()
            }

            State.IDLE -> {
                commonPlayerListener?.onPauseState()
            }

            State.ENDED -> {
                // Clearing the URL means a later playerPrepare with the same URL reloads the
                // stream instead of skipping the load.
                videoUrl = null
                commonPlayerListener?.onCompleteState()
            }
            else -> {
                commonPlayerListener?.onBufferingState(false)
            }
        }

    }

    init {
        // player listener 설정
        setPlayerListener()
        // Null is stored so isPlayerIdle holds until the first IVS state arrives. The null
        // dispatched here reaches the observer's else branch while no listener is set yet.
        playerState.observeForever(ivsPlayerStateObserver)
        playerState.value = null
    }

    /**
     * 비디오 퀄리티 선택 (자동으로 설정)
     */
    private fun selectVideoQuality() {
        // Auto mode is switched on first, so every early return below leaves adaptive quality in
        // charge.
        setAutoQualityMode(true)
        val videoQuality = videoQuality ?: return
        if (videoQuality.isNullOrEmpty() || videoQuality == "auto") return
        // With fewer than two renditions there is nothing to choose between.
        if (qualities.isEmpty() || qualities.size < MIN_COUNT_OF_QUALITIES) return

        // Names such as "1080p" become 1080 and are sorted highest first. A name that is not all
        // digits once "p" is removed makes toInt throw.
        val sortedQualities = qualities.sortedByDescending {
            it.name.replace("p", "").toInt()
        }

        // Example: with 1080p and 720p, "SD" picks 720p and any other label picks 1080p. With
        // 1080p, 720p, 480p and 360p, "FHD", "HD" and "SD" pick 1080p, 720p and 480p, and an
        // unknown label returns while auto mode stays on.
        val quality = if (sortedQualities.size == MIN_COUNT_OF_QUALITIES) {
            when (videoQuality) {
                "SD" -> sortedQualities[1]
                else -> sortedQualities[0]
            }
        } else {
            when (videoQuality) {
                "FHD" -> sortedQualities[0]
                "HD" -> sortedQualities[1]
                "SD" -> sortedQualities[2]
                else -> return
            }
        }

        setQuality(quality)
    }

    private fun setPlayRequested(isPlayRequested: Boolean) {
        hasPlayRequested = isPlayRequested
    }

    private fun setPlayerListener() {
        addListener(object : Player.Listener() {
            override fun onStateChanged(state: State) {
                // Any state change ends the pending play request that isBuffering reports.
                setPlayRequested(false)
                playerState.value = state

                // 크기 콜백 없이 PLAYING 이 되면 현재 quality 의 크기로 적용
                if (!appliedVideoSize && state == State.PLAYING) {
                    // Uses the delegate's current quality size so the listener gets dimensions
                    // even when IVS sent no size callback for this load.
                    onVideoSizeChanged(quality.width, quality.height)
                }
            }

            override fun onVideoSizeChanged(width: Int, height: Int) {
                // Every size report also fires onRenderedFirstFrame, so listeners may get it more
                // than once per load.
                appliedVideoSize = true
                this@CommonIVSPlayer.width = width
                this@CommonIVSPlayer.height = height
                commonPlayerListener?.onVideoSizeChanged(width, height)
                commonPlayerListener?.onRenderedFirstFrame()
            }

            override fun onAnalyticsEvent(eventName: String, description: String) {
                super.onAnalyticsEvent(eventName, description)
            }

            override fun onError(playerException: PlayerException) {
                setPlayRequested(false)
                OShoppingLog.e(TAG, "[Player] Error happened: ${playerException.errorType} ${playerException.errorMessage}")
                // IVS errors are passed on with the exception. Network loss below is passed on
                // with null instead.
                commonPlayerListener?.onErrorState(PlayerInterface.VideoErrorType.PLAYER_CALLBACK_ERROR, playerException)
            }

            override fun onCue(cue: Cue) {
            }

            override fun onNetworkUnavailable() {
                super.onNetworkUnavailable()
                setPlayRequested(false)
                OShoppingLog.e(TAG, "[Player] onNetworkUnavailable")
                commonPlayerListener?.onErrorState(PlayerInterface.VideoErrorType.PLAYER_NETWORK_ERROR, null)
           }

            override fun onRebuffering() {
                // Mid-playback stalls are the only path that tells the listener buffering is true.
                commonPlayerListener?.onBufferingState(true)
            }

            override fun onDurationChanged(duration: Long) {
            }

            override fun onSeekCompleted(position: Long) {
            }

            override fun onQualityChanged(quality: Quality) {
            }

            // Metadata is handed to super and each type branch is empty, so no payload reaches the
            // app listener.
            override fun onMetadata(type: String, data: ByteBuffer) {
                super.onMetadata(type, data)
               when(type) {
                    "text/json" -> {
                    }
                    "text/plain" -> {
                    }
                    else -> {
                    }
                }
            }
        })
    }

    override fun getContentType(): CommonPlayerFactory.ContentType = contentType

    /**
     * Reports only 0 or 1 based on mute, not the delegate's actual volume level.
     */
    override fun getPlayerVolume(): Float = if (this.isMuted()) 0f else 1f

    /**
     * Exact complement of isPlayerReady, so null, BUFFERING and ENDED all count as stopped.
     */
    override fun isPlayerStop(): Boolean = (playerState.value != State.READY && playerState.value != State.PLAYING && playerState.value != State.IDLE)

    override fun isPlayerReady(): Boolean = (playerState.value == State.READY || playerState.value == State.PLAYING || playerState.value == State.IDLE)

    override fun isPlayerPlaying(): Boolean = (playerState.value == State.PLAYING)

    /**
     * IDLE is treated as paused, matching the observer's onPauseState for that state.
     */
    override fun isPlayerPause(): Boolean = (playerState.value == State.IDLE)

    override fun isPlayerIdle(): Boolean = (playerState.value == null)

    /**
     * True during IVS buffering and also between playerPrepare and the next state callback.
     */
    override fun isBuffering(): Boolean = (playerState.value == State.BUFFERING) || hasPlayRequested

    override fun isPlayerEnded(): Boolean = (playerState.value == State.ENDED)

    override fun getPlayerType(): CommonPlayerFactory.PlayerType = CommonPlayerFactory.PlayerType.IVS

    override fun isPlayerMuted(): Boolean = isMuted()

    override fun getPlayerCurrentPosition(): Long = position

    override fun getPlayerDuration(): Long = duration

    override fun getPlayerVideoWidth(): Int = width

    override fun getPlayerVideoHeight(): Int = height

    override fun getPlayerCurrentVideoUrl(): String? = videoUrl

    override fun setContentType(contentType: CommonPlayerFactory.ContentType) {
        this.contentType = contentType
    }

    /**
     * The media item is the URL string itself, or null when nothing is loaded.
     */
    override fun getCurrentMediaItem(): Any? {
        return videoUrl
    }

    override fun setPlayerVolume(volume: Float) {
        this.volume = volume
        // Volume and mute are both set, so 0.5 plays unmuted at half volume and 0 or below mutes.
        this.isMuted = volume <= 0f
    }

    override fun setCommonPlayerListener(commonPlayerListener: PlayerInterface.CommonPlayerListener?) {
        this.commonPlayerListener = commonPlayerListener
    }

    override fun removeCommonPlayerListener() {
        commonPlayerListener = null
    }

    override fun clearVideoSurface() {
        setSurface(null)
    }

    override fun setPlayerSurface(surface: Surface?) {
        setSurface(surface)
    }

    /**
     * A null or empty URL fails at once with FAIL_TO_LOAD_URL and changes no state.
     */
    override fun playerPrepare(videoUrl: String?, isPlayAfterPrepare: Boolean, startPosition: Long) {
        if (videoUrl.isNullOrEmpty()) {
            commonPlayerListener?.onErrorState(PlayerInterface.VideoErrorType.FAIL_TO_LOAD_URL, null)
            return
        }

        // For the URL already loaded, only the seek and play steps below run.
        if (this.videoUrl != videoUrl) {
            this.videoUrl = videoUrl

            try {
                appliedVideoSize = false
                this.load(Uri.parse(videoUrl))
            } catch (e: Exception) {
                e.printStackTrace()
                this.videoUrl = null
                commonPlayerListener?.onErrorState(PlayerInterface.VideoErrorType.FAIL_TO_LOAD_URL, e)
                return
            }
        }

        // -1 or below means no seek, while 0 seeks to the start.
        if (startPosition > -1L) {
            playerSeekTo(startPosition)
        }

        if (isPlayAfterPrepare) {
            play()
        }

        // Set even when isPlayAfterPrepare is false, so isBuffering stays true until IVS reports a
        // state.
        setPlayRequested(true)
    }

    override fun playerStart(startPosition: Long) {
        if (startPosition > -1L) {
            playerSeekTo(startPosition)
        }

        play()
    }

    override fun playerPause() {
        pause()
    }

    /**
     * Stop only pauses, keeping the loaded URL and surface.
     */
    override fun playerStop() {
        playerPause()
    }

    override fun playerReplay() {
        seekTo(0)

        play()
    }

    override fun playerSeekTo(playPosition: Long) {
        seekTo(playPosition)
    }

    override fun playerRelease() {
        // Pooled players go back to the pool; the rest release the IVS delegate.
        if (PlayerPool.instance.isPlayerInPool(this)) {
            PlayerPool.instance.releasePlayer(this)
        } else {
            release()
        }
    }

    /**
     * Resets only this wrapper's state, not the delegate. Setting null sends the observer to its
     * else branch, which reports buffering false.
     */
    override fun clearMediaItem() {
        videoUrl = null
        setPlayRequested(false)
        playerState.value = null
    }

    /**
     * The init block registers its listener through this method, so it reaches the delegate
     * directly.
     */
    override fun addListener(listener: Player.Listener) {
        delegate.addListener(listener)
    }

    override fun changeVideoSpeed(videoSpeed: Float) {
        // unsupported
    }

    /**
     * Speed is fixed at 1 because changeVideoSpeed does nothing.
     */
    override fun currentVideoSpeed(): Float {
        return 1f
    }

    override fun getAudioSessionId(): Int {
        return delegate.audioSessionId
    }

    override fun getAverageBitrate(): Long {
        return delegate.averageBitrate
    }

    override fun getBandwidthEstimate(): Long {
        return delegate.bandwidthEstimate
    }

    override fun getBufferedPosition(): Long {
        return delegate.bufferedPosition
    }

    override fun getChannelMetadata(): Array<String> {
        return delegate.channelMetadata
    }

    override fun getDuration(): Long {
        return delegate.getDuration()
    }

    override fun getLiveLatency(): Long {
        return delegate.liveLatency
    }

    override fun getPath(): String? {
        return delegate.path
    }

    override fun getPlaybackRate(): Float {
        return delegate.playbackRate
    }

    override fun getPosition(): Long {
        return delegate.position
    }

    override fun getQualities(): MutableSet<Quality> {
        return delegate.qualities
    }

    override fun getQuality(): Quality {
        return delegate.quality
    }

    override fun getSessionId(): String {
        return delegate.sessionId
    }

    override fun getState(): State {
        return delegate.state
    }

    override fun getStatistics(): Statistics {
        return delegate.statistics
    }

    override fun getSyncTime(): Long {
        return delegate.syncTime
    }

    override fun getVersion(): String {
        return delegate.version
    }

    override fun getVolume(): Float {
        return delegate.volume
    }

    override fun isAutoQualityMode(): Boolean {
        return delegate.isAutoQualityMode
    }

    override fun isMuted(): Boolean {
        return delegate.isMuted
    }

    override fun load(uri: Uri) {
        delegate.load(uri)
    }

    override fun load(uri: Uri, mediaType: String) {
        delegate.load(uri, mediaType)
    }

    override fun pause() {
        delegate.pause()
    }

    override fun play() {
        delegate.play()
    }

    override fun release() {
        delegate.release()
    }

    override fun removeListener(listener: Player.Listener) {
        delegate.removeListener(listener)
    }

    override fun seekTo(playPosition: Long) {
        delegate.seekTo(playPosition)
    }

    override fun setAutoInitialBitrate(px: Int) {
        delegate.setAutoInitialBitrate(px)
    }

    override fun setAutoMaxBitrate(px: Int) {
        delegate.setAutoMaxBitrate(px)
    }

    override fun setAutoMaxQuality(quality: Quality) {
        delegate.setAutoMaxQuality(quality)
    }

    override fun setAutoMaxVideoSize(width: Int, height: Int) {
        delegate.setAutoMaxVideoSize(width, height)
    }

    override fun setAutoQualityMode(autoQualityMode: Boolean) {
        delegate.setAutoQualityMode(autoQualityMode)
    }

    override fun setInitialBufferDuration(px: Long) {
        delegate.setInitialBufferDuration(px)
    }

    override fun setLooping(loop: Boolean) {
        delegate.setLooping(loop)
    }

    override fun setMuted(muted: Boolean) {
        delegate.setMuted(muted)
    }

    override fun setNetworkRecoveryMode(networkRecoveryMode: NetworkRecoveryMode?) {
        delegate.setNetworkRecoveryMode(networkRecoveryMode)
    }

    override fun setOrigin(origin: String) {
        delegate.setOrigin(origin)
    }

    override fun setPlaybackRate(rate: Float) {
        delegate.setPlaybackRate(rate)
    }

    override fun setRepeatMode(repeat: Boolean) {

    }

    override fun setSurface(surface: Surface?) {
        delegate.setSurface(surface)
    }

    /**
     * Changes only the level and leaves mute as it is, unlike setPlayerVolume.
     */
    override fun setVolume(volume: Float) {
        delegate.volume = volume
    }

    override fun setQuality(quality: Quality) {
        delegate.setQuality(quality)
    }

    override fun setQuality(quality: Quality, userSelected: Boolean) {
        delegate.setQuality(quality, userSelected)
    }

    override fun setLiveLowLatencyEnabled(enabled: Boolean) {
        delegate.setLiveLowLatencyEnabled(enabled)
    }

    override fun isLiveLowLatency(): Boolean {
        return delegate.isLiveLowLatency
    }

    /**
     * The label is only stored here. It takes effect at the next READY state through
     * selectVideoQuality.
     */
    override fun setPlayerQuality(quality: String?) {
        this.videoQuality = quality
    }

    override fun setLogLevel(level: LogLevel) {
        delegate.setLogLevel(level)
    }

    override fun setRebufferToLive(enabled: Boolean) {
        delegate.setRebufferToLive(enabled)
    }

    /**
     * Always reports a cache miss for IVS streams.
     */
    override fun isCacheHit(): Boolean {
        return false
    }
}
