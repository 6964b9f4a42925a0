/*
 * Builds the detail-page middle overlay for the playing state, with next, previous and play
 * actions, inflated into this view through data binding. init binds this view and the event model
 * into the layout. Each click forwards to the event model and sends an analytics hit with its own
 * click code, but the order differs between methods. Two visibility methods let the owner hide or
 * show the next and previous controls.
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

import app.databinding.VodMiddleDetailPlayBinding;

import java.util.HashMap;

/**
 * 동영상 상세페이지 - PLAY
 */
public class VodMiddleDetailPlayView extends BaseMiddleView {

    private Context mContext;
    private HashMap<String, String> mClickCodeMap;
    private VideoPlayerModel mPlayerModel;
    private VideoPlayerEventModel mEventModel;

    private VodMiddleDetailPlayBinding mBinding;

    public VodMiddleDetailPlayView(@NonNull Context context, VideoPlayerModel playerModel, VideoPlayerEventModel eventModel, HashMap<String, String> clickCodeMap) {
        super(context);
        mContext = context;
        this.mPlayerModel = playerModel;
        this.mEventModel = eventModel;
        this.mClickCodeMap = clickCodeMap;
        // init binds mEventModel, so it must run after this assignment.
        init();
    }

    private void init() {
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        mBinding = DataBindingUtil.inflate(mInflater, AppResources.layout.view_vod_middle_detail_play, this, true);
        mBinding.setPlayView(this);
        // Exposes the event model to layout expressions in addition to this view's click methods.
        mBinding.setEventModel(mEventModel);
    }

    @Override
    public View getFirstAccessibilityFocus() {
        return mBinding.fullscreenButton;
    }

    /**
     * 다음영상 클릭
     *
     * @param v 버튼 뷰
     */
    public void onClickNext(View v) {
        // The event model is called first and the hit second, the reverse of onClickPlay and
        // onClickPrev, so a throwing onClickNext skips the hit.
        if (mEventModel != null) mEventModel.onClickNext();
        VideoUtil.sendGA(mPlayerModel, "\ub3d9\uc601\uc0c1|\ub2e4\uc74c\ub3d9\uc601\uc0c1", "\ud074\ub9ad", "click", mClickCodeMap != null ? mClickCodeMap.get("video_nextvod") : "");
    }

    /**
     * 재생 클릭
     *
     * @param v 버튼 뷰
     */
    public void onClickPlay(View v) {
        // The hit comes before onPlay; a null map sends an empty code, and a missing video_play
        // key sends null.
        VideoUtil.sendGA(mPlayerModel, "\ub3d9\uc601\uc0c1|\ud50c\ub808\uc774\ubc84\ud2bc", "\ud074\ub9ad", "click", mClickCodeMap != null ? mClickCodeMap.get("video_play") : "");
        if (mEventModel != null) mEventModel.onPlay();
    }

    /**
     * 이전비디오 보기 클릭
     *
     * @param v 버튼 뷰
     */
    public void onClickPrev(View v) {
        VideoUtil.sendGA(mPlayerModel, "\ub3d9\uc601\uc0c1|\uc774\uc804\ub3d9\uc601\uc0c1", "\ud074\ub9ad", "click", mClickCodeMap != null ? mClickCodeMap.get("video_prevvod") : "");
        if (mEventModel != null) mEventModel.onClickPrev();
    }

    @Override
    public void showNextButton(boolean visibility) {
        // Visible or GONE, applied to the backButton view; GONE also frees its layout space.
        mBinding.backButton.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showPrevButton(boolean visibility) {
        // Same visible-or-GONE rule, applied to the playButton view.
        mBinding.playButton.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }
}
