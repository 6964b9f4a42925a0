/*
 * Deal-view middle layer with a pause action. The layout is inflated into this view and this view
 * is bound to it as pauseView. closeButton is named as the first accessibility focus. onClickPause
 * passes the press to the event model.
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

import app.databinding.VodMiddleDealPauseBinding;

import java.util.HashMap;

/**
 * 딜보기 일시정지 view
 */
public class VodMiddleDealPauseView extends BaseMiddleView {

    private Context mContext;

    private VodMiddleDealPauseBinding mBinding;

    private VideoPlayerModel mPlayerModel;
    private VideoPlayerEventModel mEventModel;
    private HashMap<String, String> mClickCodeMap;

    public VodMiddleDealPauseView(@NonNull Context context, VideoPlayerModel playerModel, VideoPlayerEventModel eventModel,
                                  HashMap<String, String> clickCodeMap) {
        super(context);
        mContext = context;
        mPlayerModel = playerModel;
        mEventModel = eventModel;
        mClickCodeMap = clickCodeMap;

        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(mContext);

        mBinding = DataBindingUtil.inflate(inflater, AppResources.layout.view_vod_middle_deal_pause, this, true);
        mBinding.setPauseView(this);
    }

    @Override
    public View getFirstAccessibilityFocus() {
        return mBinding.closeButton;
    }

    /**
     * With no event model the click does nothing; unlike VodMiddleDefaultPauseView, no GA event is
     * sent here.
     */
    public void onClickPause(View view) {
         if (mEventModel != null) {
            mEventModel.onPause();
        }
    }

}
