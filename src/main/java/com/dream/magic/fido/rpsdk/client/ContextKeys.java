package com.dream.magic.fido.rpsdk.client;

/**
 * <pre>
 * 클라이언트 등록 및 서명을 위한 사용자 식별정보를 String 타입 사용자 식별자를 정의한다.
 * </pre>
 *
 */
public class ContextKeys {

	/**
	 * 
	 * 사용자 아이디를 전달 하기 위한 키
	 * 
	 */
	public static final String KEY_USERID = "userName";

	/**
	 * The string values below are the literal keys of the contextKey table. Deregistration looks
	 * up KEY_USERID by its value, so changing a string changes what callers must supply.
	 */
	public static final String KEY_CERTIFICATE = "certificate";

	/**
	 * 단말ID를 전달 하기 위한 키
	 * 
	 */

	public static final String KEY_DEVICEID = "deviceId";

	/**
	 * 단말 모델을 전달 하기 위한 키
	 * 
	 */
	public static final String KEY_DEVICEMODEL = "deviceModel";

	/**
	 * 단말 OS를 전달 하기 위한 키
	 * 
	 */
	public static final String KEY_DEVICEOS = "deviceOS";

	/**
	 * 세션 정보 체크 여부를 전달 하기 위한 키
	 * 
	 */
	public static final String KEY_SESSIONCHECK = "sessioncheck";

	/**
	 * Deregister-all flag key, next to the other lower-case check keys.
	 */
	public static final String KEY_DEREGALL = "deregall";
	
	public static final String KEY_AUTHCHECK = "authcheck";
	
	public static final String KEY_REGDATE = "regDate";
	
	public static final String KEY_AUTHCODE = "authcode";


	public static final String KEY_LOCALTYPE = "localType";


	public static final String KEY_AUTHENTICATOR_FOREACH_USER = "authenticatorForeachUser";

	public static final String KEY_TRANSACTIONTEXT = "transactionText";
	
}
