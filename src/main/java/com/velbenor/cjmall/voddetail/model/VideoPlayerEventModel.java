/*
 * Holds the observable state a video player view shows (previous/next availability, mute,
 * progress, bottom play button visibility, playback speed) and relays user actions to
 * PlayerInterface callbacks. Callers register each callback through a setter; the matching event
 * method later calls it only if it is non-null, so an event raised before its callback is set does
 * nothing. The public Observable fields notify bound views through androidx data binding when
 * their values change. Speed changes go through setVideoSpeed, which tells the OnVideoSpeed
 * callback the new float speed and then updates videoSpeed, so the callback and the view stay in
 * step.
 */
package com.velbenor.cjmall.voddetail.model;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.velbenor.common.player.playerinterface.PlayerInterface;

public class VideoPlayerEventModel {

    /**
     * Both navigation flags start false and change only through setHasPrevVideo and
     * setHasNextVideo.
     */
    public ObservableBoolean hasPrevVideo = new ObservableBoolean(false);
    public ObservableBoolean hasNextVideo = new ObservableBoolean(false);
    public ObservableBoolean isMute = new ObservableBoolean(false);
    /**
     * Holds whatever value setProgress receives; nothing here clamps it to 0–100.
     */
    public ObservableInt progress = new ObservableInt(0);
    public ObservableBoolean useBottomPlayButton = new ObservableBoolean(true);
    /**
     * Playback starts at 1x; increaseVideoSpeed and setVideoSpeed are the only methods here that
     * change it.
     */
    public ObservableField<VideoSpeed> videoSpeed = new ObservableField<>(VideoSpeed.One_X_Speed);

    /**
     * Each constant stores its multiplier as text, and Float.parseFloat on that text gives the
     * speed, e.g. "1.5" becomes 1.5f.
     */
    public enum VideoSpeed {
        One_X_Speed("1"),
        One_Dot_Five_X_Speed("1.5"),
        Two_X_Speed("2");

        private final String value;

        VideoSpeed(final String s) {
            this.value = s;
        }

        @Override
        @NonNull
        public String toString() {
            return this.value;
        }

        /**
         * Returns the same text as toString; setVideoSpeed parses it to get the float passed to
         * the speed callback.
         */
        static String getValue(VideoSpeed videoSpeed) {
            return videoSpeed.value;
        }

        /**
         * Matches by exact float equality against each parsed constant, so 1.5f and 2.0f map to
         * their constants. Any other value, such as 1.25f or 0.5f, falls back to One_X_Speed.
         */
        public static VideoSpeed getInstance(float videoSpeedValue) {
            if (Float.parseFloat(One_Dot_Five_X_Speed.value) == videoSpeedValue) {
                return One_Dot_Five_X_Speed;
            } else if (Float.parseFloat(Two_X_Speed.value) == videoSpeedValue) {
                return Two_X_Speed;
            }
            return One_X_Speed;
        }

        /**
         * Cycles 1x → 1.5x → 2x → 1x, so calling it three times returns to the starting speed.
         */
        public VideoSpeed next() {
            if (this == VideoSpeed.One_X_Speed) {
                return One_Dot_Five_X_Speed;
            } else if (this == VideoSpeed.One_Dot_Five_X_Speed) {
                return Two_X_Speed;
            } else {
                return VideoSpeed.One_X_Speed;
            }
        }
    }


