/*
 * Shows a row of three tappable banner items, each with an image and an optional caption, with
 * image heights computed once at construction from the screen width and a given ratio. Callers
 * fill it through setHometabClickCode, the per-item data setters and setGAModuleModel, which store
 * links, click codes and one GA model per item. A tap sends an event tag and ecommerce data, then
 * opens that item's link in a web view. setGAModuleModel also records a product name per item and
 * reads the stored home tab id, so setHometabClickCode must be called first, and taps need the GA
 * models to exist.
 */
package com.velbenor.cjmall.module.rowview.button;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel;
import com.velbenor.cjmall.module.model.button.ButtonImageTextBannerModel;
import com.velbenor.common.lib.imagedownload.ImageLoader;

import app.databinding.ButtonImageTextBannerRowBinding2;

/**
 * 버튼 이미지 텍스트 배너 C타입 Row
 */
public class ButtonImageTextBannerModuleCRowView extends LinearLayout {

    private static final String TAG = "ButtonImageTextBannerModuleCRowView";

    // 라이브 로그 관련
    private String mHometabId;
    private String mHometabClickCode;

    private String mFirstContentsLink;
    private String mFirstClickCode;
    /**
     * Each of the three GA models is created lazily by setGAModuleModel and used without a null
     * check by its click handler.
     */
    private GAModuleModel mFirstGAModuleModel;

    private String mSecondContentsLink;
    private String mSecondClickCode;
    private GAModuleModel mSecondGAModuleModel;

    private String mThirdContentsLink;
    private String mThirdClickCode;
    private GAModuleModel mThirdGAModuleModel;

    private Context mContext;

    private ButtonImageTextBannerRowBinding2 mBinding;

    private static final int WIDTH_RATIO = 208; // 비율
    private static final int HEIGHT_RATIO = 70; // 비율

    /**
     * imageRatio is multiplied by one third of the usable width to get each image's height. A
     * value of zero or less selects the fixed module_70px height instead.
     */
    public ButtonImageTextBannerModuleCRowView(Context context, float imageRatio) {
        super(context);
        this.mContext = context;
        initView(imageRatio);
    }

