package com.velbenor.commons.utils;

import android.net.Uri;

import java.util.Map;

/**
 * URL 관련 유틸
 */
public class UrlUtil {

    /**
     * Appends each entry as an encoded query parameter. A null or empty map returns the URL unchanged.
     */
    public static String addUrlParams(String url, Map<String, String> params) {
        if (url == null || params == null || params.isEmpty()) {
            return url;
        }

        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().toString();
    }
}
