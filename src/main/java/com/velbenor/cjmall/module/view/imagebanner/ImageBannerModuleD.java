package com.velbenor.cjmall.module.view.imagebanner;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.module.model.BottomBlankModel;
import com.velbenor.cjmall.module.model.TopBlankModel;
import com.velbenor.cjmall.module.model.imagebanner.ImageBannerModel;
import com.velbenor.cjmall.module.view.BaseModule;
import com.velbenor.common.lib.imagedownload.ImageLoader;

import app.databinding.ImageBannerModuleBinding3;

/*
 * 이미지 배너 (D)
 */
public class ImageBannerModuleD extends BaseModule {

    private ImageBannerModuleBinding3 mBinding;
    private String mLinkUrl;
    private String mClickCode;

    public ImageBannerModuleD(Context context) {
        super(context);

        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.module_image_banner_d, null);

        mBinding = DataBindingUtil.bind(view);
        mBinding.setModule(this);

        addModule(view);
    }

    /*
     * 카피 설정 (빈 값이면 숨김)
     */
    private void setCopy(android.widget.TextView textView, String copy) {
        textView.setText(copy);
        textView.setVisibility(TextUtils.isEmpty(copy) ? GONE : VISIBLE);
    }

    /*
     * 이미지 클릭처리
     */
    public void onClickImage() {
        if(!TextUtils.isEmpty(mLinkUrl)) {
            String mainPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHomeTabId);

            if(mGAModuleModel != null) {
                mGAModuleModel.sendModuleEventTag("배너", null, "페이지이동", "click", mClickCode)
                              .sendModuleEcommerce(mHomeTabId, mLinkUrl);
            }

            NavigationUtil.gotoWebViewActivity(getContext(), mLinkUrl, mainPath);
        }
    }

    /*
     * 데이터 셋팅
     */
    public void setData(ImageBannerModel model, String homeTabId) {
        if(model == null || model.contApiTupleList == null || model.contApiTupleList.size() == 0) {
            return;
        }

        this.mHomeTabId = homeTabId;

        hideTitle();
        setTopBlankModel(new TopBlankModel(model.moduleApiTuple));
        setBottomBlankModel(new BottomBlankModel(model.moduleApiTuple));

        // 웹 모듈 CD 확인
        if(DebugUtil.getUseModuleCd(getContext())) {
            String moduleCd = model.getModuleType();
            if(CommonUtil.isTextViewEmpty(mBinding.descText) && !TextUtils.isEmpty(moduleCd)) {
                mBinding.descText.setText(moduleCd);
                mBinding.descText.setVisibility(VISIBLE);
            }
        }

        ImageBannerModel.ContentsApiTuple contentsApiTuple = model.contApiTupleList.get(0);
        if(contentsApiTuple == null) {
            return;
        }

        mClickCode = contentsApiTuple.clickCd;

        // 이미지, 카피, VOD 아이콘
        ImageLoader.loadImage(mBinding.iconSecond, contentsApiTuple.contImgFileUrl, getContext().getResources().getDrawable(R.drawable.default_mo));
        setCopy(mBinding.countText, contentsApiTuple.contBannerMainCopy);
        setCopy(mBinding.titleText, contentsApiTuple.contBannerSubCopy);
        mBinding.iconFirst.setVisibility(contentsApiTuple.vodInfo != null ? VISIBLE : GONE);

        // 링크 주소 및 트래킹코드 설정
        mLinkUrl = CommonUtil.appendRpic(contentsApiTuple.contLinkUrl, contentsApiTuple.homeTabClickCd);

        if(mGAModuleModel == null) {
            mGAModuleModel = new GAModuleModel();
        }
        mGAModuleModel.setModuleEventTagData(model.moduleApiTuple, mHomeTabId, contentsApiTuple.contDpSeq, null, null)
                      .setGALinkTpNItemInfo(model);
    }
}
