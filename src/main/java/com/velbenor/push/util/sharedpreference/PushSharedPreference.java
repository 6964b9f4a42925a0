/*
 * Stores push-related settings (IDs, flags, app details and server status) through the
 * SharedPreference helpers, with one typed getter and setter per key constant. The base helper
 * opens a preferences file named after the key and stores the value under that same key, so each
 * setting lives in its own file. Setters write with apply, which is asynchronous. Getters fall
 * back to an empty string, false or 0 when a key is unset or the context is null.
 */
package com.velbenor.push.util.sharedpreference;

import android.content.Context;

import com.velbenor.push.util.PushParams;

public class PushSharedPreference extends SharedPreference {
    /**
     * Each constant is both a preferences file name and the key inside it, so renaming one leaves
     * values saved under the old string unreachable, and existing installs would then read
     * defaults.
     */
    public static final String PREF_VALUE_SENDER_ID                                 = "sender_id";
    public static final String PREF_VALUE_UDID                                      = "oclock_udid";
    public static final String PREF_VALUE_CUST_NO                                   = "cust_no";
    public static final String PREF_VALUE_USE_PUSH                                  = "using_push";
    public static final String PREF_VALUE_PUSH_ID                                   = "push_id";
    public static final String PREF_VALUE_PUSH_GID                                  = "push_gid";
    public static final String PREF_VALUE_USE_NIGHT_PUSH                            = "using_night_push";
    public static final String PREF_VALUE_USER_AGENT                                = "user_agent";
    public static final String PREF_VALUE_APP_VERSION_CODE                          = "app_version_code";
    public static final String PREF_VALUE_APP_KEY                                   = "uuid";
    public static final String PREF_VALUE_APP_NAME                                  = "app_name";
    public static final String PREF_VALUE_SERVER_STATUS                             = "server_status";
    public static final String PREF_VALUE_REGISTER_DEVICE_SERVER_STATUS             = "register_device_status";
    public static final String PREF_VALUE_UPDATE_PUSH_DEVICE_SERVER_STATUS          = "update_push_device_status";
    public static final String PREF_VALUE_PUSH_SERVER_STATUS                        = "push_status";
    public static final String PREF_VALUE_FCM_INSTANCE_ID                           = "fcm_registration_new_id";

    /**
     * String getters return an empty string when the key was never written or the context is null,
     * so an empty result means unset.
     */
    public static String getSenderId(Context context) {
        return SharedPreference.getStringValue(context, PREF_VALUE_SENDER_ID);
    }

    /**
     * Setters call the three-argument helper, which uses apply; the new value is visible to reads
     * from memory at once, while the disk write finishes later.
     */
    public static void setSenderId(Context context, String value) {
        SharedPreference.setStringValue(context, PREF_VALUE_SENDER_ID, value);
    }

    public static String getUdid(Context context) {
        return SharedPreference.getStringValue(context, PREF_VALUE_UDID);
    }

    public static void setUdid(Context context, String value) {
        SharedPreference.setStringValue(context, PREF_VALUE_UDID, value);
    }

    /**
     * The unqualified call resolves to the inherited static getStringValue, the same method the
     * other getters name explicitly.
     */
    public static String getCustNo(Context context) {
        return getStringValue(context, PREF_VALUE_CUST_NO);
    }

    public static void setCustNo(Context context, String value) {
        SharedPreference.setStringValue(context, PREF_VALUE_CUST_NO, value);
    }

    /**
     * Reads false when push was never enabled or the context is null.
     */
    public static boolean getUsePush(Context context) {
        return SharedPreference.getBooleanValue(context, PREF_VALUE_USE_PUSH);
    }

    public static void setUsePush(Context context, boolean value) {
        SharedPreference.setBooleanValue(context, PREF_VALUE_USE_PUSH, value);
    }

    public static String getPushId(Context context) {
        return SharedPreference.getStringValue(context, PREF_VALUE_PUSH_ID);
    }

    public static void setPushId(Context context, String value) {
        SharedPreference.setStringValue(context, PREF_VALUE_PUSH_ID, value);
    }

    public static String getPushGid(Context context) {
        return SharedPreference.getStringValue(context, PREF_VALUE_PUSH_GID);
    }

    public static void setPushGid(Context context, String value) {
        SharedPreference.setStringValue(context, PREF_VALUE_PUSH_GID, value);
    }

    /**
     * Passes false as the explicit default, and the helper also returns false for a null context,
     * so the result is false unless true was stored.
     */
    public static boolean getUseNightPush(Context context) {
        return SharedPreference.getBooleanValue(context, PREF_VALUE_USE_NIGHT_PUSH, false);
    }

