/*
 * Binds the DM0024B benefit live list. BaseModuleModel carries the header and the entries, typed
 * with this file's ModuleApiTuple and ContentsApiTuple. Each entry implements ModuleModel itself,
 * taking its module ID from its moduleTuple field and always reporting the type DM0024B. @Keep on
 * every class stops these fields, which Gson fills by reflection, from being stripped from release
 * builds.
 */
package com.velbenor.cjmall.module.model.product;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.velbenor.cjmall.domain.module.ModuleModel;
import com.velbenor.cjmall.module.model.BaseContApiTupleModel;
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel;
import com.velbenor.cjmall.module.model.BaseModuleModel;
import com.velbenor.cjmall.module.model.CommonItemTypeCd;
import com.velbenor.cjmall.module.model.TagFlagInfo;
import com.velbenor.cjmall.module.model.TagFlagModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * DM0024B : BenefitLiveList
 */
@Keep
public class ProductListModelB extends BaseModuleModel <ProductListModelB.ModuleApiTuple, ProductListModelB.ContentsApiTuple> {

    @Keep
    public static class ModuleApiTuple extends BaseModuleApiTupleModel {
        /**
         * dpModuleCd is the only field this header adds to the shared base fields.
         */
        public String dpModuleCd;
    }

    @Keep
    public static class ItemTypeCd {
        public String code;
        public String parentCode;
        public String enumValue;
    }

    @Keep
    public static class ContentsApiTuple extends BaseContApiTupleModel implements ModuleModel {
        public String arvlCd;
        public String avgScore;
        public String brandName;
        public boolean cjOnePointException;
        public String cjOnePointPrice;
        public String clickCd;
        public String contLinkUrl;
        public boolean contact2ndYn;
        public String contact2ndTxtDispYn;
        public TagFlagModel.Coupon coupon; // 쿠폰
        public String customerPrice;
        public String dawnDelivYn;
        public String discountRate;
        public String displayItemName;
        public String etvAddMileage;
        public String fastDelivFlagYn;
        public String harmGrade;
        public String homeTabClickCd;
        public String hpSalePrice;
        public boolean isCounselItem;
        public boolean isFastDelivery;
        /**
         * isFirst and isLast mark where the entry sits, and they default to false unless the JSON
         * or other code sets them.
         */
        public boolean isFirst;
        public boolean isFreeDelivery;
        public boolean isLast;
        public String itemChnCd;
        public String itemImgUrl;
        public String itemName;
        /**
         * itemTpCd maps to the shared CommonItemTypeCd, while the nested ItemTypeCd above is a
         * separate class.
         */
        @SerializedName("itemTpCd")
        public CommonItemTypeCd itemTypeCd;
        public String itemTypeCode;
        public String launchPrice;
        public ArrayList<TagFlagModel.LeftTagFlagTuple> leftTopStatTupleList;
        public TagFlagModel.LumpsumPromotion lumpsumPromotion; // 즉시할인
        public String marketPrice;
        public String mileagePrice;
        /**
         * Because the field is named moduleTuple, Gson reads it from a key moduleTuple rather than
         * moduleApiTuple. When that key is absent, getDpModuleId returns null.
         */
        public ModuleApiTuple moduleTuple;
        public String nanumDelivYn;
        public boolean onlyUnitYn;
        /**
         * Read from the key accumulateOrderQty.
         */
        @SerializedName("accumulateOrderQty")
        public String orderQty;
        public String oriWebDisplayItemName;
        public String overseasDelivYn;
        public String repBrandNm;
        public String reviewCnt;
        /**
         * Read from the keys rightBottomStat01TupleList and rightBottomStat02TupleList.
         */
        @SerializedName("rightBottomStat01TupleList")
        public ArrayList<TagFlagModel.RightTagFlagTuple> rightBottomStatFirstTupleList;
        @SerializedName("rightBottomStat02TupleList")
        public ArrayList<TagFlagModel.RightTagFlagTuple> rightBottomStateSecondTupleList;
        public String saleCls;
        public String salePrice;
        public String samenssPrcYn; // 가격 동일여부
        public TagFlagModel.SpCoupon spCoupon;
        public TagFlagInfo tagFlagInfo; // 플래그 정보 전체
        public String tmarvlYn;

        /**
         * 모듈 ID 얻기
         */
        @Nullable
        @Override
        public String getDpModuleId() {
            // A null moduleTuple yields a null ID instead of an exception.
            if(moduleTuple == null) {
                return null;
            }

            return moduleTuple.dpCateModuleId;
        }

        @Override
        public String getModuleType() {
            // A constant, so the type is available even when moduleTuple is null.
            return "DM0024B";
        }
    }
}
