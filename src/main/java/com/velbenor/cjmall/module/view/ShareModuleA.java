/*
 * Renders a share banner module and opens a share dialog when it is tapped. setData stores the
 * home tab id and builds top and bottom spacing models from the module tuple. It then uses the
 * first content tuple to fill the share fields, load the side icon and apply colors, and finally
 * builds a fresh GAModuleModel. onClickModuleImage reads those fields to send a GA click and build
 * the home tab URL with an inflow parameter. It then shows a ShareDialogFragment carrying one
 * click code per share target, but only when the context is a BaseActivity.
 */
package com.velbenor.cjmall.module.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.activity.BaseActivity;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.network.WebUrlManager;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.LiveLogUtil;
import com.velbenor.cjmall.common.view.dialog.ShareDialogFragment;
import com.velbenor.cjmall.module.model.BottomBlankModel;
import com.velbenor.cjmall.module.model.ShareModelA;
import com.velbenor.cjmall.module.model.TopBlankModel;
import com.velbenor.common.lib.imagedownload.ImageLoader;

import app.databinding.ShareBinding2;

import java.util.HashMap;

/**
 * 공유하기 A 모듈
 */
public class ShareModuleA extends BaseModule {

    private static final String TAG = ShareModelA.class.getSimpleName();

    private ShareBinding2 mBinding;
    /**
     * Kept for the color lookups in setColor and for the BaseActivity check when the module is
     * clicked.
     */
    private Context mContext;

    private String mHometabId;

    private String mText;
    private String mShareImgUrl;
    private String mSampleClickCd;
    private String mHometabClickCd;
    private GAModuleModel mGAModuleModel;

