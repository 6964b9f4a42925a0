/*
 * The VOD bottom control bar, inflated through data binding, that shows elapsed and total time, a
 * seek bar, a mute checkbox and a full-screen button. The user's actions go to the shared
 * VideoPlayerEventModel and are logged through LogVideo. Total time comes from the player model's
 * observable duration and is refreshed whenever that duration changes. While the user drags the
 * seek bar, the remaining-time and auto-hide timers are paused, and they resume on release only if
 * playback is running.
 */
package com.velbenor.common.player.view.bottom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import app.databinding.PlayerViewVodBottomBinding;

import com.velbenor.R;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel;
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel;
import com.velbenor.common.player.util.VideoUtil;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.log.common.player.LogVideo;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class VodBottomView extends BaseBottomView {

    private static final String TAG = VodBottomView.class.getSimpleName();

    private Context mContext;

    /**
     * Created in init, which the constructor calls, so every other method assumes it is already
     * set.
     */
    private PlayerViewVodBottomBinding mBinding;

    private VideoPlayerEventModel mEventModel;
    private VideoPlayerModel mPlayerModel;
    /**
     * Passed unchanged with every log call.
     */
    private HashMap<String, String> mClickCodeMap;

    public VodBottomView(@NonNull Context context, VideoPlayerModel playerModel, VideoPlayerEventModel eventModel, HashMap<String, String> clickCodeMap) {
        super(context);
        mContext = context;

        mPlayerModel = playerModel;
        mEventModel = eventModel;
        mClickCodeMap = clickCodeMap;

        init();
    }

    private void init() {
        // The layout is inflated and attached to this view; it must happen before the steps below,
        // since they all reach views through the binding.
        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.player_view_vod_bottom,
                this,
                true
        );

        // Binds this view and the event model so the layout can call the click handlers and read
        // the event model's state.
        mBinding.setBottomView(this);
        mBinding.setPlayerEventModel(mEventModel);

        // mSeekBarChangeListener is a field initializer, so it is already assigned when the
        // constructor calls init.
        mBinding.progressSeekBar.setOnSeekBarChangeListener(mSeekBarChangeListener);

        // The upscale icon is shown when not in full screen, and the downscale icon when in it.
        enableFullScreenButton(!VideoUtil.isFullScreen(mContext));
        // Shows elapsed time as zero at start; this is skipped if the player model is null.
        setPlayedTime(0);
        setTotalTime();
        setDurationObserver();
        setDescription();
    }

    private void setDescription() {
        // Keeps the accessibility description in step with the mute state whenever the checkbox
        // changes.
        mBinding.muteCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mBinding.muteCheckBox.setContentDescription(mContext.getResources().getString(R.string.video_des_mute_enable));
            } else {
                mBinding.muteCheckBox.setContentDescription(mContext.getResources().getString(R.string.video_des_mute_disable));
            }
        });
    }

    private void setDurationObserver() {
        if (mPlayerModel != null) {
            // Each change of duration reruns setTotalTime, so the seek bar max and total text
            // follow the loaded media.
            mPlayerModel.durationTime.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    setTotalTime();
                }
            });
        }
    }

    private void setPlayedTime(long currentPosition) {

        if (currentPosition < 0) {
            return;
        }

        if (mPlayerModel == null) {
            return;
        }
        long durationTime = mPlayerModel.durationTime.get();

        // Chooses the format with hours once the duration reaches a full hour: 3,600,000 ms uses
        // it and 3,599,999 ms does not.
        if (TimeUnit.MILLISECONDS.toHours(durationTime) > 0) {
            mBinding.titleText.setText(ConvertUtil.milsecToTimeFormat(String.valueOf(currentPosition), true));
        } else {
            mBinding.titleText.setText(ConvertUtil.milsecToTimeFormat(String.valueOf(currentPosition), false));
        }
    }

    private void setTotalTime() {

        try {
            // The current-time text is always hidden; elapsed time is shown in titleText by
            // setPlayedTime.
            mBinding.timeCurrentText.setVisibility(View.GONE);

            long totalTime = 0;
            if (mPlayerModel != null) {
                totalTime = mPlayerModel.durationTime.get();
            }

            // 첫 세팅일 경우를 대비하여 null 또는 0 분기처리 구현
            if (totalTime > 0) {
                // The seek bar range is in milliseconds, so progress values are positions in ms.
                mBinding.progressSeekBar.setMax((int) totalTime);

                mBinding.timeTotalText.setVisibility(View.VISIBLE);
                String totalTimeText = ConvertUtil.getLongDateToStringTimeZone(totalTime, CommonUtil.getTimeFormat(totalTime));
                mBinding.timeTotalText.setText(totalTimeText);
            }
        } catch (Exception e) {
            // On any failure the total time falls back to a fixed text and the error is logged.
            mBinding.timeTotalText.setText("00:00");
            OShoppingLog.e(TAG, "setTotalTime", e);
        }
    }

    @Override
    public void enableFullScreenButton(boolean isEnableButton) {
        Drawable drawable = null;
        if (isEnableButton) {
            drawable = ContextCompat.getDrawable(mContext, R.drawable.bt_video_upscale);
        } else {
            drawable = ContextCompat.getDrawable(mContext, R.drawable.bt_video_downscale);
        }

        mBinding.playButton.setImageDrawable(drawable);
    }

    /**
     * 전체화면 버튼 클릭시
     * @param view
     */
    public void onClickFullScreen(View view) {
        // A null event model still lets the click be logged below.
        if (mEventModel != null) {
            mEventModel.onClickFullScreen();
        }

        LogVideo.getInstance().sendToggleFullScreenLiveLogAndGA(mContext, mPlayerModel, mClickCodeMap);
    }

    public void onClickMute(View view) {

        // Reads the checkbox state after the click has already toggled it, so the value is the new
        // mute state.
        boolean isChecked = mBinding.muteCheckBox.isChecked();
        if (mEventModel != null) {
            mEventModel.setIsMute(isChecked);
            // Restarts or stops the auto-hide timer according to whether playback is running.
            mEventModel.onControllerAutoHideTimer(mEventModel.isPlay());
        }

        LogVideo.getInstance().sendToggleMuteLiveLogAndGA(isChecked, mContext, mPlayerModel, mClickCodeMap);
    }

    private SeekBar.OnSeekBarChangeListener mSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            // Elapsed text follows every progress change, whether it comes from the user or from
            // code.
            setPlayedTime(progress);
            if (mEventModel == null) {
                return;
            }

            // Only drags by the user are sent as seeks, so updating progress from code does not
            // seek back into the player.
            if (fromUser) {
                mEventModel.onSeek(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            OShoppingLog.DEBUG_LOG(TAG, "onStartTrackingTouch()");

            if (mEventModel != null) {
                // 시킹바가 뜨있는 동안 타이머를 멈춘다.
                mEventModel.onSetRemainTimeInterval(false);
                mEventModel.onControllerAutoHideTimer(false);
            }

            // SeekBar 터치 LOG
            LogVideo.getInstance().sendTouchSeekBarLiveLogAndGA(mContext, mPlayerModel, mClickCodeMap);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            OShoppingLog.DEBUG_LOG(TAG, "onStopTrackingTouch() progress : " + seekBar.getProgress());

            if (mEventModel == null) {
                return;
            }
            // 플레이 중일때만 타이머를 다시 시작한다.
            if (mEventModel.isPlay()) {
                mEventModel.onSetRemainTimeInterval(true);
                // 시킹바를 놓았을때 타이머를 시작한다.
                mEventModel.onControllerAutoHideTimer(true);
            }
        }
    };
}
