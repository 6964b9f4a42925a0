/*
 * Shows one product card on a background chosen by the module data. setData checks the model, sets
 * the background, title and blank spacing, then fills price info and the item image from the first
 * content tuple only. The click codes saved by setData are read later by the click handlers. Those
 * handlers add the home-tab click code to the link URL when it is present. Both the info area and
 * the image send GA event and e-commerce tags through processClick, but only the info area also
 * opens the link in a web view.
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

import app.databinding.ProductBackgroundBinding2;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.analytics.ga.util.GAUtil;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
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

/**
 * 배경이 있는 이미지 + 텍스트
 */
public class ProductBackgroundModuleB extends BaseModule {

    private static final String TAG = "ProductBackgroundModuleB";

    /**
     * Created in initView during construction, so every later setter and listener can write to it.
     */
    private ProductBackgroundBinding2 mBinding;

    /**
     * Taken from the first tuple on each setData call and read when a click happens, so a click
     * always uses the latest value.
     */
    private String mHometabClickCode;
    private String mClickCode;
    /**
     * Kept once set: a later model whose parentGAModuleModel is null leaves the earlier one in
     * place.
     */
    private GAModuleModel mParentGAModuleModel;

    public ProductBackgroundModuleB(final Context context) {
        super(context);
        initView();
    }

    /**
     * Item 초기화
     */
    private void initView() {

        // Inflated without a parent and then attached through addModule below.
        View view = LayoutInflater.from(getContext())
                .inflate(AppResources.layout.module_product_background_b, null);

        mBinding = (ProductBackgroundBinding2) DataBindingUtil.bind(view);

        addModule(view);
    }

    /**
     * Sends two sets of tags for each click: one built from the item itself, then a second one
     * through the parent GA model if there is one, or through a new model if not. With the parent
     * model, its depth-7 name is used as the event category instead of the fixed label.
     */
    private void processClick(final ProductBackgroundModel product, final ProductBackgroundModel.ContentsApiTuple item) {

        // E-commerce
        String rootCode = "";

        // rootCode stays empty when the item has no type code, so the link-type info still gets a
        // non-null string.
        if (item.itemTypeCd != null) {
            rootCode = item.itemTypeCd.getCode();
        }

        new GAUtil();
        GAModuleModel gaModuleModel = new GAModuleModel();
        gaModuleModel.setModuleEventTagData(product.moduleApiTuple, item, mHomeTabId, null)
                .setGALinkTpNItemInfo(rootCode, item.contVal, item.itemName)
                .sendModuleEventTag("\uc0c1\ud488", null, "\ud398\uc774\uc9c0\uc774\ub3d9", "click", mClickCode)
                .sendModuleEcommerce(mHomeTabId, item.contVal, item.itemName, item.itemChnCd, item.itemTypeCode);


        GAModuleModel parentModuleModel = new GAModuleModel();

        if (mParentGAModuleModel != null) {
            mParentGAModuleModel.setModuleEventTagData(product.moduleApiTuple, mHomeTabId, item.contDpSeq, item.dpSeq, null)
                    .setGALinkTpNItemInfo(rootCode, item.contVal, item.itemName)
                    .sendModuleEventTag(mParentGAModuleModel.getMDepthName7(), null, "\ud398\uc774\uc9c0\uc774\ub3d9", "click", mClickCode)
                    .sendModuleEcommerce(mHomeTabId, item.contVal, item.itemName, item.itemChnCd, item.itemTypeCode);

        } else {
            parentModuleModel.setModuleEventTagData(product.moduleApiTuple, mHomeTabId, item.contDpSeq, item.dpSeq, null)
                    .setGALinkTpNItemInfo(rootCode, item.contVal, item.itemName)
                    .sendModuleEventTag("\uc0c1\ud488", null, "\ud398\uc774\uc9c0\uc774\ub3d9", "click", mClickCode)
                    .sendModuleEcommerce(mHomeTabId, item.contVal, item.itemName, item.itemChnCd, item.itemTypeCode);
        }

    }

    /**
     * Builds the image data with the same link URL rule as the info-area click listener, so both
     * lead to the same address.
     */
    private void setImageInfo(final ProductBackgroundModel.ContentsApiTuple item) {

        CommonItemImageInfo commonItemImageInfo = new CommonItemImageInfo();

        String clickUrl = item.contLinkUrl;
        // A null or empty home-tab code leaves contLinkUrl unchanged.
        if (!TextUtils.isEmpty(mHometabClickCode)) {
            clickUrl = CommonUtil.appendRpic(item.contLinkUrl, mHometabClickCode);
        }

        commonItemImageInfo.setHarmGrade(item.harmGrade);
        commonItemImageInfo.setItemLinkUrl(clickUrl);
        commonItemImageInfo.setItemImageUrl(item.itemImgUrl);

        mBinding.itemImage.setData(commonItemImageInfo, item.tagFlagInfo, CommonItemImage.Type.TYPE03);
    }

