/*
 * Shows a row of up to four text buttons; tapping one sends an analytics event and then opens that
 * button's link in a web view. The host calls setHometabClickCode, then the four data setters, and
 * then setGAModuleModel. The data setters store each slot's link and click code and show or hide
 * its TextView. setGAModuleModel builds one analytics model per slot using the tab id stored at
 * that moment, and the click handlers read these stored fields when a tap happens.
 * setCheckTitleShow and setMoreContentView both replace the content layout's params, so whichever
 * runs last sets the top margin.
 */
package com.velbenor.cjmall.module.rowview.button;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel;
import com.velbenor.cjmall.module.model.button.ButtonTextModel;

import app.databinding.ButtonTextModuleCRowBinding;

/**
 * 1단
 * 콘텐츠 텍스트 버튼 C타입 Row 뷰
 */
public class ButtonTextModuleCRowView extends LinearLayout {
    /**
     * Context used for inflation, dp-to-pixel conversion and starting the web view.
     */
    private Context mContext;
    private ButtonTextModuleCRowBinding mBinding;

    private String mHometabClickCode;
    private String mHometabId;
    /**
     * Click code sent with the first slot's analytics event; it is filled together with the first
     * link in setFirstData.
     */
    private String mFirstClickCOde;
    /**
     * Each link field stays null until its data setter runs, and while it is null or empty the
     * matching click method does nothing.
     */
    private String mFirstContentsLink;
    private String mSecondClickCode;
    private String mSecondContentsLink;
    private String mThirdClickCode;
    private String mThirdContentsLink;
    private String mFourthClickCode;
    private String mFourthContentsLink;

    /**
     * The analytics models are created lazily in setGAModuleModel and are null before that, so a
     * tap before that call still navigates but sends no event.
     */
    private GAModuleModel mFirstGAModuleModel;
    private GAModuleModel mSecondGAModuleModel;
    private GAModuleModel mThirdGAModuleModel;
    private GAModuleModel mFourthGAModuleModel;

