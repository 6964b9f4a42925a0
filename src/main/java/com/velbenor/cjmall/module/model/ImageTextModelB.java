/*
 * Holds the Gson-mapped data for an image/text B-type module. It pairs one module-info tuple with
 * a list of content entries. Each content entry is its own ModuleModel and reports a module id and
 * type without going back to the outer object.
 */
package com.velbenor.cjmall.module.model;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.domain.module.ModuleModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 이미지/텍스트 B형
 */
public class ImageTextModelB {

    /**
     * Filled from the JSON key cateModuleApiTuple. Gson leaves it null when that key is absent.
     */
    @SerializedName("cateModuleApiTuple") public ModuleApiTuple moduleApiTuple;
    /**
     * Filled from cateContApiTupleList. This is null, not empty, when the key is missing, so check
     * it before iterating.
     */
    @SerializedName("cateContApiTupleList") public ArrayList<ContentsApiTuple> contApiTupleList;

    // 모듈 기본 정보
    public static class ModuleApiTuple extends BaseModuleApiTupleModel {
        public String dpModuleCd;
    }

    // 컨텐츠
    public static class ContentsApiTuple extends BaseContApiTupleModel implements ModuleModel {
        /**
         * Gson skips transient fields, so these two are never read from JSON. They stay null until
         * code assigns them, which means getModuleType returns null before then.
         */
        public transient String dpModuleTpCd;
        public transient String dpModuleCd;
        public String dpCateModuleId;
        @SerializedName("contImgFileUrl1") public String contImgFileUrl;
        @SerializedName("contTextCont1") public String contentsText;
        public String contLinkUrl;
        public String homeTabClickCd;
        public String clickCd;

        public GAModuleModel gaModuleModel;
        public boolean isFirstItem;
        public boolean isLastItem;


        /**
         * Reads the entry's own dpCateModuleId, so two entries in one list can report different
         * module ids.
         */
        @Nullable
        @Override
        public String getDpModuleId() {
            return dpCateModuleId;
        }

        @Override
        public String getModuleType() {
            return dpModuleTpCd;
        }
    }

    public static class ContentsLinkTypeCode {
        public String code;
        public String enumValue;
        public String parentCode;
    }
}
