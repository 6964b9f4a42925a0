package com.velbenor.cjmall.module.model.product;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.domain.module.ModuleModel;
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel;
import com.velbenor.cjmall.module.model.CommonItemTypeCd;
import com.velbenor.cjmall.module.model.TagFlagInfo;
import com.velbenor.cjmall.module.model.TagFlagModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Category module response. It holds one module tuple and its list of content tuples, both read
 * from the cate-prefixed JSON keys below.
 */
public class ProductLogicModel implements ModuleModel {

    /**
     * The JSON key is cateContApiTupleList. The field name alone would not match it.
     */
    @SerializedName("cateContApiTupleList")
    public ArrayList<ContentsApiTuple> contApiTupleList;

    /**
     * The JSON key is cateModuleApiTuple. getDpModuleId and getModuleType both read from this
     * object.
     */
    @SerializedName("cateModuleApiTuple")
    public ModuleApiTuple moduleApiTuple;

    /**
     * Returns null when the module tuple is absent.
     */
    @Override
    public @Nullable String getDpModuleId() {
        if (moduleApiTuple == null) return null;
        return moduleApiTuple.dpCateModuleId;
    }

    /**
     * Takes the type from the module tuple's dpModuleTpCd, not its moduleType field. Unlike
     * getDpModuleId this has no null check, so moduleApiTuple must be present.
     */
    @Override
    public String getModuleType() {
        return moduleApiTuple.dpModuleTpCd;
    }

    /**
     * Also acts as a ModuleModel on its own. Here the module type is the moduleType field, which
     * can differ from the dpModuleTpCd the outer model reports.
     */
    public static class ModuleApiTuple extends BaseModuleApiTupleModel implements ModuleModel {

        public String moduleType;
        public boolean isCustomDpTitle;

        public String dpModuleCd;
        public String dpTit;
        public String dpTitColorCd;
        public String bgImgFileUrl;

        /**
         * A code object with code, parentCode and enumValue, not a plain string.
         */
        public Background bgTpClsCd;

        public String customDpTitleText;
        public String customDpTitleUseType;
        public String naviLeftClickCd;
        public String naviRightClickCd;
        public String customDpTitleImgUrl;
        public String homeTabClickCode;

        /**
         * Kept as the raw string from the payload. Convert it before doing any arithmetic.
         */
        public String itemCount;

        public String itemImgTpCd;

        @Override
        public @Nullable String getDpModuleId() {
            return dpCateModuleId;
        }

        @Override
        public String getModuleType() {
            return moduleType;
        }
    }

    public static class Background {
        public String code;
        public String parentCode;
        public String enumValue;
    }

    /**
     * One entry of the category content list. Each entry can carry its own module tuple and price
     * info.
     */
    public static class ContentsApiTuple implements ModuleModel {
        public boolean isDeal;                              // 딜여부
        public String moduleType;
        public ModuleApiTuple moduleApiTuple;
        public RmItemPriceInfo rmItempriceInfo;

        public CommonItemTypeCd itemTpCd;
        public String repBrandLinkUrl;      //대표브랜드 링크 URL
        public String repBrandCd;           //대표브랜드코드
        public String repBrandNm;           //대표브랜드해당명
        public String itemCd;               //상품코드
        public String itemNm;               //상품명(최대 30자 내외)
        public String dealPrice;            //최대혜택판매가
        public String itemImgUrl;           //아이템 이미지 URL(190x317)
        public String ranking;              //순위
        public String clickCd;              //클릭코드
        public String homeTabClickCd;       //Home클릭코드
        public String swipeClickCd;         //swipe클릭코드
        public String contLinkUrl;          // 상세 url
        public String contDpSeq;            // 노출 순번
        public String dpSeq;                // DP 순번
        public boolean isEmptyModule = false; // 구성할 모듈이 없는 경우
        public String brandNm;              // 대표 브랜드
        public String brandCd;              // 대표 브랜드 코드
        public String storeNm;      // 점포명
        public String storeId;      // 점포id
        public String storeLinkUrl; // 점포 링크 URL
        public TagFlagInfo tagFlagInfo;


