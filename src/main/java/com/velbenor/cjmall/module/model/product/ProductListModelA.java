package com.velbenor.cjmall.module.model.product;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.domain.module.ModuleModel;
import com.velbenor.cjmall.module.model.BaseContApiTupleModel;
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel;
import com.velbenor.cjmall.module.model.BaseModuleModel;
import com.velbenor.cjmall.module.model.TagFlagModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 상품 리스트 A
 */
public class ProductListModelA extends BaseModuleModel<ProductListModelA.ModuleApiTuple, ProductListModelA.ContentsApiTuple> {

    /**
     * 상품 리스트 A 모듈 모듈-전시 API 매핑
     */
    public static class ModuleApiTuple extends BaseModuleApiTupleModel {

        /**
         * 전시 모듈 코드
         */
        public String dpModuleCd;
    }

    /**
     * 상품 리스트 A 모듈 콘텐츠 API 매핑
     */
    public static class ContentsApiTuple extends BaseContApiTupleModel implements ModuleModel {

        public String homeTabClickCd;
        public String clickCd;
        public String contLinkUrl;

        /**
         * transient fields are skipped by Gson on both read and write. They are null after parsing
         * until code assigns them.
         */
        public transient String dpModuleCd = null;
        public transient String dpModuleTpCd = null;

        /**
         * 모듈 정보
         */
        public ModuleApiTuple moduleTuple;

        /**
         * The id comes from the row's own moduleTuple, not the outer model; null when it is
         * absent.
         */
        @Nullable
        @Override
        public String getDpModuleId() {
            if(this.moduleTuple == null) {
                return null;
            }

            return moduleTuple.dpCateModuleId;
        }

        @Override
        public String getModuleType() {
            // Falls back to "DM0016A" while dpModuleTpCd is unset. Because the field is transient,
            // that is always the case right after parsing.
            if(dpModuleTpCd == null) {
                return "DM0016A";
            }

            return dpModuleTpCd;
        }

        /**
         * 품목 유형 코드
         */
        @SerializedName("itemTpCd")
        public ItemTypeCd itemTypeCd;

        /**
         * 품목_타입_코드
         */
        public String itemTypeCode;

        /**
         * 품목 채널 코드
         */
        public String itemChnCd;

        /**
         * 고객 가격
         */
        public String customerPrice;

        /**
         * 해당 화면방문 누적 구매 정보 (구매)
         */
        @SerializedName("accumulateOrderQty")
        public String orderQty;

        /**
         * 할인율
         */
        public String discountRate;

        /**
         * 마지막 아이템 여부
         */
        public boolean isLastItem;

        /**
         * 합포정액행사 : 정액행사명
         */
        public TagFlagModel.LumpsumPromotion lumpsumPromotion;

        /**
         * 상품명
         */
        public String itemName;

        /**
         * 판매가
         */
        public String salePrice;

        /**
         * 레프트 태그 DTO
         */
        public ArrayList<TagFlagModel.LeftTagFlagTuple> leftTopStatTupleList;

        /**
         * 우측하단 첫번째 태그 리스트
         */
        @SerializedName("rightBottomStat01TupleList")
        public ArrayList<TagFlagModel.RightTagFlagTuple> rightBottomStatFirstTupleList;

        /**
         * 우측하단 두번째 태그 리스트
         */
        @SerializedName("rightBottomStat02TupleList")
        public ArrayList<TagFlagModel.RightTagFlagTuple> rightBottomStateSecondTupleList;

        /**
         * 마켓가
         */
        public String marketPrice;

        /**
         * HP 판매가
         */
        public String hpSalePrice;

        /**
         * 단품묶음 상품 여부
         */
        public boolean onlyUnitYn;

        /**
         * 아이템 이미지 Url
         */
        public String itemImgUrl;

        /**
         * 유해 등급 코드
         */
        public String harmGrade;

        /**
         * 상담아이템
         */
        public boolean isCounselItem;

        /**
         * 쿠폰정보
         */
        public TagFlagModel.Coupon coupon;

        /**
         * SP 쿠폰정보
         */
        public TagFlagModel.SpCoupon spCoupon;

        /**
         * CJ ONE Point 예외 여부
         */
        public boolean cjOnePointException;

        /**
         * CJ ONE Point 가격
         */
        public String cjOnePointPrice;

        /**
         * 당일 배송 적용 여부(빠른 배송)
         */
        public boolean isFastDelivery;

        /**
         * 무료 배송 적용 여부
         */
        public boolean isFreeDelivery;

        /**
         * 마일리지
         */
        public String mileagePrice;

        /**
         * CJ원패스 마일리지 (eTV 추가 적립금)
         */
        public String etvAddMileage;
    }

    /**
     * 아이템 타입 코드
     */
    public static class ItemTypeCd {
        /**
         * The object form of the item type, read from "itemTpCd". It is separate from the plain
         * itemTypeCode string field.
         */
        public String enumValue;
        public String parentCode;
        public String code;
    }

}
