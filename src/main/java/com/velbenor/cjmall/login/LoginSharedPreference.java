package com.velbenor.cjmall.login;

import android.content.Context;
import android.text.TextUtils;

import com.velbenor.cjmall.common.analytics.ga.manager.FirebaseEventManager;
import com.velbenor.common.sharedpreference.SharedPreference;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Each key string below names a stored preference. Changing one leaves the value already saved on
 * installed devices unreachable.
 */
public class LoginSharedPreference extends SharedPreference {
    /**
     * 로그인 세션 유지 옵션.
     */
    private static final String PREF_VALUE_IS_LOGIN = "is_login";

    /**
     * 로그인 여부 확인
     *
     * @param context
     * @return true 로그인 상태, false 로그아웃 상태
     */
    public static boolean isLogin(Context context) {
        // Returns the stored flag only. Nothing here checks it against the other saved user
        // values.
        return getBooleanValue(context, PREF_VALUE_IS_LOGIN);
    }

    /**
     * 로그인 세션값 설정
     *
     * @param context
     * @param value
     */
    public static void setIsLogin(Context context, boolean value) {
        setBooleanValue(context, PREF_VALUE_IS_LOGIN, value);
    }

    /**
     * 사용자 아이디
     */
    private static final String PREF_VALUE_LOGIN_USER_ID = "pref_user_id";

    /**
     * 사용자 아이디 가져오기
     *
     * @param context
     * @return
     */
    public static String getUserID(Context context) {
        return getStringValue(context, PREF_VALUE_LOGIN_USER_ID);
    }

    /**
     * 사용자 아이디 셋팅
     *
     * @param context
     * @param value
     */
    public static void setUserID(Context context, String value) {
        setStringValue(context, PREF_VALUE_LOGIN_USER_ID, value);
    }

    /**
     * 사용자 닉네임
     */
    private static final String PREF_VALUE_LOGIN_USER_NICK = "pref_user_nick";

    /**
     * 사용자 닉네임 셋팅
     *
     * @param context
     * @param value
     */
    public static void setUserNickName(Context context, String value) {
        setStringValue(context, PREF_VALUE_LOGIN_USER_NICK, value);
    }

    /**
     * 사용자 닉네임 가져오기
     *
     * @param context
     * @return
     */
    public static String getUserNickName(Context context) {
        return getStringValue(context, PREF_VALUE_LOGIN_USER_NICK);
    }

    /**
     * 사용자 닉네임 가져오기
     *
     * @param context
     * @return
     */
    public static String getNickName(Context context) {
        // Reads pref_user_nick_name, the key setNickName writes. getUserNickName reads
        // pref_user_nick instead.
        return getStringValue(context, PREF_VALUE_USER_NICK_NAME);
    }

    // CJOne 회원 여부
    private static final String PREF_VALUE_IS_CJONE_MEMBER = "pref_is_cjone_member";

    public static void setIsCJOneMember(Context context, boolean value) {
        setBooleanValue(context, PREF_VALUE_IS_CJONE_MEMBER, value);
    }

    public static boolean getIsCJOneMember(Context context) {
        // Reads false when the flag was never saved.
        return getBooleanValue(context, PREF_VALUE_IS_CJONE_MEMBER, false);
    }

    private static final String PREF_VALUE_AUTO_LOGIN_YN = "pref_auto_login_yn";

    public static void setAutoLoginYn(Context context, boolean value) {
        setBooleanValue(context, PREF_VALUE_AUTO_LOGIN_YN, value);
    }

    public static boolean getAutoLoginYn(Context context) {
        // Reads false when the flag was never saved.
        return getBooleanValue(context, PREF_VALUE_AUTO_LOGIN_YN, false);
    }

    /**
     * 사용자 이름
     */
    private static final String PREF_VALUE_LOGIN_USER_NAME = "pref_user_name";

    /**
     * 사용자 이름 셋팅
     *
     * @param context
     * @param value
     */
    public static void setUserName(Context context, String value) {
        setStringValue(context, PREF_VALUE_LOGIN_USER_NAME, value);
    }

