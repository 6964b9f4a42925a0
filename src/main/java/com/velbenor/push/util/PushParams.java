/*
 * Holds push settings as mutable static fields shared by the whole process. None are initialized
 * here, so the strings and the server status read as null and the version code reads as 0 until
 * assigned.
 */
package com.velbenor.push.util;

public class PushParams {

    public static String SENDER_ID;

    public static String CUST_NO; //사용자 아이디

    public static int APP_VERSION_CODE; //AppVersionCode

    public static String APP_NAME;      //App Name

    public static String USER_AGENT;

    public static SERVER_STATUS CURRENT_SERVER_STATUS;

    public enum SERVER_STATUS{
        DEBUG("debug"),
        LIVE("live");

        private final String value;
        private SERVER_STATUS(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
