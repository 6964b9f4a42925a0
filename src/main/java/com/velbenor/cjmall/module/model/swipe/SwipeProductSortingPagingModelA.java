/*
 * Holds one page of DM0011A tab items from a paging response, reusing SwipeProductSortingModelA's
 * sub-item type, plus an isExistMoreData flag.
 */
package com.velbenor.cjmall.module.model.swipe;

import com.velbenor.common.model.BaseModel;

import java.util.ArrayList;

/**
 * 스와이프 DM0011A 페이징 모듈 모델
 */
public class SwipeProductSortingPagingModelA extends BaseModel {

    public Result result;

    public static class Result {
        public ArrayList<SwipeProductSortingModelA.SubContentsApiTuple> subCateContDM0011ApiTupleList;
        public boolean isExistMoreData;
    }
}
