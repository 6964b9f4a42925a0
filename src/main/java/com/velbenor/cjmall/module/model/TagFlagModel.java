/*
 * Data holders for product tag flags, coupon and promotion flags, and benefit lists. Each nested
 * class can be passed between Android components as a Parcelable and is also marked Serializable.
 * Each one writes its fields to a Parcel in a fixed order and reads them back through a protected
 * Parcel constructor that its CREATOR calls, so the write and read sequences must stay in step.
 * The tag tuple classes nest a TagFlagCode. TagFlagInfo carries a list of Benefit, whose loosely
 * typed flagVal is encoded according to itemFavrTpCd, with FlagValObj used for the object case.
 */
package com.velbenor.cjmall.module.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorRes;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Acts only as a namespace: it declares no fields or methods of its own, and every nested class is
 * static, so each can be created without an enclosing TagFlagModel instance.
 */
public class TagFlagModel {

    /**
     * 좌측상단 태그 플래그
     */
    public static class LeftTagFlagTuple implements Serializable, Parcelable {
        public String tagFlagVal;   // 태그 플래그 값
        public String imgFileUrl;   // 이미지 파일 url
        /**
         * Nested Parcelable written with its class name by writeParcelable; a null value writes a
         * null marker and is read back as null.
         */
        public TagFlagCode tagFlagClsCd;        // 태그 플래그 코드


        /**
         * Leaves all three fields null until the caller assigns them.
         */
        public LeftTagFlagTuple() {
        }

        @Override
        public int describeContents() {
            // Zero means the parceled contents include no file descriptors, which holds because
            // every field here is a String or another plain Parcelable.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is tagFlagVal, imgFileUrl, then tagFlagClsCd, and the Parcel
            // constructor reads in exactly that order; reordering or adding a field on one side
            // only shifts every later value into the wrong field.
            dest.writeString(this.tagFlagVal);
            dest.writeString(this.imgFileUrl);
            dest.writeParcelable(this.tagFlagClsCd, flags);
        }

        /**
         * Used by CREATOR.createFromParcel; it is protected, so code outside the package and its
         * subclasses builds instances with the public no-argument constructor instead.
         */
        protected LeftTagFlagTuple(Parcel in) {
            this.tagFlagVal = in.readString();
            this.imgFileUrl = in.readString();
            // TagFlagCode's class loader lets the Parcel resolve the class name that
            // writeParcelable stored ahead of the nested fields.
            this.tagFlagClsCd = in.readParcelable(TagFlagCode.class.getClassLoader());
        }

        /**
         * The Parcelable contract requires a public static final field with exactly this name;
         * Android looks it up by name when unparceling, for example from an Intent extra or a
         * Bundle.
         */
        public static final Parcelable.Creator<LeftTagFlagTuple> CREATOR = new Parcelable.Creator<LeftTagFlagTuple>() {
            @Override
            public LeftTagFlagTuple createFromParcel(Parcel source) {
                return new LeftTagFlagTuple(source);
            }

            @Override
            public LeftTagFlagTuple[] newArray(int size) {
                // Only allocates an array of nulls of the requested size; the caller fills the
                // elements.
                return new LeftTagFlagTuple[size];
            }
        };

    }

    /**
     * 태그 플래그 code
     */
    public static class TagFlagCode implements Parcelable, Serializable {
        public String code; //태그 플래그 코드;
        public String parentCode; //태그 플래그 코드
        public String enumValue; //태그 플래그 코드 명

        /**
         * Leaves code, parentCode and enumValue null until assigned.
         */
        public TagFlagCode() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Three strings only, with no nested objects, so the flags argument plays no part in
            // the output.
            dest.writeString(this.code);
            dest.writeString(this.parentCode);
            dest.writeString(this.enumValue);
        }

        /**
         * Reads code, parentCode and enumValue in the same order they were written.
         */
        protected TagFlagCode(Parcel in) {
            this.code = in.readString();
            this.parentCode = in.readString();
            this.enumValue = in.readString();
        }

