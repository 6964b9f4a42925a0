/*
 * Holds the parsed data for a swipe module: a module tuple with the module code and the play, stop
 * and navigation click codes, and content tuples that carry image, video, text and timeline
 * fields. The base class supplies moduleApiTuple and contApiTupleList, typed by the two nested
 * tuple classes. The two overrides read the module tuple to give the module's id and type to the
 * ModuleModel interface.
 */
package com.velbenor.cjmall.module.model.swipe;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.domain.module.ModuleModel;
import com.velbenor.cjmall.module.model.BaseContApiTupleModel;
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel;
import com.velbenor.cjmall.module.model.BaseModuleModel;
import com.velbenor.cjmall.module.model.VideoModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * SwipeStyleModel
 */
public class SwipeStyleModel extends BaseModuleModel<SwipeStyleModel.ModuleApiTuple, SwipeStyleModel.ContentsApiTuple> implements ModuleModel {

    @Nullable
    @Override
    public String getDpModuleId() {
        // Returns null when no module tuple was parsed, so callers can check for a missing id
        // instead of catching an exception.
        return moduleApiTuple == null ? null : moduleApiTuple.dpCateModuleId;
    }

    @Override
    public String getModuleType() {
        // Requires moduleApiTuple to be set; with a null tuple this line throws
        // NullPointerException instead of returning null.
        return moduleApiTuple.dpModuleTpCd;
    }

    /* 모듈 관련 */
    public static class ModuleApiTuple extends BaseModuleApiTupleModel {
        public String dpModuleCd;
        public String playBtnClickCd;
        public String stopBtnClickCd;
        public String naviLeftClickCd;
        public String naviRightClickCd;
    }

    /* 컨텐츠 관련 */
    // 컨텐츠 타입
    public static class ContentsTpCode {
        /**
         * Code object with a code, a parent code and an enum value; the content tuple's contTpCd
         * is of this type.
         */
        public String code;
        public String parentCode;
        public String enumValue;
    }

    // 컨텐츠
    public static class ContentsApiTuple extends BaseContApiTupleModel {
        public String swipeClickCd;
        public String homeTabClickCd;
        public String clickCd;
        public ContentsTpCode contTpCd;
        public String thumbImgUrl;
        public String vodClickCd;
        public String vodBigClickCd;
        public String vodItemClickCd;
        public String vodMvDur;
        public String vodTitle;
        public String vodUrlAndroid;
        public String vodUrlFlash;
        public String vodUrlIphone;
        public int imgWidth;
        public int imgHeight;
        public String vmRatio; // 비디오 비율
        public int panoImgWidth;
        public int panoImgHeight;
        public String contLinkUrl;
        /**
         * Gson binds these three fields to the JSON keys ending in "1", so the Java names differ
         * from the payload names; changing a key in an annotation changes which JSON value is
         * read.
         */
        @SerializedName("contImgFileUrl1")
        public String contImgFileUrl;
        @SerializedName("contTextBgColorCd1")
        public String contTextBgColorCd;
        @SerializedName("contTextCont1")
        public String contTextContents;
        /**
         * Timeline entries reuse VideoModel's TimeLineInfo type; the list stays null when the key
         * is absent from the payload.
         */
        public ArrayList<VideoModel.TimeLineInfo> timeLineInfoList;
        public String playClickCd;
        public String stopClickCd;
        public String replayClickCd;
        public String soundOnClickCd;
        public String soundOffClickCd;
    }

}
