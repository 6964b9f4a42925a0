/*
 * A serializable response model for an exhibition's inner item list. It holds status fields and a
 * Result with the shop id, template and list type, a total count and ShopItemList entries. Each
 * entry carries an identifier, category id, item code, name, image, link, several flag strings and
 * integer price and point values. Result and ShopItemList are non-static inner classes, so each
 * instance is tied to an enclosing packet object.
 */
package com.velbenor.cjmall.exhibition.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 기획전 내부 혜택정보 모델
 */
public class ExhibitionInnerListPacketData implements Serializable {

    private static final long serialVersionUID = -5233703637760727176L;

    public String resCode;
    public String resMsg;
    public String downDt;
    public Result result;

    public class Result implements Serializable {

        private static final long serialVersionUID = -34066065064615062L;


        public String shopId;
        public String templateGb;
        /**
         * Stored separately from shopItemList; nothing in this class keeps it equal to the list's
         * size.
         */
        public int totalCnt;
        public String listType;

        /**
         * Starts as an empty list, so it is non-null unless something assigns null.
         */
        public ArrayList<ShopItemList> shopItemList = new ArrayList<>();

    }

    public class ShopItemList implements Serializable {

        private static final long serialVersionUID = 8390932283418224114L;

        public String id;

        /**
         * An int here, while the category entries in ExhibitionInnerShopCtgList hold ctgId as a
         * String.
         */
        public int ctgId;
        public String itemCode;

        public String itemName;

        public String image;

        public String mainVenCd;
        public String harmgrade;
        public String coupon;
        public String spCoupon;
        public String counselYn;
        public String link;

        /**
         * All price and point fields are plain ints that default to 0 when not set.
         */
        public int realPrice;
        public int salePrice;
        public int marketPrice;
        public int freeMonth;
        public int onePoint;

    }

}
