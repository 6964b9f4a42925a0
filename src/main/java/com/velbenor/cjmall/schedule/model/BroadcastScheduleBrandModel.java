/*
 * Gson-mapped brand response: a result holding categories, each with a code, a name and its
 * brands. Brands inherit viewType and cateNm from BrandBaseView, so brand rows can carry a display
 * type and their category name.
 */
package com.velbenor.cjmall.schedule.model;

import com.velbenor.common.model.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class BroadcastScheduleBrandModel extends BaseModel {

    @SerializedName("result")
    public Result result;

    public class Result {

        @SerializedName("categoryList")
        public ArrayList<CategoryList> categoryList;
    }

    /**
     * BroadcastScheduleDataManager matches its cateNm, ignoring case, against the user's saved
     * category name.
     */
    public static class CategoryList implements Serializable{

        public String cateCd;
        public String cateNm;
        public ArrayList<BrandList> brandList;
    }

    public static class BrandList extends BrandBaseView implements Serializable{

        public String brandDpSeq;
        public String brandCd;
        public String brandNm;
        public String clickCd;
    }

    public static class BrandBaseView {

        public int viewType;
        public String cateNm;
    }

}
