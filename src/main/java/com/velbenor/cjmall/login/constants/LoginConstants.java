/*
 * Key strings for the saved user ID, customer number and staff flag; LoginSharedPreference uses
 * the same three strings.
 */
package com.velbenor.cjmall.login.constants;

/**
 * 로그인 상수
 *
 */
public class LoginConstants {

	// SHARED PREFERENCE
	public static final String PREF_USER_ID = "pref_user_id";
	public static final String PREF_CUST_NO = "pref_cust_no";
	public static final String PREF_CUST_TYPE_STAFF = "pref_cust_type_staff";
	
	
}
