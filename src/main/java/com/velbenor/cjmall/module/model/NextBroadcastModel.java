package com.velbenor.cjmall.module.model;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.domain.module.ModuleModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 다음방송
 */
public class NextBroadcastModel {

    /**
     * 모듈 정보
     */
    @SerializedName("cateModuleApiTuple")
    public ModuleApiTuple moduleApiTuple;

    /**
     * 방송 정보
     */
    @SerializedName("cateContApiTupleList")
    public ArrayList<ContentsApiTuple> contApiTupleList;

    /**
     * Mapped from "cateModuleApiTuple". It does not extend BaseModuleApiTupleModel, so every
     * display and title field is declared here, mirroring those in TvModuleItemTuple.
     */
    public static class ModuleApiTuple {

        /**
         * 카테 모듈 ID
         */
        public String dpCateModuleId;

        /**
         * 전시 기본 순번
         */
        public String dpSeq;

        /**
         * 모듈 전시 순번
         */
        public String moduleDpSeq;

        /**
         * 전시 설명
         */
        public String dpDesc;

        /**
         * 전시_모듈_코드
         */
        public String dpModuleCd;

        /**
         * 전시_카테_모듈구분 코드
         */
        public String dpModuleTpCd;

        /**
         * 전시_코너_템플릿_코드
         */
        public String dpTmplNo;

        /**
         * 전시_코너_공백_유형코드
         */
        public String dpModuleBlankTpCd;

        /**
         * 메인타이틀 공백 유형코드
         */
        public String mainTitBlankTpCd;

        /**
         * 타이틀 구분코드
         */
        public TitleModel.MainTitleTypeCode mainTitTpCd;

        /**
         * 타이틀명
         */
        public String mainTitCnts;

        /**
         * 타이틀_이미지
         */
        public String mainTitImgUrl;

        /**
         * 타이틀_이미지_높이
         */
        public int mainTitImgHgVal;

        /**
         * 타이틀_이미지_넓이
         */
        public int mainTitImgWdhVal;

        /**
         * 메인타이틀아이콘 구분코드
         */
        public TitleModel.MainTitIconTpCd mainTitIconTpCd;

        /**
         * 서브타이틀
         */
        public String subTitCnts;

        /**
         * 메인타이틀 클릭코드
         */
        public String mainTitClickCd;

        /**
         * 메인타이틀 링크
         */
        public String mainTitLinkUrl;

        /**
         * 홈 탭 클릭코드
         */
        public String homeTabClickCd;

        /**
         * 태그 클릭코드
         */
        public String tcmdClickCd;

    }

    /**
     * One entry of "cateContApiTupleList". The nesting runs content entry, then programme
     * (TvModuleTuple), then item (TvModuleItemTuple).
     */
    public static class ContentsApiTuple {

        /**
         * 방송 리스트
         */
        public ArrayList<TvModuleTuple> tvModuleTupleList;

        /**
         * 홈 탭 클릭코드
         */
        public String homeTabClickCd;

        /**
         * 태그 클릭코드
         */
        public String tcmdClickCd;
    }

    /**
     * bdDt, bdStrDtm and bdEndDtm are long, so the response must send numeric values. Gson fails
     * to parse a non-numeric value, and a missing key leaves 0.
     */
    public static class TvModuleTuple {

        /**
         * TV 프로그램명
         */
        public String pgmNm;

        /**
         * 프로그램 방송일
         */
        public String pgmDate;

        /**
         * 방송구분
         */
        public String broadType;

        /**
         * 방송일자
         */
        public long bdDt;

        /**
         * 방송시작일시
         */
        public long bdStrDtm;

        /**
         * 방송종료일시
         */
        public long bdEndDtm;

        /**
         * 배너 링크 URL
         */
        public String bnrLinkUrl;

        /**
         * 배너 이미지 URL
         */
        public String bnrImgUrl;

        /**
         * 더 보기 건수
         */
        public String moreCnt;

