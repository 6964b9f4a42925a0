/*
 * Top bar with an X button that ends playback. The constructor stores the context, models and
 * click code map. It then inflates the layout into this view and binds this instance so the layout
 * can reach onClickClose. A close tap first sends a GA event with the "video_exit" click code, or
 * an empty string when the map is null. It then asks the event model to finish and then to
 * release.
 */
package com.velbenor.common.player.view.top;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel;
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel;
import com.velbenor.common.player.util.VideoUtil;

import app.databinding.PlayerVodExitbuttonTopViewBinding;

import java.util.HashMap;

/**
 * (X)버튼으로 닫히는(꺼지는) 상단 view
 */
public class XButtonTopView extends BaseTopView {

    private Context mContext;
    private VideoPlayerModel mPlayerModel;
    private VideoPlayerEventModel mEventModel;
    private HashMap<String, String> mClickCodeMap;
    private PlayerVodExitbuttonTopViewBinding mBinding;

    public XButtonTopView(Context context, VideoPlayerModel videoPlayerModel, VideoPlayerEventModel videoPlayerEventModel, HashMap<String, String> clickCodeMap) {
        super(context);

        this.mContext = context;
        this.mPlayerModel = videoPlayerModel;
        this.mEventModel = videoPlayerEventModel;
        this.mClickCodeMap = clickCodeMap;
        // Inflation reads mContext, so init must follow the assignments.
        init();
    }

    private void init() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.player_vod_exitbutton_top_view, this, true);
        mBinding.setTopButtonView(this);
    }

    /**
     * close 클릭 이벤트
     */
    public void onClickClose(View view) {

        // ga 전송
        VideoUtil.sendGA(mPlayerModel, "동영상|종료", "클릭", "click", mClickCodeMap != null ? mClickCodeMap.get("video_exit") : "");

        // 종료 및 자원 정리
        if (mEventModel != null) {
            // The GA event is sent before this block, so it goes out even without an event model.
            // Finish is requested before onRelease.
            mEventModel.onClickFinish();
            mEventModel.onRelease();
        }

    }
}
