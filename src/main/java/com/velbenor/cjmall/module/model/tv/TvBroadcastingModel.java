/*
 * Holds a TV broadcasting module response: the module tuple, a list of content tuples that each
 * point at a TvMainTuple, and a top-level result that is also a TvMainTuple. A TvMainTuple groups
 * the representative broadcast item, the next and other item lists, and stream and live-talk
 * settings. Each TvBroadcastingItem wraps a product Item with program and schedule fields. The
 * class extends BaseModel directly, so it declares its own module and content fields and answers
 * getDpModuleId and getModuleType from its own module tuple.
 */
package com.velbenor.cjmall.module.model.tv;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.domain.module.ModuleModel;
import com.velbenor.cjmall.module.model.BaseContApiTupleModel;
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel;
import com.velbenor.common.model.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * TvBroadcastingModel
 */
public class TvBroadcastingModel extends BaseModel implements ModuleModel {

    /**
     * Bound from cateContApiTupleList; the module tuple below comes from cateModuleApiTuple.
     */
    @SerializedName("cateContApiTupleList")
    public ArrayList<TvBroadcastingModel.ContentsApiTuple> contApiTupleList;
    /**
     * result is bound under its own name, separately from the tvMainTuple inside each content
     * tuple.
     */
    public TvMainTuple result;
    @SerializedName("cateModuleApiTuple")
    public ModuleApiTuple moduleApiTuple;

    @Nullable
    @Override
    public String getDpModuleId() {
        // Null when moduleApiTuple was not parsed.
        return moduleApiTuple == null ? null : moduleApiTuple.dpCateModuleId;
    }

    @Override
    public String getModuleType() {
        // Throws NullPointerException if moduleApiTuple is null.
        return moduleApiTuple.dpModuleTpCd;
    }

    public class ContentsApiTuple {
        public String clickCd;
        public String homeTabClickCd;
        /**
         * Gson reads contTextCont1 into contentsLink.
         */
        @SerializedName("contTextCont1")
        public String contentsLink;

        public TvMainTuple tvMainTuple;

        public ContentsApiTuple() {
        }
    }

    public class ModuleApiTuple extends BaseModuleApiTupleModel {
        public String dpModuleCd;
    }

    public class TvMainTuple {
        public TvBroadcastingModel.TvBroadcastingItem repItem;
        public ArrayList<TvBroadcastingModel.TvBroadcastingItem> nextItemList;
        public ArrayList<TvBroadcastingModel.TvBroadcastingItem> otherItemList;
        public String serverTime;
        public String liveTalkYn;
        public String liveTalkUrl;
        public String broadType;
        public String m3u8Url;
        public String savePlnExhbId;
        public String cacheYn;
        public String itvPgmCd;

        public TvMainTuple() {
        }
    }

    public static class TvBroadcastingItem extends BaseContApiTupleModel {
        public String pgmCd;
        public String pgmNm;
        public String buyStatus;
        public String itemStatus;
        public String tvPgmSeq;
        public Item item;
        public String bnrNm;
        public String moreYn;
        public String bdNextYn;
        /**
         * bdStrDtm and bdEndDtm are parsed into long fields, not strings, so they need numeric
         * JSON values.
         */
        @SerializedName("bdStrDtm")
        public long bdStartTime;
        @SerializedName("bdEndDtm")
        public long bdEndTime;
        /**
         * plnExhbId is exposed as exhibitionId.
         */
        @SerializedName("plnExhbId")
        public String exhibitionId;

        public TvBroadcastingItem() {
        }
    }

    public class Item {
        /**
         * Every Item field is a raw string except onlyUnitYn, including Y/N flags such as vodYn
         * and soldOutYn; salePRice keeps its casing, and that casing is also its JSON key.
         */
        public String itemCd;
        public String itemNm;
        public String brandName;
        public String harmGrd;
        public String slCls;
        public String salePRice;
        public String customerPrice;
        public String hpSalePrice;
        public String chnCd;
        public String itemImgUrl;
        public String itemTypeCd;
        public String itemMobileImgUrl;
        public String simpleUrl;
        public String compareUrl;
        public String liveBdInfo;
        public String vodYn;
        public String soldOutYn;
        public String counselYn;
        public String itemDetailUrl;
        public String pgmOpenGridCd;
        public String generalItemYn;
        public String repCdYn;
        public boolean onlyUnitYn;

        public Item() {
        }
    }
}
