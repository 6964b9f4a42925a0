package com.velbenor.cjmall.module.model.swipe;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import com.velbenor.cjmall.domain.module.ModuleModel;
import com.velbenor.cjmall.module.ScrollTabData;
import com.velbenor.cjmall.module.model.BaseContApiTupleModel;
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel;
import com.velbenor.cjmall.module.model.BaseModuleModel;
import com.velbenor.cjmall.module.model.CommonItemTypeCd;
import com.velbenor.cjmall.module.model.TagFlagInfo;
import com.velbenor.cjmall.module.model.TagFlagModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Swipe - ProductSortingB 모듈
 */

public class SwipeProductSortingModelB extends BaseModuleModel<SwipeProductSortingModelB.ModuleApiTuple, SwipeProductSortingModelB.ContentsApiTuple> implements ModuleModel {

    /**
     * This field has no annotation and is not transient, so Gson binds a key named "groupId" if
     * present. Otherwise it stays 0.
     */
    public int groupId; // 페이지 키(탭)값

    @Nullable
    @Override
    public String getDpModuleId() {
        // This getter is null-safe and returns null when the module tuple is missing.
        return moduleApiTuple == null ? null : moduleApiTuple.dpCateModuleId;
    }

    @Override
    public String getModuleType() {
        // This is the tab header type. Product rows report "DM0011B" from
        // SubContentsApiTuple.getModuleType.
        return "DM0011B_TAB";
    }

    public static class ModuleApiTuple extends BaseModuleApiTupleModel {

        @SerializedName(value = "swipeSetApplyYn")
        public String swipeSetApplyYn; // Swipe 사용여부

        @SerializedName(value = "kwdExpsTpCd")
        public KeywordExpressTypeCd keywordExpressTypeCd; // keywordExpressTypeCd

        @SerializedName(value = "kwdAllvwApplyYn")
        public String keywordAllViewApplyYn; // keywordAllViewApplyYn 키워드 더보기 사용 여부

        @SerializedName(value = "itemImgTpCd")
        public String itemImgTpCd; // 이미지 사용 사이즈

        @SerializedName(value = "isOutlet")
        public String isOutlet; // 아울렛 여부
    }

    public static class ContentsApiTuple extends BaseContApiTupleModel{

        /**
         * This field is unannotated, so it binds only to a key spelled "bannDpSeq".
         */
        public String bannDpSeq; // 배너 노출순번

        @SerializedName("dpCateContId")
        public String dpCateContId; // UiD(Tab Sync 값)

        @SerializedName("contImgFileUrl1")
        public String contOnImgFileUrl; // 활성화 이미지

        @SerializedName("contImgFileUrl2")
        public String contOffImgFileUrl; // 비활성화 이미지

        @SerializedName("contLinkUrl")
        public String contLinkUrl; // 컨텐츠 URl

        @SerializedName("homeTabClickCd")
        public String homeTabClickCd; //탭 클릭코드

        @SerializedName("tbimgClickCd")
        public String tbimgClickCd; // 이미지 클릭 코드

        @SerializedName("tbtexClickCd")
        public String tbtexClickCd; // 톱 아래 텍스트 클릭코드

        @SerializedName(value = "subCateContApiTupleList")
        public ArrayList<SubContentsApiTuple> subContentsApiTuple; // ContentsApiTuple List

        /**
         * This field is unannotated, so like the outer groupId it stays 0 unless a "groupId" key
         * is present.
         */
        public int groupId; // API Sync값

        @SerializedName("keywordDpSeq") // 이미지 배너 노출 순번 ZzimKeywordSync API 요청시 필요한 값
        public String keywordDpSeq;

        /**
         * Gson builds this static class through its implicit no-arg constructor, so the flag
         * starts false unless the payload sets it.
         */
        public boolean isRequestFailed = false; // 데이터 요청 오류 여부

    }

    /**
     * Each product row is itself a ModuleModel, so it can sit in a module list next to its tab
     * header.
     */
    public static class SubContentsApiTuple implements ModuleModel{

        @SerializedName(value = "cjOnePointException")
        public boolean cjOnePointException; // CJ원포인트예외상품 가격비노출 대상 여부

        @SerializedName(value = "cjOnePointPrice")
        public String cjOnePointPrice; // CJ원포인트가격

        @SerializedName(value = "clickCd")
        public String clickCd; // 클릭코드

        @SerializedName(value = "contLinkUrl")
        public String contLinkUrl; // 컨텐트 URL

