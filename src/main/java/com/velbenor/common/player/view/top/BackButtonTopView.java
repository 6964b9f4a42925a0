/*
 * Top bar with a back button. The constructor stores the context, models and click code map. It
 * then inflates the layout into this view and binds this instance so the layout can call
 * onClickBack. A back tap asks the event model to finish when one is set. It then sends a GA event
 * with the "video_back" click code, or an empty string when the map is null.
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

import app.databinding.PlayerVodBackButtonTopBinding;

import java.util.HashMap;

/**
 * back 버튼이 있는 상단 view
 */
public class BackButtonTopView extends BaseTopView {

    private Context mContext;
    private VideoPlayerModel mPlayerModel;
    private VideoPlayerEventModel mEventModel;
    private HashMap<String, String> mClickCodeMap;
    private PlayerVodBackButtonTopBinding mBinding;

    public BackButtonTopView(Context context, VideoPlayerModel videoPlayerModel, VideoPlayerEventModel videoPlayerEventModel, HashMap<String, String> clickCodeMap) {
        super(context);

        this.mContext = context;
        this.mPlayerModel = videoPlayerModel;
        this.mEventModel = videoPlayerEventModel;
        this.mClickCodeMap = clickCodeMap;
        // init comes last because the inflater is taken from mContext.
        init();
    }

    private void init() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.player_vod_backbutton_top_view, this, true);
        mBinding.setBackButtonTopView(this);
    }

    public void onClickBack(View view) {

        // The GA event below is sent even when this check skips the finish request.
        if (mEventModel != null) {
            mEventModel.onClickFinish();
        }

        // ga 전송
        VideoUtil.sendGA(mPlayerModel, "뒤로가기", "클릭", "click", mClickCodeMap != null ? mClickCodeMap.get("video_back") : "");
    }
}
