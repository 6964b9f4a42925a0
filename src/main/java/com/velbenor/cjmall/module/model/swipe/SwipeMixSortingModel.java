package com.velbenor.cjmall.module.model.swipe;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.domain.module.ModuleModel;
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/*
    스와이프 믹싱 모듈
 */
public class SwipeMixSortingModel implements ModuleModel {

    /**
     * Bound to the key cateModuleApiTuple and null when it is absent, which getDpModuleId
     * tolerates.
     */
    @SerializedName(value = "cateModuleApiTuple")
    public ModuleApiTuple moduleApiTuple;

    /**
     * 탭 컨텐츠 리스트
     */
    @SerializedName(value = "cateContApiTupleList")
    public ArrayList<ContentsApiTuple> contApiTupleList;

    @Nullable
    @Override
    public String getDpModuleId() {
        String moduleId = null;
        if (moduleApiTuple != null) {
            moduleId = moduleApiTuple.dpCateModuleId;
        }

        return moduleId;
    }

    @Override
    public String getModuleType() {
        // Unlike getDpModuleId, this dereferences moduleApiTuple without a null check, so it may
        // only be called once cateModuleApiTuple has been parsed. The type comes from the payload,
        // not a constant.
        return moduleApiTuple.dpModuleTpCd;
    }

    /*
        1Depth
       =========================
     */


    /*
        전체 헤더에 대한 데이터
     */
    public static class ModuleApiTuple extends BaseModuleApiTupleModel {
        public String dpModuleCd;

        /**
         * "swipe 적용 여부"
         */
        public String swipeSetApplyYn;

        /**
         * 키워드 노출 유형 코드
         */
        @SerializedName(value = "kwdExpsTpCd")
        public KeywordExpressTypeCd keywordExpressTypeCd;

        /**
         * 키워드 전체보기 적용 여부
         */
        @SerializedName(value = "kwdAllvwApplyYn")
        public String keywordAllViewApplyYn;
    }


    /**
     * moduleContApiTupleList holds the ModuleModel interface, so Gson can fill it only through a
     * registered type adapter or by assignment after parsing.
     */
    public static class ContentsApiTuple {

        /**
         * 서브 모듈 정보
         */
        public ArrayList<ModuleModel> moduleContApiTupleList;

        /**
         * homeTabClickCd
         * - 클릭 코드
         */
        public String homeTabClickCd;

        /**
         * tbimgClickCd, tbtextClickCd
         * - 클릭 코드
         */
        public String tbimgClickCd;

        public String tbtextClickCd;

        /**
         * tab 컨텐츠에 대한 이미지 정보
         */
        @SerializedName(value = "contImgFileUrl1")
        public String contOnImgFileUrl;

        @SerializedName(value = "contImgFileUrl2")
        public String contOffImgFileUrl;

        /**
         * delegate 에서 item 세팅을 위하여 설정 하는 group id
         */
        public int groupId;

        /**
         * 추가 값
         */

        public String contDpSeq;
        public String contVal;
        public String contLinkUrl;
        public String dpSeq;
    }

    ////////////////////////////////
    // layer 1depth
    ////////////////////////////////

    /**
     * 키워드 표현 유형
     */
    public static class KeywordExpressTypeCd {
        public String code;
        public String parentCode;
        public String enumValue;
    }

}
