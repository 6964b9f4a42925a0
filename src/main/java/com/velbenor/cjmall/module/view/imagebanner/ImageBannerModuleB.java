/*
 * Shows one image banner from the first content tuple of an ImageBannerModel, with a default
 * drawable while or if loading fails. On a click it sends analytics and opens the stored link in a
 * web view. setData must run first: it sets mLinkUrl and mClickCode and creates the GA model that
 * onClickImage reads. Unlike the rounded variant, the click opens mLinkUrl as stored.
 */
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

import app.databinding.ImageBannerBBinding;

/*
 * 이미지배너 (B)
 * */
public class ImageBannerModuleB extends BaseModule {

    /**
     * Assigned once in initView during construction and used by setImage and setData.
     */
    private ImageBannerBBinding mBinding;

    private String mLinkUrl;
    private String mHometabClickCode;    // 전시연동 clickCode
    private String mClickCode;


    public ImageBannerModuleB(Context context) {
        super(context);

        initView();
    }

    /*
     * 이미지 설정
     *
     * @param url
     */
    private void setImage(String url) {
        // default_mo is passed to ImageLoader as the drawable used alongside the remote image.
        ImageLoader.loadImage(mBinding.imageView, url, getContext().getResources().getDrawable(R.drawable.default_mo));
    }

    /*
     * 전시연동 link url, 트래킹코드 설정
     *
     * @param linkUrl
     * @param clickCd
     */
    private void setLinkUrl(String linkUrl, String clickCd) {
        // Appends the home-tab click code to the link once; onClickImage uses the result
        // unchanged.
        this.mLinkUrl = CommonUtil.appendRpic(linkUrl, clickCd);
    }

    /*
     * 이미지 배너 뷰 초기화
     */
    public void initView() {
        // Inflated without a parent; addModule attaches it to the module.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.module_image_banner_b, null);

        mBinding = DataBindingUtil.bind(view);
        // Exposes this module to the layout's binding expressions under the banner variable.
        mBinding.setBanner(this);

        addModule(view);
    }

    public void onClickImage() {
        // An empty or null link, for example before setData, makes the click do nothing.
        if(!TextUtils.isEmpty(mLinkUrl)) {
            String mainPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHomeTabId);

            String label = "페이지이동";

            if(mGAModuleModel != null) {
                mGAModuleModel.sendModuleEventTag("배너", null, label, "click", mClickCode)
                              .sendModuleEcommerce(mHomeTabId, mLinkUrl);
            }

            // Opens the link built by setLinkUrl, with no further click code appended.
            NavigationUtil.gotoWebViewActivity(getContext(), mLinkUrl, mainPath);
        }
    }

    private void setClickCode(ImageBannerModel.ContentsApiTuple contentsApiTuple) {

    }

    /*
     * 데이터 초기화
     *
     */
    public void setData(ImageBannerModel model, String homeTabId) {
        // Returns with nothing changed, so views keep the previous data.
        if(model == null) {
            return;
        }

        if(model.contApiTupleList == null || model.contApiTupleList.size() == 0) {
            return;
        }

        this.mHomeTabId = homeTabId;

        // Title hiding and blank spacing are applied before the debug check, which may show the
        // title again.
        hideTitle();
        setTopBlankModel(new TopBlankModel(model.moduleApiTuple));
        setBottomBlankModel(new BottomBlankModel(model.moduleApiTuple));

        // 웹 모듈 CD 확인
        if(DebugUtil.getUseModuleCd(getContext())) {
            // Only with the debug setting on and an empty textView does the module type code
            // become visible.
            String moduleCd = model.getModuleType();
            if(CommonUtil.isTextViewEmpty(mBinding.textView) && !TextUtils.isEmpty(moduleCd)) {
                mBinding.textView.setText(moduleCd);
                mBinding.textView.setVisibility(VISIBLE);
            }
        }

        // A null first tuple stops here, after title and blanks were updated but before the image,
        // link and analytics change.
        ImageBannerModel.ContentsApiTuple contentsApiTuple = model.contApiTupleList.get(0);
        if(contentsApiTuple == null) {
            return;
        }

        // 트래킹 코드
        mClickCode = contentsApiTuple.clickCd;
        mHometabClickCode = contentsApiTuple.homeTabClickCd;

        // 이미지 설정
        setImage(contentsApiTuple.contImgFileUrl);

        //링크 주소 및 전시연동 code 설정
        setLinkUrl(contentsApiTuple.contLinkUrl, contentsApiTuple.homeTabClickCd);

        setClickCode(contentsApiTuple);

        // Created lazily once and reused for later setData calls.
        if(mGAModuleModel == null) {
            mGAModuleModel = new GAModuleModel();
        }
        // Uses the four-argument overload with homeTabId in the third position.
        mGAModuleModel.setModuleEventTagData(model.moduleApiTuple, null, mHomeTabId, null)
                      .setGALinkTpNItemInfo(model);
    }
}
