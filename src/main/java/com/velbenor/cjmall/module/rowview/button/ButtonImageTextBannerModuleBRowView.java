/*
 * Shows a row of two tappable banner items, each with an image and an optional caption, and opens
 * a web view when one is tapped. Callers fill it through setHometabClickCode,
 * setFirstData/setSecondData and setGAModuleModel. The data setters store each item's link and
 * click code in fields, and setGAModuleModel prepares one GA model per item. A tap reads those
 * fields, sends an event tag and ecommerce data through that item's GA model, then opens the
 * stored link. setGAModuleModel reads the stored home tab id, so setHometabClickCode must run
 * first, and the GA models must exist before any tap.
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
import com.velbenor.cjmall.module.model.button.ButtonImageTextBannerModel;
import com.velbenor.common.lib.imagedownload.ImageLoader;

import app.databinding.ButtonImageTextBannerModuleBRowBinding;

/**
 * 버튼 이미지 텍스트 배너 B타입 Row
 */
public class ButtonImageTextBannerModuleBRowView extends LinearLayout {

    private static final String TAG = "ButtonImageTextBannerModuleBRowView";

    // 라이브 로그 관련
    private String mHometabId;
    private String mHometabClickCode;

    /**
     * Link for the first item, with the rpic parameter added by setFirstData. It stays null until
     * setFirstData gets non-null data, and it is both reported to analytics and opened on tap.
     */
    private String mFirstContentsLink;
    private String mFirstClickCode;
    /**
     * Created lazily in setGAModuleModel and reused on later calls. onFirstContentsClick calls
     * into it without a null check, so it must be set before the first tap.
     */
    private GAModuleModel mFirstGAModuleModel;

    private String mSecondContentsLink;
    private String mSecondClickCode;
    private GAModuleModel mSecondGAModuleModel;

    private Context mContext;

    private ButtonImageTextBannerModuleBRowBinding mBinding;

    private static final int WIDTH_RATIO = 70; // 비율
    private static final int HEIGHT_RATIO = 70; // 비율

    public ButtonImageTextBannerModuleBRowView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    private void initView() {
        // Inflating with attachToRoot true makes this LinearLayout the parent of the bound layout,
        // so the binding's views become its children.
        mBinding = ButtonImageTextBannerModuleBRowBinding.inflate(LayoutInflater.from(mContext),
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
    }

    public void onFirstContentsClick() {
        // The page name is the home tab path filled with the id from setHometabClickCode, and it
        // is passed to the web view activity along with the link.
        String pageName = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHometabId);
        // Sends the event tag and then the ecommerce data, with the home tab id and link, on the
        // same GA model before opening the link. The second item follows the same steps with its
        // own fields.
        mFirstGAModuleModel.sendModuleEventTag("버튼", null, "페이지이동", "click", mFirstClickCode)
                .sendModuleEcommerce(mHometabId, mFirstContentsLink);

        NavigationUtil.gotoWebViewActivity(mContext, mFirstContentsLink, pageName);
    }

    public void onSecondContentsClick() {
        String pageName = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHometabId);
        mSecondGAModuleModel.sendModuleEventTag("버튼", null, "페이지이동", "click", mSecondClickCode)
                .sendModuleEcommerce(mHometabId, mSecondContentsLink);

