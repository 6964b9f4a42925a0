/*
 * Holds a Gson-mapped search response: a list of results, each tagged with a type string and
 * carrying rows of item data. Every RowData value is a String, so prices, counts, scores and Y/N
 * flags must be parsed or compared as text by callers. The nested types are inner classes rather
 * than static ones, so each instance is tied to an enclosing SearchItems.
 */
package com.velbenor.cjmall.module.model;

import com.velbenor.common.model.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchItems extends BaseModel {

    /**
     * Null when the response has no result key. The same applies to rowDatas inside each Result.
     */
    public ArrayList<Result> result;

    /**
     * Because Result is a non-static inner class, creating one in code needs an enclosing
     * instance, as in searchItems.new Result().
     */
    public class Result {
        public String type;
        /**
         * The annotated name matches the field name. The JSON key stays rowDatas even if the field
         * is later renamed.
         */
        @SerializedName(value="rowDatas")
        public ArrayList<RowData> rowDatas;
    }

    /**
     * All fields are unannotated, so each JSON key must match the field name exactly. Any missing
     * key leaves its field null, which includes prices such as salePrice, so guard before parsing.
     */
    public class RowData {
        public String bbsCount;
        public String bbsScore;
        public String brandCd;
        public String catInfo;
        public String chnCds;             //상품이 전송가능한 판매채널 정보 T
        public String coItemCd;
        public String coYn;
        public String contact2ndTxtDispYn;
        public String ctgGubun;
        public String dqId;
        public String etvItemStatus;
        public String externCd;
        public String filtAttrInfo;
        public String hasIntLivData;      // TV상품 편성 유무
        public String hasPmgData;         // 모바일상품 정보 유무
        public String imgUrl;
        public String itemBenefit;
        public String itemCd;
        public String itemNm;
        public String itemOrderType;      //상품주문구분 T
        public String liveOrderQty;
        public String mainCateNm;
        public String mallCd;
        public String marketPrice;
        public String pmgBestItemYn;
        public String pmgChnCd;
        public String pmgChnlCjonePoint;
        public String pmgCjonePoint;
        public String pmgCjonePointPrc;
        public String pmgContact2ndYn;
        public String pmgCoupon;
        public String pmgCustomerPrice;
        public String pmgDelivCostType;
        public String pmgEtcItemStatus;
        public String pmgFastDelivYn;
        public String pmgFree;
        public String pmgHarmGrd;
        public String pmgHpSalePrice;
        public String pmgInstallYn;
        public String pmgItemImgUrl;
        public String pmgItemNm;
        public String pmgItemTypeCd;
        public String pmgLowCostYn;
        public String pmgMileage;
        public String pmgNewItemYn;
        public String pmgOnlyUnitYn;
        public String pmgOrnament;
        public String pmgSalePrice;
        public String pmgSpCoupon;        //V모바일초특가쿠폰
        public String pmgVenCd;
        public String pmgVodItemYn;       //VOD 상품 유무
        public String repBrandInfo;
        public String salePrice;
        public String specialShopCatInfo;
        public String tag;
        public String themeShopCatInfo;
    }

    /**
     * Amount, rate and discountPrice arrive as strings. Convert them before doing arithmetic.
     */
    public class Coupon {
        public String amount;
        public String channelCode;
        public String dcCls;
        public String discountPrice;
        public String offerCode;
        public String rate;
    }

    /**
     * With no SerializedName, the JSON key must be spelled exactly lumpDiscoutAmount for that
     * value to be filled.
     */
    public class LumpsumPromotion {
        public String gift;
        public String lumpDiscoutAmount;
        public String offerCls;
        public String offerRate;
        public String offerSeq;
        public String offerType;
        public String offerValue;
        public String promotionNo;
        public String promotionSeq;
    }
}
