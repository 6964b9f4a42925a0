/*
 * Gson-bound model for a live-broadcast display module: a module tuple holding current and next
 * program data, plus a list of banner content tuples. The accessors walk these nested objects and
 * turn missing pieces into fallbacks: "" for text, null for program objects and "16:9" for ratios.
 * Most accessors catch the NullPointerException or IndexOutOfBoundsException thrown by a broken
 * chain instead of checking each link. getScheduleImgUrl and getCurrentItem test each link
 * explicitly. getCurrentItem returns the item flagged "Y", falling back to the first one.
 */
package com.velbenor.cjmall.module.model.shocklive;

import android.text.TextUtils;

import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.domain.module.ModuleModel;
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel;
import com.velbenor.common.model.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * CJ SHOCKLIVE
 */

public class ShockLiveBroadcastModel extends BaseModel implements ModuleModel {

    /**
     * Bound from the JSON key cateModuleApiTuple and may be null when that key is absent; every
     * accessor below that reads it either checks for null or catches the resulting exception.
     */
    @SerializedName(value = "cateModuleApiTuple")
    public ModuleApiTuple moduleApiTuple; //API 모듈 Tuple
    /**
     * Only element 0 is read, by getBannerImgUrl and getBannerLinkUrl; a null or empty list makes
     * both return "".
     */
    @SerializedName("cateContApiTupleList")
    public ArrayList<ContentsApiTuple> contApiTupleList; //API 컨텐츠 배너 Tuple 리스트

    /**
     * Being transient, this field is skipped by Gson's default exclusion and by Java
     * serialization, so it never comes from the JSON and must be assigned in code.
     */
    public transient long timeStamp; //Timestamp

    @Override
    public String getDpModuleId() {
        // Returns the dpCateModuleId inherited by ModuleApiTuple, or "" rather than null when the
        // tuple is missing.
        return moduleApiTuple != null ? moduleApiTuple.dpCateModuleId : "";
    }

    @Override
    public String getModuleType() {
        // Always the empty string; no type code is taken from the API data.
        return "";
    }

    public String getScheduleImgUrl() {

        // Each link is checked explicitly here. The final schdImgUrl is returned as stored, so it
        // may still be null even when the chain is complete.
        if(moduleApiTuple == null) {
            return "";
        }
        return moduleApiTuple.liveInfo != null && moduleApiTuple.liveInfo.pgmInfo != null
                ? moduleApiTuple.liveInfo.pgmInfo.schdImgUrl : "";
    }

    public String getBannerImgUrl() {
        try {
            // A null list throws NullPointerException and an empty list throws
            // IndexOutOfBoundsException; both are caught and give "". A first element whose
            // contImgFileUrl2 is null returns null, not "".
            return contApiTupleList.get(0).contImgFileUrl2;
        } catch (Exception e) {
            return "";
        }
    }

    public String getBannerLinkUrl() {
        try {
            // Same fallback as getBannerImgUrl: no first element gives "", while a present element
            // with a null contLinkUrl gives null.
            return contApiTupleList.get(0).contLinkUrl;
        } catch (Exception e) {
            return "";
        }
    }

    public String getTitle() {
        try {
            // A null moduleApiTuple raises NullPointerException, which becomes ""; a null dpTit
            // passes through as null.
            return moduleApiTuple.dpTit;
        } catch (Exception e) {
            return "";
        }
    }

    public String getTitleLinkUrl() {
        try {
            return moduleApiTuple.titleLinkUrl;
        } catch (Exception e) {
            return "";
        }
    }

    public String getLiveUrl() {
        try {
            // Any null among moduleApiTuple, liveInfo or pgmInfo ends in "".
            return moduleApiTuple.liveInfo.pgmInfo.liveUrl;
        } catch (Exception e) {
            return "";
        }
    }

    public String getLiveDisplay() {
        try {
            return moduleApiTuple.liveDisplay;
        } catch (Exception e) {
            return "";
        }
    }

    public String getLiveRatio() {
        try {
            // Resolves the ratio in three steps. First, a non-empty vmRatio wins, for example
            // "4:3" returns "4:3". Second, when vmRatio is null or "" (both count as empty for
            // TextUtils.isEmpty), vertical true gives "9:16" and false gives "16:9". Third, a
            // missing liveInfo or pgmInfo throws and falls back to "16:9".
            final PgmInfo pgmInfo = moduleApiTuple.liveInfo.pgmInfo;

            if (!TextUtils.isEmpty(pgmInfo.vmRatio)) {
                return pgmInfo.vmRatio;
            }

            return pgmInfo.vertical ? "9:16" : "16:9";
        } catch (Exception e) {
            return "16:9";
        }
    }

    public PgmInfo getLivePgmInfo() {
        try {
            // Hands back the same PgmInfo instance held by the tuple, so changes by the caller
            // show through this model; PgmInfo.clone gives a separate shallow copy.
            return moduleApiTuple.liveInfo.pgmInfo;
        } catch (Exception e) {
            return null;
        }
    }

