/*
 * Renders one product card of a theme swipe module, made of an image area and a price/info area
 * bound to the same content tuple. setData binds the tuple to the layout and builds an ItemInfo
 * and a CommonItemImageInfo tagged with module type DM0008A. It picks a 1:1 or 5:6 image ratio
 * with a matching card height, then installs click listeners on both areas. Both listeners send
 * the same module event and ecommerce tags from the stored fields, but only the info-area listener
 * opens the product web view, passing the ItemInfo along. setLeftMargin and setRightMargin adjust
 * the card's horizontal margins for its place in the row.
 */
package com.velbenor.cjmall.module.rowview.swipe;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.module.model.CommonItemImageInfo;
import com.velbenor.cjmall.module.model.ItemInfo;
import com.velbenor.cjmall.module.model.ItemPriceInfo;
import com.velbenor.cjmall.module.model.swipe.SwipeThemeProductModel;
import com.velbenor.cjmall.module.view.CommonItemImage;

import app.databinding.SwipeThemeProductModuleARowBinding;

/**
 * 테마 보기 모듈 상품형 Row View
 */
public class SwipeThemeProductModuleARowView extends LinearLayout {
    private static final int IMAGE_SIZE = 396;

    private static final String TAG = SwipeThemeProductModuleCRowView.class.getSimpleName();

    private SwipeThemeProductModuleARowBinding mBinding;
    private SwipeThemeProductModel.ContentsApiTuple mContents; //아이템클릭에 쓰기 위해..
    private String mHomeTabId; //아이템클릭에 쓰기 위해
    private SwipeThemeProductModel.ModuleApiTuple mModuleApiTuple; //아이템클릭에 쓰기 위해

    public SwipeThemeProductModuleARowView(Context context) {
        super(context);

        initView();
    }

    private void initView() {

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflates through DataBindingUtil and attaches the layout to this LinearLayout; setData
        // later pushes the tuple into the binding's variable.
        mBinding = DataBindingUtil.inflate(inflater, AppResources.layout.view_swipe_theme_product_module_a_row, this, true);
    }

    /**
     * 주소값 설정
     */
    private String getProductLink(String url, String hometabClickCode) {
        // The link is rebuilt from the raw URL and home tab click code on every call instead of
        // being cached, so the image info and the info-area click both get the same combined form.
        return CommonUtil.appendRpic(url, hometabClickCode);
    }

