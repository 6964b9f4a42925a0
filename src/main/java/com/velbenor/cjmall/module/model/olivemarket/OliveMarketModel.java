/*
 * Holds one module of the olive market screen as Gson reads it from JSON, with the module tuple
 * taken from "cateModuleApiTuple" and its content tuples from "cateContApiTupleList". Both tuple
 * types answer the ModuleModel questions the same way: the module id comes from dpCateModuleId and
 * the module type from dpModuleTpCd. A content tuple can travel between Android components as a
 * Parcel, taking its related items, page items and timeline and gallery content types along.
 * ItemTpCd is a small parcelable code record that RelationItem nests. In every Parcelable here the
 * constructor must read fields in exactly the order writeToParcel wrote them.
 */
package com.velbenor.cjmall.module.model.olivemarket;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.domain.module.ModuleModel;
import com.velbenor.cjmall.module.model.BaseContApiTupleModel;
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel;
import com.velbenor.cjmall.module.model.BaseModuleModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 올리브마켓 모듈
 */
public class OliveMarketModel extends BaseModuleModel<OliveMarketModel.ModuleApiTuple, OliveMarketModel.ContentsApiTuple> {

    private static final String GALLERY = "G";

    public String homeTabClickCd;           // GTM 용

    public boolean isExistMoreData;         // 추가 데이터 유무

    public String tcmdClickCd; // MDC 데이터 수집

    /**
     * Gson fills this field from the JSON key named in the annotation, so renaming the Java field
     * does not change what is read; if the key is absent the field stays null.
     */
    @SerializedName("cateModuleApiTuple")
    public ModuleApiTuple moduleApiTuple;  // 모듈 tuple

    /**
     * Filled from the key in the annotation; the field stays null rather than empty when the
     * response has no such key.
     */
    @SerializedName("cateContApiTupleList")
    public ArrayList<ContentsApiTuple> contApiTupleList; // 컨텐츠 tuple

    /**
     * 모듈 tuple
     */
    public static class ModuleApiTuple extends BaseModuleApiTupleModel implements ModuleModel, Serializable {

        // ' CH30 ' 오늘의 PICK
        // ' CH31 ' 스타일 인기 탭
        // ' CH32 ' 라이프 인기 탭
        // ' CH33 ' 백화점 갤러리
        // ' CH34 ' 스타일 실시간 탭
        public String dpModuleCd;

        // 'A'(모듈정보탭노출),'B'(모듈정보탭 비노출)
        public String viewTpCd;

        // 베너정보영역전체 표시순번 (모듈단위)
        public String bannDpSeq;

        // 키워드정보표시순번
        public String keywordDpSeq;

        // MDC 데이터 수집에 사용
        public String tcmdClickCd;

        /**
         * 전시 표시 건 수
         */
        public Long contsDispCnt;

        /**
         * ModuleApiTuple moves by Java serialization, not Parcel, so ContentType elements must
         * themselves be serializable or writing this tuple throws NotSerializableException.
         */
        public ArrayList<ContentType> timelineContentTypeTupleList;

        public ArrayList<ContentType> galleryContentTypeTupleList;

        /**
         * The id comes from dpCateModuleId, which this class inherits rather than declares, and
         * may be null, as the annotation warns callers.
         */
        @Override
        @Nullable
        public String getDpModuleId() {
            return this.dpCateModuleId;
        }

        /**
         * Returns the inherited dpModuleTpCd, so modules and their contents are matched by the
         * same type code.
         */
        @Override
        public String getModuleType() {
            return this.dpModuleTpCd;
        }
    }

    /**
     * 컨텐츠 tuple
     * Gallery or Timeline
     */
    public static class ContentsApiTuple extends BaseContApiTupleModel implements ModuleModel, Parcelable {

        public String contTpNo;

        public boolean isLeftItem;

        public String tbimgClickCd;

        // ' C431 ' 일반
        // ' C432 ' 배너일반형
        // ' C433 ' 배너이미지형
        // ' C434 ' 키워드
        public String dpModuleCd;

