/*
 * Gson data model for an exhibition banner module. It fills the generic module and content list
 * fields of BaseModuleModel with this class's own tuple types. Each content tuple holds banner
 * images, copy text and link codes, plus a list of per-product detail tuples with prices, delivery
 * flags and coupon tags.
 */
package com.velbenor.cjmall.module.model;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.domain.module.ModuleModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ExhibitionBannerProductModel extends BaseModuleModel<ExhibitionBannerProductModel.ModuleApiTuple, ExhibitionBannerProductModel.ContentsApiTuple> implements ModuleModel {
    public static class ContentsApiTuple extends BaseContApiTupleModel {
        public String bgImgFileUrl;

        /**
         * The JSON key contImgFileUrl1 is read into this field.
         */
        @SerializedName("contImgFileUrl1")
        public String contImgFileUrl;

        public String contLinkUrl;           // 컨텐츠 링크 URL
        public String clickCd;               // 컨텐츠 링크 클릭 CODE
        public String homeTabClickCd;        // 홈 탭 클릭 CODE

        public String plnExhbNm;             // 기획전명칭

        /**
         * contTextCont3 and contTextCont4 in the JSON become the main and sub copy lines.
         */
        @SerializedName("contTextCont3")
        public String contMainCopy;          // 바인딩 1

        @SerializedName("contTextCont4")
        public String contSubCopy;           // 바인딩 2

        /**
         * Read from cateContGrpDtlApiTupleList; each element describes one product shown in the
         * banner.
         */
        @SerializedName("cateContGrpDtlApiTupleList")
        public ArrayList<ContentsDetailApiTuple> contentsDetailApiTuple;
    }

    public static class ModuleApiTuple extends BaseModuleApiTupleModel {
        public String dpModuleCd;           // module code
    }

    /**
     * Declared non-static, so in Java each instance belongs to an enclosing
     * ExhibitionBannerProductModel instance.
     */
    public class ContentsDetailApiTuple {

        /** 상품정보 */
        public String dpSeq;
        public String itemCd;
        public String dawnDelivYn;
        public String repBrandNm;

        public String brandName;

        public String oriWebDisplayItemName;
        public String displayItemName;
        public String itemImgUrl;
        public String harmGrade;
        public String marketPrice;
        public String etvAddMileage;

        /**
         * Filled from the accumulateOrderQty JSON key.
         */
        @SerializedName("accumulateOrderQty")
        public String orderQty;

        public String itemName;
        public String nanumDelivYn;
        public String overseasDelivYn;
        public String clickCd;
        public String marketCd;
        public String itemImgTpCd;
        public String arvlCd;
        public String coprCateUseYn;
        public String cjOnePointPrice;
        public String itemChnCd;
        public String reviewCnt;
        public String moRepImgUrl;
        public String itemTypeCode;

        public String avgScore;

        public String saleCls;

        /**
         * Prices and rates here are kept as strings, so any arithmetic needs a conversion first.
         */
        public String launchPrice;     // 런칭가
        public String customerPrice;   // 고객가

        public String fastDelivFlagYn;
        public String hpSalePrice;

        public String salePrice;

        public String discountRate;
        public String samenssPrcYn;

        public String mileagePrice;

        public String tmarvlYn;

        public TagFlagModel.Coupon coupon;
        public TagFlagModel.LumpsumPromotion lumpsumPromotion;
        public TagFlagModel.SpCoupon spCoupon;

        /**
         * Both delivery flags start false unless set.
         */
        public boolean isFreeDelivery = false;  // 무료배송 여부
        public boolean isFastDelivery = false;

        public TagFlagInfo tagFlagInfo;

        public boolean cjOnePointException;
        public String contact2ndTxtDispYn;
        public boolean contact2ndYn;

        // 상품 타입 코드
        public CommonItemTypeCd itemTpCd;

        // 한정 수량
        public boolean onlyUnitYn;

        public String contDpSeq;
        public String contLinkUrl;
        public String homeTabClickCd;

        public boolean isCounselItem;   // 고객상담품

    }

    public static class ItemTypeCd {
        public String enumValue;
        public String code;
        public String parentCode;
    }

    /**
     * Null-safe: returns null when the module tuple is absent.
     */
    @Nullable
    @Override
    public String getDpModuleId() {
        return moduleApiTuple == null ? null : moduleApiTuple.dpCateModuleId;
    }

    /**
     * Reads moduleApiTuple without a null check, so the module tuple must be present before this
     * is called.
     */
    @Override
    public String getModuleType() {
        return moduleApiTuple.dpModuleTpCd;
    }
}
