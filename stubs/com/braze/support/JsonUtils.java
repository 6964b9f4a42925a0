// Stand-in for the Braze SDK (com.braze:android-sdk-base).
package com.braze.support;

import org.json.JSONObject;

public class JsonUtils {
    /** The string at key, or null where the key is missing or null. */
    public static String getOptionalString(JSONObject json, String key) {
        return json == null || json.isNull(key) ? null : json.optString(key);
    }
}
