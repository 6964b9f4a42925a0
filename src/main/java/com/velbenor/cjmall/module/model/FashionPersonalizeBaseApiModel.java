package com.velbenor.cjmall.module.model;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.domain.module.ModuleModel;

/**
 * (패션) 개인화 기반 베스트 상품 - 모듈 base 모델
 */
public class FashionPersonalizeBaseApiModel extends BaseModuleModel<FashionPersonalizeBaseApiModel.CateModuleApiTuple, FashionPersonalizeBaseApiModel.ContentsApiTuple> implements ModuleModel {

    /**
     * The type is a constant rather than read from the response, so it is returned even when
     * moduleApiTuple is null.
     */
    @Override
    public String getModuleType() {
        return "DM0038A";
    }

    @Nullable
    @Override
    public String getDpModuleId() {
        // A response without the module tuple gives a null id instead of an exception.
        if(moduleApiTuple == null) {
            return null;
        }

        return moduleApiTuple.dpCateModuleId;
    }

    /**
     *  카테-모듈 API 매핑 INNER CLASS
     */
    public static class CateModuleApiTuple extends BaseModuleApiTupleModel implements ModuleModel {

        /**
         *   서브 타이틀
         */
        public String dpSubTit;

        /**
         *   회원가입 정보 동의 여부
         */
        public String memRegInfoYn;

        /**
         *   부가 정보 사용 여부
         */
        public String addInfoUseYn;

        /**
         *   개인정보 이용 동의 여부
         */
        public String termsRegInfoYn;

        /**
         *   개인정보 이용 동의 약관 URL
         */
        public String termsRegLink;

        /**
         *   태그 클릭구분 CODE
         */
        public String tcmdClickCd;

        /**
         *   상품 DETAIL 이동시 분기처리 DOMAIN
         */
        public String clickDomain;


        /**
         * The inner tuple reports the same fixed type as the outer model, so either can be passed
         * wherever a ModuleModel is expected.
         */
        @Override
        public String getModuleType() {
            return "DM0038A";
        }

        @Nullable
        @Override
        public String getDpModuleId() {
            // Reads its own field directly, so no null guard is needed.
            return this.dpCateModuleId;
        }
    }

    /**
     *  카테-콘텐츠 API 매핑 INNER CLASS
     */
    public static class ContentsApiTuple extends BaseContApiTupleModel {

        /**
         *   카테 콘텐츠 ID
         */
        public String dpCateContId;

    }

}
