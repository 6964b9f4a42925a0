/*
 * Renders one product card of a theme swipe module, with an image area and a price/info area.
 * setData stores the tuple, module and home tab id for the click listeners. It then fills a
 * CommonItemImageInfo tagged with module type DM0008C and a price info built straight from the
 * tuple, passing that info's item name to the info view. Both areas send the same module event and
 * ecommerce tags when clicked; only the info area opens the product web view. Unlike the A row,
 * there is no ratio-based height, and the margins are set on the container layout.
 */
package com.velbenor.cjmall.module.rowview.swipe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.module.model.CommonItemImageInfo;
import com.velbenor.cjmall.module.model.ItemPriceInfo;
import com.velbenor.cjmall.module.model.swipe.SwipeThemeProductModel;
import com.velbenor.cjmall.module.view.CommonItemImage;

import app.databinding.ViewSwipeThemeProductModuleCRowBinding;

/**
 * 테마 보기 모듈 상품형 Row View
 */
public class SwipeThemeProductModuleCRowView extends LinearLayout {
    private static final String TAG = SwipeThemeProductModuleCRowView.class.getSimpleName();

    private static final int IMAGE_SIZE = 396;

    private ViewSwipeThemeProductModuleCRowBinding mBinding;
    private SwipeThemeProductModel.ContentsApiTuple mContents; //아이템클릭에 쓰기 위해..
    private String mHomeTabId; //아이템클릭에 쓰기 위해
    private SwipeThemeProductModel.ModuleApiTuple mModuleApiTuple; //아이템클릭에 쓰기 위해

    public SwipeThemeProductModuleCRowView(Context context) {
        super(context);

        initView();
    }

    private void initView() {

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflates the C-row layout through DataBindingUtil and attaches it under this
        // LinearLayout.
        mBinding = DataBindingUtil.inflate(inflater, AppResources.layout.view_swipe_theme_product_module_c_row, this, true);
    }

    /**
     * 주소값 설정
     */
    private String getProductLink(String url, String hometabClickCode) {
        // Combines the raw URL with the home tab click code; it is called again at click time
        // rather than stored.
        return CommonUtil.appendRpic(url, hometabClickCode);
    }

