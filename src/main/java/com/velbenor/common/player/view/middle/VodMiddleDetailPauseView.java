/*
 * Builds the detail-page middle overlay for the paused state, with next, previous and pause
 * actions, inflated into this view through data binding. Unlike the default overlays, init binds
 * both this view and the event model into the layout, so layout expressions can reach the event
 * model directly. Each click method sends an analytics hit with its own click code before
 * forwarding to the event model. Two visibility methods let the owner hide or show the next and
 * previous controls.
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

import app.databinding.ViewVodMiddleDetailPauseBinding;

import java.util.HashMap;

/**
 * 동영상 상세페이지 - PAUSE
 */
public class VodMiddleDetailPauseView extends BaseMiddleView {

    private Context mContext;
    private VideoPlayerModel mPlayerModel;

    private HashMap<String, String> mClickCodeMap;

    private VideoPlayerEventModel mEventModel;

    private ViewVodMiddleDetailPauseBinding mBinding;

    public VodMiddleDetailPauseView(@NonNull Context context, VideoPlayerModel playerModel, VideoPlayerEventModel eventModel, HashMap<String, String> clickCodeMap) {
        super(context);
        mContext = context;
        this.mPlayerModel = playerModel;
        this.mEventModel = eventModel;
        this.mClickCodeMap = clickCodeMap;
        // init binds mEventModel into the layout, so it must be assigned before this call.
        init();
    }

    private void init() {
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        mBinding = DataBindingUtil.inflate(mInflater, AppResources.layout.view_vod_middle_detail_pause, this, true);
        mBinding.bindPauseView(this);
        mBinding.bindEventModel(mEventModel);   //  data binding 에서 사용하기 위해서 모델 바인딩
    }

    @Override
    public View getFirstAccessibilityFocus() {
        return mBinding.replayButton;
    }

    /**
     * 다음영상 보기 클릭
     *
     * @param v 버튼 뷰
     */
    public void onClickNext(View v) {
        // The hit is sent before the event model is told, so it goes out even when the event model
        // is null or its call throws.
        VideoUtil.sendGA(mPlayerModel, "\ub3d9\uc601\uc0c1|\ub2e4\uc74c\ub3d9\uc601\uc0c1", "\ud074\ub9ad", "click", mClickCodeMap != null ? mClickCodeMap.get("video_nextvod") : "");
        if (mEventModel != null) mEventModel.onClickNext();
    }

    /**
     * 일시정지 클릭
     *
     * @param v 버튼 뷰
     */
    public void onClickPause(View v) {
        // Uses the video_stop code; a null map sends "", and a missing key sends null.
        VideoUtil.sendGA(mPlayerModel, "\ub3d9\uc601\uc0c1|\uc77c\uc2dc\uc815\uc9c0", "\ud074\ub9ad", "click", mClickCodeMap != null ? mClickCodeMap.get("video_stop") : "");
        if (mEventModel != null) mEventModel.onPause();
    }

    /**
     * 이전비디오 클릭
     *
     * @param view 버튼 뷰
     */
    public void onClickPrev(View view) {
        // Same order as onClickNext: the analytics hit first, then the event model call.
        VideoUtil.sendGA(mPlayerModel, "\ub3d9\uc601\uc0c1|\uc774\uc804\ub3d9\uc601\uc0c1", "\ud074\ub9ad", "click", mClickCodeMap != null ? mClickCodeMap.get("video_prevvod") : "");
        if (mEventModel != null) mEventModel.onClickPrev();
    }

    @Override
    public void showNextButton(boolean visibility) {
        // GONE rather than INVISIBLE, so a hidden control also gives up its layout space.
        mBinding.closeButton.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showPrevButton(boolean visibility) {
        // Same visible-or-GONE rule, applied to the sideButton view.
        mBinding.sideButton.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }
}
