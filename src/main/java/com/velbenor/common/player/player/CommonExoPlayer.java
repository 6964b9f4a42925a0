/*
 * Wraps an ExoPlayer behind the PlayerInterface.PlayerBehavior contract, turning URL-based
 * prepare, start, pause, seek and release calls into media source setup and player commands. A
 * prepare call picks a media source from the URL's inferred stream type. For VOD_CACHE content
 * with a configured disk cache, it routes HLS or progressive reads through a caching data source.
 * Two listeners registered in the constructor turn raw playback states, first-frame and size
 * events, and errors into callbacks on the optional CommonPlayerListener. The cache factory field
 * and the tri-state cache-hit flag are shared by media source building, the state listener and
 * playerRelease, which clears the factory so no further cache checks run.
 */
package com.velbenor.common.player.player;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Surface;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.appInfo.model.VodPlayerCache;
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference;
import com.velbenor.cjmall.common.player.factory.CommonPlayerFactory;
import com.velbenor.cjmall.common.player.player.ExoPlayerCache;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.common.player.playerinterface.PlayerInterface;
import com.velbenor.common.util.OShoppingLog;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.MediaItem;

import java.util.Collections;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

/**
 * 커스터마이징 된 exoplayer
 */
public class CommonExoPlayer extends SimpleExoPlayer implements PlayerInterface.PlayerBehavior {

    private static final String TAG = "CommonExoPlayer";

    private static final String HLS_FILE_EXTENSION = ".m3u8";
    private static final String HLS_DURATION_TAG = "#EXT-X-TARGETDURATION:";
    private static final String TIME_STAMP = "timestamp";

    /**
     * Application context used for the builder, the user agent, the preference lookup and the
     * cache instance.
     */
    private Context mContext;
    /**
     * Last URL accepted by prepare, including any appended live timestamp; replay, live-window
     * recovery and cache checks all read it.
     */
    private String mVideoUrl;

    private OnVideoIndexChanged mOnVideoIndexChanged;

    /**
     * Defaults to VOD_CACHE, so media sources try the disk cache unless setContentType is called
     * before prepare.
     */
    private CommonPlayerFactory.ContentType mContentType = CommonPlayerFactory.ContentType.VOD_CACHE;
    /**
     * Assigned whenever a VOD_CACHE source is built; a non-null value is what enables cache-hit
     * checks in the state listener.
     */
    private com.google.android.exoplayer2.upstream.cache.CacheDataSource.Factory cacheDataSourceFactory;
    /**
     * Null means not yet determined; isCacheHit() reports null as false.
     */
    private Boolean isCacheHit = null;

    public interface OnVideoIndexChanged {
        void onChanged(int prevIndex, int currentIndex);
    }

    public CommonExoPlayer(Context applicationContext) {
        // Builds a default SimpleExoPlayer; both listeners are registered once here, and only the
        // analytics one is removed again in release.
        super(new SimpleExoPlayer.Builder(applicationContext));
        mContext = applicationContext;

        addAnalyticsListener(mAnalyticsListener);
        addListener(mPlayerEventListener);
    }

    public void setOnVideoIndexChangedListener(OnVideoIndexChanged onVideoIndexChanged) {
        mOnVideoIndexChanged = onVideoIndexChanged;
    }

    public void removeOnVideoIndexChangedListener() {
        mOnVideoIndexChanged = null;
    }

    /**
     * Optional; every callback site null-checks it, so events raised before it is set are dropped.
     */
    private PlayerInterface.CommonPlayerListener mCommonPlayerListener;

    @Override
    public void setCommonPlayerListener(PlayerInterface.CommonPlayerListener listener) {
        mCommonPlayerListener = listener;
    }

    @Override
    public void removeCommonPlayerListener() {
        mCommonPlayerListener = null;
    }

    @Override
    public CommonPlayerFactory.PlayerType getPlayerType() {
        return CommonPlayerFactory.PlayerType.EXO;
    }

    @Override
    public CommonPlayerFactory.ContentType getContentType() {
        return mContentType;
    }

    @Override
    public void setContentType(CommonPlayerFactory.ContentType contentType) {
        this.mContentType = contentType;
    }

