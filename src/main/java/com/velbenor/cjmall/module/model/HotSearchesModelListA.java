/*
 * Gson response for the hot search keyword list. Each entry in result pairs a keyword with its
 * diff value and a search result of product rows. The rows carry prices, brand and pmg-prefixed
 * display fields.
 */
package com.velbenor.cjmall.module.model;

import com.velbenor.common.model.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 핫검색어 API model
 */
public class HotSearchesModelListA extends BaseModel implements Serializable {

    /**
     * The JSON key is INSERT_DATE, in upper case, unlike the other fields.
     */
    @SerializedName("INSERT_DATE")
    public String insertDate;
    public String homeTabId;
    public String homeTabClickCd;
    public String tcmdClickCd;
    public ArrayList<Searches> result;

    /**
     * A non-static inner class, so Java serialization of an entry also writes its enclosing list
     * object.
     */
    public class Searches implements Serializable {
        public String keyword;
        public String diff;
        public SearchResult searchResult;
    }

    public class SearchResult implements Serializable {
        /**
         * totalCount and rowCount are kept apart from rowDatas, whose size need not match either.
         */
        public int totalCount;
        public int rowCount;
        public ArrayList<RowDatas> rowDatas;
    }

    public class RowDatas implements Serializable {
        public String chnCds;
        public String itemCd;
        public String itemNm;
        public String externCd;
        public String imgUrl;

        public String salePrice;
        public String marketPrice;
        public String brandNm;
        public String repBrandNm;
        public String tag;
        public String itemOrderType;
        public String hasPmgData;
        public String pmgCustomerPrice; // 고객가
        public String pmgHpSalePrice; // 판매가
        public String pmgHarmGrd; // 유해성 등급
        public String pmgContact2ndYn; //  상담요청
        public String pmgItemImgUrl; // 배경 이미지 URL
        public String pmgItemTypeCd;
        /**
         * Flags such as hasPmgData and pmgOnlyUnitYn stay strings rather than booleans.
         */
        public String pmgOnlyUnitYn; // 한정수량 여부

        public String contact2ndTxtDispYn;
    }
}
