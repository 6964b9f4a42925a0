/*
 * Builds the bottom control bar for picture-in-picture playback, with a seek bar, played and total
 * time labels, a mute toggle, a full-screen toggle and a PIP button, all inflated from a
 * data-binding layout into this view. User actions are passed to the shared VideoPlayerEventModel,
 * and each call is skipped when that model is null. Each action is then reported through
 * VideoUtil.sendGA, using a click code looked up in the supplied map. The total time and the seek
 * bar maximum are read from VideoPlayerModel.durationTime and are refreshed whenever that
 * observable reports a change.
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

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel;
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel;
import com.velbenor.common.player.util.VideoUtil;
import com.velbenor.common.util.OShoppingLog;

import app.databinding.PlayerViewVodPipBottomBinding;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * PIP용 배트롬 뷰
 */
public class VodPIPBottomView extends BaseBottomView {

    private static final String TAG = "VodPIPBottomView";

    private Context mContext;

    private PlayerViewVodPipBottomBinding mBinding;

    private VideoPlayerModel mPlayerModel;
    private VideoPlayerEventModel mEventModel;
    /**
     * Maps keys such as video_playbar, video_fullscreen, video_soundoff, video_soundon and
     * video_pip to click codes; when the map is null an empty code is sent, and a key missing from
     * the map yields null.
     */
    private HashMap<String, String> mClickCodeMap;

    // Seekbar를 위해서 필요
    private SeekBar.OnSeekBarChangeListener mSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Runs on every progress change, including programmatic ones, so the played label
            // follows playback; progress is in milliseconds because setTotalTime sets the seek bar
            // max to durationTime.
            setPlayedTime(progress);

            if (mEventModel == null) {
                return;
            }

            // Only drags made by the user are sent as seeks, so progress the player pushes into
            // the bar does not loop back into the event model.
            if (fromUser) {
                mEventModel.onSeek(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            OShoppingLog.DEBUG_LOG(TAG, "onStartTrackingTouch()");
            // Turns off the remaining-time interval and the controller auto-hide timer for the
            // length of the drag; onStopTrackingTouch turns them back on.
            if (mEventModel != null) {
                mEventModel.onSetRemainTimeInterval(false);
                mEventModel.onControllerAutoHideTimer(false);
            }

            // GA 호출
            VideoUtil.sendGA(mPlayerModel,
                    "\ub3d9\uc601\uc0c1|\uc7ac\uc0dd\uc0c1\ud0dc\ubc14",
                    "\ud074\ub9ad",
                    "click",
                    mClickCodeMap != null ? mClickCodeMap.get("video_playbar") : "");
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            OShoppingLog.DEBUG_LOG(TAG, "onStopTrackingTouch() progress : " + seekBar.getProgress());
            if (mEventModel == null) {
                return;
            }

            // The timers restart only while playing; when paused they stay off, so a paused
            // controller is not hidden automatically.
            if (mEventModel.isPlay()) {
                mEventModel.onSetRemainTimeInterval(true);
                mEventModel.onControllerAutoHideTimer(true);
            }
        }
    };

    public VodPIPBottomView(@NonNull Context context, VideoPlayerModel playerModel, VideoPlayerEventModel eventModel,
                            HashMap<String, String> clickCodeMap) {
        super(context);
        mContext = context;
        mPlayerModel = playerModel;
        mEventModel = eventModel;
        mClickCodeMap = clickCodeMap;

        // init must run after the fields are assigned, because it binds mEventModel and reads
        // durationTime from mPlayerModel.
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflates with attachToRoot true, so the layout becomes a child of this view; every later
        // step reads views through mBinding and must come after this line.
        mBinding = DataBindingUtil.inflate(inflater, AppResources.layout.player_view_vod_pip_bottom, this, true);

        mBinding.setPipView(this);
        mBinding.setEventModel(mEventModel);

        // Seekbar 리스너 설정
        mBinding.seekBar.setOnSeekBarChangeListener(mSeekBarChangeListener);

        // 전체화면 버튼 이미지 설정
        boolean isFullScreen = VideoUtil.isFullScreen(mContext);
        // Not full screen gives true, which shows the upscale icon; full screen shows the
        // downscale icon.
        enableFullScreenButton(!isFullScreen);

        // The played label starts at zero, setTotalTime then applies the current duration, and the
        // observer registered next repeats setTotalTime on later duration changes.
        setPlayedTime(0);
        setTotalTime();
        setDurationObserver();

        // 접근성 - 콘텐츠 설명
        setDescription();
    }

