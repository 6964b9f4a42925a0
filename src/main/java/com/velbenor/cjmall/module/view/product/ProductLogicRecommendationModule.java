/*
 * Renders one recommended deal item: a main thumbnail, a price and name block, and up to three
 * component products with an optional "more" footer. setData is the only entry point; it inflates
 * the layout on first use, stores the home tab id and click code, rebuilds the click-code map, and
 * then fills the item info, margin, main image and component rows. Every click handler opens a web
 * view on a link with the home-tab click code appended by CommonUtil.appendRpic, then sends a GA
 * event tag and an ecommerce tag. The event tag's click code is read from mClickCodeMap at click
 * time, so it comes from the most recent setData call.
 */
package com.velbenor.cjmall.module.view.product;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.analytics.ga.util.GAUtil;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.common.utils.LiveLogUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.module.model.CommonItemImageInfo;
import com.velbenor.cjmall.module.model.ItemInfo;
import com.velbenor.cjmall.module.model.ItemPriceInfo;
import com.velbenor.cjmall.module.model.product.ProductLogicRecommendationModel.DealItemTuple;
import com.velbenor.cjmall.module.model.product.ProductLogicRecommendationModel.RmItempriceInfo;
import com.velbenor.cjmall.module.model.product.ProductLogicRecommendationModel.RmItempriceInfoTuple;
import com.velbenor.cjmall.module.view.BaseModule;
import com.velbenor.cjmall.module.view.CommonItemImage;
import com.velbenor.cjmall.module.view.LegacyCommonItemImage;
import com.velbenor.common.util.OShoppingLog;

import app.databinding.ProductList32cBinding;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 상품 로직 - 추천 상품 모듈
 */
public class ProductLogicRecommendationModule extends BaseModule {

    private static final String TAG = "ProductLogicRecommendationModule";

    /**
     * Null until the first setData call, because initView runs lazily from there; every other view
     * access goes through this binding.
     */
    private ProductList32cBinding mBinding;
    /**
     * Also serves as the "already inflated" flag that setData checks, so the layout is built only
     * once per instance.
     */
    private View mRootView;
    /**
     * Home-tab click code of the last data passed to setData. setClickCode and the moreUrl in the
     * image handlers both read it, so it must be set before they run.
     */
    private String mHometabClickCode;
    /**
     * Keys are homeTabClickCd, movePageClickCd, subItem1 to subItem3 and submore. Click handlers
     * look codes up by these exact strings, and a missing key yields null.
     */
    private HashMap<String, String> mClickCodeMap;


    /**
     * No layout is inflated here; that happens in initView on the first setData call.
     */
    public ProductLogicRecommendationModule(Context context) {
        super(context);
    }

    /**
     * 클릭 코드 셋팅
     * @param tuple
     */
    private void setClickCode(DealItemTuple tuple) {
        // A new map is made on each call. If an exception is thrown partway, only the entries put
        // before it remain.
        mClickCodeMap = new HashMap<>();
        try {
            String baseClickCode = tuple.tcmdClickCd;
            mClickCodeMap.put("homeTabClickCd", mHometabClickCode);
            // The suffix is built from contDpSeq. For example, contDpSeq "3" gives "_item-3__",
            // which is merged into the base tcmdClickCd.
            mClickCodeMap.put(
                    "movePageClickCd",
                    LiveLogUtil.getMergeClickCode(
                            baseClickCode,
                            String.format("%s%s__", "_item-", tuple.contDpSeq)));
            // The numbers in these three keys are 1-based, matching "subItem" + position in
            // onComponentItemClickProcess, where position is index + 1.
            mClickCodeMap.put(
                    "subItem1",
                    LiveLogUtil.getMergeClickCode(
                            baseClickCode,
                            "_subitem-1__"));
            mClickCodeMap.put(
                    "subItem2",
                    LiveLogUtil.getMergeClickCode(
                            baseClickCode,
                            "_subitem-2__"));
            mClickCodeMap.put(
                    "subItem3",
                    LiveLogUtil.getMergeClickCode(
                            baseClickCode,
                            "_subitem-3__"));
            mClickCodeMap.put(
                    "submore",
                    LiveLogUtil.getMergeClickCode(
                            baseClickCode,
                            "_submore___"));
        } catch (Exception e) {
            OShoppingLog.e(TAG, "setClickCode() Exception", e);
        }
    }

