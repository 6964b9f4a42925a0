/*
 * Renders one product card of a banner-plus-product module. setData stores the module and content
 * tuples, builds the product link, and fills an image view and a price and info view. It wires
 * both views to send the same analytics events on click; the info view also opens the link in a
 * web view. Fields set in setData are read when a click happens, not when the listener is created.
 * setLeftMargin and setRightMargin widen the container's outer margin for the first and last card
 * in a row.
 */
package com.velbenor.cjmall.module.rowview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.module.model.CommonItemImageInfo;
import com.velbenor.cjmall.module.model.CommonItemTypeCd;
import com.velbenor.cjmall.module.model.ExhibitionBannerProductModel;
import com.velbenor.cjmall.module.model.ItemInfo;
import com.velbenor.cjmall.module.model.ItemPriceInfo;
import com.velbenor.cjmall.module.view.CommonItemImage;

import app.databinding.ViewExhibitionBannerProductRowBinding;

/**
 * ExhibitionBannerProductModuleRowView
 * 기획전 배너 + 상품 모듈
 */
public class ExhibitionBannerProductModuleRowView extends LinearLayout {
    private static final String TAG = ExhibitionBannerProductModuleRowView.class.getSimpleName();

    private static final int IMAGE_SIZE = 550;

    private ViewExhibitionBannerProductRowBinding mBinding;
    private ExhibitionBannerProductModel.ContentsDetailApiTuple mContents; // 상품 정보
    private ExhibitionBannerProductModel.ModuleApiTuple mModuleTuple; // 모듈 정보

    /**
     * Built in setData from the content link and the home tab click code; the image view and the
     * info-view click listener both use it.
     */
    private String mLinkUrl;

    private String mHomeTabId;

    /**
     * Once set, it stays: a later setData with a null model keeps the earlier one.
     */
    private GAModuleModel mParentGAModuleModel;

    /**
     * ExhibitionBannerProductModuleRowView 생성자
     *
     * @param context
     */
    public ExhibitionBannerProductModuleRowView(Context context) {
        super(context);
        initView();
    }

    /**
     * CommonUtil.appendRpic으로 상품 링크 url 생성
     * @param linkUrl
     * @param url
     * @return
     */
    private String getProductLink(String linkUrl, String url) {
        // setData passes the content's homeTabClickCd as url.
        return CommonUtil.appendRpic(linkUrl, url);
    }

