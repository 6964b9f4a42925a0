/*
 * Binds one product cell of a swipeable sorting module from a SubContentsApiTuple. An empty module
 * hides the cell, a no-data tuple shows the first (placeholder) layout, and any other tuple gets
 * item info, image, side padding and click handlers. A click on the image or on the item info
 * sends a GA click event and an ecommerce event through processOnClick, and the item-info click
 * also opens the product link in a web view. When the bound tuple is marked as the last item and
 * more data exists, the module asks SortingModulePagingManager for the next page.
 */
package com.velbenor.cjmall.module.view.swipe;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.analytics.ga.model.GAKey;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.util.HashMapBuilder;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.main.fragment.MainFragment;
import com.velbenor.cjmall.module.manager.SortingModulePagingManager;
import com.velbenor.cjmall.module.model.CommonItemImageInfo;
import com.velbenor.cjmall.module.model.ItemPriceInfo;
import com.velbenor.cjmall.module.model.swipe.SwipeProductSortingModelB;
import com.velbenor.cjmall.module.view.BaseModule;
import com.velbenor.cjmall.module.view.CommonItemImage;
import com.velbenor.cjmall.module.view.outlet.OutletItemImage;
import com.velbenor.cjmall.module.view.outlet.OutletItemImage.Companion.OutletItemImageType;
import com.velbenor.common.util.OShoppingLog;

import app.databinding.SwipeProductSortingBBinding;

import java.util.HashMap;

public class SwipeProductSortingModuleB extends BaseModule {
    private static final String TAG = SwipeProductSortingModuleB.class.getSimpleName();
    private static final int MAX_ORDER_COUNT = 999999;
    private static final int IMAGE_SIZE = 240;

    private SwipeProductSortingBBinding mBinding;
    /**
     * The tuple's click code, used as the GA event code in processOnClick; it is set in setData
     * only for non-empty modules.
     */
    private String mClickCode;
    /**
     * Home-tab click code that appendRpic adds to the link opened from the item info, and only
     * when it is non-empty.
     */
    private String mHometabClickCode;

    public SwipeProductSortingModuleB(Context context) {
        super(context);
        initView();
    }

    // region # CHECK LIST #################################################################

    /**
     * 페이징 모듈 체크
     *
     * @param fragment
     * @param apiTuple
     */
    private void checkPagingModuleList(final MainFragment fragment,
            final SwipeProductSortingModelB.SubContentsApiTuple apiTuple) {

        // 마지막 아이템이고 더 불러올 데이터가 있을 때만 요청
        if (!apiTuple.isLastItem || !apiTuple.isExistMoreData) {
            return;
        }

        // Paging request parameters: the home tab id plus the page number and the sequence and
        // group ids carried by this tuple.
        HashMap<String, Object> requestData = new HashMap<>();
        requestData.put("id", mHomeTabId);
        requestData.put("pageNumber", apiTuple.pageNumber);
        requestData.put("bannDpSeq", apiTuple.bannDpSeq);
        requestData.put("keywordDpSeq", apiTuple.keywordDpSeq);
        requestData.put("dpCateContId", apiTuple.dpCateContId);
        requestData.put("groupId", apiTuple.groupId);

        // The callback rewrites isLastItem: it stays true when no module came back or no more data
        // exists, and otherwise becomes false. For example, hasModule true with isExistMoreData
        // true gives false, so binding this tuple again does not request the same page a second
        // time.
        new SortingModulePagingManager(getContext(), mHomeTabId)
                .getDM0011BSubList(
                        fragment,
                        apiTuple.moduleTuple,
                        apiTuple.headerTuple,
                        apiTuple.scrollTabDatas,
                        this, false, requestData,
                        hasModule -> apiTuple.isLastItem = !hasModule || !apiTuple.isExistMoreData);
    }

    // endregion   CHECK_LIST ############################################################


    // region # INIT SETTING ###############################################################

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(AppResources.layout.module_swipe_product_sorting_b, null);
        mBinding = DataBindingUtil.bind(view);
        addModule(view);

