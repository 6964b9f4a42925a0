/*
 * Shows one product entry with a product image and a price and info block, with extra handling for
 * outlet items. setData fills the info view first, with a click that opens the product link and
 * sends analytics. It then hides the inherited title and blank areas, and setProductImage fills
 * the image last. The image comes from h1ImgFileNm if that is present, otherwise from itemImgUrl.
 * When the module tuple's isOutlet equals the string "true", the launch price text is hidden and
 * the image gets an outlet flag.
 */
package com.velbenor.cjmall.module.view.product;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.module.model.CommonItemImageInfo;
import com.velbenor.cjmall.module.model.ItemInfo;
import com.velbenor.cjmall.module.model.ItemPriceInfo;
import com.velbenor.cjmall.module.model.TagFlagInfo;
import com.velbenor.cjmall.module.model.product.ProductListModelE;
import com.velbenor.cjmall.module.view.BaseModule;
import com.velbenor.cjmall.module.view.CommonItemImage;
import com.velbenor.cjmall.module.view.outlet.OutletItemImage;
import com.velbenor.cjmall.module.view.outlet.OutletItemImage.Companion.OutletItemImageType;

import app.databinding.ProductList24eBinding;

public class ProductListModuleE extends BaseModule {
    private ProductList24eBinding mBinding;
    /**
     * Cached root of the binding. setData calls initView again when it is null.
     */
    private View mRootView;
    private String mClickCode;


    public ProductListModuleE(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.module_product_list_24e, null);
        mBinding = DataBindingUtil.bind(view);
        mRootView = mBinding.getRoot();

        // Sets the module's own background to white, apart from the inflated layout.
        setBackgroundColor(Color.WHITE);

