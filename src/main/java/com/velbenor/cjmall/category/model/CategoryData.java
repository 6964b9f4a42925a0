/*
 * Gson and Serializable model for the category list response: a result code, a page title and a
 * result holding two lists. ctgList carries Category entries with id, name, image number and
 * parent id. prdCategoryList carries ParentCategory entries that also have a depth. Each class has
 * a fixed serialVersionUID, so serialized copies stay readable after fields change as long as the
 * ids are kept.
 */
package com.velbenor.cjmall.category.model;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryData implements Serializable {

    private static final long serialVersionUID = -2060840800524264248L;

    public static class Result implements Serializable {
        private static final long serialVersionUID = 5259798064930159387L;
        public ArrayList<Category> ctgList;
        public ArrayList<ParentCategory> prdCategoryList;
    }

    public static class Category implements Serializable {
        private static final long serialVersionUID = -4263163025630227957L;
        /**
         * Defaults to false and is never set from the response fields listed here.
         */
        public boolean isNoCategory = false;

        public String ctgId;           //카테고리 번호
        public String name;            //카테고리 이름(pc용)
        public String picNum;          //이미지 번호(모바일용)
        public String prntctgId;       //ParentID(모바일용)
    }

    public static class ParentCategory implements Serializable {
        private static final long serialVersionUID = -7500859051602017409L;
        public String ctgId;
        public String depth;
        public String name;
        public String prntctgId;
    }

    /**
     * The category tasks keep a parsed response only when this equals "1".
     */
    public String code;
    public String pageTitle;
    public Result result;
}
