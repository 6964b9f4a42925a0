/*
 * Gson-bound product-sorting module: one module tuple plus a list of tab entries, each carrying
 * its own list of product sub-tuples. Both the module id and the module type are read from
 * moduleApiTuple, so that tuple must be present before either call. Prices, discount rate and
 * order quantity are kept as strings, exactly as received. Item type and keyword display type
 * arrive as nested objects of the same code/enumValue/parentCode shape.
 */
package com.velbenor.cjmall.module.model.swipe;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.domain.module.ModuleModel;
import com.velbenor.cjmall.module.model.TagFlagModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SwipeProductSortingModel implements ModuleModel {

    @SerializedName(value="cateModuleApiTuple")
    public ModuleApiTuple moduleApiTuple;

    @SerializedName(value="cateContApiTupleList")
    public ArrayList<ContentsApiTuple> contApiTupleList;

    @Nullable
    @Override
    public String getDpModuleId() {
        // No null check, so moduleApiTuple must be set; a missing dpCateModuleId in the JSON
        // returns null.
        return moduleApiTuple.dpCateModuleId;
    }

    @Override
    public String getModuleType() {
        // Unlike the header model's fixed "DM0011B_TAB", the type here comes from the data's
        // dpModuleTpCd.
        return moduleApiTuple.dpModuleTpCd;
    }

    public static class ModuleApiTuple {
        @SerializedName("dpModuleCd")
        public String dpModuleCd; //전시모듈코드

        @SerializedName("dpCateModuleId")
        public String dpCateModuleId; //상품소팅 ID

        @SerializedName("dpModuleTpCd")
        public String dpModuleTpCd; // 모듈 type

        @SerializedName(value="swipeSetApplyYn")
        public String swipeSetApplyYn; // Swipe 사용여부

        /**
         * Object-valued code; see KeywordExpressTypeCd for its three keys.
         */
        @SerializedName(value="kwdExpsTpCd")
        public KeywordExpressTypeCd keywordExpressTypeCd; // keywordExpressTypeCd

        @SerializedName(value="kwdAllvwApplyYn")
        public String keywordAllViewApplyYn; // keywordAllViewApplyYn
    }

    public static class ContentsApiTuple {
        @SerializedName("contVal")
        public String contVal; //값

        @SerializedName("homeTabClickCd")
        public String homeTabClickCd; //클릭코드

        /**
         * contImgFileUrl1 is the active tab image and contImgFileUrl2 the inactive one.
         */
        @SerializedName("contImgFileUrl1")
        public String contOnImgFileUrl; // 활성화 이미지

        @SerializedName("contImgFileUrl2")
        public String contOffImgFileUrl; // 비활성화 이미지

        @SerializedName("tbimgClickCd")
        public String tbimgClickCd; // 이미지 클릭 코드

        @SerializedName("tbtexClickCd")
        public String tbtexClickCd; // 톱 아래 텍스트 클릭코드

        /**
         * Products listed under this tab, bound from subCateContApiTupleList; null when that key
         * is absent.
         */
        @SerializedName(value="subCateContApiTupleList")
        public ArrayList<SubContentsApiTuple> subContentsApiTuple; // ContentsApiTuple List

        @SerializedName(value="contLinkUrl")
        public String contLinkUrl; // 컨텐트 URL

    }

    /**
     * Declared as an inner (non-static) class, so creating one directly in Java code requires an
     * enclosing SwipeProductSortingModel instance.
     */
    public class SubContentsApiTuple {

        @SerializedName(value="clickCd")
        public String clickCd; // 클릭코드

        @SerializedName(value="contLinkUrl")
        public String contLinkUrl; // 컨텐트 URL

        @SerializedName(value="contVal")
        public String contVal; //컨텐트 값(배너ID)

        @SerializedName(value="homeTabClickCd")
        public String homeTabClickCd; // 홈탭  클릭코드

        @SerializedName(value="coprCateUseYn") // 법인구매가능여부
        public String coprCateUseYn;

        /**
         * accumulateOrderQty is stored as a String here, so numeric use needs parsing.
         */
        @SerializedName(value="accumulateOrderQty")
        public String orderQty; // 누적주문수량

        /**
         * itemTpCd is an object (ItemTypeCd), kept separate from the plain-string itemTypeCode
         * bound further down.
         */
        @SerializedName(value="itemTpCd")
        public ItemTypeCd itemTypeCd; //상품유형 Text

        @SerializedName(value="itemName")
        public String itemName; // 상품명

        @SerializedName(value="itemImgUrl")
        public String itemImgUrl; // 상품 이미지 주소

        @SerializedName(value="marketPrice")
        public String marketPrice; //즉시할인율 적용전 가격

        @SerializedName(value="customerPrice")
        public String customerPrice; //즉시할인율 적용전 가격

        @SerializedName(value="salePrice")
        public String salePrice; //즉시할인율 적용후 가격

        @SerializedName(value="etvAddMileage")
        public String etvAddMileage; // 채널별 추가마일리지

        @SerializedName(value="harmGrade")
        public String harmGrade; // tv_data_lms용 19세이상 상품체크용

        @SerializedName(value="discountRate")
        public String discountRate; // 할인율

        @SerializedName(value="hpSalePrice")
        public String hpSalePrice; // 모바일즉시할인가격

        /**
         * Declared boolean, so Gson expects a JSON true or false here, not a price or a "Y"/"N"
         * text.
         */
        @SerializedName(value="cjOnePointException")
        public boolean cjOnePointException; // CJ원포인트예외상품 가격비노출 대상 여부

        @SerializedName(value="cjOnePointPrice")
        public String cjOnePointPrice; // CJ원포인트가격

        /**
         * The coupon and promotion structures reuse TagFlagModel's nested types.
         */
        @SerializedName(value="spCoupon")
        public TagFlagModel.SpCoupon spCoupon; // 스페셜쿠폰

        @SerializedName(value="coupon")
        public TagFlagModel.Coupon coupon ; // 쿠폰

        @SerializedName(value="lumpsumPromotion")
        public TagFlagModel.LumpsumPromotion lumpsumPromotion; // 즉시할인 프로모션 정보

        @SerializedName(value="isFastDelivery")
        public boolean isFastDelivery; // 빠른배송여부

        @SerializedName(value="isFreeDelivery")
        public boolean isFreeDelivery; // 무료배송여부

        @SerializedName(value="isCounselItem")
        public boolean isCounselItem; // 상담 유무

        /**
         * Declared boolean despite the Yn suffix, so the JSON value must be true or false rather
         * than "Y" or "N".
         */
        @SerializedName(value="onlyUnitYn") // 1+1상품
        public boolean onlyUnitYn;

        @SerializedName(value="launchPrice")
        public String launchPrice;

        @SerializedName(value="mileagePrice")
        public String mileagePrice; // 마일리지포인트 가격

        @SerializedName(value="itemTypeCode")
        public String itemTypeCode;
    }

    // 키워드 표현 타입
    public static class KeywordExpressTypeCd {
        // 코드
        @SerializedName("code")
        public String code;

        // 요약문
        @SerializedName("enumValue")
        public String enumValue;

        @SerializedName("parentCode")
        public String parentCode;
    }

    /**
     * Same three-key shape as KeywordExpressTypeCd, kept as its own class for the itemTpCd field.
     */
    public static class ItemTypeCd {
        @SerializedName("code")
        public String code;

        @SerializedName("enumValue")
        public String enumValue;

        @SerializedName("parentCode")
        public String parentCode;
    }
}
