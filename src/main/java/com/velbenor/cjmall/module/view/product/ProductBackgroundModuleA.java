/*
 * Shows a single product, its image and price info, over a module background. setData shows or
 * hides the container, applies the background and keeps only the first contents entry. It stores
 * that entry's click codes and the home tab id before binding the image and info views that read
 * them. A tap on the image sends a GA event, and a tap on the info area opens the product link in
 * a web view and then sends the same event. The background is either a parsed color, an image
 * loaded once the container has a size, or white.
 */
package com.velbenor.cjmall.module.view.product;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.module.model.BottomBlankModel;
import com.velbenor.cjmall.module.model.CommonItemImageInfo;
import com.velbenor.cjmall.module.model.ItemPriceInfo;
import com.velbenor.cjmall.module.model.TitleModel;
import com.velbenor.cjmall.module.model.TopBlankModel;
import com.velbenor.cjmall.module.model.product.ProductBackgroundModel;
import com.velbenor.cjmall.module.view.BaseModule;
import com.velbenor.cjmall.module.view.CommonItemImage;
import com.velbenor.common.lib.imagedownload.ImageLoader;

import app.databinding.ProductBackgroundBinding;

public class ProductBackgroundModuleA extends BaseModule {

    private ProductBackgroundBinding mBinding;

    /**
     * Both codes are taken from the first contents entry in setData and used for the image info,
     * the link and the GA events.
     */
    private String mHomeTabClickCode;
    private String mClickCode;

    public ProductBackgroundModuleA(Context context) {
        super(context);

        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated without a parent and then bound; addModule places the view inside the base
        // module.
        View view = inflater.inflate(R.layout.module_product_background_a, null);

        mBinding = DataBindingUtil.bind(view);

        addModule(view);
    }

    public void setData(final ProductBackgroundModel moduleModel, String homeTabId) {
        // A null model or an empty contents list only hides the container. Earlier bindings and
        // click codes are kept.
        if (moduleModel == null || moduleModel.contApiTupleList == null || moduleModel.contApiTupleList.isEmpty()) {
            mBinding.container.setVisibility(View.GONE);
            return;
        }

        mBinding.container.setVisibility(View.VISIBLE);
        setProductLayoutBackground(moduleModel.moduleApiTuple);

        // 첫 번째 컨텐츠만 사용
        final ProductBackgroundModel.ContentsApiTuple contents = moduleModel.contApiTupleList.get(0);

        // 멤버변수 설정
        mHomeTabId = homeTabId;
        // These fields must be set before setProductImage, because makeItemImageInfo reads them.
        mClickCode = contents.clickCd;
        mHomeTabClickCode = contents.homeTabClickCd;

        setTitleModel(new TitleModel(moduleModel, homeTabId));
        setTopBlankModel(new TopBlankModel(moduleModel.moduleApiTuple));
        setBottomBlankModel(new BottomBlankModel(moduleModel.moduleApiTuple));

        setProductImage(moduleModel.moduleApiTuple, contents);
        setProductInfo(moduleModel.moduleApiTuple, contents);
    }

    /**
     * 상품 이미지 설정
     */
    private void setProductImage(final ProductBackgroundModel.ModuleApiTuple moduleApiTuple, final ProductBackgroundModel.ContentsApiTuple contents) {
        CommonItemImageInfo commonItemImageInfo = makeItemImageInfo(contents);

        mBinding.itemImage.setData(commonItemImageInfo, contents.tagFlagInfo, CommonItemImage.Type.TYPE03);
        // The image click listener only sends the GA event.
        mBinding.itemImage.setImageClickListener(v -> {
            sendGA(moduleApiTuple, contents);
        });
    }

    private void gotoWebView(ProductBackgroundModel.ContentsApiTuple contents) {
        String path = contents.contLinkUrl;

        // The rpic parameter is appended only when a home tab click code exists; otherwise the raw
        // link is opened.
        if (!TextUtils.isEmpty(mHomeTabClickCode)) {
            path = CommonUtil.appendRpic(path, mHomeTabClickCode);
        }

        String appPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHomeTabId);

