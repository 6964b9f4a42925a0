/*
 * Shows one program-notification banner. setData stores a content tuple, loads a half-screen-width
 * image, fills a shortened time text and places the time and icon group over the image. It then
 * passes the tuple, with a GA model, to a PGMAlarmManager registered on the same binding. Tapping
 * the root frame opens the stored link in a web view, then sends GA event and ecommerce tags. The
 * click handler reads only fields that setData writes, so a click before a successful setData does
 * nothing.
 */
package com.velbenor.cjmall.module.rowview.pgmnotification;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.manager.PGMAlarmManager;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.module.model.pgmnotification.PGMNotificationModel;
import com.velbenor.common.lib.imagedownload.ImageLoader;

import app.databinding.PgmNotificationModuleARowBinding;

/**
 * 프로그램 알림 A TYPE
 */
public class PGMNotificationModuleAUnitView extends FrameLayout {

    private Context mContext;
    private PgmNotificationModuleARowBinding mBinding;
    private String mHometabId;
    /**
     * Last non-null tuple from setData; while it is null, the click handler returns without
     * sending GA tags.
     */
    private PGMNotificationModel.ContentsApiTuple mContents;
    private PGMNotificationModel.ModuleApiTuple mModuleApiTuple;
    private String mLinkUrl;
    private String mHometabClickCode;
    private String mClickCode;
    private PGMAlarmManager pgmAlarmManager;

