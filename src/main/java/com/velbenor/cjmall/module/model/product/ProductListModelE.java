/*
 * Describes one product-list module: BaseModuleModel is parameterized with this file's
 * ModuleApiTuple and ContentsApiTuple, and each ContentsApiTuple carries the prices, badges,
 * delivery flags and title settings for a single item. Most fields are read from JSON by name
 * through Gson, with @SerializedName renaming a few keys. A content tuple answers getDpModuleId
 * through its moduleTuple reference and getModuleType with a fixed code, so module identity
 * depends on that reference being set.
 */
package com.velbenor.cjmall.module.model.product;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.domain.module.ModuleModel;
import com.velbenor.cjmall.module.model.BaseContApiTupleModel;
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel;
import com.velbenor.cjmall.module.model.BaseModuleModel;
import com.velbenor.cjmall.module.model.CommonItemTypeCd;
import com.velbenor.cjmall.module.model.TagFlagInfo;
import com.velbenor.cjmall.module.model.TagFlagModel;
import com.velbenor.cjmall.module.model.TitleModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * item list Model E
 */
public class ProductListModelE extends BaseModuleModel<ProductListModelE.ModuleApiTuple, ProductListModelE.ContentsApiTuple> {

    /**
     * One item in the list; besides the JSON data it holds display-order flags and a back
     * reference to its module tuple.
     */
    public static class ContentsApiTuple extends BaseContApiTupleModel implements ModuleModel {

        public boolean isCounselItem;                       // 상담 제품 여부
        public TagFlagModel.LumpsumPromotion lumpsumPromotion;

        public TagFlagModel.SpCoupon spCoupon;
        public TagFlagModel.Coupon coupon;

        public String itemName;
        public String displayItemName;
        public String salePrice;
        public String customerPrice;
        public String marketPrice;
        public boolean onlyUnitYn;
        public String discountRate;
        public boolean isFreeDelivery;
        public String nanumDelivYn;
        public String overseasDelivYn;
        public boolean isFastDelivery;
        public String itemImgUrl;
        public String imgTagUrl;
        /**
         * Starts false, so an item counts as non-empty unless something sets this explicitly.
         */
        public boolean isEmptyModule = false;
        public String brandName;                //홈탭

        public String repBrandNm;               //빅비주얼
        public String itemTypeCode;             //빅비주얼
        public TitleModel.MainTitleTypeCode mainTitTpCd;
        public String mainTitCnts;
        public String mainTitLinkUrl;
        public String mainTitImgUrl;
        public int mainTitImgWdhVal;
        public int mainTitImgHgVal;
        public TitleModel.MainTitIconTpCd mainTitIconTpCd;
        public String dpModuleBlankTpCd;

        public String mainTitBlankTpCd;

        public String h1ImgFileNm;
        public String homeTabClickCd;
        public String moRepImgUrl;
        public String clickCd;
        public String itemChnCd;
        public String marketCd;
        public String saleCls;
        public String hpSalePrice;      // 상담전용

        //평균만족도
        public String avgScore;
        public String reviewCnt;
        //배지
        //좌측상단
        public ArrayList<TagFlagModel.LeftTagFlagTuple> leftTopStatTupleList;
        //우측하단1,2
        @SerializedName("rightBottomStat01TupleList")
        public ArrayList<TagFlagModel.RightTagFlagTuple> rightBottomStatFirstTupleList;
        /**
         * Both right-bottom badge lists use numbered JSON keys while the Java names say First and
         * Second; the annotation keeps reading the same key if the field is renamed.
         */
        @SerializedName("rightBottomStat02TupleList")
        public ArrayList<TagFlagModel.RightTagFlagTuple> rightBottomStateSecondTupleList;
        /**
         * The itemTpCd key fills this structured code, separate from the plain String itemTypeCode
         * above, which comes from its own key.
         */
        @SerializedName("itemTpCd")
        public CommonItemTypeCd itemTypeCd;

        public TagFlagInfo tagFlagInfo;

        public String launchPrice;
        /**
         * Returns the same constant for every instance, whatever the data holds.
         */
        @Override
        public String getModuleType() {
            return "DM0024E";
        }

        //노출순서
        public boolean isFirstItem;
        public boolean isLastItem;

        /**
         * Read from the accumulateOrderQty key but exposed as orderQty.
         */
        @SerializedName("accumulateOrderQty") //누적판매량
        public String orderQty;

        public String contact2ndTxtDispYn;                  // 보조 콜버튼 텍스트 노출 여부
        public boolean contact2ndYn;                        // 보조 콜 버튼 추가 여부

        public String contLinkUrl;
        public String cjOnePointPrice;



        /**
         * Source of getDpModuleId; while it is null the item reports no module id.
         */
        public ModuleApiTuple moduleTuple;

        @Override
        public @Nullable String getDpModuleId() {
            // The null check keeps the lookup from throwing on items not yet attached to a module.
            if (moduleTuple == null) return null;
            return moduleTuple.dpCateModuleId;
        }

        public boolean cjOnePointException; //점포구분 true->다른 점포에 다른 가격 && 일유하고 점포 구분 다르면 일유하 가격 노출 x

        public String arvlCd;
        public String oriWebDisplayItemName;
        public String mileagePrice; //이벤트마일리지가격 ,제공률 가격으로 표시
        public String tmarvlYn; //투데이도착여부
        public String dawnDelivYn; //새벽배송 구매가능
        public String fastDelivFlagYn; // 즉시배송 플래그
        public String samenssPrcYn;// 드라이클리닝 가격 적용 상품 여부
        public String etvAddMileage;// TV 추가 마일리지 여부

        public String harmGrade;//건강 등급

        public String mainTitClickCd;

    }

    /**
     * Module-level data shared by the items; isOutlet is kept as a String rather than a boolean.
     */
    public static class ModuleApiTuple extends BaseModuleApiTupleModel {

        public String dpModuleCd;
        public String isOutlet; //Outlet페이지 구분 flag

        public String imgTagUrl;
    }

    public static class ItemTypeCd {
        public String code;
        public String enumValue;
        public String parentCode;
    }

}
