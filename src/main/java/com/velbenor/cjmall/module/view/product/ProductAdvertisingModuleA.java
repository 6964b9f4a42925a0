/*
 * Shows a single advertised product tile, with an image and an item-info block, and handles clicks
 * by opening the product link and sending analytics. setData takes one sub-content tuple and
 * stores its link, click code, app path and price info in fields. It also configures the shared
 * analytics model. It then either shows the content layout for an empty slot or fills the image
 * and item-info views. The image click listener only sends analytics, while the item-info click
 * both navigates and sends analytics. The tile index stored by setData decides, on attach, which
 * side of the footer gets the wider margin.
 */
package com.velbenor.cjmall.module.view.product;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.common.analytics.ga.model.GAKey;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.analytics.ga.util.GAUtil;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.module.model.CommonItemImageInfo;
import com.velbenor.cjmall.module.model.CommonItemTypeCd;
import com.velbenor.cjmall.module.model.ItemPriceInfo;
import com.velbenor.cjmall.module.model.product.ProductAdvertisingModelA;
import com.velbenor.cjmall.module.view.BaseModule;
import com.velbenor.cjmall.module.view.CommonItemImage;

import app.databinding.ProductAdvertisingModuleABinding;

public class ProductAdvertisingModuleA extends BaseModule {
    /**
     * Stays -1 until setData stores the tuple's innerIndex; onAttachedToWindow and the analytics
     * sequence read it.
     */
    private int index = -1;

    private String mHomeTabClickCode;
    private String mClickCode;
    private String mAppPath;
    private String mLinkUrl;
    private String mCntrcDocId;
    private String mDpCateNm;
    private ItemPriceInfo mRmItemPriceInfo;

    private ProductAdvertisingModuleABinding binding;

    private ProductAdvertisingModelA.SubContentsApiTuple mModuleData;

    public ProductAdvertisingModuleA(Context context) {
        super(context);
        initView();
    }

    public ProductAdvertisingModuleA(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ProductAdvertisingModuleA(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * When moCdYn is "1", the tuple's own itemName is used; otherwise the name comes from the
     * price info, with isModule passed through. Returns an empty string when there is no data or
     * no price info.
     */
    private String getModuleItemName(boolean isModule) {
        if (mModuleData == null) return "";

        if ("1".equalsIgnoreCase(mModuleData.moCdYn)) {
            return mModuleData.itemName;
        } else {
            if (mModuleData.rmItempriceInfo != null) {
                return mModuleData.rmItempriceInfo.getItemName(isModule);
            }
            return "";
        }
    }

    /**
     * This changes the tuple's price info object in place. When moCdYn is "1", it copies
     * accumulateOrderQty into that object, which is the same reference that setData stores in
     * mRmItemPriceInfo.
     */
    private ItemPriceInfo getModuleItemPriceInfo(ProductAdvertisingModelA.SubContentsApiTuple contentsApiTuple) {
        if (contentsApiTuple == null || contentsApiTuple.rmItempriceInfo == null) return null;
        if("1".equalsIgnoreCase(contentsApiTuple.moCdYn)) {
            contentsApiTuple.rmItempriceInfo.setAccumulateOrderQty(contentsApiTuple.accumulateOrderQty);
        }
        return contentsApiTuple.rmItempriceInfo;
    }

    private void initView() {
        View parent = LayoutInflater.from(getContext()).inflate(R.layout.view_product_advertising_module_a, null);
        binding = DataBindingUtil.bind(parent);
        // Exposes this module to the layout's data binding.
        binding.setModule(this);
        addModule(parent);
        // The tile background is white, whatever the parent behind it.
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    private CommonItemImageInfo makeItemImageInfo(ProductAdvertisingModelA.SubContentsApiTuple data) {
        CommonItemImageInfo itemImageInfo = new CommonItemImageInfo();

        // A fixed module type is given to the image view, together with the tab and click codes
        // that setData stored.
        itemImageInfo.setModuleType("DM0035A");
        itemImageInfo.setHomeTabId(mHomeTabId);
        itemImageInfo.setHomeTabClickCd(mHomeTabClickCode);
        itemImageInfo.setClickCd(mClickCode);

        itemImageInfo.setItemImageUrl(data.repImgUrl);
        itemImageInfo.setItemLinkUrl(data.itemLinkUrl);

        if (data.rmItempriceInfo != null) {
            itemImageInfo.setHarmGrade(data.rmItempriceInfo.getHarmGrade());
        }
        return itemImageInfo;
    }

    /**
     * Does nothing before setData creates mGAModuleModel. The ecommerce event is sent only when
     * price info exists, and the item code is parsed from the stored link URL.
     */
    private void sendGA() {
        if (mGAModuleModel != null) {
            // The click event is tagged with the display category name and the click code built in
            // setData.
            mGAModuleModel.sendModuleEventTag(mDpCateNm, "상품", "페이지이동", "click", mClickCode);
            if (mRmItemPriceInfo != null) {
                mGAModuleModel.sendModuleEcommerce(
                        mHomeTabId,
                        new GAUtil().parseItemCode(mLinkUrl),
                        getModuleItemName(true),
                        mRmItemPriceInfo.getChannelCode(),
                        mRmItemPriceInfo.getItemTypeCode());
            }
        }
    }

    private void setEasterEgg(String moduleType) {
        if (DebugUtil.getUseModuleCd(getContext())) {
            if (CommonUtil.isTextViewEmpty(binding.titleText) && !TextUtils.isEmpty(moduleType)) {
                binding.titleText.setText(moduleType);
                binding.titleText.setVisibility(VISIBLE);
            }
        }
    }

    private void setImage(ProductAdvertisingModelA.SubContentsApiTuple data) {
        // Image data is built from the current field values, so setData must set the tab and click
        // codes before calling setImage.
        binding.itemImage.setData(makeItemImageInfo(data), data.tagFlagInfo, CommonItemImage.Type.TYPE03);

        binding.itemImage.setImageClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                sendGA();
            }
        });
    }

