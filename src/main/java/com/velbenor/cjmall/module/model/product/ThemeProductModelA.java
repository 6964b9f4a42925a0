package com.velbenor.cjmall.module.model.product;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.domain.module.ModuleModel;
import com.velbenor.cjmall.module.model.BaseContApiTupleModel;
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/*
    DM0039A 테마상품
 */
public class ThemeProductModelA implements ModuleModel {

    /**
     * 모듈 정보
     */
    @SerializedName(value = "cateModuleApiTuple")
    public CateModuleApiTuple cateModuleApiTuple;

    /**
     * 테마 탭 컨텐츠 리스트
     */
    @SerializedName(value = "cateContApiTupleList")
    public ArrayList<CateContApiTuple> cateContApiTupleList;

    /**
     * Fixed to this class's module code. It does not read parsed data, so it still works when
     * cateModuleApiTuple is null.
     */
    @Override
    public String getModuleType() {
        return "DM0039A";
    }

    @Nullable
    @Override
    public String getDpModuleId() {
        // Stays null when the module tuple is missing from the payload, matching the @Nullable
        // contract. Callers must handle a null id.
        String moduleId = null;
        if (cateModuleApiTuple != null) {
            moduleId = cateModuleApiTuple.dpCateModuleId;
        }

        return moduleId;
    }

    /*
        1Depth
       =========================
     */

    /*
        DM0039A 모듈에서 관리하는 테마 탭 컨텐츠
     */
    public static class CateContApiTuple {

        /**
         * 서브 상품 리스트
         */
        @SerializedName(value = "cateContGrpDtlApiTupleList")
        public ArrayList<CateContGrpDtlApiTuple> cateContGrpDtlApiTupleList;

        /**
         * 탭 타이틀
         */
        public String title;

        /**
         * 시작 시간
         */
        public String dpStrDtm;

        /**
         * 종료 시간
         */
        public String dpEndDtm;

        /**
         * 전시 여부
         */
        public String dpYn;
    }

    /*
        전체 헤더에 대한 데이터
     */
    public static class CateModuleApiTuple extends BaseModuleApiTupleModel {

        /**
         * 카테고리 모듈 코드
         */
        public String dpModuleCd;

        /**
         * 한정 타이틀 유형 코드
         */
        public String dpTitTpClsCd;

        /**
         * 한정 타이틀 이미지 파일 URL
         */
        public String dpTitImgFileUrl;

        /**
         * 한정 타이틀 MO 이미지 파일 URL
         */
        public String dpTitMobileImgFileUrl;

        /**
         * PC 이동 URL
         */
        public String titPcLinkUrl;

        /**
         * MO 이동 URL
         */
        public String titMobileLinkUrl;

        /**
         * 한정 타이틀 연결 링크 유형 코드
         */
        public String titLinkTpCd;

        /**
         * 한정 타이틀 연결 값
         */
        public String titLinkVal;

        /**
         * 타이틀
         */
        public String dpTit;

        /**
         * 부 타이틀
         */
        public String dpSubTit;

        /**
         * 한정 타이틀 폰트 색상 코드
         */
        public String dpTitColorCd;

        /**
         * 한정 타이틀 연결 아이템 채널 코드
         */
        public String titLinkItemChnCd;
    }

    /*
        테마 탭의 상품 정보
     */
    public class CateContGrpDtlApiTuple extends BaseContApiTupleModel {

        /**********************
         * layer 1depth
         * ---------------------
         */

        /**
         * 아이템 코드
         */
        public String itemCd;

        /**
         * 채널 코드
         */
        public String itemChnCd;

        /**
         * 아이템 이미지 URL
         */
        public String itemImgUrl;

        /**
         * 상품명
         */
        public String itemName;

        /**
         * This class is inner, not static, so every instance holds a reference to an enclosing
         * ThemeProductModelA. itemTypeCode is a plain String, separate from the structured
         * itemTpCd object below, and each binds its own key.
         */
        public String itemTypeCode;

        /**
         * 브랜드 명
         */
        public String brandName;

        /**
         * CJ ONE 포인트 예외 여부
         */
        public boolean cjOnePointException;

        /**
         * Primitive boolean, so a missing JSON key leaves it false rather than null.
         */
        public boolean contact2ndYn;

        /**
         * 아이템 유형 코드
         */
        public ItemTpCd itemTpCd;


        // TODO : 삭제해야함
        public String saleCls;


        /******************************
         * 이미지 ( PC, MO ) 1depth
         ******************************/

        /**
         * PC 이미지 URL
         */
        public String pcImgFileUrl;

        /**
         * MO 이미지 URL
         */
        public String mobileImgFileUrl;

        /******************************
         * 태그 정보 1depth (?)
         ******************************/

        /**
         * ONLY 단품인지 체크
         */
        public boolean onlyUnitYn;

        /**
         * Kept as a String flag, not a boolean like onlyUnitYn, so any check must compare the text
         * value.
         */
        public String prcDpYn;