    /**
     * 상품 정보 영역 상단 여백 셋팅
     * @param tuple
     */
    private void setMargin(DealItemTuple tuple) {
        // The cast requires priceRow's layout params to be RelativeLayout.LayoutParams; otherwise
        // a ClassCastException is thrown.
        RelativeLayout.LayoutParams lp =
                (RelativeLayout.LayoutParams) mBinding.priceRow.getLayoutParams();
        // The first item gets a 12dp top margin and every other item gets 10dp, each converted to
        // pixels for the device.
        if (tuple.isFirstItem) {
            lp.topMargin = ConvertUtil.dpToPixel(getContext(), 12);
        } else {
            lp.topMargin = ConvertUtil.dpToPixel(getContext(), 10);
        }
        // The params are reassigned so the changed margin takes effect on the next layout.
        mBinding.priceRow.setLayoutParams(lp);
    }

    /**
     * 상품 이미지 노출 처리
     * 우선순위
     * 1) H1 이미지
     * 2) 550 이미지
     * @param tuple
     */
    private void setProductImage(DealItemTuple tuple) {
        // The H1 image wins over the 550 image. If both URLs are empty, thumbnailD is not touched
        // and keeps whatever an earlier call put there.
        String linkUrl = tuple.contLinkUrl;
        String harmGrade = tuple.harm_grd;
        if (!TextUtils.isEmpty(tuple.h1ImgFileNm)) {
            setH1Image(tuple, linkUrl, harmGrade);
        } else {
            if (!TextUtils.isEmpty(tuple.itemImgUrl)) {
                set550Image(tuple, linkUrl, harmGrade);
            }
        }
    }

    /**
     *  레이아웃 최초 1회 생성 처리
     */
    private void initView() {
        // Inflated with a null parent and bound afterwards; the root view is then handed to
        // addModule.
        View view = LayoutInflater.from(getContext()).inflate(AppResources.layout.module_product_list_32c, null);
        mBinding = DataBindingUtil.bind(view);
        mRootView = mBinding.getRoot();

        setBackgroundColor(Color.WHITE);

        addModule(view);
    }

    /**
     *  상품 모듈 데이터 셋팅
     * @param data
     * @param homeId
     */
    public void setData(DealItemTuple data, String homeId) {
        // Null data leaves the current content unchanged, and a first call with null inflates
        // nothing.
        if (data == null) return;

        // Rebinding the same instance with new data reuses the existing binding instead of
        // inflating again.
        if (this.mRootView == null) {
            initView();
        }

        mHomeTabId = homeId;
        // This must come before setClickCode, which stores this value under homeTabClickCd.
        mHometabClickCode = data.homeTabClickCd;

        setClickCode(data);
        // In module-code debug mode the module type is written into priceText. It is written only
        // while that text is still empty, so only the first call shows it.
        if (DebugUtil.getUseModuleCd(getContext()) && CommonUtil.isTextViewEmpty(mBinding.priceText)) {
            if (!TextUtils.isEmpty(data.getModuleType())) {
                mBinding.priceText.setText(data.getModuleType());
                mBinding.priceText.setVisibility(VISIBLE);
            }
        }
        hideTitle();
        hideBlank();
        ItemPriceInfo itemPriceinfo = new ItemPriceInfo(data);
        final ItemInfo itemInfo = new ItemInfo(data);
        // The recommendation name (moCdName) is preferred; the name from ItemPriceInfo is used
        // only when it is empty.
        String productName = TextUtils.isEmpty(data.moCdName) ? itemPriceinfo.getItemName() : data.moCdName;

        mBinding.itemInfo
                .setData(itemPriceinfo, data.itemTpCd, data.tagFlagInfo, productName)
                .showBrandName(false)
                .setItemInfoClickListener(v -> {

                    // The name/price block opens the deal's link with the home tab path and
                    // ItemInfo, then logs a click under movePageClickCd.
                    String moreUrl = getProductLink(data.contLinkUrl, data.homeTabClickCd);
                    NavigationUtil.gotoWebViewActivity(getContext(),
                            getProductLink(data.contLinkUrl, data.homeTabClickCd),
                            String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHomeTabId),
                            itemInfo);

                    // 라이브로그 셋팅
                    onItemClickProcess(data, moreUrl, "상품", "movePageClickCd");
                });