    public ShareModuleA(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    /**
     * Each share target's code is mSampleClickCd with depth 7 set to the target name, for example
     * "kakao" for KakaoTalk. The Rpic entry carries the home tab click code unchanged. The map is
     * built on each click, so it reflects the latest setData.
     */
    private HashMap<ShareDialogFragment.MapCode, String> getClickCodeMap() {
        HashMap<ShareDialogFragment.MapCode, String> map = new HashMap<>();
        map.put(
                ShareDialogFragment.MapCode.CloseClickCd,
                LiveLogUtil.setClickCodeDepth(mSampleClickCd, 7, "close"));
        map.put(
                ShareDialogFragment.MapCode.FacebookClickCd,
                LiveLogUtil.setClickCodeDepth(mSampleClickCd, 7, "facebook"));
        map.put(
                ShareDialogFragment.MapCode.KakaoTalkClickCd,
                LiveLogUtil.setClickCodeDepth(mSampleClickCd, 7, "kakao"));
        map.put(
                ShareDialogFragment.MapCode.UrlClickCd,
                LiveLogUtil.setClickCodeDepth(mSampleClickCd, 7, "url"));
        map.put(
                ShareDialogFragment.MapCode.EtcClickCd,
                LiveLogUtil.setClickCodeDepth(mSampleClickCd, 7, "etc"));
        map.put(ShareDialogFragment.MapCode.Rpic, mHometabClickCd);
        return map;
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(AppResources.layout.module_share, null);
        mBinding = DataBindingUtil.bind(view);
        mBinding.setShareModule(this);

        addModule(view);
    }

    private void sendGA(String clickCd) {
        // No event is sent while setData has not yet built the GA model.
        if (mGAModuleModel != null) {
            mGAModuleModel.sendModuleEventTag("공유하기", null, "클릭", "click", clickCd);
        }
    }

    private void setColor(ShareModelA.ContentsApiTuple contentsApiTuple) {
        // White is passed as the default background color and black as the default label color for
        // stringToColor when the tuple's color codes are used.
        mBinding.root.setBackgroundColor(
                ConvertUtil.stringToColor(contentsApiTuple.contValColorCd, ContextCompat.getColor(mContext, AppResources.color.white)));
        mBinding.label.setTextColor(
                ConvertUtil.stringToColor(contentsApiTuple.contTextColorCd1, ContextCompat.getColor(mContext, AppResources.color.black)));

        // The icon follows the label color actually applied. Only exact opaque black picks the
        // black share icon; any other color, near-black included, picks the white one.
        if (mBinding.label.getCurrentTextColor() == Color.BLACK) {
            mBinding.iconA.setImageResource(AppResources.drawable.ic_share_bt_black);
        } else {
            mBinding.iconA.setImageResource(AppResources.drawable.ic_share_bt_white);
        }
    }

    private void setShare(ShareModelA.ContentsApiTuple contentsApiTuple) {
        // A null tuple leaves every share field as an empty string. A non-null tuple's share image
        // URL passes through CommonUtil.appendHttp before it is stored.
        mHometabClickCd = (contentsApiTuple != null) ? contentsApiTuple.homeTabClickCd : "";
        mSampleClickCd = (contentsApiTuple != null) ? contentsApiTuple.clickCd : "";
        mText = (contentsApiTuple != null) ? contentsApiTuple.contTextCont1 : "";
        mShareImgUrl = (contentsApiTuple != null) ? CommonUtil.appendHttp(contentsApiTuple.contImgFileUrl2) : "";
        String iconBUrl = (contentsApiTuple != null) ? contentsApiTuple.contImgFileUrl1 : "";

        ImageLoader.newLoadDrawableToSimpleTarget(mBinding.iconB, new ImageLoader.OnResourceListener() {
            @Override
            public void onResourceReady(Drawable resource) {
                // Aspect ratio from the drawable's intrinsic size; for example, a 300x100 drawable
                // gives 3.0.
                final float imageRatio = (float) resource.getIntrinsicWidth() / resource.getIntrinsicHeight();

                // 뷰 높이가 정해진 뒤 이미지 비율에 맞춰 너비를 조정
                mBinding.iconB.post(() -> {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.iconB.getLayoutParams();
                    // For example, a ratio of 3.0 and a measured height of 40 px give a width of
                    // 120. The int cast drops any fraction.
                    layoutParams.width = (int) (mBinding.iconB.getHeight() * imageRatio);
                    mBinding.iconB.setLayoutParams(layoutParams);

                    // The icon is made visible only after its width has been set, so it never
                    // shows at the old width.
                    mBinding.iconB.setVisibility(VISIBLE);
                    mBinding.iconB.setImageDrawable(resource);
                });
            }

            @Override
            public void onResourceCleared(@Nullable Drawable errorDrawable) {
                mBinding.iconB.setImageDrawable(errorDrawable);
            }

            @Override
            public void onLoadFailed() {
                // A failed load hides the icon, so the row keeps no empty icon space.
                mBinding.iconB.setVisibility(GONE);
            }
        }, iconBUrl);
    }

    public void onClickModuleImage() {
        // The tap's own click code is the sample code with depth 7 set to "share".
        sendGA(LiveLogUtil.setClickCodeDepth(mSampleClickCd, 7, "share"));

        String url = WebUrlManager.getHometabUrl(mHometabId, mHometabClickCd);
        // The fixed infl_cd parameter is added to the home tab URL before it is handed to the
        // dialog.
        url = CommonUtil.appendParameters(url, "infl_cd", "I4218");
        String path = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHometabId);

        // The share text is a fixed prefix plus mText; with an empty mText only the prefix
        // remains.
        ShareDialogFragment shareDialogFragment = ShareDialogFragment.newInstance(url, "[BRIGHTMART 공유하기] " + mText, mShareImgUrl, path, getClickCodeMap());

        // Other context types get no dialog, although the click event above has already been sent.
        if (mContext instanceof BaseActivity) {
            shareDialogFragment.show(((BaseActivity) mContext).getSupportFragmentManager(), mGAModuleModel);
        }
    }

    public void setData(ShareModelA shareModelA, String hometabId) {

        if (shareModelA == null) {
            return;
        }

        mHometabId = hometabId;

        // Both spacing models are built from the same module tuple.
        setTopBlankModel(new TopBlankModel(shareModelA.moduleApiTuple));
        setBottomBlankModel(new BottomBlankModel(shareModelA.moduleApiTuple));

        // Only the first content tuple is read. Both setShare and setColor receive that same
        // element.
        setShare(shareModelA.contApiTupleList.get(0));
        setColor(shareModelA.contApiTupleList.get(0));

        // Each setData replaces the GA model with a new one whose event data comes from the module
        // tuple and the home tab id.
        mGAModuleModel = new GAModuleModel();
        mGAModuleModel.setModuleEventTagData(shareModelA.moduleApiTuple, hometabId, null, null, null)
                .setGALinkTpNItemInfo(null, null, null);
    }

}
