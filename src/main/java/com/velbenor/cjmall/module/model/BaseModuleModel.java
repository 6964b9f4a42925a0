package com.velbenor.cjmall.module.model;

import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 전시 모듈에서 사용하는 모듈 모델의 공통 부모 모델.
 * cateModuleApiTuple, cateContApiTupleList 를 가지고 있음.
 */
public class BaseModuleModel<MODULE extends BaseModuleApiTupleModel, CONTENT extends BaseContApiTupleModel> {
    /** 전시 모듈 정보 cateModuleApiTuple */
    @SerializedName("cateModuleApiTuple")
    public MODULE moduleApiTuple;

    /** 전시 컨텐츠정보 cateContApiTuple */
    @SerializedName("cateContApiTupleList")
    public ArrayList<CONTENT> contApiTupleList;

    /** 부모모듈 GA 정의 */
    public GAModuleModel parentGAModuleModel;
}
