/*
 * Gson deserialization target for a related-items response. Status and error fields sit at the top
 * level, and result.relationItemList holds one RelatedItemModel per item, each with optional
 * Coupon and LumpSumPromotion blocks. Prices, flags and codes arrive as strings; discountRate is
 * the only numeric item field.
 */
package com.velbenor.cjmall.module.model.vod;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CommonRelatedItemModel {

    public int status;
    public int errorCode;
    public boolean error;
    public String message;

    @SerializedName("result")
    public Result result;

    public class Result {
        @SerializedName("relationItemList")
        public ArrayList<RelatedItemModel> relationItemList;
    }

    /**
     * Inside this file, this nested class shadows the top-level RelatedItemModel of the same
     * package, so relationItemList holds this shape, not that one.
     */
    public class RelatedItemModel {
        /**
         * Package-private, unlike most fields here. Gson fills it by field name regardless of
         * access, but code outside the package cannot read it. The same holds for spCoupon and
         * lumpsumPromotion.
         */
        Coupon coupon;
        public String clickCd;
        public String cjOnePointPrice;
        public String harmGrade;
        public String channelCode;
        public String salePrice;
        public String itemName;
        public String etvAddMileage;
        public String mileagePrice;
        public String saleCls;
        public String itemTypeCode;
        public String isRentalItem;
        Coupon spCoupon;
        public String isFreeDelivery;
        public String isFastDelivery;
        public boolean isCounselItem; // 공감톡 상담 가능 상품
        public String vodItemYn;
        public String itemImgUrl;
        public String hpSalePrice;
        public String customerPrice;
        public String employeeDiscountPrice;
        public String itemCode;
        public String itemLinkUrl;
        public String marketPrice;
        public int discountRate;
        LumpSumPromotion lumpsumPromotion;
        public boolean onlyUnitYn;
        public String cjOnePointException;
        public String homeTabClickCd;    //홈탭 클릭코드
        public String contact2ndTxtDispYn;
        public String existVideoFile;
    }

    public static class LumpSumPromotion {
        public String promotionNo;
        public String offerCls;
        public String gift;
        public String offerSeq;
        public String lumpDiscoutAmount;
        public String offerRate;
        public String offerType;
        public String offerValue;
        public String promotionSeq;
    }

    public static class Coupon {
        public String amount;
        public String dcCls;
        public String channelCode;
        public String offerCode;
        public String rate;
        public String discountPrice;
    }
}
