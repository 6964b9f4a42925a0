/*
 * Shows the initial play button over a video and passes its taps to the event model. The
 * constructor stores the context, player model, event model and click code map, then inflates the
 * layout and gives this instance to the binding so the layout can reach the click methods. A play
 * tap reports the model's mute flag, then the play click, and then always sends a play log, even
 * without an event model. An outside tap only notifies the event model.
 */
package com.velbenor.common.player.view.middle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel;
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel;
import com.velbenor.log.common.player.LogVideo;

import app.databinding.VodMiddleCirclePlayBinding;

import java.util.HashMap;

/**
 * 재생버튼 view
 */
public class VodMiddleInitPlayView extends BaseMiddleView {

    private Context mContext;
    private VodMiddleCirclePlayBinding mBinding;
    private VideoPlayerModel mPlayerModel;
    private VideoPlayerEventModel mEventModel;
    private HashMap<String, String> mClickCodeMap;

    public VodMiddleInitPlayView(@NonNull Context context, VideoPlayerModel videoPlayerModel, VideoPlayerEventModel videoPlayerEventModel, HashMap<String, String> clickCodeMap) {
        super(context);

        this.mContext = context;
        this.mPlayerModel = videoPlayerModel;
        this.mEventModel = videoPlayerEventModel;
        this.mClickCodeMap = clickCodeMap;
        // init runs last because it inflates with mContext, which must already be set.
        init();
    }

    private void init() {
        // Passing this view as parent with attachToRoot true adds the inflated layout as a child
        // of this view.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_vod_middle_circle_play, this, true);
        mBinding.setPlayView(this);
    }

    @Override
    public View getFirstAccessibilityFocus() {
        return mBinding.playButton;
    }

    /**
     * 바깥영역 터치 이벤트
     */
    public void onClickOutside(View view) {

        // The event model may be null, and then an outside tap does nothing.
        if (mEventModel != null) {
            mEventModel.onClickOutsideOfInitPlayButton();
        }
    }

    /**
     * 재생이미지 클릭 이벤트
     */
    public void onClickPlay(View view) {

        if (mEventModel != null) {
            // The mute flag is reported before the play click, so the receiver already has the
            // volume state when it handles the play request.
            mEventModel.onVolumeChange(mPlayerModel.isMuteVideo);
            mEventModel.onClickInitPlayButton();
        }

        // 재생하기 로그 전송
        LogVideo.getInstance().sendPlayLiveLogAndGA(mContext, mPlayerModel, mClickCodeMap);
    }
}
