/*
 * Logout response holder. Its result has a Boolean success flag, which can be null unlike a
 * primitive, status codes, and two string lists: requiredDeleteCookies and etcCookies.
 */
package com.velbenor.cjmall.login.model;

import java.util.ArrayList;

public class LogoutRemoveCookieItemData {
    public String message;
    public int status;
    public Result result;

    public static class Result {
        public Boolean success;
        public String statusCode;
        public String resultCode;
        public String resultMessage;
        public CookieList list;
    }

    public static class CookieList {
        public ArrayList<String> etcCookies;
        public ArrayList<String> requiredDeleteCookies;
    }
}
