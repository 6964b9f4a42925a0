/*
 * Gson-mapped broadcast schedule response. Result carries the server time, click codes, programs
 * and the dates of the schedule. Each program holds its broadcast window, live state, banner and
 * stream URLs, and three nested lists: items on sale, image banners and recommended items. Items
 * carry price info with promotion objects. BroadcastBaseView and BroadcastPgmAlarm add the shared
 * fields list rows use. The two enums produce the lowercase strings stored in dayState and
 * nowState.
 */
package com.velbenor.cjmall.schedule.model;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.velbenor.cjmall.module.model.TagFlagModel;
import com.velbenor.common.model.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BroadcastScheduleModel extends BaseModel {

    @SerializedName("result")
    public Result result;

    public class Result {

        public String homeTabClickCd;
        public String clickCd;
        public String serverTime;

        @SerializedName("programList")
        public ArrayList<ProgramList> programList;

        @SerializedName("scheduleDateList")
        public ArrayList<ScheduleDateList> scheduleDateList;
    }

    // 방송 편성표 목록
    public static class ScheduleDateList {

        public String day;
        public String month;
        public String year;
        public int dayOfweek;
        /**
         * BroadcastDayState.toString() returns these same lowercase strings, so compare against it
         * rather than the enum name.
         */
        public String dayState; //before,today,after
        public boolean realTodayChk; //현재 날짜가 오늘인지 체크하기위한 변수값
        public boolean todayChk; //selected된 날짜가 오늘인지 체크하기위한 변수값
        public boolean tomorrwChk; //selected된 날짜가 내일인지 체크하기위한 변수값
        public String clickCd;
        public String seq;
        /**
         * Has no initializer, so it is false unless the JSON sets it.
         */
        public boolean isSelected;
    }

    /**
     * Extends BroadcastBaseView, so a program row carries viewType, date and email consent fields
     * next to its own data.
     */
    public static class ProgramList extends BroadcastBaseView {

        public String pgmCd;
        public String pgmNm;
        public String statusClickCd;
        public String clickCd;

        /**
         * ProgramList has an implicit no-argument constructor, which Gson uses, so this 0 and the
         * removeDiv initial value below survive when the JSON lacks the key.
         */
        public int lastSelectedIndex = 0;

        /**
         * The JSON keys bdStrDtm and bdEndDtm must hold numbers to parse into these longs.
         */
        @SerializedName("bdStrDtm")
        public long bdStartTime;
        @SerializedName("bdEndDtm")
        public long bdEndTime;

        public boolean liveChk;
        public boolean nextChk;
        public String liveTalkYn;
        public String bnrNm;

        public String mobileBnrImgUrl;
        public String pcBnrImgUrl;
        public String m3u8Url;
        public String liveTalkUrl;
        public String plnExhbId;
        public String pgmDate;

        /**
         * Compare with BroadcastNowState.toString(), which returns these lowercase strings.
         */
        public String nowState; //past live future

        public String pgmImgUrl;    // 응모권 이미지
        public String pgmImgLink;   // 응모권 연결
        public String pgmImgLinkMatrNm; // 응모권 딥링크 정보
        public int pgmDayOfweek;
        public String moreYn;
        /**
         * Observable so bound views update when it is set; it starts false.
         */
        public ObservableBoolean removeDiv = new ObservableBoolean(false);
        public LinkTpCd pgmImgLinkTpCd;
        public String pgmImgLinkVal; // 응모권 연결 정보


        public ArrayList<ItemList> itemList;
        public ArrayList<ImgBannerList> imgBannerList;
        public ArrayList<RecItemList> recItemList;
    }

    /**
     * Extends BroadcastPgmAlarm, not BroadcastBaseView, so each item carries the program's
     * broadcast times, live state and SMS and email alarm fields.
     */
    public static class ItemList extends BroadcastPgmAlarm {

        public String chnCd;
        public String itemDetailUrl;
        public String itemCd;
        public String itemCntSeq;
        public String limitYn;
        public String itemImgUrl;
        public String itemNm;
        /**
         * Read from the JSON key accumulateOrderQty, the same name ItemPriceInfo uses for its own
         * field.
         */
        @SerializedName("accumulateOrderQty")
        public String orderQty;
        public String salePrice;
        public String brandName;
        public String harmGrd;
        public ArrayList<BenefitList> benefitList;
        public String clickCd;
        public String customerPrice;
        public String marketPrice;
        public String discountRate;
        public String hpSalePrice;
        public String generalItemYn;
        public String simpleUrl;
        public String nanumDelivTpCd;
        public String itemTypeCd;
        public boolean contact2ndYn;
        public boolean onlyUnitYn;
        public String vodYn;
        public String pgmOpenGrdCd;
        public String soldOutYn;

        /**
         * Read from the key rmItempriceInfo and left null when it is absent.
         */
        @SerializedName("rmItempriceInfo")
        public ItemPriceInfo itemPriceInfo;
    }

    /**
     * Same fields as RecBenefitList, but a separate type, so lists of the two cannot be assigned
     * to each other.
     */
    public class BenefitList {

        public String type;
        public String name;
        public String rate;
        public String amount;
        public String dcCls;
    }

    /**
     * A recommended item row, shaped like ItemList, but extending BroadcastBaseView and holding
     * its item type as a code object.
     */
    public static class RecItemList extends BroadcastBaseView {

        public String itemCntSeq;
        public String itemImgUrl;
        public String itemNm;
        public String salePrice;
        public ItemTpCd itemTpCd;
        public String moItemCd;

        public String chnCd;
        public String clickCd;
        public String itemDetailUrl;
        public String itemCd;
        public String pgmOpenGrdCd;
        public String soldOutYn;
        public String title;

        public String harmGrd;

        public String customerPrice;
        public String marketPrice;
        public String discountRate;
        public String hpSalePrice;
        public String generalItemYn;
        public String itemTypeCd;
        public boolean contact2ndYn;
        public boolean onlyUnitYn;
        public String vodYn;

        public ArrayList<RecBenefitList> benefitList;

        @SerializedName("rmItempriceInfo")
        public ItemPriceInfo itemPriceInfo;
    }

    public class RecBenefitList {
        public String type;
        public String name;
        public String rate;
        public String amount;
        public String dcCls;
    }

    /**
     * Image banner row; its link type and saved image class come as code objects, and the link
     * values as plain strings.
     */
    public static class ImgBannerList extends BroadcastBaseView {

        public String itemCd;
        public String imgNm;
        public String bannerLinkUrl;
        public String clickCd;

        public AllvwLinkTpCd allvwLinkTpCd;
        public String allvwLinkVal;
        public String allvwLinkMatrNm;
        public String imgCntSeq;

        public String allvwPcLinkUrl;
        public String allvwMobileLinkUrl;
        public String allvwLinkUseYn;
        public String allvwItemChnCd;

        public String recImgNm;
        public RecImgRepositClsCd recImgRepositClsCd;

    }

    /**
     * Prices are strings, as sent, and need parsing before any arithmetic.
     */
    public static class ItemPriceInfo {

        public String itemCode;
        public String itemName;
        public String itemTypeCode;
        public String etvAddMileage;
        public boolean isFreeDelivery;
        public boolean isFastDelivery;
        public boolean isRentalItem;
        public boolean isCounselItem;

        public String saleCls;
        public boolean cjOnePointException;
        public String salePrice;

        public String customerPrice;
        public String discountRate;
        public String brandName;
        public String marketPrice;
        public String harmGrade;
        public String tmarvlYn;
        public String accumulateOrderQty;
        public boolean contact2ndYn;
        public boolean onlyUnitYn;


        public String arvlCd;
        public boolean existVideoFile;

        public String mileagePrice;     //적립예정마일리지가격
        public String hpSalePrice;      //M쿠폰가격
        public String employeeDiscountPrice;    //임직원할인가격
        public String cjOnePointPrice;  //CJ원포인트가격 적용할 가격


        public int channelCode;

        /**
         * Each promotion object stays null when its key is missing from the response.
         */
        @SerializedName("spCoupon")
        public TagFlagModel.SpCoupon spCoupon;

        @SerializedName("cjOnePointPromotion")
        public TagFlagModel.CjOnePointPromotion cjOnePointPromotion;

        @SerializedName("arsPromotion")
        public TagFlagModel.ArsPromotion arsPromotion;

        @SerializedName("coupon")
        public TagFlagModel.Coupon coupon;

        @SerializedName("lumpsumPromotion")
        public TagFlagModel.LumpsumPromotion lumpsumPromotion;

        @SerializedName("mileagePromotion")
        public TagFlagModel.MileagePromotion mileagePromotion;

        @SerializedName("discountPricePromotion")
        public TagFlagModel.DiscountPricePromotion discountPricePromotion;
    }

    /**
     * Shared by program, recommended item and banner rows. isMore, timeLineColor and
     * timeLineRowView keep their initial values when the JSON omits them, because Gson uses the
     * implicit no-argument constructor.
     */
    public static class BroadcastBaseView {

        public int viewType;
        public String commonClickCd;
        public String day;
        public String month;
        public boolean todayChk;
        public int dayOfweek;
        public boolean isMore = false;
        public boolean timeLineColor = false;
        public int timeLineRowView = -1;
        public String serverTime;       // 현재시간
        public String homeTabClickCd;
        public String emailAddress;
        /**
         * A boolean here, while BroadcastScheduleEmailModel holds the consent as a string, so
         * copying between them needs a conversion.
         */
        public boolean isMarketingEmailAgreement;
    }

    /**
     * Repeats many ProgramList fields, but bdStartTime and bdEndTime here have no SerializedName,
     * so they map to their own field names, not bdStrDtm and bdEndDtm.
     */
    public static class BroadcastPgmAlarm {

        public boolean liveChk;
        public String statusClickCd;

        public int viewType;

        public long bdStartTime;
        public long bdEndTime;

        public String emailYn;
        public String midNightSmsYn;
        public String smsYn;

        public String liveTalkUrl;
        public String liveTalkYn;
        public String nowState;
        public String m3u8Url;
        public String pgmCd;
        public String pgmNm;
        public String commonClickCd;
        public String homeTabClickCd;
        public boolean isPgmAlarmYn;
        public String serverTime;
        public boolean liveChkYn;

    }

    /**
     * Each code object has the same enumValue, code and parentCode fields; separate types keep
     * each field's type distinct.
     */
    public static class AllvwLinkTpCd {
        public String enumValue;
        public String code;
        public String parentCode;
    }

    public static class ItemTpCd {
        public String enumValue;
        public String code;
        public String parentCode;
    }

    public class LinkTpCd {
        public String enumValue;
        public String code;
        public String parentCode;
    }

    public static class RecImgRepositClsCd {
        public String enumValue;
        public String code;
        public String parentCode;
    }


    /**
     * Lowercase names match the strings in ScheduleDateList.dayState.
     */
    public enum BroadcastDayState {
        BEFORE, TODAY, AFTER;

        @NonNull
        @Override
        public String toString() {
            switch (this) {
                case BEFORE:
                    return "before";
                case TODAY:
                    return "today";
                case AFTER:
                    return "after";
            }
            // Every constant has a case, so this fallback returns the constant name only if a
            // constant is added without one.
            return super.toString();
        }
    }

    /**
     * Lowercase names match the strings in ProgramList.nowState.
     */
    public enum BroadcastNowState {
        PAST, LIVE, FUTURE;

        @NonNull
        @Override
        public String toString() {
            switch (this) {
                case PAST:
                    return "past";
                case LIVE:
                    return "live";
                case FUTURE:
                    return "future";
            }
            // Reached only by a constant added without a case, which then returns its upper-case
            // name.
            return super.toString();
        }
    }

}
