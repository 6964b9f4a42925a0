/*
 * Starting screen of a deal video, with two modes fixed by isInitPlay. In first-entry mode, a tap
 * on dealPlayLayout is reported as a click outside the initial play button, and the play button
 * calls onClickInitPlayButton. In the other mode no outside listener is attached, and the play
 * button calls onPlay. dealPlayButton is the first accessibility focus in both modes.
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

import app.databinding.DealPlayBinding;

import java.util.HashMap;

/**
 * 딜보기 초기 화면 view
 */
public class VodMiddleDealPlayView extends BaseMiddleView {

    private Context mContext;

    private DealPlayBinding mBinding;

    // 첫진입 시 재생 버튼 활성화 여부
    private boolean mIsInitPlay;

    private VideoPlayerModel mPlayerModel;
    private VideoPlayerEventModel mEventModel;
    private HashMap<String, String> mClickCodeMap;

    public VodMiddleDealPlayView(@NonNull Context context, boolean isInitPlay,
                                 VideoPlayerModel playerModel, VideoPlayerEventModel eventModel,
                                 HashMap<String, String> clickCodeMap) {
        super(context);
        mContext = context;
        mIsInitPlay = isInitPlay;
        mPlayerModel = playerModel;
        mEventModel = eventModel;
        mClickCodeMap = clickCodeMap;

        init();
    }


    private void init() {
        LayoutInflater inflater = LayoutInflater.from(mContext);

        mBinding = DataBindingUtil.inflate(inflater, AppResources.layout.view_vod_middle_deal_play, this, true);

        mBinding.setDealPlayView(this);

        // 첫진입 구분
        if (mIsInitPlay) {
            mBinding.dealPlayLayout.setOnClickListener((View view) -> {
                if (mEventModel != null) {
                    mEventModel.onClickOutsideOfInitPlayButton();
                }
            });
        }
    }

    // 재생 버튼
    public void onClickPlay(View v) {
        // The mode does not change after construction, so the same button either starts the first
        // play or resumes playback; a null event model makes either branch a no-op.
        if (mIsInitPlay) {
            if (mEventModel != null) {
                mEventModel.onClickInitPlayButton();
            }
        } else {
            if (mEventModel != null) {
                mEventModel.onPlay();
            }
        }
    }

    @Override
    public View getFirstAccessibilityFocus() {
        return mBinding.dealPlayButton;
    }
}
