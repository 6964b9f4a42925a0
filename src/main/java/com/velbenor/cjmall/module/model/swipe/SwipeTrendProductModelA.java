/*
 * Describes the DM0037A trend-product module as a Gson-mapped tree: a module header tuple plus a
 * list of content tuples, each holding a list of trend item tuples. Each item carries its display
 * and click codes directly, and nests its price, sale-state and promotion data in an
 * RmItempriceInfo and a further block in a TmocodeEntity. Promotion and coupon fields reuse the
 * shared TagFlagModel classes rather than local copies. getDpModuleId reads the id from the
 * header, so it yields null until the header is present, while getModuleType needs no parsed data.
 */
package com.velbenor.cjmall.module.model.swipe;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.domain.module.ModuleModel;
import com.velbenor.cjmall.module.model.BaseContApiTupleModel;
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel;
import com.velbenor.cjmall.module.model.TagFlagModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/*
    DM0037A 스와이프 트렌드 상품
 */
public class SwipeTrendProductModelA implements ModuleModel {

    /**
     * 모듈 정보
     */
    @SerializedName(value = "cateModuleApiTuple")
    public ModuleApiTuple moduleApiTuple;

    /**
     * 컨텐츠 리스트
     */
    @SerializedName(value = "cateContApiTupleList")
    public ArrayList<ContentsApiTuple> contApiTupleList;

    /**
     * Returns null instead of throwing when the response had no cateModuleApiTuple; the inherited
     * dpCateModuleId may itself be null.
     */
    @Nullable
    @Override
    public String getDpModuleId() {
        String moduleId = null;
        if (moduleApiTuple != null) {
            moduleId = moduleApiTuple.dpCateModuleId;
        }

        return moduleId;
    }

    /**
     * A constant code that does not depend on parsed data, so it can be called before
     * deserialization.
     */
    @Override
    public String getModuleType() {
        return "DM0037A";
    }

    /*
        1Depth
       =========================
     */

    /*
        전체 헤더에 대한 데이터
     */
    public static class ModuleApiTuple extends BaseModuleApiTupleModel {
        public String dpModuleCd;

        public String dpTit;

        public String dpSubTit;

        /**
         * Header-level click code; each TmocodeItemTrendTuple also has its own tcmdClickCd, and
         * each is filled only from its own JSON object.
         */
        public String tcmdClickCd;

    }

    // 화면단 노출 정보
    public static class ContentsApiTuple {

        /**
         * 아이템 view 정보
         */
        @SerializedName(value = "tmocodeItemTrendTupleList")
        public ArrayList<TmocodeItemTrendTuple> tmocodeItemTrendTupleList;

        /**
         * dpSeq
         */
        public String dpSeq;

        /**
         * NAS 진입에 대한 클릭코드
         */
        public String homeTabClickCd;
    }

    //////////////////////////////////
    // 2depth copy
    //////////////////////////////////
    public static class TmocodeItemTrendTuple extends BaseContApiTupleModel {

        /**
         * 이미지 정보
         */
        public String itemImgUrl;

        /**
         * nas 진입에 대한 click 영역 코드
         */
        public String homeTabClickCd;

        /**
         * 실제 컨텐츠 클릭 속성 값 코드
         */
        public String clickCd;

        /*************************************
         * 딥링크 정보
         *************************************/

        /**
         * 딥링크 정보 값
         */
        public String contLinkUrl;

        /**
         * 트랜드 모듈에 대한 클릭 정보
         */
        public String tcmdClickCd;

        /*************************************
         * ITEM INFO
         *************************************/

        public String itemCd;

        /**
         * 아이템 구매 건수
         */
        public String orderQty;

        /**
         * 탭 이름
         */
        public String moCdName;

        /**
         * 아이템 유형 코드
         */
        @SerializedName(value = "itemTpCd")
        public ItemTpCd itemTpCd;

        public String harm_grd;

        /*************************************
         * 프로모션 & 상품 관련 정보
         *************************************/
        @SerializedName(value = "rmItempriceInfo")
        public RmItempriceInfo rmItempriceInfo;

        @SerializedName(value = "tmocodeEntity")
        public TmocodeEntity tmocodeEntity;
    }

    /**
     * Price block for one item, mapped from rmItempriceInfo. Booleans stay false and ints stay 0
     * when their keys are missing, while strings and promotion objects stay null.
     */
    public static class RmItempriceInfo {

        public String itemName;

        public String itemTypeCode;

        /**
         * HP 판매가
         */
        public String hpSalePrice;

        /**
         * 판매가
         */
        public String salePrice;

        /**
         * 기준가
         */
        public String marketPrice;

        /**
         * 판매 상태값
         */
        public String saleCls;

        /**
         * 코드성 필드값
         */
        public boolean isCounselItem;
        public String customerPrice;
        public String employeeDiscountPrice;

        public boolean contact2ndYn;

        public String brandName;
        public boolean isFreeDelivery;
        public boolean isFastDelivery;
        public String discountRate;

        public boolean isRentalItem;

        public boolean existVideoFile;

        /**
         * Held as an int, unlike the String codes elsewhere, so Gson needs a numeric value or a
         * numeric string here, and an absent key leaves 0.
         */
        public int channelCode;

        public String harmGrade;

        public String accumulateOrderQty;

        public String etvAddMileage;

        public String mileagePrice;
        public String cjOnePointPrice;
        public String itemCode;
        public boolean onlyUnitYn;

        public boolean cjOnePointException;

        /**
         * 쿠폰
         */
        @SerializedName(value = "coupon")
        public TagFlagModel.Coupon coupon;

        /**
         * sp 쿠폰
         */
        @SerializedName(value = "spCoupon")
        public TagFlagModel.SpCoupon spCoupon;

        /**
         * 개별 프로모션 할인금액
         */
        @SerializedName(value = "discountPricePromotion")
        public TagFlagModel.DiscountPricePromotion discountPricePromotion;

        /**
         * 마일리지 할인금액
         */
        @SerializedName(value = "mileagePromotion")
        public TagFlagModel.MileagePromotion mileagePromotion;

        /**
         * cj 원 포인트 할인
         */
        @SerializedName(value = "cjOnePointPromotion")
        public TagFlagModel.CjOnePointPromotion cjOnePointPromotion;

        /**
         * 일시불 프로모션 할인 (?)
         */
        @SerializedName(value = "lumpsumPromotion")
        public TagFlagModel.LumpsumPromotion lumpsumPromotion;

        /**
         * ars 프로모션
         */
        @SerializedName(value = "arsPromotion")
        public TagFlagModel.ArsPromotion arsPromotion;
    }

    /**
     * Its orderQty and moCdNm sit beside the item tuple's own orderQty and moCdName, each read
     * from a different JSON object.
     */
    public static class TmocodeEntity {
        public String dispYn;
        public String moCd;
        public String orderQty;
        public String moCdNm;
        public String moItemCd;
        public String chnCd;
    }

    /**
     * Item type code triple mapped from itemTpCd; any of the three strings may be null.
     */
    public static class ItemTpCd {
        public String code;
        public String parentCode;
        public String enumValue;
    }
}