        /**
         * 무료배송 여부
         */
        public boolean isFreeDelivery;

        /**
         * 상담 상품 여부
         */
        public boolean isCounselItem;

        /**
         * 소구 문구
         */
        public String soguText;

        /**
         * 바로배송 여부
         */
        public boolean isFastDelivery;

        /**
         * 판매가
         */
        public String salePrice;

        /**
         * HP 판매가
         */
        public String hpSalePrice;

        /**
         * 고객가
         */
        public String customerPrice;

        /**
         * 판매기준가
         */
        public String marketPrice;

        /**
         * 임직원 할인가
         */
        public String employeeDiscountPrice;

        /**
         * 할인율
         */
        public String discountRate;

        /**
         * 아이템 클릭 코드
         */
        public String clickCd;

        /**
         * Second click code next to clickCd. Each binds its own JSON key by field name.
         */
        public String homeTabClickCd;

        /**
         * 마일리지 적립 가격
         */
        public String etvAddMileage;

        /**
         * 마일리지 구매 가격 (?)
         */
        public String mileagePrice;

        /**
         * CJ One 포인트 가격 (?)
         */
        public String cjOnePointPrice;

        /**
         * 표시 상품명
         */
        public String displayItemName;

        /**
         * Web에서 표시 상품명 (?)
         */
        public String oriWebDisplayItemName;


        /**
         * 아이템 배경 색상 코드
         */
        public String itemBgColorCd;

        /**
         * Text value bound by the key harmGrade. Nothing in this model parses or ranks it.
         */
        public String harmGrade;

        /**
         * 누적 주문 수량
         */
        public String accumulateOrderQty;

        /**
         * 아이템 링크 URL (?)
         */
        public String itemLinkUrl;

        /******************************
         * tag 정보 2depth
         ******************************/

        /**
         * 혜택 정보
         */
        @SerializedName(value = "discountPricePromotion")
        public DiscountPricePromotion discountPricePromotion;

        /**
         * Coupon and SpCoupon have identical fields but stay separate types, bound to the distinct
         * keys spCoupon and coupon. A missing key leaves the field null.
         */
        @SerializedName(value = "spCoupon")
        public SpCoupon spCoupon;

        @SerializedName(value = "coupon")
        public Coupon coupon;

        @SerializedName(value = "mileagePromotion")
        public MileagePromotion mileagePromotion;

        @SerializedName(value = "cjOnePointPromotion")
        public CjOnePointPromotion cjOnePointPromotion;

        @SerializedName(value = "lumpsumPromotion")
        public LumpsumPromotion lumpsumPromotion;

        @SerializedName(value = "arsPromotion")
        public ArsPromotion arsPromotion;
    }

    //////////////////////////////////////////
    // Layer 2depth
    //////////////////////////////////////////

    public static class DiscountPricePromotion {
        /**
         * These promotion types are nested in ThemeProductModelA, so they are not interchangeable
         * with the same-named TagFlagModel types the swipe modules use.
         */
        public String discountPrice;
        public String offerType;
        public String offerCls;
        public String offerValue;
        public String offerSeq;
        /**
         * All amounts and rates arrive as text. Numeric use needs parsing, and an absent key
         * leaves null.
         */
        public String offerRate;
        public String gift;
        public String promotionSeq;
        public String promotionNo;
    }

    public static class SpCoupon {
        public String offerCode;
        public String amount;
        public String rate;
        public String discountPrice;
        public String dcCls;
        public String channelCode;
    }

    public static class Coupon {
        public String offerCode;
        public String amount;
        public String rate;
        public String discountPrice;
        public String dcCls;
        public String channelCode;
    }

    public static class MileagePromotion {
        public String discountPrice;
        public String offerType;
        public String offerCls;
        public String offerValue;
        public String offerSeq;
        public String offerRate;
        public String gift;
        public String promotionSeq;
        public String promotionNo;
    }

    public static class CjOnePointPromotion {
        public String discountPrice;
        public String offerType;
        public String offerCls;
        public String offerValue;
        public String offerSeq;
        public String offerRate;
        public String gift;
        public String promotionSeq;
        public String promotionNo;
    }

    public static class LumpsumPromotion {
        /**
         * Lump-sum carries lumpDiscountAmount where the other promotions carry discountPrice, so
         * code reading a discount must branch on the type.
         */
        public String lumpDiscountAmount;
        public String offerType;
        public String offerCls;
        public String offerValue;
        public String offerSeq;
        public String offerRate;
        public String gift;
        public String promotionSeq;
        public String promotionNo;
    }

    public static class ArsPromotion {
        public String discountPrice;
        public String offerType;
        public String offerCls;
        public String offerValue;
        public String offerSeq;
        public String offerRate;
        public String gift;
        public String promotionSeq;
        public String promotionNo;
    }

    /**
     * The same code, parentCode and enumValue triple is repeated as separate classes in several
     * modules. The values stay raw strings.
     */
    public static class ItemTpCd {
        public String code;
        public String parentCode;
        public String enumValue;
    }
}
