/*
 * Builds a middle overlay with a play action and a product link, inflated into this view through
 * data binding. The constructor stores the context, player model, event model and click-code map,
 * then calls init, which inflates the layout and hands this view to the binding. A play click
 * tells the event model to play and then sends a play log. A product click opens the model's
 * product URL in a web view activity and then sends a product log, reading its codes from the same
 * map.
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

import app.databinding.VodMiddleDefaultPlayBinding2;

import java.util.HashMap;

public class VodMiddleDefaultPlayProductView extends BaseMiddleView {

    private Context mContext;
    private VideoPlayerModel mPlayerModel;
    /**
     * Click codes looked up by string key, such as video_appPath and video_hometabClickCd; it may
     * be null, and every read checks for that.
     */
    private HashMap<String, String> mClickCodeMap;
    private VideoPlayerEventModel mEventModel;

    private VodMiddleDefaultPlayBinding2 mBinding;

    public VodMiddleDefaultPlayProductView(@NonNull Context context, VideoPlayerModel playerModel, VideoPlayerEventModel eventModel, HashMap<String, String> clickCodeMap) {
        super(context);
        mContext = context;
        this.mPlayerModel = playerModel;
        this.mEventModel = eventModel;
        this.mClickCodeMap = clickCodeMap;
        // init reads mContext, so it must run only after the fields above are assigned.
        init();
    }

    private void init() {
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        // attachToParent is true, so the inflated layout becomes a child of this view.
        mBinding = DataBindingUtil.inflate(mInflater, AppResources.layout.view_vod_middle_default_play_product, this, true);
        mBinding.setPlayProductView(this);
    }

    @Override
    public View getFirstAccessibilityFocus() {
        return mBinding.backButton;
    }

    /**
     * 재생 클릭
     *
     * @param v 뷰
     */
    public void onClickPlay(View v) {
        // With no event model, the click still produces the log below.
        if (mEventModel != null) mEventModel.onPlay();
        LogVideo.getInstance().sendPlayLiveLogAndGA(mContext, mPlayerModel, mClickCodeMap);
    }

    public void onClickProduct(View view) {
        String productLinkUrl = "";
        if (mPlayerModel != null) productLinkUrl = mPlayerModel.productLinkUrl;

        // TextUtils.isEmpty treats null and "" alike, so a null model or a missing link ends the
        // click here, with no navigation and no log.
        if (TextUtils.isEmpty(productLinkUrl)) {
            return;
        }

        String appPath = "";
        // A null map leaves "" here; a map without the key yields null instead.
        if (mClickCodeMap != null) appPath = mClickCodeMap.get("video_appPath");

        String hometabClickCd = "";
        if (mClickCodeMap != null) hometabClickCd = mClickCodeMap.get("video_hometabClickCd");
        NavigationUtil.gotoWebViewActivity(mContext, CommonUtil.appendRpic(productLinkUrl, hometabClickCd), appPath);

        LogVideo.getInstance().sendProductLiveLogAndGA(mContext, mPlayerModel, mClickCodeMap);
    }
}
