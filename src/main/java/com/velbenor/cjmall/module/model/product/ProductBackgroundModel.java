/*
 * Binds a text-style module with background data. The header adds a background image URL, a
 * background type code object and left/right navigation click codes. Each content entry carries
 * one product's display, price, delivery and promotion data. The header and the content list are
 * held by BaseModuleModel, and the methods reach them through the inherited moduleApiTuple.
 * parentGAModuleModel holds the GA data of the enclosing module.
 */
package com.velbenor.cjmall.module.model.product;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.domain.module.ModuleModel;
import com.velbenor.cjmall.module.model.BaseContApiTupleModel;
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel;
import com.velbenor.cjmall.module.model.BaseModuleModel;
import com.velbenor.cjmall.module.model.CommonItemTypeCd;
import com.velbenor.cjmall.module.model.TagFlagInfo;
import com.velbenor.cjmall.module.model.TagFlagModel;
import com.google.gson.annotations.SerializedName;

/**
 * x-y연동 있는 문구형 모듈
 */
public class ProductBackgroundModel extends BaseModuleModel <ProductBackgroundModel.ModuleApiTuple, ProductBackgroundModel.ContentsApiTuple>
                                    implements ModuleModel {

    // 상위 GA 데이터
    public GAModuleModel parentGAModuleModel;

    @Nullable
    @Override
    public String getDpModuleId() {
        // moduleApiTuple is inherited from BaseModuleModel and is null until a header is parsed,
        // in which case the ID is null as well.
        if (moduleApiTuple == null) {
            return null;
        }

        return moduleApiTuple.dpCateModuleId;
    }

    @Override
    public String getModuleType() {
        // Expects the inherited header to be present, because unlike getDpModuleId there is no
        // null check here.
        return moduleApiTuple.dpModuleTpCd;
    }

    public static class ModuleApiTuple extends BaseModuleApiTupleModel {

        public String dpModuleCd;
        public String naviLeftClickCode;
        public String naviRightClickCd;

        public String bgImgFileUrl;

        /**
         * Typed as Background, so the JSON value under bgTpClsCd must be an object with code,
         * parentCode and enumValue, not a plain string.
         */
        public Background bgTpClsCd;
    }

    public static class Background {
        public String code;
        public String parentCode;
        public String enumValue;
    }

    /**
     * Has the same three-field code shape as Background.
     */
    public static class ItemTypeCd {
        public String code;
        public String parentCode;
        public String enumValue;
    }

    public static class ContentsApiTuple extends BaseContApiTupleModel {

        public String contLinkUrl;

        /**
         * contact2ndYn is parsed as a boolean, while contact2ndTxtDispYn and the other Yn flags
         * stay Strings.
         */
        public boolean contact2ndYn;

        public String contact2ndTxtDispYn;

        public String fastDelivFlagYn;

        public String displayItemName;

        public String nanumDelivYn;

        public String avgScore;

        public String overseasDelivYn;

        public String repBrandNm;

        public String saleCls;

        public String tmarvlYn;

        public String dawnDelivYn;

        public String reviewCnt;

        @SerializedName("itemTpCd")
        public CommonItemTypeCd itemTypeCd;

        public boolean cjOnePointException;

        public String cjOnePointPrice;

        public String brandName;

        public String salePrice;

        public String etvAddMileage;

        /**
         * The coupon and promotion types are TagFlagModel's nested classes, not the same-named
         * classes declared in ProductAdvertisingModelA.
         */
        public TagFlagModel.Coupon coupon;
        public TagFlagModel.LumpsumPromotion lumpsumPromotion;
        public TagFlagInfo tagFlagInfo;

        public String customerPrice;

        public String hpSalePrice;

        public boolean onlyUnitYn;

        public String mileagePrice;

        public String launchPrice;

        public String marketPrice;

        // 빠른배송여부에 따른 플래그 표시
        public boolean isFastDelivery;

        // 무료배송여부에 따른 플래그 표시
        public boolean isFreeDelivery;

        public String itemChnCd;

        public boolean isCounselItem;

        public String oriWebDisplayItemName;

        public String harmGrade;

        public String discountRate;

        public String arvlCd;

        public String samenssPrcYn;

        /**
         *  누적 구매수
         */
        @SerializedName("accumulateOrderQty")
        public String orderQty;

        /**
         * spCoupon also uses TagFlagModel's type, like coupon.
         */
        public TagFlagModel.SpCoupon spCoupon;

        public String itemName;

        public String itemImgUrl;

        public String itemTypeCode;

        public String homeTabClickCd;

        public String clickCd;

        public String swipeClickCd;
    }
}
