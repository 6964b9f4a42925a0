/*
 * Shows three tappable banner images in a row, each filled from its own ContentsApiTuple. Their
 * shared height is fixed once at construction from the screen width and a size ratio. The setters
 * for each image store its link, click code and picture. setGAModuleModel builds one analytics
 * model per image. A tap with a non-empty link fills in a default link type, sends a module event
 * and an ecommerce event, then opens the link in a web view. setHometabClickCode should run before
 * setGAModuleModel, and both before any tap, because both read mHometabId and the click path uses
 * the analytics models without null checks. setLayoutMargin adds spacing below every row except
 * the last.
 */
package com.velbenor.cjmall.module.rowview.button;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.velbenor.cjmall.module.model.button.ButtonImageBannerModel;
import com.velbenor.common.lib.imagedownload.ImageLoader;

import app.databinding.ImageBannerBinding3;

/**
 * 유형 B 3개 노출
 */
public class ButtonImageBannerModuleBRowView extends LinearLayout {

    private static final int WIDTH_RATIO = 208;
    private static final int HEIGHT_RATIO = 70;

    private Context mContext;
    private ImageBannerBinding3 mBinding;

    private String mHometabId;
    private String mHometabClickCode;

    /**
     * Kept so each tap can report that image's contLinkVal and contLinkMatrNm; stays null until
     * its setter gets non-null data.
     */
    private ButtonImageBannerModel.ContentsApiTuple mFirstData;
    private ButtonImageBannerModel.ContentsApiTuple mSecondData;
    private ButtonImageBannerModel.ContentsApiTuple mThirdData;

    /**
     * Links already carry the tuple's home tab click code; a null or empty link turns taps on that
     * image into no-ops.
     */
    private String mFirstContentsLink;
    private String mFirstClickCode;
    private String mSecondContentsLink;
    private String mSecondClickCode;
    private String mThirdContentsLink;
    private String mThirdClickCode;

    private GAModuleModel mFirstGAModuleModel;
    private GAModuleModel mSecondGAModuleModel;
    private GAModuleModel mThirdGAModuleModel;

    /**
     * contentImgSiWdt scales cell width into image height; zero or below selects a fixed dimension
     * instead.
     */
    public ButtonImageBannerModuleBRowView(Context context, float contentImgSiWdt) {
        super(context);
        mContext = context;
        initView(contentImgSiWdt);
    }

