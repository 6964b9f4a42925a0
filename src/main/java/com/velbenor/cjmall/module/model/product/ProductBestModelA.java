/*
 * Maps a best-ranking module parsed by Gson. The module tuple gives the category-module id, and
 * the type is the fixed code DM0029A. The API's result array becomes rankingList, where each
 * keyword holds a search result with a total count and its rows of item data.
 */
package com.velbenor.cjmall.module.model.product;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.domain.module.ModuleModel;
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel;
import com.velbenor.common.model.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 쇼핑Now 베스트
 */
public class ProductBestModelA extends BaseModel implements ModuleModel {

    /**
     * A click code is kept both here and in the module tuple, and the two are parsed separately.
     */
    public String tcmdClickCd;

    public String homeTabClickCd;

    @SerializedName("cateModuleApiTuple")
    public ModuleApiTuple moduleApiTuple;

    /**
     * Gson leaves this null when the result key is missing, so check it before iterating.
     */
    @SerializedName("result")
    public ArrayList<Result> rankingList;

    @Override
    public String getModuleType() {
        return "DM0029A";
    }

    @Nullable
    @Override
    public String getDpModuleId() {
        if (moduleApiTuple == null) {
            return null;
        }

        return moduleApiTuple.dpCateModuleId;
    }

    public class Result {

        public String keyword;

        public SearchResult searchResult;
    }

    public class SearchResult {

        public int totalCount;

        /**
         * Rows are read from the API key rowDatas.
         */
        @SerializedName("rowDatas")
        public ArrayList<RowData> rowDataList;
    }

    public class RowData {

        public String imgUrl;

        public String itemCd;

        public String itemNm;

        public String dqId;

        public String externCd;

        public String pmgChnCd;

        public String pmgItemTypeCd;

        public String hasPmgData;

        public String pmgCustomerPrice;

        public String pmgOnlyUnitYn;

        public String pmgItemNm;

        public String itemOrderType;
    }

    public static class ModuleApiTuple extends BaseModuleApiTupleModel {

        public String dpModuleCd;

        public String tcmdClickCd;
    }
}
