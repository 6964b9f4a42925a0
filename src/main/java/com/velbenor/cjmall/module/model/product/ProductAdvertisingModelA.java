/*
 * Models the DM0035A shopping-live module on three levels: the module header, a list of category
 * tabs (CateContApiTuple), and per-tab item lists (SubContentsApiTuple) read from
 * subCateContApiTupleList. The outer model reports the fixed type DM0035A_TAB and each item
 * reports DM0035A, so the tab row can be told apart from the items inside it. Both take their
 * module ID from a header's dpCateModuleId and return null when that header is missing. The nested
 * promotion and coupon classes are plain value holders that keep every amount and rate as a
 * String.
 */
package com.velbenor.cjmall.module.model.product;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.domain.module.ModuleModel;
import com.velbenor.cjmall.module.ScrollTabData;
import com.velbenor.cjmall.module.model.BaseContApiTupleModel;
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel;
import com.velbenor.cjmall.module.model.BaseModuleModel;
import com.velbenor.cjmall.module.model.ItemPriceInfo;
import com.velbenor.cjmall.module.model.TagFlagInfo;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * DM0035A : 쇼핑라이브 모듈
 * 1단 구조 -> 탭 -> swipeViewpage
 */
public class ProductAdvertisingModelA extends BaseModuleModel<ProductAdvertisingModelA.ModuleApiTuple, ProductAdvertisingModelA.CateContApiTuple>
                                      implements ModuleModel {

    /**
     * This field is declared here under its JSON key, next to the type parameters passed to
     * BaseModuleModel.
     */
    @SerializedName("cateModuleApiTuple")
    public ModuleApiTuple moduleApiTuple;

    @SerializedName("cateContApiTupleList")
    public ArrayList<CateContApiTuple> cateContApiTupleList;

    @Nullable
    @Override
    public String getDpModuleId() {
        if (moduleApiTuple == null) {
            return null;
        }

        return moduleApiTuple.dpCateModuleId;
    }

    @Override
    public String getModuleType() {
        // The type is a constant instead of being read from the header, so it does not depend on
        // moduleApiTuple having been parsed.
        return "DM0035A_TAB";
    }

    public static class ModuleApiTuple extends BaseModuleApiTupleModel {

        public String tcmdClickCd;
        public String dpModuleCd;
    }

    public static class CateContApiTuple extends BaseContApiTupleModel {

        /**
         * groupId, dpCateId and dpCateNm use the same names as the fields on SubContentsApiTuple.
         */
        public int groupId;
        public String dpCateId;
        public String dpCateNm;

        /**
         * Read from the key subCateContApiTupleList, and null when that key is absent, so a tab
         * can arrive with no item list at all.
         */
        @SerializedName("subCateContApiTupleList")
        public ArrayList<SubContentsApiTuple> subContentsApiTuple;

        /**
         * Starts false and changes during parsing only if the JSON carries an isSelectedCategory
         * key.
         */
        public boolean isSelectedCategory = false;
    }

    /**
     * Unlike CateContApiTuple, each item implements ModuleModel, so items answer module ID and
     * type queries and tabs do not.
     */
    public static class SubContentsApiTuple implements ModuleModel {


        public int groupId;
        public int cntrcDocId;
        public String adItemCd;
        public String adArea;

        public String repImgUrl;
        public String itemLinkUrl;

        public String dpCateId;

        public String homeTabClickCd;
        public String tcmdClickCd;

        public String itemName;

        // 가격 정보
        @SerializedName("rmItempriceInfo")
        public ItemPriceInfo rmItempriceInfo;

        // 태그 정보
        public TagFlagInfo tagFlagInfo;

        public String expl;

        public String accumulateOrderQty; // 누적 구매수

        public String dpSeq;

        public String dpCateNm;

        public String cateNm;

        /**
         * tabIndex, innerIndex and isLastItem describe where the item sits, and the constructor
         * sets innerIndex to 0.
         */
        public int tabIndex;

        public int innerIndex;

        public boolean isLastItem;

        public String moCdYn;

        /**
         * Starts false for every instance, including those Gson builds through the no-argument
         * constructor.
         */
        public boolean isEmptyModule = false;

        public ArrayList<ScrollTabData> scrollTabDatas;

        public ModuleApiTuple moduleApiTuple;

        /**
         * Gson calls this no-argument constructor when it creates an item, so innerIndex is 0
         * before any JSON value is applied.
         */
        public SubContentsApiTuple(){
            this.innerIndex = 0;
        }

        @Nullable
        @Override
        public String getDpModuleId() {
            // Uses the item's own moduleApiTuple, so an item parsed without that key returns a
            // null ID.
            if (moduleApiTuple == null) {
                return null;
            }

            return moduleApiTuple.dpCateModuleId;
        }

        @Override
        public String getModuleType() {
            // This value differs from the outer model's DM0035A_TAB, which is what separates an
            // item from its tab container.
            return "DM0035A";
        }
    }


    /**
     * ArsPromotion, CjOnePointPromotion, MileagePromotion and DiscountPricePromotion share the
     * same nine String fields. Prices and rates arrive as text, so any arithmetic on them needs
     * parsing first.
     */
    public static class ArsPromotion {
        public String promotionNo;
        public String promotionSeq;
        public String offerSeq;

        public String offerCls;
        public String gift;
        public String offerValue;
        public String offerType;
        public String offerRate;
        public String discountPrice;
    }

    public static class CjOnePointPromotion {
        public String promotionNo;
        public String promotionSeq;
        public String offerSeq;

        public String offerCls;
        public String gift;
        public String offerValue;
        public String offerType;
        public String offerRate;
        public String discountPrice;
    }

    public static class MileagePromotion {
        public String promotionNo;
        public String promotionSeq;
        public String offerSeq;

        public String offerCls;
        public String gift;
        public String offerValue;
        public String offerType;
        public String offerRate;
        public String discountPrice;
    }

    /**
     * Same shape as the other promotions, except that lumpDiscountAmount takes the place of
     * discountPrice.
     */
    public static class LumpsumPromotion {
        public String promotionNo;
        public String promotionSeq;
        public String offerSeq;

        public String offerCls;
        public String gift;
        public String offerValue;
        public String offerType;
        public String offerRate;
        public String lumpDiscountAmount;
    }

    public static class DiscountPricePromotion {
        public String promotionNo;
        public String promotionSeq;
        public String offerSeq;

        public String offerCls;
        public String gift;
        public String offerValue;
        public String offerType;
        public String offerRate;
        public String discountPrice;
    }

    /**
     * Coupon and SpCoupon have identical fields, all of them Strings.
     */
    public static class Coupon {
        public String offerCode;
        public String amount;
        public String channelCode;
        public String rate;
        public String dcCls;
        public String discountPrice;
    }

    public static class SpCoupon {
        public String offerCode;
        public String amount;
        public String channelCode;
        public String rate;
        public String dcCls;
        public String discountPrice;
    }
}
