/*
 * Gson-bound model for a swipe image banner module. It extends BaseModuleModel with its own nested
 * tuple types as type parameters, so the inherited moduleApiTuple field is typed as the
 * ModuleApiTuple below. The content tuples are typed as ContentsApiTuple. The module tuple adds
 * navigation and play-control click codes, and each content tuple adds banner image, link and
 * click codes.
 */
package com.velbenor.cjmall.module.model.swipe;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.domain.module.ModuleModel;
import com.velbenor.cjmall.module.model.BaseContApiTupleModel;
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel;
import com.velbenor.cjmall.module.model.BaseModuleModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Swipe Image Banner 모듈
 */

public class SwipeImageBannerModel extends BaseModuleModel<SwipeImageBannerModel.ModuleApiTuple, SwipeImageBannerModel.ContentsApiTuple> implements ModuleModel {

    // 동일 모듈 내 배너 구분용 인덱스
    public int index;

    @Nullable
    @Override
    public String getDpModuleId() {
        // Returns null, not "", when the module tuple is missing.
        return moduleApiTuple == null ? null : moduleApiTuple.dpCateModuleId;
    }

    @Override
    public String getModuleType() {
        // Reads moduleApiTuple without a null check, so the tuple must be set before this is
        // called; the type code comes from the API data via dpModuleTpCd.
        return moduleApiTuple.dpModuleTpCd;
    }

    /**
     * Marked Serializable so this tuple can go through Java serialization; ContentsApiTuple here
     * carries no such marker.
     */
    public static class ModuleApiTuple extends BaseModuleApiTupleModel implements Serializable {
        /**
         * 전역 전시모듈코드
         */
        @SerializedName("dpModuleCd")
        public String dpModuleCd;

        /**
         * 이전버튼 클릭코드
         */
        @SerializedName("naviLeftClickCd")
        public String naviLeftClickCd;

        /**
         * 다음버튼 클릭코드
         */
        @SerializedName("naviRightClickCd")
        public String naviRightClickCd;

        /**
         * 모두보기버튼 클릭코드
         */
        @SerializedName("allBtnClickCd")
        public String allBtnClickCd;

        /**
         * 정지버튼 클릭코드
         */
        @SerializedName("stopBtnClickCd")
        public String stopBtnClickCd;

        /**
         * 재생버튼 클릭코드
         */
        @SerializedName("playBtnClickCd")
        public String playBtnClickCd;

        /**
         * 모두보기버튼 사용여부
         */
        @SerializedName("allBttnUseYn")
        public String allBttnUseYn;

        //서브일때만 사용
        @SerializedName("allCloseBtnClick")
        public String allCloseBtnClick;
    }

    /**
     * The Java field contImgFileUrl is bound from the JSON key contImgFileUrl1; the annotation,
     * not the field name, decides the mapping.
     */
    public static class ContentsApiTuple extends BaseContApiTupleModel {

        /**
         * 배너 이동 클릭코드
         */
        @SerializedName("bannmoveClickCd")
        public String bannmoveClickCd;

        /**
         * 스와이프 클릭코드
         */
        @SerializedName("swipeClickCd")
        public String swipeClickCd;

        /**
         * 모두보기 클릭코드
         */
        @SerializedName("allClickCd")
        public String allClickCd;

        /**
         * 홈탭클릭코드
         */
        @SerializedName("homeTabClickCd")
        public String homeTabClickCd;

        /**
         * CN0049A 모바일 스와이프 배너 이미지파일 URL1
         */
        @SerializedName("contImgFileUrl1")
        public String contImgFileUrl;

        /**
         * 노출상태코드
         */
        @SerializedName("clickCd")
        public String clickCd;

        /**
         * 컨텐츠 연결 URL
         */
        @SerializedName("contLinkUrl")
        public String contLinkUrl;
    }
}
