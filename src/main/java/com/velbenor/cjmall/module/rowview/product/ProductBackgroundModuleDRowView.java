/*
 * One product row made of an image and a price/info block. setData copies the item's click codes
 * and home tab id into fields, optionally shows the module type code in debug, then binds the
 * image and the info block. Both click handlers send the same analytics event tag and ecommerce
 * data. Only the info block click also opens a web view with the item link.
 */
package com.velbenor.cjmall.module.rowview.product;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.module.model.CommonItemImageInfo;
import com.velbenor.cjmall.module.model.ItemPriceInfo;
import com.velbenor.cjmall.module.model.product.ProductBackgroundModel;
import com.velbenor.cjmall.module.view.CommonItemImage;
import com.velbenor.common.util.OShoppingLog;

import app.databinding.ProductBackgroundModuleDRowBinding;

public class ProductBackgroundModuleDRowView extends RelativeLayout {

    private static final String TAG = ProductBackgroundModuleDRowView.class.getSimpleName();

    private Context mContext;
    private ProductBackgroundModuleDRowBinding mBinding;
    /**
     * These three fields are written by setData and read inside the click lambdas, so a click
     * reports the values from the most recent setData.
     */
    private String mClickCode;
    private String mHometabId;
    private String mHometabClickCode;

    public ProductBackgroundModuleDRowView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        mBinding = ProductBackgroundModuleDRowBinding.inflate(inflater, this, true);
    }


    /**
     * This image click listener only sends analytics and does not navigate, unlike the info block
     * click.
     */
    private void setImageInfo(ProductBackgroundModel.ModuleApiTuple moduleTuple, ProductBackgroundModel.ContentsApiTuple itemTuple) {
        CommonItemImageInfo imageInfo = new CommonItemImageInfo();
        imageInfo.setHarmGrade(itemTuple.harmGrade);
        imageInfo.setItemLinkUrl(itemTuple.contLinkUrl);
        imageInfo.setItemImageUrl(itemTuple.itemImgUrl);

        mBinding.productImage
                .setData(imageInfo, itemTuple.tagFlagInfo, CommonItemImage.Type.TYPE04)
                .setImageClickListener((view) -> {
                    // An empty code is sent when itemTypeCd is null.
                    String ga_itemTypeCodeNValue = itemTuple.itemTypeCd != null ? itemTuple.itemTypeCd.getCode() : "";

                    // The event tag and the ecommerce call both use the row's mHometabId and the
                    // item's contVal and itemName.
                    new GAModuleModel()
                            .setModuleEventTagData(moduleTuple, itemTuple, mHometabId, null)
                            .setGALinkTpNItemInfo(ga_itemTypeCodeNValue, itemTuple.contVal, itemTuple.itemName)
                            .sendModuleEventTag("상품", null, "페이지이동", "click", mClickCode)
                            .sendModuleEcommerce(mHometabId, itemTuple.contVal, itemTuple.itemName, itemTuple.itemChnCd, itemTuple.itemTypeCode);
                });
    }

    /**
     * hometabId arrives as a parameter for the navigation path, while analytics read the
     * mHometabId field. setData passes the same value to both.
     */
    private void setItemInfo(ProductBackgroundModel.ContentsApiTuple itemTuple, ProductBackgroundModel.ModuleApiTuple moduleTuple, String hometabId) {
        ItemPriceInfo itemPriceInfo = new ItemPriceInfo(itemTuple);

        // Brand name, order count and comment are hidden in this row.
        mBinding.itemInfo
                .setData(itemPriceInfo, itemTuple.itemTypeCd, itemTuple.tagFlagInfo, null)
                .showBrandName(false)
                .showOrderCount(false)
                .showComment(false)
                .setOnClickListener((view) -> {
                    // Same empty-code fallback as the image click when itemTypeCd is null.
                    String ga_itemTypeCodeNValue = itemTuple.itemTypeCd != null ? itemTuple.itemTypeCd.getCode() : "";

                    new GAModuleModel()
                            .setModuleEventTagData(moduleTuple, itemTuple, mHometabId, null)
                            .setGALinkTpNItemInfo(ga_itemTypeCodeNValue, itemTuple.contVal, itemTuple.itemName)
                            .sendModuleEventTag("상품", null, "페이지이동", "click", mClickCode)
                            .sendModuleEcommerce(mHometabId, itemTuple.contVal, itemTuple.itemName, itemTuple.itemChnCd, itemTuple.itemTypeCode);

                    // Without a home tab click code the link URL is used as is; otherwise
                    // CommonUtil.appendRpic combines the URL with that code.
                    String url = TextUtils.isEmpty(mHometabClickCode) ? itemTuple.contLinkUrl : CommonUtil.appendRpic(itemTuple.contLinkUrl, mHometabClickCode);
                    // The app path passed along is APP_PATH_HOME_TAB formatted with hometabId.
                    NavigationUtil.gotoWebViewActivity(getContext(), url, String.format(LiveLogConstants.APP_PATH_HOME_TAB, hometabId));
                });
    }

    public void setData(ProductBackgroundModel.ModuleApiTuple moduleTuple, ProductBackgroundModel.ContentsApiTuple itemTuple, String hometabId) {
        OShoppingLog.DEBUG_LOG(TAG, "setData()");

        // A null item returns early, leaving the row as it was last bound.
        if(itemTuple == null) {
            return;
        }

        mClickCode = itemTuple.clickCd;
        mHometabId = hometabId;
        mHometabClickCode = itemTuple.homeTabClickCd;

        // The module type code is shown as <<code>> only when the debug flag is on and the code is
        // non-empty. A label that already has text is left alone. moduleTuple must be non-null on
        // this path.
        if (DebugUtil.getUseModuleCd(getContext())) {
            String moduleCd = moduleTuple.dpModuleTpCd;

            if (CommonUtil.isTextViewEmpty(mBinding.liveEasterEggNum) && !TextUtils.isEmpty(moduleCd)) {
                mBinding.liveEasterEggNum.setText("<<" + moduleCd + ">>");
                mBinding.liveEasterEggNum.setVisibility(View.VISIBLE);
            }
        }

        // Image first, then item info. Each call replaces both click listeners.
        setImageInfo(moduleTuple, itemTuple);
        setItemInfo(itemTuple, moduleTuple, hometabId);
    }
}
