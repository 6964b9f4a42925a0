package com.velbenor.cjmall.init.model;

import android.graphics.Bitmap;

import com.velbenor.common.model.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Response model for the display composition call. The payload sits under result, which stays null
 * if the response has no result key.
 */
public class DisplayCompositionItem extends BaseModel {

    public Result result;

    /**
     * 결과 데이터
     */
    public static class Result {

        /**
         * SerializedName maps the singular JSON key to this plural field. The field can be renamed
         * freely, but the annotation string must match the server key.
         */
        @SerializedName("mainService")
        public ArrayList<MainService> mainServices;                 // 메인 서비스

        @SerializedName("themeShop")
        public ArrayList<ThemeShop> themeShops;                     // 테마샵

        @SerializedName("mainCategoryInfo")
        public ArrayList<MainCategoryInfo> mainCategoryInfos;       // 메인 카테고리 정보 (카테고리 및 인기 브랜드)

        /**
         * Fields without SerializedName use their own name as the JSON key, so renaming
         * entprsBnrInfo, displayCardInfo, brandIdentity or marketingTupleList leaves them
         * unfilled.
         */
        public GnbPromotion entprsBnrInfo;                              // 게이트 웨이 프로모션 배너 정보

        public ArrayList<DisplayCardInfo> displayCardInfo;      // 디스플레이 카드 정보 (혜택카드)

        public BrandIdentity brandIdentity;                             // 타이틀 배너

        public ArrayList<MarketingTuple> marketingTupleList;            // 마케팅 문구

        public ArrayList<com.velbenor.cjmall.leftmenu.model.LeftMenuRecommendModel.BrandInfo> recommendBrandCategoryInfoList; // 좌측메뉴 추천 브랜드

    }

    /**
     * 메인 카테고리 서비스 정보
     */
    public class MainService {
        public String serviceLink;
        public String serviceName;
        public String serviceCopy;
        public String clickCode;
    }

    /**
     * 테마샵 정보
     */
    public class ThemeShop {
        public int index;
        public String themeshopLink;
        public String themeshopName;
        public String themeshopImage;
        public String brandImage;
        public String themeshopCopy;            // 테마샵 설명
        public String clickCode;
    }

    /**
     * 메인 카테고리 정보
     */
    public class MainCategoryInfo {
        public int index;
        public boolean isLastRowView;           // 마지막 노출 뷰
        public String categoryIcon;             // 아이콘
        public String categoryName;             // 카테고리 이름
        public String categoryLink;
        public String categoryId;               // 카테고리 ID 값
        public String clickCode;

        @SerializedName("largeCategoryInfo")
        public ArrayList<LargeCategoryInfo> largeCategoryInfos;

        @SerializedName("brandInfo")
        public ArrayList<BrandInfo> brandInfos;

    }

    /**
     * 메인 카테고리에 대한 인기 브랜드 정보
     */
    public class BrandInfo {
        public String brandLink;
        public String brandName;        // 브랜드 이름
        public String brandImage;       // 브랜드 이미지
        public String clickCode;
    }

    /**
     * 메인 카테고리에 대한 대카테고리 정보
     */
    public static class LargeCategoryInfo {
        public int index;
        public String categoryLink;
        public String categoryIcon;         // 아이콘
        public String categoryName;         // 이름
        public String clickCode;
        public boolean isEmpty = false;
        public boolean isHomeCategory = false;
        public String categoryId;
    }

    /**
     * 디스플레이 카드 정보
     */
    public class DisplayCardInfo {
        public String cardName;
        public String linkUrl;
        public String cardImage;
        public String cardDiscountRate;
    }

    /**
     * 브랜드 배너 정보
     */
    public class BrandIdentity {
        public String biLottieVal;                  // 로티 주소값
    }

    /**
     * 마케팅 문구 정보
     */
    public static class MarketingTuple{
        public String marketingMsg;             // 메세지
        public String marketingTarget;          // 링크 적용 키워드
        public String marketingLinkUrl;         // 키워드 링크 정보
        /**
         * Starts as false, so a tuple whose JSON has no isShow key counts as hidden.
         */
        public boolean isShow = false;          // 마케팅 문구 노출 여부
    }

    /**
     * 이미지 타입 코드
     */
    public static class ImgTpCd {
        public String code;
        public String parentCode;
        public String enumValue;
    }

    /**
     * BI 이미지 정보
     */
    public static class BIImage {
        public Bitmap image;
        public String andBiWidth;
        public String andBiHeight;

        /**
         * Width and height are kept as strings, so callers must parse them before using them as
         * sizes.
         */
        public BIImage(final Bitmap image, final String andBiWidth, final String andBiHeight) {
            this.image = image;
            this.andBiWidth = andBiWidth;
            this.andBiHeight = andBiHeight;
        }
    }

    /**
     * 게이트 웨이 프로모션 배너 정보
     */
    public static class GnbPromotion {

        public String bgColorCd; // 배경색 정보
        /**
         * This is a primitive long, so a missing entprsBnrId reads as 0 rather than null.
         */
        public long entprsBnrId;
        public String entprsBnrNm;
        public String textColorCd; // 텍스트 색상 정보
        public TypeCode linkTpCd;
        public String linkVal; // 상품 코드 등에 대한 연결 값
        public String linkUrlVal;
        public String linkChnCd;


        public TypeCode entprsBnrTpCd;

        /**
         * Gson skips static fields by default, so these type markers are never read from or
         * written to JSON.
         */
        public static String A_TYPE_PROMOTION = "A";
        public static String B_TYPE_PROMOTION = "B";

        // 이미지의 Size 정보
        public Integer imgSizeVal;

        /**
         * 타입 코드 정보
         */
        public static class TypeCode implements Serializable {
            /**
             * TypeCode is Serializable, so it can go into a Bundle on its own. GnbPromotion itself
             * is not Serializable.
             */
            public String code;
            public String parentCode;
            public String enumValue;
        }

        public String modDtm;
        public String lineImgFileNm;
        public String fullImgFileNm;
    }

}
