/*
 * A product tile in a horizontal swipe row. It inflates a data-bound layout, loads the product
 * image through an adult-content gate, shows or hides a ranking label and builds an analytics
 * model for the tile. setData is the entry point: it stores the home-tab click code, tab id and
 * click code, builds the product link, hands them to the image gate and then builds the GA model.
 * The gate's click callback reads mGaModuleModel, which only setData assigns, so a click relies on
 * setData having finished. setFirstItemMargin is independent of the data and only adjusts the left
 * margin.
 */
package com.velbenor.cjmall.module.rowview.swipe;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.adult.AdultAuthentication;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.CookieUtil;
import com.velbenor.cjmall.module.model.product.ProductLogicModel;

import app.databinding.ModuleProductLogicBRowviewBinding;

/**
 * 논리 모듈 SwipeProductLogicModuleBRowView
 */
public class SwipeProductLogicModuleBRowView extends LinearLayout {

    private static final String TAG = SwipeProductLogicModuleBRowView.class.getSimpleName();

    /**
     * Passed to the adult-content builder through imageSize.
     */
    private static final int IMAGE_SIZE = 396; // image load size

    private ModuleProductLogicBRowviewBinding mBinding;

    /**
     * These are set by setData and read later by the click callback built in setProductImage, so
     * they hold the values from the most recent setData call.
     */
    private String mHometabClickCode;
    private String mHometabid;
    private String mClickCode;
    private GAModuleModel mGaModuleModel;

    public SwipeProductLogicModuleBRowView(Context context) {
        super(context);
        initView();
    }

    /**
     * Product Item Link에 RPIC 를 붙여서 반환
     * @param clickCode 클릭코드
     * @return RPIC 붙어있는 Url
     */
    private String getProductLink(String productLinkUrl, String clickCode) {
        // setData passes the home-tab click code here, not the item click code, so the RPIC
        // parameter carries the home-tab value.
        return CommonUtil.appendRpic(productLinkUrl, clickCode);
    }


    /**
     * layout 초기화
     */
    private void initView() {
        // Inflates with attachToParent true so the layout becomes this view's child. The other
        // methods use the binding's productImage, rowLayout and rankingText, so this must run in
        // the constructor before them.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.module_product_logic_b_rowview,
                this,
                true);

