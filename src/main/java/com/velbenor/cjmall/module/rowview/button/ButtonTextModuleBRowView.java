/*
 * Shows three stacked text entries from a button-text module, and tapping an entry opens its link
 * in a web view. setFirstData, setSecondData and setThirdData each store a click code and a link
 * built by CommonUtil.appendRpic from that tuple's own URL and homeTabClickCd, then show or hide
 * the matching text. setHometabClickCode supplies the tab id that setGAModuleModel and the click
 * handlers both read, so it should run before them. Each click handler acts only when its link is
 * non-empty and sends GA data only when its GA model exists, then navigates. The container's
 * margins come from setCheckTitleShow or setMoreContentView, whichever runs last.
 */
package com.velbenor.cjmall.module.rowview.button;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel;
import com.velbenor.cjmall.module.model.button.ButtonTextModel;

import app.databinding.ViewButtonTextModuleBRowBinding;

/**
 * 버튼(텍스트)모듈 B타입
 * 상,중,하 3개의 컨텐츠 데이터
 */
public class ButtonTextModuleBRowView extends LinearLayout {

    private Context mContext;

    /**
     * Inflated once in initView; every setter writes to the views it holds.
     */
    private ViewButtonTextModuleBRowBinding mBinding;    // 데이터 바인딩 생성 객체

    /**
     * Set only by setHometabClickCode. It is read when GA models are built and on every click for
     * the log title.
     */
    private String mHometabId;  // 홈탭아이디

    private String mHometabClickCode;   // 홈탭클릭코드
    private String mFirstClickCode;     // 첫번째 클릭코드
    private String mSecondClickCode;    // 두번째 클릭코드
    private String mThirdClickCode;     // 세번째 클릭코드

    /**
     * Each link stays null until its setXData call gets a non-null tuple; a null or empty link
     * makes that entry ignore taps.
     */
    private String mFirstContentsLink;      // 첫번째 링크연결 URL
    private String mSecondContentsLink;      // 두번째 링크연결 URL
    private String mThirdContentsLink;      // 세번째 링크연결 URL

    /**
     * Created lazily by setGAModuleModel; while one is null, its entry still navigates but sends
     * no GA event.
     */
    private GAModuleModel mFirstGAModuleModel; // 첫번째 GA데이터 객체
    private GAModuleModel mSecondGAModuleModel; // 두번째 GA데이터 객체
    private GAModuleModel mThirdGAModuleModel; // 세번째 GA데이터 객체

    public ButtonTextModuleBRowView(Context context) {
        super(context);
        mContext = context;

        initView();
    }