    /**
     * 데이터 설정
     */
    public void setData(SwipeThemeProductModel.ModuleApiTuple moduleApiTuple, SwipeThemeProductModel.ContentsApiTuple contentsApiTuple, String homeTabId) {
        // A null tuple returns before anything is bound, so the card keeps whatever the previous
        // call displayed.
        if (contentsApiTuple == null) {
            return;
        }

        // The tuple is handed to the layout's data-binding variable before the views below are
        // configured by hand.
        mBinding.setContentsApiTuple(contentsApiTuple);

        mHomeTabId = homeTabId;
        mModuleApiTuple = moduleApiTuple;
        mContents = contentsApiTuple;

        // One ItemInfo is built here and shared: the image area gets it as preview info, and the
        // info-area click passes it to the web view.
        ItemInfo itemInfo = new ItemInfo(contentsApiTuple);

        // <상품 이미지>
        CommonItemImageInfo imageInfo = new CommonItemImageInfo();
        // Module code carried in the image info; the C variant of this row sets DM0008C instead.
        imageInfo.setModuleType("DM0008A");
        imageInfo.setHomeTabClickCd(contentsApiTuple.homeTabClickCd);
        imageInfo.setHomeTabId(homeTabId);
        imageInfo.setClickCd(contentsApiTuple.clickCd);
        imageInfo.setHarmGrade(contentsApiTuple.harmGrade);
        imageInfo.setItemLinkUrl(getProductLink(contentsApiTuple.contLinkUrl, contentsApiTuple.homeTabClickCd));
        imageInfo.setItemImageUrl(contentsApiTuple.itemImgUrl);
        imageInfo.setLeftTopTagFlag(contentsApiTuple.leftTopStatTupleList);
        imageInfo.setProductPreviewInfo(itemInfo);

        String itemImgType = contentsApiTuple.itemImgTpCd;
        // The ratio depends only on the image type code. For example, null or "S" gives "1:1",
        // while "L" gives "5:6".
        if (itemImgType != null && !TextUtils.equals(itemImgType, "S")) {
            imageInfo.setRatio("5:6");
        } else {
            imageInfo.setRatio("1:1");
        }

        // The ratio is always one of the two strings set just above, so exactly one branch runs:
        // 247dp of height for 1:1 and 270dp for 5:6.
        if (imageInfo.getRatio().equals("1:1")) {
            ViewGroup.LayoutParams lp = mBinding.itemLayout.getLayoutParams();
            lp.height = ConvertUtil.dpToPixel(getContext(), 247);
            mBinding.itemLayout.setLayoutParams(lp);
        } else if (imageInfo.getRatio().equals("5:6")) {
            ViewGroup.LayoutParams lp = mBinding.itemLayout.getLayoutParams();
            lp.height = ConvertUtil.dpToPixel(getContext(), 270);
            mBinding.itemLayout.setLayoutParams(lp);
        }

        // The image info must be fully filled in, ratio included, before it is passed here.
        mBinding.itemImage.setData(imageInfo, contentsApiTuple.tagFlagInfo, CommonItemImage.Type.TYPE03);

        // <상품 상세 정보>
        ItemPriceInfo itemPriceInfo = itemInfo.getItemPriceInfo();

        // The listener reads mContents and mHomeTabId when clicked, but the click code comes from
        // the contentsApiTuple captured by this setData call.
        mBinding.itemImage.setImageClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing item type becomes "" for the link-type slot of the event.
                String itemTypeCode = mContents.itemTypeCd != null ? mContents.itemTypeCd.getCode() : "";
                String contVal = mContents.contVal;
                String itemName = mContents.itemName;
                String itemChnCd = mContents.itemChnCd;
                String itemTypeCd = mContents.contVal;
                String itemTypeCdCode = mContents.itemTypeCode;

                GAModuleModel gaModuleModel = new GAModuleModel();
                // The event tag is sent first and the ecommerce data second, on the same model
                // chain.
                gaModuleModel.setModuleEventTagData(mModuleApiTuple, mContents, mHomeTabId, null)
                            .setGALinkTpNItemInfo(itemTypeCode, contVal, itemName)
                            .sendModuleEventTag("\uc0c1\ud488", null, "\ud398\uc774\uc9c0\uc774\ub3d9", "click", contentsApiTuple.clickCd)
                            .sendModuleEcommerce(mHomeTabId, itemTypeCd, itemName, itemChnCd, itemTypeCdCode);
            }
        });

        // The info area gets the price info with no separate item name. Brand name, one-line
        // review and order count are all hidden for this card.
        mBinding.itemInfo.setData(itemPriceInfo, contentsApiTuple.itemTypeCd, contentsApiTuple.tagFlagInfo, null)
                                            .showBrandName(false)
                                            .showComment(false) // 한줄평 출력 안함
                                            .showOrderCount(false) // 상품 주문 수 출력 안함
                                            .setItemInfoClickListener(view -> {
                                                // Navigation recomputes the combined link and also
                                                // passes the shared ItemInfo to the web view.
                                                NavigationUtil.gotoWebViewActivity(getContext(), getProductLink(contentsApiTuple.contLinkUrl, contentsApiTuple.homeTabClickCd), String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHomeTabId), itemInfo);

                                                String itemTypeCode = mContents.itemTypeCd != null ? mContents.itemTypeCd.getCode() : "";
                                                String contVal = mContents.contVal;
                                                String itemName = mContents.itemName;
                                                String itemChnCd = mContents.itemChnCd;

                                                String itemTypeCd = mContents.contVal;
                                                GAModuleModel gaModuleModel = new GAModuleModel();
                                                gaModuleModel.setModuleEventTagData(mModuleApiTuple, mContents, mHomeTabId, null)
                                                             .setGALinkTpNItemInfo(itemTypeCode, contVal, itemName)
                                                             .sendModuleEventTag("\uc0c1\ud488", null, "\ud398\uc774\uc9c0\uc774\ub3d9", "click", contentsApiTuple.clickCd)
                                                             .sendModuleEcommerce(mHomeTabId, itemTypeCd, itemName, itemChnCd, mContents.itemTypeCode);
                                            });

    }

    /**
     * large=true면 size_18dp, large=false면 size_6dp 왼쪽 마진으로 셋팅
     */
    public void setLeftMargin(boolean large) {
        // The cast requires the card layout's params to be LinearLayout.LayoutParams and throws
        // otherwise. The margin is written into that existing params object.
        LinearLayout.LayoutParams paramsImage = (LinearLayout.LayoutParams)mBinding.itemLayout.getLayoutParams();
        if (large) {
            // getDimension returns a pixel float, which the int cast truncates toward zero.
            paramsImage.leftMargin = (int)getContext().getResources().getDimension(AppResources.dimen.size_18dp);
        } else {
            paramsImage.leftMargin = (int)getContext().getResources().getDimension(AppResources.dimen.size_6dp);
        }
    }

    /**
     * large=true면 size_18dp, large=false면 size_6dp 오른쪽 마진으로 셋팅
     */
    public void setRightMargin(boolean large) {
        // Same cast precondition and truncation as setLeftMargin, applied to the right margin.
        LinearLayout.LayoutParams paramsImage = (LinearLayout.LayoutParams)mBinding.itemLayout.getLayoutParams();
        if (large) {
            paramsImage.rightMargin = (int)getContext().getResources().getDimension(AppResources.dimen.size_18dp);
        } else {
            paramsImage.rightMargin = (int)getContext().getResources().getDimension(AppResources.dimen.size_6dp);
        }
    }
}
