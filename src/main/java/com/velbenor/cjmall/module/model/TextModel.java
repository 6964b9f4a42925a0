/*
 * Maps a text-only display module parsed by Gson. The type code and the category-module id come
 * from the inherited module tuple. Each contents tuple holds a text and its colour code, taken
 * from the API keys contTextCont1 and contTextColorCd1, plus a link, click codes and a value
 * colour code.
 */
package com.velbenor.cjmall.module.model;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.domain.module.ModuleModel;
import com.google.gson.annotations.SerializedName;

/**
 * 텍스트
 */
public class TextModel extends BaseModuleModel<TextModel.ModuleApiTuple, TextModel.ContentsApiTuple>
        implements ModuleModel {

    @Override
    public String getModuleType() {
        // The type follows the response's dpModuleTpCd rather than a fixed code.
        return moduleApiTuple.dpModuleTpCd;
    }

    @Nullable
    @Override
    public String getDpModuleId() {
        // A null module tuple gives a null id, not an exception.
        if (moduleApiTuple == null) {
            return null;
        }

        return moduleApiTuple.dpCateModuleId;
    }

    public static class ModuleApiTuple extends BaseModuleApiTupleModel {
        public String dpModuleCd;
    }

    /**
     * 텍스트형 - 카테콘텐츠 API 매핑
     */
    public static class ContentsApiTuple extends BaseContApiTupleModel {

        /**
         * 텍스트
         */
        @SerializedName("contTextCont1")
        public String contentsText;

        /**
         * 텍스트 색상 코드
         */
        @SerializedName("contTextColorCd1")
        public String contentsTextColorCd;


        /**
         * 클릭 코드
         */
        public String clickCd;

        /**
         * 링크 URL
         */
        public String contLinkUrl;

        /**
         * CONT_VAL 색상 코드
         */
        public String contValColorCd;

        /**
         *   태그클릭 코드
         */
        public String homeTabClickCd;

    }
}