    public static void setUseNightPush(Context context, boolean value) {
        SharedPreference.setBooleanValue(context, PREF_VALUE_USE_NIGHT_PUSH, value);
    }

    public static String getUserAgent(Context context) {
        return SharedPreference.getStringValue(context, PREF_VALUE_USER_AGENT);
    }

    public static void setUserAgent(Context context, String value) {
        SharedPreference.setStringValue(context, PREF_VALUE_USER_AGENT, value);
    }

    /**
     * The value is stored as an int but returned as text: a stored 123 yields "123", while an
     * unset key reads 0 and yields an empty string, which matches the other string getters. A
     * stored 0 cannot be told apart from unset.
     */
    public static String getAppVersionCode(Context context) {
        int versionCode = SharedPreference.getIntValue(context, PREF_VALUE_APP_VERSION_CODE);
        return versionCode == 0 ? "" : String.valueOf(versionCode);
    }

    public static void setAppVersionCode(Context context, int value) {
        SharedPreference.setIntValue(context, PREF_VALUE_APP_VERSION_CODE, value);
    }

    public static String getAppKey(Context context) {
        return SharedPreference.getStringValue(context, PREF_VALUE_APP_KEY);
    }

    public static void setAppKey(Context context, String value) {
        SharedPreference.setStringValue(context, PREF_VALUE_APP_KEY, value);
    }

    public static String getAppName(Context context) {
        return SharedPreference.getStringValue(context, PREF_VALUE_APP_NAME);
    }

    public static void setAppName(Context context, String value) {
        SharedPreference.setStringValue(context, PREF_VALUE_APP_NAME, value);
    }

    /**
     * Only an exact match with LIVE's string value gives LIVE. Any other stored text, including
     * the empty string returned when nothing is saved, gives DEBUG, so a fresh install reports
     * DEBUG.
     */
    public static PushParams.SERVER_STATUS getServerStatus(Context context) {
        PushParams.SERVER_STATUS serverStatus;

        String status = SharedPreference.getStringValue(context, PREF_VALUE_SERVER_STATUS);

        if (status.equals(PushParams.SERVER_STATUS.LIVE.getValue())) {
            serverStatus = PushParams.SERVER_STATUS.LIVE;
        } else {
            serverStatus = PushParams.SERVER_STATUS.DEBUG;
        }

        return serverStatus;
    }

    /**
     * Persists the enum's getValue string, the same text that getServerStatus compares against; a
     * null value throws before anything is written.
     */
    public static void setServerStatus(Context context, PushParams.SERVER_STATUS value) {
        SharedPreference.setStringValue(context, PREF_VALUE_SERVER_STATUS, value.getValue());
    }

    /**
     * This status flag and the two below default to false when never written.
     */
    public static boolean getRegisterDeviceServerStatus(Context context) {
        return SharedPreference.getBooleanValue(context, PREF_VALUE_REGISTER_DEVICE_SERVER_STATUS);
    }

    public static void setRegisterDeviceServerStatus(Context context, boolean status) {
        SharedPreference.setBooleanValue(context, PREF_VALUE_REGISTER_DEVICE_SERVER_STATUS, status);
    }

    public static boolean getUpdatePushDeviceServerStatus(Context context) {
        return SharedPreference.getBooleanValue(context, PREF_VALUE_UPDATE_PUSH_DEVICE_SERVER_STATUS);
    }

    public static void setUpdatePushDeviceServerStatus(Context context, boolean status) {
        SharedPreference.setBooleanValue(context, PREF_VALUE_UPDATE_PUSH_DEVICE_SERVER_STATUS, status);
    }

    /**
     * Backed by the PREF_VALUE_PUSH_SERVER_STATUS key ("push_status"), whatever the method name
     * says.
     */
    public static boolean getPushAllowChangeStatus(Context context) {
        return SharedPreference.getBooleanValue(context, PREF_VALUE_PUSH_SERVER_STATUS);
    }

    public static void setPushAllowChangeStatus(Context context, boolean status) {
        SharedPreference.setBooleanValue(context, PREF_VALUE_PUSH_SERVER_STATUS, status);
    }

    public static String getFcmInstanceId(Context context) {
        return SharedPreference.getStringValue(context, PREF_VALUE_FCM_INSTANCE_ID);
    }

    /**
     * The unqualified setStringValue is the inherited helper, which writes asynchronously like the
     * other setters.
     */
    public static void setFcmInstanceId(Context context, String instanceId) {
        setStringValue(context, PREF_VALUE_FCM_INSTANCE_ID, instanceId);
    }
}
