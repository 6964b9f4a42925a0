package com.velbenor.cjmall.module.model.swipe;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.domain.module.ModuleModel;
import com.velbenor.cjmall.module.ScrollTabData;
import com.velbenor.cjmall.module.model.BaseContApiTupleModel;
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel;
import com.velbenor.cjmall.module.model.BaseModuleModel;
import com.velbenor.cjmall.module.model.TagFlagModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/*
    DM0012A 스와이프 이미지 배너 탭 모듈
*/
public class SwipeImageBannerSortingModel extends BaseModuleModel<SwipeImageBannerSortingModel.ModuleApiTuple, SwipeImageBannerSortingModel.ContentsApiTuple> implements ModuleModel {

    /**
     * delegate 에서 item 세팅을 위하여 설정 하는 group id
     */
    public int groupId;

    @Override
    public String getModuleType() {
        // The _TAB suffix separates the tab container from its sub items, which report DM0012A
        // from SubContentsApiTuple.
        return "DM0012A_TAB";
    }

    @Nullable
    @Override
    public String getDpModuleId() {
        // Returns null when the module tuple was not parsed, as @Nullable declares.
        String moduleId = null;
        if (moduleApiTuple != null) {
            moduleId = moduleApiTuple.dpCateModuleId;
        }

        return moduleId;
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

    ////////////////////
    // 2Depth 가공 카테고리
    ////////////////////

    /**
     * 2Depth tab 데이터
     */
    public static class ContentsApiTuple extends BaseContApiTupleModel {

        /**
         * homeTabClickCd
         * - 클릭 코드
         */
        public String homeTabClickCd;

        /**
         * tbimgClickCd, tbtexClickCd
         * - 이미지, 텍스트 클릭 코드
         */
        public String tbimgClickCd;
        public String tbtexClickCd;

        /**
         * tab 컨텐츠에 대한 이미지 정보
         */
        @SerializedName(value = "contImgFileUrl1")
        public String contOnImgFileUrl;

        /**
         * The numbered keys contImgFileUrl1 and contImgFileUrl2 are renamed to on and off images
         * here. The JSON keys themselves stay numbered.
         */
        @SerializedName(value = "contImgFileUrl2")
        public String contOffImgFileUrl;

        /**
         * Primitive int, so it reads as 0 when the key is absent.
         */
        public int groupId;

        ////////////////////
        // 3Depth Data
        ////////////////////

        /**
         * 데이터 모델 정보
         */
        @SerializedName("subCateContApiTupleList")
        public ArrayList<SubContentsApiTuple> subContentsApiTuple;
    }

    ///////////////////////
    // 3 Depth 아이템 데이터
    ///////////////////////

    /*
        3Depth 데이터 모델
     */
    public class SubContentsApiTuple extends BaseContApiTupleModel implements ModuleModel {

        /**
         * Inner, non-static class: each instance holds a reference to an enclosing
         * SwipeImageBannerSortingModel, unlike the static ContentsApiTuple.
         */
        @Override
        public String getModuleType() {
            return "DM0012A";
        }


        @Nullable
        @Override
        public String getDpModuleId() {
            // The id comes from moduleTuple, which has no @SerializedName and binds only the key
            // moduleTuple. It stays null until that field is filled.
            String moduleId = null;
            if (moduleTuple != null) {
                moduleId = moduleTuple.dpCateModuleId;
            }

            return moduleId;
        }

        /**
         * 이미지 url
         */
        @SerializedName(value = "contImgFileUrl1")
        public String contImgFileUrl;

        /**
         * 배너 메인 카피
         */
        @SerializedName(value = "contTextCont3")
        public String contBannerMainCopy;

        /**
         * 배너 서브 카피
         */
        @SerializedName(value = "contTextCont4")
        public String contBannerSubCopy;

        /**
         * 링크 url
         */
        public String contLinkUrl;

        /**
         * 아이템 유형 코드
         */
        @SerializedName("itemTpCd")
        public ItemTypeCd itemTypeCd;

        /**
         * 클릭 코드
         */
        public String clickCd;

        /**
         * 키워드 표시 여부
         */
        public KeywordExpressTypeCd keywordExpressTypeCd;
        public String keyword;

        /**
         * 클릭 코드
         */
        public String homeTabClickCd;

        /*
            Tag 관련
         */

        /**
         * 좌측 상단 아이템
         */
        public ArrayList<TagFlagModel.LeftTagFlagTuple> leftTopStatTupleList;

        /**
         * 하단 아이템 (1)
         */
        @SerializedName(value = "rightBottomStat01TupleList")
        public ArrayList<TagFlagModel.RightTagFlagTuple> rightBottomStatFirstTupleList;

        /**
         * 하단 아이템 (2)
         */
        @SerializedName(value = "rightBottomStat02TupleList")
        public ArrayList<TagFlagModel.RightTagFlagTuple> rightBottomStateSecondTupleList;

        /**
         * 추가
         */
        public String contOnImgFileUrl;
        /**
         * These two bind the literal keys contOnImgFileUrl and contOffImgFileUrl. contImgFileUrl1
         * goes to contImgFileUrl instead.
         */
        public String contOffImgFileUrl;

        /**
         * 스크롤 탭 데이터
         */
        public ArrayList<ScrollTabData> scrollTabDatas;

        /**
         * 기획전 명
         */
        public String plnExhbNm;

        /**
         * delegate group id 정보 (내부 처리정보)
         */
        public int groupId;

        /**
         * 모듈 정보
         */
        public ModuleApiTuple moduleTuple;

        /**
         * 헤더 정보
         */
        public ContentsApiTuple headerTuple;

        /**
         * 해당 데이터가 마지막 아이템인지를 관리 하는 컨텐츠 (layout estimate 기준이 됨)
         */
        public boolean isLastItem;
    }

    ////////////////////////////////
    // layer 1depth
    ////////////////////////////////

    public static class KeywordExpressTypeCd {
        /**
         * Raw code strings. No mapping to enums happens in this class.
         */
        public String code;
        public String parentCode;
        public String enumValue;
    }

    public static class ItemTypeCd {
        public String code;
        public String parentCode;
        public String enumValue;
    }
}
