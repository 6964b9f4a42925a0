/*
 * Holds the main-tab popup payload and moves it between Android components as a Parcelable tree: a
 * result holding a list of popup entries, each of which may carry a link-type code object and a
 * video-info object. Each nested class reads fields in its Parcel constructor in exactly the order
 * its writeToParcel writes them, and its static CREATOR is what Parcel uses to rebuild it. The
 * popup view reads only the first entry of the list and uses its image, link, banner id, display
 * sequence and new-page flag.
 */
package com.velbenor.cjmall.init.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.velbenor.common.model.BaseModel;

import java.util.ArrayList;

/**
 * Adds one result payload on top of BaseModel; callers reach the entries through result.list.
 */
public class MainPopupItem extends BaseModel {

    public Result result;

    /**
     * Wraps the popup entries; the list order is kept through parceling, so index 0 stays the
     * entry the popup view shows.
     */
    public static class Result implements Parcelable {
        public ArrayList<MainPopupInfo> list;

        protected Result(Parcel in) {
            // createTypedArrayList returns null when a null list was written, so an unset list
            // round-trips as null, not as an empty list.
            list = in.createTypedArrayList(MainPopupInfo.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(list);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Result> CREATOR = new Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                return new Result(in);
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };
    }

    /**
     * One popup entry; the Parcel constructor and writeToParcel must agree field by field, so any
     * field added here needs a matching read and write at the same position in both.
     */
    public static class MainPopupInfo implements Parcelable {
        public int imageWidth;
        public int imageHeight;
        public String bannerType;
        public long bannerId;
        public int dpSeq;
        public String imageUrl;
        public String linkUrl;
        public String bannerText;
        public String htmlUrl;
        public String bannerName;
        public String linkMatrNm;
        public boolean newPageYn;
        public String linkVal;
        public MainPopupLinkTypeCode linkTpCd;
        public String bnrTpCd;
        public String msgInsYn;
        public String custNmDispYn;
        public String msgCnts;
        public String custTargetYn;
        public VodInfo vodInfo;
        public String adMarkYn;

        /**
         * Reads must follow the write order, not the declaration order: bnrTpCd is declared
         * mid-list but is written and read last, after adMarkYn.
         */
        protected MainPopupInfo(Parcel in) {
            imageWidth = in.readInt();
            imageHeight = in.readInt();
            bannerType = in.readString();
            bannerId = in.readLong();
            dpSeq = in.readInt();
            imageUrl = in.readString();
            linkUrl = in.readString();
            bannerText = in.readString();
            htmlUrl = in.readString();
            bannerName = in.readString();
            linkMatrNm = in.readString();
            // The boolean travels as a single byte, 1 for true and 0 for false, so any non-zero
            // byte reads back as true.
            newPageYn = in.readByte() != 0;
            linkVal = in.readString();
            // Nested objects are read with their own class loader; a null written by
            // writeParcelable comes back as null, so linkTpCd and vodInfo may be null after
            // unparceling.
            linkTpCd = in.readParcelable(MainPopupLinkTypeCode.class.getClassLoader());
            msgInsYn = in.readString();
            custNmDispYn = in.readString();
            msgCnts = in.readString();
            custTargetYn = in.readString();
            vodInfo = in.readParcelable(VodInfo.class.getClassLoader());
            adMarkYn = in.readString();
            bnrTpCd = in.readString();
        }

        /**
         * Write order here defines the wire layout the Parcel constructor depends on; reordering a
         * line without changing the constructor shifts every later field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(imageWidth);
            dest.writeInt(imageHeight);
            dest.writeString(bannerType);
            dest.writeLong(bannerId);
            dest.writeInt(dpSeq);
            dest.writeString(imageUrl);
            dest.writeString(linkUrl);
            dest.writeString(bannerText);
            dest.writeString(htmlUrl);
            dest.writeString(bannerName);
            dest.writeString(linkMatrNm);
            dest.writeByte((byte) (newPageYn ? 1 : 0));
            dest.writeString(linkVal);
            dest.writeParcelable(linkTpCd, flags);
            dest.writeString(msgInsYn);
            dest.writeString(custNmDispYn);
            dest.writeString(msgCnts);
            dest.writeString(custTargetYn);
            dest.writeParcelable(vodInfo, flags);
            dest.writeString(adMarkYn);
            dest.writeString(bnrTpCd);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Flattens the nested link-type object to its code string, returning null when no link
         * type was set, so callers such as the analytics call need not check the object.
         */
        public String getLinkTpCd() {
            return linkTpCd != null ? linkTpCd.code : null;
        }

        /**
         * Link-type descriptor carried inside an entry; its three strings are parceled in
         * declaration order.
         */
        public static class MainPopupLinkTypeCode implements Parcelable {
            public String code;
            public String parentCode;
            public String enumValue;

            protected MainPopupLinkTypeCode(Parcel in) {
                code = in.readString();
                parentCode = in.readString();
                enumValue = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(code);
                dest.writeString(parentCode);
                dest.writeString(enumValue);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<MainPopupLinkTypeCode> CREATOR = new Creator<MainPopupLinkTypeCode>() {
                @Override
                public MainPopupLinkTypeCode createFromParcel(Parcel in) {
                    return new MainPopupLinkTypeCode(in);
                }

                @Override
                public MainPopupLinkTypeCode[] newArray(int size) {
                    return new MainPopupLinkTypeCode[size];
                }
            };
        }

        /**
         * Video details attached to an entry, all kept as strings and parceled in declaration
         * order.
         */
        public static class VodInfo implements Parcelable {
            public String vodId;
            public String vodTitle;
            public String vodUrl;
            public String vodRatio;
            public String vodTotalMs;
            public String vodThumbImgUrl;


            protected VodInfo(Parcel in) {
                vodId = in.readString();
                vodTitle = in.readString();
                vodUrl = in.readString();
                vodRatio = in.readString();
                vodTotalMs = in.readString();
                vodThumbImgUrl = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(vodId);
                dest.writeString(vodTitle);
                dest.writeString(vodUrl);
                dest.writeString(vodRatio);
                dest.writeString(vodTotalMs);
                dest.writeString(vodThumbImgUrl);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<VodInfo> CREATOR = new Creator<VodInfo>() {
                @Override
                public VodInfo createFromParcel(Parcel in) {
                    return new VodInfo(in);
                }

                @Override
                public VodInfo[] newArray(int size) {
                    return new VodInfo[size];
                }
            };
        }

        /**
         * Lets Parcel and Result's createTypedArrayList rebuild entries through the protected
         * constructor.
         */
        public static final Creator<MainPopupInfo> CREATOR = new Creator<MainPopupInfo>() {
            @Override
            public MainPopupInfo createFromParcel(Parcel in) {
                return new MainPopupInfo(in);
            }

            @Override
            public MainPopupInfo[] newArray(int size) {
                return new MainPopupInfo[size];
            }
        };
    }
}