    public PGMNotificationModuleAUnitView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    /**
     * 초기화
     */
    private void initView() {
        // attachToParent is true, so the inflated row becomes this FrameLayout's child and needs
        // no addView call.
        mBinding = PgmNotificationModuleARowBinding.inflate(LayoutInflater.from(mContext), this, true);
        mBinding.rootFrame.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickImageTextARow();
            }
        });

        pgmAlarmManager = new PGMAlarmManager(mContext);
        pgmAlarmManager.regist(mBinding);
    }

    /**
     * 이미지 높이과 시간 바인딩 위치 정하기
     * 이미지의 whRatio 값을 활용
     */
    private void setComponentPosition() {
        // Width is half the display and height keeps a 195:380 ratio. Multiplying before the
        // integer divide matters: on a 1080-pixel display 540*195/380 gives 277, while 540/380*195
        // would give 195.
        int imgWidth = (CommonUtil.getDisplayWidth(mContext)) / 2;
        // From this height the time text gets a left margin of height minus 1dp and a top margin
        // of height minus 40dp. The icon group gets a left margin of 30% of the width (162 for
        // 540) and a top margin of height minus 42dp.
        int imgHeight = imgWidth * 195 / 380;

        ((FrameLayout.LayoutParams)mBinding.timeText.getLayoutParams()).leftMargin = imgHeight - ConvertUtil.dpToPixel(mContext, 1);
        ((FrameLayout.LayoutParams)mBinding.timeText.getLayoutParams()).topMargin = imgHeight - ConvertUtil.dpToPixel(mContext, 40);
        ((FrameLayout.LayoutParams)mBinding.iconGroupFrame.getLayoutParams()).leftMargin = (int)( (float)imgWidth * 0.3f);
        ((FrameLayout.LayoutParams)mBinding.iconGroupFrame.getLayoutParams()).topMargin = imgHeight - ConvertUtil.dpToPixel(mContext, 42);
    }

    /**
     * 이미지 셋팅
     * @param contImgFileUrl
     */
    private void setImage(String contImgFileUrl) {
        // Same size as in setComponentPosition, so the image and the overlays line up; the root
        // frame gets this height plus 3dp even when the image is hidden.
        int imgWidth = (CommonUtil.getDisplayWidth(mContext)) / 2;
        int imgHeight = imgWidth * 195 / 380;

        ((FrameLayout.LayoutParams)mBinding.rootFrame.getLayoutParams()).height =
                        imgHeight + ConvertUtil.dpToPixel(mContext, 3);

        if(TextUtils.isEmpty(contImgFileUrl)) {
            mBinding.image.setVisibility(GONE);
        } else {
            mBinding.image.setVisibility(VISIBLE);
            ImageLoader.loadTvImage(mContext, mBinding.image, contImgFileUrl, imgWidth, imgHeight);
        }
    }

    /**
     * 시간 처리
     * @param time
     */
    private void setTime(String time) {
        // An empty time clears the text, so nothing from an earlier setData call stays in place.
        if(TextUtils.isEmpty(time)) {
            mBinding.timeText.setText("");
            return;
        }

        // 텍스트 10글자 이하까지만 매핑하고 나머지는 줄임
        if(time.length() > 10) {
            // A 14-character value, for example, becomes its first 10 characters plus "...", 13 in
            // all.
            time = TextUtils.substring(time, 0, 10) + "...";
        }
        mBinding.timeText.setText(time);
    }

    /**
     * onClick 이벤트
     */
    public void onClickImageTextARow() {
        // 로깅 코드
        String livelogUrl = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHometabId);

        // Navigation depends only on the link stored by setData; the live-log path sent with it is
        // built from the stored home tab id.
        if(!TextUtils.isEmpty(mLinkUrl)) {
            NavigationUtil.gotoWebViewActivity(mContext, mLinkUrl, livelogUrl);
        }

        // GA 모듈이벤트 전송
        if(mContents == null) {

            return;
        }

        String linkValue = mContents.contLinkVal;
        String contLinkMatrNm = mContents.contLinkMatrNm;
        String contLinkTypeCode = mContents.contLinkTpCd.code;
        String bgColor = getGaPgmType(mContents.contTextBgColorCd1);

        new GAModuleModel()
                .setModuleEventTagData(mModuleApiTuple, mHometabId, mContents.contDpSeq, mContents.dpSeq, null)
                .setGALinkTpNItemInfo(contLinkTypeCode, linkValue, contLinkMatrNm)
                .setPgmData(mContents.contTextCont1, mContents.contTextCont2, bgColor)
                .sendModuleEventTag(
                        "프로그램배너", null, "페이지이동", "click", mClickCode)
                .sendModuleEcommerce(mHometabId, linkValue, contLinkMatrNm, null, null);
    }

    /**
     * 프로그램 알림 icon 구분
     * @param str
     * @return
     */
    private String getGaPgmType(String str){
        // TextUtils.equals accepts null, so a null or unknown code gives an empty label; only "L",
        // "P" and "S" map to text here.
        return TextUtils.equals(str,"L") ? "오쇼핑라이브" : (TextUtils.equals(str,"P") ? "오쇼핑플러스" : (TextUtils.equals(str,"S") ? "쇼크라이브" : ""));
    }

    /**
     * banner data setting
     * @param contents
     */
    public void setData(PGMNotificationModel.ModuleApiTuple moduleApiTuple, PGMNotificationModel.ContentsApiTuple contents, String hometabId) {
        // A null tuple returns before any field changes, so the earlier content, link and click
        // behavior stay in place.
        if (contents == null) {

            return;
        }

        mContents = contents;
        mModuleApiTuple = moduleApiTuple;
        mLinkUrl = CommonUtil.appendRpic(contents.contLinkUrl, contents.homeTabClickCd);
        mHometabClickCode = contents.homeTabClickCd;
        mHometabId = hometabId;
        mClickCode = contents.clickCd;

        setImage(contents.contImgFileUrl);
        setTime(contents.contTextCont3);
        setComponentPosition();

        // The alarm manager's GA model has module, home tab and program text data but, unlike the
        // click event, no display sequences or link info.
        if(pgmAlarmManager != null) {
            String bgColor = getGaPgmType(mContents.contTextBgColorCd1);
            GAModuleModel gaModuleModel = new GAModuleModel().setModuleEventTagData(mModuleApiTuple, mHometabId, null, null, null)
                    .setGALinkTpNItemInfo(null, null, null)
                    .setPgmData(mContents.contTextCont1, mContents.contTextCont2, bgColor);
            pgmAlarmManager.setData(contents, hometabId, gaModuleModel);
        }
    }
}
