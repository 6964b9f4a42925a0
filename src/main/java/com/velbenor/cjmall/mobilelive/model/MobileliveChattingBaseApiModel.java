package com.velbenor.cjmall.mobilelive.model;

/**
 * Status fields shared by chat API responses: success, code and message, all strings.
 */
public class MobileliveChattingBaseApiModel {
    public String success;
    public String code;
    public String msg;
}
