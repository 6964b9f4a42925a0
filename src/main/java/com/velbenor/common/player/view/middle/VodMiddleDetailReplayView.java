/*
 * Builds the detail-page middle overlay for the replay state, with next, previous and replay
 * actions, inflated into this view through data binding. init binds this view and the event model
 * into the layout, so layout expressions can use either. Each click forwards to the event model
 * and sends an analytics hit with its own click code, in an order that varies by method. Two
 * visibility methods let the owner hide or show the next and previous controls, and two nested
 * callback interfaces are declared alongside.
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

import app.databinding.VodReplayBinding3;

import java.util.HashMap;

/**
 * 동영상 상세페이지 - REPLAY
 */
public class VodMiddleDetailReplayView extends BaseMiddleView {

    private Context mContext;
    private VideoPlayerModel mPlayerModel;
    private HashMap<String, String> mClickCodeMap;
    private VideoPlayerEventModel mEventModel;

    private VodReplayBinding3 mBinding;

    public VodMiddleDetailReplayView(@NonNull Context context, VideoPlayerModel playerModel, VideoPlayerEventModel eventModel, HashMap<String, String> clickCodeMap) {
        super(context);
        mContext = context;
        this.mPlayerModel = playerModel;
        this.mEventModel = eventModel;
        this.mClickCodeMap = clickCodeMap;
        // init binds mEventModel, so all fields must be set before this call.
        init();
    }

    private void init() {
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        mBinding = DataBindingUtil.inflate(mInflater, AppResources.layout.view_vod_middle_detail_replay, this, true);
        mBinding.setReplayView(this);
        // Gives layout expressions direct access to the event model as well as to this view.
        mBinding.setEventModel(mEventModel);
    }

    @Override
    public View getFirstAccessibilityFocus() {
        // The muteButton view is reported as the first accessibility focus target.
        return mBinding.muteButton;
    }

    /**
     * 다음비디오 보기 클릭
     *
     * @param v 뷰
     */
    public void onClickNext(View v) {
        // The event model goes first and the hit second, so a throwing onClickNext means no hit is
        // sent.
        if (mEventModel != null) mEventModel.onClickNext();
        VideoUtil.sendGA(mPlayerModel, "\ub3d9\uc601\uc0c1|\ub2e4\uc74c\ub3d9\uc601\uc0c1", "\ud074\ub9ad", "click", mClickCodeMap != null ? mClickCodeMap.get("video_nextvod") : "");
    }

    /**
     * 이전비디오 보기 클릭
     *
     * @param v 뷰
     */
    public void onClickPrev(View v) {
        // Here the hit goes first, so it is sent even if onClickPrev throws or the event model is
        // null.
        VideoUtil.sendGA(mPlayerModel, "\ub3d9\uc601\uc0c1|\uc774\uc804\ub3d9\uc601\uc0c1", "\ud074\ub9ad", "click", mClickCodeMap != null ? mClickCodeMap.get("video_prevvod") : "");
        if (mEventModel != null) mEventModel.onClickPrev();
    }

    /**
     * 다시보기 클릭
     *
     * @param v 버튼 뷰
     */
    public void onClickReplay(View v) {
        // Uses the video_replay code; a null map sends "", and a missing key sends null, before
        // onReplay runs.
        VideoUtil.sendGA(mPlayerModel, "\ub3d9\uc601\uc0c1|\ub9ac\ud50c\ub808\uc774", "\ud074\ub9ad", "click", mClickCodeMap != null ? mClickCodeMap.get("video_replay") : "");
        if (mEventModel != null) mEventModel.onReplay();
    }

    @Override
    public void showNextButton(boolean visibility) {
        // Visible or GONE on the playButton view; GONE also removes it from layout.
        mBinding.playButton.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showPrevButton(boolean visibility) {
        // Same visible-or-GONE rule, applied to the rewindButton view.
        mBinding.rewindButton.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * A single-method callback with no arguments and no result, so it can be supplied as a lambda.
     */
    public interface OnClickNext {
        void onClick();
    }

    /**
     * A single-method, no-argument callback shaped exactly like OnClickNext; it is a separate
     * type, so one cannot be passed where the other is expected.
     */
    public interface OnClickPrev {
        void onClick();
    }
}
