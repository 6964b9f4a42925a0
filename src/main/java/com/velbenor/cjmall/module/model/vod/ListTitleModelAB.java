/*
 * Maps a video module response with a header part and a list of videos into Gson-bound objects for
 * display. CateModuleApiTuple always reports the fixed header type "DM0040_HEADER" with its own
 * module id. Each VideoTulpleList reports "DM0040A" unless it is given another type, and it takes
 * its module id from the attached moduleTuple. Placeholder video items for empty slots are built
 * with the two-argument constructor.
 */
package com.velbenor.cjmall.module.model.vod;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.domain.module.ModuleModel;
import com.velbenor.cjmall.module.model.BaseContApiTupleModel;
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel;
import com.velbenor.cjmall.module.model.BaseModuleModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 *     동영상모듈A - 나노모듈
 * DM0040_HEADER
 * DM0040A
 */
public class ListTitleModelAB extends BaseModuleModel<ListTitleModelAB.CateModuleApiTuple,ListTitleModelAB.ContentsApiTuple> {
    public boolean error;
    public String errorCode;
    public String message;
    public int status;

    /**
     * Carries the keyword strings and the videos for one entry; neither list has an initializer,
     * so a list stays null when its key is absent.
     */
    public static  class ContentsApiTuple extends BaseContApiTupleModel{
        public String dpCateContId;
        @SerializedName("videoKeywordTupleList")
        public ArrayList<String> videoKeywordTupleList;
        @SerializedName("videoTupleList")
        public ArrayList<VideoTulpleList> videoTulpleList;
    }


    /**
     * Unlike the keyword module's video item, this one implements only ModuleModel, so it reports
     * no group id.
     */
    public static class VideoTulpleList extends BaseContApiTupleModel implements ModuleModel {
        public long dpCateContId;
        public String vmTotalMs;
        public String vmFlUrl;
        public String clickCd;
        public String lastTime;
        public String pgmNm;
        public String vmThumbImgUrl;
        public String vmRatio;
        public String vmGrdCd;
        public String vmViewCnt;
        public String vmViewCntTxt;
        public String vmHitCnt;
        public String vmHitCntTxt;
        public String videoInsTpCd;
        public String vmRanking;
        public String vmTitle;
        public String encVodUrlLow;
        public String encVodUrlHigh;
        public String screenSizeXLow;
        public String screenSizeYLow;
        public String screenSizeXHigh;
        public String screenSizeYHigh;
        public long insDtm;

        public int seq;

        public String vmCmtCnt;
        public String vmCmtCntTxt;
        public int maxSize;
        public boolean isNew;
        public boolean isEmptyView;
        public String dpTitTpClsCd;
        public String dpModuleTpCd;

        public String dpModuleCd;

        public CateModuleApiTuple moduleTuple;

        public String videoSortTpCd;

        public String homeTabClickCd;

        public boolean isShowKeyword;

        //스크롤배너 url
        public String titleImgUrl;

        @Override
        @Nullable
        public String getDpModuleId() {
            // Without an attached header tuple the item has no module id, and callers get null.
            if(moduleTuple == null){
                return null;
            }
            return moduleTuple.dpCateModuleId;
        }

        @SerializedName("relationItemTupleList")
        public ArrayList<RelatedItemModel> relatedItemModel;


        /**
         * Keeps a no-argument constructor available, because Java drops the implicit one once the
         * two-argument constructor below is declared.
         */
        public VideoTulpleList() {

        }

        /**
         * Builds a placeholder item: only isEmptyView and the module type are set, and every other
         * field keeps its default of null, 0 or false.
         */
        public VideoTulpleList(boolean isEmptyView, String dpModuleTpCd) {
            this.isEmptyView = isEmptyView;
            this.dpModuleTpCd = dpModuleTpCd;
        }

        @Override
        public String getModuleType() {
            // A null type, as left by the no-argument constructor, yields "DM0040A"; new
            // VideoTulpleList(true, "X") reports "X".
            return dpModuleTpCd == null ? "DM0040A" : dpModuleTpCd;
        }
    }


    public static class CateModuleApiTuple extends BaseModuleApiTupleModel implements ModuleModel {
        public String dpTit;
        public String dpTitImgUrl;
        public String dpTitLinkUrl;
        public String dpModuleCd;
        public String dpTitTpClsCd;
        public String videoSortTpCd;
        public String videoKwdDpYn;
        public String dpTitUseYn;
        public String tcmdClickCd;
        public String videoInsTpCd;

        @Override
        public String getModuleType() {
            // Constant whatever dpModuleCd or the other payload fields hold.
            return "DM0040_HEADER";
        }

        @Override
        @Nullable
        public String getDpModuleId() {
            // dpCateModuleId is inherited from BaseModuleApiTupleModel; the tuple is its own
            // module source, so no null guard is needed.
            return dpCateModuleId;
        }
    }
}
