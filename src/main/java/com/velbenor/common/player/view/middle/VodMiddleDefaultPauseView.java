/*
 * Default pause control for the middle layer. The layout is inflated into this view, this view is
 * bound to it as pauseView, and playButton is the first accessibility focus. onClickPause asks the
 * event model to pause and then reports the click to GA with the video_stop click code.
 */
package com.velbenor.common.player.view.middle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.velbenor.AppResources;
import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel;
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel;
import com.velbenor.common.player.util.VideoUtil;

import app.databinding.VodMiddlePauseBinding;

import java.util.HashMap;

/**
 * 일시정지 view
 */
public class VodMiddleDefaultPauseView extends BaseMiddleView {

    private Context mContext;

    private VodMiddlePauseBinding mBinding;

    private VideoPlayerModel mPlayerModel;
    private VideoPlayerEventModel mEventModel;
    private HashMap<String, String> mClickCodeMap;

    public VodMiddleDefaultPauseView(@NonNull Context context, VideoPlayerModel playerModel, VideoPlayerEventModel eventModel,
                                     HashMap<String, String> clickCodeMap) {
        super(context);
        mContext = context;
        mPlayerModel = playerModel;
        mEventModel = eventModel;
        mClickCodeMap = clickCodeMap;

        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(mContext);

        mBinding = DataBindingUtil.inflate(inflater, AppResources.layout.view_vod_middle_default_pause, this, true);
        mBinding.setPauseView(this);
    }

    @Override
    public View getFirstAccessibilityFocus() {
        return mBinding.playButton;
    }

    public void onClickPause(View view) {
        if (mEventModel != null) {
            // Pausing is skipped when there is no event model, but the GA call below still runs;
            // without a click code map, the code sent is an empty string.
            mEventModel.onPause();
        }

        // GA 호출
        VideoUtil.sendGA(mPlayerModel,
                "\ub3d9\uc601\uc0c1|\uc77c\uc2dc\uc815\uc9c0",
                "\ud074\ub9ad",
                "click",
                mClickCodeMap != null ? mClickCodeMap.get("video_stop") : "");
    }
}