        NavigationUtil.gotoWebViewActivity(getContext(), path, appPath);
    }

    private CommonItemImageInfo makeItemImageInfo(ProductBackgroundModel.ContentsApiTuple contents) {
        CommonItemImageInfo commonItemImageInfo = new CommonItemImageInfo();

        // The module type is fixed for this module.
        commonItemImageInfo.setModuleType("DM0017A");
        commonItemImageInfo.setHomeTabId(mHomeTabId);
        commonItemImageInfo.setHomeTabClickCd(mHomeTabClickCode);
        commonItemImageInfo.setClickCd(mClickCode);
        commonItemImageInfo.setItemImageUrl(contents.itemImgUrl);
        commonItemImageInfo.setItemLinkUrl(contents.contLinkUrl);
        commonItemImageInfo.setHarmGrade(contents.harmGrade);
        return commonItemImageInfo;
    }

    /**
     * 상품 정보 설정
     */
    private void setProductInfo(final ProductBackgroundModel.ModuleApiTuple moduleApiTuple, final ProductBackgroundModel.ContentsApiTuple contents) {
        if (contents == null) {
            return;
        }

        ItemPriceInfo priceInfoModel = new ItemPriceInfo(contents);

        mBinding.itemInfo.setData(priceInfoModel, contents.itemTypeCd, contents.tagFlagInfo, null);
        // The brand name is hidden for this layout.
        mBinding.itemInfo.showBrandName(false);
        mBinding.itemInfo.setItemInfoClickListener(v -> {
            // Navigation starts before the GA event is sent.
            gotoWebView(contents);
            sendGA(moduleApiTuple, contents);
        });
    }

    private void setProductLayoutBackground(final ProductBackgroundModel.ModuleApiTuple moduleApiTuple) {
        ProductBackgroundModel.Background bgTpClsCd = moduleApiTuple.bgTpClsCd;
        // With no background type, the container falls back to white.
        if (bgTpClsCd == null) {
            mBinding.container.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.white));
            return;
        }

        if ("BC".equalsIgnoreCase(bgTpClsCd.code) &&
                !TextUtils.isEmpty(moduleApiTuple.bgColorCd)) {

            // The color string is parsed with white passed as the fallback value.
            int colorValue = ConvertUtil.stringToColor(moduleApiTuple.bgColorCd, Color.WHITE);
            mBinding.container.setBackgroundColor(colorValue);

        } else if ("BI".equalsIgnoreCase(moduleApiTuple.bgTpClsCd.code) &&
                !TextUtils.isEmpty(moduleApiTuple.bgImgFileUrl)) {

            // The image load needs the container's measured width and height, so it waits for a
            // layout pass. The listener removes itself so the load runs once per setData call.
            mBinding.container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // 한번만 실행
                    mBinding.container.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    String imagePath = CommonUtil.appendHttp(moduleApiTuple.bgImgFileUrl);
                    ImageLoader.loadImageToViewTargetBottomCrop(mBinding.container, imagePath, mBinding.container.getWidth(), mBinding.container.getHeight());
                }
            });

        } else {
            // Any other type code, or a type whose color or image value is empty, gives white.
            mBinding.container.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.white));
        }

    }

    private void sendGA(ProductBackgroundModel.ModuleApiTuple moduleApiTuple, ProductBackgroundModel.ContentsApiTuple contents) {
        // A missing item type is sent as an empty string.
        String itemTypeCode = contents.itemTypeCd != null ? contents.itemTypeCd.getCode() : "";

        // The event tag carries the contents' display sequences, then an ecommerce event is sent
        // with the same item.
        new GAModuleModel()
                .setModuleEventTagData(moduleApiTuple, mHomeTabId, contents.contDpSeq, contents.dpSeq, null)
                .setGALinkTpNItemInfo(itemTypeCode, contents.contVal, contents.itemName)
                .sendModuleEventTag("상품", null, "페이지이동", "click", mClickCode)
                .sendModuleEcommerce(mHomeTabId, contents.contVal, contents.itemName, contents.itemChnCd, contents.itemTypeCode);
    }
}
