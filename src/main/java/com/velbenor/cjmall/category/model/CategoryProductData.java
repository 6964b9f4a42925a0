package com.velbenor.cjmall.category.model;

import java.util.ArrayList;

/**
 * Model for the sub product list. It has no code field and is not Serializable. Its task neither
 * caches it nor checks a result code.
 */
public class CategoryProductData {

    /**
     * Every field is a String, including prices, counts and scores. Numeric JSON values arrive as
     * text, and callers must parse them themselves.
     */
    public static class Item {

        public boolean isNoItem = false;

        public String bbsCount;                        // WYM 상품정보 0
        public String bbsScore;                        // WYM 상품정보 0
        public String brandCd;                            // 브랜드코드
        public String brandShopInfo;                    // 브랜드샵정보
        public String catLmsd;
        public String catid;
        public String chnCd;                            // 채널코드
        public String chnCds;                            // 채널코드 목록
        public String coItemCd;                            // ICC
        public String coYn;                            //Y-해당(공동구매코드 있을때는 Y) N-비대상 (일반화면 조회건은 N)
        public String ctgGubun;
        public String etvItemStatus;
        public String externCd;
        public String hasPmgData;
        public String imgUrl;
        public String itemBenefit;
        public String itemCd;                            // 상품번호 - 홈쇼핑에서 모바일/PC 가져올 상품번호
        public String itemNm;                            // 대표상품명
        public String itemOrderType;
        public String itemUrl;
        public String mallCd;
        public String marketPrice;
        public String pmgBestItemYn;                    // 인기상품 표시항목
        public String pmgCjonePoint;                    // CJ ONE 포인트
        public String pmgContact2ndYn;
        public String pmgCoupon;                        // 상품 쿠폰 갯수
        public String pmgCustomerPrice;                    // 고객 적용가
        public String pmgEtvItemStatus;
        public String pmgFree;
        public String pmgHarmGrd;                        // 상품 성인여부 (19로 표시되면 성인)
        public String pmgItemNm;                        // PMG 상품명
        public String pmgItemTypeCd;                    // 상품종류코드
        public String pmgMileage;                        // 마일리지
        public String pmgNewItemYn;                    // 신상품 여부
        public String pmgSalePrice;                        // 상품판매가
        public String pmgSpCoupon;                        // 상품 특별 쿠폰
        public String pmgVenCd;                            // 업체코드
        public String shopName;
        public String shopUrl;
    }

    /**
     * Non-static inner class, so each instance keeps a reference to the enclosing
     * CategoryProductData.
     */
    public class Result {
        public int rowCount;
        public ArrayList<Item> rowDatas;
        public int totalCount;
    }

    /**
     * Failure is reported here rather than through a code field. The task does not check these, so
     * callers must.
     */
    public String errorMessage;
    public String errorType;
    public Result result;
}