        @SerializedName(value = "contVal")
        public String contVal; //컨텐트 값(상품코드)

        @SerializedName(value = "homeTabClickCd")
        public String homeTabClickCd; // 홈탭  클릭코드

        /**
         * These two fields are unannotated here, so they bind to keys named contOnImgFileUrl and
         * contOffImgFileUrl. They do not read contImgFileUrl1 and contImgFileUrl2 as
         * ContentsApiTuple does.
         */
        public String contOnImgFileUrl; // 상품이미지URL

        public String contOffImgFileUrl; // 상품이미지URL

        @SerializedName(value = "coprCateUseYn")
        public String coprCateUseYn; // 법인구매가능여부

        @SerializedName(value = "groupId")
        public int groupId; // 그룹id

        /**
         * getDpModuleId reads the id from this parent tuple, not from the row's own dpCateModuleId
         * field.
         */
        @SerializedName(value = "moduleTuple")
        public ModuleApiTuple moduleTuple; // 부모모듈 값

        /**
         * Because it is unannotated, a payload key "headerTuple" binds here as a ContentsApiTuple.
         */
        public ContentsApiTuple headerTuple; // 헤더(탭) 값

        @SerializedName(value = "dpModuleCd")
        public String dpModuleCd;

        @SerializedName(value = "dpCateModuleId")
        public String dpCateModuleId; // 모듈 키값 (UID)

        /**
         * leftTuple and rightTuple have this same type, so one row can hold a left and a right
         * product, and each can nest further.
         */
        @SerializedName(value = "leftTuple")
        public SubContentsApiTuple leftTuple; // 좌측 값

        @SerializedName(value = "rightTuple")
        public SubContentsApiTuple rightTuple; // 우측 값

        public String bannDpSeq; // 브랜드 목록 이미지 배너 노출순번 API 요청 파라메터(getZzimSwipeProductSortingBAndBeautyB) 값을 얻기위한 파라메터

        public String keywordDpSeq;  // 이미지 배너 노출 순번 ZzimKeywordSync API 요청시 필요한 값

        public String keyword;

        public String dpSeq; // 전시순서

        public String contDpSeq;

        @SerializedName(value = "isCounselItem")
        public boolean isCounselItem; // 상담 유무

        @SerializedName(value = "itemTpCd")
        public CommonItemTypeCd itemTypeCd;

        @SerializedName(value = "launchPrice")
        public String launchPrice; //  launchPrice

        @SerializedName(value = "mileagePrice")
        public String mileagePrice; // 마일리지포인트 가격

        /**
         * This binds accumulateOrderQty as a String, as SwipeProductSortingModel does, so numbers
         * arrive as text.
         */
        @SerializedName(value = "accumulateOrderQty")
        public String orderQty; // 누적주문수량

        @SerializedName(value = "itemName")
        public String itemName; // 상품명

        @SerializedName(value = "displayItemName")
        public String displayItemName; //상품상세정보에서 홍보문구 이미지로 대체한 왼도상품명

        @SerializedName(value = "oriWebDisplayItemName")
        public String oriWebDisplayItemName; //홍보문구 대체 전 원래왼도상품명

        @SerializedName(value = "itemImgUrl")
        public String itemImgUrl; // 상품 이미지 주소

        @SerializedName(value = "marketPrice")
        public String marketPrice; //즉시할인율 적용전 가격

        @SerializedName(value = "customerPrice")
        public String customerPrice; //customerPrice

        @SerializedName(value = "salePrice")
        public String salePrice; //MOBILE즉시할인율 적용후 가격(고객 즉시할인이 적용된 가격)

        public String saleCls;

        @SerializedName(value = "etvAddMileage")
        public String etvAddMileage; // 채널별 추가마일리지

        @SerializedName(value = "harmGrade")
        public String harmGrade; // tv_data_lms용 19세이상 상품체크용 SomeContsLatestDataList2

        @SerializedName(value = "discountRate")
        public String discountRate; // 할인율 업데이트

        @SerializedName(value = "hpSalePrice")
        public String hpSalePrice; // 모바일즉시할인가격

        @SerializedName(value = "spCoupon")
        public TagFlagModel.SpCoupon spCoupon ; // 스페셜쿠폰

        @SerializedName(value = "coupon")
        public TagFlagModel.Coupon coupon ; // 쿠폰 상품

        @SerializedName(value = "lumpsumPromotion")
        public TagFlagModel.LumpsumPromotion lumpsumPromotion ; // 즉시할인 프로모션 정보

