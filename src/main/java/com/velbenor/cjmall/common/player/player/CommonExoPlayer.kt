/*
 * Wraps one Media3 ExoPlayer behind the PlayerBehavior interface, turning a URL into a media
 * source and relaying player events to an optional CommonPlayerListener. The player is built and
 * its listener attached in init. playerPrepare then picks a source type from the URL, and HLS and
 * progressive sources go through a disk cache when contentType is VOD_CACHE and a cache config is
 * stored. Building a source sets cacheDataSourceFactory, which the listener callbacks use to
 * update isVodCacheHit, and isCacheHit reads that value. setContentType must be called before
 * playerPrepare to affect the live timestamp and the caching choice. The chosen speed is kept
 * locally and applied again on each playerStart.
 */
package com.velbenor.cjmall.common.player.player

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.Surface

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.StreamKey
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSink
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.hls.playlist.DefaultHlsPlaylistParserFactory
import androidx.media3.exoplayer.hls.playlist.FilteringHlsPlaylistParserFactory
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource
import androidx.media3.exoplayer.source.BehindLiveWindowException
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource

import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference
import com.velbenor.cjmall.common.player.factory.CommonPlayerFactory.ContentType
import com.velbenor.cjmall.common.player.factory.CommonPlayerFactory.PlayerType
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.common.player.playerinterface.PlayerInterface.CommonPlayerListener
import com.velbenor.common.player.playerinterface.PlayerInterface.PlayerBehavior
import com.velbenor.common.player.playerinterface.PlayerInterface.VideoErrorType
import com.velbenor.common.util.OShoppingLog
import com.velbenor.common.video.pool.PlayerPool

import kotlin.math.roundToInt

@UnstableApi
class CommonExoPlayer(private val context: Context) : PlayerBehavior {
    /**
     * Built in init; every call goes through ?., so methods do nothing, or return their fallback
     * values, when it is null.
     */
    private var player: ExoPlayer? = null
    /**
     * Holds the URL actually handed to the player, including the timestamp parameter added for
     * LIVE. Replay and live-window recovery pass it back to playerPrepare.
     */
    private var videoUrl: String? = null
    /**
     * Defaults to VOD_CACHE, so caching is attempted unless setContentType changes it before
     * playerPrepare.
     */
    private var contentType: ContentType? = ContentType.VOD_CACHE
    /**
     * Three states: null until a check has found something, true once a check finds the current
     * URL cached, and false when a non-initial check misses. Only checkCacheHit writes it.
     */
    private var isVodCacheHit: Boolean? = null

    /**
     * Assigned only while an HLS or progressive source is built under VOD_CACHE, and null when no
     * cache could be set up. A non-null value gates every cache-hit check in the listener.
     */
    private var cacheDataSourceFactory: CacheDataSource.Factory? = null
    private var commonPlayerListener: CommonPlayerListener? = null
    /**
     * Stored apart from the player so currentVideoSpeed can report it and playerStart can apply it
     * again; 1f is normal speed.
     */
    private var playbackSpeed: Float = 1f

    companion object {
        val TAG: String = CommonExoPlayer::class.java.simpleName
        /**
         * Query parameter name added to LIVE URLs, with the current epoch milliseconds as its
         * value.
         */
        private const val TIME_STAMP = "timestamp"
    }

    /**
     * Order matters: addPlayerListener attaches through player?, so the player must already exist.
     */
    init {
        createExoPlayer()
        addPlayerListener()
    }

    fun getPlayer(): ExoPlayer? = player