        /**
         * 프로그램 코드
         */
        public String pgmCd;

        /**
         * 방송 리스트
         */
        public ArrayList<TvModuleItemTuple> tvModuleItemTupleList;
    }

    /**
     * A flat row type that repeats module, programme and product fields in one object. This lets
     * each row be handed on as a ModuleModel by itself.
     */
    public static class TvModuleItemTuple implements ModuleModel {

        /**
         * Every row reports "DM0050A", whatever its dpModuleTpCd field holds.
         */
        @Override
        public String getModuleType() {
            return "DM0050A";
        }

        @Nullable
        @Override
        public String getDpModuleId() {
            // Returns the row's own dpCateModuleId; null when the response did not send it.
            return dpCateModuleId;
        }

        /**
         * 카테 모듈 ID
         */
        public String dpCateModuleId;

        /**
         * 전시 기본 순번
         */
        public String dpSeq;

        /**
         * 모듈 전시 순번
         */
        public String moduleDpSeq;

        /**
         * 전시 설명
         */
        public String dpDesc;

        /**
         * 전시_코너_템플릿_코드
         */
        public String dpTmplNo;

        /**
         * 전시_카테_모듈구분 코드
         */
        public String dpModuleTpCd;

        /**
         * 전시_코너_공백_유형코드
         */
        public String dpModuleBlankTpCd;

        /**
         * 홈 탭 클릭코드
         */
        public String homeTabClickCd;

        /**
         * 태그 클릭코드
         */
        public String tcmdClickCd;

        /**
         * 방송 리스트 정보
         */
        public ArrayList<TvModuleItemTuple> nonMainItemList = new ArrayList<>();

        /**
         * 메인타이틀 공백 유형코드
         */
        public String mainTitBlankTpCd;

        /**
         * 타이틀 구분코드
         */
        public TitleModel.MainTitleTypeCode mainTitTpCd;

        /**
         * 타이틀명
         */
        public String mainTitCnts;

        /**
         * 타이틀_이미지
         */
        public String mainTitImgUrl;

        /**
         * 타이틀_이미지_높이
         */
        public int mainTitImgHgVal;

        /**
         * 타이틀_이미지_넓이
         */
        public int mainTitImgWdhVal;

        /**
         * 메인타이틀아이콘 구분코드
         */
        public TitleModel.MainTitIconTpCd mainTitIconTpCd;

        /**
         * 서브타이틀
         */
        public String subTitCnts;

        /**
         * 메인타이틀 클릭코드
         */
        public String mainTitClickCd;

        /**
         * 메인타이틀 링크
         */
        public String mainTitLinkUrl;

        /**
         * 프로그램명
         */
        public String pgmNm;

        /**
         * 프로그램 방송일
         */
        public String pgmDate;

        /**
         * 프로그램 코드
         */
        public String pgmCd;

        /**
         * 방송구분
         */
        public String broadType;

        /**
         * 배너 링크 URL
         */
        public String bnrLinkUrl;

        /**
         * 배너 이미지 URL
         */
        public String bnrImgUrl;

        /**
         * 더 보기 건수
         */
        public String moreCnt;

        /**
         * 방송 리스트 바인딩 정보
         */
        public String liveImgUrl;
        /**
         * schdImgUrl and itemImgUrl are separate image URLs beside liveImgUrl; nothing here
         * chooses between them.
         */
        public String schdImgUrl;
        public String itemImgUrl;

        /**
         * 아이템 타입 코드
         */
        public ItemTypeCd itemTpCd;
        /**
         * This plain string is kept beside the structured itemTpCd object above. The two are
         * filled independently and are not kept in step here.
         */
        public String itemTypeCd;

        /**
         * 상품 구분(방송상품, 일반상품)
         */
        public String generalItemYn;

        /**
         * 프로모션 정보
         */
        public ItemPriceInfo rmItempriceInfo;