    /**
     * initialize view
     */
    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        mBinding = DataBindingUtil.inflate(
                inflater, AppResources.layout.view_exhibition_banner_product_row, this, true);
        // Binding the view itself lets layout expressions call back into it.
        mBinding.setRowView(this);
    }


    /**
     * set data
     *
     * @param moduleTuple
     * @param contents
     * @param hometabId
     * @param parentGAModuleModel
     */
    public void setData(
            ExhibitionBannerProductModel.ModuleApiTuple moduleTuple,
            final ExhibitionBannerProductModel.ContentsDetailApiTuple contents,
            String hometabId,
            GAModuleModel parentGAModuleModel) {
        // contents must not be null; its fields are read directly below.
        mBinding.setContentsDetail(contents);
        this.mModuleTuple = moduleTuple;
        this.mContents = contents;
        this.mHomeTabId = hometabId;
        this.mLinkUrl = getProductLink(contents.contLinkUrl, contents.homeTabClickCd);

        if (parentGAModuleModel != null) {
            mParentGAModuleModel = parentGAModuleModel;
        }

        // One ItemInfo serves the image preview, the price info and the web view navigation.
        final ItemInfo itemInfo = new ItemInfo(contents);

        CommonItemImageInfo itemImageInfo = new CommonItemImageInfo();
        itemImageInfo.setModuleType("DM0010A");
        itemImageInfo.setHomeTabClickCd(contents.homeTabClickCd);
        itemImageInfo.setHomeTabId(mHomeTabId);
        itemImageInfo.setClickCd(contents.clickCd);
        itemImageInfo.setHarmGrade(contents.harmGrade);
        itemImageInfo.setItemLinkUrl(mLinkUrl);
        itemImageInfo.setItemImageUrl(contents.itemImgUrl);
        itemImageInfo.setProductPreviewInfo(itemInfo);

        // TYPE03 selects the image style; tag flags come from the same contents.
        mBinding.itemImage.setData(itemImageInfo, contents.tagFlagInfo, CommonItemImage.Type.TYPE03);
        mBinding.itemImage.setImageClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null item type gives an empty type code rather than failing.
                String typeCode = contents.itemTpCd != null ? contents.itemTpCd.getCode() : "";

                String itemCode = contents.itemCd;
                String itemName = contents.itemName;
                String itemChChnCd = contents.itemChnCd;
                String itemTpCode = contents.itemTypeCode;

                GAModuleModel gaModuleModel = new GAModuleModel();

                // With a parent model, that instance itself is used rather than a new one, and its
                // depth-7 name is sent as the first event field. Without one, a fresh model is
                // filled from the module tuple, the home tab id and the display sequence, with
                // null in that first position.
                if (mParentGAModuleModel != null) {
                    gaModuleModel = mParentGAModuleModel;

                    // 이벤트 로그 전송
                    gaModuleModel.setGALinkTpNItemInfo(typeCode, itemCode, itemName)
                            .sendModuleEventTag(gaModuleModel.getMDepthName7(), "\uc0c1\ud488", "\ud398\uc774\uc9c0\uc774\ub3d9", "click", contents.clickCd);

                } else {
                    gaModuleModel.setModuleEventTagData(moduleTuple, mHomeTabId, contents.contDpSeq, null, null)
                            .setGALinkTpNItemInfo(typeCode, itemCode, itemName)
                            .sendModuleEventTag("\uc0c1\ud488", null, "\ud398\uc774\uc9c0\uc774\ub3d9", "click", contents.clickCd);
                }

                // The ecommerce event goes out in both branches, after the event tag.
                gaModuleModel.sendModuleEcommerce(mHomeTabId, itemCode, itemName, itemChChnCd, itemTpCode);
            }
        });


        ItemPriceInfo priceInfo = itemInfo.getItemPriceInfo();
        // The chained calls hide brand name, comment and order count, so only price and tag data
        // show.
        mBinding.itemInfoView.setData(priceInfo, contents.itemTpCd, contents.tagFlagInfo, null)
                .showBrandName(false)
                .showComment(false)
                .showOrderCount(false)
                .setItemInfoClickListener(v -> {
                    // Navigation runs before the analytics calls, with the app path built from the
                    // home tab id.
                    NavigationUtil.gotoWebViewActivity(getContext(), mLinkUrl, String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHomeTabId), itemInfo);

                    String typeCode = contents.itemTpCd != null ? contents.itemTpCd.getCode() : "";

                    String itemCode = contents.itemCd;
                    String itemName = contents.itemName;
                    String itemChChnCd = contents.itemChnCd;
                    String itemTpCode = contents.itemTypeCode;


                    GAModuleModel gaModuleModel = new GAModuleModel();

                    // Same two-branch analytics as the image listener, so both click targets
                    // report identically.
                    if (mParentGAModuleModel != null) {
                        gaModuleModel = mParentGAModuleModel;

                        // 이벤트 로그 전송
                        gaModuleModel.setGALinkTpNItemInfo(typeCode, itemCode, itemName)
                                .sendModuleEventTag(gaModuleModel.getMDepthName7(), "\uc0c1\ud488", "\ud398\uc774\uc9c0\uc774\ub3d9", "click", contents.clickCd);

                    } else {
                        gaModuleModel.setModuleEventTagData(moduleTuple, mHomeTabId, contents.contDpSeq, null, null)
                                .setGALinkTpNItemInfo(typeCode, itemCode, itemName)
                                .sendModuleEventTag("\uc0c1\ud488", null, "\ud398\uc774\uc9c0\uc774\ub3d9", "click", contents.clickCd);
                    }

                    gaModuleModel.sendModuleEcommerce(mHomeTabId, itemCode, itemName, itemChChnCd, itemTpCode);
                });

        // With the debug option on, the module type code fills the title. This happens only if the
        // title is empty and the code is not.
        if (DebugUtil.getUseModuleCd(getContext())) {
            String moduleTypeCd = moduleTuple.dpModuleTpCd;
            if (CommonUtil.isTextViewEmpty(mBinding.titleText) && !TextUtils.isEmpty(moduleTypeCd)) {
                mBinding.titleText.setText(moduleTypeCd);
                mBinding.titleText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 모듈 좌측 여백 설정
     */
    public void setLeftMargin(boolean isFirst) {
        // The cast needs container to sit in a FrameLayout. The first card gets an 18dp left
        // margin and every other card 6dp.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mBinding.container.getLayoutParams();
        if (isFirst) {
            params.leftMargin = (int) getContext().getResources().getDimension(AppResources.dimen.size_18dp);
        } else {
            params.leftMargin = (int) getContext().getResources().getDimension(AppResources.dimen.size_6dp);
        }
    }

    /**
     * 모듈 우측 여백 설정
     */
    public void setRightMargin(boolean isLast) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mBinding.container.getLayoutParams();
        // The last card gets an 18dp right margin and every other card 6dp; together with the left
        // margins, this gives 12dp between cards and 18dp at both row edges.
        if (isLast) {
            params.rightMargin = (int) getContext().getResources().getDimension(AppResources.dimen.size_18dp);
        } else {
            params.rightMargin = (int) getContext().getResources().getDimension(AppResources.dimen.size_6dp);
        }
    }
}
