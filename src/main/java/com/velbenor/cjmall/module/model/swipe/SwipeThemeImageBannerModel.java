/*
 * Holds the parsed data for a themed image banner swipe module: a module tuple with a title,
 * colors, navigation click codes and a background, and a list of content tuples with an image, two
 * text copies and tag-flag lists. It extends BaseModuleModel without type arguments and declares
 * its own moduleApiTuple and contApiTupleList fields, bound to the cateModuleApiTuple and
 * cateContApiTupleList keys. The two overrides read this class's own moduleApiTuple.
 */
package com.velbenor.cjmall.module.model.swipe;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.domain.module.ModuleModel;
import com.velbenor.cjmall.module.model.BaseContApiTupleModel;
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel;
import com.velbenor.cjmall.module.model.BaseModuleModel;
import com.velbenor.cjmall.module.model.TagFlagModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * SwipeThemeImageBannerModel
 */
public class SwipeThemeImageBannerModel extends BaseModuleModel implements ModuleModel {

    /**
     * Gson fills this from the cateModuleApiTuple key; getDpModuleId and getModuleType both read
     * it.
     */
    @SerializedName("cateModuleApiTuple")
    public ModuleApiTuple moduleApiTuple;

    @SerializedName("cateContApiTupleList")
    public ArrayList<SwipeThemeImageBannerModel.ContentsApiTuple> contApiTupleList;

    @Nullable
    @Override
    public String getDpModuleId() {
        // Yields null when the module tuple is absent.
        return moduleApiTuple == null ? null : moduleApiTuple.dpCateModuleId;
    }

    @Override
    public String getModuleType() {
        // There is no null check here, so a null moduleApiTuple throws NullPointerException.
        return moduleApiTuple.dpModuleTpCd;
    }

    /* 모듈 관련 */
    public static class ModuleApiTuple extends BaseModuleApiTupleModel {
        public String dpModuleCd;
        /**
         * Gson reads dpTit into dpTitle and dpTitColorCd into dpTitleColorCd.
         */
        @SerializedName("dpTit")
        public String dpTitle;
        @SerializedName("dpTitColorCd")
        public String dpTitleColorCd;
        public String naviLeftClickCd;
        public String naviRightClickCd;
        public String bgImgFileUrl;
        public SwipeThemeImageBannerModel.Background bgTpClsCd;    // 배경 타입 코드
    }

    // 컨텐츠 링크 타입
    public static class ContentsLinkTypeCode {
        public String code;
        public String parentCode;
        public String enumValue;
    }

    // 배경
    public static class Background {
        public String code;
        public String parentCode;
        public String enumValue;
    }

    // 컨텐츠
    public static class ContentsApiTuple extends BaseContApiTupleModel {
        public String swipeClickCd;
        public String homeTabClickCd;
        public String clickCd;
        public String contLinkUrl;
        public String allClickCd;
        @SerializedName("contImgFileUrl1")
        public String contImgFileUrl;
        /**
         * contTextCont3 becomes the main copy and contTextCont4 the sub copy; the slot numbers in
         * the JSON keys decide which text is which.
         */
        @SerializedName("contTextCont3")
        public String contMainCopy;
        @SerializedName("contTextCont4")
        public String contSubCopy;
        public ArrayList<TagFlagModel.LeftTagFlagTuple> leftTopStatTupleList;
        /**
         * The two right-bottom lists come from the "01" and "02" keys, and both use TagFlagModel's
         * RightTagFlagTuple.
         */
        @SerializedName("rightBottomStat01TupleList")
        public ArrayList<TagFlagModel.RightTagFlagTuple> rightBottomStatFirstTupleList;
        @SerializedName("rightBottomStat02TupleList")
        public ArrayList<TagFlagModel.RightTagFlagTuple> rightBottomStateSecondTupleList;
    }

}
