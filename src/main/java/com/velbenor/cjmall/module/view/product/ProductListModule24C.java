/*
 * Binds one cell of a two-column product list. The cell shows either a product, with its image,
 * price info, analytics and navigation, or a "view more" title that links onward. setData first
 * resets the views to the product state and then takes one of the two branches. In the product
 * branch, the parity of the item index picks which side gets the wide outer margin. The image
 * click only sends analytics events, while the info click navigates and then sends the same kind
 * of events. In debug mode, the module code can be shown in the price text.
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
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.module.model.CommonItemImageInfo;
import com.velbenor.cjmall.module.model.ItemInfo;
import com.velbenor.cjmall.module.model.ItemPriceInfo;
import com.velbenor.cjmall.module.model.product.ProductListModelC;
import com.velbenor.cjmall.module.view.BaseModule;
import com.velbenor.cjmall.module.view.CommonItemImage;
import com.velbenor.cjmall.module.view.outlet.OutletItemImage;
import com.velbenor.cjmall.module.view.outlet.OutletItemImage.Companion.OutletItemImageType;

import app.databinding.ProductList24cBinding;

public class ProductListModule24C extends BaseModule {

    private static final String TAG = "ProductListModule24C";

    private ProductList24cBinding mBinding;

    /**
     * Taken from data.clickCd in setData and sent as the click code by both product click
     * listeners.
     */
    private String mClickCode;

    /**
     * The item index from the last setData, or -1 before any data arrives. Its parity picks the
     * left or right margin layout.
     */
    private int position = -1;
    private int startPosition = -1;

    public ProductListModule24C(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.module_product_list_24c, null);
        mBinding = DataBindingUtil.bind(view);

        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        addModule(view);
    }

    @Override
    protected void onAttachedToWindow() {
        // When both position fields are set, the margin side is applied again on attach, using the
        // same parity rule as setData.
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
     * A null item returns with no changes. Visibility is reset to the product state first, so a
     * recycled cell that last showed the more-title shows a product again.
     */
    public void setData(ProductListModelC.ContentsApiTuple data, String homeTabId) {
        if (data == null) {
            return;
        }
        position = data.index;
        mHomeTabId = homeTabId;

        mClickCode = data.clickCd;

        mBinding.itemImage.setVisibility(View.VISIBLE);
        mBinding.itemInfo.setVisibility(View.VISIBLE);
        mBinding.titleText.setVisibility(View.GONE);

        if (!data.isMoreModule) {
            ItemInfo product = new ItemInfo(data);
            ItemPriceInfo itemPriceInfo = product.getItemPriceInfo();

            if (data.itemTypeCd != null) {
                data.itemTypeCd.getCode();
            }

            // The image info carries the product link with the tab click code appended, plus the
            // image URL, the tag flags and the preview data.
            CommonItemImageInfo itemImageInfo = new CommonItemImageInfo();
            itemImageInfo.setModuleType(data.moduleTuple.dpModuleTpCd);
            itemImageInfo.setHomeTabClickCd(data.homeTabClickCd);
            itemImageInfo.setHomeTabId(mHomeTabId);
            itemImageInfo.setClickCd(data.clickCd);
            itemImageInfo.setHarmGrade(data.harmGrade);
            itemImageInfo.setItemLinkUrl(getProductLink(data.contLinkUrl, data.homeTabClickCd));
            itemImageInfo.setItemImageUrl(data.itemImgUrl);
            itemImageInfo.setLeftTopTagFlag(data.leftTopStatTupleList);
            itemImageInfo.setProductPreviewInfo(product);
            mBinding.itemImage.setData(itemImageInfo, data.tagFlagInfo, CommonItemImage.Type.TYPE03);

            // Outlet flags need isOutlet to equal exactly "true", which is case-sensitive, and the
            // image view must be an OutletItemImage.
            if ("true".equals(data.moduleTuple.isOutlet) && mBinding.itemImage instanceof OutletItemImage) {
                mBinding.itemImage.setOutletFlagInfo(OutletItemImageType.OUTLET_VIEW_TYPE01, itemPriceInfo, product.isBundleItem());
            }

            // This listener only sends analytics events and does no navigation itself.
            mBinding.itemImage.setImageClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new GAModuleModel()
                            .setModuleEventTagData(data.moduleTuple, data, mHomeTabId, null)
                            .setGALinkTpNItemInfo(data.itemTypeCd.getCode(), data.contVal, data.itemName)
                            .sendModuleEventTag("상품", null, "페이지이동", "click", mClickCode)
                            .sendModuleEcommerce(mHomeTabId, data.contVal, data.itemName, data.itemChnCd, data.itemTypeCode);
                }
            });

            // For outlet modules the launch price text is hidden before setData fills the info
            // view.
            if ("true".equals(data.moduleTuple.isOutlet)) {
                mBinding.itemInfo.showLaunchPriceText(false);
            }

            mBinding.itemInfo.setData(itemPriceInfo, data.itemTypeCd, data.tagFlagInfo, itemPriceInfo.getItemName())
                    .showBrandName(false)
                    .setItemInfoClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Navigation happens first, then analytics. The analytics item name
                            // prefers contLinkMatrNm when it is non-empty, unlike the image click,
                            // which always uses itemName.
                            NavigationUtil.gotoWebViewActivity(getContext(), getProductLink(data.contLinkUrl, data.homeTabClickCd), String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHomeTabId), product);

                            new GAModuleModel()
                                    .setModuleEventTagData(data.moduleTuple, data, mHomeTabId, null)
                                    .setGALinkTpNItemInfo(data.itemTypeCd.getCode(), data.contVal, (!TextUtils.isEmpty(data.contLinkMatrNm) ? data.contLinkMatrNm : data.itemName))
                                    .sendModuleEventTag("상품", null, "페이지이동", "click", mClickCode)
                                    .sendModuleEcommerce(mHomeTabId, data.contVal, data.itemName, data.itemChnCd, data.itemTypeCode);
                        }
                    });

            // For example, index 0 is even, so the left margin is 18dp and the right is 6dp. Index
            // 3 is odd, so the right margin is 18dp and the left is 6dp. This leaves the wide
            // margin on the outer edge of each column.
            if (CommonUtil.isEvenNumber(position)) {
                setLeftMargin();
            } else {
                setRightMargin();
            }

        } else {
            // In the more cell, the product views are hidden and only the title text, taken from
            // the module's vwmoreTit, is shown and clickable.
            mBinding.itemImage.setVisibility(View.GONE);
            mBinding.itemInfo.setVisibility(View.GONE);

            mBinding.titleText.setVisibility(View.VISIBLE);
            mBinding.titleText.setText(data.moduleTuple.vwmoreTit);

            mBinding.titleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The more link appends mHomeTabId, while product links append homeTabClickCd.
                    NavigationUtil.gotoWebViewActivity(getContext(), getProductLink(data.moduleTuple.vwmoreLinkUrl, mHomeTabId));
                }
            });
        }

        // 모듈 코드 출력 여부
        if (DebugUtil.getUseModuleCd(getContext())) {
            String moduleCode = data.getModuleType();
            // The module code is shown in braces, as "{code}", and only when the price text is
            // empty and the code is non-empty.
            if (CommonUtil.isTextViewEmpty(mBinding.priceText)
                    && !TextUtils.isEmpty(moduleCode)) {
                mBinding.priceText.setText("{" + moduleCode + "}");
                mBinding.priceText.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setLeftMargin() {
        // Edits the container's existing params object in place. The cast requires the container's
        // parent to be a FrameLayout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mBinding.container.getLayoutParams();
        params.leftMargin = (int) getContext().getResources().getDimension(R.dimen.size_18dp);
        params.rightMargin = (int) getContext().getResources().getDimension(R.dimen.size_6dp);
    }

    public void setRightMargin() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mBinding.container.getLayoutParams();
        params.rightMargin = (int) getContext().getResources().getDimension(R.dimen.size_18dp);
        params.leftMargin = (int) getContext().getResources().getDimension(R.dimen.size_6dp);
    }

    /**
     * Both the product links and the more link are built here, by passing the URL and a tab value
     * to CommonUtil.appendRpic.
     */
    private String getProductLink(String linkUrl, String homeTabId) {
        return CommonUtil.appendRpic(linkUrl, homeTabId);
    }
}
