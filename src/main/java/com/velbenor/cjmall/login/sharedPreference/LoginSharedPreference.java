/*
 * Stores and reads login state in shared preferences through the static helpers inherited from
 * SharedPreference. The login flag and the three user fields sit under separate keys, and turning
 * the flag off wipes the fields; the user name is kept apart and is not cleared then. The login
 * check and logout tasks call setIsLogin to keep the flag in step with the server.
 */
package com.velbenor.cjmall.login.sharedPreference;

import android.content.Context;

import com.velbenor.common.sharedpreference.SharedPreference;
import com.velbenor.cjmall.login.model.UserData;

/**
 *
 *
 * 로그인 관련 SharedPreference
 *
 */
public class LoginSharedPreference extends SharedPreference {
    public static final String EMPTY = "";
    public static final String PREF_VALUE_IS_LOGIN = "is_login";
    /**
     * These three key strings are identical to the ones in LoginConstants, so either set of
     * constants reaches the same stored values.
     */
    public static final String PREF_VALUE_LOGIN_USER_ID = "pref_user_id";
    public static final String PREF_VALUE_LOGIN_CUST_NO = "pref_cust_no";
    public static final String PREF_VALUE_LOGIN_TYPE_STAFF = "pref_cust_type_staff";
    public static final String PREF_VALUE_LOGIN_USER_NAME = "pref_user_name";

    /**
     * 사용자 이름 저장 및 찾기
     */
    public static void setUserName(Context context, String userName) {
        setStringValue(context, PREF_VALUE_LOGIN_USER_NAME, userName);
    }

    public static String getUserName(Context context) {
        return getStringValue(context, PREF_VALUE_LOGIN_USER_NAME, LoginSharedPreference.EMPTY);
    }

    /**
     * 로그인유무 상태 저장 및 찾기
     */
    public static boolean getIsLogin(Context context) {
        return getBooleanValue(context, PREF_VALUE_IS_LOGIN);
    }

    public static void setIsLogin(Context context, boolean isLogin) {
        setBooleanValue(context, PREF_VALUE_IS_LOGIN, isLogin);

        // Resets the user fields to the same blanks a new UserData holds (empty strings and 0), so
        // a later getLoginUserData looks like no user; the stored user name is left as it was.
        if (!isLogin) {
            setStringValue(context, PREF_VALUE_LOGIN_USER_ID, "");
            setStringValue(context, PREF_VALUE_LOGIN_CUST_NO, "");
            setIntValue(context, PREF_VALUE_LOGIN_TYPE_STAFF, 0);
        }
    }

    /**
     *  로그인 정보 저장(PREF_VALUE_LOGIN_USER_ID, PREF_VALUE_LOGIN_CUST_NO, PREF_VALUE_LOGIN_TYPE_STAFF)
     */
    public static void setLoginUserData(Context context, UserData userData) {
        // A null argument is ignored and leaves the stored fields unchanged.
        if (userData != null) {
            setStringValue(context, PREF_VALUE_LOGIN_USER_ID, userData.getUserID());
            setStringValue(context, PREF_VALUE_LOGIN_CUST_NO, userData.getCustNo());
            setIntValue(context, PREF_VALUE_LOGIN_TYPE_STAFF, userData.getCustTypeStaff());
        }
    }

    public static UserData getLoginUserData(Context context) {
        // Always returns a new object, never null; after setIsLogin(false) it carries empty
        // strings and 0.
        UserData userData = new UserData();

        userData.setUserID(getStringValue(context, PREF_VALUE_LOGIN_USER_ID));
        userData.setCustNo(getStringValue(context, PREF_VALUE_LOGIN_CUST_NO));
        userData.setCustTypeStaff(getIntValue(context, PREF_VALUE_LOGIN_TYPE_STAFF));

        return userData;
    }
}
