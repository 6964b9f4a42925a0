/*
 * Shows one image-and-text row whose tap opens a linked page. The constructor inflates and binds
 * the layout. setData copies a content tuple into the binding and into fields that the click
 * handler reads later. It then sets the image, builds the link URL and shows or hides the VOD
 * overlay, in that order. onClickImageTextBRow acts only when setData has left a non-empty link:
 * it sends a GA event tag and ecommerce data, then opens the link in a web view with the home tab
 * path.
 */
package com.velbenor.cjmall.module.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.module.model.ImageTextModelB;
import com.velbenor.common.lib.imagedownload.ImageLoader;

import app.databinding.ImageTextBBinding;

/**
 * 이미지 텍스트 모듈 - 타입 B
 */
public class ImageTextModuleB extends BaseModule {

    private static final int IMAGE_SIZE = 100;


    private ImageTextBBinding mBinding;

    private String mLinkUrl;
    private String mClickCode;
    private String mHometabClickCode;
    private GAModuleModel mGAModuleModel;


    public ImageTextModuleB(Context context) {
        super(context);
        initView();
    }


    // 초기화 메소드
    private void initView() {
        // The layout is inflated with a null root, so its root layout attributes are not resolved
        // against a parent at inflation time; addModule then attaches the view.
        View view = LayoutInflater.from(getContext()).inflate(AppResources.layout.module_image_text_b, null);
        mBinding = DataBindingUtil.bind(view);
        // Hands this module to the layout's binding variables, so binding expressions can reach
        // its public methods.
        mBinding.setModule(this);

        addModule(view);
    }

    // 이미지 셋팅
    private void setImage(String url) {
        if (TextUtils.isEmpty(url)) {
            // An empty URL sets the default drawable directly and skips the loader. The view's
            // visibility is left as it was.
            mBinding.iconImage.setImageResource(AppResources.drawable.default_mo);
        } else {
            mBinding.iconImage.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(mBinding.iconImage, url, ImageView.ScaleType.CENTER_CROP, AppResources.drawable.default_mo);
        }
    }

    // 링크 셋팅
    private void setLink(String url, String hometabClickCode) {
        // A null or empty URL clears mLinkUrl. A view that is given new data does not keep the
        // link from its previous data.
        if (!TextUtils.isEmpty(url)) {
            // The stored URL already has the home tab click code appended by appendRpic, so the
            // click handler uses mLinkUrl as is.
            mLinkUrl = CommonUtil.appendRpic(url, hometabClickCode);
        } else {
            mLinkUrl = null;
        }
    }

    // VOD 아이콘 셋팅
    private void setVodIcon(ImageTextModelB.ContentsApiTuple contentsApiTuple) {
        if (contentsApiTuple.contLinkTpCd != null) {
            // Only a link type code of V, in any case (so "v" also counts), shows the background
            // overlay. A null code object or any other code hides it, so a reused row never keeps
            // an earlier overlay.
            if ("V".equalsIgnoreCase(contentsApiTuple.contLinkTpCd.code)) {
                mBinding.backgroundImage.setVisibility(View.VISIBLE);
            } else {
                mBinding.backgroundImage.setVisibility(View.GONE);
            }
        } else {
            mBinding.backgroundImage.setVisibility(View.GONE);
        }
    }

    // 이미지 클릭 이벤트
    public void onClickImageTextBRow() {
        if (!TextUtils.isEmpty(mLinkUrl)) {
            // The path is the home tab path template filled with the home tab id saved by the last
            // setData.
            String path = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHomeTabId);
            // The event tag and the ecommerce data are sent before navigation starts.
            mGAModuleModel
                    .sendModuleEventTag("키워드|텍스트", null, "페이지이동", "click", mClickCode)
                    .sendModuleEcommerce(mHomeTabId, mLinkUrl);
            NavigationUtil.gotoWebViewActivity(getContext(), mLinkUrl, path);
        }
    }

    public void setData(ImageTextModelB.ContentsApiTuple contentsApiTuple, String hometabId) {
        // A null tuple returns at once, leaving the previous binding and click fields unchanged.
        if (contentsApiTuple == null) {
            return;
        }

        mBinding.setContentsApiTuple(contentsApiTuple);

        mHomeTabId = hometabId;
        mClickCode = contentsApiTuple.clickCd;
        mHometabClickCode = contentsApiTuple.homeTabClickCd;
        mGAModuleModel = contentsApiTuple.gaModuleModel;

        /** 개발 모드 Text 셋팅 **/
        if (DebugUtil.getUseModuleCd(getContext())) {
            String moduleCdValue = contentsApiTuple.getModuleType();
            if (CommonUtil.isTextViewEmpty(mBinding.titleView) && !TextUtils.isEmpty(moduleCdValue)) {
                mBinding.titleView.setText(moduleCdValue);
                mBinding.titleView.setVisibility(VISIBLE);
            }
        }

        // 1. 이미지
        setImage(contentsApiTuple.contImgFileUrl);

        // 2. 링크
        setLink(contentsApiTuple.contLinkUrl, contentsApiTuple.homeTabClickCd);

        // 3. VOD 아이콘
        setVodIcon(contentsApiTuple);
    }

}
