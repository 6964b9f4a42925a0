/*
 * Models a recommendation module response: one CateModuleApiTuple header with title and view-more
 * link settings, and a list of CateContApiTuple entries that each wrap a list of DealItemTuple
 * items. Each DealItemTuple reports its module id and type from its own fields. It resolves its
 * display name and item code by first checking whether its item type code is "B", taking bundle
 * values from its own fields and others from the nested RmItempriceInfo. RmItempriceInfo holds
 * price, delivery and promotion data, RmItempriceInfoTuple describes component items, and the
 * remaining nested classes are plain groups of string fields for promotions and coupons.
 */
package com.velbenor.cjmall.module.model.product;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.domain.module.ModuleModel;
import com.velbenor.cjmall.module.model.BaseContApiTupleModel;
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel;
import com.velbenor.cjmall.module.model.CommonItemTypeCd;
import com.velbenor.cjmall.module.model.ItemPriceInfo;
import com.velbenor.cjmall.module.model.TagFlagInfo;
import com.velbenor.cjmall.module.model.TagFlagModel;
import com.velbenor.cjmall.module.model.TitleModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 *
 * 모듈템플릿
 */
public class ProductLogicRecommendationModel {

    /**
     * Content entries; each one only wraps a list of deal items, so item data sits two levels
     * below this list.
     */
    @SerializedName("cateContApiTupleList")
    public ArrayList<CateContApiTuple> cateContApiTupleList;

    @SerializedName("cateModuleApiTuple")
    public CateModuleApiTuple cateModuleApiTuple;

    public static class CateContApiTuple {

        /**
         * Stays null when the entry has no such key, since Gson only sets fields whose keys
         * appear.
         */
        @SerializedName("dealItemTupleList")
        public ArrayList<DealItemTuple> dealItemTupleList;
    }

    /**
     * Module header: besides the display title it carries the view-more link as separate type,
     * address, id, channel and mobile address values plus a use flag.
     */
    public static class CateModuleApiTuple extends BaseModuleApiTupleModel {
        public String imgTagUrl;
        public String dpModuleCd;
        public BaseContApiTupleModel.ContentsLinkTypeCode vwmoreLinkTpCd; //"VWMORE"보기더보기 링크 유형
        public String vwmoreLinkUrl; //보기더보기 링크 주소
        public String vwmoreLinkVal; //JMS플랫폼 ID
        public String vwmoreLinkChnCd; //채널코드
        public String vwmoreLinkMatrNm; //매트릭스명
        public String vwmoreMobLinkUrlVal; //모바일 링크 주소
        public String dpTit;
        public String vwmoreTit;
        public String vwmoreUseYn;
        public String cmpsItemDispYn;
        public String tcmdClickCd;
    }

    /**
     * One displayed item. Unlike the item class in ProductListModelE, it stores its own
     * dpCateModuleId and dpModuleTpCd, so module id and type are answered without a module
     * reference.
     */
    public static class DealItemTuple extends BaseContApiTupleModel implements ModuleModel {
        public String adminDpSeq;
        public String dpCateModuleId;
        public String dpDesc;
        public String dpModuleTpCd;
        public String contLinkUrl;   //상세 url
        public String itemCd;        //상품코드
        public String itemNm;        //상품명
        /**
         * Structured type code read from itemTpCd; isBundleItem compares its code with "B", which
         * changes how name and code are resolved.
         */
        @SerializedName("itemTpCd")
        public CommonItemTypeCd itemTpCd;
        public String clickCd;       //클릭코드
        public String homeTabClickCd;
        public String moduleDpSeq;   //모듈 DP순번
        public String dpTmplNo; //모듈 레이아웃 번호 : B01, B02, B04
        public String dispSeq; //전시순번
        public TitleModel.MainTitleTypeCode mainTitTpCd; //메인제목유형3
        public String mainTitCnts; //메인타이틀컨텐츠
        public BaseModuleApiTupleModel.MainTitleLinkTypeCode mainTitLinkTpCd; //메인타이틀링크유형
        public String mainTitLinkUrl; //메인 제목링크 주소
        public String mainTitLinkVal; //JMS플랫폼 ID
        public String mainTitImgUrl; //메인타이틀이미지
        public int mainTitImgWdhVal; //메인타이틀이미지가로값
        /**
         * Named mainTitImgHgtVal here, so it reads a different JSON key from ProductListModelE's
         * mainTitImgHgVal.
         */
        public int mainTitImgHgtVal; //메인타이틀이미지 세로값
        public TitleModel.MainTitIconTpCd mainTitIconTpCd; //메인타이틀아이콘타입
        public String dpModuleBlankTpCd;
        public String mainTitClickCd;
        public String mainTitBlankTpCd;

        public String h1ImgFileNm;
        public boolean isFirstItem; // 가로 스와이프 일때 첫번째, 마지막 MD 모듈의 마진을 제거함.
        public boolean isLastItem;



