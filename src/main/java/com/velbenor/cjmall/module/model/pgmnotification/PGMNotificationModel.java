/*
 * Binds the PGM notification module response into one module header plus a list of content
 * entries. Gson reads them from the keys cateModuleApiTuple and cateContApiTupleList. Both the
 * outer model and each entry answer the ModuleModel queries, so a single entry can also stand as a
 * module. Each entry carries its own moduleApiTuple reference. It also has the position fields
 * index, isFirstItem and isLastItem, which nothing in this file sets.
 */
package com.velbenor.cjmall.module.model.pgmnotification;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.domain.module.ModuleModel;
import com.velbenor.cjmall.module.model.BaseContApiTupleModel;
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel;
import com.velbenor.cjmall.module.model.ItemInfo;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * PGM 알림 모듈 리스트
 */
public class PGMNotificationModel implements ModuleModel {

    @SerializedName("cateModuleApiTuple")
    public ModuleApiTuple moduleApiTuple;

    @SerializedName("cateContApiTupleList")
    public ArrayList<ContentsApiTuple> contApiTupleList;

    /**
     * 모듈 ID 얻기
     */
    @Nullable
    @Override
    public String getDpModuleId() {
        // A response without a cateModuleApiTuple key leaves the header null, and the module ID is
        // then null too.
        if (moduleApiTuple == null) {
            return null;
        }

        return moduleApiTuple.dpCateModuleId;
    }

    @Override
    public String getModuleType() {
        // Expects moduleApiTuple to be set, because unlike getDpModuleId there is no null check
        // before the dereference.
        return moduleApiTuple.dpModuleTpCd;
    }

    public static class ModuleApiTuple extends BaseModuleApiTupleModel {

        @SerializedName("dpTitUseYn")
        public String dpTitleUseYn;

        @SerializedName("dpTit")
        public String dpTitle;

        @SerializedName("allvwLinkUseYn")
        public String allViewLinkUseYn;

        @SerializedName("allvwLinkUrl")
        public String allViewLinkUrl;

        public String dpModuleCd;
    }

    public static class ContentsApiTuple extends BaseContApiTupleModel implements ModuleModel {

        public ItemInfo itemInfo;

        public ModuleApiTuple moduleApiTuple;

        /**
         * These two fields are transient, so Gson neither reads nor writes them, and after parsing
         * they stay null until code assigns them.
         */
        public transient String dpModuleCd = null;

        public transient String dpModuleTpCd = null;

        public String myzoneImgFileUrl;

        @SerializedName("contImgFileUrl1")
        public String contImgFileUrl;

        public String dpStrDtm;

        public String dpEndDtm;

        public String bdStrDtm;

        public String clickCd;

        public String homeTabClickCd;

        public String contTextCont1;

        public String contTextCont2;

        public String contTextCont3;

        public String contTextCont4;

        public String contTextBgColorCd1;

        public String contValColorCd;

        public String displayYn;

        public String contsStrDtm;

        public String contAllYn;

        public String contLinkUrl;

        public int index;

        public boolean isFirstItem;

        public boolean isLastItem;

        /**
         * 모듈 ID 얻기
         */
        @Nullable
        @Override
        public String getDpModuleId() {
            if (moduleApiTuple == null) {
                return null;
            }

            // Same lookup as the outer model, but through the entry's own moduleApiTuple, which is
            // filled only if the entry JSON has that key.
            return moduleApiTuple.dpCateModuleId;
        }

        @Override
        public String getModuleType() {
            // Returns the transient field rather than moduleApiTuple.dpModuleTpCd, so a freshly
            // parsed entry reports null until dpModuleTpCd is assigned.
            return dpModuleTpCd;
        }
    }
}
