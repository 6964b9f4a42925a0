/*
 * Builds staff-flag request parameters from the login state held by LoginSharedPreference, either
 * as entries in a caller-supplied map or as one key=value string.
 */
package com.velbenor.cjmall.common.utils;

import android.content.Context;

import com.velbenor.cjmall.login.LoginSharedPreference;

import java.util.HashMap;

/**
 * 로그인 정보값 리턴
 */
public class LoginUtil {

    private static final String TAG = LoginUtil.class.getSimpleName();

    /**
     * cjEmpYn, employeeDiscountRate 값 셋팅후 리턴
     */
    public static HashMap<String, Object> getCJEmpYnParams(Context context, HashMap<String, Object> paramMap) {

        // A logged-out user is reported as non-staff without reading the stored staff flag.
        if (LoginSharedPreference.isLogin(context)) { // 로그인 상태
            paramMap.put("cjEmpYn", LoginSharedPreference.isStaff(context));
        } else {
            paramMap.put("cjEmpYn", false);
        }
        // The discount rate is added even when logged out. The caller's map is changed in place
        // and the same instance is returned.
        paramMap.put("employeeDiscountRate", LoginSharedPreference.getEmployeeDiscountRate(context));
        return paramMap;
    }

    /** 로그인 여부에 따라 cjEmpYn 파라미터 스트링 리턴 */
    public static String getCJEmpYnString(Context context) {

        if (LoginSharedPreference.isLogin(context)) { // 로그인 상태
            return LoginSharedPreference.isStaff(context) ? "cjEmpYn=true" : "cjEmpYn=false";

        } else {
            return "cjEmpYn=false";
        }
    }

}