    public String getNextVodUrl() {
        try {
            // Mirrors getLiveUrl but reads vodUrl from nextInfo's program; any missing link gives
            // "".
            return moduleApiTuple.nextInfo.pgmInfo.vodUrl;
        } catch (Exception e) {
            return "";
        }
    }

    public PgmInfo getNextPgmInfo() {
        try {
            return moduleApiTuple.nextInfo.pgmInfo;
        } catch (Exception e) {
            return null;
        }
    }

    public String getNextRatio() {
        try {
            // Same rules as getLiveRatio, applied to nextInfo's program: vmRatio first, then the
            // vertical flag, then "16:9" on any missing link.
            final PgmInfo pgmInfo = moduleApiTuple.nextInfo.pgmInfo;

            if (!TextUtils.isEmpty(pgmInfo.vmRatio)) {
                return pgmInfo.vmRatio;
            }

            return pgmInfo.vertical ? "9:16" : "16:9";
        } catch (Exception e) {
            return "16:9";
        }
    }

    public ItemInfo getCurrentItem() {
        // Returns null when moduleApiTuple or liveInfo is null, or when CommonUtil's list check
        // rejects itemInfoList. That check also guards the get(0) below.
        if (moduleApiTuple == null) {
            return null;
        }

        final LiveBroadcastInfo liveInfo = moduleApiTuple.liveInfo;

        if (liveInfo == null || CommonUtil.isNullOrZeroSizeForList(liveInfo.itemInfoList)) {
            return null;
        }

        // currentItemYn : 현재상품여부
        ItemInfo item = liveInfo.itemInfoList.get(0);
        // Keeps the first entry whose currentitemYn equals "Y" exactly; the comparison is
        // case-sensitive and null-safe. For [A:"N", B:"Y", C:"Y"] the result is B, because of the
        // break. When nothing matches, the result stays A, the first entry.
        for (ItemInfo itemInfo : liveInfo.itemInfoList) {
            if (TextUtils.equals(itemInfo.currentitemYn, "Y")) {
                item = itemInfo;
                break;
            }
        }

        return item;
    }

    /**
     * Declares no dpCateModuleId; getDpModuleId reads it from BaseModuleApiTupleModel.
     */
    public static class ModuleApiTuple extends BaseModuleApiTupleModel {

        @SerializedName("dpModuleCd")
        public String dpModuleCd; //전시모듈코드

        @SerializedName("dpTit")
        public String dpTit; // 전시 제목

        @SerializedName("titleLinkUrl")
        public String titleLinkUrl;

        @SerializedName("liveDisplay")
        public String liveDisplay;

        @SerializedName("addInfoUseYn")
        public String addInfoUseYn;

        @SerializedName("liveInfo")
        public LiveBroadcastInfo liveInfo;

        @SerializedName("nextInfo")
        public NextBroadcastInfo nextInfo;

        @SerializedName("termsRegLink")
        public String termsRegLink;

        @SerializedName("termsRegInfoYn")
        public String termsRegInfoYn;

        @SerializedName("memRegInfoYn")
        public String memRegInfoYn;
    }

    /**
     * Current-broadcast block; pgmInfo feeds the live accessors and itemInfoList feeds
     * getCurrentItem.
     */
    public static class LiveBroadcastInfo {
        @SerializedName("pgmInfo")
        public PgmInfo pgmInfo;

        @SerializedName("memRegInfoYn")
        public String memRegInfoYn;

        @SerializedName("itemInfoList")
        public ArrayList<ItemInfo> itemInfoList;
    }

    /**
     * Next-broadcast block; of its fields, this class's accessors read only pgmInfo.
     */
    public static class NextBroadcastInfo {
        @SerializedName("pgmInfo")
        public PgmInfo pgmInfo;

        @SerializedName("itemInfo")
        public ItemInfo itemInfo;

        @SerializedName("titleLinkUrl")
        public String titleLinkUrl;

        @SerializedName("termsRegInfoYn")
        public String termsRegInfoYn;

        @SerializedName("termsRegLink")
        public String termsRegLink;
    }

    public static class PgmInfo implements Cloneable {
        @SerializedName("liveUrl")
        public String liveUrl;

        @SerializedName("vertical")
        public boolean vertical;

        @SerializedName("flUrl")
        public String flUrl;

        @SerializedName("bdStatus")
        public String bdStatus;

        /**
         * The four ...Dtm values are declared long, so Gson expects JSON numbers for them, not
         * date strings.
         */
        @SerializedName("itvStrDtm") // longtype
        public long itvStrDtm;

        @SerializedName("itvEndDtm") // longtype
        public long itvEndDtm;

        @SerializedName ("schdBdStrDtm") // longtype
        public long schdBdStrDtm;

        @SerializedName ("schdBdEndDtm") // longtype
        public long schdBdEndDtm;

        @SerializedName("bdClsCd")
        public String bdClsCd;

        @SerializedName ("nextBdPrevwUseYn")
        public String nextBdPrevwUseYn; //다음방송 노출설정 여부

