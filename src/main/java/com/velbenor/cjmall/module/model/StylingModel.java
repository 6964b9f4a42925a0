/*
 * Models the story-styling module, with the module tuple and contents supplied through
 * BaseModuleModel. Each content entry is its own ModuleModel that carries its module id, type,
 * paging position and a copy of the module tuple. A content nests detail tuples and sub-contents,
 * and each sub-content can nest its own detail list plus a video tuple. Link types arrive as code
 * objects, and getLinkType unwraps them to the code string.
 */
package com.velbenor.cjmall.module.model;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.domain.module.ModuleModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 스토리 스타일링형
 */
public class StylingModel extends BaseModuleModel<StylingModel.ModuleApiTuple
        , StylingModel.ContentsApiTuple> {
    public String homeTabClickCd;
    public boolean isExistMoreData;
    public String tcmdClickCd;

    // 모듈 기본 정보
    public static class ModuleApiTuple extends BaseModuleApiTupleModel {
        public String dpModuleCd;
        public String keywordDpSeq;
        public String tcmdClickCd;
        public String bannDpSeq;
    }

    // 컨텐츠
    public static class ContentsApiTuple extends BaseContApiTupleModel implements ModuleModel {
        public String dpCateContId;
        public String dpModuleTpCd;
        public String contTextCont1;
        public String contTextCont2;
        public String contTextCont3;
        public String contTextFont3;
        public String contTextCont4;
        public String contTextFont4;
        public String contTextLinkUrl;
        public String tcmdClickCd;
        public String homeTabClickCd;

        public String dpModuleCd;
        public String bannDpSeq;
        public String dpCateModuleId;
        /**
         * Each content can hold its own module tuple. Code that reads module fields from a single
         * entry uses this rather than the outer one.
         */
        public ModuleApiTuple moduleApiTuple;
        /**
         * Both lists are null when their keys are absent, not empty.
         */
        @SerializedName("cateContGrpDtlApiTupleList") public ArrayList<DetailApiTuple> detailApiTupleList;
        @SerializedName("subCateContApiTupleList") public ArrayList<SubContentsApiTuple> subContentsApiTupleList;
        public String keywordDpSeq;
        public String swpInsGbCd;
        /**
         * Gson maps these by field name. When the JSON omits them, the primitives default to false
         * and 0.
         */
        public boolean isExistMoreData;
        public int pageNo;
        public boolean isStart;
        public boolean isLastOfSameModule;
        public boolean isEmptyModule;
        public String tbimgClickCd;

        @Nullable
        @Override
        public String getDpModuleId() {
            return dpCateModuleId;
        }

        @Override
        public String getModuleType() {
            return dpModuleTpCd;
        }
    }

    public static class ContentsLinkTypeCode {
        public String code;
        public String enumValue;
        public String parentCode;
    }

    public static class DetailApiTuple {
        public String contDpSeq;
        public String itemChnCd;
        public ContentsLinkTypeCode contLinkTpCd;
        public String contLinkVal;
        public String contLinkUrl;
        public String contLinkMatrNm;
        public String contImgUrl;
        public String flagImgUrl;
        public String contNm;
        public String seq;
        public String oriWebDisplayItemName;
        public String repBrandNm;          //아이템브랜드명
        public String displayItemName;     //아이템명
        public String itemTypeCode;        //아이템타입코드
        public String homeTabClickCd;
        public String clickCd;

        /**
         * Prices are strings, while the flags below are primitive booleans that default to false
         * when missing.
         */
        public String customerPrice;
        public String hpSalePrice;
        public boolean itemSoldoutYn;
        public boolean isCounselItem;
        public boolean onlyUnitYn;
        public String contact2ndTxtDispYn; //2차컨텍텍스트표시

        /**
         * Null-safe unwrap of the link code. For example, a contLinkTpCd with code "A" yields "A",
         * and a missing contLinkTpCd yields null.
         */
        public String getLinkType() {
            return contLinkTpCd != null ? contLinkTpCd.code : null;
        }
    }

    public static class SubContentsApiTuple {
        public String dpSeq;
        /**
         * The video play setting arrives as an object, so read vlgimgPlayTpCd.code after a null
         * check.
         */
        public AutoPlay vlgimgPlayTpCd;
        public ContentsLinkTypeCode contLinkTpCd;
        public String contLinkVal;
        public String contLinkUrl;
        public String contLinkMatrNm;
        public String stylingImgFileUrl;
        public String stylingTpCd;
        public String contDpSeq;
        public String clickCd;

        /**
         * Uses the same JSON key as the content-level detail list. The detail nesting therefore
         * repeats one level deeper.
         */
        @SerializedName("cateContGrpDtlApiTupleList")
        public ArrayList<DetailApiTuple> detailApiTupleList;
        public CateContVideoApiTuple cateContVideoApiTuple;
        // videoItem 에서 사용하는 값
        public String vodImgFileUrl;

        /**
         * Same null-safe unwrap as in DetailApiTuple.
         */
        public String getLinkType() {
            return contLinkTpCd != null ? contLinkTpCd.code : null;
        }
    }

    /**
     * Every value here is a string, including view counts, duration and screen sizes. Parse them
     * before using them as numbers.
     */
    public static class CateContVideoApiTuple {
        public String dpSeq;
        public String dpCateContId;
        public String vmTitle;
        public String vmViewCnt;
        public String vmLinkUrl;
        public String vmThumbImgUrl;
        public String vmRatio;
        public String vmViewCntTxt;
        public String vmTotalMs;
        public String encVodUrlHigh;
        public String encVodUrlLow;
        public String screenSizeXHigh;
        public String screenSizeXLow;
        public String screenSizeYHigh;
        public String screenSizeYLow;
        public String clickCd;

        public String contLinkUrl;
        public String contVal;

    }

    // 동영상 자동재생 코드
    public static class AutoPlay {
        /**
         * Compared as text, because no boolean conversion happens here.
         */
        public String code; //Y(재생) N(정지)
    }

}
