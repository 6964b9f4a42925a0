/*
 * Builds one row of an image-and-text banner module with two tappable slots, each opening a web
 * page for its link after sending a GA event. The owner calls setHometabClickCode, then
 * setFirstData and setSecondData to store links and click codes and fill the image and caption,
 * and then setGAModuleModel to fill one GA model per slot. The clickable areas are the whole slot
 * layouts, not just the images. setCheckTitleShow and setMoreContentView each replace the row's
 * layout params. Whichever of them runs last decides the top margin.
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
import com.velbenor.cjmall.module.model.button.ButtonImageTextBannerModel.ContentsApiTuple;
import com.velbenor.common.lib.imagedownload.ImageLoader;

import app.databinding.ButtonImageTextBannerRowBinding;

/**
 * 버튼 이미지 배너(이미지+텍스트형A) 모듈 컨텐츠 아이템
 */
public class ButtonImageTextBannerModuleARowView extends LinearLayout {
    private static final int WIDTH_RATIO = 324;
    private static final int HEIGHT_RATIO = 70;

    private static final String TAG = "ButtonImageTextBannerModuleARowView";

    private Context mContext;
    /**
     * Binding inflated in initView; it holds the two slot layouts, images, captions and the
     * contentsRow container.
     */
    private ButtonImageTextBannerRowBinding mBinding;
    // 홈탭 아이디
    private String mHometabId;
    // 홈탭 이동시 사용하는 파라미터 값
    private String mHometabClickCode;
    // 컨텐츠 1번째 이동 URL
    private String mFirstContentsLink;
    // 컨텐츠 2번째 이동 URL
    private String mSecondContentsLink;
    // 컨텐츠 1번째 클릭 코드
    private String mFirstClickCode;
    // 컨텐츠 2번째 클릭 코드
    private String mSecondClickCode;
    // 1번째 GA 모듈 Model
    private GAModuleModel mFirstGAModuleModel;
    // 2번째 GA 모듈 Model
    private GAModuleModel mSecondGAModuleModel;


    /**
     * Constructor
     * @param context
     */
    public ButtonImageTextBannerModuleARowView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    /**
     * view 초기화
     */
    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflation attaches the row to this LinearLayout, so it must come before any listener or
        // setter touches the binding.
        mBinding = ButtonImageTextBannerRowBinding.inflate(inflater, this, true);

        // Listeners go on the slot containers, so a tap on either the image or the caption counts
        // as a click.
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


    /**
     * 컨텐츠 1번째 이미지 클릭 이벤트
     */
    public void onFirstContentsClick() {
        // No check is made on the link here; the event is sent and navigation is started every
        // time, so setGAModuleModel must have run first.
        String hometabPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB,  mHometabId);

        // GA 모듈 이벤트 전송
        mFirstGAModuleModel.sendModuleEventTag("버튼", null, "페이지이동", "click", mFirstClickCode)
                .sendModuleEcommerce(mFirstContentsLink);

