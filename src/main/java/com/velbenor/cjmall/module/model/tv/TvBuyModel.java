/*
 * Holds the TV buy module: the base class's module tuple and content tuples, where each content
 * tuple has four LiveChannelTuple fields for separate live channels. A LiveChannelTuple holds
 * stream and live-talk settings plus a representative RepItem and lists of next and other
 * RepItems. Each RepItem wraps an Item with prices, delivery flags and a benefit list. Most
 * accessors on ContentsApiTuple and RepItem catch exceptions from a null parent or an empty list
 * and return an empty string, false or null, so callers can read nested values without checking
 * each level.
 */
package com.velbenor.cjmall.module.model.tv;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.domain.module.ModuleModel;
import com.velbenor.cjmall.module.model.BaseContApiTupleModel;
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel;
import com.velbenor.cjmall.module.model.BaseModuleModel;
import com.velbenor.cjmall.module.model.CommonItemTypeCd;
import com.velbenor.cjmall.module.model.ItemPriceInfo;
import com.velbenor.cjmall.module.model.TagFlagInfo;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * TvBuyModel
 */
public class TvBuyModel extends BaseModuleModel<TvBuyModel.ModuleApiTuple, TvBuyModel.ContentsApiTuple> implements ModuleModel {

    @Nullable
    @Override
    public String getDpModuleId() {
        // Null when the module tuple is absent.
        return moduleApiTuple == null ? null : moduleApiTuple.dpCateModuleId;
    }

    @Override
    public String getModuleType() {
        // Requires moduleApiTuple; a null tuple throws NullPointerException here.
        return moduleApiTuple.dpModuleTpCd;
    }

    // 첫 번째 컨텐츠의 homeTabClickCd, 없으면 빈 문자열
    public String getHomeTabClickCd() {
        // A null contApiTupleList throws NullPointerException and an empty one throws
        // IndexOutOfBoundsException; both are caught and give "". If the first tuple exists but
        // its homeTabClickCd is null, the method returns null, not "".
        try {
            return contApiTupleList.get(0).homeTabClickCd;
        } catch (Exception e) {
            return "";
        }
    }

    /* 모듈 관련 */
    public static class ModuleApiTuple extends BaseModuleApiTupleModel {}

    /* 컨텐츠 관련 */
    // 혜택 정보
    public static class Benefit {
        /**
         * rate is kept as a string while amount is an int, so a missing amount reads as 0.
         */
        public String type;
        public String dcCls;
        public String rate;
        public String name;
        public int amount;
    }

    // 아이템 정보
    public class Item {
        public String itemCd;
        public String itemNm;
        /**
         * itemTypeCd is a plain string, while itemTpCd below is a CommonItemTypeCd object; RepItem
         * exposes them through getItemTypeCd and getItemTpCd.
         */
        public String itemTypeCd;
        public String brandName;
        public String harmGrd;
        public CommonItemTypeCd itemTpCd;
        public String itemImgUrl;
        public String itemMobileImgUrl;
        public String simpleUrl;
        public String compareUrl;
        public String soldOutYn;
        public String liveImageUrl; // 라이브 이미지(일반)
        public String liveImageUrl2; // 라이브 이미지(HttpS)
        public String itemDetailUrl;
        public String counselYn;
        public String pgmOpenGrdCd; // 방송 등급 코드
        public String mainitem; // 대표아이템 여부
        public String repCdYn; // 대표상품여부
        public boolean onlyUnitYn; // 단품여부
        public ArrayList<Benefit> benefitList; // 혜택 리스트
        public TagFlagInfo tagFlagInfo;

        public String chnCd;
        public String salePrice;
        public String customerPrice;
        public String hpSalePrice;
        public String samenssPrcYn;
        public String dawnDelivYn;
        public String contact2ndTxtDispYn;
        public boolean contact2ndYn;
        public String launchPrice;
        public String displayItemName;
        public String oriWebDisplayItemName;
        public String repBrandNm;
        public String marketCd;
        public String saleCls;
        public String reviewCnt;
        public String avgScore;
        public String arvlCd;
        public String nanumDelivYn;
        public String nanumDelivTpCd;
        public String overseasPurYn;
        public String marketPrice;
        public String tmarvlYn;
        public String discountRate;
        /**
         * isFreeDelivery is a String here, unlike the boolean of the same name in the swipe
         * product tuple.
         */
        public String isFreeDelivery;
        public String fastDelivFlagYn;
    }

    /* 라이브 채널 정보 */
    public class LiveChannelTuple {
        public String broadType;
        public String m3u8Url;
        public String serverTime;
        /**
         * serverTimeGap is a long while serverTime stays a string; isTvNowshoppingData is a boxed
         * Boolean, so it is null rather than false when the key is absent.
         */
        public long serverTimeGap;
        public String liveTalkYn;
        public String liveTalkUrl;
        public String cacheYn;
        public String pvCnt;
        public String itvPgmCd;
        public String savePlnExhbId;
        public String rsoltnTpCd;
        public Boolean isTvNowshoppingData;

        public String dispSseq;
        public String dpSeq;
        public String contDpSeq;

