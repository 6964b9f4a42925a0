/*
 * Holds one item linked to a content tuple: display names, prices kept as strings, delivery and
 * point flags, coupon and promotion objects, and two nested item-type codes. It moves between
 * Android components as a Parcel. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, booleans travel as single bytes, and nested objects go through
 * readParcelable and writeParcelable. Two getters flatten the nested ItemTpCd objects to their
 * code string, giving an empty string when the object is missing.
 */
package com.velbenor.cjmall.module.model.olivemarket;

import android.os.Parcel;
import android.os.Parcelable;

import com.velbenor.cjmall.module.model.TagFlagInfo;
import com.velbenor.cjmall.module.model.TagFlagModel;

/**
 * 아이템 정보
 */
public class RelationItem implements Parcelable {

    /**
     * Not written to the parcel, so a rebuilt item has this as null.
     */
    public String contact2ndTxtDispYn;

    /**
     * Also not parcelled, so a rebuilt item has this as false.
     */
    public boolean contact2ndYn;

    public String contLinkMatrNm;   // 컨텐츠 링크 매트릭스명 (ex. 썸네일_상품이름)

    public String contVal;          // 컨텐츠 시간 값 8888 (ex. 12:00:00)

    public String contLinkUrl;      // 컨텐츠 링크 URL 링크명

    public String contImgFileUrl;   // 컨텐츠 이미지 파일 URL1

    public String itemName;         // 아이템 상품 명
    public String oriWebDisplayItemName;
    public String displayItemName;        // 아이템 PRD 명

    public String repBrandNm;       // 아이템 브랜드명

    public String itemChnCd;        // 채널코드(PT:PC, MO:MOBILE, OT:APP) - 500000023

    /**
     * All price fields are strings, so callers must parse them before comparing or doing
     * arithmetic.
     */
    public String marketPrice;      // 판매가

    public String salePrice;        // 할인가

    public String customerPrice;    // 고객가

    public String hpSalePrice;      // 휴대폰할인판매가

    public String itemTypeCode;     // 아이템 유형 코드 - 500000018

    public String samenssPrcYn;

    public boolean isCounselItem;

    public boolean onlyUnitYn;

    public boolean isFreeDelivery;    // 무료 배송 Y/N

    public boolean isFastDelivery;    // 빠른 배송 Y/N

    public boolean cjOnePointException;     // CJ 포인트 체크 여부

    public String mileagePrice;

    public String etvAddMileage;

    public String cjOnePointPrice;

    /**
     * The nested coupon, special coupon and promotion objects are parcelled with writeParcelable,
     * so each may be null and is restored as null.
     */
    public TagFlagModel.Coupon coupon;                      // 쿠폰

    public TagFlagModel.SpCoupon spCoupon;                  // 특가쿠폰

    public TagFlagModel.LumpsumPromotion lumpsumPromotion;  // 통합행사

    public String contDpSeq;

    public String dpSeq;

    public String contLinkVal;

    /**
     * Read through getItemTpCd and getContLinkTpCd, which return only the code part of each nested
     * object.
     */
    public OliveMarketModel.ItemTpCd itemTpCd;
    public OliveMarketModel.ItemTpCd contLinkTpCd;

    // 컬리 배송 여부 (Y/N)
    public String tmarvlYn;

    // 배송 기한
    public String arvlCd;

    // 새벽 배송 여부
    public String dawnDelivYn;

    // 나눔배송 여부
    public String nanumDelivYn;

    /**
     * 해외 구매 딱지 여부
     */
    public String overseasPurYn;

    /**
     * 빠른 배송 여부(당일배송, 하이패스배송 정보)
     */
    public String fastDelivFlagYn;

    public TagFlagInfo tagFlagInfo;

    /**
     * Gives "" when contLinkTpCd is missing; when it exists, its code is returned as is and can
     * still be null, so callers comparing strings should call equals on the constant rather than
     * on this result.
     */
    @SuppressWarnings("ConstantConditions")
    public String getContLinkTpCd() {
        return contLinkTpCd == null ? "" : contLinkTpCd.code;
    }

    /**
     * Same rule as getContLinkTpCd: a missing itemTpCd gives "", while an ItemTpCd whose code is
     * null gives null.
     */
    @SuppressWarnings("ConstantConditions")
    public String getItemTpCd() {
        return itemTpCd== null ? "" : itemTpCd.code;
    }

    /***** 이 하 Parcelable 구현 영 역 *****/

