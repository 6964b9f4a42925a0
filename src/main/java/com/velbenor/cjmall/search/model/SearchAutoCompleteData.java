/*
 * Gson mapping for the autocomplete JSON response. The top level carries error fields and a
 * Result. Result holds the counts, the echoed input keyword, the suggestion rows and an option
 * result. Each type is Serializable so a parsed response can be passed around as one object.
 */
package com.velbenor.cjmall.search.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 검색 자동완성 결과
 */
public class SearchAutoCompleteData implements Serializable {

    private static final long serialVersionUID = 4461299757043620084L;

    /**
     * The autocomplete task fills these fields straight from the JSON. Any field missing from the
     * response stays null.
     */
    public String errorMessage;
    public String errorType;
    /**
     * This is null whenever the response has no "result" object, so check it before reading rows.
     */
    public Result result;

    public class Result implements Serializable{

        private static final long serialVersionUID = 8552657533535227182L;

        public int totalCount;
        public int rowCount;
        public String type;
        public Informations informations;
        public ArrayList<RowData> rowDatas;
        public SearchOptionResult searchOptionResult;

    }

    public class Informations implements Serializable{

        private static final long serialVersionUID = 8796350639897012684L;

        public String inputKeyword;

    }

    public class RowData implements Serializable{

        private static final long serialVersionUID = 3491422393499288343L;

        /**
         * The JSON uses the uppercase keys KEYWORD and COUNT. These annotations map them to the
         * lowercase fields.
         */
        @SerializedName("KEYWORD")
        public String keyword;

        /**
         * The count is kept as the raw string from the response, so it must be parsed before doing
         * any arithmetic with it.
         */
        @SerializedName("COUNT")
        public String count;

    }

    public class GroupData implements Serializable {

        private static final long serialVersionUID = 730593618269203280L;

    }

    public class SearchOptionResult implements Serializable{

        private static final long serialVersionUID = 8191581872145450301L;

        public String type;
        public String recommend;
    }
}