    /**
     * 사용자 이름 가져오기
     *
     * @param context
     * @return
     */
    public static String getUserName(Context context) {
        return getStringValue(context, PREF_VALUE_LOGIN_USER_NAME);
    }

    /**
     * 고객번호
     */
    private static final String PREF_VALUE_LOGIN_CUST_NO = "pref_cust_no";

    /**
     * 고객번호 셋팅
     *
     * @param context
     * @param value
     */
    public static void setUserCustNO(Context context, String value) {
        setStringValue(context, PREF_VALUE_LOGIN_CUST_NO, value);
        // The analytics user id is updated only after the new customer number is stored. It is
        // passed just the context, not the value.
        FirebaseEventManager.getInstance().setUserId(context);
    }

    /**
     * 고객번호 가져오기
     *
     * @param context
     * @return
     */
    public static String getUserCustNO(Context context) {
        return getStringValue(context, PREF_VALUE_LOGIN_CUST_NO);
    }

    /**
     * 고객등급
     */
    private static final String PREF_VALUE_LOGIN_CUST_LEVEL = "pref_cust_level";

    /**
     * 고객등급 셋팅
     *
     * @param context
     * @param value
     */
    public static void setUserLevel(Context context, String value) {
        setStringValue(context, PREF_VALUE_LOGIN_CUST_LEVEL, value);
    }

    /**
     * 고객등급 가져오기
     *
     * @param context
     * @return
     */
    public static String getUserLevel(Context context) {
        return getStringValue(context, PREF_VALUE_LOGIN_CUST_LEVEL);
    }

    /**
     * 사용자 정보 (성인인증 여부)
     */
    private static final String PREF_VALUE_IS_ADULTYN = "pref_is_adultyn";

    /**
     * 사용자 정보 (성인인증 여부) 셋팅
     *
     * @param context
     * @param value
     */
    public static void setAdultYn(Context context, boolean value) {
        setBooleanValue(context, PREF_VALUE_IS_ADULTYN, value);
    }

    /**
     * 사용자 정보 (성인인증 여부) 가져오기
     *
     * @param context
     * @return
     */
    public static boolean getAdultYn(Context context) {
        return getBooleanValue(context, PREF_VALUE_IS_ADULTYN);
    }

    /**
     * 사용자 휴대폰 번호
     */
    private static final String PREF_VALUE_LOGIN_CUST_PHONE = "pref_cust_phone";

    /**
     * 사용자 휴대폰 번호 셋팅
     *
     * @param context
     * @param phoneNumber
     */
    public static void setUserLastPhoneNumber(Context context, String phoneNumber) {
        setStringValue(context, PREF_VALUE_LOGIN_CUST_PHONE, phoneNumber);
    }

    /**
     * 사용자 휴대폰 번호 가져오기
     *
     * @param context
     * @return
     */
    public static String getUserLastPhoneNumber(Context context) {
        return getStringValue(context, PREF_VALUE_LOGIN_CUST_PHONE);
    }

    /**
     * ShockLive 사용자 회원 정보
     */
    private static final String PREF_VALUE_SHOCKLIVE_USER_INFO = "shock_live_user_info";

    /**
     * ShockLive 사용자 회원 정보
     *
     * @param context
     * @param params
     */
    public static void setShockLiveUserInfo(Context context, ArrayList<HashMap<String, String>> params) {
        // Stored with setArrayListMapStringValue and read back with getArrayListStringValue under
        // the same key. Both helpers must agree on the stored format.
        setArrayListMapStringValue(context, PREF_VALUE_SHOCKLIVE_USER_INFO, params);
    }

    /**
     * ShockLive 사용자 회원 정보
     *
     * @param context
     * @return
     */
    public static ArrayList<HashMap<String, String>> getShockLiveUserInfo(Context context) {
        return getArrayListStringValue(context, PREF_VALUE_SHOCKLIVE_USER_INFO);
    }


    // FIDO 사용 시 조회할 암호화한 회원 아이디 저장
    private static final String PREF_VALUE_FIDO_USER_ID = "pref_fido_user_id";


