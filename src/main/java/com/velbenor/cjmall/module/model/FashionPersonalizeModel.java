/*
 * Gson response model for personalized fashion recommendations. result holds a segment number and
 * customer name plus recommendation groups. Each group has a category name and an item list with
 * prices, delivery and counsel flags, brand, coupons and filter attributes.
 */
package com.velbenor.cjmall.module.model;

import com.velbenor.common.model.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 패션 퍼스널라이즈 모델
 */
public class FashionPersonalizeModel extends BaseModel {

    public Result result;

    /**
     * Non-static inner classes are used for every nested type here, so each instance belongs to an
     * enclosing instance in Java terms.
     */
    public class Result {
        public String segNo;
        public String custNm;

        @SerializedName("recomItems")
        public ArrayList<RecomItems> recomItems;

    }

    public class RecomItems {
        public String contDpSeq;
        public String recCtgNm;

        @SerializedName("itemList")
        public ArrayList<ItemList> itemList;

    }

    public class ItemList {

        public String channelCode;
        public String itemCode;
        public String itemName;
        public String itemLinkUrl;
        public String itemImgUrl;
        /**
         * Unlike the price fields, which are strings, the discount rate arrives as an int.
         */
        public int discountRate;
        public String marketPrice;    // 정상가
        public String salePrice;
        public String hpSalePrice;
        public String customerPrice;
        public String mileagePrice;
        public String harmCrade;
        public String etvAddMileage;
        public String cjOnePointException;
        public String cjOnePointPrice;
        public String existVideoFile;
        public String itemTypeCode;
        public String recCtgNm;

        public String saleCls;
        public String employeeDiscountPrice;

        /**
         * These flags are strings, while isCounselItem and onlyUnitYn are real booleans.
         */
        public String isRentalItem;         // 렌탈 상품 구분
        public String isFastDelivery;       // 무조건빠른배송 상품 구분
        public String isFreeDelivery;       // 무료배송 상품 구분
        public String contact2ndTxtDispYn;  // 고객상담품 구분
        public boolean isCounselItem;       // 고객상담품

        public String repBrandName;         // 브랜드명
        public String repBrandLinkUrl;      // 브랜드 링크

        /**
         * Card and SP card discounts share the Coupon type, so they have the same fields.
         */
        public Coupon coupon;               // 카드할인 구분
        public LumpsumPromotion lumpsumPromotion;   // 일시불 프로모션 구분
        public Coupon spCoupon;             // SP카드할인 구분

        public String contDpSeq;

        /**
         * Each entry pairs a filter attribute id with one of its detail ids and names.
         */
        @SerializedName("attributeList")
        public ArrayList<AttributeList> attributeList;
        public boolean onlyUnitYn;

    }

    public class AttributeList {
        public String filtAttrId;		// 속성ID
        public String filtAttrDtlId;	// 속성상세ID
        public String filtAttrDtlNm;	// 속성상세명
    }

    public class Coupon {
        public String dcCls;
        public String offerCode;
        public String rate;
        public String amount;
        public String channelCode;
        public String discountPrice;
    }

    /**
     * Every promotion value, including amounts and rates, is kept as a string.
     */
    public class LumpsumPromotion {
        public String gift;
        public String lumpDiscoutAmount;
        public String offerCls;
        public String offerRate;
        public String offerSeq;
        public String offerType;
        public String offerValue;
        public String promotionNo;
        public String promotionSeq;
    }
}
