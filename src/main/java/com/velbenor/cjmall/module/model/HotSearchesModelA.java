package com.velbenor.cjmall.module.model;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.domain.module.ModuleModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 핫검색어 API model
 */
public class HotSearchesModelA implements ModuleModel {

    /** 전시 모듈 정보 cateModuleApiTuple */
    @SerializedName("cateModuleApiTuple")
    public CateModuleApiTuple moduleApiTuple;

    /** 전시 컨텐츠정보 cateContApiTuple */
    @SerializedName("cateContApiTupleList")
    public ArrayList<CateContApiTuple> contApiTupleList;

    /**
     * Adds the content ID to the shared content fields.
     */
    public static class CateContApiTuple extends BaseContApiTupleModel {
        public String dpCateContId; // 전시카테고리컨텐츠 ID
    }

    /**
     * The additional-info fields are used only when addInfoUseYn marks them as present.
     */
    public static class CateModuleApiTuple extends BaseModuleApiTupleModel {
        public String dpModuleCd;       // module code
        public String addInfoUseYn;        // 추가정보 여부
        public String tcmdClickCd;         // 추가정보 있을때 tcmd click code
        public String clickDomain;         // 추가정보링크 구분
    }

    @Nullable
    @Override
    public String getDpModuleId() {
        // Null-safe when moduleApiTuple is absent.
        return moduleApiTuple == null ? null : moduleApiTuple.dpCateModuleId;
    }

    @Override
    public String getModuleType() {
        // Requires moduleApiTuple to be non-null. There is no null check here.
        return moduleApiTuple.dpModuleTpCd;
    }
}
