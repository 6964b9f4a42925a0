/*
 * Persists push-related values through static get/set pairs built on the inherited
 * SharedPreference helpers. One pair holds the reserved-push key. Four pairs hold a pending
 * push-to-scheme landing: its type, value, title and a boolean flag. Each pair reads and writes
 * one fixed key constant, and nothing else in this class touches the stored data.
 */
package com.velbenor.cjmall.notification.sharedPreference;

import android.content.Context;

import com.velbenor.common.sharedpreference.SharedPreference;

public class NotificationSharedPreference extends SharedPreference {

    /**
     * Stored under a fixed name. Changing the string would leave a key saved under the old name
     * unread.
     */
    public static final String PREF_VALUE_RSV_PUSH_KEY = "rsv_push_key";               // 예약 메시지키

    /************************** 내부적으로 Push --> Scheme 으로 화면이동을 위한 Value 저장  *******************************************/
    public static final String PREF_VALUE_SCHEME_BRDIGE_LANDING_TYPE           = "prefValueSchemeBrdigeLandingType";    // Scheme Landing Type
    /**
     * These strings are the on-device key names. Editing one orphans any value already saved under
     * it.
     */
    public static final String PREF_VALUE_SCHEME_BRDIGE_LANDING_VALUE          = "prefValueSchemeBrdigeLandingValue";   // Scheme Landing Value
    public static final String PREF_VALUE_SCHEME_BRDIGE_LANDING_TITLE          = "prefValueSchemeBrdigeLandingTitle";   // Scheme Landing Title
    public static final String PREF_VALUE_SCHEME_BRDIGE_LANDING_TRUE           = "prefValueSchemeBrdigeLandingTrue";   // Scheme Landing 여부



    /**
     * 예약 발송 Id
     */
    public static String getRsvPushKey(Context context) {
        return getStringValue(context, PREF_VALUE_RSV_PUSH_KEY);
    }

    /**
     * Overwrites the single stored value, so only the latest reserved-push key is kept.
     */
    public static void setRsvPushKey(Context context, String rsvPushKey) {
        setStringValue(context, PREF_VALUE_RSV_PUSH_KEY, rsvPushKey);
    }

    /**
     * 내부적으로 Push --> Scheme 으로 화면이동을 위한 Value 저장
     */
    public static String getSchemeBridgeLandingType(Context context) {
        return getStringValue(context, PREF_VALUE_SCHEME_BRDIGE_LANDING_TYPE);
    }

    public static void setSchemeBridgeLandingType(Context context, String type) {
        // Holds one landing at a time. A later call replaces the earlier type, and the same goes
        // for the value and title setters.
        setStringValue(context, PREF_VALUE_SCHEME_BRDIGE_LANDING_TYPE, type);
    }

    public static String getSchemeBridgeLandingValue(Context context) {
        return getStringValue(context, PREF_VALUE_SCHEME_BRDIGE_LANDING_VALUE);
    }

    public static void setSchemeBridgeLandingValue(Context context, String value) {
        setStringValue(context, PREF_VALUE_SCHEME_BRDIGE_LANDING_VALUE, value);
    }

    public static String getSchemeBridgeLandingTitle(Context context) {
        return getStringValue(context, PREF_VALUE_SCHEME_BRDIGE_LANDING_TITLE);
    }

    public static void setSchemeBridgeLandingTitle(Context context, String title) {
        setStringValue(context, PREF_VALUE_SCHEME_BRDIGE_LANDING_TITLE, title);
    }

    /**
     * This key is read with getBooleanValue, so it should be written only through
     * setIsSchemeBridgeLanding and its boolean helper.
     */
    public static boolean getIsSchemeBridgeLanding(Context context) {
        return getBooleanValue(context, PREF_VALUE_SCHEME_BRDIGE_LANDING_TRUE);
    }

    public static void setIsSchemeBridgeLanding(Context context, boolean value) {
        setBooleanValue(context, PREF_VALUE_SCHEME_BRDIGE_LANDING_TRUE, value);
    }
}
