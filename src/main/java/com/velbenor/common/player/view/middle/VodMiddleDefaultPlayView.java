/*
 * Builds the default middle overlay with a single play button, whose behavior depends on a flag
 * fixed at construction. When the flag is set, init also makes taps on the surrounding play layout
 * report a click outside the button, and a play click reports the initial-play event instead of
 * onPlay. Both branches then send an analytics hit carrying the video_play click code.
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

import app.databinding.VodMiddleDefaultPlayBinding;

import java.util.HashMap;

public class VodMiddleDefaultPlayView extends BaseMiddleView {

    private Context mContext;
    /**
     * Fixed in the constructor; chooses between the initial-play callbacks and the plain onPlay
     * callback.
     */
    private boolean mIsInitPlay;
    private VideoPlayerModel mPlayerModel;
    private HashMap<String, String> mClickCodeMap;
    private VideoPlayerEventModel mEventModel;

    private VodMiddleDefaultPlayBinding mBinding;

    public VodMiddleDefaultPlayView(@NonNull Context context, boolean isInitPlay, VideoPlayerModel playerModel, VideoPlayerEventModel eventModel, HashMap<String, String> clickCodeMap) {
        super(context);
        mContext = context;
        this.mIsInitPlay = isInitPlay;
        this.mPlayerModel = playerModel;
        this.mEventModel = eventModel;
        this.mClickCodeMap = clickCodeMap;
        // init reads mIsInitPlay, so every field must be set before this call.
        init();
    }

    private void init() {
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        mBinding = DataBindingUtil.inflate(mInflater, AppResources.layout.view_vod_middle_default_play, this, true);
        mBinding.setPlayView(this);

        // Without the flag no listener is attached here, so playLayout keeps whatever click
        // handling the layout itself defines.
        if (mIsInitPlay) {
            mBinding.playLayout.setOnClickListener(v -> {
                if (mEventModel != null) mEventModel.onClickOutsideOfInitPlayButton();
            });
        }
    }

    @Override
    public View getFirstAccessibilityFocus() {
        return mBinding.playButton;
    }

    /**
     * 재생 클릭
     *
     * @param v 뷰
     */
    public void onClickPlay(View v) {
        if (mIsInitPlay) {
            if (mEventModel != null) mEventModel.onClickInitPlayButton();
        } else {
            if (mEventModel != null) mEventModel.onPlay();
        }
        // The hit is sent on both branches; a null map sends an empty code, and a map without
        // video_play sends null.
        VideoUtil.sendGA(mPlayerModel, "\ub3d9\uc601\uc0c1|\ud50c\ub808\uc774\ubc84\ud2bc", "\ud074\ub9ad", "click", mClickCodeMap != null ? mClickCodeMap.get("video_play") : "");
    }
}
