/*
 * Gson target for the main banner response: a result code and a list of banners, each with image,
 * link, shop and display fields.
 */
package com.velbenor.cjmall.category.model;

import java.util.ArrayList;

public class CategoryMainBannerData {

    public class Result {
        public ArrayList<BannerList> bannerList;
    }

    public class BannerList {
        public String appDisplay;
        public String bannerImg;
        public String linkUrl;
        public String shopId;
        public String shopName;
        public String subCopy;
    }

    public String code;
    public Result result;
}