        /**
         * This class declares its own copy of the module id; getDpModuleId reads this one.
         */
        public String dpCateModuleId;

        public String dpCateContId;

        public String viewTpCd;

        // GTM(homeTabClickCd) 용
        // ':I' 붙어야 함
        // TM31:I,TG31:I -1
        // TM32:I,TG32:I -2
        // TM33:I,TG33:I -3
        // TM34:I,TG34:I -4
        // TM35:I,TG35:I -5
        // TM36:I,TG36:I -6
        // E 가 붙으면 사용자가 PICK 해서 모듈만 교체되기 때문에 -5 해당
        public String homeTabClickCd;

        // 베너 정보 표시 순번
        public String bannDpSeq;

        // 키워드 정보 표시 순번
        public String keywordDpSeq;

        // MDC 데이터 수집에 사용
        public String tcmdClickCd;

        // 페이지 번호 (모듈별 첫번째 컨텐츠에서 부여)
        public int pageNo;

        // 추가 데이터 유무 (호출해서 다음 page 가 있으면 true)
        public boolean isExistMoreData;

        // 빈 모듈 유무 (CuratedModuleTupleModel 빈 모듈인 경우는 true, 아니면 false)
        public boolean isEmptyModule;

        // 첫 아이템 여부
        public boolean isStart;

        // 현재 아이템이 해당 캐티고리 탭에서 마지막 아이템인지
        public boolean isLastOfSameModule;

        // 컨텐츠 노출 여부
        public boolean isShowContentsType;

        public String contImgFileUrl1;

        // 배너
        // 컨텍스트1
        public String contTextCont1;

        // 컨텍스트2
        public String contTextCont2;

        // 컨텍스트3
        public String contTextCont3;

        // 컨텍스트4
        public String contTextCont4;

        // 컨텍스트 링크 1
        public String contTextLinkUrl;

        /**
         * Not written to the parcel, so a tuple rebuilt from a Parcel has this as null.
         */
        public ModuleApiTuple moduleApiTuple;

        public ArrayList<ContentsPageItem> contPageTupleList;

        public ArrayList<RelationItem> relationItemTupleList;

        public ArrayList<ContentType> timelineContentTypeTupleList;

        public ArrayList<ContentType> galleryContentTypeTupleList;

        // C431만 존재
        public String bottomBnrImgFileUrl;
        public String bottomBnrLinkUrl;

        /**
         * getModuleType returns this field, so it must be set for module type checks to work on
         * content tuples.
         */
        public String dpModuleTpCd;

        /**
         * Declaring the Parcel constructor removes Java's implicit no-arg constructor, so this one
         * is kept for Gson and other callers that build tuples directly.
         */
        public ContentsApiTuple() {
            // Default Constructor
        }

        @Override
        @Nullable
        public String getDpModuleId() {
            return this.dpCateModuleId;
        }

        @Override
        public String getModuleType() {
            return this.dpModuleTpCd;
        }

        /***** 이 하 Parcelable 구현 영 역 *****/

