package com.velbenor.cjmall.module.model.imagebanner;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.domain.module.ModuleModel;
import com.velbenor.cjmall.module.model.BaseContApiTupleModel;
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel;
import com.velbenor.cjmall.module.model.BaseModuleModel;
import com.velbenor.cjmall.module.model.TagFlagModel;
import com.velbenor.cjmall.module.model.video.VodInfo;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 이미지배너
 *
 */
public class ImageBannerModel extends BaseModuleModel<ImageBannerModel.ModuleApiTuple, ImageBannerModel.ContentsApiTuple> implements ModuleModel {

    public static class ModuleApiTuple extends BaseModuleApiTupleModel {
        public String dpModuleCd; // 모듈코드
    }

    public static class ContentsApiTuple extends BaseContApiTupleModel {
        public String plnExhbNm; // 기획전명
        public String contLinkUrl; // 컨텐츠 링크 url
        public String clickCd; // 클릭코드
        public String homeTabClickCd; // 홈탭 클릭코드
        public String subClickCd; // 하위 클릭코드
        public String frontExpsTpCd; // 전면 노출 유형 코드
        /**
         * The field names differ from the JSON keys here, so the annotations carry the 01 and 02
         * suffixes. leftTopStatTupleList has no annotation and must match its key by name.
         */
        @SerializedName(value = "rightBottomStat01TupleList")
        public ArrayList<TagFlagModel.RightTagFlagTuple> rightBottomStatFirstTupleList; // 컨텐츠 우측아래 상태1 tuple list
        @SerializedName(value = "rightBottomStat02TupleList")
        public ArrayList<TagFlagModel.RightTagFlagTuple> rightBottomStateSecondTupleList; // 컨텐츠 우측아래 상태2 tuple list
        public ArrayList<TagFlagModel.LeftTagFlagTuple> leftTopStatTupleList;
        public String mainCopyMobileDpYn; // 메인 카피 모바일 전시여부
        /**
         * Both stay 0 when the response omits them.
         */
        public int imgHeight; // 이미지 높이값
        public int imgWidth; // 이미지 너비값

        @SerializedName(value = "contTextCont1")
        public String contMainCopy; // 컨텐츠 메인카피

        @SerializedName(value = "contTextCont2")
        public String contSubCopy; // 컨텐츠 서브카피

        @SerializedName(value = "contTextCont3")
        public String contBannerMainCopy; // 컨텐츠 배너메인카피

        @SerializedName(value = "contTextCont4")
        public String contBannerSubCopy; // 컨텐츠 배너서브카피

        @SerializedName(value = "contImgFileUrl1")
        public String contImgFileUrl; // 컨텐츠 이미지

        /**
         * Null when the banner carries no vodInfo object.
         */
        public VodInfo vodInfo; // 동영상정보
    }

    /**
     * Code, enum name and parent code are kept as plain strings, and nothing here checks them
     * against each other.
     */
    public static class ContentsLinkTypeCode {
        public String code; // 컨텐츠링크 타입코드
        public String enumValue; // 컨텐츠링크 타입 enum명
        public String parentCode; // 컨텐츠링크 타입코드의 부모값
    }

    @Nullable
    @Override
    public String getDpModuleId() {
        // Null-safe. getModuleType below is not, and it needs the tuple filled.
        return moduleApiTuple == null ? null : moduleApiTuple.dpCateModuleId;
    }

    @Override
    public String getModuleType() {
        return moduleApiTuple.dpModuleTpCd;
    }
}