        addModule(view);
    }

    public void setData(final ProductListModelE.ContentsApiTuple contents, final String homeTabId) {
        if(contents == null) {
            return;
        }

        // Guard so setData can run even if the root view was never built.
        if (mRootView == null) {
            initView();
        }

        mHomeTabId = homeTabId;
        mClickCode = contents.clickCd;

        // When the debug setting is on, the module type code is written into the sold-out text
        // view. This only happens if that view is empty and a module type exists, so existing text
        // is never overwritten.
        if (DebugUtil.getUseModuleCd(getContext())
                && CommonUtil.isTextViewEmpty(mBinding.soldOutText)
                && !TextUtils.isEmpty(contents.getModuleType())) {
            mBinding.soldOutText.setText(contents.getModuleType());
            mBinding.soldOutText.setVisibility(View.VISIBLE);
        }

        // A non-null imgTagUrl replaces the image URL of the tag info's image tag. tagFlagInfo is
        // dereferenced without a check, so it must be set whenever imgTagUrl is.
        if (contents.imgTagUrl != null) {
            TagFlagInfo.ImageTagInfo imageTagInfo = contents.tagFlagInfo.getImageTagInfo();
            if (imageTagInfo != null) {
                imageTagInfo.setImgFileUrl(contents.imgTagUrl);
            }
        }


        // This ItemInfo feeds the info view, the navigation call and the outlet flag. The image
        // info builds its own separate ItemInfo.
        ItemInfo itemInfo = new ItemInfo(contents);

        ItemPriceInfo itemPriceInfo = itemInfo.getItemPriceInfo();
        //아웃렛일경우 출시당시 출시가는 체크 x
        if("true".equals(contents.moduleTuple.isOutlet)){
            mBinding.infoView.showLaunchPriceText(false);
        }
        mBinding.infoView.setData(itemPriceInfo, contents.itemTypeCd, contents.tagFlagInfo, null)
            .showBrandName(false)
            .setItemInfoClickListener(v -> {
                String linkType = (contents.itemTypeCd != null) ? contents.itemTypeCd.getCode() : "";
                String appPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHomeTabId);
                // The link is rebuilt on each click. itemInfo is passed along so the opened page
                // has the product data.
                NavigationUtil.gotoWebViewActivity(getContext(), getProductLink(contents.contLinkUrl, contents.homeTabClickCd), appPath, itemInfo);
                // For both the link info and the ecommerce name, contLinkMatrNm is used when it is
                // non-empty, otherwise itemName.
                new GAModuleModel()
                    .setModuleEventTagData(contents.moduleTuple, contents, mHomeTabId, null)
                    .setGALinkTpNItemInfo(linkType, contents.contVal, TextUtils.isEmpty(contents.contLinkMatrNm) ? contents.itemName : contents.contLinkMatrNm)
                    .sendModuleEventTag("\uc0c1\ud488", null, "\ud398\uc774\uc9c0\uc774\ub3d9", "click", mClickCode)
                    .sendModuleEcommerce(mHomeTabId, contents.contVal, !TextUtils.isEmpty(contents.contLinkMatrNm) ? contents.contLinkMatrNm : contents.itemName, contents.itemChnCd, contents.itemTypeCode);
            });

        // The title and blank areas from BaseModule are always hidden for this module.
        hideTitle();
        hideBlank();

        // Runs after mHomeTabId and mClickCode are set, because the image info and its listener
        // read them.
        setProductImage(contents, itemInfo);

    }

    /**
     * Appends the home tab click code to the link through CommonUtil.appendRpic. Used for both the
     * image link and the info-click link.
     */
    private String getProductLink(String contLinkUrl, String homeTabClickCd) {
        return CommonUtil.appendRpic(contLinkUrl, homeTabClickCd);
    }


    /**
     * Uses the h1 image URL with image type TYPE02. Apart from that it matches set550Image.
     */
    private void setH1Image(final ProductListModelE.ContentsApiTuple contents, ItemInfo info) {
        String linkType = (contents.itemTypeCd != null) ? contents.itemTypeCd.getCode() : "";

        CommonItemImageInfo itemImageInfo = new CommonItemImageInfo();
        itemImageInfo.setModuleType("DM0024E");
        itemImageInfo.setHomeTabClickCd(contents.homeTabClickCd);
        itemImageInfo.setHomeTabId(mHomeTabId);
        itemImageInfo.setClickCd(contents.clickCd);
        itemImageInfo.setHarmGrade(contents.harmGrade);
        itemImageInfo.setItemLinkUrl(getProductLink(contents.contLinkUrl, contents.homeTabClickCd));
        itemImageInfo.setItemImageUrl(contents.h1ImgFileNm);
        itemImageInfo.setProductPreviewInfo(new ItemInfo(contents));


        mBinding.outletImage.setData(itemImageInfo, contents.tagFlagInfo, CommonItemImage.Type.TYPE02);


        // The outlet flag is only set when the item is an outlet and the image view really is an
        // OutletItemImage. It uses the same price and bundle data as the info view.
        if("true".equals(contents.moduleTuple.isOutlet)){
            if (mBinding.outletImage instanceof OutletItemImage) {
                mBinding.outletImage.setOutletFlagInfo(OutletItemImageType.OUTLET_VIEW_TYPE04,info.getItemPriceInfo(),info.isBundleItem());
            }
        }

        mBinding.outletImage.setImageClickListener(view -> {
            new GAModuleModel()
                .setModuleEventTagData(contents.moduleTuple, contents, mHomeTabId, null)
                .setGALinkTpNItemInfo(linkType, contents.contVal, TextUtils.isEmpty(contents.contLinkMatrNm) ? contents.itemName : contents.contLinkMatrNm)
                .sendModuleEventTag("\uc0c1\ud488", null, "\ud398\uc774\uc9c0\uc774\ub3d9", "click", mClickCode)
                .sendModuleEcommerce(mHomeTabId, contents.contVal, !TextUtils.isEmpty(contents.contLinkMatrNm) ? contents.contLinkMatrNm : contents.itemName, contents.itemChnCd, contents.itemTypeCode);
        });
    }

    /**
     * Same as setH1Image, except that it uses itemImgUrl and image type TYPE04.
     */
    private void set550Image(final ProductListModelE.ContentsApiTuple contents, ItemInfo info) {
        String linkType = (contents.itemTypeCd != null) ? contents.itemTypeCd.getCode() : "";

        CommonItemImageInfo itemImageInfo = new CommonItemImageInfo();
        itemImageInfo.setModuleType("DM0024E");
        itemImageInfo.setHomeTabClickCd(contents.homeTabClickCd);
        itemImageInfo.setHomeTabId(mHomeTabId);
        itemImageInfo.setClickCd(contents.clickCd);
        itemImageInfo.setHarmGrade(contents.harmGrade);
        itemImageInfo.setItemLinkUrl(getProductLink(contents.contLinkUrl, contents.homeTabClickCd));
        itemImageInfo.setItemImageUrl(contents.itemImgUrl);
        itemImageInfo.setProductPreviewInfo(new ItemInfo(contents));


        mBinding.outletImage.setData(itemImageInfo, contents.tagFlagInfo, CommonItemImage.Type.TYPE04);

        if("true".equals(contents.moduleTuple.isOutlet)){
            if (mBinding.outletImage instanceof OutletItemImage) {
                mBinding.outletImage.setOutletFlagInfo(OutletItemImageType.OUTLET_VIEW_TYPE04,info.getItemPriceInfo(),info.isBundleItem());
            }
        }
        mBinding.outletImage.setImageClickListener(view -> {
            new GAModuleModel()
                .setModuleEventTagData(contents.moduleTuple, contents, mHomeTabId, null)
                .setGALinkTpNItemInfo(linkType, contents.contVal, TextUtils.isEmpty(contents.contLinkMatrNm) ? contents.itemName : contents.contLinkMatrNm)
                .sendModuleEventTag("\uc0c1\ud488", null, "\ud398\uc774\uc9c0\uc774\ub3d9", "click", mClickCode)
                .sendModuleEcommerce(mHomeTabId, contents.contVal, TextUtils.isEmpty(contents.contLinkMatrNm) ? contents.itemName : contents.contLinkMatrNm, contents.itemChnCd, contents.itemTypeCode);
        });
    }

    /**
     * The h1 image wins over the item image. If both are empty, neither method runs and
     * outletImage keeps its earlier content and listener.
     */
    private void setProductImage(final ProductListModelE.ContentsApiTuple contents, ItemInfo info) {
        if (!TextUtils.isEmpty(contents.h1ImgFileNm)) {
            setH1Image(contents, info);
        } else if (!TextUtils.isEmpty(contents.itemImgUrl)) {
            set550Image(contents, info);
        }
    }
}