        @Override
        public int describeContents() {
            // 0 because no file descriptors are written into the parcel.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.dpModuleCd);
            parcel.writeString(this.dpModuleTpCd);
            parcel.writeString(this.dpCateModuleId);
            parcel.writeString(this.dpCateContId);
            parcel.writeString(this.viewTpCd);
            parcel.writeString(this.tcmdClickCd);
            parcel.writeString(this.homeTabClickCd);
            parcel.writeString(this.bannDpSeq);
            parcel.writeString(this.keywordDpSeq);
            parcel.writeInt(this.pageNo);
            // Parcel has no plain boolean write here, so each flag goes out as byte 1 or 0 and the
            // constructor turns any non-zero byte back into true.
            parcel.writeByte(this.isExistMoreData ? (byte) 1 : (byte) 0);
            parcel.writeByte(this.isEmptyModule ? (byte) 1 : (byte) 0);
            parcel.writeByte(this.isStart ? (byte) 1 : (byte) 0);
            parcel.writeByte(this.isLastOfSameModule ? (byte) 1 : (byte) 0);
            parcel.writeByte(this.isShowContentsType ? (byte) 1 : (byte) 0);
            parcel.writeString(this.contImgFileUrl1);
            parcel.writeString(this.contTextCont1);
            parcel.writeString(this.contTextCont2);
            parcel.writeString(this.contTextCont3);
            parcel.writeString(this.contTextCont4);
            parcel.writeString(this.contTextLinkUrl);
            parcel.writeString(this.bottomBnrImgFileUrl);
            parcel.writeString(this.bottomBnrLinkUrl);
            // writeTypedList writes -1 for a null list and createTypedArrayList turns that back
            // into null, so a missing list stays null instead of becoming empty.
            parcel.writeTypedList(this.relationItemTupleList);
            parcel.writeTypedList(this.contPageTupleList);
            parcel.writeTypedList(this.timelineContentTypeTupleList);
            parcel.writeTypedList(this.galleryContentTypeTupleList);
        }

        /**
         * Reads fields in the same order writeToParcel wrote them; moving or adding a field on one
         * side only shifts every later read onto the wrong value.
         */
        protected ContentsApiTuple(Parcel in) {
            this.dpModuleCd = in.readString();
            this.dpModuleTpCd = in.readString();
            this.dpCateModuleId = in.readString();
            this.dpCateContId = in.readString();
            this.viewTpCd = in.readString();
            this.tcmdClickCd = in.readString();
            this.homeTabClickCd = in.readString();
            this.bannDpSeq = in.readString();
            this.keywordDpSeq = in.readString();
            this.pageNo = in.readInt();
            this.isExistMoreData = in.readByte() != 0;
            this.isEmptyModule = in.readByte() != 0;
            this.isStart = in.readByte() != 0;
            this.isLastOfSameModule = in.readByte() != 0;
            this.isShowContentsType = in.readByte() != 0;
            this.contImgFileUrl1 = in.readString();
            this.contTextCont1 = in.readString();
            this.contTextCont2 = in.readString();
            this.contTextCont3 = in.readString();
            this.contTextCont4 = in.readString();
            this.contTextLinkUrl = in.readString();
            this.bottomBnrImgFileUrl = in.readString();
            this.bottomBnrLinkUrl = in.readString();
            // Each list is rebuilt with its element type's CREATOR, and the four lists must be
            // read in the order they were written.
            this.relationItemTupleList = in.createTypedArrayList(RelationItem.CREATOR);
            this.contPageTupleList = in.createTypedArrayList(ContentsPageItem.CREATOR);
            this.timelineContentTypeTupleList = in.createTypedArrayList(ContentType.CREATOR);
            this.galleryContentTypeTupleList = in.createTypedArrayList(ContentType.CREATOR);
        }

        /**
         * Android finds this public static field by its name, CREATOR, when it rebuilds a tuple
         * from a Parcel, and newArray is used for typed arrays.
         */
        public static final Creator<ContentsApiTuple> CREATOR = new Creator<ContentsApiTuple>() {
            @Override
            public ContentsApiTuple createFromParcel(Parcel source) {
                return new ContentsApiTuple(source);
            }

            @Override
            public ContentsApiTuple[] newArray(int size) {
                return new ContentsApiTuple[size];
            }
        };
    }

    /**
     * 아이템 컨텐츠타입
     */
    public static class ItemTpCd implements Parcelable {
        public String code;        //PC01
        public String parentCode;  //PC10
        public String enumValue;   //프로모션 상품

        /**
         * The only constructor takes a Parcel, so the class has no no-arg constructor.
         */
        protected ItemTpCd(Parcel in) {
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

        public static final Creator<ItemTpCd> CREATOR = new Creator<ItemTpCd>() {
            @Override
            public ItemTpCd createFromParcel(Parcel in) {
                return new ItemTpCd(in);
            }

            @Override
            public ItemTpCd[] newArray(int size) {
                return new ItemTpCd[size];
            }
        };
    }
}
