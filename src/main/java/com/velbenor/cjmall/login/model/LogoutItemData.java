/*
 * Logout response holder. result is declared Object, so nothing here ties it to the nested Result
 * type.
 */
package com.velbenor.cjmall.login.model;

public class LogoutItemData {
    public String message;
    public int status;
    public Object result;

    public static class Result {
        public boolean success;
        public String statusCode;
        public String resultCode;
        public String resultMessage;
    }
}
