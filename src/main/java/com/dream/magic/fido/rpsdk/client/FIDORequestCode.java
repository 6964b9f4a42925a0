package com.dream.magic.fido.rpsdk.client;

/**
 * 
 * <pre>
 * 
 * 처리를 위한 요청 코드
 * 
 * </pre>
 * 
 */
public class FIDORequestCode {
	/**
	 * 상태 체크 요청 코드
	 */
	public final static int REQUEST_CODE_GETINFO = 161;

	/**
	 * 사용자 등록 요청 코드
	 */
	public final static int REQUEST_CODE_REGIST = 177;

	/**
	 * 사용자 인증 요청 코드
	 */
	public final static int REQUEST_CODE_AUTH = 178;

	/**
	 *
	 * 사용자 아이디 확인 콜백 요청코드
	 *
	 * import
	 * com.dream.magic.fido.rpsdk.client.FIDORequestCode.REQUEST_CODE_CHECK_USER_ID
	 *
	 */
	public final static int REQUEST_CODE_CHECK_USER_ID = 193;
	/**
	 * 사용자 등록 해지 요청 코드
	 */
	public final static int REQUEST_CODE_DEREG = 179;


	/**
	 *
	 * 로컬 인증자 변경 요청 코드<br/>
	 *
	 * import <br/>
	 * com.dream.magic.fido.rpsdk.client.FIDORequestCode.REQUEST_LOCAL_CHANGE_VALUE<br/>
	 *
	 */
	public final static int REQUEST_LOCAL_CHANGE_VALUE = 209;

	/**
	 * 
	 * 로컬 인증자 리셋 요청 코드<br/>
	 * 
	 * import <br/>
	 * com.dream.magic.fido.rpsdk.client.FIDORequestCode.REQUEST_LOCAL_RESET<br/>
	 * 
	 * 
	 */
	public final static int REQUEST_LOCAL_RESET = 210;

}
