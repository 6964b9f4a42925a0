/*
 * Maps one image-plus-text display module parsed by Gson. The inherited module tuple supplies the
 * type code and the category-module id. Each contents tuple carries an image URL, a text, a link
 * URL and click codes, with the image and the text read from the numbered API keys contImgFileUrl1
 * and contTextCont1.
 */
package com.velbenor.cjmall.module.model;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.domain.module.ModuleModel;
import com.google.gson.annotations.SerializedName;

/**
 * 이미지텍스트
 */
public class ImageTextModel extends BaseModuleModel<ImageTextModel.ModuleApiTuple, ImageTextModel.ContentsApiTuple>
        implements ModuleModel {

    @Override
    public String getModuleType() {
        // The type is not a fixed code here; it is read from the tuple's dpModuleTpCd, so it
        // follows whatever the response sends.
        return moduleApiTuple.dpModuleTpCd;
    }

    @Nullable
    @Override
    public String getDpModuleId() {
        // A missing module tuple yields a null id instead of an exception.
        if (moduleApiTuple == null) {
            return null;
        }
        return moduleApiTuple.dpCateModuleId;
    }

    public static class ModuleApiTuple extends BaseModuleApiTupleModel {
        public String dpModuleCd;
    }

    /**
     * 이미지+텍스트 - 카테콘텐츠 API 매핑
     */
    public static class ContentsApiTuple extends BaseContApiTupleModel {

        /**
         * 이미지 URL
         */
        @SerializedName("contImgFileUrl1")
        public String contImgFileUrl;

        /**
         * 텍스트
         */
        @SerializedName("contTextCont1")
        public String contentsText;

        /**
         * 링크URL
         */
        public String contLinkUrl;

        /**
         * 클릭코드
         */
        public String clickCd;

        /**
         *   태그클릭 코드
         */
        public String homeTabClickCd;

    }

    /**
     * 콘텐츠링크 유형코드
     */
    public static class ContentsLinkTypeCode {
        public String code;
        public String enumValue;
        public String parentCode;
    }

}