    public ButtonTextModuleCRowView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        // Passing true for attachToParent adds the inflated layout as a child of this
        // LinearLayout, so the binding's root is the only child.
        mBinding = ButtonTextModuleCRowBinding.inflate(mInflater, this, true);
        // Each listener only forwards to the matching public click method, so a tap and a direct
        // call behave the same way.
        mBinding.firstText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onFirstContentsClick();
            }
        });
        mBinding.secondText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onSecondContentsClick();
            }
        });
        mBinding.thirdText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onThirdContentsClick();
            }
        });
        mBinding.fourthText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onFourthContentsClick();
            }
        });


    }

    /**
     * 첫번째 콘텐츠 클릭 이벤트 처리
     */
    public void onFirstContentsClick() {
        // A null or empty link skips both the analytics event and the navigation, which leaves a
        // slot with no link inert.
        if (!TextUtils.isEmpty(mFirstContentsLink)) {
            // The log path is built from the tab id stored by setHometabClickCode when the tap
            // happens.
            String path = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHometabId);
            // Send to GA
            if(mFirstGAModuleModel != null) {
                // sendModuleEventTag returns the model, so the ecommerce call is chained on it
                // with the tab id and the slot's final link.
                mFirstGAModuleModel.sendModuleEventTag(
                        "\ubc84\ud2bc",
                        null,
                        "\ud398\uc774\uc9c0\uc774\ub3d9",
                        "click",
                        mFirstClickCOde).sendModuleEcommerce(mHometabId, mFirstContentsLink);
            }
            // The analytics event goes out before the web view is started.
            NavigationUtil.gotoWebViewActivity(mContext, mFirstContentsLink, path);
        }
    }

    /**
     * 네번째 콘텐츠 클릭 이벤트 처리
     */
    public void onFourthContentsClick() {
        // Same flow as the first slot, using the fourth slot's link, click code and model.
        if (!TextUtils.isEmpty(mFourthContentsLink)) {
            String path = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHometabId);
            // Send to GA
            if(mFourthGAModuleModel != null) {
                mFourthGAModuleModel.sendModuleEventTag(
                        "\ubc84\ud2bc",
                        null,
                        "\ud398\uc774\uc9c0\uc774\ub3d9",
                        "click",
                        mFourthClickCode).sendModuleEcommerce(mHometabId, mFourthContentsLink);
            }
            NavigationUtil.gotoWebViewActivity(mContext, mFourthContentsLink, path);
        }
    }

    /**
     * 두번째 콘텐츠 클릭 이벤트 처리
     */
    public void onSecondContentsClick() {
        // Same flow as the first slot, using the second slot's fields.
        if (!TextUtils.isEmpty(mSecondContentsLink)) {
            String path = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHometabId);
            // Send to GA
            if(mSecondGAModuleModel != null) {
                mSecondGAModuleModel.sendModuleEventTag(
                        "\ubc84\ud2bc",
                        null,
                        "\ud398\uc774\uc9c0\uc774\ub3d9",
                        "click",
                        mSecondClickCode).sendModuleEcommerce(mHometabId, mSecondContentsLink);
            }
            NavigationUtil.gotoWebViewActivity(mContext, mSecondContentsLink, path);
        }
    }

    /**
     * 세번째 콘텐츠 클릭 이벤트 처리
     */
    public void onThirdContentsClick() {
        // Same flow as the first slot, using the third slot's fields.
        if (!TextUtils.isEmpty(mThirdContentsLink)) {
            String path = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHometabId);
            // Send to GA
            if(mThirdGAModuleModel != null) {
                mThirdGAModuleModel.sendModuleEventTag(
                        "\ubc84\ud2bc",
                        null,
                        "\ud398\uc774\uc9c0\uc774\ub3d9",
                        "click",
                        mThirdClickCode).sendModuleEcommerce(mHometabId, mThirdContentsLink);
            }
            NavigationUtil.gotoWebViewActivity(mContext, mThirdContentsLink, path);
        }
    }

    /**
     * 상하단 마진 설정
     *
     * @param checkTitleShow 제목 노출 여부 (Y/N)
     */
    public void setCheckTitleShow(String checkTitleShow) {
        // A null or empty flag leaves the current layout params unchanged.
        if (TextUtils.isEmpty(checkTitleShow)) {
            return;
        }

        // The match ignores case, so "y" also counts as yes; any other non-empty value, such as
        // "N", takes the 19dp branch.
        if ("Y".equalsIgnoreCase(checkTitleShow)) { // 제목 존재 시 상단 마진 14
            // Fresh params replace whatever was set before, including the margins from
            // setMoreContentView.
            LayoutParams linearParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            // Each value goes through dpToPixel, so the margins are 14dp left, 14dp top, 14dp
            // right and 0 bottom at any screen density.
            linearParams.setMargins(ConvertUtil.dpToPixel(mContext, 14), ConvertUtil.dpToPixel(mContext, 14),
                    ConvertUtil.dpToPixel(mContext, 14), ConvertUtil.dpToPixel(mContext, 0));
            mBinding.contentLayout.setLayoutParams(linearParams);
        } else { // 제목이 없는 문구형은 상단 마진 19
            LayoutParams linearParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            linearParams.setMargins(ConvertUtil.dpToPixel(mContext, 14), ConvertUtil.dpToPixel(mContext, 19),
                    ConvertUtil.dpToPixel(mContext, 14), ConvertUtil.dpToPixel(mContext, 0));
            mBinding.contentLayout.setLayoutParams(linearParams);
        }
    }

    /**
     * 텍스트 정보 세팅
     *
     * @param textView textView 개체
     * @param value text 값
     */
    public void setContentsText(TextView textView, String value) {
        // GONE, not INVISIBLE, so an empty slot takes no room in the row.
        if (TextUtils.isEmpty(value)) {
            textView.setVisibility(GONE);
        } else {
            textView.setVisibility(VISIBLE);
            textView.setText(value);
        }
    }

    /**
     * 첫번째 콘텐츠 영역 정보 세팅
     *
     * @param object 첫번째 콘텐츠 영역 정보를 담고있는 객체
     */
    public void setFirstData(ButtonTextModel.ContentsApiTuple object) {
        // A null tuple keeps the slot's earlier link, code and text, so a reused view can still
        // show old values.
        if (object == null) {
            return;
        }
        // The stored link combines contLinkUrl with the tuple's homeTabClickCd through appendRpic,
        // and this combined form is both sent to analytics and opened.
        mFirstContentsLink = CommonUtil.appendRpic(object.contLinkUrl, object.homeTabClickCd);
        mFirstClickCOde = object.clickCd;
        setContentsText(mBinding.firstText, object.contVal);
    }

    /**
     * 네번째 콘텐츠 영역 정보 세팅
     *
     * @param object 네번째 콘텐츠 영역 정보를 담고있는 객체
     */
    public void setFourthData(ButtonTextModel.ContentsApiTuple object) {
        if (object == null) {
            return;
        }
        mFourthContentsLink = CommonUtil.appendRpic(object.contLinkUrl, object.homeTabClickCd);
        mFourthClickCode = object.clickCd;
        setContentsText(mBinding.fourthText, object.contVal);
    }

    /**
     * GA 세팅
     */
    public void setGAModuleModel(BaseModuleApiTupleModel moduleApiTuple,
                                 ButtonTextModel.ContentsApiTuple tuple1,
                                 ButtonTextModel.ContentsApiTuple tuple2,
                                 ButtonTextModel.ContentsApiTuple tuple3,
                                 ButtonTextModel.ContentsApiTuple tuple4) {
        // Existing models are reused on repeat calls and refilled from the new tuples.
        if(mFirstGAModuleModel == null) {
            mFirstGAModuleModel = new GAModuleModel();
        }
        // The tab id passed here is the one held now, so setHometabClickCode has to run before
        // this method.
        mFirstGAModuleModel
                .setModuleEventTagData(moduleApiTuple, tuple1, mHometabId, null)
                .setGALinkTpNItemInfo(moduleApiTuple, tuple1);

        if(mSecondGAModuleModel == null) {
            mSecondGAModuleModel = new GAModuleModel();
        }
        mSecondGAModuleModel
                .setModuleEventTagData(moduleApiTuple, tuple2, mHometabId, null)
                .setGALinkTpNItemInfo(moduleApiTuple, tuple2);

        if(mThirdGAModuleModel == null) {
            mThirdGAModuleModel = new GAModuleModel();
        }
        mThirdGAModuleModel
                .setModuleEventTagData(moduleApiTuple, tuple3, mHometabId, null)
                .setGALinkTpNItemInfo(moduleApiTuple, tuple3);

        if(mFourthGAModuleModel == null) {
            mFourthGAModuleModel = new GAModuleModel();
        }
        mFourthGAModuleModel
                .setModuleEventTagData(moduleApiTuple, tuple4, mHometabId, null)
                .setGALinkTpNItemInfo(moduleApiTuple, tuple4);
    }

    /**
     * Stores the tab id that the click methods and setGAModuleModel read.
     */
    public void setHometabClickCode(String homtabId, String clickCode) {
        mHometabId = homtabId;
        mHometabClickCode = clickCode;
    }

    /**
     * Sets a top margin of 8dp with 14dp sides and no bottom margin, replacing any margins from
     * setCheckTitleShow.
     */
    public void setMoreContentView() {
        LayoutParams linearParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        linearParams.setMargins(ConvertUtil.dpToPixel(mContext, 14), ConvertUtil.dpToPixel(mContext, 8),
                ConvertUtil.dpToPixel(mContext, 14), ConvertUtil.dpToPixel(mContext, 0));
        mBinding.contentLayout.setLayoutParams(linearParams);
    }

    /**
     * 두번째 콘텐츠 영역 정보 세팅
     *
     * @param object 두번째 콘텐츠 영역 정보를 담고있는 객체
     */
    public void setSecondData(ButtonTextModel.ContentsApiTuple object) {
        if (object == null) {
            return;
        }
        // Link and code are stored together, so the second slot's event and navigation always use
        // the same tuple.
        mSecondContentsLink = CommonUtil.appendRpic(object.contLinkUrl, object.homeTabClickCd);
        mSecondClickCode = object.clickCd;
        setContentsText(mBinding.secondText, object.contVal);
    }

    /**
     * 세번째 콘텐츠 영역 정보 세팅
     *
     * @param object 세번째 콘텐츠 영역 정보를 담고있는 객체
     */
    public void setThirdData(ButtonTextModel.ContentsApiTuple object) {
        if (object == null) {
            return;
        }
        // Same as the other slots: the link has the home-tab click code appended, and the text is
        // shown or hidden by setContentsText.
        mThirdContentsLink = CommonUtil.appendRpic(object.contLinkUrl, object.homeTabClickCd);
        mThirdClickCode = object.clickCd;
        setContentsText(mBinding.thirdText, object.contVal);


    }
}
