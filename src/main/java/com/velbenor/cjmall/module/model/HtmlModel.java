/*
 * Gson model for an HTML text module: a module tuple plus content tuples whose contTextCont1 value
 * is read into contentsLink, alongside click codes.
 */
package com.velbenor.cjmall.module.model;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.domain.module.ModuleModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * HTML 텍스트 화면 모듈 Model
 */
public class HtmlModel implements ModuleModel {

    /** 전시 모듈 정보 cateModuleApiTuple */
    @SerializedName("cateModuleApiTuple")
    public HtmlModel.ModuleApiTuple moduleApiTuple;

    /** 전시 컨텐츠정보 cateContApiTuple */
    @SerializedName("cateContApiTupleList")
    public ArrayList<HtmlModel.ContentsApiTuple> contApiTupleList;

    /**
     * Does not extend BaseContApiTupleModel, so it has none of the shared link or promotion
     * fields.
     */
    public static class ContentsApiTuple {

        @SerializedName("contTextCont1")
        public String contentsLink;
        public String baseClickCd;
        public String clickCd; // 컨텐츠 링크 클릭 CODE
        public String homeTabClickCd; // 홈 탭 클릭 CODE
    }

    public static class ModuleApiTuple extends BaseModuleApiTupleModel {
        public String dpModuleCd;           // module code
    }

    @Nullable
    @Override
    public String getDpModuleId() {
        return moduleApiTuple == null ? null : moduleApiTuple.dpCateModuleId;
    }

    /**
     * Reads moduleApiTuple directly, so the tuple must be present, unlike the null-safe
     * getDpModuleId.
     */
    @Override
    public String getModuleType() {
        return moduleApiTuple.dpModuleTpCd;
    }
}
