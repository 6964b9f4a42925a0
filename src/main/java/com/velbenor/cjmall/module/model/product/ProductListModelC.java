/*
 * Binds the main recommendation list module, with the header and entries held in BaseModuleModel
 * and typed by this file's classes. The header adds view-more link fields (type, target name,
 * title, URL, use flag, value, channel), a click code and an outlet flag. Each entry implements
 * ModuleModel and reads both its ID and its type from its own moduleTuple, so both answers depend
 * on that field being set. Entries also carry index, isLastItem, isEmptyModule and isMoreModule,
 * which DM0024B entries lack, and @Keep covers every class.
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
 * MainRecommendList
 */
@Keep
public class ProductListModelC extends BaseModuleModel <ProductListModelC.ModuleApiTuple, ProductListModelC.ContentsApiTuple> {

    @Keep
    public static class ModuleApiTuple extends BaseModuleApiTupleModel {
        public String dpModuleCd;
        /**
         * vwmoreLinkTpCd is the shared ContentsLinkTypeCode object, while the other view-more
         * fields are Strings, including the flag vwmoreUseYn.
         */
        public BaseContApiTupleModel.ContentsLinkTypeCode vwmoreLinkTpCd;
        public String vwmoreLinkMatrNm;
        public String vwmoreTit;
        public String vwmoreLinkUrl;
        public String vwmoreUseYn;
        public String vwmoreLinkVal;
        public String vwmoreLinkChnCd;
        public String tcmdClickCd;
        /**
         * isOutlet is parsed as a String, not a boolean.
         */
        public String isOutlet;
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
         * isEmptyModule and isMoreModule start false for each instance and change only if the JSON
         * or other code sets them.
         */
        public boolean isEmptyModule = false;
        public boolean isMoreModule = false;
        public boolean isFreeDelivery;
        public boolean isLastItem;
        /**
         * When the JSON lacks them, index and isLastItem keep the Java defaults of 0 and false.
         */
        public int index;
        public String itemChnCd;
        public String itemImgUrl;
        public String itemName;
        @SerializedName("itemTpCd")
        public CommonItemTypeCd itemTypeCd;
        public String itemTypeCode;
        public String launchPrice;
        public ArrayList<TagFlagModel.LeftTagFlagTuple> leftTopStatTupleList;
        public TagFlagModel.LumpsumPromotion lumpsumPromotion; // 즉시할인
        /**
         * marketCd sits next to marketPrice, the market display price.
         */
        public String marketCd; // 마켓 코드
        public String marketPrice; //마켓노출가
        public String moRepImgUrl;
        public String mileagePrice;
        /**
         * Read from the key moduleTuple, and both module methods depend on it.
         */
        public ModuleApiTuple moduleTuple;
        public String nanumDelivYn;
        public boolean onlyUnitYn;
        @SerializedName("accumulateOrderQty")
        public String orderQty;
        public String oriWebDisplayItemName;
        public String overseasDelivYn;
        public String repBrandNm;
        public String reviewCnt;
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
            // A null moduleTuple returns null here.
            if(moduleTuple == null) {
                return null;
            }

            return moduleTuple.dpCateModuleId;
        }

        @Override
        public String getModuleType() {
            // Reads moduleTuple.dpModuleTpCd without the null check that getDpModuleId makes, so
            // moduleTuple must be set before the type is asked for. The type then comes from the
            // data rather than from a constant as in DM0024B.
            return moduleTuple.dpModuleTpCd;
        }
    }
}
