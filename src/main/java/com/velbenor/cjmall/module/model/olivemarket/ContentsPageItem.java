/*
 * Content page entry that holds an image, a video's encoded URLs and screen sizes, and a list of
 * marker items laid over it, and is sent between Android components as a Parcelable. Every field
 * is written and read in one fixed order. Any change on one side must be mirrored on the other, or
 * later fields are read from the wrong position.
 */
package com.velbenor.cjmall.module.model.olivemarket;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 *
 * 다른페이지 이동 - 컨텐츠 페이지 아이템
 *
 */
public class ContentsPageItem implements Parcelable {
    public String contVal; // 전시값
    public String contTpCd; // 컨텐츠타입코드

    public String contImgFileUrl; // (기)컨텐츠이미지 파일URL
    public String contImgDispCd; // (기)컨텐츠이미지 전시코드

    public String vmRatio; // 동영상 M/A비율
    public String vmTotalMs; // 동영상재생시간
    public String encVodUrlHigh; // 인코딩 VOD URL 고화질
    public String encVodUrlLow; // 인코딩 VOD URL 저화질
    public String screenSizeXHigh; // 고화질 화면 크기 X
    public String screenSizeYHigh; // 고화질 화면 크기 Y
    public String screenSizeXLow; // 저화질 화면 크기 X
    public String screenSizeYLow; // 저화질 화면 크기 Y

    public ArrayList<MarkerItem> markerItemTupleList; // 마커아이템 리스트
    /**
     * AutoPlay must itself be Parcelable, since it is written with writeParcelable and read back
     * through its own class loader.
     */
    public AutoPlay vlgimgPlayTpCd; // 자동재생유형코드

    public String clickCd; // 클릭코드

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contVal);
        dest.writeString(this.contTpCd);
        dest.writeString(this.contImgFileUrl);
        dest.writeString(this.contImgDispCd);
        dest.writeString(this.vmRatio);
        dest.writeString(this.vmTotalMs);
        dest.writeString(this.encVodUrlHigh);
        dest.writeString(this.encVodUrlLow);
        dest.writeString(this.screenSizeXHigh);
        dest.writeString(this.screenSizeYHigh);
        dest.writeString(this.screenSizeXLow);
        dest.writeString(this.screenSizeYLow);
        // clickCd is declared after the list but written before it, and the constructor keeps this
        // same order.
        dest.writeString(this.clickCd);
        // writeTypedList writes a null list as length -1, and createTypedArrayList turns that back
        // into null. Each element goes through MarkerItem's own writeToParcel.
        dest.writeTypedList(this.markerItemTupleList);
        dest.writeParcelable(this.vlgimgPlayTpCd, flags);
    }

    protected ContentsPageItem(Parcel in) {
        this.contVal = in.readString();
        this.contTpCd = in.readString();
        this.contImgFileUrl = in.readString();
        this.contImgDispCd = in.readString();
        this.vmRatio = in.readString();
        this.vmTotalMs = in.readString();
        this.encVodUrlHigh = in.readString();
        this.encVodUrlLow = in.readString();
        this.screenSizeXHigh = in.readString();
        this.screenSizeYHigh = in.readString();
        this.screenSizeXLow = in.readString();
        this.screenSizeYLow = in.readString();
        this.clickCd = in.readString();
        this.markerItemTupleList = in.createTypedArrayList(MarkerItem.CREATOR);
        // Passing AutoPlay's class loader lets readParcelable find that class when rebuilding the
        // nested object. A null written earlier reads back as null.
        this.vlgimgPlayTpCd = in.readParcelable(AutoPlay.class.getClassLoader());
    }

    public static final Creator<ContentsPageItem> CREATOR = new Creator<ContentsPageItem>() {
        @Override
        public ContentsPageItem createFromParcel(Parcel source) {
            return new ContentsPageItem(source);
        }

        @Override
        public ContentsPageItem[] newArray(int size) {
            return new ContentsPageItem[size];
        }
    };

}
