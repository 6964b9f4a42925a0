/*
 * Binds a product list module: a plain header with three code strings and a list of product
 * entries. Each entry holds image, name, prices, promotions and left/right tag flag lists. Neither
 * nested class extends a shared base, so every field an entry needs is declared in this file. The
 * module ID and type both come straight from the header.
 */
package com.velbenor.cjmall.module.model.product;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.domain.module.ModuleModel;
import com.velbenor.cjmall.module.model.TagFlagModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProductListModel implements ModuleModel {

    @SerializedName("cateModuleApiTuple")
    public ModuleApiTuple moduleApiTuple;

    @SerializedName("cateContApiTupleList")
    public ArrayList<ContentsApiTuple> contApiTupleList;

    /**
     * A plain class rather than a BaseModuleApiTupleModel, so only these three header keys are
     * read.
     */
    public static class ModuleApiTuple {
        public String dpCateModuleId;
        public String dpModuleCd;
        public String dpModuleTpCd;
    }

    public static class ItemTypeCd {
        public String code;
        public String parentCode;
        public String enumValue;
    }

    public static class ContentsApiTuple {

        public String itemImgUrl;

        public String itemName;

        public String contVal;

        public boolean cjOnePointException;

        public String cjOnePointPrice;

        public String harmGrade;

        /**
         * leftTopStatTupleList is read under its own name, while the two right-bottom lists map
         * from rightBottomStat01TupleList and rightBottomStat02TupleList.
         */
        public ArrayList<TagFlagModel.LeftTagFlagTuple> leftTopStatTupleList;

        @SerializedName("rightBottomStat01TupleList")
        public ArrayList<TagFlagModel.RightTagFlagTuple> rightBottomStatFirstTupleList;

        @SerializedName("rightBottomStat02TupleList")
        public ArrayList<TagFlagModel.RightTagFlagTuple> rightBottomStateSecondTupleList;

        /**
         * Uses this file's ItemTypeCd, an object of code, parentCode and enumValue.
         */
        @SerializedName("itemTpCd")
        public ItemTypeCd itemTypeCd; // 상품타입 코드.


        public String salePrice;

        public String etvAddMileage;

        public TagFlagModel.Coupon coupon;
        public TagFlagModel.LumpsumPromotion lumpsumPromotion;

        public String customerPrice;

        public String hpSalePrice;

        public boolean onlyUnitYn;

        public String mileagePrice;

        public String marketPrice;

        public String discountRate;

        // 빠른 배송 여부에 따른 플래그 표시
        public boolean isFastDelivery;

        // 무료 배송 여부에 따른 플래그 표시
        public boolean isFreeDelivery;

        public String contLinkUrl;

        public boolean isCounselItem;

        public String itemTypeCode;

        public String clickCd;

        public String homeTabClickCd;

        /**
         * 누적 구매수
         */
        @SerializedName("accumulateOrderQty")
        public String orderQty;

        /**
         * spCoupon, like coupon and lumpsumPromotion, uses a TagFlagModel type.
         */
        public TagFlagModel.SpCoupon spCoupon;
    }

    /**
     * 모듈 ID 얻기
     */
    @Nullable
    @Override
    public String getDpModuleId() {
        // moduleApiTuple is dereferenced without a null check, so the header must be parsed before
        // calling, even though the result is marked @Nullable.
        return moduleApiTuple.dpCateModuleId;
    }

    @Override
    public String getModuleType() {
        // Has the same precondition as getDpModuleId, a non-null moduleApiTuple.
        return moduleApiTuple.dpModuleTpCd;
    }
}
