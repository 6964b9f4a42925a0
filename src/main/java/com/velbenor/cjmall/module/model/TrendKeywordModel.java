package com.velbenor.cjmall.module.model;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.domain.module.ModuleModel;
import com.google.gson.annotations.SerializedName;

/**
 * 트렌드 키워드 모듈일 경우 넘겨받는 데이터를 세팅
 */
public class TrendKeywordModel extends BaseModuleModel<TrendKeywordModel.ModuleApiTuple, TrendKeywordModel.ContentsApiTuple> implements ModuleModel {
    public static class ModuleApiTuple extends BaseModuleApiTupleModel {
        /**
         * The SerializedName strings are the JSON keys. A field can be renamed freely, but
         * changing a string makes Gson leave that field null.
         */
        @SerializedName("allvwLinkUseYn")
        public String allViewLinkUseYn;     // 전체 보기 링크 사용 여부(TN)
        public String dpModuleCd;   //전시 모듈 코드
        @SerializedName("dpTit")
        public String dpTitle;        // 전시 타이틀
        @SerializedName("allvwLinkUrl")
        public String allViewLinkUrl;       // 전체 보기 링크 주소(TN)
    }

    public static class ContentsApiTuple extends BaseContApiTupleModel {
        public String contLinkUrl;                // 컨텐츠 링크 주소(TN)
        public String homeTabClickCd;    // 홈 탭 클릭코드
        public String clickCd;              // 모듈 클릭 코드
        @SerializedName("contTextBgColorCd1")   // textbackground color
        public String contTextBgColor;          // 텍스트 배경 색상
        @SerializedName("contTextColorCd1")     // text color
        public String contTextColor;            // 텍스트 색상
    }

    /**
     * This type holds three plain strings with no parsing logic.
     */
    public static class ContentsLinkTypeCode {
        public String code;
        public String parentCode;
        public String enumValue;
    }

    @Nullable
    @Override
    public String getDpModuleId() {
        // Returns null instead of throwing when the tuple is absent.
        if (moduleApiTuple == null) {
            return null;
        }
        return moduleApiTuple.dpCateModuleId;
    }

    @Override
    public String getModuleType() {
        // The type comes from the server's dpModuleTpCd rather than a fixed string.
        if (moduleApiTuple == null) {
            return null;
        }
        return moduleApiTuple.dpModuleTpCd;
    }
}
