package com.soltato.etc;

/**
 * Preference key names and two-character result codes. The codes are Strings, so compare them with
 * equals, not ==.
 */
public interface DSPatternConfig {
	public static final String PATTERN_PASSWORD = "patternPassword";
	/**
	 * retrycount holds the running failure count and retrycountConf the configured limit, in the
	 * same way as the pass-prefixed keys in Passcode_Auth.
	 */
	public static final String RETRY_COUNT = "retrycount";
	public static final String RETRY_COUNT_CONF = "retrycountConf";
	public static final String LOCK_FLAG = "lockflag"; // Boolean
	public static final String LOCK_TIME = "locktime";
	public static final String LOCK_TIME_CONF = "locktimeConf";
	public static final String MAX_LOCK_COUNT = "maxLockCount";
	// For Pattern Auth UI
	public static final String PATTERN_TYPE_SETTING = "01";// 패턴 등록
	public static final String PATTERN_TYPE_CHANGE = "02";// 패턴 변경
	public static final String PATTERN_TYPE_VERIFY = "03";// 인증
	// Result
	public static final String PATTERN_RESULT_SUCCESS = "00";
	public static final String PATTERN_RESULT_FAIL = "01";
	public static final String PATTERN_RESULT_INCONSISTENCY = "02";// 패턴 불일치
	public static final String PATTERN_RESULT_LIMITED_EXCESS = "03";//횟수 초과
	public static final String PATTERN_RESULT_NOT_SET = "04";//패턴 미등록
	public static final String PATTERN_RESULT_CANCEL = "05";//Cancel
	public static final String PATTERN_RESULT_RESET_CALLBACK = "06";//Reset
	public static final String PATTERN_RESULT_MAX_COUNT_OVER = "07";//인증 횟수관련 ERROR
	public static final String PATTERN_RESULT_IGNORE_MAX_LOCK_COUNT_SET = "08";//maxLockCount설정 관련 ERROR
}
