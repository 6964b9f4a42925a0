/*
 * One product marker placed on a content page image, moved between Android components as a
 * Parcelable. It carries its position and size as strings, product prices and link, and
 * consultation and type flags. The Parcel constructor and writeToParcel must list fields in
 * exactly the same order, and that order differs from declaration order: x, y, left, top, width
 * and height come first, then the product fields.
 */
package com.velbenor.cjmall.module.model.olivemarket;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *
 * 다른페이지 이동 - 컨텐츠 페이지 - 마거 아이템
 *
 */
public class MarkerItem implements Parcelable {
    public String itemCd; // 상품코드
    public String x; // 위치
    public String y; // 위치
    public String width; // 너비
    public String height; // 높이
    public String top;
    public String left;
    public String itemName; // 상품명
    public String itemChnCd; // 상품채널코드
    public String marketPrice; // 정가
    public String salePrice; // 판매가
    public String hpSalePrice; // 쿠폰적용가
    public String customerPrice; // 고객가
    public String itemTypeCode;

    public String contLinkUrl; // 컨텐츠링크 URL
    public String contLinkVal; // 컨텐츠링크 전시값(상품코드)

    public boolean isCounselItem; // 상담 상품 여부
    public String contact2ndTxtDispYn; // 상담 문구 추가 전시 적용
    public boolean onlyUnitYn; // 1/1 계정 여부
    public OliveMarketModel.ItemTpCd itemTpCd;

    /**
     * Protected, so outside code gets instances through CREATOR. It reads fields in
     * writeToParcel's order.
     */
    protected MarkerItem(Parcel in) {
        this.x = in.readString();
        this.y = in.readString();
        this.left = in.readString();
        this.top = in.readString();
        this.width = in.readString();
        this.height = in.readString();
        this.itemName = in.readString();
        this.itemCd = in.readString();
        this.itemChnCd = in.readString();
        this.marketPrice = in.readString();
        this.salePrice = in.readString();
        this.customerPrice = in.readString();
        this.hpSalePrice = in.readString();
        this.itemTypeCode = in.readString();
        this.contLinkUrl = in.readString();
        this.contLinkVal = in.readString();
        this.isCounselItem = in.readByte() != 0;
        this.contact2ndTxtDispYn = in.readString();
        this.onlyUnitYn = in.readByte() != 0;
        // The nested type object is rebuilt using its own class loader, and a null written by
        // writeParcelable reads back as null.
        this.itemTpCd = in.readParcelable(OliveMarketModel.ItemTpCd.class.getClassLoader());
    }

    public String getItemTpCd() {
        // Returns an empty string when no type object is set, so callers can compare it without a
        // null check. If the object exists but its code is null, null is returned.
        return this.itemTpCd == null ? "" : this.itemTpCd.code;
    }

    public static final Creator<MarkerItem> CREATOR = new Creator<MarkerItem>() {
        @Override
        public MarkerItem createFromParcel(Parcel in) {
            return new MarkerItem(in);
        }

        @Override
        public MarkerItem[] newArray(int size) {
            return new MarkerItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.x);
        dest.writeString(this.y);
        dest.writeString(this.left);
        dest.writeString(this.top);
        dest.writeString(this.width);
        dest.writeString(this.height);
        dest.writeString(this.itemName);
        dest.writeString(this.itemCd);
        dest.writeString(this.itemChnCd);
        dest.writeString(this.marketPrice);
        dest.writeString(this.salePrice);
        dest.writeString(this.customerPrice);
        dest.writeString(this.hpSalePrice);
        dest.writeString(this.itemTypeCode);
        dest.writeString(this.contLinkUrl);
        dest.writeString(this.contLinkVal);
        // Each boolean is written as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.isCounselItem ? (byte) 1 : (byte) 0);
        dest.writeString(this.contact2ndTxtDispYn);
        dest.writeByte(this.onlyUnitYn ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.itemTpCd, flags);
    }
}