    @Override
    public int getPlayerVideoWidth() {
        Format playerFormat = getVideoFormat();
        // Returns 0 while the player has no video format yet.
        if (playerFormat == null) {
            return 0;
        }

        // Scales the coded width by the pixel aspect ratio to give the display width, e.g. 720 ×
        // 1.3333 rounds to 960.
        return Math.round(playerFormat.width * playerFormat.pixelWidthHeightRatio);
    }

    @Override
    public int getPlayerVideoHeight() {
        Format playerFormat = getVideoFormat();
        if (playerFormat == null) {
            return 0;
        }

        return playerFormat.height;
    }

    //화질은 우선 지원 안함
    @Override
    public void setPlayerQuality(String quality) {
        // nothing to do
    }

    @Override
    public void setPlayerSurface(Surface surface) {
        // Goes through the overridden setVideoSurface below, so a renderer given to
        // setVideoRenderer receives the surface.
        setVideoSurface(surface);
    }

    @Override
    public void setPlayerVolume(float volume) {
        setVolume(volume);
    }

    @Override
    public void playerPrepare(String videoUrl, boolean prepare, long position) {
        OShoppingLog.d(TAG,"[Player] playerPrepare, isPlayAfterPrepare: " + prepare + ", position: " + position);
        // A position of -1 makes prepare skip the seek.
        prepare(videoUrl, prepare, position);
    }

    @Override
    public void playerStart(long position) {
        OShoppingLog.d(TAG,"[Player] exo playerStart, position: " + position);

        // A negative position keeps the current position.
        if (position > -1) {
            playerSeekTo(position);
        }

        // The listener's onPlayState arrives later, from the ready-state callback, not from this
        // call.
        setPlayWhenReady(true);
    }

    @Override
    public void playerPause() {
        setPlayWhenReady(false);
    }

    @Override
    public void playerReplay() {
        // Restarts from position 0 with the stored URL; if no URL was ever prepared the empty
        // check in prepare makes this a no-op.
        prepare(mVideoUrl, true);
    }

    @Override
    public void playerSeekTo(long timeMs) {
        seekTo(timeMs);
    }

    @Override
    public void playerRelease() {
        release();
        // With the factory cleared, an idle-state callback after release skips checkCacheHit.
        cacheDataSourceFactory = null;
    }

    @Override
    public long getCurrentPosition() {
        // 재생 위치가 duration을 넘지 않도록 보정
        if (getDuration() != C.TIME_UNSET && super.getCurrentPosition() >= getDuration()){
            return super.getDuration();
        }else{
            return super.getCurrentPosition();
        }
    }

    @Override
    public long getPlayerCurrentPosition() {
        return getCurrentPosition();
    }

    @Override
    public long getPlayerDuration() {
        return getDuration();
    }

    @Override
    public boolean isPlayerMuted() {
        // Zero or negative volume counts as muted.
        return getVolume() <= 0.0f;
    }

    // playbackState: 1 = idle, 2 = buffering, 3 = ready, 4 = ended
    @Override
    public boolean isPlayerIdle() {
        return getPlaybackState() == 1;
    }

    @Override
    public boolean isPlayerReady() {
        return getPlaybackState() == 3;
    }

    @Override
    public boolean isPlayerPlaying() {
        // Playing and paused both require the ready state, so a buffering player is neither.
        return getPlaybackState() == 3 && getPlayWhenReady();
    }

    @Override
    public boolean isPlayerPause() {
        return getPlaybackState() == 3 && !getPlayWhenReady();
    }

    @Override
    public boolean isBuffering() {
        return getPlaybackState() == 2;
    }

    @Override
    public boolean isPlayerEnded() {
        return getPlaybackState() == 4;
    }

    @Override
    public boolean isPlayerStop() {
        // Any state other than ready counts as stopped, including buffering and ended.
        return getPlaybackState() != 3;
    }

    @Override
    public boolean isCacheHit() {
        return isCacheHit != null && isCacheHit;
    }

    @Override
    public String getPlayerCurrentVideoUrl() {
        return mVideoUrl;
    }

    @Override
    public float getPlayerVolume() {
        return getVolume();
    }

    public void prepare(String videoUrl, boolean playWhenReady){
        // Starts playback from position 0.
        prepare(videoUrl, playWhenReady, 0);
    }