        // 상세 페이지로 이동
        NavigationUtil.gotoWebViewActivity(mContext, mFirstContentsLink, hometabPath);
    }


    /**
     * 컨텐츠 2번째 이미지 클릭 이벤트
     */
    public void onSecondContentsClick() {
        // Same flow as the first slot, with the second slot's link, click code and GA model.
        String hometabPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB,  mHometabId);

        // GA 모듈 이벤트 전송
        mSecondGAModuleModel.sendModuleEventTag("버튼", null, "페이지이동", "click", mSecondClickCode)
                .sendModuleEcommerce(mSecondContentsLink);

        // 상세 페이지로 이동
        NavigationUtil.gotoWebViewActivity(mContext, mSecondContentsLink, hometabPath);
    }

    /**
     * 라인, 모듈 간격 설정
     * @param checkTitleShowValue 모듈 명 노출 여부 Y/N
     */
    public void setCheckTitleShow(String checkTitleShowValue) {
        // Null or empty input leaves the current margins as they are.
        if(TextUtils.isEmpty(checkTitleShowValue)) {
            return;
        }
        LinearLayout.LayoutParams contentsLayoutParams;
        // Matching is case-insensitive, so "y" also counts as shown; a visible title gets a 14 dp
        // top margin.
        if("Y".equalsIgnoreCase(checkTitleShowValue)) {
            contentsLayoutParams  = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            contentsLayoutParams.setMargins(ConvertUtil.dpToPixel(mContext, 14),
                    ConvertUtil.dpToPixel(mContext, 14),
                    ConvertUtil.dpToPixel(mContext, 14),
                    ConvertUtil.dpToPixel(mContext, 0));
            mBinding.contentsRow.setLayoutParams(contentsLayoutParams);
        }
        // 타이틀(라인 + 모듈명)이 노출 안되는경우
        else {
            // Any other non-empty value, such as "N", gives a 19 dp top margin in place of the
            // title's spacing; the side margins stay at 14 dp.
            contentsLayoutParams  = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            contentsLayoutParams.setMargins(ConvertUtil.dpToPixel(mContext, 14),
                    ConvertUtil.dpToPixel(mContext, 19),
                    ConvertUtil.dpToPixel(mContext, 14),
                    ConvertUtil.dpToPixel(mContext, 0));
            mBinding.contentsRow.setLayoutParams(contentsLayoutParams);
        }
    }

    /**
     * 컨텐츠 1번째 이미지 설정
     * @param imageUrl
     */
    public void setFirstContentsImage(String imageUrl) {
        ImageLoader.loadImage(mBinding.firstContentsImage,
                imageUrl,
                ContextCompat.getDrawable(mContext, AppResources.drawable.default_mo));
    }

    /**
     * 컨텐츠 1번째 텍스트 설정
     * @param text
     */
    public void setFirstContentsText(String text) {
        // Both branches set visibility explicitly, so a reused row that had a caption hides it
        // again when the new text is empty.
        if (!TextUtils.isEmpty(text)) {
            mBinding.firstContentsText.setText(text);
            mBinding.firstContentsText.setVisibility(View.VISIBLE);
        } else {
            mBinding.firstContentsText.setVisibility(View.GONE);
        }
    }

    /**
     * 컨텐츠 1번째 데이터 설정
     * @param firstData
     */
    public void setFirstData(ContentsApiTuple firstData) {
        if(firstData == null) {
            return;
        }

        // The link combines the content URL with the tuple's home tab click code, and a null tuple
        // above keeps the earlier values.
        mFirstContentsLink = CommonUtil.appendRpic(firstData.contLinkUrl, firstData.homeTabClickCd);
        mFirstClickCode = firstData.clickCd;

        setFirstContentsImage(firstData.contImgFileUrl);
        setFirstContentsText(firstData.contVal);
    }

    /**
     * 컨텐츠 2번째 이미지 설정
     * @param imageUrl
     */
    public void setSecondContentsImage(String imageUrl) {
        ImageLoader.loadImage(mBinding.secondContentsImage,
                imageUrl,
                ContextCompat.getDrawable(mContext, AppResources.drawable.default_mo));
    }

    /**
     * 컨텐츠 2번째 텍스트 설정
     * @param text
     */
    public void setSecondContentsText(String text) {
        // Mirrors the first caption: empty text removes the view with GONE, otherwise the text is
        // shown.
        if(TextUtils.isEmpty(text)) {
            mBinding.secondContentsText.setVisibility(View.GONE);
        } else {
            mBinding.secondContentsText.setText(text);
            mBinding.secondContentsText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 컨텐츠 2번째 데이터 설정
     * @param secondData
     */
    public void setSecondData(ContentsApiTuple secondData) {
        // A null tuple returns early and keeps the slot's earlier link, click code, image and
        // caption.
        if(secondData == null) {
            return;
        }

        mSecondContentsLink = CommonUtil.appendRpic(secondData.contLinkUrl, secondData.homeTabClickCd);
        mSecondClickCode = secondData.clickCd;

        setSecondContentsImage(secondData.contImgFileUrl);
        setSecondContentsText(secondData.contVal);
    }

    /**
     * GA 모듈 이벤트 전송 데이터 설정
     * @param apiTupelModelData
     * @param firstData
     * @param secondData
     */
    public void setGAModuleModel(BaseModuleApiTupleModel apiTupelModelData, ContentsApiTuple firstData, ContentsApiTuple secondData) {
        // 1번째
        if (mFirstGAModuleModel == null) {
            // Created once and reused on later calls; only the data inside it is refreshed.
            mFirstGAModuleModel = new GAModuleModel();
        }
        // Unlike the null-checked data setters, this reads firstData, its contLinkTpCd and
        // secondData directly, so both tuples and their link type codes must be non-null.
        mFirstGAModuleModel
                .setModuleEventTagData(apiTupelModelData, firstData, mHometabId, null)
                .setGALinkTpNItemInfo(firstData.contLinkTpCd.code, firstData.contLinkVal, firstData.contLinkMatrNm)
                .setModuleEcommerceProductName(mHometabId, firstData.contLinkMatrNm);

        // 2번째
        if (mSecondGAModuleModel == null) {
            mSecondGAModuleModel = new GAModuleModel();
        }
        mSecondGAModuleModel
                .setModuleEventTagData(apiTupelModelData, secondData, mHometabId, null)
                .setGALinkTpNItemInfo(secondData.contLinkTpCd.code, secondData.contLinkVal, secondData.contLinkMatrNm)
                .setModuleEcommerceProductName(mHometabId, secondData.contLinkMatrNm);
    }

    /**
     * Stores the tab id used for GA data and for the home tab path on click; the click code is
     * only stored.
     */
    public void setHometabClickCode(String tabId, String clickCode) {
        mHometabId = tabId;
        mHometabClickCode = clickCode;
    }

    /**
     * 더보기 컨텐츠 아이템 설정
     */
    public void setMoreContentView() {
        // Gives a more-content row a smaller 8 dp top margin with the same 14 dp sides, replacing
        // any margins set by setCheckTitleShow.
        LinearLayout.LayoutParams contentsLayoutParams  = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        contentsLayoutParams.setMargins(ConvertUtil.dpToPixel(mContext, 14),
                ConvertUtil.dpToPixel(mContext, 8),
                ConvertUtil.dpToPixel(mContext, 14),
                ConvertUtil.dpToPixel(mContext, 0));
        mBinding.contentsRow.setLayoutParams(contentsLayoutParams);
    }

}