        @SerializedName("inetBdFrmCd")
        public String inetBdFrmCd;

        @SerializedName ("thumbImgUrl")
        public String thumbImgUrl;

        @SerializedName("schdImgUrl")
        public String schdImgUrl;

        @SerializedName ("noticeCont")
        public String noticeCont;

        @SerializedName ("vodId")
        public String vodId; // 고유번호

        @SerializedName ("bdAccdYn")
        public String bdAccdYn;

        @SerializedName ("itvPgmNm")
        public String itvPgmNm; // 방송명

        @SerializedName ("pgmGroupNm")
        public String pgmGroupNm; // 브랜드명

        @SerializedName ("webUrl")
        public String webUrl; // TV회차정보

        @SerializedName ("itvPgmCd")
        public String itvPgmCd; // 프로그램 정보

        @SerializedName ("pvCnt")
        public long pvCnt; // 조회수

        @SerializedName ("vodUrl")
        public String vodUrl;

        @SerializedName ("autoPlay") //앱 플레이어에서 자동 재생 여부
        public String autoPlay;

        @SerializedName ("pgmLink")
        public String pgmLink; // TV회차정보

        @SerializedName ("schdConts")
        public String schdConts; // 최초 등록 프로그램 스케줄

        @SerializedName ("mvDur")
        public String mvDur; // 동영상 길이

        @SerializedName ("vodNm")
        public String vodNm; // 동영상 명

        @SerializedName ("channels")
        public String channels; // 채널

        @SerializedName ("vmRatio")
        public String vmRatio;

        @SerializedName ("adInfo")
        public String adInfo;

        @SerializedName ("commentUseYn")
        public String commentUseYn; //댓글여부

        @SerializedName ("commentNoticeUseYn")
        public String commentNoticeUseYn; //공지글 여부

        @SerializedName ("pgmItemType")
        public String pgmItemType; //방송 구매 유형

        @SerializedName ("vlgimgFileId")
        public String vlgimgFileId; //회차시작 동영상 이미지 FILE ID

        /**
         * Object.clone makes a shallow copy: primitives are copied and String references are
         * shared, which is harmless because strings are immutable.
         */
        @Override
        public Object clone() {
            try {
                return super.clone();
            } catch (Exception e) {
                return null;
            }
        }
    }

    /**
     * Line item for a broadcast; itemName and itemNm are bound from two separate JSON keys and
     * stay independent of each other.
     */
    public static class ItemInfo {
        @SerializedName("h1ImgFileNm")
        public String h1ImgFileNm;

        @SerializedName("contVal")
        public String contVal;//상품코드

        @SerializedName("chnCd")
        public String chnCd; //채널코드

        @SerializedName("itemName")
        public String itemName;

        @SerializedName("itemNm")
        public String itemNm;

        @SerializedName("marketPrice")
        public String marketPrice;

        @SerializedName("salePrice")
        public String salePrice;

        @SerializedName("discountRate")
        public String discountRate;

        @SerializedName("itemTpCd")
        public String itemTpCd;

        @SerializedName("itemTypeCode")
        public String itemTypeCode;

        @SerializedName("itemImgUrl")
        public String itemImgUrl;

        @SerializedName("harmGrade")
        public String harmGrade;

        @SerializedName("contLinkUrl")
        public String contLinkUrl;

        /**
         * The lowercase i in currentitemYn must match the JSON key exactly; getCurrentItem selects
         * the item whose value is "Y".
         */
        @SerializedName("currentitemYn")
        public String currentitemYn;

        @SerializedName("customerPrice")
        public String customerPrice;

        @SerializedName("isCounselItem")
        public boolean isCounselItem;

        @SerializedName("isRentalItem")
        public boolean isRentalItem;

        @SerializedName("itemDetailUrl")
        public String itemDetailUrl;

        @SerializedName("vlgimgFileId")
        public String vlgimgFileId;

        @SerializedName("onlyUnitYn")
        public boolean onlyUnitYn;

        @SerializedName("hpSalePrice")
        public String hpSalePrice;

        @SerializedName("saleCls")
        public String saleCls;

        @SerializedName("accumulateOrderQty")
        public long accumulateOrderQty;

        @SerializedName("contact2ndYn") //해당 값에 따라 문의만 하기일 때와 구분 필요
        public boolean contact2ndYn;
    }

    /**
     * Banner content entry; this class reads contImgFileUrl2 and contLinkUrl only from the first
     * entry.
     */
    public static class ContentsApiTuple {
        @SerializedName("clickCd")
        public String clickCd; //노출상태코드

        @SerializedName("contLinkUrl")
        public String contLinkUrl; //연결URL

        @SerializedName("contVal")
        public String contVal; //값

        @SerializedName("dpCateContId")
        public int dpCateContId; //전시카테고리컨텐츠UID

        @SerializedName("dpSeq")
        public int dpSeq; //전시순서

        @SerializedName("homeTabClickCd")
        public String homeTabClickCd; //홈탭클릭코드

        @SerializedName("contImgFileUrl2")
        public String contImgFileUrl2;
    }
}