        NavigationUtil.gotoWebViewActivity(mContext, mSecondContentsLink, pageName);
    }

    /**
     * 체크 타이틀 노출 여부 설정
     */
    public void setCheckTitleShow(String checkTitleShow) {
        // Null or empty input returns early and leaves the container's current margins in place.
        if (TextUtils.isEmpty(checkTitleShow)) {
            return;
        }

        // "Y" in any letter case gives a 14dp top margin. Any other non-empty value, such as "N",
        // gives 19dp. In both cases the sides stay at 14dp and the bottom at 0.
        if ("Y".equalsIgnoreCase(checkTitleShow)) {
            // 타이틀노출
            LinearLayout.LayoutParams containerParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            containerParams.setMargins(ConvertUtil.dpToPixel(mContext, 14), ConvertUtil.dpToPixel(mContext, 14), ConvertUtil.dpToPixel(mContext, 14), ConvertUtil.dpToPixel(mContext, 0));
            mBinding.container.setLayoutParams(containerParams);
        } else {
            // 타이틀미노출
            LinearLayout.LayoutParams containerParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            containerParams.setMargins(ConvertUtil.dpToPixel(mContext, 14), ConvertUtil.dpToPixel(mContext, 19), ConvertUtil.dpToPixel(mContext, 14), ConvertUtil.dpToPixel(mContext, 0));
            mBinding.container.setLayoutParams(containerParams);
        }
    }

    public void setFirstContentsImage(String imageUrl) {
        ImageLoader.loadImage(mBinding.firstContentsImage, imageUrl, ContextCompat.getDrawable(mContext, AppResources.drawable.default_mo));
    }

    public void setFirstContentsText(String text) {
        // Null or empty text hides the caption with GONE, so it takes no space and the item shows
        // only its image.
        if (!TextUtils.isEmpty(text)) {
            mBinding.firstContentsText.setText(text);
            mBinding.firstContentsText.setVisibility(View.VISIBLE);
        } else {
            mBinding.firstContentsText.setVisibility(View.GONE);
        }
    }

    public void setFirstData(ButtonImageTextBannerModel.ContentsApiTuple data) {
        // Null data returns early, which keeps the link, click code, image and caption from any
        // earlier call.
        if (data == null) {
            return;
        }

        // The item link gets the home tab click code added by CommonUtil.appendRpic. This combined
        // link is what the ecommerce call reports and what the tap opens.
        mFirstContentsLink = CommonUtil.appendRpic(data.contLinkUrl, data.homeTabClickCd);
        mFirstClickCode = data.clickCd;

        setFirstContentsImage(data.contImgFileUrl);
        setFirstContentsText(data.contVal);
    }

    /**
     * 모듈 GA Data 세팅
     */
    public void setGAModuleModel(final BaseModuleApiTupleModel baseModuleApiTupleModel, final ButtonImageTextBannerModel.ContentsApiTuple first, final ButtonImageTextBannerModel.ContentsApiTuple second) {
        if (mFirstGAModuleModel == null) {
            mFirstGAModuleModel = new GAModuleModel();
        }
        // Both tuples and their contLinkTpCd are dereferenced, so none may be null here, unlike
        // the data setters, which accept null. The home tab id is read at this moment, so a later
        // setHometabClickCode does not reach these models.
        mFirstGAModuleModel.setModuleEventTagData(baseModuleApiTupleModel, first, mHometabId, null)
                .setGALinkTpNItemInfo(first.contLinkTpCd.code, first.contLinkVal, first.contLinkMatrNm);

        if (mSecondGAModuleModel == null) {
            mSecondGAModuleModel = new GAModuleModel();
        }
        mSecondGAModuleModel.setModuleEventTagData(baseModuleApiTupleModel, second, mHometabId, null)
                .setGALinkTpNItemInfo(second.contLinkTpCd.code, second.contLinkVal, second.contLinkMatrNm);
    }

    /**
     * 홈탭 ID, 클릭 코드 세팅
     */
    public void setHometabClickCode(final String hometabId, final String hometabClickCode) {
        // Stores the id used for page names and GA data, and keeps the click code alongside it.
        this.mHometabId = hometabId;
        this.mHometabClickCode = hometabClickCode;
    }

    public void setMoreContentView() {
        LinearLayout.LayoutParams containerParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Same side and bottom margins as setCheckTitleShow but with an 8dp top margin, replacing
        // whatever margins that method set.
        containerParams.setMargins(ConvertUtil.dpToPixel(mContext, 14), ConvertUtil.dpToPixel(mContext, 8), ConvertUtil.dpToPixel(mContext, 14), ConvertUtil.dpToPixel(mContext, 0));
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
        if (data == null) {
            return;
        }

        mSecondContentsLink = CommonUtil.appendRpic(data.contLinkUrl, data.homeTabClickCd);
        mSecondClickCode = data.clickCd;

        setSecondContentsImage(data.contImgFileUrl);
        setSecondContentsText(data.contVal);
    }
}