    private void setItemInfo(final ProductBackgroundModel.ContentsApiTuple item) {

        ItemPriceInfo itemPriceInfo = new ItemPriceInfo(item);

        mBinding.commonInfo.setData(itemPriceInfo, item.itemTypeCd, item.tagFlagInfo, null);
        mBinding.commonInfo.showBrandName(false);

    }

    /**
     * The background type code is compared without regard to case. "BC" with a colour value paints
     * that colour, and "BI" with an image URL loads the image after layout. Anything else paints
     * white, including "BC" with an empty colour, and so does a null type.
     */
    private void setProductLayoutBackground(final ProductBackgroundModel.ModuleApiTuple data) {
        if (data.bgTpClsCd == null) {
            mBinding.container.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.white));
            return;
        }

        if ("BC".equalsIgnoreCase(data.bgTpClsCd.code)
                && !TextUtils.isEmpty(data.bgColorCd)) {

            mBinding.container.setBackgroundColor(
                    ConvertUtil.stringToColor(data.bgColorCd, Color.WHITE));

        } else if ("BI".equalsIgnoreCase(data.bgTpClsCd.code)
                && !TextUtils.isEmpty(data.bgImgFileUrl)) {

            // 뷰가 그려진 뒤 크기에 맞춰 배경 이미지를 불러온다.
            mBinding.container.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // The listener removes itself first so the image loads once, not again
                            // on every later layout pass.
                            mBinding.container.getViewTreeObserver()
                                    .removeOnGlobalLayoutListener(this);

                            String bgImageUrl = CommonUtil.appendHttp(data.bgImgFileUrl);
                            // The container's width and height are only real once layout has run;
                            // that is why this load waits for the global layout callback.
                            ImageLoader.loadImageToViewTargetBottomCrop(
                                    mBinding.container,
                                    bgImageUrl,
                                    mBinding.container.getWidth(),
                                    mBinding.container.getHeight());
                        }
                    });

        } else {
            mBinding.container.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.white));
        }
    }

    /**
     * Returns without touching the view when the model is null or has no content tuples.
     */
    public void setData(final ProductBackgroundModel model, final String homeTabId) {
        if (model == null) {
            return;
        }

        if (model.contApiTupleList == null || model.contApiTupleList.isEmpty()) {
            return;
        }

        if (model.parentGAModuleModel != null) {
            mParentGAModuleModel = model.parentGAModuleModel;
        }

        setProductLayoutBackground(model.moduleApiTuple);

        // Only the first tuple is shown; a null or empty list has already returned above.
        final ProductBackgroundModel.ContentsApiTuple item = model.contApiTupleList.get(0);
        // Stored before the listeners are set, because processClick reads mHomeTabId when a click
        // happens.
        mHomeTabId = homeTabId;
        setTitleModel(new TitleModel(model, homeTabId));
        setTopBlankModel(new TopBlankModel(model.moduleApiTuple));
        setBottomBlankModel(new BottomBlankModel(model.moduleApiTuple));
        mHometabClickCode = item.homeTabClickCd;
        mClickCode = item.clickCd;

        // In module-code debug mode, the module type is shown in braces in the price view, but
        // only if that view is still empty. For example, type "A" is shown as "{A}".
        if (DebugUtil.getUseModuleCd(getContext())) {
            String moduleType = model.getModuleType();

            if (CommonUtil.isTextViewEmpty(mBinding.priceView) && !TextUtils.isEmpty(moduleType)) {
                mBinding.priceView.setText("{" + moduleType + "}");
                mBinding.priceView.setVisibility(View.VISIBLE);
            }
        }

        this.setItemInfo(item);
        this.setImageInfo(item);

        // An info-area click sends the tags first, then opens the link in a web view. The home-tab
        // code is added to the link when present, and homeTabId is formatted into the app path.
        mBinding.commonInfo.setOnClickListener(v -> {
            processClick(model, item);

            String clickUrl = item.contLinkUrl;
            if (!TextUtils.isEmpty(mHometabClickCode)) {
                clickUrl = CommonUtil.appendRpic(item.contLinkUrl, mHometabClickCode);
            }

            NavigationUtil.gotoWebViewActivity(getContext(), clickUrl, String.format(LiveLogConstants.APP_PATH_HOME_TAB, homeTabId));
        });

        // An image click only sends the tags here and does not start navigation in this handler.
        mBinding.itemImage.setImageClickListener(v -> {
            processClick(model, item);
        });
    }
}
