/*
 * One page of a swipe image banner. It inflates its layout and ButterKnife binds the image and
 * video icon; setData then stores the module and content tuples, loads the image, builds the link
 * and shows the video icon for link type V. A tap on the image reaches onClick through the
 * generated binder. onClick opens the link in a web view with a home-tab app path and sends
 * analytics events built from the stored tuples. Nothing happens on tap until setData has produced
 * a non-empty link.
 */
package com.velbenor.cjmall.module.rowview.swipe;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velbenor.R;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.module.model.BaseContApiTupleModel;
import com.velbenor.cjmall.module.model.swipe.SwipeImageBannerModel;
import com.velbenor.common.lib.imagedownload.ImageLoader;

/**
 * 스와이프 이미지 배너 Row 뷰 입니다.
 */
public class SwipeImageBannerModuleBRowView extends LinearLayout {

    private static final String TAG = SwipeImageBannerModuleBRowView.class.getSimpleName();

    private static final int WIDTH_RATIO = 720;
    private static final int HEIGHT_RATIO = 542;

    private Context mContext;

    private String mHometabClickCode;
    private String mClickCode;
    private String mLinkUrl;
    private String mHometabId;

    private SwipeImageBannerModel.ModuleApiTuple mModuleTuple;
    private SwipeImageBannerModel.ContentsApiTuple mContents;

    @BindView(R.id.row_image)
    ImageView mRowImage;

    @BindView(R.id.detail_video_ico)
    ImageView mDetailVideoIcon;

    public SwipeImageBannerModuleBRowView(Context context) {
        super(context);

        mContext = context;

        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_swipe_image_banner_module_b_row, this, true);
        ButterKnife.bind(this);
    }

    /**
     * 프로모션 링크 설정
     * @param contLinkVal
     * @param hometabClickCode
     */
    private void setLink(String contLinkVal, String hometabClickCode) {
        // 링크 값은 null 일 경우 있음.
        mLinkUrl = contLinkVal;
        // The stored link is the result of CommonUtil.appendRpic with the home tab click code;
        // onClick acts only when that result is non-empty.
        mLinkUrl = CommonUtil.appendRpic(mLinkUrl, hometabClickCode);
    }

    /**
     * 이미지 URL 설정
     * @param rowImageUrl       이미지 URL
     */
    private void setSwipeImage(String rowImageUrl) {
        // default_mo is the placeholder passed to the loader along with the URL.
        Drawable placeHolderDrawable = ContextCompat.getDrawable(mContext, R.drawable.default_mo);
        ImageLoader.loadImage(mRowImage, rowImageUrl, placeHolderDrawable);
    }

    /**
     * VOD 아이콘 설정
     * @param moduleContent
     */
    private void setVodIcon(SwipeImageBannerModel.ContentsApiTuple moduleContent) {
        // A null link type, or any code other than V in either case, e.g. "v" also counts as V,
        // hides the video icon.
        if (moduleContent.contLinkTpCd != null) {
            if ("V".equalsIgnoreCase(moduleContent.contLinkTpCd.code)) {
                mDetailVideoIcon.setVisibility(View.VISIBLE);
            } else {
                mDetailVideoIcon.setVisibility(View.GONE);
            }
        } else {
            mDetailVideoIcon.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.row_image)
    public void onClick() {
        // mLinkUrl is set only in the setData call that also sets mContents, so once it is
        // non-empty the mContents dereferences below have a value.
        if(!TextUtils.isEmpty(mLinkUrl)) {
            // 로그 서버
            String appPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHometabId);
            NavigationUtil.gotoWebViewActivity(mContext, mLinkUrl, appPath);

            // GA 클릭 로그 추가
            String linkTpCd = "";
            if (mContents.contLinkTpCd != null) {
                linkTpCd = mContents.contLinkTpCd.code;
            }
            String contLinkVal = mContents.contLinkVal;
            String contVal = mContents.contVal;

            GAModuleModel gaModuleModel = new GAModuleModel();
            // Calls are chained in order: fill tag data from the tuples, add link type and item
            // values, send the click event with mClickCode, then send the ecommerce event for the
            // link.
            gaModuleModel.setModuleEventTagData(mModuleTuple, mContents, mHometabId, null)
                    .setGALinkTpNItemInfo(linkTpCd, contLinkVal, contVal)
                    .sendModuleEventTag("배너", null, "페이지이동", "click", mClickCode)
                    .sendModuleEcommerce(mHometabId, mLinkUrl);
        }
    }

    public void setData(SwipeImageBannerModel.ModuleApiTuple moduleTuple, SwipeImageBannerModel.ContentsApiTuple moduleContent, String homeTabId) {
        // A null content returns before any field changes, so link, tuples and icon from an
        // earlier call stay in effect.
        if (moduleContent == null) {
            return;
        }

        // 클릭 코드
        mHometabClickCode = moduleContent.homeTabClickCd;
        mClickCode = moduleContent.clickCd;
        // 홈탭 아이디
        mHometabId = homeTabId;
        mModuleTuple = moduleTuple;
        mContents = moduleContent;

        // 이미지
        setSwipeImage(moduleContent.contImgFileUrl);
        // 링크 URL
        setLink(moduleContent.contLinkUrl, moduleContent.homeTabClickCd);
        // VOD Icon
        setVodIcon(moduleContent);
    }
}
