/*
 * Renders one product cell in a horizontal swipe row: it inflates a data-bound layout, then
 * setProductInfo fills the rank badge, the product image and the info block from a
 * ProductLogicModel.ContentsApiTuple and attaches click handling. Image and info clicks both send
 * a module event tag and an ecommerce event through the GAModuleModel built at the end of
 * setProductInfo. Only the info block click then opens the product link in a web view, tagged with
 * the home tab path. setHometabClickCode should be called before setProductInfo, because the id it
 * stores goes into both the analytics model and the navigation path.
 */
package com.velbenor.cjmall.module.rowview.swipe;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.module.model.CommonItemImageInfo;
import com.velbenor.cjmall.module.model.ItemPriceInfo;
import com.velbenor.cjmall.module.model.product.ProductLogicModel;
import com.velbenor.cjmall.module.view.CommonItemImage;
import com.velbenor.cjmall.module.view.CommonItemInfoType02;
import com.velbenor.common.util.OShoppingLog;

import app.databinding.ProductLogicRowViewBinding;

public class SwipeProductLogicModuleARowView extends LinearLayout {
    private static final String TAG = "SwipeProductLogicModuleARowView";
    private static final int IMAGE_SIZE = 188;

    private Context mContext;
    private ProductLogicRowViewBinding mBinding;
    private String mHometabId;
    private String mHometabClickCode;
    /**
     * Analytics model for tap events; it is rebuilt on each setProductInfo call and read by both
     * click listeners.
     */
    private GAModuleModel firstGAModuleModel;

