/*
 * Shows one image banner taken from the first content tuple of an ImageBannerModel. The
 * constructor inflates and binds the layout. setData fills in the image, accessibility text, link
 * and tracking codes. onClickImage later sends analytics and opens the link in a web view. The
 * fields written by setData are read by onClickImage, so a click before setData, or after setData
 * returned early, does nothing because mLinkUrl is still null.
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

import app.databinding.ImageBannerABinding;

/*
 * 이미지 배너 (A)
 */
public class ImageBannerModuleA extends BaseModule {
    private static final String TAG = "ImageBannerModuleA";

    /**
     * Assigned once in initView from the constructor, so every other method may use it without a
     * null check.
     */
    private ImageBannerABinding mBinding;
    /**
     * Link already passed through appendRpic with the home-tab click code. A null or empty value
     * turns clicks into no-ops.
     */
    private String mLinkUrl;
    private String mHometabClickCode;
    private String mClickCode;

    public ImageBannerModuleA(Context context) {
        super(context);

        initView();
    }

    private void initView() {
        // Inflated without a parent; addModule is what attaches the view to the module.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.module_image_banner_a, null);

        mBinding = DataBindingUtil.bind(view);
        // Exposes this module to the layout's binding expressions.
        mBinding.setImageBannerModule(this);

        addModule(view);
    }

    /*
    * 이미지 대체 텍스트 설정
    */
    private void setContentDescription(String contentsVal) {
        // A null or empty value leaves whatever description the image already had.
        if(TextUtils.isEmpty(contentsVal)) {
            return;
        }

        // contentsVal is substituted into the product-image description format string.
        mBinding.secondImage.setContentDescription(String.format(getContext().getResources().getString(R.string.description_product_image), contentsVal));
    }

    /*
     * 이미지 설정 (모서리 둥글게)
     *
     * @param url
     */
    private void setImage(String url) {
        // Loads into secondImage with the rounding radius argument 20.
        ImageLoader.loadRadiusImage(mBinding.secondImage, url, 20);
    }

    /*
     * 전시연동 link url, 트래킹코드 설정
     *
     * @param linkUrl
     * @param clickCd
     */
    private void setLinkUrl(String linkUrl, String clickCd) {
        // The stored URL already carries clickCd, and onClickImage relies on that.
        this.mLinkUrl = CommonUtil.appendRpic(linkUrl, clickCd);
    }

    /*
    * VOD 아이콘 숨김
    */
    private void setVodIcon() {
        // Runs on every successful setData, so firstImage is never shown after data arrives.
        mBinding.firstImage.setVisibility(GONE);
    }

    /*
     * 이미지 클릭처리
     */
    public void onClickImage() {
        // Without a link, neither analytics nor navigation happen.
        if(!TextUtils.isEmpty(mLinkUrl)) {
            // Builds the home-tab path from the inherited mHomeTabId, which is set in setData; it
            // is passed to the web view as the path argument.
            String mainPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHomeTabId);

            String label = "페이지이동";

            // Analytics are skipped only if setData never ran past its early returns, since
            // setData creates the GA model.
            if(mGAModuleModel != null) {
                mGAModuleModel.sendModuleEventTag("배너", null, label, "click", mClickCode)
                              .sendModuleEcommerce(mHomeTabId, mLinkUrl);
            }

            // mLinkUrl already had mHometabClickCode appended in setLinkUrl, and here it goes
            // through appendRpic once more with the same code.
            NavigationUtil.gotoWebViewActivity(getContext(), CommonUtil.appendRpic(mLinkUrl, mHometabClickCode), mainPath);
        }
    }

    private void setClickCode(ImageBannerModel.ContentsApiTuple contentsApiTuple) {

    }

    /*
     * 데이터 셋팅
     *
     * @param model
     */
    public void setData(ImageBannerModel model, String homeTabId) {
        // Both early returns leave every field and view as the previous call set them.
        if(model == null) {
            return;
        }

        if(model.contApiTupleList == null || model.contApiTupleList.size() == 0) {
            return;
        }

        this.mHomeTabId = homeTabId;

        hideTitle();
        setTopBlankModel(new TopBlankModel(model.moduleApiTuple));
        setBottomBlankModel(new BottomBlankModel(model.moduleApiTuple));

        // Only the first tuple is used; any further tuples are ignored.
        ImageBannerModel.ContentsApiTuple contentsApiTuple = model.contApiTupleList.get(0);

        setContentDescription(contentsApiTuple.contVal);

        // 웹 모듈 CD 확인
        if(DebugUtil.getUseModuleCd(getContext())) {
            // The module type code is shown as the title only when the debug setting is on and the
            // title text is still empty.
            String moduleCd = model.getModuleType();
            if(CommonUtil.isTextViewEmpty(mBinding.titleText) && !TextUtils.isEmpty(moduleCd)) {
                mBinding.titleText.setText(moduleCd);
                mBinding.titleText.setVisibility(VISIBLE);
            }
        }

        // 트래킹 코드
        mHometabClickCode = contentsApiTuple.homeTabClickCd;
        mClickCode = contentsApiTuple.clickCd;

        // 이미지 설정
        setImage(contentsApiTuple.contImgFileUrl);

        // 링크 주소 및 트래킹코드 설정
        setLinkUrl(contentsApiTuple.contLinkUrl, contentsApiTuple.homeTabClickCd);

        setClickCode(contentsApiTuple);

        // VOD 아이콘 숨김
        setVodIcon();

        // Created lazily and reused across later setData calls.
        if(mGAModuleModel == null) {
            mGAModuleModel = new GAModuleModel();
        }
        // Passes the home tab id and the first tuple's display sequence for event tagging.
        mGAModuleModel.setModuleEventTagData(model.moduleApiTuple, mHomeTabId, contentsApiTuple.contDpSeq, null,null)
                      .setGALinkTpNItemInfo(model);
    }
}
