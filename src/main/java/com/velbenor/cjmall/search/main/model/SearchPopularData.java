/*
 * Popular-search payload holding a colour resource, error fields, market code and title, and a
 * list of entries.
 */
package com.velbenor.cjmall.search.main.model;

import androidx.annotation.ColorRes;

import java.util.ArrayList;

public class SearchPopularData extends SearchMainBaseModel {

    @ColorRes public int color;
    public String errorMessage;
    public String errorType;
    public String marketCd;
    public String marketTitle;
    public ArrayList<Result> result;

    /**
     * A non-static inner class, so each entry needs an enclosing SearchPopularData instance.
     */
    public class Result extends SearchMainBaseModel {
        public String dispOrder;
        public String marketCd;
        public String bigo;
        public String title;
        public String mallCd;
    }
}