        /**
         * The three item fields name their own JSON keys in SerializedName, so renaming the Java
         * fields keeps the payload keys.
         */
        @SerializedName("nextItemList")
        public ArrayList<RepItem> nextItemList;
        @SerializedName("otherItemList")
        public ArrayList<RepItem> otherItemList;
        @SerializedName("repItem")
        public RepItem repItem;
    }

    public class RepItem {
        public boolean isPgmSame;
        @SerializedName("item")
        public Item item;

        public String pgmNm;
        public String pgmCd;
        public String bdNextYn;
        @SerializedName("bdStrDtm")
        public long bdStartTime;
        @SerializedName("bdEndDtm")
        public long bdEndTime;
        public String buyStatus;
        public String itemStatus;
        public String plnExhbId;
        public String itvPgmCd;
        private String bdClsCd;
        public String mobMappealStmtVal;
        public String liveTalkUrl;
        public String liveTalkYn;
        public String bdHltStmtVal;
        public ItemPriceInfo rmItempriceInfo;

        public boolean getItem2ndYn() {
            // Returns false when item is null, because the NullPointerException is caught.
            try {
                return item.contact2ndYn;
            } catch (Exception e) {
                return false;
            }
        }

        /**
         * getItemCd, getChnCd, getItemMarketCd and getItemDetailUrl all follow this pattern: a
         * null item gives "", but a null field on a present item is returned as null.
         */
        public String getItemCd() {
            try {
                return item.itemCd;
            } catch (Exception e) {
                return "";
            }
        }

        public String getChnCd() {
            try {
                return item.chnCd;
            } catch (Exception e) {
                return "";
            }
        }

        public String getItemMarketCd() {
            try {
                return item.marketCd;
            } catch (Exception e) {
                return "";
            }
        }

        // 방송 구분 코드는 항상 "L"
        public String getBdClsCd() {
            return "L";
        }

        public String getShockBdClsCd() {
            return "";
        }

        /**
         * pgmNm and pgmCd are this object's own fields, so these reads cannot throw, and a missing
         * value comes back as null, not "".
         */
        public String getPgmNm() {
            try {
                return pgmNm;
            } catch (Exception e) {
                return "";
            }
        }

        public String getPgmCd() {
            try {
                return pgmCd;
            } catch (Exception e) {
                return "";
            }
        }

        public String getItemDetailUrl() {
            try {
                return item.itemDetailUrl;
            } catch (Exception e) {
                return "";
            }
        }

        public String getItemNm() {
            try {
                // If both oriWebDisplayItemName and repBrandNm are non-empty, they are joined with
                // one space, e.g. repBrandNm "Brand" and oriWebDisplayItemName "Kettle" give
                // "Brand Kettle". Otherwise a non-empty displayItemName is used, and failing that
                // itemNm, which may be null. TextUtils.isEmpty treats null and "" alike, and a
                // null item lands in the catch and gives "".
                if(!TextUtils.isEmpty(item.oriWebDisplayItemName) && !TextUtils.isEmpty(item.repBrandNm)) {
                    return item.repBrandNm + " " + item.oriWebDisplayItemName;
                } else if(!TextUtils.isEmpty(item.displayItemName)){
                    return item.displayItemName;
                } else {
                    return item.itemNm;
                }
            } catch (Exception e) {
                return "";
            }
        }

        public String getItemTpCd() {
            try {
                // Returns "" if item or its itemTpCd is null; otherwise it returns the code from
                // the CommonItemTypeCd object.
                return item.itemTpCd.getCode();
            } catch (Exception e) {
                return "";
            }
        }

        public String getItemTypeCd() {
            try {
                // Reads the plain string itemTypeCd, not the itemTpCd object read above.
                return item.itemTypeCd;
            } catch (Exception e) {
                return "";
            }
        }

        public Item getItem() {
            try {
                // Returns item as is, which may be null.
                return item;
            } catch (Exception e) {
                return null;
            }
        }
    }

    public static class ContentsApiTuple extends BaseContApiTupleModel {
        /* 이동 링크 */
        public String homeTabClickCd;
        public String clickCd;
        /**
         * shockLiveTuple binds to its own name. The JSON key oshoppingPlusTuple fills
         * oshoppingPlusIptvTuple, while plusCable fills oshoppingPlusTuple, so the Java names and
         * JSON keys do not match one to one.
         */
        public LiveChannelTuple shockLiveTuple;
        @SerializedName("oshoppingLiveTuple")
        public LiveChannelTuple oshoppingLiveTuple;
        @SerializedName("oshoppingPlusTuple")
        public LiveChannelTuple oshoppingPlusIptvTuple;
        @SerializedName("plusCable")
        public LiveChannelTuple oshoppingPlusTuple;
        public String subClickCd;

        public String getLiveItvPgmCd() {
            try {
                // Returns "" when oshoppingLiveTuple is null; a present tuple with no itvPgmCd
                // gives null.
                return oshoppingLiveTuple.itvPgmCd;
            } catch (Exception e) {
                return "";
            }
        }

        public String getPlusItvPgmCd() {
            // Reads the tuple bound from plusCable, not the one from the oshoppingPlusTuple key; a
            // null tuple gives "".
            try {
                return oshoppingPlusTuple.itvPgmCd;
            } catch (Exception e) {
                return "";
            }
        }
    }
}
