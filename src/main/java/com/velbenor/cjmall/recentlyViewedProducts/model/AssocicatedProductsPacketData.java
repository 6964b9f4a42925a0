/*
 * Holds the related-products API reply that AssocicatedProductsApiTask builds from the response
 * body with Gson, so each field name has to match its JSON key. The top level carries response
 * codes and a result whose relatedItems list gives, per item, display fields plus nested price and
 * benefit blocks. Every value is kept as a string.
 */
package com.velbenor.cjmall.recentlyViewedProducts.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 연관상품처리 api data
 */
public class AssocicatedProductsPacketData implements Serializable {
    private static final long serialVersionUID = -1255658073084311633L;
    public String resCode;
    public String resMsg;
    public String code;
    public String serialID;
    /**
     * Stays null when the reply has no result object, so readers check it before reaching
     * relatedItems.
     */
    public Result result;

    public class Result implements Serializable {
        private static final long serialVersionUID = -1559103799481075924L;
        public ArrayList<RelatedItems> relatedItems = new ArrayList<RelatedItems>();
    }
    
    public static class RelatedItems implements Serializable {
        private static final long serialVersionUID = -6732087734267297292L;
        public String itemCode;
        public String title;
        public String channelCode;

        public String imageUrl;
        public String pmgHarmGrd;
        public String orderQty;
        public String bbsCnt;
        public String linkUrl;

        /**
         * Only defaults to false; it is set from the reply only if the JSON carries a matching
         * key.
         */
        public boolean isNoItem = false;

        public PriceInfo priceInfo;
        public Benefits benefits;
    }

    //가격 정보
    public class PriceInfo implements Serializable{
        private static final long serialVersionUID = -3837532848712184359L;
        public String marketPrice;
        public String pmgSalePrice;
        public String pmgCustomerPrice;
        public String discountRate;
    }

    //상품 혜택 정보
    public class Benefits implements Serializable {
        private static final long serialVersionUID = -2996710421675134817L;
        public String pmgFree;
        public String pmgMileage;
        public String pmgLowcostYn;
        public String pmgCjonePoint;
        public String pmgCoupon;
        public String pmgSpCoupon;
    }
    
}