    public void prepare(String videoUrl, boolean playWhenReady, long position) {
        // A null or empty URL is ignored without any error callback.
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }

        // live url에 timestamp 추가
        if (mContentType == CommonPlayerFactory.ContentType.LIVE) {
            // A fresh millisecond timestamp is appended on each prepare of live content, so every
            // prepare requests a distinct URL.
            videoUrl = CommonUtil.appendParameter(videoUrl, TIME_STAMP, String.valueOf(System.currentTimeMillis()));
        }

        Uri uri = Uri.parse(videoUrl);
        if (uri == null) {
            if (mCommonPlayerListener != null) {
                mCommonPlayerListener.onErrorState(PlayerInterface.VideoErrorType.FAIL_TO_LOAD_URL, null);
            }
            return;
        }


        // Stored before the media source is built, so a URL whose source cannot be built is still
        // what replay and getPlayerCurrentVideoUrl return.
        mVideoUrl = videoUrl;

        MediaSource mediaSource = buildMediaSource(uri);
        // Null when the inferred stream type is not one of the handled cases.
        if (mediaSource == null) {
            if (mCommonPlayerListener != null) {
                mCommonPlayerListener.onErrorState(PlayerInterface.VideoErrorType.FAIL_TO_BUILD_MEDIA_SOURCE, null);
            }

            return;
        }

        // The source is set before prepare, and the seek comes after prepare so it applies to the
        // new source.
        setMediaSource(mediaSource);
        setPlayWhenReady(playWhenReady);
        prepare();

