/*
 * Middle layer with pause and product buttons. Pausing asks the event model to pause, and LogVideo
 * then sends the pause log and GA event. The product button opens productLinkUrl in a web view
 * activity: the home-tab click code is appended through CommonUtil.appendRpic, the app path is
 * passed along, and the product click is logged. rewindButton is the first accessibility focus.
 */
package com.velbenor.common.player.view.middle;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel;
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel;
import com.velbenor.log.common.player.LogVideo;

import app.databinding.VodPauseProductBinding;

import java.util.HashMap;

/**
 * VOD View
 */
public class VodMiddleDefaultPauseProductView extends BaseMiddleView {

    private Context mContext;

    private VodPauseProductBinding mBinding;

    private VideoPlayerModel mPlayerModel;
    private VideoPlayerEventModel mEventModel;
    private HashMap<String, String> mClickCodeMap;

    public VodMiddleDefaultPauseProductView(@NonNull Context context, VideoPlayerModel playerModel, VideoPlayerEventModel eventModel,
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
        mBinding = DataBindingUtil.inflate(inflater, AppResources.layout.view_vod_middle_default_pause_product, this, true);
        mBinding.setPauseProductView(this);
    }

    @Override
    public View getFirstAccessibilityFocus() {
        return mBinding.rewindButton;
    }

    // Pause 버튼
    public void onClickPause(View view) {
        if (mEventModel != null) {
            mEventModel.onPause();
        }

        // The pause log and GA event are sent even when there is no event model.
        LogVideo.getInstance().sendPauseLiveLogAndGA(mContext, mPlayerModel, mClickCodeMap);
    }

    // 상품 이동
    public void onClickProduct(View view) {
        String productLinkUrl = mPlayerModel != null ? mPlayerModel.productLinkUrl : "";

        // A null player model, or an empty or null link, returns before navigation, so nothing is
        // logged either.
        if (TextUtils.isEmpty(productLinkUrl)) {
            return;
        }

        String url = productLinkUrl;
        // Both codes are empty strings when no map is given; a key missing from the map yields
        // null.
        String appPath = mClickCodeMap != null ? mClickCodeMap.get("video_appPath") : "";
        String hometabClickCd = mClickCodeMap != null ? mClickCodeMap.get("video_hometabClickCd") : "";

        NavigationUtil.gotoWebViewActivity(mContext, CommonUtil.appendRpic(url, hometabClickCd), appPath);

        LogVideo.getInstance().sendProductLiveLogAndGA(mContext, mPlayerModel, mClickCodeMap);
    }
}