        /**
         * 상세 URL
         */
        public String itemDetailUrl;
        /**
         * simpleUrl is a second URL next to itemDetailUrl; nothing in this class derives one from
         * the other.
         */
        public String simpleUrl;

        /**
         * 나눔배송 코드
         */
        public String nanumDelivTpCd;

        /**
         * 방송시작일시
         */
        public long bdStrDtm;

        /**
         * 방송종료일시
         */
        public long bdEndDtm;

        /**
         * 프로그램 오픈 등급 코드
         */
        public String pgmOpenGrdCd;

        /**
         * 타이틀 아이템 여부
         */
        public boolean isFirstItem;
        /**
         * These position flags default to false. Nothing in this class sets them, so they stay
         * false unless the response or other code assigns them.
         */
        public boolean isLastItem;
        public boolean isFirstItemOfPgm;
        public boolean isLastItemOfPgm;

        /**
         * 비교 url
         */
        public String compareUrl;

        //방송일자
        public long bdDt;

        //아이템 내 순번
        public String contDpSeq;

        //모듈 관리 순번
        public String moduleAdminSeq;

        /**
         * 상품명
         */
        public String getItemName() {
            // Requires rmItempriceInfo; a row without a price block throws NullPointerException
            // here.
            return rmItempriceInfo.itemName;
        }
    }

    //방송 리스트 각 아이템 정보
    public static class ItemPriceInfo {

        /**
         * 판매가
         */
        public String salePrice;

        /**
         * 마켓가
         */
        public String marketPrice;

        /**
         * 판매 채널 코드
         */
        public String channelCode;

        /**
         * 아이템 타입 코드
         */
        public String itemTypeCode;

        /**
         * 아이템 코드
         */
        public String itemCode;

        /**
         * 아이템 명
         */
        public String itemName;

        /**
         * 마일리지
         */
        public String mileagePrice;

        /**
         * 할인률
         */
        public String discountRate;

        /**
         * 정액 프로모션 정보
         */
        public TagFlagModel.LumpsumPromotion lumpsumPromotion;

        /**
         * 상담 아이템 여부
         */
        public boolean isCounselItem;

        /**
         * HP판매가
         */
        public String hpSalePrice;

        /**
         * 대표 브랜드명
         */
        public String repBrandName;

        /**
         * 브랜드명
         */
        public String brandName;

        /**
         * 대여 아이템 여부
         */
        public boolean isRentalItem;

        /**
         * 유해등급
         */
        public String harmGrd;

        /**
         * 고객가격
         */
        public String customerPrice;

        /**
         * CJ ONE Point 예외 여부
         */
        public boolean cjOnePointException;

        /**
         * CJ ONE Point 가격
         */
        public String cjOnePointPrice;

        /**
         * 앱카드 작은글씨 여부
         */
        public boolean contact2ndYn;

        /**
         * 당일 배송 여부
         */
        public boolean isFastDelivery;

        /**
         * 무료 배송 여부
         */
        public boolean isFreeDelivery;

        /**
         * 판매 누적수량
         */
        public String accumulateOrderQty;

        /**
         * 쿠폰 정보
         */
        public TagFlagModel.Coupon coupon;

        /**
         * SP쿠폰테이블정보 query 사용
         */
        public TagFlagModel.SpCoupon spCoupon;

        /**
         * eTV 추가 적립금
         */
        public String etvAddMileage;

        /**
         * 원 웹표출 상품명
         */
        public String oriWebDisplayItemName;

        /**
         * 단품묶음상품 여부
         */
        public boolean onlyUnitYn;

        /**
         * 단품묶음상품 웹표출 상품명
         */
        public String displayItemName;

        /**
         * 소진 여부
         */
        public String soldOutYn;

    }

    /**
     * The same three-string code holder as in the product models, declared separately so this file
     * has its own type.
     */
    public static class ItemTypeCd {
        public String enumValue;
        public String parentCode;
        public String code;
    }

}