    // 접근성 - 콘텐츠 설명
    private void setDescription() {
        // The listener only updates the content description after each checked change; the mute
        // state itself reaches the event model in onClickMute.
        mBinding.muteCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mBinding.muteCheck.setContentDescription(mContext.getResources()
                        .getString(AppResources.string.video_des_mute_enable));  //음소거 사용
            } else {
                mBinding.muteCheck.setContentDescription(mContext.getResources()
                        .getString(AppResources.string.video_des_mute_disable)); //누르면 음소거 사용
            }
        });
    }

    private void setDurationObserver() {
        if (mPlayerModel != null) {
            // Any property change reported by durationTime re-runs setTotalTime, keeping the seek
            // bar max and the total label in step with the model.
            mPlayerModel.durationTime.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    setTotalTime();
                }
            });
        }
    }

    private void setPlayedTime(long position) {
        // A negative position or a null player model leaves the label unchanged.
        if (position >= 0 && mPlayerModel != null) {
            long duration = mPlayerModel.durationTime.get();

            // 전체 길이가 1시간 이상이면 시간 단위까지 표시
            if (TimeUnit.MILLISECONDS.toHours(duration) > 0) {
                mBinding.sideTitle.setText(ConvertUtil.milsecToTimeFormat(String.valueOf(position), true));
            } else {
                mBinding.sideTitle.setText(ConvertUtil.milsecToTimeFormat(String.valueOf(position), false));
            }
        }
    }

    private void setTotalTime() {
        try {
            // The currentTime label is hidden on every call, whether or not a duration is known.
            mBinding.currentTime.setVisibility(View.GONE);

            long max = mPlayerModel != null ? mPlayerModel.durationTime.get() : 0;

            // A zero duration or a null model leaves the seek bar max and the total label as they
            // were.
            if (max > 0) {
                mBinding.seekBar.setMax((int) max);

                mBinding.totalTime.setVisibility(View.VISIBLE);
                mBinding.totalTime.setText(ConvertUtil.getLongDateToStringTimeZone(max, CommonUtil.getTimeFormat(max)));
            }
        } catch (Exception e) {
            // Any exception while reading or formatting the duration sets the label to 00:00 and
            // logs the error.
            mBinding.totalTime.setText("00:00");
            OShoppingLog.e(TAG, "setTotalTime", e);
        }
    }

    @Override
    public void enableFullScreenButton(boolean isEnalbed) {
        Drawable drawable = null;

        // init passes the negation of the full-screen state, so true means the player is not full
        // screen and closeButton shows the upscale icon.
        if (isEnalbed) {
            drawable = ContextCompat.getDrawable(mContext, AppResources.drawable.bt_video_upscale);
        } else {
            drawable = ContextCompat.getDrawable(mContext, AppResources.drawable.bt_video_downscale);
        }

        mBinding.closeButton.setImageDrawable(drawable);
    }

    /**
     * The GA event is sent even when there is no event model.
     */
    public void onClickFullScreen(View view) {
        if (mEventModel != null) {
            mEventModel.onClickFullScreen();
        }

        // GA 호출
        VideoUtil.sendGA(mPlayerModel,
                "\ub3d9\uc601\uc0c1|\ud655\ub300\ubcf4\uae30",
                "\ud074\ub9ad",
                "click",
                mClickCodeMap != null ? mClickCodeMap.get("video_fullscreen") : "");
    }

    public void onClickMute(View view) {
        // The checked state decides the mute flag passed to the event model and chooses the GA
        // label and click code: checked uses video_soundoff, unchecked uses video_soundon.
        boolean isMuteObserver = mBinding.muteCheck.isChecked();

        if (mEventModel != null) {
            mEventModel.setIsMute(isMuteObserver);
            // Restarts the auto-hide timer only while playing; when paused, the timer is turned
            // off.
            mEventModel.onControllerAutoHideTimer(mEventModel.isPlay());
        }

        // GA 호출
        String clickCodeKey = isMuteObserver ? "video_soundoff" : "video_soundon";
        VideoUtil.sendGA(mPlayerModel,
                isMuteObserver ? "\ub3d9\uc601\uc0c1|\uc18c\ub9ac\ub044\uae30" : "\ub3d9\uc601\uc0c1|\uc18c\ub9ac\ucf1c\uae30",
                "\ud074\ub9ad",
                "click",
                mClickCodeMap != null ? mClickCodeMap.get(clickCodeKey) : "");
    }

    /**
     * Passes the PIP press to the event model, then reports it with the video_pip click code.
     */
    public void onClickPip(View view) {
        if (mEventModel != null) {
            mEventModel.onClickPipButton();
        }
        
        // GA 호출
        VideoUtil.sendGA(mPlayerModel,
                "\ub3d9\uc601\uc0c1|PIP\ub9cc\ub4e4\uae30",
                "\ud074\ub9ad",
                "click",
                mClickCodeMap != null ? mClickCodeMap.get("video_pip") : "");
    }
}