        public static final Parcelable.Creator<TagFlagCode> CREATOR = new Parcelable.Creator<TagFlagCode>() {
            @Override
            public TagFlagCode createFromParcel(Parcel source) {
                return new TagFlagCode(source);
            }

            @Override
            public TagFlagCode[] newArray(int size) {
                return new TagFlagCode[size];
            }
        };
    }

    /**
     * 우측상단 태그 플래그
     */
    public static class RightTagFlagTuple implements Serializable, Parcelable {
        public String tagFlagVal;   // 태그 플래그 값
        public String imgFileUrl;   // 이미지 파일 url
        public TagFlagCode tagFlagClsCd;        // 태그 플래그 코드


        /**
         * Holds the same three fields with the same parcel layout as LeftTagFlagTuple; the two
         * classes share no code, so a change to one does not reach the other.
         */
        public RightTagFlagTuple() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.tagFlagVal);
            dest.writeString(this.imgFileUrl);
            // flags is passed through so the nested TagFlagCode is written with the same write
            // flags as its parent.
            dest.writeParcelable(this.tagFlagClsCd, flags);
        }

        protected RightTagFlagTuple(Parcel in) {
            this.tagFlagVal = in.readString();
            this.imgFileUrl = in.readString();
            this.tagFlagClsCd = in.readParcelable(TagFlagCode.class.getClassLoader());
        }

        public static final Parcelable.Creator<RightTagFlagTuple> CREATOR = new Parcelable.Creator<RightTagFlagTuple>() {
            @Override
            public RightTagFlagTuple createFromParcel(Parcel source) {
                return new RightTagFlagTuple(source);
            }

            @Override
            public RightTagFlagTuple[] newArray(int size) {
                return new RightTagFlagTuple[size];
            }
        };

    }


    /**
     * 쇼핑혜택 플래그
     */
    public static class Coupon implements Parcelable, Serializable {
        /**
         * The empty-string defaults apply only to the no-argument constructor; the Parcel
         * constructor overwrites every field with what it reads, so a field set to null before
         * writing comes back null.
         */
        public String offerCode = "";
        public String channelCode = "";
        public String dcCls = "";
        public String amount = "";
        public String rate = "";
        public String discountPrice = "";

        /**
         * Per the annotation this is a color resource id, not an ARGB value; the default 0 is the
         * value Android uses as the null resource id.
         */
        @ColorRes
        public int color = 0x00000000;

        public Coupon() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.offerCode);
            dest.writeString(this.channelCode);
            dest.writeString(this.dcCls);
            dest.writeString(this.amount);
            dest.writeString(this.rate);
            dest.writeString(this.discountPrice);
            // color is written last, after the six strings, and the constructor reads it with
            // readInt in the same position.
            dest.writeInt(this.color);
        }

        protected Coupon(Parcel in) {
            this.offerCode = in.readString();
            this.channelCode = in.readString();
            this.dcCls = in.readString();
            this.amount = in.readString();
            this.rate = in.readString();
            this.discountPrice = in.readString();
            this.color = in.readInt();
        }

        public static final Parcelable.Creator<Coupon> CREATOR = new Parcelable.Creator<Coupon>() {
            @Override
            public Coupon createFromParcel(Parcel source) {
                return new Coupon(source);
            }

            @Override
            public Coupon[] newArray(int size) {
                return new Coupon[size];
            }
        };
    }

    /**
     * 쇼핑혜택 구분해주기 위한 플래그
     */
    public static class SpCoupon implements Parcelable, Serializable {
        /**
         * Same fields and parcel order as Coupon, except that these strings default to null rather
         * than to empty strings.
         */
        public String offerCode;
        public String channelCode;
        public String dcCls;
        public String amount;
        public String rate;
        public String discountPrice;

        @ColorRes
        public int color = 0x00000000;

        public SpCoupon() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.offerCode);
            dest.writeString(this.channelCode);
            dest.writeString(this.dcCls);
            dest.writeString(this.amount);
            dest.writeString(this.rate);
            dest.writeString(this.discountPrice);
            dest.writeInt(this.color);
        }

        protected SpCoupon(Parcel in) {
            this.offerCode = in.readString();
            this.channelCode = in.readString();
            this.dcCls = in.readString();
            this.amount = in.readString();
            this.rate = in.readString();
            this.discountPrice = in.readString();
            this.color = in.readInt();
        }

        public static final Parcelable.Creator<SpCoupon> CREATOR = new Parcelable.Creator<SpCoupon>() {
            @Override
            public SpCoupon createFromParcel(Parcel source) {
                return new SpCoupon(source);
            }

            @Override
            public SpCoupon[] newArray(int size) {
                return new SpCoupon[size];
            }
        };
    }

    /**
     * 일시불 프로모션 플래그
     */
    public static class LumpsumPromotion implements Parcelable, Serializable {
        /**
         * The parcel holds these nine strings in declaration order, followed by color as an int.
         */
        public String promotionNo;
        public String promotionSeq;
        public String offerSeq;
        public String offerType;
        public String offerValue;
        public String offerRate;
        public String offerCls;
        public String gift;
        public String lumpDiscountAmount;

        @ColorRes
        public int color = 0x00000000;

        public LumpsumPromotion() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.promotionNo);
            dest.writeString(this.promotionSeq);
            dest.writeString(this.offerSeq);
            dest.writeString(this.offerType);
            dest.writeString(this.offerValue);
            dest.writeString(this.offerRate);
            dest.writeString(this.offerCls);
            dest.writeString(this.gift);
            dest.writeString(this.lumpDiscountAmount);
            // color closes the layout, matching the readInt at the end of the Parcel constructor.
            dest.writeInt(this.color);
        }

        protected LumpsumPromotion(Parcel in) {
            this.promotionNo = in.readString();
            this.promotionSeq = in.readString();
            this.offerSeq = in.readString();
            this.offerType = in.readString();
            this.offerValue = in.readString();
            this.offerRate = in.readString();
            this.offerCls = in.readString();
            this.gift = in.readString();
            this.lumpDiscountAmount = in.readString();
            this.color = in.readInt();
        }

        public static final Parcelable.Creator<LumpsumPromotion> CREATOR = new Parcelable.Creator<LumpsumPromotion>() {
            @Override
            public LumpsumPromotion createFromParcel(Parcel source) {
                return new LumpsumPromotion(source);
            }

            @Override
            public LumpsumPromotion[] newArray(int size) {
                return new LumpsumPromotion[size];
            }
        };
    }

    /**
     * 마일리지 플래그 프로모션 플래그
     */
    public static class MileagePromotion implements Parcelable, Serializable {
        /**
         * Unlike LumpsumPromotion, this class has no color field and ends with discountPrice
         * instead of lumpDiscountAmount, so its parcel is nine strings and nothing else.
         */
        public String promotionNo;
        public String promotionSeq;
        public String offerSeq;
        public String offerType;
        public String offerValue;
        public String offerRate;
        public String offerCls;
        public String gift;
        public String discountPrice;

        public MileagePromotion() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.promotionNo);
            dest.writeString(this.promotionSeq);
            dest.writeString(this.offerSeq);
            dest.writeString(this.offerType);
            dest.writeString(this.offerValue);
            dest.writeString(this.offerRate);
            dest.writeString(this.offerCls);
            dest.writeString(this.gift);
            dest.writeString(this.discountPrice);
        }

        protected MileagePromotion(Parcel in) {
            this.promotionNo = in.readString();
            this.promotionSeq = in.readString();
            this.offerSeq = in.readString();
            this.offerType = in.readString();
            this.offerValue = in.readString();
            this.offerRate = in.readString();
            this.offerCls = in.readString();
            this.gift = in.readString();
            this.discountPrice = in.readString();
        }

        public static final Parcelable.Creator<MileagePromotion> CREATOR = new Parcelable.Creator<MileagePromotion>() {
            @Override
            public MileagePromotion createFromParcel(Parcel source) {
                return new MileagePromotion(source);
            }

            @Override
            public MileagePromotion[] newArray(int size) {
                return new MileagePromotion[size];
            }
        };
    }

    /**
     * ARS 프로모션 플래그
     */
    public static class ArsPromotion implements Parcelable, Serializable {
        /**
         * Field list and parcel order match MileagePromotion exactly; only the type differs.
         */
        public String promotionNo;
        public String promotionSeq;
        public String offerSeq;
        public String offerType;
        public String offerValue;
        public String offerRate;
        public String offerCls;
        public String gift;
        public String discountPrice;

        public ArsPromotion() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.promotionNo);
            dest.writeString(this.promotionSeq);
            dest.writeString(this.offerSeq);
            dest.writeString(this.offerType);
            dest.writeString(this.offerValue);
            dest.writeString(this.offerRate);
            dest.writeString(this.offerCls);
            dest.writeString(this.gift);
            dest.writeString(this.discountPrice);
        }

        protected ArsPromotion(Parcel in) {
            this.promotionNo = in.readString();
            this.promotionSeq = in.readString();
            this.offerSeq = in.readString();
            this.offerType = in.readString();
            this.offerValue = in.readString();
            this.offerRate = in.readString();
            this.offerCls = in.readString();
            this.gift = in.readString();
            this.discountPrice = in.readString();
        }

        public static final Parcelable.Creator<ArsPromotion> CREATOR = new Parcelable.Creator<ArsPromotion>() {
            @Override
            public ArsPromotion createFromParcel(Parcel source) {
                return new ArsPromotion(source);
            }

            @Override
            public ArsPromotion[] newArray(int size) {
                return new ArsPromotion[size];
            }
        };
    }

    /**
     * CJ ONE POINT 프로모션 플래그
     */
    public static class CjOnePointPromotion implements Parcelable, Serializable {
        /**
         * Field list and parcel order match MileagePromotion exactly; only the type differs.
         */
        public String promotionNo;
        public String promotionSeq;
        public String offerSeq;
        public String offerType;
        public String offerValue;
        public String offerRate;
        public String offerCls;
        public String gift;
        public String discountPrice;

        public CjOnePointPromotion() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.promotionNo);
            dest.writeString(this.promotionSeq);
            dest.writeString(this.offerSeq);
            dest.writeString(this.offerType);
            dest.writeString(this.offerValue);
            dest.writeString(this.offerRate);
            dest.writeString(this.offerCls);
            dest.writeString(this.gift);
            dest.writeString(this.discountPrice);
        }

        protected CjOnePointPromotion(Parcel in) {
            this.promotionNo = in.readString();
            this.promotionSeq = in.readString();
            this.offerSeq = in.readString();
            this.offerType = in.readString();
            this.offerValue = in.readString();
            this.offerRate = in.readString();
            this.offerCls = in.readString();
            this.gift = in.readString();
            this.discountPrice = in.readString();
        }

        public static final Parcelable.Creator<CjOnePointPromotion> CREATOR = new Parcelable.Creator<CjOnePointPromotion>() {
            @Override
            public CjOnePointPromotion createFromParcel(Parcel source) {
                return new CjOnePointPromotion(source);
            }

            @Override
            public CjOnePointPromotion[] newArray(int size) {
                return new CjOnePointPromotion[size];
            }
        };
    }

    /**
     * 즉시할인가격 프로모션 플래그
     */
    public static class DiscountPricePromotion implements Parcelable, Serializable {
        /**
         * Field list and parcel order match MileagePromotion exactly; only the type differs.
         */
        public String promotionNo;
        public String promotionSeq;
        public String offerSeq;
        public String offerType;
        public String offerValue;
        public String offerRate;
        public String offerCls;
        public String gift;
        public String discountPrice;

        public DiscountPricePromotion() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.promotionNo);
            dest.writeString(this.promotionSeq);
            dest.writeString(this.offerSeq);
            dest.writeString(this.offerType);
            dest.writeString(this.offerValue);
            dest.writeString(this.offerRate);
            dest.writeString(this.offerCls);
            dest.writeString(this.gift);
            dest.writeString(this.discountPrice);
        }

        protected DiscountPricePromotion(Parcel in) {
            this.promotionNo = in.readString();
            this.promotionSeq = in.readString();
            this.offerSeq = in.readString();
            this.offerType = in.readString();
            this.offerValue = in.readString();
            this.offerRate = in.readString();
            this.offerCls = in.readString();
            this.gift = in.readString();
            this.discountPrice = in.readString();
        }

        public static final Parcelable.Creator<DiscountPricePromotion> CREATOR = new Parcelable.Creator<DiscountPricePromotion>() {
            @Override
            public DiscountPricePromotion createFromParcel(Parcel source) {
                return new DiscountPricePromotion(source);
            }

            @Override
            public DiscountPricePromotion[] newArray(int size) {
                return new DiscountPricePromotion[size];
            }
        };
    }


    /**
     * 혜택 플래그 리스트
     */
    public static class TagFlagInfo implements Parcelable, Serializable {

        /**
         * A null list survives the round trip: writeTypedList writes a negative length, and
         * createTypedArrayList then returns null. Elements are written without their class name,
         * so every entry must be a Benefit that is read back through Benefit.CREATOR, and a null
         * entry comes back null.
         */
        public ArrayList<Benefit> benefitList;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(this.benefitList);
        }

        /**
         * The only constructor this class declares, so Java code can construct a TagFlagInfo only
         * from a Parcel.
         */
        protected TagFlagInfo(Parcel in) {
            this.benefitList = in.createTypedArrayList(Benefit.CREATOR);
        }

        public static final Parcelable.Creator<TagFlagInfo> CREATOR = new Parcelable.Creator<TagFlagInfo>() {
            @Override
            public TagFlagInfo createFromParcel(Parcel source) {
                return new TagFlagInfo(source);
            }

            @Override
            public TagFlagInfo[] newArray(int size) {
                return new TagFlagInfo[size];
            }
        };
    }

    /**
     * 혜택
     */
    public static class Benefit implements Parcelable, Serializable {
        public String flagTpVal;
        /**
         * Selects how flagVal is parceled: ITEM_FAVR_05 for a FlagValObj, ITEM_FAVR_04 for a
         * Boolean, and any other value, including null, for a String.
         */
        public String itemFavrTpCd;
        public Object flagVal; // String, Boolean or FlagValObj

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.flagTpVal);
            // itemFavrTpCd is written before flagVal so the constructor can read it first and take
            // the same branch for the value that follows.
            dest.writeString(this.itemFavrTpCd);
            // The constant comes first, so a null code falls through to the String branch without
            // throwing. For ITEM_FAVR_04, flagVal must be a non-null Boolean, written as byte 1 or
            // 0, because the cast and the unboxing throw otherwise; in the String branch it must
            // be a String or null.
            if ("ITEM_FAVR_05".equals(this.itemFavrTpCd)) {
                // FlagValObj; a Gson map is converted first
                if (this.flagVal instanceof LinkedTreeMap) {
                    // A LinkedTreeMap is what Gson produces when it parses a JSON object into an
                    // Object field. Passing it through a JSON tree maps its keys onto FlagValObj
                    // fields by exact name, ignores unknown keys and leaves absent keys null. For
                    // example, a map holding promotionNo "P1" and offerRate "10" yields a
                    // FlagValObj with only those two fields set.
                    Gson gson = new Gson();
                    // The converted object is stored back into flagVal, so writing has a side
                    // effect: afterwards this Benefit holds a FlagValObj, and later writes take
                    // the instanceof FlagValObj branch below.
                    this.flagVal = gson.fromJson(gson.toJsonTree(this.flagVal).getAsJsonObject(), FlagValObj.class);
                    dest.writeParcelable((FlagValObj) this.flagVal, flags);
                } else if (this.flagVal instanceof FlagValObj) {
                    // The cast cannot fail here, because the instanceof check just confirmed the
                    // type.
                    dest.writeParcelable((FlagValObj) this.flagVal, flags);
                } else {
                    // keep the parcel aligned with the reader
                    dest.writeParcelable(null, flags);
                }
            } else if ("ITEM_FAVR_04".equals(this.itemFavrTpCd)) {
                // Boolean
                dest.writeByte(((Boolean) this.flagVal).booleanValue() ? (byte) 1 : (byte) 0);
            } else {
                // String
                dest.writeString((String) this.flagVal);
            }
        }

        protected Benefit(Parcel in) {
            this.flagTpVal = in.readString();
            this.itemFavrTpCd = in.readString();
            // Mirrors the writer's branches. readParcelable returns null when the writer stored
            // the null marker, a nonzero byte becomes Boolean true and zero becomes false, and any
            // other code reads a String that may be null.
            if ("ITEM_FAVR_05".equals(this.itemFavrTpCd)) {
                // FlagValObj
                this.flagVal = in.readParcelable(FlagValObj.class.getClassLoader());
            } else if ("ITEM_FAVR_04".equals(this.itemFavrTpCd)) {
                // Boolean
                this.flagVal = in.readByte() != 0;
            } else {
                // String
                this.flagVal = in.readString();
            }
        }

        /**
         * Used by TagFlagInfo through createTypedArrayList, as well as for a Benefit parceled on
         * its own.
         */
        public static final Parcelable.Creator<Benefit> CREATOR = new Parcelable.Creator<Benefit>() {
            @Override
            public Benefit createFromParcel(Parcel source) {
                return new Benefit(source);
            }

            @Override
            public Benefit[] newArray(int size) {
                return new Benefit[size];
            }
        };
    }

    /**
     * 혜택 플래그 값
     */
    public static class FlagValObj implements Parcelable, Serializable {
        public String gift;
        /**
         * Gson fills fields by exact name, so during Benefit's map conversion this field receives
         * only a key spelled lumpDiscoutAmount.
         */
        public String lumpDiscoutAmount;
        public String offerCls;
        public String offerRate;
        public String offerSeq;
        public String offerType;
        public String offerValue;
        public String promotionNo;
        public String promotionSeq;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Nine strings in alphabetical field order, which differs from the order the promotion
            // classes use, so their parcels cannot be read as this class. The constructor below
            // reads in the same alphabetical order.
            dest.writeString(this.gift);
            dest.writeString(this.lumpDiscoutAmount);
            dest.writeString(this.offerCls);
            dest.writeString(this.offerRate);
            dest.writeString(this.offerSeq);
            dest.writeString(this.offerType);
            dest.writeString(this.offerValue);
            dest.writeString(this.promotionNo);
            dest.writeString(this.promotionSeq);

        }

        /**
         * Reached through CREATOR when Benefit reads an ITEM_FAVR_05 value with this class's
         * loader.
         */
        protected FlagValObj(Parcel in) {
            this.gift = in.readString();
            this.lumpDiscoutAmount = in.readString();
            this.offerCls = in.readString();
            this.offerRate = in.readString();
            this.offerSeq = in.readString();
            this.offerType = in.readString();
            this.offerValue = in.readString();
            this.promotionNo = in.readString();
            this.promotionSeq = in.readString();
        }

        /**
         * readParcelable finds this field by name after it reads the class name stored by
         * writeParcelable.
         */
        public static final Parcelable.Creator<FlagValObj> CREATOR = new Parcelable.Creator<FlagValObj>() {
            @Override
            public FlagValObj createFromParcel(Parcel source) {
                return new FlagValObj(source);
            }

            @Override
            public FlagValObj[] newArray(int size) {
                return new FlagValObj[size];
            }
        };
    }
}