        mBinding.setView(this);
    }

    /**
     * 상품 Image Set
     *
     * @param productImageUrl   상품 이미지 Url
     * @param productLinkUrl    상품 Link Url
     */
    private void setProductImage(ProductLogicModel.ContentsApiTuple contentTuple, String productImageUrl, String productLinkUrl) {
        // 방어코드
        if (contentTuple == null) {
            return;
        }

        ProductLogicModel.RmItemPriceInfo itemPriceInfo = contentTuple.rmItempriceInfo;
        // Defaults to "0" when the tuple has no price info or its harm grade is empty. For
        // example, a null rmItempriceInfo yields harmGrade "0".
        String harmGrade = "0";

        if (itemPriceInfo != null && !TextUtils.isEmpty(itemPriceInfo.harmGrade)) {
            harmGrade = contentTuple.rmItempriceInfo.harmGrade;
        }

        // The gate receives the image view, the row view, the user's age and the
        // adult-certification flag read from cookies. It then decides how the image is shown and
        // handles the click, with "DM0030B" passed as the module type.
        AdultAuthentication adultAuthentication = new AdultAuthentication.Builder()
                .harmGrade(harmGrade)
                .moduleType("DM0030B")
                .userAge(CookieUtil.getUserAge())
                .certYn(CookieUtil.isAdultYn())
                .imageUrl(productImageUrl)
                .linkUrl(productLinkUrl)
                .hometabClickCode(mHometabClickCode)
                .appPath(String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHometabid))
                .clickCode(mClickCode)
                .imageView(mBinding.productImage)
                .rowView(mBinding.rowLayout)
                .imageSize(IMAGE_SIZE)
                .harmGradeImageRes(R.drawable.adult)
                .clickListener(() -> {
                    // 클릭 시 GTM 이벤트 전송
                    mGaModuleModel.sendModuleEventTag("\uc0c1\ud488", null, "\ud398\uc774\uc9c0\uc774\ub3d9", "click", mClickCode)
                            .sendModuleEcommerce();
                })
                .build();

        // The click listener given above sends a GA event tag and then the ecommerce event. It
        // reads mGaModuleModel at click time, not at build time.
        adultAuthentication.certificate(getContext());
    }

    /**
     * Ranking 값 Set
     *
     * @param ranking 순위 값
     */
    private void setRanking(String ranking, TextView rankingTextView) {
        // A null or empty ranking hides the label with GONE, so it takes no space.
        if (TextUtils.isEmpty(ranking)) {
            rankingTextView.setVisibility(GONE);
            return;
        }

        // VISIBLE is set explicitly because an earlier call may have hidden the label.
        rankingTextView.setVisibility(VISIBLE);
        rankingTextView.setText(ranking);
    }

    public void setData(ProductLogicModel.ContentsApiTuple contentsApiTuple, String homeTabId) {
        // A null tuple returns early, leaving the fields and views from any earlier call
        // unchanged.
        if(contentsApiTuple == null) return;

        mHometabClickCode = contentsApiTuple.homeTabClickCd;
        mHometabid = homeTabId;
        mClickCode = contentsApiTuple.clickCd;
        String productLinkUrl = getProductLink(contentsApiTuple.contLinkUrl, mHometabClickCode);

        // The image is set before the GA model is built. This is fine because the listener reads
        // the field only when clicked.
        setProductImage(contentsApiTuple, contentsApiTuple.itemImgUrl, productLinkUrl);

        setRanking(contentsApiTuple.ranking, mBinding.rankingText);

        // Item code, name, channel and type come from rmItempriceInfo when it is present. When it
        // is null, the codes fall back to null and the name falls back to itemNm.
        mGaModuleModel = new GAModuleModel()
                .setModuleEventTagData(contentsApiTuple.moduleApiTuple, mHometabid, contentsApiTuple.contDpSeq, contentsApiTuple.dpSeq, null)
                .setGALinkTpNItemInfo(contentsApiTuple.itemTpCd != null ? contentsApiTuple.itemTpCd.getCode() : null
                        , contentsApiTuple.rmItempriceInfo != null ? contentsApiTuple.rmItempriceInfo.itemCode : null
                        , contentsApiTuple.rmItempriceInfo != null ? contentsApiTuple.getItemName() : contentsApiTuple.itemNm)
                .setModuleEcommerceProductData(mHometabid, contentsApiTuple.rmItempriceInfo != null ? contentsApiTuple.rmItempriceInfo.itemCode : null
                        , contentsApiTuple.rmItempriceInfo != null ? contentsApiTuple.getItemName() : contentsApiTuple.itemNm
                        , contentsApiTuple.rmItempriceInfo != null ? contentsApiTuple.rmItempriceInfo.channelCode : null
                        , contentsApiTuple.rmItempriceInfo != null ? contentsApiTuple.rmItempriceInfo.itemTypeCode : null);

    }

    /**
     * 첫번째 Item 여부에 따른 좌측 Margin Set
     */
    public void setFirstItemMargin(boolean isFirstItem) {
        // The cast requires rowLayout's params to be LinearLayout.LayoutParams; otherwise it
        // throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LayoutParams) mBinding.rowLayout.getLayoutParams();
        // 첫번째 Item만 좌측 margin 설정(dimens 파일 참조)
        if (isFirstItem) {
            // getDimension returns pixels as a float, and the int cast truncates the fraction.
            layoutParams.leftMargin = (int) (getContext().getResources().getDimension(R.dimen.size_14dp));
        } else {
            // An explicit zero clears a margin that an earlier call with true had set.
            layoutParams.leftMargin = 0;
        }

        // Reapplying the modified params makes the new margin take effect in layout.
        mBinding.rowLayout.setLayoutParams(layoutParams);
    }
}
