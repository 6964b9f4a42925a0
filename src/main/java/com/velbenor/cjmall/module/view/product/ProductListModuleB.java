/*
 * Shows one product entry as an image plus a price and info block. The constructor inflates and
 * attaches the layout, and setData later fills it from one contents tuple. setData also sets the
 * top padding, and for the last entry the bottom padding, from the entry's position in the list.
 * Both click listeners send the same analytics event and ecommerce data. Only the info click also
 * opens the product link in a web view; the image view gets the link through its info object.
 */
package com.velbenor.cjmall.module.view.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.module.model.CommonItemImageInfo;
import com.velbenor.cjmall.module.model.ItemPriceInfo;
import com.velbenor.cjmall.module.model.product.ProductListModelB;
import com.velbenor.cjmall.module.view.BaseModule;
import com.velbenor.cjmall.module.view.CommonItemImage;

import app.databinding.ProductListBBinding;

/**
 *
 * 기능 : Type B 공통 상품
 *
 */


public class ProductListModuleB extends BaseModule  {
    private static final String TAG = "ProductListModuleB";
    private static final int IMAGE_SIZE = 240;
    private static final int MAX_ORDER_COUNT = 999999;
    
    /**
     * Bound once in initView. Every later view update goes through it, so setData relies on the
     * constructor having run.
     */
    private ProductListBBinding mBinding;
    /**
     * The click listeners read this field and the home tab id when a click happens, so they see
     * the values from the latest setData call.
     */
    private String mClickCode;
    private String mHometabClickCode;


    public ProductListModuleB(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // Inflated with no parent, so the root's layout_ attributes are ignored and the view only
        // gets layout parameters when addModule attaches it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.module_product_list_b, null);
        mBinding = DataBindingUtil.bind(view);

        addModule(view);
    }

    /**
     * A null tuple returns at once, so the view keeps whatever it showed before.
     */
    public void setData(final ProductListModelB.ContentsApiTuple contents, String homeTabId) {
        if(contents == null) {
            return;
        }

        mHomeTabId = homeTabId;
        mHometabClickCode = contents.homeTabClickCd;
        mClickCode = contents.clickCd;

        final ProductListModelB.ModuleApiTuple moduleTuple = contents.moduleTuple;

        // The link is built once from contLinkUrl and the home tab click code. The image info and
        // the info click share it.
        final String linkUrl = CommonUtil.appendRpic(contents.contLinkUrl, mHometabClickCode);

        // Falls back to an empty string when there is no item type, so analytics always gets a
        // non-null link type.
        final String linkType = (contents.itemTypeCd != null) ? contents.itemTypeCd.getCode() : "";

        //최상위 일 경우 패딩값 5 설정
        if (contents.isFirst) {
            // Only the top padding, and the bottom padding for the last entry, changes; left and
            // right stay as they are. isFirst is tested first, so an entry that is both first and
            // last gets the 5dp top and keeps its current bottom padding. getDimension returns
            // pixels as a float, and the cast truncates them.
            mBinding.root.setPadding(
                mBinding.root.getPaddingLeft(),
                (int) getResources().getDimension(R.dimen.size_5dp),
                mBinding.root.getPaddingRight(),
                mBinding.root.getPaddingBottom()
            );
        } else if (contents.isLast) {
            //마지막 일경우  패딩값 6 설정
            mBinding.root.setPadding(
                mBinding.root.getPaddingLeft(),
                (int) getResources().getDimension(R.dimen.size_6dp),
                mBinding.root.getPaddingRight(),
                (int) getResources().getDimension(R.dimen.size_14dp)
            );
        } else {
            //나머지 6 설정
            mBinding.root.setPadding(
                mBinding.root.getPaddingLeft(),
                (int) getResources().getDimension(R.dimen.size_6dp),
                mBinding.root.getPaddingRight(),
                mBinding.root.getPaddingBottom()
            );
        }

        // The image view gets everything it needs through this info object, including the module
        // type literal, the click codes and the link.
        CommonItemImageInfo itemImageInfo = new CommonItemImageInfo();
        itemImageInfo.setModuleType("DM0024B");
        itemImageInfo.setHomeTabClickCd(contents.homeTabClickCd);
        itemImageInfo.setHomeTabId(mHomeTabId);
        itemImageInfo.setClickCd(contents.clickCd);
        itemImageInfo.setHarmGrade(contents.harmGrade);
        itemImageInfo.setItemLinkUrl(linkUrl);
        itemImageInfo.setItemImageUrl(contents.itemImgUrl);
        itemImageInfo.setLeftTopTagFlag(contents.leftTopStatTupleList);

        mBinding.itemImage.setData(itemImageInfo, contents.tagFlagInfo, CommonItemImage.Type.TYPE03);
        // The chain first sets the module, tab and item data on the model, then sends the event
        // tag and the ecommerce data.
        mBinding.itemImage.setImageClickListener(view -> {
            new GAModuleModel()
                .setModuleEventTagData(moduleTuple, contents, mHomeTabId, null)
                .setGALinkTpNItemInfo(linkType, contents.contVal, contents.itemName)
                .sendModuleEventTag("\uc0c1\ud488", null, "\ud398\uc774\uc9c0\uc774\ub3d9", "click", mClickCode)
                .sendModuleEcommerce(mHomeTabId, contents.contVal, contents.itemName, contents.itemChnCd, contents.itemTypeCode);
        });

        // The price data comes straight from the same contents tuple.
        ItemPriceInfo priceInfo = new ItemPriceInfo(contents);

        // The brand name is hidden in this layout.
        mBinding.itemInfo.setData(priceInfo, contents.itemTypeCd, contents.tagFlagInfo, null)
                    .showBrandName(false)
                    .setItemInfoClickListener(v -> {
                        // The app path is the home tab path pattern filled with the current home
                        // tab id.
                        String appPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHomeTabId);
                        NavigationUtil.gotoWebViewActivity(getContext(), linkUrl, appPath);
                        new GAModuleModel()
                            .setModuleEventTagData(moduleTuple, contents, mHomeTabId, null)
                            .setGALinkTpNItemInfo(linkType, contents.contVal, contents.itemName)
                            .sendModuleEventTag("\uc0c1\ud488", null, "\ud398\uc774\uc9c0\uc774\ub3d9", "click", mClickCode)
                            .sendModuleEcommerce(mHomeTabId, contents.contVal, contents.itemName, contents.itemChnCd, contents.itemTypeCode);
                    });
    }
}
