/*
 * Renders one product row of list module C. The constructor inflates the layout at once. setData
 * stores the home tab id and click codes, then either hides the content for an empty module or
 * fills a CommonItemImage and an item-info view. Both views get click listeners that send a module
 * event tag and an ecommerce event. The info click then also opens the product link in a web view.
 * A horizontal divider is shown unless the row is last, and the three margin and divider hooks do
 * nothing.
 */
package com.velbenor.cjmall.module.view.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.module.model.CommonItemImageInfo;
import com.velbenor.cjmall.module.model.ItemPriceInfo;
import com.velbenor.cjmall.module.model.product.ProductListModelC;
import com.velbenor.cjmall.module.view.BaseModule;
import com.velbenor.cjmall.module.view.CommonItemImage;

import app.databinding.ProductListCBinding;

/**
 * 아이템 리스트 모듈 C
 */
public class ProductListModuleC extends BaseModule {

    private ProductListCBinding mBinding;

    /**
     * Read by makeItemImageInfo and the click events, so setData sets it before building the
     * views.
     */
    private String mHometabClickCode;

    private String mClickCode;

    public ProductListModuleC(Context context) {
        super(context);

        // Inflating in the constructor means mBinding is never null when setData runs.
        initView();
    }

    /**
     * Appends the home-tab click code to the link and builds the app path from mHomeTabId. It then
     * opens the result in a web view. A null tuple does nothing.
     */
    private void goToProductDetailView(ProductListModelC.ContentsApiTuple tuple) {

        if (tuple == null) {
            return;
        }

        String contLinkUrl = tuple.contLinkUrl;
        contLinkUrl = CommonUtil.appendRpic(contLinkUrl, tuple.homeTabClickCd);

        final String linkUrl = contLinkUrl;
        final String appPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHomeTabId);

        NavigationUtil.gotoWebViewActivity(getContext(),
                                            linkUrl,
                                            appPath);
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.module_product_list_c, null);
        mBinding = DataBindingUtil.bind(view);
        addModule(view);

        // 모듈의 배경 설정
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    /**
     * 아이템 이미지 정보를 만들어서 넘기기 위한 정보 생성
     */
    private CommonItemImageInfo makeItemImageInfo(ProductListModelC.ContentsApiTuple contentsApiTuple) {
        // Reads mHomeTabId and both click codes at call time, so they must already be set. The
        // link URL here is the raw contLinkUrl, without the appendRpic step used for navigation.
        CommonItemImageInfo itemImageInfo = new CommonItemImageInfo();
        itemImageInfo.setModuleType("DM0016C");
        itemImageInfo.setHomeTabId(mHomeTabId);
        itemImageInfo.setHomeTabClickCd(mHometabClickCode);
        itemImageInfo.setClickCd(mClickCode);
        itemImageInfo.setItemImageUrl(contentsApiTuple.itemImgUrl);
        itemImageInfo.setItemLinkUrl(contentsApiTuple.contLinkUrl);
        itemImageInfo.setHarmGrade(contentsApiTuple.harmGrade);
        return itemImageInfo;
    }

    /**
     * 상품 이미지 설정
     */
    private void setProductImage(final ProductListModelC.ContentsApiTuple tuple) {

        // TYPE03 selects the image style, and the tag flag info is passed along for the image
        // overlay.
        mBinding.itemImage.setData(makeItemImageInfo(tuple),
                            tuple.tagFlagInfo,
                            CommonItemImage.Type.TYPE03);
        // The image click only sends analytics here.
        mBinding.itemImage.setImageClickListener(view -> {

            String linkTypeCode;

            // An empty string stands for no item type in the analytics link-type field.
            if (tuple.itemTypeCd != null) {
                linkTypeCode = tuple.itemTypeCd.getCode();
            } else {
                linkTypeCode = "";
            }

            GAModuleModel model = new GAModuleModel();
            model.setModuleEventTagData(tuple.moduleTuple,
                                        tuple,
                                        mHomeTabId,
                                        null)
                    .setGALinkTpNItemInfo(linkTypeCode, tuple.contVal, tuple.itemName)
                    .sendModuleEventTag("상품", null, "페이지이동", "click", mClickCode)
                    .sendModuleEcommerce(mHomeTabId, tuple.contVal, tuple.itemName, tuple.itemChnCd, tuple.itemTypeCode );
        });
    }

    /**
     * 상품 상세 정보 설정
     */
    private void setProductInfo(final ProductListModelC.ContentsApiTuple tuple) {
        // A null tuple leaves the info view untouched.
        if (tuple == null) {
            return;
        }

        // 가격 정보 설정
        ItemPriceInfo itemPriceInfo = new ItemPriceInfo(tuple);

        // The price info is wrapped from the tuple, and the item type and tag flags are passed
        // alongside it.
        mBinding.itemInfo.setData(itemPriceInfo, tuple.itemTypeCd, tuple.tagFlagInfo, null);
        mBinding.itemInfo.setItemInfoClickListener(view -> {

                    String linkTypeCode;

                    if (tuple.itemTypeCd != null) {
                        linkTypeCode = tuple.itemTypeCd.getCode();
                    } else {
                        linkTypeCode = "";
                    }

                    GAModuleModel model = new GAModuleModel();
                    model.setModuleEventTagData(tuple.moduleTuple,
                                                tuple,
                                                mHomeTabId,
                                                null)
                         .setGALinkTpNItemInfo(linkTypeCode, tuple.contVal, tuple.itemName)
                         .sendModuleEventTag("상품", null, "페이지이동", "click", mClickCode)
                         .sendModuleEcommerce(mHomeTabId, tuple.contVal, tuple.itemName, tuple.itemChnCd, tuple.itemTypeCode );

                    // Navigation follows the analytics calls, so both events are sent before the
                    // web view opens.
                    goToProductDetailView(tuple);
        });
    }


    public void setData(ProductListModelC.ContentsApiTuple contentsTuple, String homeTabId) {
        if (contentsTuple == null) {
            return;
        }

        mHomeTabId = homeTabId;

        // 타이틀과 마진 숨김
        hideTitle();
        hideBlank();

        // 빈화면일 경우
        if (contentsTuple.isEmptyModule) {
            mBinding.contentLayout.setVisibility(View.INVISIBLE);
            mBinding.itemLayout.setVisibility(View.GONE);
            return;
        }

        // Both areas are restored, since an earlier empty row may have hidden them on this view.
        mBinding.itemLayout.setVisibility(View.VISIBLE);
        mBinding.contentLayout.setVisibility(View.VISIBLE);

        mHometabClickCode = contentsTuple.homeTabClickCd;
        mClickCode = contentsTuple.clickCd;

        // 상품 이미지 삽입
        setProductImage(contentsTuple);

        // 상품 상세 설정
        setProductInfo(contentsTuple);
        // Every row except the last gets the divider.
        setHorizontalDivider(!contentsTuple.isLastItem);
    }

    /**
     * Left, right and last-divider hooks are no-ops in this module; only setHorizontalDivider
     * acts.
     */
    @Override
    public void setLeftItemMargin() {
        // 해당 모듈에서는 불필요
    }

    @Override
    public void setRightItemMargin() {
        // 해당 모듈에서는 불필요
    }

    @Override
    public void setLastDivider(boolean lastItem) {
        // 해당 모듈에서는 불필요
    }

    @Override
    public void setHorizontalDivider(boolean needHorizontalDivider) {
        mBinding.horizontalDivider.setVisibility(needHorizontalDivider ? View.VISIBLE : View.GONE);
    }
}
