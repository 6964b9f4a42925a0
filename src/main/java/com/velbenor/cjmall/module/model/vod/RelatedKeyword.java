/*
 * Builds a keyword row shown under a video module, with copied keyword strings, click codes, the
 * owning module tuple and a tab position. The three constructors take their values from a
 * keyword-module video item, from a keyword-module category tuple, or from explicit arguments.
 * setTabSeq can then be chained to record tab sequence numbers. The reported module type is
 * derived from the parent module type passed in.
 */
package com.velbenor.cjmall.module.model.vod;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.domain.module.ModuleModel;
import com.velbenor.cjmall.module.ScrollTabData;
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel;

import java.util.ArrayList;

public class RelatedKeyword implements ModuleModel, GroupModel {
    public int groupId;

    public String homeTabClickCd;
    /**
     * Owned list: the constructors copy the caller's keywords in with addAll, so later changes to
     * the caller's list do not show here; a null argument list throws NullPointerException.
     */
    public ArrayList<String> keyword = new ArrayList<>();
    public String clickCd;
    public boolean enableDivider = false;

    public String homeTabId;
    public BaseModuleApiTupleModel moduleTuple;
    public String parentModuleType;

    /**
     * -1 marks a tab position not yet given through setTabSeq.
     */
    public int adminTabSeq = -1;
    public int frontTabSeq = -1;

    public int seq;
    public ArrayList<ScrollTabData> scrollTabDatas;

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

    public RelatedKeyword(ListKeywordModelCD.VideoTulpleList item, String homeTabId, ArrayList<String> keyword, boolean enableDivider, String parentModuleType, int seq, int groupId, ArrayList<ScrollTabData> scrollTabDatas) {
        // The item must not be null, but its moduleTuple may be, which makes getDpModuleId return
        // null; scrollTabDatas is kept by reference, not copied.
        this.moduleTuple = item.moduleTuple;
        this.homeTabId = homeTabId;
        this.keyword.addAll(keyword);
        this.clickCd = item.clickCd;
        this.homeTabClickCd = item.homeTabClickCd;
        this.enableDivider = enableDivider;
        this.parentModuleType = parentModuleType;
        this.seq = seq;

        this.groupId=groupId;
        this.scrollTabDatas=scrollTabDatas;
    }
    public RelatedKeyword(ListKeywordModelCD.CateModuleApiTuple moduleTuple, String homeTabId, ArrayList<String> keyword, boolean enableDivider, String parentModuleType, int seq, int groupId, ArrayList<ScrollTabData> scrollTabDatas) {
        this.moduleTuple = moduleTuple;
        this.homeTabId = homeTabId;
        this.keyword.addAll(keyword);
        // The click code comes from the category tuple's tcmdClickCd and homeTabClickCd from the
        // field it inherits; a null tuple throws NullPointerException here.
        this.clickCd = moduleTuple.tcmdClickCd;
        this.homeTabClickCd = moduleTuple.homeTabClickCd;
        this.enableDivider = enableDivider;
        this.parentModuleType = parentModuleType;
        this.seq = seq;

        this.groupId=groupId;
        this.scrollTabDatas=scrollTabDatas;
    }

    /**
     * Leaves homeTabId and scrollTabDatas null and groupId at 0, since none of them is passed.
     */
    public RelatedKeyword(BaseModuleApiTupleModel moduleTuple, ArrayList<String> keyword, String clickCd, String homeTabClickCd, boolean enableDivider, String parentModuleType, int seq) {
        this.moduleTuple = moduleTuple;
        this.keyword.addAll(keyword);
        this.clickCd = clickCd;
        this.homeTabClickCd = homeTabClickCd;
        this.enableDivider = enableDivider;
        this.parentModuleType = parentModuleType;
        this.seq = seq;
    }

    /**
     * Returns this so the call can follow a constructor, e.g. new RelatedKeyword(...).setTabSeq(2,
     * 5).
     */
    public RelatedKeyword setTabSeq(int adminTabSeq, int frontTabSeq){
        this.adminTabSeq = adminTabSeq;
        this.frontTabSeq = frontTabSeq;

        return this;
    }


    @Override
    public String getModuleType() {
        // The guard is needed because a switch on a null String throws NullPointerException. An
        // empty parent yields the generic type; a parent of "DM0040C" gives "DM0040C_KEYWORD",
        // while "DM0040A" falls to the default "DM0040_KEYWORD".
        if(TextUtils.isEmpty(parentModuleType)) return "DM0040_KEYWORD";

        switch (parentModuleType) {
            case "DM0040C":
                return "DM0040C_KEYWORD";
            case "DM0040D":
                return "DM0040D_KEYWORD";

            default:
                return "DM0040_KEYWORD";
        }
    }
}
