/*
 * A serializable response model for the exhibition main page. It holds status fields and a Result
 * with the top banner and a list of ShopList entries. Each ShopList carries an id, name, display
 * order, subtitle, link, banner image and a PromTag of promotion strings. ExhibitionFragment shows
 * topbannerInfo in its header and sorts shopList by dispOrder in ascending order.
 */
package com.velbenor.cjmall.exhibition.model;

import com.velbenor.cjmall.common.model.BannerData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 기획전 메인 모델
 */
public class ExhibitionPacketData implements Serializable {

    private static final long serialVersionUID = 8631976411070883241L;

    public String code;
    public String resCode;
    public String resMsg;
    public String downDt;
    public Result result;

    public class Result implements Serializable {

        private static final long serialVersionUID = 1433708584695152251L;

        /** 배너 */
        public BannerData topbannerInfo;
        /** 기획전 리스트 */
        public ArrayList<ShopList> shopList = new ArrayList<ShopList>();
    }

    /**
     * dispOrder is the only field used for ordering, through ExhibitionFragment's comparator.
     */
    public class ShopList implements Serializable {

        private static final long serialVersionUID = -8025870739837976154L;

        /** 기획전 ID */
        public String id;
        /** 기획전 명 */
        public String shopName;
        /** 노출순서 */
        public int dispOrder;
        /** 기획전 부제 */
        public String subCopy;
        /** 기획전 LINK */
        public String link;
        /** 기획전 배너이미지 */
        public String bannerImg;
        /** 프로모션 태그 정보 */
        public PromTag promTag;
    }

    /**
     * Every tag is a plain String, one field per promotion type, and is null when not set.
     */
    public class PromTag implements Serializable {

        private static final long serialVersionUID = -4689962336893495986L;

        /** MaxDc:할인최대,chance:업계최저가,mobile:모바일행사,cjmallOnly:CJMall특가,oneday:원데이쿠폰,coupon:할인쿠폰,freeDeliv:무료배송,giftItem:사은품 */
        public String MaxDc; // 최대할인
        public String chance;  // 업계최저가
        public String mobile; // 모바일특가
        public String cjmallOnly; // CJMall특가
        public String oneday; // 원데이쿠폰
        public String coupon; // 할인쿠폰
        public String freeDeliv; // 무료배송
        public String giftItem; // 사은품
        /**
         * This field and freeInterest are not in the key list in the comment above.
         */
        public String freeCancel; // 무료취소
        public String freeInterest; // 무이자할부
    }
}
