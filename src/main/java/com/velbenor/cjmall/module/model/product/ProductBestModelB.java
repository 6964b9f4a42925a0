/*
 * Maps a bestseller module parsed by Gson into a module tuple plus a list of category contents,
 * each holding a category list and its ranked items. The outer model takes its type from the
 * module tuple. Each contents tuple reports the fixed code DM0029B_CATEGORY and each item reports
 * DM0029B_ITEM, so they can be listed as modules of their own. Every id lookup goes through that
 * object's own moduleApiTuple field and returns null when that tuple is absent.
 */
package com.velbenor.cjmall.module.model.product;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.domain.module.ModuleModel;
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel;
import com.velbenor.cjmall.module.model.TagFlagModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 베스트셀러상품
 */
public class ProductBestModelB implements ModuleModel {

    @SerializedName("cateModuleApiTuple")
    public ModuleApiTuple moduleApiTuple;

    @SerializedName("cateContApiTupleList")
    public ArrayList<ContentsApiTuple> contApiTupleList;

    @Override
    public String getModuleType() {
        // The type is null too when the module tuple is missing.
        if (moduleApiTuple == null) {
            return null;
        }

        return moduleApiTuple.dpModuleTpCd;
    }

    @Nullable
    @Override
    public String getDpModuleId() {
        if (moduleApiTuple == null) {
            return null;
        }

        return moduleApiTuple.dpCateModuleId;
    }

    public static class ModuleApiTuple extends BaseModuleApiTupleModel {

        public String dpModuleCd;

        public String tcmdClickCd;
    }

    /**
     * 전시카테고리 - 콘텐츠 API 매핑
     */
    public static class ContentsApiTuple implements ModuleModel {

        @Override
        public String getModuleType() {
            return "DM0029B_CATEGORY";
        }

        @Nullable
        @Override
        public String getDpModuleId() {
            // Reads this contents tuple's own moduleApiTuple, not the outer model's, so the id is
            // null unless the JSON nests a module tuple inside each contents entry.
            if (moduleApiTuple == null) {
                return null;
            }

            return moduleApiTuple.dpCateModuleId;
        }

        /**
         * Parsed as an int here, so the JSON value must be numeric.
         */
        public int dpCateContId;

        /**
         * Filled from the API key tbimgClickCd.
         */
        @SerializedName("tbimgClickCd")
        public String clickCd;

        public String homeTabClickCd;

        public String tcmdClickCd;

        public ModuleApiTuple moduleApiTuple;

        public ArrayList<LLContentsApiTuple> llCateContApiTupleList;

        //Top 100 아이템 리스트
        public ArrayList<CateTop100ItemTuple> cateTop100ItemTupleList;
    }

    public static class LContentsApiTuple {

        /**
         * The id and the name come from the keys lcateCateId and lcateCateNm.
         */
        @SerializedName("lcateCateId")
        public String lCateId;

        @SerializedName("lcateCateNm")
        public String lCateNm;
    }

    public static class LLContentsApiTuple {

        public String homeTabClickCd;

        public int dpCateContId;

        @SerializedName("llCateCateId")
        public String llCateId;

        @SerializedName("llCateCateNm")
        public String llCateNm;

        /**
         * Gson matches keys exactly, so the icon URL is read only from llCateCateIConUrl with that
         * capitalization.
         */
        @SerializedName("llCateCateIConUrl")
        public String llCateIconUrl;

        public String tcmdClickCd;


        /**
         * The four display flags start false and stay false unless the JSON has keys of the same
         * names or code sets them.
         */
        public boolean isShowLeftDivider = false;

        public boolean isShowTopDivider = false;

        public boolean isEmptyCategory = false;

        //클릭된 카테고리 표시를 위한 flag
        public boolean isSelectedCategory = false;
    }

    //BEST셀러 100 모듈 각 아이템.

    public static class CateTop100ItemTuple implements ModuleModel {

        @Override
        public String getModuleType() {
            return "DM0029B_ITEM";
        }

        @Nullable
        @Override
        public String getDpModuleId() {
            // As in the contents tuple, this reads the item's own moduleApiTuple.
            if (moduleApiTuple == null) {
                return null;
            }

            return moduleApiTuple.dpCateModuleId;
        }

        public String getItemName() {
            // The name comes from the price info, not from the itemNm field, so the two can
            // differ.
            return itemPriceInfo.itemName;
        }

        /**
         * The type code is read from the key itemTpCd, and the price info below from
         * rmItempriceInfo.
         */
        @SerializedName("itemTpCd")
        public ItemTypeCd itemTypeCd;

        @SerializedName("rmItempriceInfo")
        public ItemPriceInfo itemPriceInfo;

        public ModuleApiTuple moduleApiTuple;

        public String tcmdClickCd;

        public String homeTabClickCd;

        public String bannerClickCd;

        public String itemImgUrl;

        /**
         * Ranking is an int, so a missing key leaves it 0.
         */
        public int ranking;

        public String itemNm;

        public String contLinkUrl;

        public String repBrandCd;

        public String repBrandNm;

        public String repBrandLinkUrl;

        public String brandClickCd;

        public String storeId;

        public String storeNm;

        public String storeLinkUrl;

        public String storeClickCd;

        public ArrayList<LLContentsApiTuple> llCategoryList;

        public boolean isEmptyModule = false;

        /**
         * Manual entries carry a flag and a separate tuple with their own content id, order, image
         * and link.
         */
        public boolean isManualContTuple;

        public ManualContTuple manualContTuple;
    }

    public class ItemTypeCd {
        public String enumValue;
        public String parentCode;
        public String code;
    }

    public class ItemPriceInfo {
        public String salePrice;

        public String marketPrice;

        public String itemCode;

        public String itemTypeCode;

        public String channelCode;

        public String cjOnePointPrice;

        public String customerPrice;

        public String hpSalePrice;

        public String mileagePrice;

        public String contact2ndTxtDispYn;

        public boolean isFastDelivery;

        public String repBrandName;

        public String itemName;

        public String etvAddMileage;

        public boolean onlyUnitYn;

        public boolean isFreeDelivery;

        public boolean isCounselItem;

        public String launchPrice;
        public TagFlagModel.LumpsumPromotion lumpsumPromotion;

        public boolean isRentalItem;

        public TagFlagModel.Coupon coupon;

        public TagFlagModel.SpCoupon spCoupon;

        public String oriWebDisplayItemName;

        public String displayItemName;
    }

    public class ManualContTuple {

        /**
         * The content id and order are Strings here, while dpCateContId is an int in the contents
         * tuple.
         */
        public String dpCateContId;

        public String dpSeq;

        public String contVal;

        public String itemImgUrl;

        public String contLinkUrl;
    }
}