        if (position > -1) {
            seekTo(position);
        }
    }

    @Override
    public void release() {
        // Removed first so no first-frame or size callbacks reach the listener once release
        // starts.
        removeAnalyticsListener(mAnalyticsListener);

        if (isPlayerPlaying()) {
            playerPause();
        }

        super.stop();
        super.release();
    }

    private AnalyticsListener mAnalyticsListener = new AnalyticsListener() {
        @Override
        public void onRenderedFirstFrame(EventTime eventTime, @Nullable Surface surface) {
            OShoppingLog.d(TAG, "[Player] exo onRenderedFirstFrame, currentPlaybackPositionMs: " + eventTime.currentPlaybackPositionMs);
            if (mCommonPlayerListener != null) {
                mCommonPlayerListener.onRenderedFirstFrame();
            }
        }

        @Override
        public void onVideoSizeChanged (EventTime eventTime,
                                        int width,
                                        int height,
                                        int unappliedRotationDegrees,
                                        float pixelWidthHeightRatio) {
            if (mCommonPlayerListener != null) {
                // Reports the aspect-corrected width from getPlayerVideoWidth rather than the raw
                // width passed in.
                mCommonPlayerListener.onVideoSizeChanged(getPlayerVideoWidth(), getPlayerVideoHeight());
            }
        }
    };

    private Player.EventListener mPlayerEventListener = new Player.EventListener() {

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            OShoppingLog.d(TAG, "[Player] exo state: " + playbackState + ", playWhenReady: " + playWhenReady);
            switch (playbackState) {
                case 1: // idle
                    // In the idle state a cache check can only turn the flag true, never false.
                    if(cacheDataSourceFactory != null) {
                        checkCacheHit(true);
                    }
                    break;
                case 2: // buffering
                    long duration = getDuration();
                    long currentPosition = getCurrentPosition();

                    // Because getCurrentPosition is clamped, this holds only when the position
                    // equals the duration, so buffering at the very end of the media is not
                    // reported.
                    if (duration >= 0 && currentPosition >= 0) {
                        if (getCurrentPosition() >= getDuration()) {
                            return;
                        }
                    }

                    if (mCommonPlayerListener != null) {
                        mCommonPlayerListener.onBufferingState(false);
                    }
                    break;
                case 4: // ended
                    // Clearing playWhenReady makes the player report the ended state again with
                    // playWhenReady false, and that second callback reaches the branch that
                    // reports completion.
                    if (playWhenReady) {
                        setPlayWhenReady(false);
                    } else {
                        if (mCommonPlayerListener != null) {
                            mCommonPlayerListener.onCompleteState();
                        }
                    }
                    break;
                case 3: // ready
                    // A ready state at the end of the media produces no play or pause callback.
                    if (getDuration() != C.TIME_UNSET && getCurrentPosition() >= getDuration()) {
                        return;
                    }

                    if (mCommonPlayerListener != null) {
                        if (playWhenReady) {
                            // Once the flag has a value, it is rechecked before onPlayState so the
                            // listener sees the updated result; while it is still null, the check
                            // runs after the callback, so the first onPlayState sees isCacheHit()
                            // as false.
                            if(cacheDataSourceFactory != null && isCacheHit != null) {
                                checkCacheHit(false);
                            }
                            OShoppingLog.DEBUG_LOG(TAG, "[Cache] exo state play, isCacheHit: " + isCacheHit);
                            mCommonPlayerListener.onPlayState();
                            if (cacheDataSourceFactory != null && isCacheHit == null) {
                                checkCacheHit(false);
                            }
                        } else {
                            mCommonPlayerListener.onPauseState();
                        }
                    }
                    break;
            }
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            OShoppingLog.DEBUG_LOG(TAG + " [Player]", "onPlayerError: " + error);
            error.printStackTrace();

            // When live playback falls behind the live window, it jumps to the default position
            // and re-prepares the same URL to keep playing; all other errors go to the listener.
            if (error.getCause() instanceof com.google.android.exoplayer2.source.BehindLiveWindowException) {
                // 기본 위치로 이동 후 현재 url로 다시 준비
                seekToDefaultPosition();
                // Passes the stored URL back through prepare, which for LIVE content calls
                // appendParameter again with a new timestamp.
                playerPrepare(getPlayerCurrentVideoUrl(), true, getCurrentPosition());
            } else if (mCommonPlayerListener != null) {
                mCommonPlayerListener.onErrorState(PlayerInterface.VideoErrorType.PLAYER_CALLBACK_ERROR, error);
            }
        }
    };

    /**
     * Sets the flag true on a cache hit and false only outside the idle state; any exception, such
     * as parsing a null URL, leaves the flag unchanged.
     */
    private void checkCacheHit(boolean isPlaybackStateIdle) {
        try {
            Uri videoUri = Uri.parse(mVideoUrl);
            if (ExoPlayerCache.Companion.isCacheHit(videoUri, cacheDataSourceFactory, true)) {
                isCacheHit = true;
            } else if (!isPlaybackStateIdle) {
                isCacheHit = false;
            }
        } catch (Exception e) {

        }
    }

    private MediaSource buildMediaSource(Uri uri) {
        // A new upstream factory is made on each build, with a user agent derived from the package
        // name.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(mContext, Util.getUserAgent(mContext, mContext.getPackageName()));
        // ExoPlayer infers the type from the URI path's extension; anything unrecognised falls
        // into the other case.
        int type = Util.inferContentType(uri);
        MediaSource mediaSource = null;

        MediaItem mediaItem = MediaItem.fromUri(uri);
        switch (type) {
            case 1: // smooth streaming
                mediaSource = new SsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
                break;
            case 0: // dash
                mediaSource = new DashMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
                break;
            case 2: // hls
                mediaSource = getHLSMediaSource(uri, mediaItem, dataSourceFactory);
                break;
            case 3: // other
                mediaSource = getOtherMediaSource(uri, mediaItem, dataSourceFactory);
                break;
            default:
                // Leaves the source null, which prepare reports as FAIL_TO_BUILD_MEDIA_SOURCE.
                OShoppingLog.e(TAG, "buildMediaSource() unsupported type : " + uri);
                break;
        }
        return mediaSource;
    }

    private MediaSource getHLSMediaSource(Uri uri, MediaItem mediaItem, DefaultDataSourceFactory dataSourceFactory) {
        OShoppingLog.DEBUG_LOG(TAG, "[Cache] getHLSMediaSource, mContentType: " + mContentType);
        if (mContentType == CommonPlayerFactory.ContentType.VOD_CACHE) {
            // Reassigned on every VOD_CACHE HLS build; a null result falls back to the uncached
            // factory and disables cache checks.
            cacheDataSourceFactory = getCacheDataSourceFactory(dataSourceFactory);
            if(cacheDataSourceFactory != null) {
                OShoppingLog.DEBUG_LOG(TAG, "[Cache] HLS cache enabled");
                // The playlist parser filters the master playlist to the single stream key given,
                // so playback and caching use only the variants that key selects.
                return new HlsMediaSource.Factory(cacheDataSourceFactory).setPlaylistParserFactory(new com.google.android.exoplayer2.source.hls.playlist.FilteringHlsPlaylistParserFactory(new com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistParserFactory(), Collections.singletonList(new StreamKey(0, 0)))).createMediaSource(mediaItem);
            } else {
                OShoppingLog.DEBUG_LOG(TAG, "[Cache] HLS cache disabled");
                return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
            }
        } else {
            OShoppingLog.DEBUG_LOG(TAG, "[Cache] HLS cache disabled");
            return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
        }
    }

    private MediaSource getOtherMediaSource(Uri uri, MediaItem mediaItem, DefaultDataSourceFactory dataSourceFactory) {
        OShoppingLog.DEBUG_LOG(TAG, "[Cache] getOtherMediaSource, mContentType: " + mContentType);
        if (mContentType == CommonPlayerFactory.ContentType.VOD_CACHE) {
            // Same cache setup as the HLS path, but for progressive media, with no playlist
            // filtering.
            cacheDataSourceFactory = getCacheDataSourceFactory(dataSourceFactory);
            if(cacheDataSourceFactory != null) {
                OShoppingLog.DEBUG_LOG(TAG, "[Cache] VOD cache enabled, uri: " + uri);
                return new ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(mediaItem);
            } else {
                OShoppingLog.DEBUG_LOG(TAG, "[Cache] VOD cache disabled");
                return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
            }
        } else {
            OShoppingLog.DEBUG_LOG(TAG, "[Cache] VOD cache disabled");
            return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
        }
    }

    private com.google.android.exoplayer2.upstream.cache.CacheDataSource.Factory getCacheDataSourceFactory(DefaultDataSourceFactory dataSourceFactory) {
        com.google.android.exoplayer2.upstream.cache.CacheDataSource.Factory result = null;
        // With no stored cache settings the result stays null and callers fall back to uncached
        // playback.
        VodPlayerCache vodPlayerCache = AppInfoSharedPreference.getVodPlayerCache(mContext);
        if (vodPlayerCache != null){
            // The cache instance is sized from the stored maximum disk bytes; a null instance also
            // yields no factory.
            SimpleCache cache = ExoPlayerCache.Companion.getInstance(mContext, vodPlayerCache.getMaxDiskBytes());
            if (cache != null) {
                com.google.android.exoplayer2.upstream.cache.CacheDataSink.Factory cacheSinkFactory = new com.google.android.exoplayer2.upstream.cache.CacheDataSink.Factory().setCache(cache);
                Long maxSubDirectoryBytes = vodPlayerCache.getMaxSubDirectoryBytes();
                if(maxSubDirectoryBytes != null) {
                    // Cached data is split into files of at most this many bytes; when unset, the
                    // sink's default fragment size applies.
                    cacheSinkFactory.setFragmentSize(maxSubDirectoryBytes);
                }
                // Reads are served from the cache first; misses are fetched through the upstream
                // default factory and written back through the sink.
                result =  new com.google.android.exoplayer2.upstream.cache.CacheDataSource.Factory().setCache(cache).setCacheWriteDataSinkFactory(cacheSinkFactory).setUpstreamDataSourceFactory(dataSourceFactory);
            }
        }
        return result;
    }

    /** 메세지 입력 위한 PlayMessage Sender접근용 Setting
     * int messageType, Object message */
    public void setVideoRenderer(com.google.android.exoplayer2.video.MediaCodecVideoRenderer renderer){
        // Once set, setVideoSurface delivers surfaces to this renderer by message instead of
        // through the default player path.
        mMediaCodecVideoRenderer = renderer;
    }

    private com.google.android.exoplayer2.video.MediaCodecVideoRenderer mMediaCodecVideoRenderer;

    @Override
    public void setVideoSurface(@Nullable Surface surface) {
        // The message goes through the player's message queue to that renderer, so the surface is
        // applied on the playback thread rather than directly here.
        if(mMediaCodecVideoRenderer != null) {
            // message type 1: surface 설정
            createMessage(mMediaCodecVideoRenderer)
                    .setType(1)
                    .setPayload(surface)
                    .send();
        } else {
            super.setVideoSurface(surface);
        }
    }
}
