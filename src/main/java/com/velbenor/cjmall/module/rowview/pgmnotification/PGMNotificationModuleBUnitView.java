/*
 * Shows one program-notification card sized from a width given by setWidth. setData stores a
 * content tuple, loads the image at that width with a 390:260 height, and fills a shortened time
 * text and an accessibility description. It then places the icon group and passes the tuple, with
 * a GA model, to a PGMAlarmManager registered on the same binding. Tapping the content frame opens
 * the stored link in a web view, then sends GA event and ecommerce tags. setWidth must run before
 * setData, because the image size and icon position are read from the width it stores.
 */
package com.velbenor.cjmall.module.rowview.pgmnotification;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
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

import app.databinding.PgmNotificationRowBinding;

/**
 * 프로그램 알림 B TYPE
 */
public class PGMNotificationModuleBUnitView extends FrameLayout {

    private Context mContext;
    private PgmNotificationRowBinding mBinding;
    /**
     * Image width set by setWidth; while it is 0, setData requests a 0x0 image and sets the icon
     * group's top margin to minus 78dp.
     */
    private int itemWidth = 0;
    private String mHometabId;
    private PGMNotificationModel.ContentsApiTuple mContents;
    private PGMNotificationModel.ModuleApiTuple mModuleApiTuple;
    private String mLinkUrl;
    private String mHometabClickCode;
    private String mClickCode;
    private PGMAlarmManager pgmAlarmManager;


    public PGMNotificationModuleBUnitView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    /**
     * 초기화
     */
    private void initView() {
        mBinding = PgmNotificationRowBinding.inflate(LayoutInflater.from(mContext), this, true);

        // 클릭 리스너
        mBinding.contentFrame.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickImageTextARow();
            }
        });

        pgmAlarmManager = new PGMAlarmManager(mContext);
        pgmAlarmManager.regist(mBinding);
    }

    /**
     * 컴포넌트들의 위치 지정
     */
    private void setComponentPosition() {
        int imgWidth = itemWidth;
        // Height is 1.5 times the width, for example 450 for 300, which gives the icon group a top
        // margin of 450 pixels minus 78dp.
        int imgHeight = imgWidth * 390 / 260;

        ((FrameLayout.LayoutParams) mBinding.iconGroupFrame.getLayoutParams()).topMargin = imgHeight - ConvertUtil.dpToPixel(mContext, 78);
    }

    /**
     * contTextCont2 + " " + contTextCont3 를 contentDescription 으로 설정
     * @param contents
     */
    private void setDescription(PGMNotificationModel.ContentsApiTuple contents){
        // String.format prints a null field as "null", so a missing text appears as that word in
        // the description read for the inner frame.
        String desc = String.format("%s %s", contents.contTextCont2, contents.contTextCont3);
        mBinding.innerFrame.setContentDescription(desc);
    }

    /**
     * 이미지 셋팅
     * @param contImgFileUrl
     */
    private void setImage(String contImgFileUrl) {
        // Same width-derived size as setComponentPosition, so the image and the icon group line
        // up.
        int imgWidth = itemWidth;
        int imgHeight = imgWidth * 390 / 260;

        ImageLoader.loadTvImage(mContext, mBinding.imageView, contImgFileUrl, imgWidth, imgHeight);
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
        // Negative letter spacing is applied only on this non-empty path; clearing the text leaves
        // whatever spacing an earlier call set.
        mBinding.timeText.setLetterSpacing(-0.1F);
    }

    /**
     * onClick 이벤트
     */
    public void onClickImageTextARow() {
        // 로깅 코드
        String livelogUrl = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHometabId);

        // As in the A-type view, navigation needs only the link stored by setData and comes before
        // the GA content check.
        if(!TextUtils.isEmpty(mLinkUrl)) {
            NavigationUtil.gotoWebViewActivity(mContext, mLinkUrl, livelogUrl);
        }

        // GA 모듈이벤트 전송
        if(mContents == null) {

            return;
        }

        String linkValue = mContents.contLinkVal;
        String contLinkMatrNm = mContents.contLinkMatrNm;
        // contLinkTpCd 가 null 이면 빈 값 사용
        String contLinkTypeCode = "";
        // A missing link type is sent to GA as an empty string rather than dereferenced, so such
        // content still logs its click.
        if(mContents.contLinkTpCd != null) {
            contLinkTypeCode = mContents.contLinkTpCd.code;
        }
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
     * GA태그를 전송하기 위해 코드에 맞는 type text 추출한다.
     * @param str
     * @return
     */
    private String getGaPgmType(String str) {
        // Null or unknown codes give an empty label; besides "L", "P" and "S", this view also maps
        // "Y", which the A-type view does not.
        return TextUtils.equals(str, "L") ? "오쇼핑라이브"
                : (TextUtils.equals(str, "P") ? "오쇼핑플러스"
                : (TextUtils.equals(str, "S") ? "쇼크라이브"
                : (TextUtils.equals(str, "Y") ? "유튜브" : "")));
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
        setDescription(contents);
        setComponentPosition();

        // The alarm manager's GA model carries module, home tab and program text data but no
        // display sequences or link info; it is built from the parameters, which equal the fields
        // just stored.
        if(pgmAlarmManager != null) {
            String bgColor = getGaPgmType(contents.contTextBgColorCd1);
            GAModuleModel gaModuleModel = new GAModuleModel().setModuleEventTagData(moduleApiTuple, hometabId, null, null, null)
                    .setGALinkTpNItemInfo(null, null, null)
                    .setPgmData(contents.contTextCont1, contents.contTextCont2, bgColor);
            pgmAlarmManager.setData(contents, hometabId, gaModuleModel);
        }
    }

    /**
     * 외부 파라미터로 전달받은 width
     * @param width
     * @param imgWidth
     */
    public void setWidth(int width, int imgWidth) {
        // The outer view takes the full given width and is centered; the inner frame gets the
        // image width centered inside it, so any extra outer width becomes side space.
        FrameLayout.LayoutParams layoutParams  = new FrameLayout.LayoutParams(width, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        setLayoutParams(layoutParams);

        FrameLayout.LayoutParams innerLp = new FrameLayout.LayoutParams(imgWidth, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        mBinding.innerFrame.setLayoutParams(innerLp);

        // Stored only here and read by setData for the image and icon layout, so a later setWidth
        // takes effect on the next setData.
        itemWidth = imgWidth;
    }
}
