/*
 * Paging response: result carries an isExistMoreData flag and the next batch of
 * SwipeProductSortingModelB.SubContentsApiTuple entries. Without @SerializedName, Gson matches
 * these fields by their Java names.
 */
package com.velbenor.cjmall.module.model.swipe;

import com.velbenor.common.model.BaseModel;

import java.util.ArrayList;

/**
 * Swipe ProductSorting Paging B Model
 */

public class SwipeProductSortingPagingModelB extends BaseModel {
    public Result result;

    public static class Result {

        public boolean isExistMoreData;

        public ArrayList<SwipeProductSortingModelB.SubContentsApiTuple> subCateContDM0011ApiTupleList ;
    }
}