        @SerializedName(value = "isFastDelivery")
        public boolean isFastDelivery; // 빠른배송여부

        @SerializedName(value = "isFreeDelivery")
        public boolean isFreeDelivery; // 무료배송여부

        @SerializedName(value = "onlyUnitYn") // 1+1상품
        public boolean onlyUnitYn;

        /**
         * This field is unannotated, so only a key named "tagFlagInfo" fills it.
         */
        public TagFlagInfo tagFlagInfo; // 태그 플래그 정보

        /**
         * These paging and state flags start at false or 0 for every new row unless the payload
         * carries the same-named keys.
         */
        public boolean isLastItem = false; // 마지막 아이템 여부

        public boolean isExistMoreData = false; // 추가 데이터 존재 여부

        public int pageNumber = 0; // 이미지 배너 페이지넘버

        public boolean isEmptyModule = false; // 비어있는 모듈 여부

        public boolean isNoData = false; // 하나도 없는 빈데이터 여부(리뷰용)

        public int innerIndex = 0;	// 페이지 index(MY취향상품)

        public ArrayList<ScrollTabData> scrollTabDatas;

        /**
         * 최대 2줄일때 상품별 하단선 제어 플래그(해당 플래그가 true일때 최소 1줄은 무조건 보여야 하는 요구사항때문에 추가함)
         */
        public ObservableBoolean showHorizontalDivider = new ObservableBoolean(true);

        /**
         * 2열 상품셋일 경우 좌우측 분리선 제어 플래그
         */
        public ObservableBoolean showVerticalDivider = new ObservableBoolean(true);

        @SerializedName(value="contact2ndYn") //해당 값에 따라 문의만 하기일 때와 구분 필요
        public boolean contact2ndYn;

        /**
         * contact2ndYn binds as a boolean, while this field binds as a String.
         */
        @SerializedName(value="contact2ndTxtDispYn") //해당 값에 따라 문의만 하기일 때와 구분 필요
        public String contact2ndTxtDispYn;

        @SerializedName(value="itemTypeCode")
        public String itemTypeCode;


        // 상품태그

        @SerializedName(value = "dawnDelivYn")
        public String dawnDelivYn; // 새벽배송가능여부

        @SerializedName(value = "fastDelivFlagYn")
        public String fastDelivFlagYn; // 빠른배송여부

        @SerializedName(value = "overseasDelivYn")
        public String overseasDelivYn;	// 해외직구여부

        @SerializedName(value = "nanumDelivYn")
        public String nanumDelivYn; // 나눔배송여부

        @SerializedName(value = "tmarvlYn")
        public String tmarvlYn;	// 내일도착여부

        @SerializedName(value = "samenssPrcYn")
        public String samenssPrcYn;	// 동일여부

        public String arvlCd;

        public String itemChnCd; // 채널코드
        /**
         * Unannotated, so it binds to a key "keywordExpressTypeCd", not to "kwdExpsTpCd" as in
         * ModuleApiTuple.
         */
        public KeywordExpressTypeCd keywordExpressTypeCd; // keywordExpressTypeCd
        public String repBrandNm; // 대표 브랜드명

        /**
         * avgScore and reviewCnt bind as Strings, so numeric values arrive as text.
         */
        @SerializedName(value = "avgScore")
        public String avgScore;

        @SerializedName(value = "reviewCnt")
        public String reviewCnt;

        public String dpCateContId; // 컨탠츠 아이디

        @SerializedName(value = "brandName")
        public String brandName; // 브랜드명

        @SerializedName(value = "channelCd")
        public String channelCd; // 채널코드

        @Nullable
        @Override
        public String getDpModuleId() {
            // This is keyed on moduleTuple, so a row without its parent tuple reports a null id
            // even when its own dpCateModuleId is set.
            return moduleTuple == null ? null : moduleTuple.dpCateModuleId;
        }

        @Override
        public String getModuleType() {
            // Differs from the enclosing model's "DM0011B_TAB", which keeps rows apart from the
            // tab header.
            return "DM0011B";
        }
    }

    public static class ItemTypeCd {
        @SerializedName("code")
        public String code;

        @SerializedName("enumValue")
        public String enumValue;

        @SerializedName("parentCode")
        public String parentCode;
    }

    // 키워드 표현 타입
    public static class KeywordExpressTypeCd {
        // 코드
        @SerializedName("code")
        public String code;

        // 요약문
        @SerializedName("enumValue")
        public String enumValue;

        @SerializedName("parentCode")
        public String parentCode;
    }
}
