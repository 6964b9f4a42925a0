/*
 * Broadcast schedule row that shows one image banner and opens its link when tapped. setData
 * copies the banner fields into members, picks the app path from the hosting activity type and
 * loads the image. onClickImage then reads those members: it sends a GA click event and, when a
 * link exists, adds tracking parameters and opens it in a web view. setData must run with a
 * non-null GA model before any click, because onClickImage uses that model without a null check.
 */
package com.velbenor.cjmall.schedule.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel;
import com.velbenor.cjmall.common.analytics.ga.model.GAKey;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.main.MainActivity;
import com.velbenor.cjmall.schedule.acitvity.ScheduleActivity;
import com.velbenor.cjmall.schedule.model.BroadcastScheduleModel;
import com.velbenor.common.lib.imagedownload.ImageLoader;

import app.databinding.BroadcastScheduleImagebannerRowBinding;

/**
 * 방송편성표 이미지 배너 row
 */
public class BroadcastScheduleImagebannerRowView extends RelativeLayout {
    private static final String TAG = BroadcastScheduleImagebannerRowView.class.getSimpleName();

    private Context mContext;
    private String mRecImgNm;
    private String mLinkUrl;
    private String mAllvwLinkTpCd;
    private String mAllvwLinkVal;
    private String mItemCntSeq;
    private String mAllvwLinkMatrNm;
    private String mItemCd;

    private String mHometabId;
    private int mCurrentPosition;
    private String mClickCd;
    private String mHomeTabClickCd;
    private String mAppPath;
    private GACommonModel mGaCommonModel;

    private BroadcastScheduleImagebannerRowBinding mBinding;

    public BroadcastScheduleImagebannerRowView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_broadcast_schedule_image_banner_item_row, this, true);
        mBinding.setView(this);
    }

    /**
     * 제품 이미지 노출하기
     */
    private void setProductSwipeImage() {
        // Without an image path the loader is not called, so the image view keeps whatever the
        // layout gave it.
        if (TextUtils.isEmpty(mRecImgNm)) return;
        ImageLoader.loadImage(mBinding.imageView, mRecImgNm, ContextCompat.getDrawable(mContext, R.drawable.default_mo));
    }

    /**
     * 이미지 클릭
     */
    public void onClickImage(View view) {
        // 클릭 GA 연동하기
        mGaCommonModel.setEventLabel("\ubc30\ub108", "\ucd94\ucc9c\uc0c1\ud488")
                .addDimensions(GAKey.EVENT_FRONT_7DEPTH_SEQ_102, mGaCommonModel.convertSeqFormat(mItemCntSeq))
                .setGALinkTpNItemInfo(mAllvwLinkTpCd, mAllvwLinkVal, mAllvwLinkMatrNm)
                .sendCommonEventTag(mClickCd, "click", "\ud398\uc774\uc9c0\uc774\ub3d9")
                .sendModuleEcommerce(mHometabId, mLinkUrl);

        // 단순 이동
        if (!TextUtils.isEmpty(mLinkUrl)) {
            String link = mLinkUrl;
            // Live Log
            link = CommonUtil.appendRpic(link, mHomeTabClickCd);
            link = appendIsEtvItem(link);
            NavigationUtil.gotoWebViewActivity(mContext, link, mAppPath);
        }
    }

    /**
     * 링크에 isEtvItem 파라미터 추가
     */
    private String appendIsEtvItem(String link) {
        String returnString = link;
        // Always adds isEtvItem=true through CommonUtil.appendParameter, whatever the link already
        // holds.
        returnString = CommonUtil.appendParameter(returnString, "isEtvItem", "true");
        return returnString;
    }


    public void setData(BroadcastScheduleModel.ImgBannerList imgBannerList, String moduleId, String homeTabClickCd, int moduleIdx, GACommonModel gaCommonModel) {
        // A null banner leaves every field unchanged, so a later click uses the previous banner's
        // values.
        if (imgBannerList == null) return;
        mHometabId = moduleId;
        mHomeTabClickCd = homeTabClickCd;
        mClickCd = imgBannerList.clickCd;
        mCurrentPosition = moduleIdx;

        mRecImgNm = imgBannerList.recImgNm; // 이미지 경로
        mLinkUrl = imgBannerList.bannerLinkUrl; // 링크 정보
        // Reads allvwLinkTpCd.code without a null check, so the banner must carry a link type
        // object.
        mAllvwLinkTpCd = imgBannerList.allvwLinkTpCd.code;
        mAllvwLinkVal = imgBannerList.allvwLinkVal;
        mItemCntSeq = imgBannerList.imgCntSeq;
        mAllvwLinkMatrNm = imgBannerList.allvwLinkMatrNm;
        mItemCd = imgBannerList.itemCd;
        // mAppPath is set only for MainActivity, formatted with the module id, or
        // ScheduleActivity; any other context keeps the earlier value, null at first.
        if (mContext instanceof MainActivity) {
            mAppPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB, moduleId);
        } else if (mContext instanceof ScheduleActivity) {
            mAppPath = LiveLogConstants.APP_PATH_SCHEDULE_LIVE;
        }
        // Replaces the homeTabClickCd argument stored above, so the banner's own value is what
        // onClickImage appends.
        this.mHomeTabClickCd = imgBannerList.homeTabClickCd;
        mGaCommonModel = gaCommonModel;
        // Runs last, after mRecImgNm is set, so the image shown always matches the data just
        // stored.
        setProductSwipeImage();
    }

}