        @Override
        public @Nullable String getDpModuleId() {
            // Returned as read; null when the key was absent.
            return dpCateModuleId;
        }

        @Override
        public String getModuleType() {
            // Taken from the data, not a fixed constant, so items in one list can report different
            // types.
            return dpModuleTpCd;
        }
        /**
         * Price and promotion details for non-bundle items; getItemCode returns its itemCode and
         * falls back to null when this is missing.
         */
        @SerializedName("rmItempriceInfo")
        public RmItempriceInfo rmItempriceInfo;
        //stateinfo
        @SerializedName("leftTopStatTupleList")
        public ArrayList<TagFlagModel.LeftTagFlagTuple> leftTopStatTupleList;        //좌측상단
        @SerializedName("rightBottomStat01TupleList")
        public ArrayList<TagFlagModel.RightTagFlagTuple> rightBottomStat01TupleList;    //우측하단1
        @SerializedName("rightBottomStat02TupleList")
        public ArrayList<TagFlagModel.RightTagFlagTuple> rightBottomStat02TupleList;    //우측하단2
        public TagFlagInfo tagFlagInfo;
        public String itemImgUrl;    //상품이미지
        public String moRepImgUrl;
        public String repImgUrl;
        /**
         * Used as the item name for bundle items, in preference to itemNm.
         */
        public String
                moCdName; //상품명(상세정보영역 추가)

        public String cmpsItemDispYn;
        /**
         * Component items of this entry, each with its own nested price info.
         */
        @SerializedName("cmpsItemList")
        public ArrayList<RmItempriceInfoTuple> cmpsItemList;

        /**
         * The snake-case name matches the JSON key directly, while the nested price info has a
         * separate harmGrade field.
         */
        public String harm_grd; // 건강 등급

        public String tcmdClickCd;

        public boolean isEmpty; // data 가 없을 때 배경 보여지도록

        /**
         * Plain int, so it is 0 until set; a zero here does not tell the first item apart from an
         * unset index.
         */
        public int index; // item list 가 있는 경우 index값 넣어주기


        /**
         * @param useItemNm 공백 체크하지 않고 itemNm 사용할 경우 {@code true}
         * */
        public String getItemName(boolean useItemNm) {
            // The starting value is always replaced by one of the branches, so the result is null
            // whenever the chosen source is null.
            String itemName = "";
            // The bundle check runs first, so useItemNm is ignored for bundles: with code "B" and
            // useItemNm true, moCdName is returned, not itemNm.
            if (isBundleItem()) {
                itemName = moCdName;
            } else if (useItemNm) {
                itemName = itemNm;
            } else {
                // Non-bundle items without useItemNm build a new ItemPriceInfo from this item on
                // every call and take its name.
                itemName = new ItemPriceInfo(this).getItemName();
            }

            return itemName;
        }

        public String getItemCode() {
            // Bundle items answer with their own itemCd even when price info exists; for example
            // code "B" with rmItempriceInfo present still returns itemCd.
            if (isBundleItem()) {
                return itemCd;
            } else if (rmItempriceInfo != null) {
                return rmItempriceInfo.itemCode;
            } else {
                // Non-bundle items without price info have no code to give.
                return null;
            }
        }

        public boolean isBundleItem() {
            // TextUtils.equals is null-tolerant and exact: a missing type, a null code or "b" in
            // lower case all give false.
            return itemTpCd != null && TextUtils.equals(itemTpCd.getCode(), "B");

        }
    }

    /**
     * Price, delivery and promotion details for one item, marked Serializable; promotion fields
     * use the TagFlagModel types rather than this file's nested promotion classes.
     */
    public class RmItempriceInfo implements Serializable {

        public String channelCode;
        public String itemCode;             //상품코드
        public String itemName;             //보강명
        public String displayItemName;      //상품명
        public String salePrice;            //판매가
        public String customerPrice;        //소비자가
        public String marketPrice;          //시중가
        public String marketCd;
        public boolean onlyUnitYn;          //단품여부(상품내 옵션여부)
        public boolean isFreeDelivery;        //무료배송서비스여부
        public boolean isFastDelivery;
        public String nanumDelivYn;         //나눔배송여부
        public String overseasPurYn;        //해외배송여부
        public String discountRate;         //할인률
        public String itemImgUrl;           //기본 컨텐츠 이미지 URL
        public String itemTypeCode;         //아이템 타입 코드
        public boolean isRentalItem;        //렌탈 제품여부
        public boolean isCounselItem;       //상담 제품 여부
        public boolean existVideoFile;      //UCC 포함 상품
        public String brandName;            //대표브랜드
        public String avgScore;             //평균만족도
        public String reviewCnt;            //평균만족자수
        public String repBrandName;         //대표브랜드명(상단명)