    private void setItemInfo(ProductAdvertisingModelA.SubContentsApiTuple data) {
        CommonItemTypeCd itemTypeCd;
        // The item type is derived from moCdYn, the same flag that chooses the name source.
        itemTypeCd = new CommonItemTypeCd(data.moCdYn);

        String itemName = getModuleItemName(false);
        ItemPriceInfo itemPriceInfo = getModuleItemPriceInfo(data);
        binding.itemInfo.setData(itemPriceInfo, itemTypeCd, data.tagFlagInfo, itemName);
        // The brand name is hidden in this tile.
        binding.itemInfo.showBrandName(false);
        binding.itemInfo.setItemInfoClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onProductClick();
            }
        });
    }

    private void setMarginLeft() {
        // The footer's existing LinearLayout params are changed in place; even indexes get 18dp on
        // the left and 6dp on the right.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)binding.footerLayout.getLayoutParams();
        params.rightMargin = ConvertUtil.dpToPixel(getContext(), 6);
        params.leftMargin = ConvertUtil.dpToPixel(getContext(), 18);
    }

    private void setMarginRight() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)binding.footerLayout.getLayoutParams();
        // Mirror of setMarginLeft for odd indexes: 18dp on the right and 6dp on the left.
        params.leftMargin = ConvertUtil.dpToPixel(getContext(), 6);
        params.rightMargin = ConvertUtil.dpToPixel(getContext(), 18);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Example: innerIndex 0 gives the left-side margin and innerIndex 1 the right-side one, so
        // a pair of tiles keeps its wide margins on the outer edges.
        if (CommonUtil.isEvenNumber(index)) {
            setMarginLeft();
        } else {
            setMarginRight();
        }
    }

    public void onProductClick() {
        // An empty link means no navigation and no analytics.
        if (!TextUtils.isEmpty(mLinkUrl)) {
            // The home-tab click code is appended to the link before the web view opens, with the
            // app path built in setData.
            NavigationUtil.gotoWebViewActivity(getContext(), CommonUtil.appendRpic(mLinkUrl, mHomeTabClickCode), mAppPath);

            sendGA();
        }
    }

    public void setData(ProductAdvertisingModelA.SubContentsApiTuple data, String homeTabId, int seqNo) {
        if (data == null) {
            return;
        }

        // The base module's title and blank areas are hidden for this tile.
        hideTitle();
        hideBlank();

        this.index = data.innerIndex;
        this.mHomeTabId = homeTabId;
        this.mHomeTabClickCode = data.homeTabClickCd;
        // The click code is tcmdClickCd followed by seqNo, formatted with the ITEM_SEQ pattern.
        String clickCode = data.tcmdClickCd + String.format(LiveLogConstants.ITEM_SEQ, seqNo);
        this.mClickCode = clickCode;
        // The app path embeds the home tab id through the APP_PATH_HOME_TAB pattern.
        this.mAppPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB, homeTabId);
        this.mCntrcDocId = String.valueOf(data.cntrcDocId);
        this.mLinkUrl = data.itemLinkUrl;
        this.mModuleData = data;
        // ga
        this.mRmItemPriceInfo = data.rmItempriceInfo;
        this.mDpCateNm = data.dpCateNm;

        // Created once and reused across setData calls; sendGA relies on it existing.
        if (mGAModuleModel == null) mGAModuleModel = new GAModuleModel();

        // Empty slot: the footer is hidden and the content layout is shown, and no image, item
        // info or analytics tag data is set.
        if (data.isEmptyModule) {
            binding.footerLayout.setVisibility(GONE);
            binding.contentLayout.setVisibility(VISIBLE);
        } else {
            // Analytics tag data is set only when price info exists; otherwise sendGA uses
            // whatever the model already holds.
            if (data.rmItempriceInfo != null) {
                // The tab index and inner index are sent one-based; for example, tabIndex 0 and
                // innerIndex 2 become "1" and "3".
                String tmpTabIndex = String.valueOf(data.tabIndex + 1);
                mGAModuleModel.setModuleEventTagData(mModuleData.moduleApiTuple, mHomeTabId, tmpTabIndex, null, null)
                        .addDimensions(GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106,
                                mGAModuleModel.convertSeqFormat(String.valueOf(index+1)))
                        .setGALinkTpNItemInfo("1".equals(mModuleData.moCdYn) ? "B" : "I", mModuleData.adItemCd, getModuleItemName(true));
            }
            binding.footerLayout.setVisibility(VISIBLE);
            binding.contentLayout.setVisibility(GONE);

            setImage(data);
            setItemInfo(data);
            setEasterEgg(data.getModuleType());
        }
    }

}
