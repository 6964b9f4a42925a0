package com.velbenor.cjmall.module.model.vod;

/**
 * Related item from the server. Field names are the JSON keys, so itemCd and chnCd must keep their
 * names even though CommonRelatedItemModel uses itemCode and channelCode.
 */
public class RelatedItemModel {
    public String itemCd;

    public String clickCd;

    public String chnCd;

    public String vodItemYn;

    public String itemName;

    public String brandName;

    public String itemImgUrl; // 썸네일 이미지 path

    public String itemLinkUrl; // 아이템 상세 이동 path

    public String marketPrice;

    public String customerPrice;

    public String salePrice;

    public String cjOnePointPrice;

    public String mileagePrice;

    public String etvAddMileage;

    public int discountRate; // 할인율

    public boolean isFreeDelivery; // 무료 배송유무

    public boolean isFastDelivery; // 빠른 배송유무

    public String harmGrade;

    /**
     * long here, while MixedModel.CateContGrpDtlApiTupleList reads the same key as a String.
     */
    public long accumulateOrderQty;

    public boolean isCounselItem; // 공감톡 상담가능 상품 유무


    public String launchPrice;
    public String hpSalePrice;
    public String employeeDiscountPrice; // 임직원할인가

    public LumpSumPromotion lumpsumPromotion;

    public Coupon coupon;
    public Coupon spCoupon;
    public Promotion discountPricePromotion;    // 상품 즉시 할인
    public Promotion cjOnePointPromotion;       // CJ ONE POINT 부가포인트
    public Promotion mileagePromotion;
    public Promotion arsPromotion;
    public boolean cjOnePointException;
    public boolean onlyUnitYn;
    public String saleCls;
    public boolean contact2ndYn;
    public String contact2ndTxtDispYn;
    public String itemTypeCode; //비디오 참여한 아이템 타입코드

    /**
     * Distinct from the same-named nested classes in MixedModel and CommonRelatedItemModel. Values
     * cannot be assigned across them.
     */
    public static class Coupon {
        public String discountPrice;
        public String rate;
        public String dcCls;
        public String amount;
        public String offerCode;
        public String channelCode;
    }

    public static class Promotion {
        public String offerType;                    /* 프로모션 타입 */
        public String offerValue;                   /* 프로모션 실제값 */
        public String offercls;
        public String offerRate;                    /* 프로모션 할인율 */
    }

    public static class LumpSumPromotion {
        public String promotionSeq;        /* 프로모션 순번 */
        public String promotionNo;         /* 프로모션 번호 */
        public String offerSeq;
        public String offerCls;
        public String offerType;            /* 프로모션 타입 */
        public String offerValue;           /* 프로모션 실제값 */
        public String gift;
        public String offerRate;           /* 프로모션 할인율 */
        public String lumpDiscoutAmount;
    }
}