    private void initView() {
        // Because attachToRoot is true, the inflated layout is attached as a child of this view.
        mBinding = ViewButtonTextModuleBRowBinding.inflate(LayoutInflater.from(mContext), this, true);
        mBinding.firstContentsText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onFirstContentsClick();
            }
        });
        mBinding.secondContentsText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onSecondContentsClick();
            }
        });
        mBinding.thirdContentsText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onThirdContentsClick();
            }
        });
    }

    /**
     * 첫번째 링크 URL 설정
     */
    private void setFirstLinkUrl(String linkUrl, String clickCode) {
        mFirstContentsLink = CommonUtil.appendRpic(linkUrl, clickCode);
    }

    /**
     * 두번째 링크 URL 설정
     */
    private void setSecondLinkUrl(String linkUrl, String clickCode) {
        mSecondContentsLink = CommonUtil.appendRpic(linkUrl, clickCode);
    }

    /**
     * 세번째 링크 URL 설정
     */
    private void setThirdLinkUrl(String linkUrl, String clickCode) {
        mThirdContentsLink = CommonUtil.appendRpic(linkUrl, clickCode);
    }

    /**
     * Handles a tap on the first entry. The log title is formatted from mHometabId at click time,
     * the GA event and ecommerce data go out before navigation, and then the web view opens the
     * stored first link.
     */
    public void onFirstContentsClick() {
        if( ! TextUtils.isEmpty(mFirstContentsLink) ) {
            String logTitle = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHometabId);
            if(mFirstGAModuleModel != null) {
                mFirstGAModuleModel.sendModuleEventTag("\ubc84\ud2bc", null, "\ud398\uc774\uc9c0\uc774\ub3d9", "click", mFirstClickCode).sendModuleEcommerce(mHometabId, mFirstContentsLink);
            }
            // 웹뷰 페이지로 이동
            NavigationUtil.gotoWebViewActivity(mContext, mFirstContentsLink, logTitle);
        }
    }

    /**
     * Same flow as onFirstContentsClick, using the second entry's link, click code and GA model.
     */
    public void onSecondContentsClick() {
        if( ! TextUtils.isEmpty(mSecondContentsLink) ) {
            String logTitle = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHometabId);
            if(mSecondGAModuleModel != null) {
                mSecondGAModuleModel.sendModuleEventTag("\ubc84\ud2bc", null, "\ud398\uc774\uc9c0\uc774\ub3d9", "click", mSecondClickCode).sendModuleEcommerce(mHometabId, mSecondContentsLink);
            }
            NavigationUtil.gotoWebViewActivity(mContext, mSecondContentsLink, logTitle);
        }
    }

    /**
     * Same flow again, for the third entry.
     */
    public void onThirdContentsClick() {
        if( ! TextUtils.isEmpty(mThirdContentsLink) ) {
            String logTitle = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHometabId);
            if(mThirdGAModuleModel != null) {
                mThirdGAModuleModel.sendModuleEventTag("\ubc84\ud2bc", null, "\ud398\uc774\uc9c0\uc774\ub3d9", "click", mThirdClickCode).sendModuleEcommerce(mHometabId, mThirdContentsLink);
            }
            NavigationUtil.gotoWebViewActivity(mContext, mThirdContentsLink, logTitle);
        }
    }

    /**
     * 탭 제목 유무에 따라 top 값을 다르게 처리한다.
     */
    public void setCheckTitleShow(String checkTapTitleShow) {

        // A null or empty flag returns without touching the current margins.
        if (TextUtils.isEmpty(checkTapTitleShow)) {
            return;
        }

        // "Y" in any letter case sets a 14dp top margin, and any other value sets 19dp; left and
        // right are 14dp, bottom 0. The whole LayoutParams object is replaced, so earlier margins
        // do not carry over.
        if ("Y".equalsIgnoreCase(checkTapTitleShow)) {
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(ConvertUtil.dpToPixel(mContext, 14),
                    ConvertUtil.dpToPixel(mContext, 14),
                    ConvertUtil.dpToPixel(mContext, 14),
                    ConvertUtil.dpToPixel(mContext, 0));


            mBinding.containerLayout.setLayoutParams(params);
        } else {
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(ConvertUtil.dpToPixel(mContext, 14),
                    ConvertUtil.dpToPixel(mContext, 19),
                    ConvertUtil.dpToPixel(mContext, 14),
                    ConvertUtil.dpToPixel(mContext, 0));

            mBinding.containerLayout.setLayoutParams(params);
        }
    }

    /**
     * For null or empty text the view is hidden with GONE so the stack closes the gap; otherwise
     * it is shown and given the text.
     */
    public void setContentsText(TextView textView, String textTitle) {
        if (TextUtils.isEmpty(textTitle)) {
            textView.setVisibility(GONE);
        } else {
            textView.setVisibility(VISIBLE);
            textView.setText(textTitle);
        }
    }

    /**
     * 첫번째 데이터 설정
     */
    public void setFirstData(ButtonTextModel.ContentsApiTuple tuple) {
        // Returns on a null tuple, leaving the first entry's earlier text, link and click code in
        // place.
        if(tuple == null) return;

        mFirstClickCode = tuple.clickCd;            // 첫번째

        // 링크 설정
        setFirstLinkUrl(tuple.contLinkUrl, tuple.homeTabClickCd);
        setContentsText(mBinding.firstContentsText, tuple.contVal);
    }

    /**
     * 두번째 데이터 설정
     */
    public void setSecondData(ButtonTextModel.ContentsApiTuple tuple) {
        // A null tuple keeps the second entry's earlier state.
        if(tuple == null) return;

        mSecondClickCode = tuple.clickCd;           // 두번째

        // 링크 설정
        setSecondLinkUrl(tuple.contLinkUrl, tuple.homeTabClickCd);
        setContentsText(mBinding.secondContentsText, tuple.contVal);
    }

    /**
     * 세번째 데이터 설정
     */
    public void setThirdData(ButtonTextModel.ContentsApiTuple tuple) {
        // A null tuple keeps the third entry's earlier state.
        if(tuple == null) return;

        mThirdClickCode = tuple.clickCd;           // 세번째

        // 링크 설정
        setThirdLinkUrl(tuple.contLinkUrl, tuple.homeTabClickCd);
        setContentsText(mBinding.thirdContentsText, tuple.contVal);
    }

    /**
     * Each GA model is created on the first call and reused afterwards with fresh data from data1,
     * data2 or data3. The current mHometabId is passed in, so setHometabClickCode must come first
     * for the models to carry the right tab id.
     */
    public void setGAModuleModel(BaseModuleApiTupleModel baseApiModuleModel, ButtonTextModel.ContentsApiTuple data1, ButtonTextModel.ContentsApiTuple data2, ButtonTextModel.ContentsApiTuple data3) {
        // 첫번째, 두번째, 세번째
        if (mFirstGAModuleModel == null) {
            mFirstGAModuleModel = new GAModuleModel();
        }
        mFirstGAModuleModel.setModuleEventTagData(baseApiModuleModel, data1, mHometabId, null).setGALinkTpNItemInfo(baseApiModuleModel, data1);
        if (mSecondGAModuleModel == null) {
            mSecondGAModuleModel = new GAModuleModel();
        }
        mSecondGAModuleModel.setModuleEventTagData(baseApiModuleModel, data2, mHometabId, null).setGALinkTpNItemInfo(baseApiModuleModel, data2);
        if (mThirdGAModuleModel == null) {
            mThirdGAModuleModel = new GAModuleModel();
        }
        mThirdGAModuleModel.setModuleEventTagData(baseApiModuleModel, data3, mHometabId, null).setGALinkTpNItemInfo(baseApiModuleModel, data3);
    }

    /**
     * Stores the tab id used for GA data and click log titles, along with a home tab click code.
     */
    public void setHometabClickCode(String hometabId, String clickCode) {
        mHometabId = hometabId;
        mHometabClickCode = clickCode;  // 홈탭
    }

    /**
     * 더보기(확장시) 레이아웃 설정
     */
    public void setMoreContentView() {
        // The expanded layout uses an 8dp top margin with 14dp sides; a later call to
        // setCheckTitleShow would overwrite it.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(ConvertUtil.dpToPixel(mContext, 14),
                ConvertUtil.dpToPixel(mContext, 8),
                ConvertUtil.dpToPixel(mContext, 14),
                ConvertUtil.dpToPixel(mContext, 0));
        mBinding.containerLayout.setLayoutParams(params);
    }
}