    private void initView(float contentImgSiWdt) {
        // attachToRoot is true, so the inflated layout is added to this row right away.
        mBinding = ImageBannerBinding3.inflate(LayoutInflater.from(mContext), this, true);

        mBinding.firstImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onFirstContentsClick();
            }
        });

        mBinding.secondImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onSecondContentsClick();
            }
        });

        mBinding.thirdImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onThirdContentsClick();
            }
        });

        // Height is computed once here; later changes to the display width are not reflected.
        setItemHeight(contentImgSiWdt);
    }

    /**
     * Nothing happens without a link; otherwise the link type default, both analytics calls and
     * navigation run in that order.
     */
    public void onFirstContentsClick() {
        if(!TextUtils.isEmpty(mFirstContentsLink)) {
            String screenName = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHometabId);
            // "P" only fills an empty link type and never overrides one from setGAModuleModel.
            if (TextUtils.isEmpty(mFirstGAModuleModel.getMLinkType())) {
                mFirstGAModuleModel.setMLinkType("P");
            }

            mFirstGAModuleModel.sendModuleEventTag("\ubc84\ud2bc", null, "\ud398\uc774\uc9c0\uc774\ub3d9", "click", mFirstClickCode)
                    .sendModuleEcommerce(mHometabId, mFirstData.contLinkVal, mFirstData.contLinkMatrNm, null, null);
            NavigationUtil.gotoWebViewActivity(mContext, mFirstContentsLink, screenName);
        }
    }

    /**
     * Same flow as the first image, using the second slot's fields.
     */
    public void onSecondContentsClick() {
        if(!TextUtils.isEmpty(mSecondContentsLink)) {
            String screenName = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHometabId);
            if (TextUtils.isEmpty(mSecondGAModuleModel.getMLinkType())) {
                mSecondGAModuleModel.setMLinkType("P");
            }

            mSecondGAModuleModel.sendModuleEventTag("\ubc84\ud2bc", null, "\ud398\uc774\uc9c0\uc774\ub3d9", "click", mSecondClickCode)
                    .sendModuleEcommerce(mHometabId, mSecondData.contLinkVal, mSecondData.contLinkMatrNm, null, null);
            NavigationUtil.gotoWebViewActivity(mContext, mSecondContentsLink, screenName);
        }
    }

    /**
     * Same flow as the first image, using the third slot's fields.
     */
    public void onThirdContentsClick() {
        if(!TextUtils.isEmpty(mThirdContentsLink)) {
            String screenName = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHometabId);
            if (TextUtils.isEmpty(mThirdGAModuleModel.getMLinkType())) {
                mThirdGAModuleModel.setMLinkType("P");
            }

            mThirdGAModuleModel.sendModuleEventTag("\ubc84\ud2bc", null, "\ud398\uc774\uc9c0\uc774\ub3d9", "click", mThirdClickCode)
                    .sendModuleEcommerce(mHometabId, mThirdData.contLinkVal, mThirdData.contLinkMatrNm, null, null);
            NavigationUtil.gotoWebViewActivity(mContext, mThirdContentsLink, screenName);
        }
    }

    /**
     * Null or empty text returns early and keeps any description the view already has.
     */
    private void setContentDescription(View view, String value) {
        if(TextUtils.isEmpty(value)){
            return;
        }
        //컨텐츠 이미지 접근성
        view.setContentDescription(value);
    }

    public void setFirstContentsImage(String imgUrl) {
        ImageLoader.loadImage(mBinding.firstImage, imgUrl, ContextCompat.getDrawable(mContext, AppResources.drawable.default_mo));
    }

    /**
     * Null data is ignored and the slot keeps its previous state; otherwise link, click code,
     * image and description all come from the same tuple.
     */
    public void setFirstData(ButtonImageBannerModel.ContentsApiTuple data) {
        if(data == null) return ;

        mFirstData = data;

        // Only this combined value decides whether a tap does anything.
        mFirstContentsLink = CommonUtil.appendRpic(data.contLinkUrl, data.homeTabClickCd);
        mFirstClickCode = data.clickCd;

        setFirstContentsImage(data.contImgFileUrl);
        setContentDescription(mBinding.firstImage, data.contVal);
    }

    public void setSecondContentsImage(String imgUrl) {
        ImageLoader.loadImage(mBinding.secondImage, imgUrl, ContextCompat.getDrawable(mContext, AppResources.drawable.default_mo));
    }

    /**
     * Same as setFirstData for the second image.
     */
    public void setSecondData(ButtonImageBannerModel.ContentsApiTuple data) {
        if(data == null) return ;

        mSecondData = data;

        mSecondContentsLink = CommonUtil.appendRpic(data.contLinkUrl, data.homeTabClickCd);
        mSecondClickCode = data.clickCd;

        setSecondContentsImage(data.contImgFileUrl);
        setContentDescription(mBinding.secondImage, data.contVal);
    }

    public void setThirdContentsImage(String imgUrl) {
        ImageLoader.loadImage(mBinding.thirdImage, imgUrl, ContextCompat.getDrawable(mContext, AppResources.drawable.default_mo));
    }

    /**
     * Same as setFirstData for the third image.
     */
    public void setThirdData(ButtonImageBannerModel.ContentsApiTuple data) {
        if(data == null) return ;

        mThirdData = data;

        mThirdContentsLink = CommonUtil.appendRpic(data.contLinkUrl, data.homeTabClickCd);
        mThirdClickCode = data.clickCd;

        setThirdContentsImage(data.contImgFileUrl);
        setContentDescription(mBinding.thirdImage, data.contVal);
    }

    /**
     * Passes the main tuple and each whole content tuple to setGALinkTpNItemInfo, and reads
     * mHometabId when called, so the home tab id must already be set.
     */
    public void setGAModuleModel(BaseModuleApiTupleModel mainTuple, ButtonImageBannerModel.ContentsApiTuple firstTuple, ButtonImageBannerModel.ContentsApiTuple secondTuple, ButtonImageBannerModel.ContentsApiTuple thirdTuple) {
        if(mFirstGAModuleModel == null) {
            mFirstGAModuleModel = new GAModuleModel();
        }
        mFirstGAModuleModel.setModuleEventTagData(mainTuple, firstTuple, mHometabId, null)
                .setGALinkTpNItemInfo(mainTuple, firstTuple);

        if(mSecondGAModuleModel == null) {
            mSecondGAModuleModel = new GAModuleModel();
        }
        mSecondGAModuleModel.setModuleEventTagData(mainTuple, secondTuple, mHometabId, null)
                .setGALinkTpNItemInfo(mainTuple, secondTuple);

        if(mThirdGAModuleModel == null) {
            mThirdGAModuleModel = new GAModuleModel();
        }
        mThirdGAModuleModel.setModuleEventTagData(mainTuple, thirdTuple, mHometabId, null)
                .setGALinkTpNItemInfo(mainTuple, thirdTuple);
    }

    /**
     * 홈탭아이디, 홈탭클릭코드 셋팅하는 함수
     */
    public void setHometabClickCode(String hometabId, String hometabClickCode) {
        mHometabId = hometabId;
        mHometabClickCode = hometabClickCode;
    }

    /**
     * Example: if 9dp gives 27px and 14dp gives 42px, padding is 54 and margin is 84. On a 1080px
     * display the cell width is (1080-54-84)/3 = 314.0, and a ratio of 0.3 gives round(94.2) =
     * 94px.
     */
    private void setItemHeight(float contentImgSiWdt) {
        int padding = ConvertUtil.dpToPixel(mContext, 9) * 2;   // 양쪽 9dp
        int margin = ConvertUtil.dpToPixel(mContext, 14) + ConvertUtil.dpToPixel(mContext, 14);  // 왼쪽 14dp + 오른쪽 14dp
        int actualWidth = CommonUtil.getDisplayWidth(mContext); // 화면 너비

        // Float division keeps the fraction until the final rounding.
        float cellWidth = (actualWidth - padding - margin) / 3.0f;
        int height = 0;
        if (contentImgSiWdt <= 0) {
            // getDimension returns pixels as a float, and the cast truncates it.
            height = (int)mContext.getResources().getDimension(AppResources.dimen.module_70px);
        } else {
            height = Math.round(cellWidth * contentImgSiWdt);
        }
        
        // Each image must sit in a RelativeLayout, or this cast throws ClassCastException.
        ViewGroup.LayoutParams layoutParams = mBinding.firstImage.getLayoutParams();
        ((RelativeLayout.LayoutParams)layoutParams).height = height;
        // All three images get the same height, so the row stays level.
        mBinding.firstImage.setLayoutParams(layoutParams);

        layoutParams = mBinding.secondImage.getLayoutParams();
        ((RelativeLayout.LayoutParams)layoutParams).height = height;
        mBinding.secondImage.setLayoutParams(layoutParams);

        layoutParams = mBinding.thirdImage.getLayoutParams();
        ((RelativeLayout.LayoutParams)layoutParams).height = height;
        mBinding.thirdImage.setLayoutParams(layoutParams);
    }

    /**
     * 마지막이 아니면 모듈 하단에 16dp 마진을 추가하는 함수
     */
    public void setLayoutMargin(boolean isLast) {
        // Inside this LinearLayout subclass, LayoutParams means LinearLayout.LayoutParams, which
        // extends MarginLayoutParams, so the cast below holds. The root's params are replaced
        // entirely.
        ViewGroup.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        ((MarginLayoutParams)layoutParams).bottomMargin = isLast ? 0 : ConvertUtil.dpToPixel(mContext, 16);
        mBinding.mLayoutRoot.setLayoutParams(layoutParams);
    }
}