    /**
     * 클릭 이벤트 처리.
     */
    private PlayerInterface.OnClickPrev onClickPrev;
    private PlayerInterface.OnClickNext onClickNext;
    /**
     * One callback serves two events: a tap on the initial play button and a tap outside it.
     */
    private PlayerInterface.OnClickInitPlay onInitPlay;
    private PlayerInterface.On5GLTEPopupViewListener on5GLTEPopupViewListener;
    private PlayerInterface.OnPlay onPlay;
    private PlayerInterface.OnPause onPause;
    private PlayerInterface.OnReplay onReplay;
    private PlayerInterface.OnError onError;
    private PlayerInterface.OnClickShare onClickShare;
    /**
     * Receives all three seek bar events: start of touch, seek and end of touch.
     */
    private PlayerInterface.VideoControlSeekBarChangeListener onTouchSeekbarListener;
    private PlayerInterface.OnRelease onRelease;
    private PlayerInterface.OnVolumeChange onVolumeChange;
    private PlayerInterface.OnIsPlay onIsPlay;
    private PlayerInterface.OnClickVideo onClickVideo;
    private PlayerInterface.OnControllerAutoHideTimer onControllerAutoHideTimer;
    private PlayerInterface.OnSetRemainTimeInterval onSetRemainTimeInterval;
    private PlayerInterface.LiveRemainTimeListener liveRemainTimeListener;
    /**
     * Written by setOnClickFullScreenListener and read by onClickFullScreen.
     */
    private PlayerInterface.OnClickFullScreenListener onClickFullScreenListnener;
    private PlayerInterface.OnChangeVideoViewTypeListener onChangeVideoViewTypeListener;
    private PlayerInterface.OnClickFinish onClickFinish;
    private PlayerInterface.OnClickPipButtonListener onClickPipButtonListener;
    /**
     * Serves both the confirm and the cancel path of the network alert.
     */
    private PlayerInterface.OnClickNetworkAlertConfirm onClickNetworkAlertConfirm;
    private PlayerInterface.OnVideoSpeed onVideoSpeed;

    public void setOn5GLTEPopupViewListener(PlayerInterface.On5GLTEPopupViewListener on5GLTEPopupViewListener) {
        this.on5GLTEPopupViewListener = on5GLTEPopupViewListener;
    }

    public void setOnClickFinishListener(PlayerInterface.OnClickFinish onClickFinish) {
        this.onClickFinish = onClickFinish;
    }

    public void setOnClickNetworkAlertConfirmListener(PlayerInterface.OnClickNetworkAlertConfirm onClickNetworkAlertConfirm) {
        this.onClickNetworkAlertConfirm = onClickNetworkAlertConfirm;
    }

    public void setOnClickPipButtonListener(PlayerInterface.OnClickPipButtonListener onClickPipButtonListener) {
        this.onClickPipButtonListener = onClickPipButtonListener;
    }

    /**
     * Every event method below follows this pattern: if no callback is registered, the call does
     * nothing and raises no error.
     */
    public void onClickNext() {
        if (this.onClickNext != null) {
            onClickNext.onClick();
        }
    }

    public void onClickPrev() {
        if (this.onClickPrev != null) {
            onClickPrev.onClick();
        }
    }

    public void onClickShare() {
        if (this.onClickShare != null) {
            onClickShare.onClick();
        }
    }

    public void onClickFinish() {
        if (this.onClickFinish != null) {
            onClickFinish.onClick();
        }
    }

    public void setOnChangeVideoViewTypeListener(PlayerInterface.OnChangeVideoViewTypeListener onChangeVideoViewTypeListener) {
        this.onChangeVideoViewTypeListener = onChangeVideoViewTypeListener;
    }

    public void setOnClickFullScreenListener(PlayerInterface.OnClickFullScreenListener onClickFullScreenListener) {
        this.onClickFullScreenListnener = onClickFullScreenListener;
    }

    public void setOnInitPlay(PlayerInterface.OnClickInitPlay onInitPlay) {
        this.onInitPlay = onInitPlay;
    }

    /**
     * Routes to the outside-area handler of the same OnClickInitPlay callback used by
     * onClickInitPlayButton.
     */
    public void onClickOutsideOfInitPlayButton() {
        if (this.onInitPlay != null) {
            onInitPlay.onClickOutsideArea();
        }
    }

    public void onClickInitPlayButton() {
        if (this.onInitPlay != null) {
            onInitPlay.onClickInitPlayButton();
        }
    }

    public void onPlay() {
        if (this.onPlay != null) {
            this.onPlay.onClick();
        }
    }

    public void onPause() {
        if (this.onPause != null) {
            this.onPause.onClick();
        }
    }

    public void onReplay() {
        if (this.onReplay != null) {
            this.onReplay.onClick();
        }
    }

    public void onClickVideo() {
        if (this.onClickVideo != null) {
            onClickVideo.onVideoClick();
        }
    }

    public void setOnClickNextListener(PlayerInterface.OnClickNext onClickNext) {
        this.onClickNext = onClickNext;
    }

    public void setOnClickPrevListener(PlayerInterface.OnClickPrev onClickPrev) {
        this.onClickPrev = onClickPrev;
    }

    /**
     * Passes remainTime through unchanged; this method neither stores nor converts it.
     */
    public void updateLiveRemainTime(long remainTime) {
        if (liveRemainTimeListener != null) {
            liveRemainTimeListener.updateRemainTime(remainTime);
        }
    }

