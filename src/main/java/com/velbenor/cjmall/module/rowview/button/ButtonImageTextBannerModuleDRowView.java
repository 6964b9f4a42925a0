/*
 * Shows one row of four image-and-text tiles, each with its own link, click code and analytics
 * model held in parallel fields. setHometabClickCode stores the home-tab id, which both
 * setGAModuleModel and every click handler read, so it should run before them. setFirstData
 * through setFourthData store each tile's link and click code and fill its image and text.
 * setGAModuleModel builds the four analytics models. A tile click sends an event tag and an
 * ecommerce hit from that tile's model, then opens the tile's link in a web view. The click
 * handlers use the models directly, so setGAModuleModel must have run before any tile is tapped.
 */
package com.velbenor.cjmall.module.rowview.button;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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

import app.databinding.ButtonImageTextBannerModuleDRowBinding;

/**
 * 로우 뷰 : 버튼 > 버튼 D. 이미지 + TEXT (4)
 */
public class ButtonImageTextBannerModuleDRowView extends LinearLayout {

    private static final String TAG = "ButtonImageTextBannerModuleDRowView";

    private Context mContext;
    private ButtonImageTextBannerModuleDRowBinding mBinding;
    /**
     * Read when the analytics models are set up and again at click time, where it is formatted
     * into the home-tab path passed to the web view.
     */
    private String mHometabId;
    private String mHometabClickCode;
    /**
     * Each link stays null until its setXData call gets a non-null tuple, and it is then what that
     * tile's click opens.
     */
    private String mFirstContentsLink;
    private String mSecondContentsLink;
    private String mThirdContentsLink;
    private String mFourthContentsLink;
    /**
     * Per-tile click codes, copied from the tuple's clickCd and sent as the last argument of the
     * click event tag.
     */
    private String mFirstClickCode;
    private String mSecondClickCode;
    private String mThirdClickCode;
    private String mFourthClickCode;
    /**
     * Created on the first setGAModuleModel call and reconfigured in place on later calls.
     */
    private GAModuleModel mFirstGAModuleModel;
    private GAModuleModel mSecondGAModuleModel;
    private GAModuleModel mThirdGAModuleModel;
    private GAModuleModel mFourthGAModuleModel;

    /**
     * The ratio only sizes the tile images; data and analytics are supplied later through the
     * setters.
     */
    public ButtonImageTextBannerModuleDRowView(Context context, float ratio) {
        super(context);
        this.mContext = context;
        initView(ratio);
    }