    /**
     * FIDO 인증 사용 설정값
     */
    private static final String PREF_VALUE_FIDO_USE_SETTING = "pref_fido_use_setting";


    /**
     * FIDO 사용할때 조회할 사용자 아이디 설정
     *
     * @param context
     * @param userId
     */
    public static void setEncryptFIDOUserId(Context context, String userId) {
        // Stores userId unchanged; no encryption happens in this method.
        setStringValue(context, PREF_VALUE_FIDO_USER_ID, userId);
    }

    /**
     * FIDO 사용할때 조회할 사용자 아이디 가져오기
     *
     * @param context
     * @return
     */
    public static String getEncryptFIDOUserId(Context context) {
        return getStringValue(context, PREF_VALUE_FIDO_USER_ID);
    }

    /**
     * 사용자 나이 값
     */
    private static final String PREF_VALUE_USER_AGE = "pref_user_age";

    /**
     * 사용자의 나이값 셋팅
     *
     * @param context
     * @param userAge
     */
    public static void setUserAge(Context context, String userAge) {
        setStringValue(context, PREF_VALUE_USER_AGE, userAge);
    }

    /**
     * 사용자의 나이값 가져오기
     *
     * @param context
     * @return
     */
    public static String getUserAge(Context context) {
        return getStringValue(context, PREF_VALUE_USER_AGE);
    }

    /**
     * 사용자 성별 값
     */
    private static final String PREF_VALUE_USER_GENDER = "pref_user_gender";

    /**
     * 사용자의 성별 값 셋팅
     *
     * @param context
     * @param userGender
     */
    public static void setUserGender(Context context, String userGender) {
        setStringValue(context, PREF_VALUE_USER_GENDER, userGender);
    }

    /**
     * 사용자의 성별 값 가져오기
     *
     * @param context
     * @return
     */
    public static String getUserGender(Context context) {
        return getStringValue(context, PREF_VALUE_USER_GENDER);
    }

    /**
     * 강제 로그아웃여부값
     */
    private static final String PREF_VALUE_LOGOUT_ENFORCEMENT = "pref_logout_ENFORCEMENT";

    /**
     * 강제로그아웃여부값 셋팅
     *
     * @param context
     * @param userEnforcement
     */
    public static void setEnforcementLogout(Context context, String userEnforcement) {
        // Kept as a string, unlike the boolean flags in this class.
        setStringValue(context, PREF_VALUE_LOGOUT_ENFORCEMENT, userEnforcement);
    }

    /**
     * 강제로그아웃여부값 가져오기
     *
     * @param context
     * @return
     */
    public static String getEnforcementLogout(Context context) {
        return getStringValue(context, PREF_VALUE_LOGOUT_ENFORCEMENT);
    }

    /**
     * 불량 사용자 여부값
     */
    private static final String PREF_VALUE_BAD_USER_INFO = "pref_bad_user";

    /**
     * 불량 사용자 여부값 셋팅
     *
     * @param context
     * @param userEnforcement
     */
    public static void setBadUserInfo(Context context, boolean userEnforcement) {
        setBooleanValue(context, PREF_VALUE_BAD_USER_INFO, userEnforcement);
    }

    /**
     * 불량 사용자 여부값 가져오기
     *
     * @param context
     * @return
     */
    public static boolean getBadUserInfo(Context context) {
        return getBooleanValue(context, PREF_VALUE_BAD_USER_INFO);
    }

    /**
     * FIDO 사용 설정값
     *
     * @param context
     * @param value
     */
    public static void setUseFIDOSetting(Context context, boolean value) {
        setBooleanValue(context, PREF_VALUE_FIDO_USE_SETTING, value);
    }

    /**
     * FIDO 사용 설정값 가져오기
     *
     * @param context
     * @return 사용설정(사용:true, 미사용:false)
     */
    public static boolean getUseFIDOSetting(Context context) {
        // Defaults to true, so FIDO counts as enabled until the value is saved as false.
        return getBooleanValue(context, PREF_VALUE_FIDO_USE_SETTING, true);
    }


    /**
     * 사용자 자사임직원 여부
     */
    private static final String PREF_VALUE_LOGIN_TYPE_STAFF = "pref_cust_type_staff";