    /**
     * Translates ExoPlayer callbacks into CommonPlayerListener calls and refreshes the cache-hit
     * flag at the points where playback becomes active or the player goes idle.
     */
    private fun addPlayerListener() {
        player?.addListener(object : Player.Listener {
            override fun onEvents(player: Player, events: Player.Events) {
                super.onEvents(player, events)
                if (events.contains(Player.EVENT_PLAYBACK_STATE_CHANGED) || events.contains(Player.EVENT_PLAY_WHEN_READY_CHANGED)) {
                    // nothing to do
                }
            }

            // Play is reported only when playWhenReady turns on while already READY; the READY
            // case in onPlaybackStateChanged covers the rest. Pause is reported whenever
            // playWhenReady turns off, in any state. The cache is rechecked here only once an
            // earlier check has set a value.
            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                super.onPlayWhenReadyChanged(playWhenReady, reason)
                OShoppingLog.w(TAG, "[Video] onPlayWhenReadyChanged, playbackState: ${player?.playbackState}, playWhenReady: $playWhenReady, reason: $reason")

                if (playWhenReady) {
                    if (player?.playbackState == Player.STATE_READY) {
                        if (cacheDataSourceFactory != null && isVodCacheHit != null) {
                            checkCacheHit(false)
                        }

                        commonPlayerListener?.onPlayState()
                    }
                } else {
                    commonPlayerListener?.onPauseState()
                }
            }

            // Drives most listener callbacks; the end-of-content guards stop a finished clip from
            // being reported as buffering or playing again.
            override fun onPlaybackStateChanged(playbackState: Int) {
                OShoppingLog.d(TAG, "[Video] onPlaybackStateChanged, playbackState: $playbackState, player?.playWhenReady: ${player?.playWhenReady}, isPlaying: ${player?.isPlaying}")

                when (playbackState) {
                    Player.STATE_IDLE -> { // 재생할 미디어아이템이 로드되지 않았거나, 오류가 발생했을 때 발생
                        if (cacheDataSourceFactory != null) {
                            // init=true records hits but leaves a miss unrecorded, so a flag that
                            // was never set stays null.
                            checkCacheHit(true)
                        }
                    }
                    Player.STATE_BUFFERING -> { // 플레이어가 현재의 재생 위치로부터 즉시 재생할 수 없어서 버퍼링 중일 때 발생
                        val playerDuration = getPlayerDuration()
                        val playerCurrentPosition = getPlayerCurrentPosition()

                        // 마지막 부분 -> 콘텐츠가 끝났을 때 버퍼링 시도 하지 않음
                        if (playerDuration >= 0L && playerCurrentPosition >= 0L && getPlayerCurrentPosition() >= getPlayerDuration()) {
                            return
                        }

                        commonPlayerListener?.onBufferingState(false)
                    }
                    Player.STATE_READY -> { // 플레이어가 즉시 재생할 준비가 되어 있을 때 발생
                        // Same end guard as above. Here the position is not checked for a negative
                        // value, but a non-negative duration keeps the comparison meaningful.
                        if (getPlayerDuration() >= 0L && getPlayerCurrentPosition() >= getPlayerDuration()) {
                            return
                        }

                        // When the flag is already known it is rechecked before onPlayState, so
                        // the listener sees the fresh value. When it is still null, the first
                        // check runs after onPlayState, so isCacheHit returns false during that
                        // callback.
                        if (player?.playWhenReady == true) {
                            if (cacheDataSourceFactory != null && isVodCacheHit != null) {
                                checkCacheHit(false)
                            }

                            commonPlayerListener?.onPlayState()

                            if (cacheDataSourceFactory != null && isVodCacheHit == null) {
                                checkCacheHit(false)
                            }
                        } else if (player?.playWhenReady == false) {
                            commonPlayerListener?.onPauseState()
                        }
                    }
                    Player.STATE_ENDED -> { // 플레이어가 끝까지 재생했을 때 발생
                        commonPlayerListener?.onCompleteState()
                    }
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                OShoppingLog.e(TAG, "[Video] onPlayerError, error: ${error.message}")

                // The player fell behind the live window. It jumps to the default live position,
                // then re-prepares with the stored URL and keeps playing; for LIVE content
                // playerPrepare adds a fresh timestamp. The position passed is read after the
                // jump.
                if (error.cause is BehindLiveWindowException) {
                    player?.seekToDefaultPosition()
                    playerPrepare(getPlayerCurrentVideoUrl(), true, getPlayerCurrentPosition())
                } else {
                    commonPlayerListener?.onErrorState(VideoErrorType.PLAYER_CALLBACK_ERROR, error)
                }
            }

            override fun onVideoSizeChanged(videoSize: VideoSize) {
                super.onVideoSizeChanged(videoSize)
                // Reports the width scaled by the pixel aspect ratio from getPlayerVideoWidth
                // rather than the raw videoSize values.
                commonPlayerListener?.onVideoSizeChanged(getPlayerVideoWidth(), getPlayerVideoHeight())
            }

            override fun onTracksChanged(tracks: Tracks) {
                super.onTracksChanged(tracks)
                try {
                    // An exception thrown here, such as a group with no track at index 0, is
                    // printed and no size is reported.
                    val trackGroup = tracks.groups.firstOrNull { it.type == C.TRACK_TYPE_VIDEO }
                    if (trackGroup != null) {
                        val mediaFormat = trackGroup.getTrackFormat(0)
                        if (mediaFormat != null) {
                            // A 90 or 270 degree rotation swaps the axes, so a 1920x1080 stream
                            // rotated 90 is reported as 1080x1920. The size comes from the first
                            // track of the first video group only.
                            val (width, height) = if (mediaFormat.rotationDegrees == 90 || mediaFormat.rotationDegrees == 270) {
                                Pair(mediaFormat.height, mediaFormat.width)
                            } else {
                                Pair(mediaFormat.width, mediaFormat.height)
                            }
                            commonPlayerListener?.onVideoFormatSize(width, height)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onRenderedFirstFrame() {
                super.onRenderedFirstFrame()
                commonPlayerListener?.onRenderedFirstFrame()
            }
        })
    }

    /**
     * Util.inferContentType looks mainly at the URI path; for example ".mpd" gives DASH and
     * ".m3u8" gives HLS. DASH and SmoothStreaming never use the cache. Returns null for any other
     * type, which playerPrepare reports as FAIL_TO_BUILD_MEDIA_SOURCE.
     */
    private fun buildMediaSource(uri: Uri): MediaSource? {
        val defaultDataSourceFactory = DefaultDataSource.Factory(context)

        val mediaSource = when (Util.inferContentType(uri)) {
            C.TYPE_DASH -> {
                DashMediaSource.Factory(defaultDataSourceFactory).createMediaSource(MediaItem.fromUri(uri))
            }
            C.TYPE_SS -> {
                SsMediaSource.Factory(defaultDataSourceFactory).createMediaSource(MediaItem.fromUri(uri))
            }
            C.TYPE_HLS -> {
                getHLSMediaSource(uri, MediaItem.fromUri(uri), defaultDataSourceFactory)
            }
            C.TYPE_OTHER -> {
                getOtherMediaSource(uri, MediaItem.fromUri(uri), defaultDataSourceFactory)
            }
            else -> {
                OShoppingLog.e(TAG, "buildMediaSource() unsupported type : $uri")
                null
            }
        }
        return mediaSource
    }

    /**
     * Asks ExoPlayerCache whether the current URL is cached. A miss is recorded only when init is
     * false, and any exception leaves isVodCacheHit unchanged.
     */
    private fun checkCacheHit(init: Boolean) {
        try {
            val uri = Uri.parse(getPlayerCurrentVideoUrl())
            if (ExoPlayerCache.isCacheHit(uri, cacheDataSourceFactory, true)) {
                isVodCacheHit = true
            } else if (!init) {
                isVodCacheHit = false
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Called once from init.
     */
    private fun createExoPlayer() {
        context?.let {
            player = ExoPlayer.Builder(it).build()
        }
    }

    /**
     * Returns null when no VOD cache config is stored or no cache instance can be obtained, so
     * callers fall back to uncached reads. Reads that miss the cache go to
     * defaultDataSourceFactory, and what they fetch is written through the sink.
     */
    private fun getCacheDataSourceFactory(defaultDataSourceFactory: DefaultDataSource.Factory): CacheDataSource.Factory? {
        val vodCache = AppInfoSharedPreference.getVodPlayerCache(context) ?: return null
        val simpleCache = ExoPlayerCache.getInstance(context, vodCache.maxDiskBytes) ?: return null

        val cacheWriteDataSinkFactory = CacheDataSink.Factory().setCache(simpleCache)

        // Fragment size is set only when the config gives maxSubDirectoryBytes; otherwise the sink
        // keeps its default.
        vodCache.maxSubDirectoryBytes?.let {
            cacheWriteDataSinkFactory.setFragmentSize(it)
        }

        return CacheDataSource.Factory().apply {
            setCache(simpleCache)
            setCacheWriteDataSinkFactory(cacheWriteDataSinkFactory)
            setUpstreamDataSourceFactory(defaultDataSourceFactory)
        }
    }

    private fun getHLSMediaSource(uri: Uri, mediaItem: MediaItem, defaultDataSourceFactory: DefaultDataSource.Factory): MediaSource {
        val mediaSource = if (contentType == ContentType.VOD_CACHE) {
            cacheDataSourceFactory = getCacheDataSourceFactory(defaultDataSourceFactory)

            if (cacheDataSourceFactory != null) {
                // The filtering parser keeps only variant 0 of the multivariant playlist, so a
                // single rendition is fetched and cached.
                HlsMediaSource.Factory(cacheDataSourceFactory!!)
                    .setPlaylistParserFactory(FilteringHlsPlaylistParserFactory(DefaultHlsPlaylistParserFactory(), listOf(StreamKey(HlsMultivariantPlaylist.GROUP_INDEX_VARIANT, 0))))
                    .createMediaSource(mediaItem)
            } else {
                HlsMediaSource.Factory(defaultDataSourceFactory).createMediaSource(mediaItem)
            }
        } else {
            HlsMediaSource.Factory(defaultDataSourceFactory).createMediaSource(mediaItem)
        }
        return mediaSource
    }

    private fun getOtherMediaSource(uri: Uri, mediaItem: MediaItem, defaultDataSourceFactory: DefaultDataSource.Factory): MediaSource {
        // Same cache choice as the HLS path, but for progressive files, with no playlist
        // filtering.
        val mediaSource = if (contentType == ContentType.VOD_CACHE) {
            cacheDataSourceFactory = getCacheDataSourceFactory(defaultDataSourceFactory)

            if (cacheDataSourceFactory != null) {
                ProgressiveMediaSource.Factory(cacheDataSourceFactory!!).createMediaSource(mediaItem)
            } else {
                ProgressiveMediaSource.Factory(defaultDataSourceFactory).createMediaSource(mediaItem)
            }
        } else {
            ProgressiveMediaSource.Factory(defaultDataSourceFactory).createMediaSource(mediaItem)
        }
        return mediaSource
    }

    override fun getPlayerType(): PlayerType {
        return PlayerType.EXO
    }

    override fun changeVideoSpeed(speed: Float) {
        player?.setPlaybackSpeed(speed)
        playbackSpeed = speed
    }

    override fun clearMediaItem() {
        player?.clearMediaItems()
        player?.currentMediaItem
    }

    override fun clearVideoSurface() {
        player?.setVideoSurface(null)
    }

    override fun currentVideoSpeed(): Float {
        return playbackSpeed
    }

    override fun getContentType(): ContentType? {
        return contentType
    }

    override fun getCurrentMediaItem(): Any? {
        return player?.currentMediaItem
    }

    override fun getPlayerCurrentPosition(): Long {
        return player?.currentPosition ?: 0L
    }

    override fun getPlayerCurrentVideoUrl(): String? {
        return videoUrl
    }

    override fun getPlayerDuration(): Long {
        return player?.duration ?: 0L
    }

    override fun getPlayerVideoHeight(): Int {
        return player?.videoFormat?.height ?: 0
    }

    /**
     * Scales the stored width by the pixel aspect ratio. Example: width 720 with ratio 1.333 gives
     * 960. With no format the ratio falls back to 0f, so the result is 0.
     */
    override fun getPlayerVideoWidth(): Int {
        val playerVideoWidth = player?.videoFormat?.width ?: 0
        val pixelWidthHeightRatio = player?.videoFormat?.pixelWidthHeightRatio ?: 0f

        val width = (playerVideoWidth * pixelWidthHeightRatio)

        return width.roundToInt()
    }

    override fun getPlayerVolume(): Float {
        return player?.volume ?: 0f
    }

    override fun isBuffering(): Boolean {
        return player?.playbackState == Player.STATE_BUFFERING
    }

    /**
     * Returns false both before any check has run and after a miss.
     */
    override fun isCacheHit(): Boolean {
        return if (isVodCacheHit != null) {
            isVodCacheHit ?: false
        } else false
    }

    override fun isPlayerEnded(): Boolean {
        return player?.playbackState == Player.STATE_ENDED
    }

    override fun isPlayerIdle(): Boolean {
        return player?.playbackState == Player.STATE_IDLE
    }

    override fun isPlayerMuted(): Boolean {
        // Muted means a volume of 0 or less; with no player the result is false.
        return player?.volume?.let { it <= 0.0f } ?: false
    }

    override fun isPlayerPause(): Boolean {
        return player?.playbackState == Player.STATE_READY && player?.playWhenReady == false
    }

    override fun isPlayerPlaying(): Boolean {
        return player?.playbackState == Player.STATE_READY && player?.playWhenReady == true
    }

    override fun isPlayerReady(): Boolean {
        return player?.playbackState == Player.STATE_READY
    }

    /**
     * True for every state except READY, including BUFFERING and a missing player.
     */
    override fun isPlayerStop(): Boolean {
        return player?.playbackState != Player.STATE_READY
    }

    override fun playerPause() {
        player?.playWhenReady = false
    }

    /**
     * A null or empty URL returns at once, with no callback. Steps run in order: set the source,
     * set playWhenReady, prepare, then seek. A startPosition of -1 or less keeps the default start
     * position, and 0 starts at the beginning.
     */
    override fun playerPrepare(videoUrl: String?, isPlayAfterPrepare: Boolean, startPosition: Long) {
        if (TextUtils.isEmpty(videoUrl)) {
            return
        }

        var tempVideoUrl = videoUrl

        if (this.contentType == ContentType.LIVE) {
            // Each prepare of LIVE content gets a new current-time value added to the URL.
            tempVideoUrl = CommonUtil.appendParameter(videoUrl, TIME_STAMP, System.currentTimeMillis().toString())
        }

        this.videoUrl = tempVideoUrl

        val uri = Uri.parse(tempVideoUrl)
        if (uri == null) {
            commonPlayerListener?.onErrorState(VideoErrorType.FAIL_TO_LOAD_URL, null)
            return
        }

        player?.apply {
            buildMediaSource(uri)?.let {
                setMediaSource(it)

                playWhenReady = isPlayAfterPrepare
                prepare()

                if (startPosition > -1L) {
                    seekTo(startPosition)
                }
            } ?: run {
                commonPlayerListener?.onErrorState(VideoErrorType.FAIL_TO_BUILD_MEDIA_SOURCE, null)
            }
        }
    }

    override fun playerRelease() {
        // Pooled players go back to the pool instead of being released
        if (PlayerPool.instance.isPlayerInPool(this)) {
            PlayerPool.instance.releasePlayer(this)
        } else {
            player?.release()
        }
    }

    override fun playerReplay() {
        // Rebuilds the source from the stored URL and starts from position 0.
        playerPrepare(videoUrl, true, 0)
    }

    override fun playerSeekTo(position: Long) {
        player?.seekTo(position)
    }

    /**
     * A position of -1 or less resumes where the player is. The stored speed is applied after
     * playWhenReady is set.
     */
    override fun playerStart(position: Long) {
        if (position > -1L) {
            playerSeekTo(position)
        }

        player?.playWhenReady = true

        try {
            player?.setPlaybackSpeed(playbackSpeed)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun playerStop() {
        player?.stop()
    }

    override fun removeCommonPlayerListener() {
        this.commonPlayerListener = null
    }

    override fun setCommonPlayerListener(commonPlayerListener: CommonPlayerListener?) {
        this.commonPlayerListener = commonPlayerListener
    }

    /**
     * Takes effect on the next playerPrepare; a source that is already built is not changed.
     */
    override fun setContentType(contentType: ContentType?) {
        this.contentType = contentType
    }

    override fun setPlayerQuality(quality: String?) {
        // not yet implemented
    }

    override fun setPlayerSurface(surface: Surface?) {
        player?.setVideoSurface(surface)
    }

    override fun setPlayerVolume(volume: Float) {
        player?.volume = volume
    }

    /**
     * With a single media item, REPEAT_MODE_ALL loops that item.
     */
    override fun setRepeatMode(repeat: Boolean) {
        player?.repeatMode = if (repeat) {
            Player.REPEAT_MODE_ALL
        } else {
            Player.REPEAT_MODE_OFF
        }
    }
}