    protected RelationItem(Parcel in) {
        this.contLinkMatrNm = in.readString();
        this.contVal = in.readString();
        this.contLinkUrl = in.readString();
        this.contImgFileUrl = in.readString();
        this.itemName = in.readString();
        this.oriWebDisplayItemName = in.readString();
        this.displayItemName = in.readString();
        this.repBrandNm = in.readString();
        this.itemChnCd = in.readString();
        this.marketPrice = in.readString();
        this.salePrice = in.readString();
        this.customerPrice = in.readString();
        this.hpSalePrice = in.readString();
        this.itemTypeCode = in.readString();
        this.samenssPrcYn = in.readString();
        // Each boolean was written as byte 1 or 0, so any non-zero byte reads as true.
        this.isCounselItem = in.readByte() != 0;
        this.onlyUnitYn = in.readByte() != 0;
        this.isFreeDelivery = in.readByte() != 0;
        this.isFastDelivery = in.readByte() != 0;
        this.cjOnePointException = in.readByte() != 0;
        this.mileagePrice = in.readString();
        this.etvAddMileage = in.readString();
        this.cjOnePointPrice = in.readString();
        // The class loader of the expected type is passed so the parcel can find the concrete
        // class it recorded when the object was written.
        this.coupon = in.readParcelable(TagFlagModel.Coupon.class.getClassLoader());
        this.spCoupon = in.readParcelable(TagFlagModel.SpCoupon.class.getClassLoader());
        this.lumpsumPromotion = in.readParcelable(TagFlagModel.LumpsumPromotion.class.getClassLoader());
        this.contDpSeq = in.readString();
        this.dpSeq = in.readString();
        this.contLinkVal = in.readString();
        // Both item-type objects use the ItemTpCd loader; they must be read in the same order they
        // were written, itemTpCd first.
        this.itemTpCd = in.readParcelable(OliveMarketModel.ItemTpCd.class.getClassLoader());
        this.contLinkTpCd = in.readParcelable(OliveMarketModel.ItemTpCd.class.getClassLoader());
        this.tmarvlYn = in.readString();
        this.arvlCd = in.readString();
        this.dawnDelivYn = in.readString();
        this.nanumDelivYn = in.readString();
        this.overseasPurYn = in.readString();
        this.fastDelivFlagYn = in.readString();
        this.tagFlagInfo = in.readParcelable(TagFlagInfo.class.getClassLoader());
    }

    /**
     * 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contLinkMatrNm);
        dest.writeString(this.contVal);
        dest.writeString(this.contLinkUrl);
        dest.writeString(this.contImgFileUrl);
        dest.writeString(this.itemName);
        dest.writeString(this.oriWebDisplayItemName);
        dest.writeString(this.displayItemName);
        dest.writeString(this.repBrandNm);
        dest.writeString(this.itemChnCd);
        dest.writeString(this.marketPrice);
        dest.writeString(this.salePrice);
        dest.writeString(this.customerPrice);
        dest.writeString(this.hpSalePrice);
        dest.writeString(this.itemTypeCode);
        dest.writeString(this.samenssPrcYn);
        // Each boolean becomes byte 1 or 0, since this parcel format stores flags as bytes.
        dest.writeByte(this.isCounselItem ? (byte) 1 : (byte) 0);
        dest.writeByte(this.onlyUnitYn ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFreeDelivery ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFastDelivery ? (byte) 1 : (byte) 0);
        dest.writeByte(this.cjOnePointException ? (byte) 1 : (byte) 0);
        dest.writeString(this.mileagePrice);
        dest.writeString(this.etvAddMileage);
        dest.writeString(this.cjOnePointPrice);
        // writeParcelable also records a null object, so a missing coupon or promotion does not
        // break the reads that follow.
        dest.writeParcelable(this.coupon, flags);
        dest.writeParcelable(this.spCoupon, flags);
        dest.writeParcelable(this.lumpsumPromotion, flags);
        dest.writeString(this.contDpSeq);
        dest.writeString(this.dpSeq);
        dest.writeString(this.contLinkVal);
        dest.writeParcelable(this.itemTpCd, flags);
        dest.writeParcelable(this.contLinkTpCd, flags);
        dest.writeString(this.tmarvlYn);
        dest.writeString(this.arvlCd);
        dest.writeString(this.dawnDelivYn);
        dest.writeString(this.nanumDelivYn);
        dest.writeString(this.overseasPurYn);
        dest.writeString(this.fastDelivFlagYn);
        // tagFlagInfo is written last and read last; anything added after it must be added at the
        // end of both methods.
        dest.writeParcelable(this.tagFlagInfo, flags);
    }

    /**
     * Android finds this public static field by its name, CREATOR, to rebuild items, including
     * when ContentsApiTuple calls createTypedArrayList with it.
     */
    public static final Creator<RelationItem> CREATOR = new Creator<RelationItem>() {
        @Override
        public RelationItem createFromParcel(Parcel source) {
            return new RelationItem(source);
        }

        @Override
        public RelationItem[] newArray(int size) {
            return new RelationItem[size];
        }
    };
}