    /**
     * Saved as the int 1 or 0 rather than a boolean. isStaff depends on this encoding, so both
     * methods must change together.
     */
    public static void setIsStaff(Context context, boolean value) {

        if(value) {
            setIntValue(context, PREF_VALUE_LOGIN_TYPE_STAFF, 1);
        } else {
            setIntValue(context, PREF_VALUE_LOGIN_TYPE_STAFF, 0);
        }
    }

    /**
     * 자사 임직원 사용자인지 여부에 대한 값을 리턴
     *
     * @param context
     * @return Value of PREF_VALUE_LOGIN_TYPE_STAFF
     */
    public static boolean isStaff(Context context) {
        int value = getIntValue(context, PREF_VALUE_LOGIN_TYPE_STAFF);

        // Only a stored 1 means staff. A 0 or any other int returns false.
        if (value == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 사용자 닉네임
     */
    private static final String PREF_VALUE_USER_NICK_NAME = "pref_user_nick_name";

    /**
     * 닉네임 저장
     *
     * @param context
     * @param nickName
     */
    public static void setNickName(Context context, String nickName) {
        setStringValue(context, PREF_VALUE_USER_NICK_NAME, nickName);
    }

    /*************************************************************
     * const
     *************************************************************/
    /**
     * 자사임직원 할인율이 없을 때 할인율 0%
     */
    private static final String DEFAULT_EMPLOYEE_DISCOUNT_RATE = "0";

    /**
     * 자사임직원 할인율
     */
    private static final String PREF_VALUE_EMPLOYEE_DISCOUNT_RATE = "pref_employee_discount_rate";

    /**
     * 자사임직원 할인율 저장
     *
     * @param context
     * @param employeeDiscountRate
     */
    public static void setEmployeeDiscountRate(Context context, String employeeDiscountRate) {
        setStringValue(context, PREF_VALUE_EMPLOYEE_DISCOUNT_RATE, employeeDiscountRate);
    }

    /**
     * 자사임직원 할인율 가져오기
     * 저장된 값이 있는 경우 --> 저장된 값
     * 저장된 값이 없는 경우 --> 0
     * 결과값이 0이고 자사 임직원 사용자인 경우 --> 10
     *
     * @param context
     * @return 할인율
     */
    public static String getEmployeeDiscountRate(Context context) {

        // Starts at "0" so that a null context or an empty stored value falls back to the default.
        String employeeDiscountRate = DEFAULT_EMPLOYEE_DISCOUNT_RATE;

        if (context != null) {

            String tempEmployeeDiscountRate = getStringValue(context, PREF_VALUE_EMPLOYEE_DISCOUNT_RATE);

            // Only an exact empty string is replaced by the default. Any other stored text, such
            // as "5", is returned as is.
            if (!TextUtils.equals(tempEmployeeDiscountRate, "")) {
                employeeDiscountRate = tempEmployeeDiscountRate;
            }
        }

        // This is a plain string comparison. For example, nothing stored for a staff user gives
        // "10", a stored "5" stays "5", and "00" or "0.0" are not treated as zero. isStaff is
        // still called when context is null.
        if (TextUtils.equals(employeeDiscountRate, "0") && LoginSharedPreference.isStaff(context)) {
            employeeDiscountRate = "10";
        }
        return employeeDiscountRate;
    }

    /**
     * 회원 가입 일자 저장
     *
     * @param context
     * @param accountCreatedAt
     */
    public static void setAccountCreatedAt(Context context, String accountCreatedAt) {
        setStringValue(context, PREF_VALUE_ACCOUNT_CREATED_AT, accountCreatedAt);
    }

    // 회원 가입 일자
    private static final String PREF_VALUE_ACCOUNT_CREATED_AT = "pref_account_created_at";

    /**
     * 회원 가입 일자 가져오기
     *
     * @param context
     * @return 회원 가입 일자
     */
    public static String getAccountCreatedAt(Context context) {
        String accountCreatedAt = getStringValue(context, PREF_VALUE_ACCOUNT_CREATED_AT);

        return accountCreatedAt;
    }
}