        // A white background is set on the module itself after its layout has been attached.
        setBackgroundColor(ContextCompat.getColor(getContext(), AppResources.color.white));
    }


    // endregion   INIT_SETTING ############################################################

    public void setData(SwipeProductSortingModelB.SubContentsApiTuple modelTuple, String homeTabId, MainFragment fragment) {
        if (modelTuple == null) {
            return;
        }

        // The binding variable is set even for empty and no-data tuples, before either early exit.
        mBinding.setSubContentsTuple(modelTuple);
        mHomeTabId = homeTabId;
        hideTitle();
        hideBlank();

        // An empty module keeps its space (INVISIBLE rather than GONE) and skips the click codes,
        // listeners and paging.
        if (modelTuple.isEmptyModule) {
            mBinding.secondLayout.setVisibility(View.INVISIBLE);
            return;
        }
        // The click codes are stored before the listeners below are set, and those listeners read
        // them at click time.
        mHometabClickCode = modelTuple.homeTabClickCd;
        mClickCode = modelTuple.clickCd;

        if (modelTuple.isNoData) {
            mBinding.secondLayout.setVisibility(GONE);
            mBinding.firstLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.secondLayout.setVisibility(View.VISIBLE);
            mBinding.firstLayout.setVisibility(GONE);

            // Debug-only: shows the module type in braces, for example "{X}" for type X, but only
            // when no title text is already present.
            if (DebugUtil.getUseModuleCd(getContext())) {
                String moduleType = modelTuple.getModuleType();
                // 타이틀이 비었을 때만 표시한다.
                if (CommonUtil.isTextViewEmpty(mBinding.nameText) && !TextUtils.isEmpty(moduleType)) {
                    mBinding.nameText.setText("{" + moduleType + "}");
                    mBinding.nameText.setVisibility(View.VISIBLE);
                }
            }

            /* data 설정 */
            setItemInfo(modelTuple);
            setImageInfo(modelTuple);
            setDivider(modelTuple);

            // 상품 정보 클릭 이벤트
            mBinding.itemInfoView.setOnClickListener(v -> {
                processOnClick(modelTuple);

                String linkUrl = modelTuple.contLinkUrl;
                if (!TextUtils.isEmpty(mHometabClickCode)) {
                    linkUrl = CommonUtil.appendRpic(modelTuple.contLinkUrl, mHometabClickCode);
                }
                NavigationUtil.gotoWebViewActivity(
                        getContext(),
                        linkUrl,
                        String.format(LiveLogConstants.APP_PATH_HOME_TAB, homeTabId));
            });

            // 리스트 페이징 체크
            checkPagingModuleList(fragment, modelTuple);
        }
    }

    /**
     * 아이템 이미지 데이터 설정 및 이벤트 설정
     *
     * @param modelTuple
     */
    private void setImageInfo(final SwipeProductSortingModelB.SubContentsApiTuple modelTuple) {
        // Price info is built here for the outlet overlay.
        ItemPriceInfo priceInfo = new ItemPriceInfo(modelTuple);

        CommonItemImageInfo itemImageInfo = new CommonItemImageInfo();
        // The image link always has homeTabClickCd added through appendRpic.
        String contUrl = CommonUtil.appendRpic(modelTuple.contLinkUrl, modelTuple.homeTabClickCd);
        String ecommerceItemType = modelTuple.itemTypeCd != null ? modelTuple.itemTypeCd.getCode() : "";

        itemImageInfo.setHarmGrade(modelTuple.harmGrade);
        itemImageInfo.setItemLinkUrl(contUrl);
        itemImageInfo.setItemImageUrl(modelTuple.itemImgUrl);

        // moduleTuple must be non-null here. The vertical image type "V" uses a 5:6 ratio, and any
        // other value, including null, uses 1:1.
        if ("V".equals(modelTuple.moduleTuple.itemImgTpCd)) {
            itemImageInfo.setRatio("5:6");
        } else {
            itemImageInfo.setRatio("1:1");
        }

        mBinding.itemImage.setData(itemImageInfo, modelTuple.tagFlagInfo, CommonItemImage.Type.TYPE03);
        // isOutlet is a string flag; only the exact text "true" adds the outlet overlay.
        if ("true".equals(modelTuple.moduleTuple.isOutlet)) {
            mBinding.itemImage.setOutletFlagInfo(
                    OutletItemImageType.OUTLET_VIEW_TYPE01,
                    priceInfo,
                    mBinding.itemInfoView.isMocodeItem(modelTuple.itemTypeCd));
        }

        // 아이템 이미지 클릭 이벤트
        mBinding.itemImage.setImageClickListener(v -> processOnClick(modelTuple));
    }

    /**
     * 아이템 정보 데이터 설정
     *
     * @param modelTuple
     */
    private void setItemInfo(SwipeProductSortingModelB.SubContentsApiTuple modelTuple) {

        // Outlet modules hide the launch price text before the price data is set.
        if ("true".equals(modelTuple.moduleTuple.isOutlet)) {
            mBinding.itemInfoView.showLaunchPriceText(false);
        }

        ItemPriceInfo priceInfo = new ItemPriceInfo(modelTuple);
        mBinding.itemInfoView.setData(priceInfo, modelTuple.itemTypeCd, modelTuple.tagFlagInfo, null);
        // Brand name hiding is applied after setData.
        mBinding.itemInfoView.showBrandName(false);
    }

    /**
     * 구분선 설정
     *
     * @param modelTuple
     */
    private void setDivider(SwipeProductSortingModelB.SubContentsApiTuple modelTuple) {
        try {
            // An even innerIndex gets 18dp left and 6dp right padding, and an odd one the reverse,
            // so index 3 gets 6dp left and 18dp right. The dimensions are pixel floats truncated
            // to int.
            if (modelTuple.innerIndex % 2 == 0) {
                mBinding.secondLayout.setPadding((int) getContext().getResources().getDimension(AppResources.dimen.size_18dp), 0, (int) getContext().getResources().getDimension(AppResources.dimen.size_6dp), 0);
            } else {
                mBinding.secondLayout.setPadding((int) getContext().getResources().getDimension(AppResources.dimen.size_6dp), 0, (int) getContext().getResources().getDimension(AppResources.dimen.size_18dp), 0);
            }

        } catch (Exception e) {
            OShoppingLog.e(TAG, "setDivider()", e);
        }
    }

    /**
     * Builds the GA event data from the tuple and its header. With no header, the tab label is
     * "탭|전체" and both header sequence values are null.
     */
    private void processOnClick(final SwipeProductSortingModelB.SubContentsApiTuple modelTuple) {
        // 상품 정보
        ItemPriceInfo priceInfo = new ItemPriceInfo(modelTuple);
        String ecommerceItemType = modelTuple.itemTypeCd != null ? modelTuple.itemTypeCd.getCode() : "";
        String tabInfo = modelTuple.headerTuple != null
                ? String.format("%s|%s", "탭", modelTuple.headerTuple.contVal)
                : "탭|전체";
        // couponEventYn takes the header's contDpSeq and falls back to keywordDpSeq when that is
        // null.
        String couponEventYn = modelTuple.headerTuple != null ? modelTuple.headerTuple.contDpSeq : null;
        if (couponEventYn == null && modelTuple.headerTuple != null) {
            couponEventYn = modelTuple.headerTuple.keywordDpSeq;
        }
        String productListYn = modelTuple.headerTuple != null ? modelTuple.headerTuple.dpSeq : null;
        String goodsNo = modelTuple.contVal;
        String goodsNm = priceInfo.getItemName(true);
        String itemChannel = priceInfo.getChannelCode();
        String itemType = priceInfo.getItemTypeCode();

        GAModuleModel gaModuleModel = new GAModuleModel();
        HashMapBuilder builder = new HashMapBuilder();
        // The tuple's contDpSeq is added as a custom dimension, and dpSeq is passed as the module
        // sequence; both go through convertSeqFormat.
        builder.add(GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106, gaModuleModel.convertSeqFormat(modelTuple.contDpSeq));
        // One chain sends the click event with mClickCode and then the ecommerce event for the
        // same product number and name.
        gaModuleModel.setModuleEventTagData(modelTuple.moduleTuple, mHomeTabId, couponEventYn, productListYn, gaModuleModel.convertSeqFormat(modelTuple.dpSeq))
                .setGALinkTpNItemInfo(ecommerceItemType, goodsNo, goodsNm)
                .addDimensions(builder)
                .sendModuleEventTag(tabInfo, "상품", "페이지이동", "click", mClickCode)
                .sendModuleEcommerce(mHomeTabId, goodsNo, goodsNm, itemChannel, itemType);
    }

}
