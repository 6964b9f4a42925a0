/*
 * A serializable response model for an exhibition's inner category list. It holds status fields
 * and a Result with the shop's details and its categories as ExhibitionInnerShopCtgList entries.
 * Result is a non-static inner class, so each instance is tied to an enclosing packet object.
 */
package com.velbenor.cjmall.exhibition.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ExhibitionInnerCategoryListPacketData implements Serializable {

    private static final long serialVersionUID = 2203303281261330525L;

    public String resCode;
    public String resMsg;
    public String downDt;
    public Result result;

    public class Result implements Serializable{

        private static final long serialVersionUID = -4781289962997477140L;

        public String shopId;
        public String shopName;
        public String subCopy;
        public String bannerImg;
        public String jspUrl;
        public int sectionType;
        public String nativeChk;
        public String totalYn;
        /**
         * Starts as an empty list, so it is non-null unless something assigns null.
         */
        public ArrayList<ExhibitionInnerShopCtgList> shopCtgList = new ArrayList<>();

    }

}