    /**
     * Inflates the binding attached to this view, wires the four tile containers to their click
     * handlers, and then sizes the images. The sizing must come after inflation because it reads
     * layout params from the bound image views.
     */
    private void initView(float ratio) {
        LayoutInflater layoutInflater = LayoutInflater.from(this.mContext);
        this.mBinding = ButtonImageTextBannerModuleDRowBinding.inflate(layoutInflater, this, true);

        this.mBinding.firstContentsContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onFirstContentsClick();
            }
        });
        this.mBinding.secondContentsContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onSecondContentsClick();
            }
        });
        this.mBinding.thirdContentsContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onThirdContentsClick();
            }
        });
        this.mBinding.fourthContentsContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onFourthContentsClick();
            }
        });

        setItemHeight(ratio);
    }

    /**
     * 이미지 높이 설정 : 4등분한 가용 너비 * ratio, ratio 가 없으면 기본 높이
     */
    private void setItemHeight(float ratio) {
        int gutterSize = ConvertUtil.dpToPixel(this.mContext, 9) * 3;
        int paddingLeft = ConvertUtil.dpToPixel(this.mContext, 14);
        int paddingRight = ConvertUtil.dpToPixel(this.mContext, 14);
        int displayWidth = CommonUtil.getDisplayWidth(this.mContext);
        int itemHeight;

        // A zero or negative ratio falls back to a fixed dimension resource instead of deriving
        // the height from the width.
        if (ratio <= 0.0f) {
            itemHeight = (int) this.mContext.getResources().getDimension(AppResources.dimen.module_102px);
        } else {
            // Example: width 1080px at 3x density gives gutters 81 and paddings 42 each, so the
            // usable width is 1080-81-84=915, each tile gets 228.75, and ratio 1.0 rounds to
            // 229px.
            itemHeight = Math.round(
                    ((displayWidth - gutterSize - paddingLeft - paddingRight) / 4.0f) * ratio
            );
        }

        // The cast requires each image view to sit in a RelativeLayout. Writing the params back
        // with setLayoutParams applies the new height to the view.
        RelativeLayout.LayoutParams firstLayoutParams = (RelativeLayout.LayoutParams)this.mBinding.firstContentsImageView.getLayoutParams();
        firstLayoutParams.height = itemHeight;
        this.mBinding.firstContentsImageView.setLayoutParams(firstLayoutParams);

        RelativeLayout.LayoutParams secondLayoutParams = (RelativeLayout.LayoutParams)this.mBinding.secondContentsImageView.getLayoutParams();
        secondLayoutParams.height = itemHeight;
        this.mBinding.secondContentsImageView.setLayoutParams(secondLayoutParams);

        RelativeLayout.LayoutParams thirdLayoutParams = (RelativeLayout.LayoutParams)this.mBinding.thirdContentsImageView.getLayoutParams();
        thirdLayoutParams.height = itemHeight;
        this.mBinding.thirdContentsImageView.setLayoutParams(thirdLayoutParams);

        RelativeLayout.LayoutParams fourthLayoutParams = (RelativeLayout.LayoutParams)this.mBinding.fourthContentsImageView.getLayoutParams();
        fourthLayoutParams.height = itemHeight;
        this.mBinding.fourthContentsImageView.setLayoutParams(fourthLayoutParams);
    }

    /**
     * 첫번째 컨텐츠 클릭 이벤트
     */
    public void onFirstContentsClick() {
        // The path is built from the home-tab id as it stands at click time. If setFirstData never
        // received a tuple, the link passed on here is still null.
        String path = String.format(LiveLogConstants.APP_PATH_HOME_TAB, this.mHometabId);
        // The event tag is sent first, and the ecommerce hit is chained on the same model using
        // this tile's link.
        this.mFirstGAModuleModel
                .sendModuleEventTag("버튼", null, "페이지이동", "click", this.mFirstClickCode)
                .sendModuleEcommerce(mFirstContentsLink);
        NavigationUtil.gotoWebViewActivity(this.mContext, mFirstContentsLink, path);
    }

    /**
     * 4번째 컨텐츠 클릭 이벤트
     */
    public void onFourthContentsClick() {
        // Same flow as the first tile, using the fourth tile's model, click code and link.
        String path = String.format(LiveLogConstants.APP_PATH_HOME_TAB, this.mHometabId);
        this.mFourthGAModuleModel
                .sendModuleEventTag("버튼", null, "페이지이동", "click", this.mFourthClickCode)
                .sendModuleEcommerce(mFourthContentsLink);
        NavigationUtil.gotoWebViewActivity(this.mContext, mFourthContentsLink, path);
    }

    /**
     * 두번째 컨텐츠 클릭 이벤트
     */
    public void onSecondContentsClick() {
        // Same flow as the first tile, using the second tile's model, click code and link.
        String path = String.format(LiveLogConstants.APP_PATH_HOME_TAB, this.mHometabId);
        this.mSecondGAModuleModel
                .sendModuleEventTag("버튼", null, "페이지이동", "click", this.mSecondClickCode)
                .sendModuleEcommerce(mSecondContentsLink);
        NavigationUtil.gotoWebViewActivity(this.mContext, mSecondContentsLink, path);
    }

    /**
     * 세번째 컨텐츠 클릭 이벤트
     */
    public void onThirdContentsClick() {
        // Same flow as the first tile, using the third tile's model, click code and link.
        String path = String.format(LiveLogConstants.APP_PATH_HOME_TAB, this.mHometabId);
        this.mThirdGAModuleModel
                .sendModuleEventTag("버튼", null, "페이지이동", "click", this.mThirdClickCode)
                .sendModuleEcommerce(mThirdContentsLink);
        NavigationUtil.gotoWebViewActivity(this.mContext, mThirdContentsLink, path);
    }

    /**
     * Passes the URL to ImageLoader together with the default_mo drawable from resources.
     */
    public void setFirstContentsImage(String contentsUrl) {
        ImageLoader.loadImage(
                this.mBinding.firstContentsImageView,
                contentsUrl,
                ContextCompat.getDrawable(this.mContext, AppResources.drawable.default_mo)
        );
    }

    /**
     * Null or empty text hides the label with GONE so it takes no space. Any other text is set and
     * the label is made visible again, which undoes an earlier hide.
     */
    public void setFirstContentsText(String contentsText) {
        if (!TextUtils.isEmpty(contentsText)) {
            this.mBinding.firstContentsTextView.setText(contentsText);
            this.mBinding.firstContentsTextView.setVisibility(VISIBLE);
        } else {
            this.mBinding.firstContentsTextView.setVisibility(GONE);
        }
    }

    /**
     * 첫번째 컨텐츠 데이터 설정
     */
    public void setFirstData(ButtonImageTextBannerModel.ContentsApiTuple contentsApiTuple) {
        // A null tuple returns early and leaves the previous link, click code, image and text for
        // this tile unchanged.
        if (contentsApiTuple == null) {
            return;
        }

        // The stored link is the content URL combined with the tuple's home-tab click code through
        // appendRpic. The tuple's own clickCd is kept separately for the analytics event.
        this.mFirstContentsLink = CommonUtil.appendRpic(contentsApiTuple.contLinkUrl, contentsApiTuple.homeTabClickCd);
        this.mFirstClickCode = contentsApiTuple.clickCd;
        setFirstContentsImage(contentsApiTuple.contImgFileUrl);
        setFirstContentsText(contentsApiTuple.contVal);
    }

    /**
     * Same image loading as the first tile, targeting the fourth image view.
     */
    public void setFourthContentsImage(String contentsUrl) {
        ImageLoader.loadImage(
                this.mBinding.fourthContentsImageView,
                contentsUrl,
                ContextCompat.getDrawable(this.mContext, AppResources.drawable.default_mo)
        );
    }

    /**
     * Same show-or-hide rule as the first tile's text.
     */
    public void setFourthContentsText(String contentsText) {
        if (!TextUtils.isEmpty(contentsText)) {
            this.mBinding.fourthContentsTextView.setText(contentsText);
            this.mBinding.fourthContentsTextView.setVisibility(VISIBLE);
        } else {
            this.mBinding.fourthContentsTextView.setVisibility(GONE);
        }
    }

    /**
     * 4번째 컨텐츠 데이터 설정
     */
    public void setFourthData(ButtonImageTextBannerModel.ContentsApiTuple contentsApiTuple) {
        // A null tuple leaves the fourth tile's earlier state unchanged.
        if (contentsApiTuple == null) {
            return;
        }

        this.mFourthContentsLink = CommonUtil.appendRpic(contentsApiTuple.contLinkUrl, contentsApiTuple.homeTabClickCd);
        this.mFourthClickCode = contentsApiTuple.clickCd;
        setFourthContentsImage(contentsApiTuple.contImgFileUrl);
        setFourthContentsText(contentsApiTuple.contVal);
    }

    /**
     * Reads fields straight from each of the four tuples, so none of them may be null here. It
     * also reads mHometabId, so setHometabClickCode should be called first or the models get a
     * null tab id.
     */
    public void setGAModuleModel(
            BaseModuleApiTupleModel moduleApiTupleModel,
            ButtonImageTextBannerModel.ContentsApiTuple firstContentsApiTuple,
            ButtonImageTextBannerModel.ContentsApiTuple secondContentsApiTuple,
            ButtonImageTextBannerModel.ContentsApiTuple thirdContentsApiTuple,
            ButtonImageTextBannerModel.ContentsApiTuple fourthContentsApiTuple
    ) {
        if (this.mFirstGAModuleModel == null) {
            this.mFirstGAModuleModel = new GAModuleModel();
        }

        // Fills event-tag data, link type, link value and material name, and the ecommerce product
        // name. The product name is keyed by the home-tab id and the tile's material name.
        this.mFirstGAModuleModel
                .setModuleEventTagData(moduleApiTupleModel, firstContentsApiTuple, this.mHometabId,null)
                .setGALinkTpNItemInfo(firstContentsApiTuple.contLinkTpCd.code, firstContentsApiTuple.contLinkVal, firstContentsApiTuple.contLinkMatrNm)
                .setModuleEcommerceProductName(this.mHometabId, firstContentsApiTuple.contLinkMatrNm);


        // The second, third and fourth models follow the same create-once and reconfigure pattern
        // as the first.
        if (this.mSecondGAModuleModel == null) {
            this.mSecondGAModuleModel = new GAModuleModel();
        }

        this.mSecondGAModuleModel
                .setModuleEventTagData(moduleApiTupleModel, secondContentsApiTuple, this.mHometabId,null)
                .setGALinkTpNItemInfo(secondContentsApiTuple.contLinkTpCd.code, secondContentsApiTuple.contLinkVal, secondContentsApiTuple.contLinkMatrNm)
                .setModuleEcommerceProductName(this.mHometabId, secondContentsApiTuple.contLinkMatrNm);


        if (this.mThirdGAModuleModel == null) {
            this.mThirdGAModuleModel = new GAModuleModel();
        }

        this.mThirdGAModuleModel
                .setModuleEventTagData(moduleApiTupleModel, thirdContentsApiTuple, this.mHometabId, null)
                .setGALinkTpNItemInfo(thirdContentsApiTuple.contLinkTpCd.code, thirdContentsApiTuple.contLinkVal, thirdContentsApiTuple.contLinkMatrNm)
                .setModuleEcommerceProductName(this.mHometabId, thirdContentsApiTuple.contLinkMatrNm);


        if (this.mFourthGAModuleModel == null) {
            this.mFourthGAModuleModel = new GAModuleModel();
        }

        this.mFourthGAModuleModel
                .setModuleEventTagData(moduleApiTupleModel, fourthContentsApiTuple, this.mHometabId, null)
                .setGALinkTpNItemInfo(fourthContentsApiTuple.contLinkTpCd.code, fourthContentsApiTuple.contLinkVal, fourthContentsApiTuple.contLinkMatrNm)
                .setModuleEcommerceProductName(this.mHometabId, fourthContentsApiTuple.contLinkMatrNm);
    }

    /**
     * Stores both values. Only the id is read by the analytics setup and the click handlers.
     */
    public void setHometabClickCode(String hometabId, String hometabClickCode) {
        this.mHometabId = hometabId;
        this.mHometabClickCode = hometabClickCode;
    }

    /**
     * -1 and -2 are match_parent width and wrap_content height. Every row except the last gets a
     * 15dp bottom margin, so rows are spaced apart without trailing space after the final one.
     */
    public void setLayoutMargin(boolean lastRow) {
        LinearLayout.LayoutParams linearLayout = new LayoutParams(-1, -2);
        linearLayout.bottomMargin = lastRow ? 0 : ConvertUtil.dpToPixel(this.mContext, 15);
        this.mBinding.rowLayout.setLayoutParams(linearLayout);
    }

    /**
     * Same image loading as the first tile, targeting the second image view.
     */
    public void setSecondContentsImage(String contentsUrl) {
        ImageLoader.loadImage(
                this.mBinding.secondContentsImageView,
                contentsUrl,
                ContextCompat.getDrawable(this.mContext, AppResources.drawable.default_mo)
        );
    }

    /**
     * Same show-or-hide rule as the first tile's text.
     */
    public void setSecondContentsText(String contentsText) {
        if (!TextUtils.isEmpty(contentsText)) {
            this.mBinding.secondContentsTextView.setText(contentsText);
            this.mBinding.secondContentsTextView.setVisibility(VISIBLE);
        } else {
            this.mBinding.secondContentsTextView.setVisibility(GONE);
        }
    }

    /**
     * 두번째 컨텐츠 데이터 설정
     */
    public void setSecondData(ButtonImageTextBannerModel.ContentsApiTuple contentsApiTuple) {
        // A null tuple leaves the second tile's earlier state unchanged.
        if (contentsApiTuple == null) {
            return;
        }

        // The link is built the same way as for the first tile.
        this.mSecondContentsLink = CommonUtil.appendRpic(contentsApiTuple.contLinkUrl, contentsApiTuple.homeTabClickCd);
        this.mSecondClickCode = contentsApiTuple.clickCd;
        setSecondContentsImage(contentsApiTuple.contImgFileUrl);
        setSecondContentsText(contentsApiTuple.contVal);
    }

    /**
     * Same image loading as the first tile, targeting the third image view.
     */
    public void setThirdContentsImage(String contentsUrl) {
        ImageLoader.loadImage(
                this.mBinding.thirdContentsImageView,
                contentsUrl,
                ContextCompat.getDrawable(this.mContext, AppResources.drawable.default_mo)
        );
    }

    /**
     * Same show-or-hide rule as the first tile's text.
     */
    public void setThirdContentsText(String contentsText) {
        if (!TextUtils.isEmpty(contentsText)) {
            this.mBinding.thirdContentsTextView.setText(contentsText);
            this.mBinding.thirdContentsTextView.setVisibility(VISIBLE);
        } else {
            this.mBinding.thirdContentsTextView.setVisibility(GONE);
        }
    }

    /**
     * 세번째 컨텐츠 데이터 설정
     */
    public void setThirdData(ButtonImageTextBannerModel.ContentsApiTuple contentsApiTuple) {
        // A null tuple leaves the third tile's earlier state unchanged.
        if (contentsApiTuple == null) {
            return;
        }

        // The link is built the same way as for the first tile.
        this.mThirdContentsLink = CommonUtil.appendRpic(contentsApiTuple.contLinkUrl, contentsApiTuple.homeTabClickCd);
        this.mThirdClickCode = contentsApiTuple.clickCd;
        setThirdContentsImage(contentsApiTuple.contImgFileUrl);
        setThirdContentsText(contentsApiTuple.contVal);
    }

}
