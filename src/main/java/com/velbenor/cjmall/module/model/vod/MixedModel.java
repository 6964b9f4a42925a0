/*
 * Gson model for a mixed video module: one category module tuple plus a list of content tuples.
 * Each content tuple holds playback fields, keywords and a list of group detail entries describing
 * linked products with prices, coupons and promotions. It extends VodModel, so the hit-status
 * methods read and write the static liked-state map shared by all VodModel subclasses, keyed by
 * the id the caller passes. getModuleType and getDpModuleId both tolerate a missing module tuple,
 * returning a fixed code and null respectively.
 */
package com.velbenor.cjmall.module.model.vod;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.module.model.BaseContApiTupleModel;
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel;
import com.velbenor.cjmall.module.model.TagFlagInfo;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MixedModel extends VodModel {

    @SerializedName("cateModuleApiTuple")
    public CateModuleApiTuple cateModuleApiTuple;

    @SerializedName("cateContApiTupleList")
    public ArrayList<ContentsApiTuple> cateContApiTupleList;

    @Nullable
    @Override
    public String getDpModuleId() {
        // A missing module tuple yields null rather than an exception, matching the @Nullable
        // contract.
        if (cateModuleApiTuple == null) {
            return null;
        }
        return cateModuleApiTuple.dpCateModuleId;
    }

    /**
     * Filled from the cateModuleApiTuple JSON key; dpModuleTpCd and dpCateModuleId, read by the
     * methods above and below, come from the base class.
     */
    public static class CateModuleApiTuple extends BaseModuleApiTupleModel {
        public String dpModuleCd;
        public String tcmdClickCd;
        public String dpTit;
        public String dpTitLinkUrl;
        public String dpTitImgUrl;
        public String dpTitTpClsCd;
        public String dpTitUseYn;
        public int position;
        public String videoKwdDpYn;
        public String addInfoUseYn;
        public String memRegInfoYn;
        public String termsRegLink;
        public String termsRegInfoYn;
    }

    /**
     * Unlike the continuous-play VideoTuple, counts, ids and timestamps arrive here as strings, so
     * any arithmetic needs parsing first.
     */
    public static class ContentsApiTuple extends BaseContApiTupleModel {
        public String dpCateContId;
        public String insDtm;
        public String vmTitle;
        public String vmThumbImgUrl;
        public String vmGrdCd;
        public String vmHitCnt;
        public String vmHitCntTxt;
        public String vmViewCnt;
        public String vmViewCntTxt;
        public String vmCmtCnt;
        public String vmCmtCntTxt;
        public String lastTime;
        public String vmRatio;
        public String vmTotalMs;
        public String vmLinkUrl;
        public String encVodUrlHigh;
        public String encVodUrlLow;
        public String screenSizeXHigh;
        public String screenSizeYHigh;
        public String screenSizeXLow;
        public String screenSizeYLow;
        public String relatedItemLinkUrl;
        public String relatedVideoLinkUrl;
        public String videoKwdLinkUrlSuffix;
        public String clickCd;
        public String contItemSoldOutBgColor1;
        public String contItemSoldOutBgColor2;
        public boolean isNew;
        public VlgImgPlayTpCd vlgimgPlayTpCd; //채널의 비디오 재생타입 (자동 수동)
        public String contLinkUrl; //더보기
        /**
         * Each content entry may carry its own module tuple, separate from the model-level
         * cateModuleApiTuple; Gson fills it only when the JSON key moduleApiTuple is present.
         */
        public CateModuleApiTuple moduleApiTuple;

        @SerializedName("videoKeywordTupleList")
        public ArrayList<String> videoKeywordTupleList;

        @SerializedName("cateContGrpDtlApiTupleList")
        public ArrayList<CateContGrpDtlApiTupleList> cateContGrpDtlApiTupleList;
    }

    /**
     * One product or content entry inside a content group. Most prices are strings, while
     * discountRate is an int and the delivery and counsel flags are booleans.
     */
    public static class CateContGrpDtlApiTupleList {
        public String seq;
        public String harmGrade;
        public String clickCd;
        public String dpCateContId;
        public String contImgUrl;
        public ContentsLinkTypeCode contLinkTpCd;
        public String contLinkUrl;
        public String itemChnCd;
        public String brandName;
        public String contNm;
        public Coupon coupon;
        public Coupon spCoupon;
        /**
         * cjOnePointPromotion, mileagePromotion, discountPricePromotion and arsPromotion share the
         * Promotion shape but are filled from separate JSON keys.
         */
        public Promotion cjOnePointPromotion;
        public Promotion mileagePromotion;
        public String employeeDiscountPrice;
        public String hpSalePrice;
        public String saleCls;
        public String etvAddMileage;
        public LumpSumPromotion lumpsumPromotion;
        public String relatedVideoLinkUrl;
        public String relatedItemLinkUrl;
        public boolean isFreeDelivery;
        public boolean isFastDelivery;
        public boolean isCounselItem;
        public TagFlagInfo tagFlagInfo;
        public String displayItemName;
        public String contTpCd;
        public String contVal;
        public String mileagePrice;
        public Promotion discountPricePromotion;
        public String accumulateOrderQty;
        public int discountRate;
        public String marketPrice;
        public Promotion arsPromotion;
        public String launchPrice;
        public boolean cjOnePointException;
        public String cjOnePointPrice;
        public String salePrice;
        public boolean onlyUnitYn;
        public String homeTabClickCd;
        public String vmFlUrl; // 담고있는 Video정보
        public String contItemSoldOutBgColor1; // 일시품절 컬러_1
        public String contItemSoldOutBgColor2; // 일시품절 컬러_2
        public boolean contact2ndYn;
        public String contact2ndTxtDispYn;
        public String itemTypeCode; //비디오 참여한 아이템 타입코드
        public String samenssPrcYn;
        public String customerPrice;
        public String oriWebDisplayItemName;
        public String repBrandNm;

        public String getLinkTpCd() {
            // Returns an empty string instead of null when no link type object was sent. For
            // example, a missing contLinkTpCd gives "", while a present one returns its code
            // unchanged, which may still be null.
            if (contLinkTpCd == null) {
                return "";
            }
            return contLinkTpCd.code;
        }
    }

    public static class ContentsLinkTypeCode {
        public String code;
        public String parentCode;
        public String enumValue;
    }

    /**
     * The field is spelled offercls here, while LumpSumPromotion uses offerCls. Gson matches JSON
     * keys by exact field name, so renaming either one changes which key is read.
     */
    public static class Promotion {
        public String offerType;
        public String offercls;
        public String offerValue;
        public String offerRate;
    }

    public static class LumpSumPromotion {
        public String promotionNo;
        public String offerCls;
        public String gift;
        public String offerSeq;
        public String lumpDiscoutAmount;
        public String offerRate;
        public String offerType;
        public String offerValue;
        public String promotionSeq;
    }

    /**
     * A separate type from the Coupon classes in CommonRelatedItemModel and RelatedItemModel
     * despite matching fields, so instances cannot be passed between them.
     */
    public static class Coupon {
        public String amount;
        public String dcCls;
        public String channelCode;
        public String rate;
        public String discountPrice;
        public String offerCode;
    }

    public static class VlgImgPlayTpCd {
        public String code;           //VlgImgPlayTpCd구분자 (AU:자동, MN:수동)
        public String enumValue;      //VlgImgPlayTpCd 이름
        public String parentCode;
    }

    /**
     * The argument is the shared map key, so the same id used from another VodModel subclass reads
     * the same liked state; null means no entry.
     */
    public Boolean getHitStatus(String vmMaktId) {
        return getVodHitStatus(vmMaktId);
    }

    /**
     * False removes the key instead of storing false.
     */
    public void setHitStatus(String vmMaktId, boolean isMiniPlayerHeart) {

        setVodHitStatus(vmMaktId, isMiniPlayerHeart);
    }

    /**
     * Falls back to "DM0042A" when no type code is sent, including when
     * cateModuleApiTuple itself is null.
     */
    @Override
    public String getModuleType() {
        return cateModuleApiTuple == null || cateModuleApiTuple.dpModuleTpCd == null ? "DM0042A" : cateModuleApiTuple.dpModuleTpCd;
    }
}