    private void initView(float imageRatio) {
        mBinding = ButtonImageTextBannerRowBinding2.inflate(LayoutInflater.from(mContext),
                this, true);

        mBinding.firstContentsLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onFirstContentsClick();
            }
        });

        mBinding.secondContentsLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onSecondContentsClick();
            }
        });

        mBinding.thirdContentsLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onThirdContentsClick();
            }
        });

        // Heights are applied right after inflation, while the image views still hold the
        // LayoutParams from the inflated layout.
        setItemHeight(imageRatio);
    }

    /**
     * 아이템 높이 설정
     */
    private void setItemHeight(float imageRatio) {
        // 화면크기, dimens 값을 이용해서 가로 계산후 비율로 높이 계산
        int margin = ConvertUtil.dpToPixel(mContext, 9) * 2;
        // Usable width is the display width minus twice 9dp and minus the container's 14dp start
        // and end margins. Changing those container margins elsewhere without updating these
        // values makes the computed height drift.
        int containerMarginStart = ConvertUtil.dpToPixel(mContext, 14);
        int containerMarginEnd = ConvertUtil.dpToPixel(mContext, 14);
        int displayWidthPixels = CommonUtil.getDisplayWidth(mContext);

        // 높이 계산
        int itemHeight;
        // Example: with imageRatio 0.5, a 1080px display, and dpToPixel giving 27 for 9dp and 42
        // for 14dp, the usable width is 1080 - 54 - 42 - 42 = 942. One third of that is 314, and
        // the height is round(314 * 0.5) = 157px. A ratio of 0 or less uses the module_70px
        // dimension, truncated to int.
        if (imageRatio <= 0) {
            itemHeight = (int) mContext.getResources().getDimension(AppResources.dimen.module_70px);
        } else {
            itemHeight = Math.round((displayWidthPixels - margin - containerMarginStart - containerMarginEnd) / 3f * imageRatio);
        }

        // The cast requires each image's parent in the layout to be a RelativeLayout, otherwise a
        // ClassCastException is thrown. Only the height is changed, and the width stays as the
        // layout defines it.
        RelativeLayout.LayoutParams firstParams = (RelativeLayout.LayoutParams) mBinding.firstContentsImage.getLayoutParams();
        firstParams.height = itemHeight;
        mBinding.firstContentsImage.setLayoutParams(firstParams);

        RelativeLayout.LayoutParams secondParams = (RelativeLayout.LayoutParams) mBinding.secondContentsImage.getLayoutParams();
        secondParams.height = itemHeight;
        mBinding.secondContentsImage.setLayoutParams(secondParams);

        RelativeLayout.LayoutParams thirdParams = (RelativeLayout.LayoutParams) mBinding.thirdContentsImage.getLayoutParams();
        thirdParams.height = itemHeight;
        mBinding.thirdContentsImage.setLayoutParams(thirdParams);
    }

    public void onFirstContentsClick() {
        String pageName = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHometabId);
        // Unlike the two-item row, ecommerce is sent with the link alone. The home tab id and
        // product name were already placed on this model by setGAModuleModel.
        mFirstGAModuleModel.sendModuleEventTag("버튼", null, "페이지이동", "click", mFirstClickCode)
                .sendModuleEcommerce(mFirstContentsLink);

        NavigationUtil.gotoWebViewActivity(mContext, mFirstContentsLink, pageName);
    }

    public void onSecondContentsClick() {
        String pageName = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHometabId);
        mSecondGAModuleModel.sendModuleEventTag("버튼", null, "페이지이동", "click", mSecondClickCode)
                .sendModuleEcommerce(mSecondContentsLink);

        NavigationUtil.gotoWebViewActivity(mContext, mSecondContentsLink, pageName);
    }

    public void onThirdContentsClick() {
        String pageName = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHometabId);
        mThirdGAModuleModel.sendModuleEventTag("버튼", null, "페이지이동", "click", mThirdClickCode)
                .sendModuleEcommerce(mThirdContentsLink);

        NavigationUtil.gotoWebViewActivity(mContext, mThirdContentsLink, pageName);
    }

    public void setFirstContentsImage(String imageUrl) {
        ImageLoader.loadImage(mBinding.firstContentsImage, imageUrl, ContextCompat.getDrawable(mContext, AppResources.drawable.default_mo));
    }

    public void setFirstContentsText(String text) {
        if (!TextUtils.isEmpty(text)) {
            mBinding.firstContentsText.setText(text);
            mBinding.firstContentsText.setVisibility(View.VISIBLE);
        } else {
            mBinding.firstContentsText.setVisibility(View.GONE);
        }
    }

    public void setFirstData(ButtonImageTextBannerModel.ContentsApiTuple data) {
        if (data == null) {
            return;
        }

        // The item link gets the home tab click code added by CommonUtil.appendRpic. This combined
        // link is both reported and opened on tap.
        mFirstContentsLink = CommonUtil.appendRpic(data.contLinkUrl, data.homeTabClickCd);
        mFirstClickCode = data.clickCd;

        setFirstContentsImage(data.contImgFileUrl);
        setFirstContentsText(data.contVal);
    }

    /**
     * 모듈 GA Data 세팅
     */
    public void setGAModuleModel(final BaseModuleApiTupleModel baseModuleApiTupleModel, final ButtonImageTextBannerModel.ContentsApiTuple first, final ButtonImageTextBannerModel.ContentsApiTuple second, final ButtonImageTextBannerModel.ContentsApiTuple third) {
        if (mFirstGAModuleModel == null) {
            mFirstGAModuleModel = new GAModuleModel();
        }
        // All three tuples and their contLinkTpCd must be non-null. Each model also gets the
        // item's contLinkMatrNm as its product name under the home tab id stored at call time.
        mFirstGAModuleModel.setModuleEventTagData(baseModuleApiTupleModel, first, mHometabId, null)
                .setGALinkTpNItemInfo(first.contLinkTpCd.code, first.contLinkVal, first.contLinkMatrNm)
                .setModuleEcommerceProductName(mHometabId, first.contLinkMatrNm);

        if (mSecondGAModuleModel == null) {
            mSecondGAModuleModel = new GAModuleModel();
        }
        mSecondGAModuleModel.setModuleEventTagData(baseModuleApiTupleModel, second, mHometabId, null)
                .setGALinkTpNItemInfo(second.contLinkTpCd.code, second.contLinkVal, second.contLinkMatrNm)
                .setModuleEcommerceProductName(mHometabId, second.contLinkMatrNm);

        if (mThirdGAModuleModel == null) {
            mThirdGAModuleModel = new GAModuleModel();
        }
        mThirdGAModuleModel.setModuleEventTagData(baseModuleApiTupleModel, third, mHometabId, null)
                .setGALinkTpNItemInfo(third.contLinkTpCd.code, third.contLinkVal, third.contLinkMatrNm)
                .setModuleEcommerceProductName(mHometabId, third.contLinkMatrNm);
    }

    /**
     * 홈탭 ID, 클릭 코드 세팅
     */
    public void setHometabClickCode(final String hometabId, final String hometabClickCode) {
        this.mHometabId = hometabId;
        this.mHometabClickCode = hometabClickCode;
    }

    public void setLayoutMargin(final boolean isLastRow) {
        LinearLayout.LayoutParams containerParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The container gets new LayoutParams that carry only a bottom margin: 0 for the last row
        // and 15dp otherwise. Any other margins set earlier on the container are dropped.
        containerParams.bottomMargin = isLastRow ? 0 : ConvertUtil.dpToPixel(mContext, 15);
        mBinding.container.setLayoutParams(containerParams);
    }

    public void setSecondContentsImage(String imageUrl) {
        ImageLoader.loadImage(mBinding.secondContentsImage, imageUrl, ContextCompat.getDrawable(mContext, AppResources.drawable.default_mo));
    }

    public void setSecondContentsText(String text) {
        if (!TextUtils.isEmpty(text)) {
            mBinding.secondContentsText.setText(text);
            mBinding.secondContentsText.setVisibility(View.VISIBLE);
        } else {
            mBinding.secondContentsText.setVisibility(View.GONE);
        }
    }

    public void setSecondData(ButtonImageTextBannerModel.ContentsApiTuple data) {
        // Null data returns early, keeping the second item's earlier link, click code, image and
        // caption.
        if (data == null) {
            return;
        }

        mSecondContentsLink = CommonUtil.appendRpic(data.contLinkUrl, data.homeTabClickCd);
        mSecondClickCode = data.clickCd;

        setSecondContentsImage(data.contImgFileUrl);
        setSecondContentsText(data.contVal);
    }

    public void setThirdContentsImage(String imageUrl) {
        ImageLoader.loadImage(mBinding.thirdContentsImage, imageUrl, ContextCompat.getDrawable(mContext, AppResources.drawable.default_mo));
    }

    public void setThirdContentsText(String text) {
        // Null or empty text hides the caption with GONE, so the third item shows only its image
        // and the caption takes no space.
        if (!TextUtils.isEmpty(text)) {
            mBinding.thirdContentsText.setText(text);
            mBinding.thirdContentsText.setVisibility(View.VISIBLE);
        } else {
            mBinding.thirdContentsText.setVisibility(View.GONE);
        }
    }

    public void setThirdData(ButtonImageTextBannerModel.ContentsApiTuple data) {
        // Null data returns early, keeping the third item's earlier state and leaving its link
        // null if it was never set.
        if (data == null) {
            return;
        }

        mThirdContentsLink = CommonUtil.appendRpic(data.contLinkUrl, data.homeTabClickCd);
        mThirdClickCode = data.clickCd;

        setThirdContentsImage(data.contImgFileUrl);
        setThirdContentsText(data.contVal);
    }
}
