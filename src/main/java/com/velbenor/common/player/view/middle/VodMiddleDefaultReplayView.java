/*
 * Builds the default middle overlay with a replay action. The layout is inflated into this view
 * through data binding. A replay click tells the event model to replay and then sends an analytics
 * hit with the video_replay click code. The context, player model, event model and click-code map
 * are set once in the constructor and read on each click.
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

import app.databinding.VodMiddleDefaultReplayBinding;

import java.util.HashMap;

public class VodMiddleDefaultReplayView extends BaseMiddleView {

    private Context mContext;
    private VideoPlayerModel mPlayerModel;
    private HashMap<String, String> mClickCodeMap;
    private VideoPlayerEventModel mEventModel;

    private VodMiddleDefaultReplayBinding mBinding;

    public VodMiddleDefaultReplayView(@NonNull Context context, VideoPlayerModel playerModel, VideoPlayerEventModel eventModel, HashMap<String, String> clickCodeMap) {
        super(context);
        mContext = context;
        this.mPlayerModel = playerModel;
        this.mEventModel = eventModel;
        this.mClickCodeMap = clickCodeMap;
        // init uses mContext, so the assignments above must come first.
        init();
    }

    private void init() {
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        mBinding = DataBindingUtil.inflate(mInflater, AppResources.layout.view_vod_middle_default_replay, this, true);
        mBinding.setReplayView(this);
    }

    @Override
    public View getFirstAccessibilityFocus() {
        // The view named image, not a button, is reported as the first accessibility focus target.
        return mBinding.image;
    }

    /**
     * 다시보기 재생 클릭
     *
     * @param v 뷰
     */
    public void onClickReplay(View v) {
        if (mEventModel != null) mEventModel.onReplay();
        // The hit goes out even with no event model; a null map sends an empty code, and a missing
        // key sends null.
        VideoUtil.sendGA(mPlayerModel, "\ub3d9\uc601\uc0c1|\ub9ac\ud50c\ub808\uc774", "\ud074\ub9ad", "click", mClickCodeMap != null ? mClickCodeMap.get("video_replay") : "");
    }
}
