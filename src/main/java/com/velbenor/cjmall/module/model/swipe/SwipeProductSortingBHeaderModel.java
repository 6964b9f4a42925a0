/*
 * Gson-bound header (tab) data for a product-sorting module: one module tuple plus a list of tab
 * entries, each with active and inactive images, click codes and a link. The class stands alone
 * rather than extending a base model, and declares dpCateModuleId and dpModuleTpCd itself. Its
 * module type is fixed as "DM0011B_TAB", the same string SwipeProductSortingModelB returns.
 */
package com.velbenor.cjmall.module.model.swipe;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.domain.module.ModuleModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SwipeProductSortingBHeaderModel implements ModuleModel {

    @SerializedName(value="cateModuleApiTuple")
    public ModuleApiTuple moduleApiTuple; // 모듈 데이터

    @SerializedName(value="cateContApiTupleList")
    public ArrayList<ContentsApiTuple> contApiTupleList; // 컨텐츠 데이터


    @Nullable
    @Override
    public String getDpModuleId() {
        // Reads moduleApiTuple directly, so the tuple must be set; the @Nullable result covers a
        // dpCateModuleId absent from the JSON.
        return moduleApiTuple.dpCateModuleId;
    }

    @Override
    public String getModuleType() {
        // Constant type, ignoring dpModuleTpCd in the data.
        return "DM0011B_TAB";
    }

    public static class ModuleApiTuple {
        @SerializedName("dpModuleCd")
        public String dpModuleCd; //전시모듈코드

        @SerializedName("dpCateModuleId")
        public String dpCateModuleId; //상품소팅 ID

        @SerializedName("dpModuleTpCd")
        public String dpModuleTpCd; // 모듈 type

        @SerializedName(value="swipeSetApplyYn")
        public String swipeSetApplyYn; // Swipe 사용여부

        /**
         * kwdExpsTpCd arrives as an object with code, enumValue and parentCode, not as a plain
         * string.
         */
        @SerializedName(value="kwdExpsTpCd")
        public KeywordExpressTypeCd keywordExpressTypeCd; // keywordExpressTypeCd

        @SerializedName(value="kwdAllvwApplyYn")
        public String keywordAllViewApplyYn; // keywordAllViewApplyYn 키워드 더보기 사용 여부
    }

    public static class ContentsApiTuple {
        @SerializedName("contVal")
        public String contVal; //값

        @SerializedName("homeTabClickCd")
        public String homeTabClickCd; //홈탭클릭코드

        /**
         * contImgFileUrl1 maps to the active image and contImgFileUrl2 to the inactive one.
         */
        @SerializedName("contImgFileUrl1")
        public String contOnImgFileUrl; // 활성화 이미지

        @SerializedName("contImgFileUrl2")
        public String contOffImgFileUrl; // 비활성화 이미지

        @SerializedName("tbimgClickCd")
        public String tbimgClickCd; // 이미지 클릭 코드

        @SerializedName("tbtexClickCd")
        public String tbtexClickCd; // 톱 아래 텍스트 클릭코드

        @SerializedName("contLinkUrl")
        public String contLinkUrl; // 컨텐츠 URL
    }


    // 키워드 표현 타입
    public static class KeywordExpressTypeCd {
        // 코드
        @SerializedName("code")
        public String code;

        // 요약문
        @SerializedName("enumValue")
        public String enumValue;

        @SerializedName("parentCode")
        public String parentCode;
    }

}
