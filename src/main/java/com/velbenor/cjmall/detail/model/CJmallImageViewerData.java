/*
 * Gson target for the image viewer response: a response code and message, plus a result that holds
 * the item name, three etv strings and the list of image URLs.
 */
package com.velbenor.cjmall.detail.model;

import java.util.ArrayList;

/**
 * 이미지 뷰어 데이터
 */
public class CJmallImageViewerData {
    public String resCode;
    public String resMsg;
    public Result result;

    public class Result {
        public ImageInfo imageInfo;
        public String itemName;
        public String etvItemStatus;
        public String etvBdStrDtm;
        public String etvBdEndDetm;
    }

    public class ImageInfo {
        public ArrayList<String> images;
    }
}
