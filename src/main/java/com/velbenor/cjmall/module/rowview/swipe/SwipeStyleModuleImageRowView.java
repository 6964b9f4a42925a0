/*
 * Renders one image banner of a swipe module and handles taps on it. setData stores the module
 * tuple, the content tuple and the home tab id. It then sizes and loads the image, builds the link
 * URL and shows or hides the video icon. The tap handler later reads those same fields, so it does
 * nothing useful until setData has produced a non-empty link. A tap opens a web view for the link
 * and sends a module click event, plus an ecommerce event when GAUtil reports a product link type.
 */
package com.velbenor.cjmall.module.rowview.swipe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.analytics.ga.util.GAUtil;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.module.model.BaseContApiTupleModel;
import com.velbenor.cjmall.module.model.swipe.SwipeStyleModel;
import com.velbenor.common.lib.imagedownload.ImageLoader;

import app.databinding.SwipeStyleImageRowBinding;

public class SwipeStyleModuleImageRowView extends RelativeLayout {
    private static final String TAG = SwipeStyleModuleImageRowView.class.getSimpleName();

    private Context mContext;
    private SwipeStyleImageRowBinding mBinding;
    /**
     * Module-level data, forwarded unchanged to the analytics event on tap.
     */
    private SwipeStyleModel.ModuleApiTuple mModuleTuple;
    /**
     * Content tuple from the last successful setData; the tap handler reads its link value, names
     * and link type code.
     */
    private SwipeStyleModel.ContentsApiTuple mContentTuple;
    /**
     * Final URL opened on tap; it stays null until setData runs, which keeps taps inert before
     * then.
     */
    private String mLinkUrl;
    private String mHometabClickCode;
    private String mHometabId;

    private String mClickCode;

    public SwipeStyleModuleImageRowView(Context context) {
        super(context);

        mContext = context;

        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflates the row layout and attaches it directly under this RelativeLayout, so the
        // binding's root becomes this view's child.
        mBinding = SwipeStyleImageRowBinding.inflate(inflater, this, true);

        // 클릭 리스너
        mBinding.contentLayout.setOnClickListener(v -> onClickImageLayout());
    }

    /**
     * 이미지 설정
     */
    private void setImage(String imgUrl, int widthRatio, int heightRatio) {
        // The ratio values are passed through in height, width order, so widthRatio 16 and
        // heightRatio 9 end up as the string "9:16" below.
        setImageViewDimensionRatio(heightRatio, widthRatio);
        // The default drawable is shown as the placeholder while the URL loads.
        ImageLoader.loadImage(mBinding.image, imgUrl, ContextCompat.getDrawable(mContext, AppResources.drawable.default_mo));
    }

    /**
     * ImageView Ratio 설정
     */
    @SuppressLint("DefaultLocale")
    private void setImageViewDimensionRatio(int heightRatio, int widthRatio) {
        // The ratio only applies when the image sits in a ConstraintLayout; with any other parent
        // params, the image keeps its layout size unchanged.
        if (mBinding.image.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams params
                    = (ConstraintLayout.LayoutParams)mBinding.image.getLayoutParams();

            // Builds "a:b" from the two ints; DefaultLocale is suppressed because only ASCII
            // digits and a colon are formatted.
            params.dimensionRatio = String.format("%d:%d", heightRatio, widthRatio);
            mBinding.image.setLayoutParams(params);
        }
    }

    /**
     * 이미지 연결 URL 설정
     */
    private void setLinkUrl(String linkUrl, String hometabClickCode) {
        // The link is stored already combined with the home tab click code, so the tap handler can
        // use it as-is.
        mLinkUrl = CommonUtil.appendRpic(linkUrl, hometabClickCode);
    }

    /**
     * 비디오 아이콘 이미지 설정
     */
    private void setVodIcon(SwipeStyleModel.ContentsApiTuple contentsApiTuple) {
        // Each call sets the icon state in both directions, so a VISIBLE state left by an earlier
        // setData is cleared. The icon shows only for link type code "V", in any case.
        if (contentsApiTuple.contLinkTpCd != null) {
            if ("V".equalsIgnoreCase(contentsApiTuple.contLinkTpCd.code)) {
                mBinding.detailVideoIcon.setVisibility(View.VISIBLE);
            } else {
                mBinding.detailVideoIcon.setVisibility(View.GONE);
            }
        } else {
            mBinding.detailVideoIcon.setVisibility(View.GONE);
        }
    }

    /**
     * 이미지 클릭 시
     */
    public void onClickImageLayout() {
        // A non-empty link means setData ran with a non-null tuple, so mContentTuple is set by the
        // time the lines below read it.
        if (!TextUtils.isEmpty(mLinkUrl)) {
            // The home tab id is formatted into the app path that is passed to the web view along
            // with the link.
            String hometabPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHometabId);
            NavigationUtil.gotoWebViewActivity(mContext, mLinkUrl, hometabPath);
            String contVal = mContentTuple.contLinkVal; // 컨텐츠링크값
            String itemName = mContentTuple.contLinkMatrNm;
            // When the link material name is null or empty, the content value is used as the item
            // name for analytics.
            if (TextUtils.isEmpty(itemName)) {
                itemName = mContentTuple.contVal;
            }

            // A missing link type becomes "", which is what both the event tag and the
            // product-type check receive.
            String linkCode = mContentTuple.contLinkTpCd != null ? mContentTuple.contLinkTpCd.code : "";

            // The event is built from the stored tuples and sent in one chain; the returned model
            // is kept for the optional ecommerce call.
            GAModuleModel gaModuleModel = new GAModuleModel()
                    .setModuleEventTagData(mModuleTuple, mContentTuple, mHometabId, null)
                    .setGALinkTpNItemInfo(linkCode, contVal, itemName)
                    .sendModuleEventTag("\ubc30\ub108", null, "\ud398\uc774\uc9c0\uc774\ub3d9", "click", mClickCode);

            // 상품인 경우에만 ecommerce 타입 설정
            if (new GAUtil().isProductLinkType(linkCode)) {
                // Ecommerce data goes out only for product link types; other banner taps send just
                // the click event.
                gaModuleModel.sendModuleEcommerce(mHometabId, contVal, itemName, null, null);
            }
        }
    }

    /**
     * 데이터 설정
     */
    public void setData(SwipeStyleModel.ModuleApiTuple moduleApiTuple, SwipeStyleModel.ContentsApiTuple contentsApiTuple, int widthRatio, int heightRatio, String hometabId) {
        // A null tuple returns early and leaves every field and view from the previous call
        // unchanged.
        if (contentsApiTuple == null) {
            return;
        }

        mModuleTuple = moduleApiTuple;
        mContentTuple = contentsApiTuple;
        mHometabClickCode = contentsApiTuple.homeTabClickCd;
        mHometabId = hometabId;

        mClickCode = contentsApiTuple.clickCd;
        // The fields are assigned first, so every stored value is in place before the view is
        // updated.
        setImage(contentsApiTuple.contImgFileUrl, widthRatio, heightRatio);
        setLinkUrl(contentsApiTuple.contLinkUrl, contentsApiTuple.homeTabClickCd);
        setVodIcon(contentsApiTuple);
    }
}
