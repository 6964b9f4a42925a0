/*
 * Models the share-type A module: BaseModuleModel carries its module and content tuples, and the
 * module as a whole acts as the ModuleModel. The id and type come from the module tuple.
 */
package com.velbenor.cjmall.module.model;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.domain.module.ModuleModel;

/**
 * 공유형 A형
 */
public class ShareModelA  extends BaseModuleModel<ShareModelA.ModuleApiTuple, ShareModelA.ContentsApiTuple> implements ModuleModel {

    /**
     * Returns null instead of throwing when the inherited moduleApiTuple was not filled.
     */
    @Nullable
    @Override
    public String getDpModuleId() {
        return moduleApiTuple == null ? null : moduleApiTuple.dpCateModuleId;
    }

    @Override
    public String getModuleType() {
        return moduleApiTuple == null ? null : moduleApiTuple.dpModuleTpCd;
    }



    // 모듈 기본 정보
    public static class ModuleApiTuple extends BaseModuleApiTupleModel {
        public String dpModuleCd;
    }

    // 컨텐츠
    public static class ContentsApiTuple extends BaseContApiTupleModel {
        /**
         * The numbered fields pair up by index: images 1 and 2, and text 1 with its color code.
         */
        public String contImgFileUrl1;
        public String contImgFileUrl2;
        public String contTextColorCd1;
        public String contTextCont1;
        public String contValColorCd;
        public String homeTabClickCd;
        public String clickCd;

    }
}
