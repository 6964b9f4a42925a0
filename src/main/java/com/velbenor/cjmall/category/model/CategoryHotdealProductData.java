package com.velbenor.cjmall.category.model;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryHotdealProductData implements Serializable {

    private static final long serialVersionUID = 7105524648070258723L;

    /**
     * Non-static inner class, so each instance holds a reference to the enclosing object.
     * Serializing a Result also writes that object.
     */
    public class Result implements Serializable {
        private static final long serialVersionUID = 8325985376268442278L;
        public ArrayList<HotdealItem> hotdealItemList;
    }

    public static class HotdealItem implements Serializable {
        private static final long serialVersionUID = 6512162622486037805L;
        public boolean isNoItem = false;

        public String chnCd;            //채널 코드
        public String counselyn;        //Y 시간 미정 N 시간 정해진
        public String harmGrd;          //19 성인 전체 청소년 구매 가능
        public String itemCd;           //상품 코드
        public String itemDesc;         //날짜
        public String itemNm;           //상품 명
        public String itemStatus;       //ETV 상태
        public String link;             //모바일 상단 날짜
        public String listImg;          //리얼 보기 이미지 주소
        /**
         * Prices, counts and the rate are ints. A non-numeric JSON value makes Gson throw, and the
         * task then falls back to the cache.
         */
        public int marketPrice;         //정상가
        public String oclock;           //시간
        public int orderQty;            //갯수
        public int pmgClpSlPrc;         //할인가
        public String pmgContact2ndYn;
        public String pmgItemTypeCd;    //상품 타입
        public String pmgSlCls;         //날짜
        public int pmgSlPrc;            //판매가
        public int rate;                //할인율
        public int realPrice;           //리얼가
        public int salePrice;           //판매가
        public String subcopyYn;
        public String type;
        public String viewImg;          //일반뷰 이미지 주소
    }

    /**
     * Only "1" counts as success in the tasks. Any other value leaves the cache unchanged.
     */
    public String code;
    public Result result;
}
