/*
 * Holds the parsed data for a themed product swipe module. The module tuple carries the title,
 * background and image type settings. Each content tuple describes one product with prices,
 * delivery flags, review data, tag flags and promotion objects. The class declares its own
 * moduleApiTuple and contApiTupleList, bound to the cate-prefixed JSON keys, and getDpModuleId and
 * getModuleType read them. A content tuple's display name is not stored; it is computed on demand
 * by passing the tuple to ItemPriceInfo.
 */
package com.velbenor.cjmall.module.model.swipe;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.domain.module.ModuleModel;
import com.velbenor.cjmall.module.model.BaseContApiTupleModel;
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel;
import com.velbenor.cjmall.module.model.BaseModuleModel;
import com.velbenor.cjmall.module.model.CommonItemTypeCd;
import com.velbenor.cjmall.module.model.ItemPriceInfo;
import com.velbenor.cjmall.module.model.TagFlagInfo;
import com.velbenor.cjmall.module.model.TagFlagModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 테마상품 모듈
 */
public class SwipeThemeProductModel extends BaseModuleModel<SwipeThemeProductModel.ModuleApiTuple, SwipeThemeProductModel.ContentsApiTuple> implements ModuleModel {

    /**
     * Bound from cateModuleApiTuple; the two overrides below read this class's field.
     */
    @SerializedName("cateModuleApiTuple")
    public ModuleApiTuple moduleApiTuple;

    @SerializedName("cateContApiTupleList")
    public ArrayList<ContentsApiTuple> contApiTupleList;

    @Nullable
    @Override
    public String getDpModuleId() {
        // Null when the module tuple was not in the payload.
        return moduleApiTuple == null ? null : moduleApiTuple.dpCateModuleId;
    }

    @Override
    public String getModuleType() {
        // Needs a non-null moduleApiTuple; otherwise this dereference throws NullPointerException.
        return moduleApiTuple.dpModuleTpCd;
    }

    /* 모듈 관련 */
    public static class ModuleApiTuple extends BaseModuleApiTupleModel {
        public String dpModuleCd;
        public String naviLeftClickCd;
        public String naviRightClickCd;
        @SerializedName("dpTit")
        public String dpTitle;
        @SerializedName("dpTitColorCd")
        public String dpTitleColorCd;
        /**
         * Background code object with a code, a parent code and an enum value; bgImgFileUrl sits
         * beside it.
         */
        public SwipeThemeProductModel.Background bgTpClsCd;
        public String bgImgFileUrl;
        public String itemImgTpCd;
    }

    // 배경
    public static class Background {
        public String code;
        public String parentCode;
        public String enumValue;
    }

    // 아이템타입코드
    public static class ItemTypeCd {
        public String code;
        public String parentCode;
        public String enumValue;
    }

    public static class ContentsApiTuple extends BaseContApiTupleModel {

        public String swipeClickCd;
        public String homeTabClickCd;
        public String clickCd;
        public String contLinkUrl;
        // 아이템 정보
        public String arvlCd;
        /**
         * Most item fields keep their JSON string form, including prices, rates and counts such as
         * salePrice, discountRate and reviewCnt, so callers must parse them. Only contact2ndYn,
         * isCounselItem, isFastDelivery, isFreeDelivery, onlyUnitYn and cjOnePointException are
         * booleans, which read as false when absent.
         */
        public String avgScore;
        public String brandName;
        public String contact2ndTxtDispYn;
        public boolean contact2ndYn;
        public String customerPrice;
        public String dawnDelivYn;
        public String discountRate;
        public String displayItemName;
        public String employeeDiscountPrice;
        public String etvAddMileage;
        public String fastDelivFlagYn;
        public String harmGrade;
        public String hpSalePrice;
        public boolean isCounselItem; // 상담용 여부
        public boolean isFastDelivery;
        public boolean isFreeDelivery;
        public String itemChnCd;
        public String itemImgTpCd;
        public String itemImgUrl;
        public String itemName;
        /**
         * itemTpCd arrives as a code object parsed into CommonItemTypeCd, while itemTypeCode just
         * below is a plain string under its own key.
         */
        @SerializedName("itemTpCd")
        public CommonItemTypeCd itemTypeCd;
        public String itemTypeCode;
        public String launchPrice;
        public String repBrandNm;
        public String reviewCnt;
        public String marketCd;
        public String marketPrice;
        public String mileagePrice;
        public String moRepImgUrl;
        public String nanumDelivYn;
        /**
         * Gson reads accumulateOrderQty into orderQty, still as a string.
         */
        @SerializedName("accumulateOrderQty")
        public String orderQty;
        public boolean onlyUnitYn;
        public String oriWebDisplayItemName;
        public String overseasDelivYn;
        public String saleCls;
        public String cjOnePointPrice;
        public String salePrice;
        public String samenssPrcYn;
        public String tmarvlYn;
        public boolean cjOnePointException;
        public TagFlagInfo tagFlagInfo;

        /**
         * The right-bottom flag lists come from the "01" and "02" keys.
         */
        @SerializedName("rightBottomStat01TupleList")
        public ArrayList<TagFlagModel.RightTagFlagTuple> rightBottomStatFirstTupleList;
        @SerializedName("rightBottomStat02TupleList")
        public ArrayList<TagFlagModel.RightTagFlagTuple> rightBottomStateSecondTupleList;
        // 혜택
        public TagFlagModel.Coupon coupon;
        public TagFlagModel.DiscountPricePromotion discountPricePromotion; // 할인
        public TagFlagModel.MileagePromotion mileagePromotion; // 마일리지
        public TagFlagModel.LumpsumPromotion lumpsumPromotion; // 일시무이자
        public TagFlagModel.ArsPromotion arsPromotion; // ARS
        public TagFlagModel.CjOnePointPromotion cjOnePointPromotion; // CJ ONE
        public TagFlagModel.SpCoupon spCoupon;
        public ArrayList<TagFlagModel.LeftTagFlagTuple> leftTopStatTupleList; // 왼쪽 상단 속성

        /**
         * Builds a new ItemPriceInfo from this tuple on every call and returns its item name, so
         * the naming rule lives in ItemPriceInfo and nothing is cached here.
         */
        public String getItemName() {
            ItemPriceInfo itemPriceInfo = new ItemPriceInfo(this);
            return itemPriceInfo.getItemName();
        }
    }
}