    /**
     * 데이터 설정
     */
    public void setData(SwipeThemeProductModel.ModuleApiTuple moduleApiTuple, SwipeThemeProductModel.ContentsApiTuple contentsApiTuple, String homeTabId) {
        // A null tuple returns early, leaving the stored fields and the views from the previous
        // call unchanged.
        if (contentsApiTuple == null) {
            return;
        }

        mHomeTabId = homeTabId;
        mModuleApiTuple = moduleApiTuple;
        // These three fields must be set before the listeners below can fire, since the listeners
        // read them at click time.
        mContents = contentsApiTuple;

        // <상품 이미지>
        CommonItemImageInfo imageInfo = new CommonItemImageInfo();
        // Module code carried in the image info; the A variant sets DM0008A here.
        imageInfo.setModuleType("DM0008C");
        imageInfo.setHomeTabClickCd(contentsApiTuple.homeTabClickCd);
        imageInfo.setHomeTabId(homeTabId);
        imageInfo.setClickCd(contentsApiTuple.clickCd);
        imageInfo.setHarmGrade(contentsApiTuple.harmGrade);
        imageInfo.setItemLinkUrl(getProductLink(contentsApiTuple.contLinkUrl, contentsApiTuple.homeTabClickCd));
        imageInfo.setItemImageUrl(contentsApiTuple.itemImgUrl);
        imageInfo.setLeftTopTagFlag(contentsApiTuple.leftTopStatTupleList);

        // No ratio is set on this image info, unlike the A row.
        mBinding.itemImage.setData(imageInfo, contentsApiTuple.tagFlagInfo, CommonItemImage.Type.TYPE03);


        // Field values come from mContents when the click happens, while the click code comes from
        // the captured contentsApiTuple.
        mBinding.itemImage.setImageClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null item type yields "" for the event's link-type slot.
                String itemTypeCode = mContents.itemTypeCd != null ? mContents.itemTypeCd.getCode() : "";
                String contVal = mContents.contVal;
                String itemName = mContents.itemName;
                String itemChnCd = mContents.itemChnCd;
                String itemTypeCd = mContents.contVal;

                // The content value is passed both as the item id argument and as the last
                // ecommerce argument here.
                new GAModuleModel().setModuleEventTagData(mModuleApiTuple, mContents, mHomeTabId, null)
                            .setGALinkTpNItemInfo(itemTypeCode, contVal, itemName)
                            .sendModuleEventTag("\uc0c1\ud488", null, "\ud398\uc774\uc9c0\uc774\ub3d9", "click", contentsApiTuple.clickCd)
                            .sendModuleEcommerce(mHomeTabId, itemTypeCd, itemName, itemChnCd, itemTypeCd);
            }
        });

        // <상품 정보>
        ItemPriceInfo itemPriceInfo = new ItemPriceInfo(contentsApiTuple);
        // The item name from the price info is passed as the info view's name; only the brand name
        // is hidden, so review and order count follow that view's defaults.
        mBinding.itemInfo.setData(itemPriceInfo, contentsApiTuple.itemTypeCd, contentsApiTuple.tagFlagInfo, itemPriceInfo.getItemName())
                                .showBrandName(false)
                                .setItemInfoClickListener(view -> {
                                    // The web view receives the combined link and the home tab
                                    // path, but no ItemInfo, unlike the A row.
                                    NavigationUtil.gotoWebViewActivity(getContext(), getProductLink(contentsApiTuple.contLinkUrl, contentsApiTuple.homeTabClickCd), String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHomeTabId));

                                    String itemTypeCode = mContents.itemTypeCd != null ? mContents.itemTypeCd.getCode() : "";
                                    String contVal = mContents.contVal;
                                    String itemName = mContents.itemName;
                                    String itemChnCd = mContents.itemChnCd;

                                    String itemTypeCd = mContents.contVal;
                                    // The tags are sent in the same order as the image-area click:
                                    // event tag first, then ecommerce.
                                    new GAModuleModel().setModuleEventTagData(mModuleApiTuple, mContents, mHomeTabId, null)
                                                .setGALinkTpNItemInfo(itemTypeCode, contVal, itemName)
                                                .sendModuleEventTag("\uc0c1\ud488", null, "\ud398\uc774\uc9c0\uc774\ub3d9", "click", contentsApiTuple.clickCd)
                                                .sendModuleEcommerce(mHomeTabId, itemTypeCd, itemName, itemChnCd, itemTypeCd);
                                });
    }

    /**
     * large=true면 size_18dp, large=false면 size_6dp 왼쪽 마진으로 셋팅
     *
     * @param large true면 large 마진 적용
     */
    public void setLeftMargin(boolean large) {
        // The container's params must be LinearLayout.LayoutParams or the cast throws; the margin
        // is written into that existing object, and the float dimension is truncated to int.
        LinearLayout.LayoutParams paramsImage = (LinearLayout.LayoutParams)mBinding.container.getLayoutParams();
        if (large) {
            paramsImage.leftMargin = (int)getContext().getResources().getDimension(AppResources.dimen.size_18dp);
        } else {
            paramsImage.leftMargin = (int)getContext().getResources().getDimension(AppResources.dimen.size_6dp);
        }
    }

    /**
     * large=true면 size_18dp, large=false면 size_6dp 오른쪽 마진으로 셋팅
     */
    public void setRightMargin(boolean large) {
        // Mirrors setLeftMargin for the right side, with the same cast requirement on the
        // container's params.
        LinearLayout.LayoutParams paramsImage = (LinearLayout.LayoutParams)mBinding.container.getLayoutParams();
        if (large) {
            paramsImage.rightMargin = (int)getContext().getResources().getDimension(AppResources.dimen.size_18dp);
        } else {
            paramsImage.rightMargin = (int)getContext().getResources().getDimension(AppResources.dimen.size_6dp);
        }
    }
}