        /**
         * The annotation repeats the field name, pinning the JSON key if the field is renamed.
         */
        @SerializedName("discountPricePromotion")
        public TagFlagModel.DiscountPricePromotion discountPricePromotion; //상품가할인 행사 값
        @SerializedName("cjOnePointPromotion")
        public TagFlagModel.CjOnePointPromotion cjOnePointPromotion;    //cjONE 포인트 행사 값
        @SerializedName("lumpsumPromotion")
        public TagFlagModel.LumpsumPromotion lumpsumPromotion;              //일유하 행사 값
        @SerializedName("arsPromotion")
        public TagFlagModel.ArsPromotion arsPromotion;                    //전화주문 쿠폰 행사 값
        @SerializedName("spCoupon")
        public TagFlagModel.SpCoupon spCoupon;                        //스페셜 쿠폰 행사 값
        @SerializedName("coupon")
        public TagFlagModel.Coupon coupon;                          //일반쿠폰 행사 값
        @SerializedName("mileagePromotion")
        public TagFlagModel.MileagePromotion mileagePromotion;            //마일리지 행사 값
        public String employeeDiscountPrice;             //임판가 할인 가격
        public String contact2ndTxtDispYn;               //보조 콜버튼 텍스트 노출 여부
        public boolean contact2ndYn;                     //보조 콜 버튼 추가 여부
        public String cjOnePointPrice;                   //cjONE포인트 행사가
        public boolean cjOnePointException;                   //cjONE예외조건 true->다른 점포에 다른 가격 && 일유하고 점포 구분 다르면 일유하 가격 노출 x
        public String accumulateOrderQty;                   //누적판매량
        public String arvlCd;                           //도착보장 상품여부
        public String fastDelivFlagYn;                  //즉시배송 여부

        public String oriWebDisplayItemName;            //원판매업체
        public String launchPrice;                      //최대구매가
        public String mileagePrice;                     //마일리지추가가격
        public String tmarvlYn;                         //투데이 도착 여부
        public String dawnDelivYn;                      //새벽배송 여부
        public String saleCls;                          //판매코드
        public String hpSalePrice;
        public String samenssPrcYn;                     //드라이클리닝 가격 적용 상품 여부
        public String harmGrade;                        //건강등급
        public String etvAddMileage;                    //ETV 추가 마일리지
    }

    /**
     * One component item inside cmpsItemList, with summary prices and its own nested
     * RmItempriceInfo.
     */
    public class RmItempriceInfoTuple implements Serializable{
        public String itemName;             //상품명
        public String itemImgUrl;
        public String contLinkUrl; //상세 url
        public String salePrice;            //판매가
        public String customerPrice;        //소비자가
        public String marketPrice;          //시중가
        public String discountRate;         //할인률
        public String accumulateOrderQty;   //판매량
        /**
         * Boxed Integer, so a missing sequence stays null instead of becoming 0.
         */
        public Integer relatedItemSeq;      //연동 순번
        public String slCls; //우선 판매 여부 구분
        public RmItempriceInfo rmItempriceInfo;
    }

    /**
     * Plain triple of code, value and parent code.
     */
    public static class ItemTpCd {
        public String parentCode;
        public String code;
        public String enumValue;
    }

    /**
     * Promotion offer values, all kept as Strings, so any numeric use needs parsing by the caller.
     */
    public static class DiscountPricePromotion {
        public String promotionNo;
        public String promotionSeq;
        public String offerSeq;
        public String offerType;
        public String offerCls;
        public String offerValue;
        public String offerRate;
        public String gift;
        public String discountPrice;
    }

    public static class CjOnePointPromotion {
        public String promotionNo;
        public String promotionSeq;
        public String offerSeq;
        public String offerType;
        public String offerCls;
        public String offerValue;
        public String offerRate;
        public String gift;
        public String discountPrice;
    }

    /**
     * Same shape as the other promotion classes except that the amount field is lumpDiscountAmount
     * instead of discountPrice.
     */
    public static class LumpsumPromotion {
        public String promotionNo;
        public String promotionSeq;
        public String offerSeq;
        public String offerType;
        public String offerCls;
        public String offerValue;
        public String offerRate;
        public String gift;
        public String lumpDiscountAmount;
    }

    public static class ArsPromotion {
        public String promotionNo;
        public String promotionSeq;
        public String offerSeq;
        public String offerType;
        public String offerCls;
        public String offerValue;
        public String offerRate;
        public String gift;
        public String discountPrice;
    }

    public static class MileagePromotion {
        public String promotionNo;
        public String promotionSeq;
        public String offerSeq;
        public String offerType;
        public String offerCls;
        public String offerValue;
        public String offerRate;
        public String gift;
        public String discountPrice;
    }

    /**
     * Coupon values as Strings; the class has the same fields as Coupon below.
     */
    public static class SpCoupon {
        public String amount;
        public String rate;
        public String dcCls;
        public String offerCode;
        public String channelCode;
        public String discountPrice;
    }

    /**
     * Field-for-field the same as SpCoupon, kept as its own type.
     */
    public static class Coupon {
        public String amount;
        public String rate;
        public String dcCls;
        public String offerCode;
        public String channelCode;
        public String discountPrice;
    }
}
