/*
 * Maps a text-plus-images display module parsed by Gson. It declares its own module tuple and
 * contents list under the API keys cateModuleApiTuple and cateContApiTupleList instead of
 * inheriting them. Each contents tuple carries a text with colour codes and a nested list of
 * detail tuples, read from cateContGrpDtlApiTupleList, and each detail has its own image, link and
 * click codes. The module's type and id are read from the module tuple.
 */
package com.velbenor.cjmall.module.model;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.domain.module.ModuleModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 텍스트 + 3개 이미지
 */
public class TextThreeImageModel implements ModuleModel {

    /**
     * 모듈 정보
     */
    @SerializedName("cateModuleApiTuple")
    public ModuleApiTuple moduleApiTuple;

    /**
     * 카테고리 이미지 정보
     */
    @SerializedName("cateContApiTupleList")
    public ArrayList<ContentsApiTuple> contApiTupleList;

    @Override
    public String getModuleType() {
        // The type code comes from the response, not from a constant.
        return moduleApiTuple.dpModuleTpCd;
    }

    @Nullable
    @Override
    public String getDpModuleId() {
        // Returns null when the module tuple was absent from the JSON.
        if (moduleApiTuple == null) {
            return null;
        }

        return moduleApiTuple.dpCateModuleId;
    }

    public static class ModuleApiTuple extends BaseModuleApiTupleModel {
        public String dpModuleCd;
    }

    /**
     * 텍스트 + 3개 이미지 - 카테콘텐츠 API 매핑
     */
    public static class ContentsApiTuple extends BaseContApiTupleModel {

        /**
         * 클릭 코드
         */
        public String clickCd;

        /**
         * 링크 URL
         */
        public String contLinkUrl;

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
         * Cont Val 색상 코드
         */
        public String contValColorCd;

        /**
         * 카테고리 이미지 상세 정보
         */
        @SerializedName("cateContGrpDtlApiTupleList")
        public ArrayList<ContentsDetailApiTuple> contentsDetailApiTuple;

        /**
         *   태그클릭 코드
         */
        public String homeTabClickCd;

    }

    /**
     * One entry of the nested detail list; nothing in the model limits that list to a fixed number
     * of entries.
     */
    public static class ContentsDetailApiTuple extends BaseContApiTupleModel{

        /**
         * 클릭 코드
         */
        public String clickCd;

        /**
         * 링크 URL
         */
        public String contLinkUrl;

        /**
         * 이미지
         */
        public String contImgFileUrl;

        /**
         *   태그클릭 코드
         */
        public String homeTabClickCd;

    }

    /**
     * Holds a code with its enum value and parent code, in the same shape as
     * ImageTextModel.ContentsLinkTypeCode.
     */
    public static class ContentsLinkTypeCode {
        public String code;
        public String enumValue;
        public String parentCode;
    }

}