        // 우선 마진 설정
        setMargin(data);
        // 상품 이미지 설정
        setProductImage(data);
        // 구성상품 설정
        if (TextUtils.equals(data.cmpsItemDispYn, "Y"))
            setComponentList(data);
    }

    /**
     *  상품 모듈 3way 처리 및 라이브로그 빌드 처리
     *
     * @param dataTuple
     * @param url
     * @param gaValue
     * @param key
     */
    private void onItemClickProcess(DealItemTuple dataTuple, String url, String gaValue, String key) {
        // info is read only in the else branch, so rmItempriceInfo must be non-null whenever the
        // item type code is not "B".
        RmItempriceInfo info = dataTuple.rmItempriceInfo;
        String itemName = null;
        String channelCode = null;
        String itemTypeCode = null;

        // A null itemTpCd takes the else branch. Type "B" uses moCdName and leaves channelCode and
        // itemTypeCode null.
        if (dataTuple.itemTpCd != null && TextUtils.equals(dataTuple.itemTpCd.getCode(), "B")) {
            itemName = dataTuple.moCdName;
        } else {
            itemName = info.itemName;
            channelCode = info.channelCode;
            itemTypeCode = info.itemTypeCode;
        }

        // GA 데이터 셋팅
        GAModuleModel gaModuleModel = new GAModuleModel()
                .setModuleEventTagData(mHomeTabId,
                        dataTuple.dpTmplNo,
                        dataTuple.getModuleType(),
                        dataTuple.dpDesc, // 모듈명
                        dataTuple.adminDpSeq, // 모듈 관리번호
                        dataTuple.dispSeq, //순번
                        null,
                        dataTuple.moduleDpSeq,
                        dataTuple.contDpSeq); //배너순번 (2depth)

        // The link type is the item type code or null. The event tag's click code comes from
        // mClickCodeMap under key, and the ecommerce tag reuses the same name, channel and type.
        gaModuleModel.setGALinkTpNItemInfo(dataTuple.itemTpCd != null ? dataTuple.itemTpCd.getCode() : null, dataTuple.itemCd, itemName)
                .sendModuleEventTag(gaValue, null, "페이지이동", "click", mClickCodeMap.get(key))
                .sendModuleEcommerce(mHomeTabId, dataTuple.itemCd, itemName, channelCode, itemTypeCode);
    }

    /**
     *
     * 구성상품 데이터 셋팅
     *
     * @param data
     */
    private void setComponentList(final DealItemTuple data) {
        ArrayList<RmItempriceInfoTuple> componentList = data.cmpsItemList;
        // With no components, rowD is removed from layout (GONE) while rows A–C and the footer
        // keep their space (INVISIBLE).
        if (componentList == null || componentList.size() <= 0) {
            mBinding.rowD.setVisibility(GONE);
            mBinding.rowA.setVisibility(INVISIBLE);
            mBinding.rowB.setVisibility(INVISIBLE);
            mBinding.rowC.setVisibility(INVISIBLE);
            mBinding.footer.setVisibility(INVISIBLE);
        } else {
            mBinding.rowD.setVisibility(VISIBLE);
            View[] rowArr = { mBinding.rowA, mBinding.rowB, mBinding.rowC };
            LegacyCommonItemImage[] imageArr = { mBinding.thumbnailA, mBinding.thumbnailB, mBinding.thumbnailC };
            TextView[] titleArr = { mBinding.titleA, mBinding .titleB, mBinding.titleC };
            // At most three rows are filled. For example, 5 components fill rows A–C and show the
            // footer; 2 components fill rows A and B, hide row C, and hide the footer.
            int contentSize = Math.min(data.cmpsItemList.size(), 3);
            for (int i = 0; i < contentSize; i++) {
                RmItempriceInfoTuple contents = data.cmpsItemList.get(i);
                rowArr[i].setVisibility(VISIBLE);
                // The title is made visible first; setComponentPrice may then set it to GONE when
                // the price resolves to "0".
                titleArr[i].setVisibility(VISIBLE);
                setComponentProduct(imageArr[i], data, contents, i);
                setComponentPrice(titleArr[i], contents.rmItempriceInfo);
            }
            for (int i = contentSize; i < rowArr.length; i++) {
                rowArr[i].setVisibility(INVISIBLE);
            }
            // The footer appears only when there are more components than the three rows can show.
            if (data.cmpsItemList.size() > 3) {
                mBinding.footer.setVisibility(VISIBLE);
                mBinding.footer.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String itemName = null;
                        String channelCode = null;
                        String itemTypeCode = null;

                        // Unlike onItemClickProcess, this branch is chosen by whether moCdName is
                        // empty, not by item type "B".
                        if (!TextUtils.isEmpty(data.moCdName)) {
                            itemName = data.moCdName;
                        } else {
                            itemName = data.rmItempriceInfo.itemName;
                            channelCode = data.rmItempriceInfo.channelCode;
                            itemTypeCode = data.rmItempriceInfo.itemTypeCode;
                        }

                        // The footer opens the parent deal's link without ItemInfo. GA logs it
                        // with a null sequence and the submore click code.
                        NavigationUtil.gotoWebViewActivity(
                                getContext(),
                                getProductLink(data.contLinkUrl, data.homeTabClickCd),
                                String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHomeTabId));

                        // GA 데이터 셋팅
                        new GAModuleModel()
                                .setModuleEventTagData(mHomeTabId,
                                        data.dpTmplNo,
                                        data.getModuleType(),
                                        data.dpDesc, // 모듈명
                                        data.adminDpSeq, // 모듈 관리번호
                                        null, //순번
                                        null,
                                        data.moduleDpSeq,
                                        null) //배너순번 (2depth)
                                .sendModuleEventTag("구성상품더보기", null, "페이지이동", "click", mClickCodeMap.get("submore"))
                                .sendModuleEcommerce(mHomeTabId, data.itemCd, itemName, channelCode, itemTypeCode);
                    }
                });
            } else {
                mBinding.footer.setVisibility(INVISIBLE);
            }
        }
    }

    /**
     * 구성상품 이미지 셋팅
     * @param targetView
     * @param contents
     * @param componentTuple
     * @param position
     */
    private void setComponentProduct(LegacyCommonItemImage targetView, final DealItemTuple contents,
            RmItempriceInfoTuple componentTuple, final int position) {

        // The image and link come from the component, while the link's click code comes from the
        // parent deal's homeTabClickCd.
        final String imgUrl = componentTuple.itemImgUrl;

        final String linkUrl = getProductLink(componentTuple.contLinkUrl, contents.homeTabClickCd);

        // ItemInfo is built from the parent deal and then overridden with the component's image
        // and link. It serves both as preview info and as the item passed on click.
        final ItemInfo info = new ItemInfo(contents);
        info.setItemImgUrl(imgUrl);
        info.setItemLinkUrl(linkUrl);

        CommonItemImageInfo commonItemImageInfo = new CommonItemImageInfo();
        commonItemImageInfo.setModuleType(contents.dpModuleTpCd);
        commonItemImageInfo.setHomeTabClickCd(contents.homeTabClickCd);
        commonItemImageInfo.setHomeTabId(mHomeTabId);
        commonItemImageInfo.setClickCd(contents.clickCd);
        commonItemImageInfo.setHarmGrade(contents.harm_grd);
        commonItemImageInfo.setItemLinkUrl(linkUrl);
        commonItemImageInfo.setItemImageUrl(imgUrl);
        commonItemImageInfo.setProductPreviewInfo(info);

        // TYPE03 is used with no tag flag info. The module type here is the deal's dpModuleTpCd,
        // not the fixed code used for the main image.
        targetView.setData(commonItemImageInfo, null, CommonItemImage.Type.TYPE03);
        targetView.setImageClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click opens the parent deal's contLinkUrl. The component linkUrl above goes
                // only into the image info and ItemInfo.
                NavigationUtil.gotoWebViewActivity(
                        getContext(),
                        getProductLink(contents.contLinkUrl, contents.homeTabClickCd),
                        String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHomeTabId),
                        info);
                // position is converted to 1-based text so that the lookup key becomes subItem1 to
                // subItem3.
                onComponentItemClickProcess(contents, "구성상품",  String.valueOf(position + 1));
            }
        });
    }

    /**
     * 구성 상품 가격 셋팅
     * @param priceView
     * @param rmItempriceInfo
     */
    private void setComponentPrice(TextView priceView, RmItempriceInfo rmItempriceInfo) {
        // The shown amount is the customerPrice field when it is non-empty and not "0", otherwise
        // the salePrice field. For example, customerPrice "0" and salePrice "9900" gives 9900; if
        // both are empty or "0", the view is hidden.
        String customerPrice = rmItempriceInfo.salePrice;
        if (TextUtils.isEmpty(customerPrice) || TextUtils.equals(customerPrice, "0")) {
            customerPrice = "0";
        }

        String salePrice = rmItempriceInfo.customerPrice;
        if (TextUtils.isEmpty(salePrice) || TextUtils.equals(salePrice, "0")) {
            salePrice = customerPrice;
        }

        if (TextUtils.equals(salePrice, "0")) {
            priceView.setVisibility(GONE);
        } else {
            priceView.setVisibility(VISIBLE);

            // The unit from CommonUtil.getPriceUnit depends on item type and onlyUnitYn and is
            // appended after the number formatted by ConvertUtil.getCommaString.
            String priceUnit = CommonUtil.getPriceUnit(getContext(), rmItempriceInfo.itemTypeCode, rmItempriceInfo.onlyUnitYn);
            String price = ConvertUtil.getCommaString(salePrice);

            priceView.setText(price + priceUnit);
        }
    }

    /**
     * 구성 상품 클릭 처리
     * 3way
     *
     * @param dataTuple
     * @param gaValue
     * @param position
     */
    private void onComponentItemClickProcess(DealItemTuple dataTuple, String gaValue, String position) {
        // For example, position "2" gives key "subItem2". A key not in the map sends a null click
        // code.
        String key = "subItem" + position;
        RmItempriceInfo info = dataTuple.rmItempriceInfo;
        String itemName = null;
        String channelCode = null;
        String itemTypeCode = null;

        // When moCdName is set, channelCode and itemTypeCode stay null for the ecommerce tag.
        if (!TextUtils.isEmpty(dataTuple.moCdName)) {
            itemName = dataTuple.moCdName;
        } else {
            itemName = info.itemName;
            channelCode = info.channelCode;
            itemTypeCode = info.itemTypeCode;
        }

        // The component's position fills the 2-depth sequence through GAUtil.convertSeqFormat,
        // while the 1-depth sequence is left null.
        GAUtil gaUtil = new GAUtil();
        GAModuleModel gaModuleModel = new GAModuleModel()
                .setModuleEventTagData(mHomeTabId,
                        dataTuple.dpTmplNo,
                        dataTuple.getModuleType(),
                        dataTuple.dpDesc, // 모듈명
                        dataTuple.adminDpSeq, // 모듈 관리번호
                        null, // 순번
                        null,
                        dataTuple.moduleDpSeq,
                        gaUtil.convertSeqFormat(position)); //배너순번 (2depth)

        gaModuleModel.setGALinkTpNItemInfo(dataTuple.itemTpCd != null ? dataTuple.itemTpCd.getCode() : null, dataTuple.itemCd, itemName)
                .sendModuleEventTag(gaValue, null, "페이지이동", "click", mClickCodeMap.get(key))
                .sendModuleEcommerce(mHomeTabId, dataTuple.itemCd, itemName, channelCode, itemTypeCode);
    }

    /**
     * H1 이미지 셋팅
     * @param dataTuple
     * @param url
     * @param harmGrade
     */
    private void setH1Image(DealItemTuple dataTuple, String url, String harmGrade) {
        String itemType = dataTuple.itemTpCd != null ? dataTuple.itemTpCd.getCode() : null;
        // moreUrl uses the mHometabClickCode field, while the item link uses the tuple's
        // homeTabClickCd. setData sets both from the same data.
        final String moreUrl = CommonUtil.appendRpic(url, mHometabClickCode);

        CommonItemImageInfo commonItemImageInfo = new CommonItemImageInfo();
        // The fixed module type "DM0032C" is used for both main-image variants.
        commonItemImageInfo.setModuleType("DM0032C");
        commonItemImageInfo.setHomeTabClickCd(dataTuple.homeTabClickCd);
        commonItemImageInfo.setHomeTabId(mHomeTabId);
        commonItemImageInfo.setClickCd(dataTuple.clickCd);
        commonItemImageInfo.setHarmGrade(dataTuple.harm_grd);
        commonItemImageInfo.setItemLinkUrl(getProductLink(dataTuple.contLinkUrl, dataTuple.homeTabClickCd));
        commonItemImageInfo.setItemImageUrl(dataTuple.h1ImgFileNm);
        commonItemImageInfo.setProductPreviewInfo(new ItemInfo(dataTuple));

        // H1 images use TYPE02 with the tag flags. Clicks log movePageClickCd through
        // onItemClickProcess.
        mBinding.thumbnailD.setData(commonItemImageInfo, dataTuple.tagFlagInfo, CommonItemImage.Type.TYPE02);
        mBinding.thumbnailD.setImageClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickProcess(dataTuple, moreUrl, "상품", "movePageClickCd");
            }
        });
    }

    /**
     * 550
     * @param dataTuple
     * @param url
     * @param harmGrade
     */
    private void set550Image(DealItemTuple dataTuple, String url, String harmGrade) {
        String itemType = dataTuple.itemTpCd != null ? dataTuple.itemTpCd.getCode() : null;
        final String moreUrl = CommonUtil.appendRpic(url, mHometabClickCode);

        final CommonItemImageInfo commonItemImageInfo = new CommonItemImageInfo();
        commonItemImageInfo.setModuleType("DM0032C");
        commonItemImageInfo.setHomeTabClickCd(dataTuple.homeTabClickCd);
        commonItemImageInfo.setHomeTabId(mHomeTabId);
        commonItemImageInfo.setClickCd(dataTuple.clickCd);
        commonItemImageInfo.setHarmGrade(dataTuple.harm_grd);
        commonItemImageInfo.setItemLinkUrl(getProductLink(dataTuple.contLinkUrl, dataTuple.homeTabClickCd));
        commonItemImageInfo.setItemImageUrl(dataTuple.itemImgUrl);
        commonItemImageInfo.setProductPreviewInfo(new ItemInfo(dataTuple));

        // The 550 image differs from the H1 path only in the image URL and in using TYPE04.
        mBinding.thumbnailD.setData(commonItemImageInfo, dataTuple.tagFlagInfo, CommonItemImage.Type.TYPE04);
        mBinding.thumbnailD.setImageClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickProcess(dataTuple, moreUrl, "상품", "movePageClickCd");
            }
        });
    }

    /**
     * Every outgoing link in this module passes through here, so the home-tab click code is always
     * appended by CommonUtil.appendRpic.
     */
    private String getProductLink(String linkUrl, String homeTabClickCd) {
        return CommonUtil.appendRpic(linkUrl, homeTabClickCd);
    }
}
