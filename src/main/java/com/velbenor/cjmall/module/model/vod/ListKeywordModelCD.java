/*
 * Holds the Gson-mapped response for a keyword video module, made of a category module tuple and
 * contents tuples. Each contents tuple holds sub-category entries, and each entry holds keyword
 * strings and video items. The outer model and each VideoTulpleList implement ModuleModel and
 * GroupModel, so each reports a module type, a display module id and a group id. The outer model
 * reads its module id from the inherited moduleApiTuple, and a video item reads it from its own
 * moduleTuple; either id is null when no category tuple is attached.
 */
package com.velbenor.cjmall.module.model.vod;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.domain.module.ModuleModel;
import com.velbenor.cjmall.module.ScrollTabData;
import com.velbenor.cjmall.module.model.BaseContApiTupleModel;
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel;
import com.velbenor.cjmall.module.model.BaseModuleModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ListKeywordModelCD extends BaseModuleModel<ListKeywordModelCD.CateModuleApiTuple,ListKeywordModelCD.ContentsApiTuple> implements ModuleModel, GroupModel {
    public int groupId;

    public boolean error;
    public String errorCode;
    public String message;
    public String dpModuleTpCd;
    public int status;

    @Override
    public int getGroupId() {
        return groupId;
    }

    @Override
    public String getModuleType() {
        // TextUtils.isEmpty treats both null and "" as missing, so either one yields
        // "DM0040CD_HEADER"; any other code from the payload, such as "DM0040D", is returned
        // unchanged.
        return TextUtils.isEmpty(dpModuleTpCd) ? "DM0040CD_HEADER" : dpModuleTpCd;
    }

    @Override
    @Nullable
    public String getDpModuleId() {
        // moduleApiTuple is the inherited field typed by the first type argument and stays null
        // until it is filled, so callers must handle a null id.
        if(moduleApiTuple == null){
            return null;
        }
        return moduleApiTuple.dpCateModuleId;
    }

    public static  class ContentsApiTuple extends BaseContApiTupleModel{
        String dpCateContId;
        /**
         * The annotation names the same key as the field, so renaming the Java field leaves the
         * JSON binding intact.
         */
        @SerializedName("subCateContApiTupleList")
        public ArrayList<SubCateContApiTupleList> subCateContApiTupleList;
    }

    public static class SubCateContApiTupleList extends BaseContApiTupleModel{
        public String videoSortTpCd;
        public String homeTabClickCd;
        public String contImgFileNm1;
        public String contImgFileNm2;
        public String tbImgClickCd;
        public String tbTxtClickCd;
        public String moduleType;
        public int groupId;

        /**
         * Gson stores the JSON key "videoKeywordTupleList" in keywordList, so code reads
         * keywordList while the payload uses the other name.
         */
        @SerializedName("videoKeywordTupleList")
        public ArrayList<String> keywordList;

        @SerializedName("videoTupleList")
        public ArrayList<VideoTulpleList> videoTulpleList;
    }


    /**
     * Video entry that also serves as a standalone list item, with its own group id and module
     * type and a reference to the category tuple through moduleTuple.
     */
    public static class VideoTulpleList extends BaseContApiTupleModel  implements  ModuleModel, GroupModel{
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
        public ArrayList<String> keywordList;

        public String vmCmtCnt;
        public String vmCmtCntTxt;
        public int maxSize;
        public boolean isNew;
        public boolean isEmptyView;
        public String dpModuleCd;
        public String dpTitTpClsCd;
        public CateModuleApiTuple moduleTuple;
        public String videoSortTpCd;
        public boolean isShowKeyword;
        public String dpModuleTpCd;

        public int groupId;
        public String homeTabClickCd;

        //front테이블 tabseq
        public int adminTabSeq;
        public int frontTabSeq;

        public int seq;

        public ArrayList<ScrollTabData> scrollTabDatas;

        @SerializedName("relationItemTupleList")
        public ArrayList<RelatedItemModel> relatedItemModel;

        /**
         * Starts as an empty instance, so reading code, parentCode or enumValue gives null values
         * instead of a NullPointerException while the default is not replaced.
         */
        public KwdExpsTpCd kwdExpsTpCd = new KwdExpsTpCd();

        @Override
        @Nullable
        public String getDpModuleId() {
            if(moduleTuple == null){
                return null;
            }
            return moduleTuple.dpCateModuleId;
        }

        @Override
        public int getGroupId() {
            return groupId;
        }

        @Override
        public String getModuleType() {
            // Only null falls back to "DM0040C"; unlike the outer model's getModuleType, an empty
            // string is returned as it is.
            return dpModuleTpCd == null ? "DM0040C" : dpModuleTpCd;
        }

    }


    public static class CateModuleApiTuple extends BaseModuleApiTupleModel {
        public String dpTit;
        public String dpTitImgUrl;
        public String dpTitLinkUrl;
        public String dpModuleCd;
        public String dpTitTpClsCd;
        public String videoKwdDpYn;
        public String dpTitUseYn;
        public String memRegInfoYn;
        public String swpSetApplyYn;
        public String termsRegInfoYn;
        public String tcmdClickCd;
        public String clickDomain;
        public String termsRegLink;
        public String videoInsTpCd;
        public String addInfoUseYn;
        /**
         * Same non-null default as on the video item, so the header's code triple can also be read
         * without a null check while it is not replaced.
         */
        public KwdExpsTpCd kwdExpsTpCd = new KwdExpsTpCd();
    }

    /**
     * Code triple shared by the category tuple and the video item; all three fields stay null
     * unless they are filled from data.
     */
    public static class KwdExpsTpCd {
        public String code;
        public String parentCode;
        public String enumValue;
    }
}
