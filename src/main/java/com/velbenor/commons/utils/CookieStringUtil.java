/*
 * Parses a semicolon-separated cookie string. getCookieValue finds the value for one cookie name
 * and returns "" when either argument is empty. removeCookie blanks the first segment that
 * mentions a key, then rejoins all segments; it returns the input unchanged when either argument
 * is empty.
 */
package com.velbenor.commons.utils;

import android.text.TextUtils;

import com.velbenor.common.util.OShoppingLog;

import java.util.HashMap;

/**
 *
 * utility function 클래스..
 *
 */
public class CookieStringUtil {

    private static final String TAG = CookieStringUtil.class.getSimpleName();

    /**
     * cookie 문자열에서 key 에 해당하는 값을 구함
     *
     * @param cookieString
     * @param key
     * @return
     */
    public static String getCookieValue(String cookieString, String key) {

        if(TextUtils.isEmpty(cookieString)) return "";

        if(TextUtils.isEmpty(key)) return "";

        HashMap<String, String> cookieKeyValueMap = new HashMap<String, String>();

        try{
            // Each segment is split at its first '=', so "a=b=c" gives key "a" and value "b=c".
            // The key is trimmed but the value is not, and a repeated key keeps its last value. A
            // segment with no '=' makes substring throw, which is caught below and yields "".
            String [] cookieStringArray = cookieString.split(";");

            for(String cookie : cookieStringArray) {

                int separatorIndex = cookie.indexOf('=');
                String cookieKey = cookie.substring(0, separatorIndex);
                String cookieValue = cookie.substring(separatorIndex + 1);

                cookieKeyValueMap.put(cookieKey.trim(), cookieValue);
            }

            OShoppingLog.DEBUG_LOG(TAG, "getCookieValue " + key + " : " + cookieKeyValueMap.get(key));

            // Returns null, not "", when the key is absent from the map.
            return cookieKeyValueMap.get(key);

        }catch(Exception e) {
            OShoppingLog.e(TAG, "getCookieValue Exception : " + e.getMessage());
        }

        return "";
    }

    public static String removeCookie(String cookieString, String key) {

        if(TextUtils.isEmpty(cookieString) || TextUtils.isEmpty(key)) return cookieString;

        String [] cookieStringArray = cookieString.split(";");

        if(cookieStringArray == null || cookieStringArray.length == 0) return cookieString;

        for(int i = 0;i < cookieStringArray.length;i++) {
            // Matches the key anywhere in the segment, in the name or the value. The emptied slot
            // keeps its separator, so removing "a" from "a=1;b=2" gives ";b=2".
            if(cookieStringArray[i].contains(key)) {
                cookieStringArray[i] = "";
                return TextUtils.join(";", cookieStringArray);
            }
        }

        return TextUtils.join(";", cookieStringArray);
    }

}