    public void setOnSetRemainTimeInterval(PlayerInterface.OnSetRemainTimeInterval onSetRemainTimeInterval) {
        this.onSetRemainTimeInterval = onSetRemainTimeInterval;
    }

    /**
     * isSet is handed straight to the registered callback, which decides what turning the interval
     * on or off means.
     */
    public void onSetRemainTimeInterval(boolean isSet) {
        if (onSetRemainTimeInterval != null) {
            this.onSetRemainTimeInterval.set(isSet);
        }
    }

    public void setLiveRemainTimeListener(PlayerInterface.LiveRemainTimeListener liveRemainTimeListener) {
        this.liveRemainTimeListener = liveRemainTimeListener;
    }

    /**
     * Passes pauseTimer to the controller auto-hide callback unchanged; this model keeps no timer
     * state of its own.
     */
    public void onControllerAutoHideTimer(boolean pauseTimer) {
        if (onControllerAutoHideTimer != null) {
            onControllerAutoHideTimer.set(pauseTimer);
        }
    }

    public void setOnControllerAutoHideTimer(PlayerInterface.OnControllerAutoHideTimer onControllerAutoHideTimer) {
        this.onControllerAutoHideTimer = onControllerAutoHideTimer;
    }

    public void onClickNetworkAlertConfirm(boolean isUse) {
        if (onClickNetworkAlertConfirm != null) {
            this.onClickNetworkAlertConfirm.onConfirm(isUse);
        }
    }

    /**
     * Despite the set prefix, this registers nothing: it fires onCancel on the listener that
     * onClickNetworkAlertConfirm also uses.
     */
    public void setOnClickNetworkAlertCancel() {
        if (onClickNetworkAlertConfirm != null) {
            onClickNetworkAlertConfirm.onCancel();
        }
    }

    /**
     * Only forwards the flag to the callback; the isMute field is updated separately through
     * setIsMute.
     */
    public void onVolumeChange(boolean isMute) {
        if (onVolumeChange != null) {
            onVolumeChange.setVolume(isMute);
        }
    }

    /**
     * percent goes into the observable as is, so values outside 0–100 reach bound views unchanged.
     */
    public void setProgress(int percent) {
        if (progress != null) {
            progress.set(percent);
        }
    }

    /**
     * Returns false when no OnIsPlay callback is set, so "not playing" and "no callback
     * registered" give the same answer.
     */
    public boolean isPlay() {
        boolean isPlaying = false;

        if(onIsPlay != null) {
            isPlaying = onIsPlay.isPlay();
        }

        return isPlaying;
    }

    public void setOnError(PlayerInterface.OnError onError) {
        this.onError = onError;
    }

    public void onError() {
        if (this.onError != null) {
            onError.onRefreshError();
        }
    }

    public void setOnRelease(PlayerInterface.OnRelease onRelease) {
        this.onRelease = onRelease;
    }

    /**
     * Delegates release entirely to the callback; none of this model's fields or callbacks are
     * cleared.
     */
    public void onRelease() {
        if (onRelease != null) {
            onRelease.release();
        }
    }

    public void setOnPlay(PlayerInterface.OnPlay onPlay) {
        this.onPlay = onPlay;
    }

    public void setOnPause(PlayerInterface.OnPause onPause) {
        this.onPause = onPause;
    }

    public void setOnReplay(PlayerInterface.OnReplay onReplay) {
        this.onReplay = onReplay;
    }

    public void setOnClickShareListener(PlayerInterface.OnClickShare onClickShare) {
        this.onClickShare = onClickShare;
    }

    public void setOnTouchSeekbarListener(PlayerInterface.VideoControlSeekBarChangeListener onTouchSeekbarListener) {
        this.onTouchSeekbarListener = onTouchSeekbarListener;
    }

    public void onStartSeekBarTrackingTouch(int progress) {
        if (onTouchSeekbarListener != null) {
            onTouchSeekbarListener.onStartTrackingTouch(progress);
        }
    }

    public void onSeek(int progress) {
        if (onTouchSeekbarListener != null) {
            onTouchSeekbarListener.seek(progress);
        }
    }

    public void onStopSeekBarTrackingTouch(int progress) {
        if (onTouchSeekbarListener != null) {
            onTouchSeekbarListener.onStopTrackingTouch(progress);
        }
    }

