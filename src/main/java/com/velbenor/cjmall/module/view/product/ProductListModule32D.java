/*
 * Binds one cell of a two-column recommended-deal list. Placeholder items hide the cell's content,
 * and real items show an image, price info and click handling. For a real item, setData first
 * builds a click-code map from the item's clickCd, then binds the views and their listeners, and
 * both click paths report through sendProductClickGA, which reads that map. Only the info click
 * also opens the product page. As in the other list cells, the parity of the index picks the
 * margin side, and debug mode can show the module code in the title text.
 */
package com.velbenor.cjmall.module.view.product;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.common.utils.LiveLogUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.module.model.CommonItemImageInfo;
import com.velbenor.cjmall.module.model.ItemInfo;
import com.velbenor.cjmall.module.model.ItemPriceInfo;
import com.velbenor.cjmall.module.model.product.ProductLogicRecommendationModel;
import com.velbenor.cjmall.module.view.BaseModule;
import com.velbenor.cjmall.module.view.CommonItemImage;
import com.velbenor.common.util.OShoppingLog;

import app.databinding.ProductList32dBinding;

import java.util.HashMap;

public class ProductListModule32D extends BaseModule {

    private static final String TAG = "ProductListModule32D";

    private ProductList32dBinding mBinding;

    /**
     * Rebuilt on every non-placeholder setData. sendProductClickGA reads its "movePageClickCd"
     * entry as the analytics click code.
     */
    private HashMap<String, String> mClickCodeMap;
    private String mClickCode;

    private int position = -1;
    private int startPosition = -1;

