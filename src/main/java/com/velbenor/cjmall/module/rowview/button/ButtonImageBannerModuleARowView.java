/*
 * Shows two tappable banner images side by side, each filled from its own ContentsApiTuple.
 * setFirstData and setSecondData store each image's link, click code and picture, and
 * setGAModuleModel builds one analytics model per image. A tap on an image with a non-empty link
 * fills in a default link type, sends a module event and an ecommerce event, and then opens the
 * link in a web view under a screen name built from the home tab id. setHometabClickCode should
 * run before setGAModuleModel, and both before any tap, because both read mHometabId and the tap
 * path uses the analytics models without null checks. The remaining setters only change the
 * container's margins.
 */
package com.velbenor.cjmall.module.rowview.button;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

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

import app.databinding.ViewButtonImageBannerBinding;

/**
 * 유형 A 2개 노출
 */
public class ButtonImageBannerModuleARowView extends LinearLayout {
    private static final String TAG = ButtonImageBannerModuleARowView.class.getSimpleName();

    private static final int WIDTH_RATIO = 324;
    private static final int HEIGHT_RATIO = 70;

    /**
     * Used for inflation, dp conversion, drawables and navigation.
     */
    private Context mContext;
    private ViewButtonImageBannerBinding mBinding;

    private String mHometabId;
    private String mHometabClickCode;

    /**
     * Kept so the click handlers can report contLinkVal and contLinkMatrNm; stays null until the
     * matching setter gets non-null data.
     */
    private ButtonImageBannerModel.ContentsApiTuple mFirstData;
    private ButtonImageBannerModel.ContentsApiTuple mSecondData;

    /**
     * Link with the tuple's home tab click code appended; while null or empty, taps on that image
     * do nothing.
     */
    private String mFirstContentsLink;
    private String mFirstClickCode;
    private String mSecondContentsLink;
    private String mSecondClickCode;

    /**
     * Created on the first setGAModuleModel call and reused after that.
     */
    private GAModuleModel mFirstGAModuleModel;
    private GAModuleModel mSecondGAModuleModel;

