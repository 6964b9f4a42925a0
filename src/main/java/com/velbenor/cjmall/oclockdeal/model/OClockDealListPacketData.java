/*
 * Gson target for the deal-list response: a code string, which the API task treats as success only
 * when it is "1", and a Result holding the content entries that the adapter turns into rows.
 */
package com.velbenor.cjmall.oclockdeal.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OClockDealListPacketData implements Serializable {

    private static final long serialVersionUID = -8289933684955996800L;

    public class Result implements Serializable {

        private static final long serialVersionUID = -4325502857142980449L;

        public List<MainContentList> mainContentList = new ArrayList<>();
    }

    public class MainContentList implements Serializable {

        private static final long serialVersionUID = -5039533776908619378L;

        /**
         * type selects the adapter's row builder, and itemStatCd must be "00" for a row to be
         * drawn; prices, counts and rates stay strings and reach the product view unchanged.
         */
        public String type;
        public String itemCd;
        public String title;
        public String img1Url;
        public String linkUrl;
        public String marketPrice;
        public String salePrice;
        public String ordCnt;
        public String dcRate;
        public String itemStatCd;
        public String subCopy;
        public String custSalePrice;
        public String subTitle;

        public long conId;
        public String contType;
        public String itemType;
        public String chnCd;
        public String ctgId;
        public String mainDispType;
        public String mainDispOrder;
        public String contentsSummary;
        public String contents;
        public String itemImg1Url;
        public String itemLinkUrl;
        public String counselYn;
        public String harmGrade;
    }

    public String code;
    public Result result;
}