    public ProductListModule32D(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.module_product_list_32d, null);
        mBinding = DataBindingUtil.bind(view);

        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        addModule(view);
    }

    /**
     * When both position fields are set, the margin side is applied again on attach, using the
     * parity rule from setData.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (startPosition != -1 && position != -1) {
            if(CommonUtil.isEvenNumber(position)) {
                setLeftMargin();
            } else {
                setRightMargin();
            }
        }
    }

    /**
     * A null item changes nothing.
     */
    public void setData(ProductLogicRecommendationModel.DealItemTuple data, String homeTabId) {
        if (data == null) {
            return;
        }

        // Placeholder items hide the image, the info and the price, and return before position,
        // tab id or click codes are updated.
        if (data.isEmpty) {
            mBinding.itemImage.setVisibility(View.GONE);
            mBinding.itemInfo.setVisibility(View.GONE);
            mBinding.priceText.setVisibility(View.GONE);
            return;
        }

        position = data.index;
        mHomeTabId = homeTabId;

        mClickCode = data.clickCd;

        // This must run before the listeners below can fire, because sendProductClickGA reads the
        // map it builds.
        setClickCode(data);

        mBinding.itemImage.setVisibility(View.VISIBLE);
        mBinding.itemInfo.setVisibility(View.VISIBLE);
        mBinding.priceText.setVisibility(View.GONE);

        ItemInfo product = new ItemInfo(data);

        CommonItemImageInfo itemImageInfo = new CommonItemImageInfo();
        itemImageInfo.setModuleType(data.dpModuleTpCd);
        itemImageInfo.setHomeTabClickCd(data.homeTabClickCd);
        itemImageInfo.setHomeTabId(mHomeTabId);
        itemImageInfo.setClickCd(data.clickCd);
        itemImageInfo.setItemLinkUrl(getProductLink(data.contLinkUrl, data.homeTabClickCd));
        itemImageInfo.setItemImageUrl(data.itemImgUrl);
        itemImageInfo.setLeftTopTagFlag(data.leftTopStatTupleList);
        itemImageInfo.setProductPreviewInfo(product);

        ItemPriceInfo itemPriceInfo = product.getItemPriceInfo();
        // For type code "B" the display name is moCdName. For any other code, or a null type, it
        // is the name from the price info.
        String contentName = (data.itemTpCd != null && TextUtils.equals(data.itemTpCd.getCode(), "B"))
                ? data.moCdName
                : itemPriceInfo.getItemName();

        mBinding.itemImage.setData(itemImageInfo, data.tagFlagInfo, CommonItemImage.Type.TYPE03);
        // The image click only reports analytics. It does not navigate here.
        mBinding.itemImage.setImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendProductClickGA(data, itemPriceInfo);
            }
        });

        mBinding.itemInfo.setData(itemPriceInfo, data.itemTpCd, data.tagFlagInfo, contentName)
                .showBrandName(false)
                .setItemInfoClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Analytics are sent before the product page opens, using the same link
                        // rule as the image info.
                        sendProductClickGA(data, itemPriceInfo);
                        NavigationUtil.gotoWebViewActivity(getContext(), getProductLink(data.contLinkUrl, data.homeTabClickCd), String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHomeTabId), product);
                    }
                });

        // An even index such as 2 gets an 18dp left and 6dp right margin. An odd index such as 5
        // gets the reverse.
        if(CommonUtil.isEvenNumber(position)) {
            setLeftMargin();
        } else {
            setRightMargin();
        }

        // 모듈 코드 출력 여부
        if (DebugUtil.getUseModuleCd(getContext())) {
            String moduleCode = data.getModuleType();
            // The module code appears in braces only if the title text is empty and the code is
            // non-empty.
            if (CommonUtil.isTextViewEmpty(mBinding.titleText)
                    && !TextUtils.isEmpty(moduleCode)) {
                mBinding.titleText.setText("{" + moduleCode + "}");
                mBinding.titleText.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setLeftMargin() {
        // Edits the container's params in place. The cast requires a FrameLayout parent.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mBinding.container.getLayoutParams();
        params.leftMargin = (int) getContext().getResources().getDimension(R.dimen.size_18dp);
        params.rightMargin = (int) getContext().getResources().getDimension(R.dimen.size_6dp);
    }

    public void setRightMargin() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mBinding.container.getLayoutParams();
        params.rightMargin = (int) getContext().getResources().getDimension(R.dimen.size_18dp);
        params.leftMargin = (int) getContext().getResources().getDimension(R.dimen.size_6dp);
    }

    private String getProductLink(String linkUrl, String homeTabId) {
        // Builds the product link by passing the URL and the tab click code to
        // CommonUtil.appendRpic.
        return CommonUtil.appendRpic(linkUrl, homeTabId);
    }

    /**
     * For type "B" the item name is moCdName, and the channel and item type codes stay null.
     * Otherwise all three come from the price info. A null item type is sent as an empty link
     * type.
     */
    private void sendProductClickGA(ProductLogicRecommendationModel.DealItemTuple data, ItemPriceInfo itemPriceInfo) {

        String itemName = null;
        String channelCode = null;
        String itemTypeCode = null;

        if (data.itemTpCd != null && TextUtils.equals(data.itemTpCd.getCode(), "B")) {
            itemName = data.moCdName;
        } else {
            itemName = itemPriceInfo.getItemName(true);
            channelCode = itemPriceInfo.getChannelCode();
            itemTypeCode = itemPriceInfo.getItemTypeCode();
        }

        new GAModuleModel()
                .setModuleEventTagData(mHomeTabId, data.dpTmplNo, data.getModuleType(), data.dpDesc,
                        data.adminDpSeq, data.dispSeq, null, data.moduleDpSeq, data.contDpSeq)
                .setGALinkTpNItemInfo(data.itemTpCd != null ? data.itemTpCd.getCode() : "", data.itemCd, itemName)
                .sendModuleEventTag("상품", null, "페이지이동", "click", mClickCodeMap.get("movePageClickCd"))
                .sendModuleEcommerce(mHomeTabId, data.itemCd, itemName, channelCode, itemTypeCode);
    }

    /**
     * 클릭 코드 생성
     */
    private void setClickCode(ProductLogicRecommendationModel.DealItemTuple data) {
        // A fresh map on each call means codes from a previously bound item never carry over.
        mClickCodeMap = new HashMap<>();
        try {
            // The four depth values are cut from the item's clickCd. The last two values are the
            // fixed "_item-" marker and the content display sequence, and all six fill the format
            // pattern in order.
            String depth1 = LiveLogUtil.getDomainCode(data.clickCd);
            String depth2 = LiveLogUtil.getTemplateCode(data.clickCd);
            String depth3 = LiveLogUtil.getModuleAdminSequence(data.clickCd);
            String depth4 = LiveLogUtil.getModuleFrontSequence(data.clickCd);
            String depth5 = ("_item-");
            String depth6 = data.contDpSeq;

            // Both puts come after all the parsing, so a parse failure leaves the map empty.
            mClickCodeMap.put("homeTabClickCd", data.homeTabClickCd);
            mClickCodeMap.put("movePageClickCd", String.format(LiveLogConstants.MODULE_DM0032D_MOVE_PAGE, depth1, depth2, depth3, depth4, depth5, depth6));

        } catch (Exception e) {
            // Any failure is only logged, and setData carries on with whatever the map holds.
            OShoppingLog.e(TAG, "setClickCode() Exception", e);
        }
    }
}