    public SwipeProductLogicModuleARowView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        // attachToRoot is true, so the inflated layout becomes this view's child, and the binding
        // gets this view as its productLogicView variable.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.module_product_logic_a_rowview, this, true);
        mBinding.setProductLogicView(this);
    }

    /**
     * Stores the value as the home tab id, which later feeds the GA module data and the
     * APP_PATH_HOME_TAB format used by the info click.
     */
    public void setHometabClickCode(String hometabClickCode) {
        this.mHometabId = hometabClickCode;
    }

    public void setProductInfo(ProductLogicModel.ContentsApiTuple item, String itemImageRatioType) {
        // When module codes are enabled for debugging, the module type code is shown in the
        // discount text, but only if that text is still empty and the code is non-empty, so an
        // existing discount label is not overwritten.
        if (DebugUtil.getUseModuleCd(getContext())) { // 모듈코드사용 디버그환경 체크
            String moduleTypeCode = item.getModuleType();
            if (CommonUtil.isTextViewEmpty(mBinding.discountText) && !TextUtils.isEmpty(moduleTypeCode)) {
                mBinding.discountText.setText(moduleTypeCode); // 모듈코드 추가표출
                mBinding.discountText.setVisibility(View.VISIBLE);
            }
        }
        setRanking(item.ranking, mBinding.titleText);
        // The lambdas read firstGAModuleModel when clicked, not when created, so they use the
        // model assigned at the end of this method.
        setImageInfo(item, item.rmItempriceInfo, mBinding.itemImage, itemImageRatioType, v -> {
            firstGAModuleModel.sendModuleEventTag("상품", null, "페이지이동", "click", item.clickCd).sendModuleEcommerce();
        });
        setItemInfo(item, mBinding.itemInfoView, v -> {
            firstGAModuleModel.sendModuleEventTag("상품", null, "페이지이동", "click", item.clickCd).sendModuleEcommerce();
            String contLinkUrl = item.contLinkUrl;
            // The rpic parameter is appended only when a click code is set; otherwise the link
            // opens exactly as received.
            if (!TextUtils.isEmpty(mHometabClickCode)) {
                contLinkUrl = CommonUtil.appendRpic(contLinkUrl, mHometabClickCode);
            }
            NavigationUtil.gotoWebViewActivity(getContext(), contLinkUrl, String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHometabId));
        });

        // 탭시 계측값
        firstGAModuleModel = new GAModuleModel()
                .setModuleEventTagData(item.moduleApiTuple, mHometabId, item.contDpSeq, item.dpSeq, null)
                .setGALinkTpNItemInfo(item.itemTpCd != null ? item.itemTpCd.getCode() : null, item.rmItempriceInfo.itemCode, item.getItemName())
                .setModuleEcommerceProductData(
                        mHometabId,
                        item.rmItempriceInfo.itemCode,
                        item.getItemName(),
                        item.rmItempriceInfo.channelCode,
                        item.rmItempriceInfo.itemTypeCode);
    }

    /**
     * Sets 6 dp left and right margins on the container; the cast throws ClassCastException unless
     * the container's layout params are RelativeLayout params.
     */
    public void setProductMargin() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBinding.containerLayout.getLayoutParams();
        params.leftMargin = ConvertUtil.dpToPixel(getContext(), 6);
        params.rightMargin = ConvertUtil.dpToPixel(getContext(), 6);
        mBinding.containerLayout.setLayoutParams(params);
    }

    private void setImageInfo(final ProductLogicModel.ContentsApiTuple item, ProductLogicModel.RmItemPriceInfo priceInfo, CommonItemImage commonItemImage, String ratioType, View.OnClickListener clickListener) {
        CommonItemImageInfo commonItemImageModel = new CommonItemImageInfo();

        commonItemImageModel.setHarmGrade(priceInfo.harmGrade);
        // Unlike the info click, the image link always goes through appendRpic, even when the
        // click code is empty.
        commonItemImageModel.setItemLinkUrl(getProductLink(item.contLinkUrl, mHometabClickCode));
        commonItemImageModel.setItemImageUrl(item.itemImgUrl);

        // "V" selects a 5:6 image and a 254 dp container; any other value, including null, gives
        // 1:1 and 231 dp.
        if("V".equals(ratioType)){
            commonItemImageModel.setRatio("5:6");
            ViewGroup.LayoutParams containerParams = mBinding.containerLayout.getLayoutParams();
            containerParams.height = ConvertUtil.dpToPixel(getContext(), 254);
            mBinding.containerLayout.setLayoutParams(containerParams);
        }else{
            commonItemImageModel.setRatio("1:1");
            ViewGroup.LayoutParams containerParams = mBinding.containerLayout.getLayoutParams();
            containerParams.height = ConvertUtil.dpToPixel(getContext(), 231);
            mBinding.containerLayout.setLayoutParams(containerParams);
        }
        // Clears the image tag on the item's tagFlagInfo before passing it on; setItemInfo runs
        // afterwards with the same object, so it also sees the cleared tag.
        item.tagFlagInfo.setImageTagInfo(null);
        commonItemImage.setData(commonItemImageModel, item.tagFlagInfo, CommonItemImage.Type.TYPE03);
        commonItemImage.setImageClickListener(clickListener);
    }

    private String getProductLink(String contLinkUrl, String hometabClickCode) {
        return CommonUtil.appendRpic(contLinkUrl, hometabClickCode);
    }

    private void setItemInfo(ProductLogicModel.ContentsApiTuple item, CommonItemInfoType02 itemInfoView, View.OnClickListener listener) {
        // A null item leaves the info view unchanged.
        if (item == null) return;
        // The info block is shown without brand name, comment or order count, and clicking it runs
        // the navigation listener.
        itemInfoView.setData(new ItemPriceInfo(item), item.itemTpCd, item.tagFlagInfo, null)
                .showBrandName(false)
                .showComment(false)
                .showOrderCount(false)
                .setItemInfoClickListener(listener);
    }

    /**
     * An empty rank hides the badge. A number above 99 uses the font_2 dimension, and anything
     * else uses font_20: "100" gets font_2 and "7" gets font_20. For "abc", the text is set, then
     * parseInt throws NumberFormatException, so the catch logs the error and hides the badge.
     */
    private void setRanking(String ranking, TextView rankingTextView) {
        if (TextUtils.isEmpty(ranking)) {
            rankingTextView.setVisibility(GONE);
        } else {
            try {
                rankingTextView.setVisibility(VISIBLE);
                rankingTextView.setText(ranking);
                if (Integer.parseInt(ranking) > 99) {
                    rankingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.font_2));
                } else {
                    rankingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.font_20));
                }
            } catch (Exception e) {
                OShoppingLog.e(TAG, "setRanking() exception", e);
                rankingTextView.setVisibility(GONE);
            }
        }
    }
}