    public void onClickFullScreen() {
        if (onClickFullScreenListnener != null) {
            onClickFullScreenListnener.onClick();
        }
    }

    /**
     * ObservableBoolean.set notifies only when the value differs, so notifyChange forces bound
     * views to refresh even when the same mute state is set again.
     */
    public void setIsMute(boolean isMute) {
        if (this.isMute != null) {
            this.isMute.set(isMute);
            this.isMute.notifyChange();
        }
    }

    public void setBottomPlayButton(boolean isVisible) {
        if (this.useBottomPlayButton != null) {
            this.useBottomPlayButton.set(isVisible);
        }
    }

    public void setHasPrevVideo(boolean hasPrevVideo) {
        if (this.hasPrevVideo != null) {
            this.hasPrevVideo.set(hasPrevVideo);
        }
    }

    public void setHasNextVideo(boolean hasNextVideo) {
        if (this.hasNextVideo != null) {
            this.hasNextVideo.set(hasNextVideo);
        }
    }

    public void onClickPipButton() {
        if (onClickPipButtonListener != null) {
            onClickPipButtonListener.onClick();
        }
    }

    public void setOnVolumeChange(PlayerInterface.OnVolumeChange onVolumeChange) {
        this.onVolumeChange = onVolumeChange;
    }

    public void setOnIsPlay(PlayerInterface.OnIsPlay onIsPlay) {
        this.onIsPlay = onIsPlay;
    }

    public void setOnClickVideo(PlayerInterface.OnClickVideo onClickVideo) {
        this.onClickVideo = onClickVideo;
    }

    /**
     * Dismisses the 5G/LTE popup through its own listener, which is separate from the network
     * alert confirm and cancel callback.
     */
    public void dismiss5GLTEPopupView() {
        if (this.on5GLTEPopupViewListener != null) {
            this.on5GLTEPopupViewListener.dismiss5GLTEPopupView();
        }
    }

    /**
     * Both view-type methods go through the same OnChangeVideoViewTypeListener, one method per
     * view type.
     */
    public void setNetworkPopupViewType() {
        if (onChangeVideoViewTypeListener != null) {
            onChangeVideoViewTypeListener.setNetworkPopupViewType();
        }
    }

    public void setReleaseViewType() {
        if (onChangeVideoViewTypeListener != null) {
            onChangeVideoViewTypeListener.setReleaseViewType();
        }
    }

    public void setOnVideoSpeed(PlayerInterface.OnVideoSpeed onVideoSpeed) {
        this.onVideoSpeed = onVideoSpeed;
    }

    /**
     * Moves to the next speed in the cycle. For example, at 1.5x, next() gives Two_X_Speed, the
     * callback receives 2.0f and the observable becomes Two_X_Speed. A null current speed leaves
     * everything unchanged.
     */
    public void increaseVideoSpeed() {
        VideoSpeed currentSpeed = videoSpeed.get();

        if(currentSpeed != null) {
            VideoSpeed nextSpeed = currentSpeed.next();

            // A parse failure in setVideoSpeed happens before the callback runs or the observable
            // is set, so catching it here leaves the previous speed in place.
            try {
                setVideoSpeed(nextSpeed);
            } catch (NumberFormatException exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Private so that speed notifications only go out through setVideoSpeed, together with the
     * observable update.
     */
    private void onChangeVideoSpeed(float speed) {
        if(this.onVideoSpeed != null) {
            this.onVideoSpeed.onChangeVideoSpeed(speed);
        }
    }

    /**
     * Returns the current speed as a float by parsing the constant's text. It falls back to 1.0f
     * when videoSpeed holds null or parsing throws.
     */
    public float currentVideoSpeed() {
        float speed = 1.0f;

        try {
            VideoSpeed videoSpeed = this.videoSpeed.get();

            if (videoSpeed != null) {
                speed = Float.parseFloat(videoSpeed.toString());
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return speed;
    }

    /**
     * The callback is notified before the observable is set, so a listener that reads videoSpeed
     * during the callback still sees the old value. A null argument throws NullPointerException in
     * getValue before either step runs.
     */
    public void setVideoSpeed(VideoSpeed videoSpeed) {
        onChangeVideoSpeed(Float.parseFloat(VideoSpeed.getValue(videoSpeed)));
        this.videoSpeed.set(videoSpeed);
    }
}
