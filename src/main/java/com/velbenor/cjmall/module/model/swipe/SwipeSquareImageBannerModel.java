/*
 * Gson-bound model for a square image swipe banner module, extending BaseModuleModel with its own
 * module and content tuple types. The module tuple adds a background type, a background image and
 * navigation click codes. Each content tuple adds an image with explicit width and height, two
 * text lines and a text alignment code. Background, TextSortCd and ContentsLinkTypeCode share the
 * code/enumValue/parentCode object shape the API uses for coded values.
 */
package com.velbenor.cjmall.module.model.swipe;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.domain.module.ModuleModel;
import com.velbenor.cjmall.module.model.BaseContApiTupleModel;
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel;
import com.velbenor.cjmall.module.model.BaseModuleModel;
import com.google.gson.annotations.SerializedName;

/**
 * [MO] Mobile Swipe Square Image Banner
 */

public class SwipeSquareImageBannerModel extends BaseModuleModel<SwipeSquareImageBannerModel.ModuleApiTuple, SwipeSquareImageBannerModel.ContentsApiTuple> implements ModuleModel {

    /** Columns the module spans, sent with each horizontal scroll. */
    public int colSpan;

    @Nullable
    @Override
    public String getDpModuleId() {
        // Returns null when the module tuple is missing.
        return moduleApiTuple == null ? null : moduleApiTuple.dpCateModuleId;
    }

    @Override
    public String getModuleType() {
        // Dereferences moduleApiTuple without a check, so the tuple must be set; the type code
        // comes from the API data.
        return moduleApiTuple.dpModuleTpCd;
    }

    /**
     * The two navigation keys follow different spellings (naviLeftClickCode and naviRightClickCd);
     * each must match the server key exactly as written.
     */
    public static class ModuleApiTuple extends BaseModuleApiTupleModel {

        /**
         * 모듈 전시 코드
         */
        @SerializedName(value="dpModuleCd")
        public String dpModuleCd;

        /**
         * 배경 타입 코드
         */
        @SerializedName(value="bgTpClsCd")
        public Background bgTpClsCd;

        /**
         * 옆으로 밀기 좌측 버튼 클릭 코드
         */
        @SerializedName(value="naviLeftClickCode")
        public String naviLeftClickCode;

        /**
         * 옆으로 밀기 우측 버튼 클릭 코드
         */
        @SerializedName(value="naviRightClickCd")
        public String naviRightClickCd;

        /**
         * 배경 이미지 URL
         */
        @SerializedName(value="bgImgFileUrl")
        public String bgImgFileUrl;

    }

    /**
     * imageWidth and imageHeight are bound from n01ContsImgWdhVal and n01ContsImgHgtVal as longs,
     * and contImgFileUrl from contImgFileUrl1.
     */
    public static class ContentsApiTuple extends BaseContApiTupleModel {

        /**
         * 클릭 코드
         */
        @SerializedName(value="clickCd")
        public String clickCd;

        /**
         * 컨텐츠 링크 URL
         */
        @SerializedName(value="contLinkUrl")
        public String contLinkUrl;

        /**
         * 이미지 사이즈 가로
         */
        @SerializedName(value="n01ContsImgWdhVal")
        public long imageWidth;

        /**
         * 이미지 사이즈 세로
         */
        @SerializedName(value="n01ContsImgHgtVal")
        public long imageHeight;

        /**
         * 텍스트 정렬 코드
         */
        @SerializedName(value="textSortCd")
        public TextSortCd textSortCd;

        /**
         * 텍스트 컨텐츠1
         */
        @SerializedName(value="contTextCont1")
        public String contTextCont1;

        /**
         * 텍스트 컨텐츠2
         */
        @SerializedName(value="contTextCont2")
        public String contTextCont2;

        /**
         * 컨텐츠 이미지 URL
         */
        @SerializedName(value="contImgFileUrl1")
        public String contImgFileUrl;

        /**
         * 스위프 클릭코드
         */
        @SerializedName(value="swipeClickCd")
        public String swipeClickCd;

        /**
         * 홈탭클릭코드
         */
        @SerializedName(value="homeTabClickCd")
        public String homeTabClickCd;

    }

    /**
     * Shape of the bgTpClsCd value: code, its enumValue text and parentCode.
     */
    public static class Background {

        @SerializedName("code")
        public String code;

        // 요약문
        @SerializedName("enumValue")
        public String enumValue;

        @SerializedName("parentCode")
        public String parentCode;


    }

    /**
     * Shape of the textSortCd value that carries the text alignment code.
     */
    public static class TextSortCd  {

        @SerializedName("code")
        public String code;

        @SerializedName("enumValue")
        public String enumValue;

        @SerializedName("parentCode")
        public String parentCode;


    }

    /**
     * Another code/enumValue/parentCode holder with the same shape as Background and TextSortCd.
     */
    public static class ContentsLinkTypeCode {

        @SerializedName("code")
        public String code;

        // 요약문
        @SerializedName("enumValue")
        public String enumValue;

        @SerializedName("parentCode")
        public String parentCode;


    }

}
