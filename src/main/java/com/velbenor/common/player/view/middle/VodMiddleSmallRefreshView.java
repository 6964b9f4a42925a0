/*
 * Smaller error view with a refresh action, built the same way as the full-size refresh view but
 * from its own layout. The constructor stores the context, models and click code map, then
 * inflates the layout into this view and binds this instance for the click handler. A refresh tap
 * calls onError on the event model when one is set. Accessibility focus starts on the layout's
 * close button.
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

import app.databinding.VodMiddleSmallRefreshBinding;

import java.util.HashMap;

/**
 * 에러가 발생되었을 때의 작은 새로고침 view
 */
public class VodMiddleSmallRefreshView extends BaseMiddleView {

    private Context mContext;
    private VodMiddleSmallRefreshBinding mBinding;
    private VideoPlayerModel mPlayerModel;
    private VideoPlayerEventModel mEventModel;
    private HashMap<String, String> mClickCodeMap;

    public VodMiddleSmallRefreshView(@NonNull Context context, VideoPlayerModel videoPlayerModel, VideoPlayerEventModel videoPlayerEventModel, HashMap<String, String> clickCodeMap) {
        super(context);

        this.mContext = context;
        this.mPlayerModel = videoPlayerModel;
        this.mEventModel = videoPlayerEventModel;
        this.mClickCodeMap = clickCodeMap;
        // Runs after the fields are set because inflation uses mContext.
        init();
    }

    private void init() {

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_vod_middle_small_refresh, this, true);
        mBinding.setRefreshView(this);
    }

    @Override
    public View getFirstAccessibilityFocus() {
        // The close button, not a title, is the first element reached by accessibility focus here.
        return mBinding.closeButton;
    }

    /**
     * 새로고침(재생) 버튼 클릭 이벤트
     */
    public void onClickErrorRefresh(View view) {
        // A null event model turns the refresh tap into a no-op.
        if (mEventModel != null) {
            mEventModel.onError();
        }

    }
}
