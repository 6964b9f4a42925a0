/*
 * Defines the player contracts: error and popup enums, single-purpose callbacks through which UI
 * controls report taps, seeks, mute and speed changes, status listeners, and PlayerBehavior, which
 * hides the concrete playback engine. Engine events reach the CommonPlayerListener passed to
 * setCommonPlayerListener until removeCommonPlayerListener is called.
 */
package com.velbenor.common.player.playerinterface;

import android.view.Surface;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.common.player.factory.CommonPlayerFactory;

/**
 * 비디오 interface 정리
 */
public interface PlayerInterface {

    /**
     * Classifies a playback failure; all three error callbacks below receive one of these values
     * together with the Exception that caused it.
     */
    enum VideoErrorType {
        PLAYER_CALLBACK_ERROR,
        PLAYER_NETWORK_ERROR,
        NETWORK_ERROR,
        FAIL_TO_LOAD_URL,
        FAIL_TO_BUILD_MEDIA_SOURCE,
        INVALID_DATA,
        ACCIDENT_ERROR
    }

    /**
     * Chooses between the default and portrait layout of the 5G/LTE network popup.
     */
    enum Popup5GLTEViewType {
        DEFAULT,
        PORTRAIT
    }

    interface OnPlay {
        void onClick();
    }

    interface OnPause {
        void onClick();
    }

    interface OnVolumeChange {
        void setVolume(boolean mute);
    }

    interface OnReplay {
        void onClick();
    }

    interface OnError {
        void onRefreshError();
    }

    interface OnSeek {
        /**
         * The parameter named seekBar is an int value, not the SeekBar widget.
         */
        void seek(int seekBar);
    }

    /**
     * Adds the start and stop of touch tracking to seeking, each again receiving the bar's int
     * value.
     */
    interface VideoControlSeekBarChangeListener extends OnSeek {
        void onStartTrackingTouch(int seekBar);
        void onStopTrackingTouch(int seekBar);
    }

    interface OnClickFullScreenListener {
        void onClick();
    }

    /**
     * onReady receives the video duration; onSizeChanged passes the new width and height.
     */
    interface OnVideoReadyListener {
        void onReady(long duration);
        void onSizeChanged(int width, int height);
    }

    interface OnRelease {
        void release();
    }

    interface OnClickVideo {
        void onVideoClick();
    }

    /**
     * Tells a tap on the initial play button apart from a tap elsewhere in the area.
     */
    interface OnClickInitPlay {
        void onClickInitPlayButton();
        void onClickOutsideArea();
    }

    interface OnClickFinish {
        void onClick();
    }

    interface OnClickPipButtonListener {
        void onClick();
    }

    interface OnChangeMuteListener {
        void muteChange(boolean isMute);
    }

    interface OnSurfaceTextureAvailable {
        void onAvailable(Surface surface);
    }

    interface OnControllerAutoHideTimer {
        void set(boolean isFullScreen);
    }

    interface OnSetRemainTimeInterval {
        void set(boolean start);
    }

    /**
     * Unlike the event callbacks, this is a query that returns the current play state on demand.
     */
    interface OnIsPlay {
        boolean isPlay();
    }

    interface LiveRemainTimeListener {
        void updateRemainTime(long remainTime);
    }

    interface VideoControllerListener {
        void onClickPlay();
        void onClickPause();
    }

    interface OnClickShare {
        void onClick();
    }

    interface OnClickNext {
        void onClick();
    }

    interface OnClickPrev {
        void onClick();
    }

    interface OnChangeVideoViewTypeListener {
        void setNetworkPopupViewType();
        void setReleaseViewType();
    }

    interface TextureAvailableAction {
        void onAction();
    }

    interface OnTempCompleteAction {
        void onComplete();
    }

    interface OnClickThumbnail {
        void onClick();
    }

    interface OnRenderedFirstFrame {
        void onRender();
    }

    interface On5GLTEPopupViewListener {
        void dismiss5GLTEPopupView();
    }

    /**
     * onShowAlert, onConfirm and onCancel cover the alert's life; the flag passed to onConfirm
     * says whether the network choice should be kept.
     */
    interface OnClickNetworkAlertConfirm {
        void onShowAlert();
        void onConfirm(boolean rememberVideoNetworkConfig);
        void onCancel();
    }

    interface OnVideoSpeed {
        void onChangeVideoSpeed(float videoSpeed);
    }

    /**
     * 플레이어 interface
     */
    interface CommonPlayerListener {
        /**
         * Reported by the engine to its registered listener; onVideoFormatSize and
         * onVideoSizeChanged both carry width and height.
         */
        void onPlayState();
        void onPauseState();
        void onCompleteState();
        /**
         * isCacheHit tells whether buffered data came from a cache; PlayerBehavior also exposes
         * isCacheHit for polling.
         */
        void onBufferingState(boolean isCacheHit);
        void onErrorState(VideoErrorType errorType, Exception exception);
        void onVideoFormatSize(int width, int height);
        void onVideoSizeChanged(int width, int height);
        void onRenderedFirstFrame();
    }

    /**
     * Same callbacks as VideoStatusListener plus onPause.
     */
    interface LiveVideoStatusListener {
        void onPlay();
        void onPause();
        void onStop();
        void onRelease(boolean byUser);
        void onBuffering();
        void onComplete();
        void onError(VideoErrorType errorType, Exception exception);
    }

    interface VideoStatusListener {
        void onPlay();
        void onStop();
        void onRelease(boolean byUser);
        void onBuffering();
        void onComplete();
        void onError(VideoErrorType errorType, Exception exception);
    }

    /**
     * Engine-neutral control surface: prepare with a URL, an autoplay flag and a start position,
     * then start, pause, seek, stop, replay and release, and query state through the isPlayer
     * methods.
     */
    interface PlayerBehavior {
        void playerPrepare(String videoUrl, boolean autoPlay, long videoCurrentPosition);
        void playerStart(long position);
        void playerPause();
        void playerReplay();
        boolean isPlayerPlaying();
        boolean isPlayerPause();
        boolean isPlayerStop();
        boolean isPlayerMuted();
        boolean isPlayerEnded();
        void setPlayerVolume(float volume);
        float getPlayerVolume();
        void playerRelease();
        float currentVideoSpeed();
        void playerSeekTo(long position);
        void changeVideoSpeed(float speed);
        void playerStop();
        boolean isPlayerIdle();
        boolean isPlayerReady();
        void setCommonPlayerListener(CommonPlayerListener listener);
        int getPlayerVideoWidth();
        int getPlayerVideoHeight();
        long getPlayerDuration();
        long getPlayerCurrentPosition();
        boolean isBuffering();
        boolean isCacheHit();
        void removeCommonPlayerListener();
        void setPlayerSurface(final Surface surface);
        void setPlayerQuality(final String currentQualityType);
        void clearVideoSurface();
        void clearMediaItem();
        String getPlayerCurrentVideoUrl();
        /**
         * May return null; typed as Object so the contract is not bound to one engine's media item
         * class.
         */
        @Nullable
        Object getCurrentMediaItem();
        void setContentType(CommonPlayerFactory.ContentType contentType);
        /**
         * true makes playback repeat; false plays once.
         */
        void setRepeatMode(boolean isRepeat);
        CommonPlayerFactory.ContentType getContentType();
        CommonPlayerFactory.PlayerType getPlayerType();
    }



}
