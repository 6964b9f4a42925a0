/*
 * Holds a push server response that lists push records, plus error message and type fields. Each
 * Result entry describes one push with its id, udid, type, status, device token, title and
 * message, image fields and send times.
 */
package com.velbenor.push.model;

import java.util.ArrayList;

/**
 * Push List Response Data
 */
public class PushListData {

    public ArrayList<Result> result;

    public String errorMessage;

    public String errorType;

    public class Result {

        public String pushId;

        public String udid;

        public String pushType;

        public String actionType;

        public String pushStatus;

        public String deviceToken;

        public String custNo;

        public String isShowImgYn;

        public String imgUrl;

        public String actionUrl;

        public String pushTitle;

        public String pushMessage;

        public String sendDate;

        public String sendDoneDate;

        public String appName;
    }

}