        /**
         * Returns null when this entry has no module tuple.
         */
        @Override
        public @Nullable String getDpModuleId() {
            if (moduleApiTuple == null) return null;
            return moduleApiTuple.dpCateModuleId;
        }

        @Override
        public String getModuleType() {
            return moduleType;
        }

        /**
         * Returns an empty string only when rmItempriceInfo is missing. If the info is present but
         * its itemName is null, the result is null.
         */
        public String getItemName() {

            if(rmItempriceInfo != null) {
                return rmItempriceInfo.itemName;
            } else {
                return "";
            }
        }
    }

    /**
     * Price and promotion data for one item. Prices and rates stay strings exactly as received.
     */
    public static class RmItemPriceInfo {
        public String channelCode;
        public String itemCode;             // 상품코드
        public String itemName;             // 보강명
        public String displayItemName;      // 상품명
        public String salePrice;            // 판매가
        public String customerPrice;        // 소비자가
        public String marketPrice;          // 시중가
        public boolean onlyUnitYn;          // 단품여부(상품내 옵션여부)
        public boolean isFreeDelivery;      // 무료배송서비스여부
        public boolean isFastDelivery;
        public String nanumDelivYn;         // 나눔배송여부
        public String overseasPurYn;        // 해외배송여부
        public String discountRate;         // 할인률
        public String itemTypeCode;         // 아이템 타입 코드
        public boolean isRentalItem;        // 렌탈 제품여부
        public boolean isCounselItem;       // 상담 제품 여부
        public boolean existVideoFile;      // UCC 포함 상품
        public String brandName;            // 대표브랜드
        public String avgScore;             // 평균만족도
        public String reviewCnt;            // 평균만족자수
        public String repBrandName;         // 대표브랜드명(상단명)

        public TagFlagModel.DiscountPricePromotion discountPricePromotion; // 상품가할인 행사 값
        public TagFlagModel.CjOnePointPromotion cjOnePointPromotion;     // cjONE 포인트 행사 값
        public TagFlagModel.LumpsumPromotion lumpsumPromotion;              // 일유하 행사 값
        public TagFlagModel.ArsPromotion arsPromotion;                    // 전화주문 쿠폰 행사 값
        public TagFlagModel.SpCoupon spCoupon;                        // 스페셜 쿠폰 행사 값
        public TagFlagModel.Coupon coupon;                          // 일반쿠폰 행사 값
        public TagFlagModel.MileagePromotion mileagePromotion;            // 마일리지 행사 값
        public String employeeDiscountPrice;             // 임판가 할인 가격
        public String contact2ndTxtDispYn;               // 보조 콜버튼 텍스트 노출 여부
        public boolean contact2ndYn;                     // 보조 콜 버튼 추가 여부
        public String cjOnePointPrice;                   // cjONE포인트 행사가
        public boolean cjOnePointException;                   // cjONE예외조건 true->다른 점포에 다른 가격 && 일유하고 점포 구분 다르면 일유하 가격 노출 x
        public String accumulateOrderQty;                   // 누적판매량
        public String arvlCd;                           // 도착보장 상품여부
        public String fastDelivFlagYn;                  //즉시배송 여부

        public String oriWebDisplayItemName;            // 원판매업체
        public String launchPrice;                      // 최대구매가
        public String mileagePrice;                     // 마일리지추가가격
        public String tmarvlYn;                         // 투데이 도착 여부
        public String dawnDelivYn;                      // 새벽배송 여부
        public String saleCls;                          // 판매코드
        public String hpSalePrice;
        public String samenssPrcYn;                     // 드라이클리닝 가격 적용 상품 여부
        public String harmGrade;                        // 건강등급
        public String etvAddMileage;                    // ETV 추가 마일리지
    }

    /**
     * Plain code triple. itemTpCd above uses CommonItemTypeCd instead.
     */
    public static class ItemTypeCd {
        public String code;
        public String enumValue;
        public String parentCode;
    }
}