    public ButtonImageBannerModuleARowView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        // attachToRoot is true, so the inflated layout becomes a child of this row at once.
        mBinding = ViewButtonImageBannerBinding.inflate(LayoutInflater.from(mContext), this, true);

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
    }

    /**
     * Fixed order: default link type, then analytics, then navigation, so the events carry the
     * final link type.
     */
    public void onFirstContentsClick() {
        if(!TextUtils.isEmpty(mFirstContentsLink)) {
            String screenName = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHometabId);
            // "P" is only a fallback; a link type already set through setGAModuleModel is kept.
            if (TextUtils.isEmpty(mFirstGAModuleModel.getMLinkType())) {
                mFirstGAModuleModel.setMLinkType("P");
            }

            // The event tag call returns the object that then sends the ecommerce event with the
            // home tab id and this tuple's item fields.
            mFirstGAModuleModel.sendModuleEventTag("\ubc84\ud2bc", null, "\ud398\uc774\uc9c0\uc774\ub3d9", "click", mFirstClickCode)
                    .sendModuleEcommerce(mHometabId, mFirstData.contLinkVal, mFirstData.contLinkMatrNm, null, null);
            NavigationUtil.gotoWebViewActivity(mContext, mFirstContentsLink, screenName);
        }
    }

    /**
     * Same flow as the first image, using only the second slot's fields.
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
     * A null or empty value returns early, so any earlier description on the view stays.
     */
    public void setContentDescription(View view, String value) {
        if(TextUtils.isEmpty(value)){
            return;
        }
        //컨텐츠 이미지 접근성
        view.setContentDescription(value);
    }

    /**
     * "Y" in any case gives a 14dp top margin, any other non-empty value gives 19dp, and null or
     * empty leaves the layout alone; the sides are always 14dp and the bottom 0.
     */
    public void setCheckTitleShow(String equalTitle){
        if(TextUtils.isEmpty(equalTitle))return;
        if("Y".equalsIgnoreCase(equalTitle)){
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(ConvertUtil.dpToPixel(mContext, 14), ConvertUtil.dpToPixel(mContext, 14),ConvertUtil.dpToPixel(mContext, 14),ConvertUtil.dpToPixel(mContext, 0));
            // Fresh params replace the old ones, so any margin set earlier by setMoreContentView
            // is lost.
            mBinding.containerLayout.setLayoutParams(layoutParams);
        }else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(ConvertUtil.dpToPixel(mContext, 14), ConvertUtil.dpToPixel(mContext, 19),ConvertUtil.dpToPixel(mContext, 14),ConvertUtil.dpToPixel(mContext, 0));
            mBinding.containerLayout.setLayoutParams(layoutParams);
        }
    }

    public void setFirstContentsImage(String imgUrl) {
        // The default_mo drawable is passed to the loader together with the URL.
        ImageLoader.loadImage(mBinding.firstImage, imgUrl, ContextCompat.getDrawable(mContext, AppResources.drawable.default_mo));
    }

    /**
     * Null data is ignored, so the slot keeps its previous link, click code and image.
     */
    public void setFirstData(ButtonImageBannerModel.ContentsApiTuple data) {
        if(data == null) return ;

        mFirstData = data;

        // The tap handler checks only this combined value for emptiness.
        mFirstContentsLink = CommonUtil.appendRpic(data.contLinkUrl, data.homeTabClickCd);
        mFirstClickCode = data.clickCd;

        setFirstContentsImage(data.contImgFileUrl);
        setContentDescription(mBinding.firstImage, data.contVal);
    }

    public void setSecondContentsImage(String imgUrl) {
        ImageLoader.loadImage(mBinding.secondImage, imgUrl, ContextCompat.getDrawable(mContext, AppResources.drawable.default_mo));

    }

    public void setSecondData(ButtonImageBannerModel.ContentsApiTuple data) {
        if(data == null) return ;

        mSecondData = data;

        mSecondContentsLink = CommonUtil.appendRpic(data.contLinkUrl, data.homeTabClickCd);
        mSecondClickCode = data.clickCd;

        setSecondContentsImage(data.contImgFileUrl);
        setContentDescription(mBinding.secondImage, data.contVal);
    }

    /**
     * Reads contLinkTpCd.code straight from each tuple, so both tuples and their link type codes
     * must be non-null. mHometabId is read at call time.
     */
    public void setGAModuleModel(BaseModuleApiTupleModel mainTuple, ButtonImageBannerModel.ContentsApiTuple firstTuple, ButtonImageBannerModel.ContentsApiTuple secondTuple) {
        if(mFirstGAModuleModel == null) {
            mFirstGAModuleModel = new GAModuleModel();
        }
        mFirstGAModuleModel.setModuleEventTagData(mainTuple, firstTuple, mHometabId, null)
                .setGALinkTpNItemInfo(firstTuple.contLinkTpCd.code, firstTuple.contLinkVal, firstTuple.contLinkMatrNm);

        if(mSecondGAModuleModel == null) {
            mSecondGAModuleModel = new GAModuleModel();
        }
        mSecondGAModuleModel.setModuleEventTagData(mainTuple, secondTuple, mHometabId, null)
                .setGALinkTpNItemInfo(secondTuple.contLinkTpCd.code, secondTuple.contLinkVal, secondTuple.contLinkMatrNm);
    }

    /**
     * 홈탭아이디, 홈탭클릭코드 셋팅하는 함수
     */
    public void setHometabClickCode(String hometabId, String hometabClickCode) {
        mHometabId = hometabId;
        mHometabClickCode = hometabClickCode;
    }

    /**
     * Sets an 8dp top margin with 14dp sides; whichever of this and setCheckTitleShow runs last
     * decides the margin.
     */
    public void setMoreContentView(){
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(ConvertUtil.dpToPixel(mContext, 14), ConvertUtil.dpToPixel(mContext, 8),ConvertUtil.dpToPixel(mContext, 14),ConvertUtil.dpToPixel(mContext, 0));
        mBinding.containerLayout.setLayoutParams(layoutParams);
    }
}
