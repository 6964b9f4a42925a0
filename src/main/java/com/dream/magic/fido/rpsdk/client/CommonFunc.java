/*
 * Static helpers that link the client SDK to the local authenticator library. changeAuth and
 * resetAuth accept only pattern or passcode authenticators, call Setting, and turn its outcome
 * into a FidoResult code passed to the caller's FIDOCallbackResult along with the caller's
 * requestCode. changeAuth reports through an asynchronous setup callback. resetAuth reads a
 * returned string and reports at once. Most configuration setters build a fresh AuthWrapper on
 * each call and forward one value to it. The protected helpers map authenticator codes, query
 * verification state and read a user id out of a JWT token.
 */
package com.dream.magic.fido.rpsdk.client;

import android.content.Context;
import android.os.Build;

import com.dream.magic.fido.authenticator.common.FidoLibrary;
import com.dream.magic.fido.authenticator.common.Setting;
import com.dream.magic.fido.authenticator.common.asm.db.ASMDBHelper;
import com.dream.magic.fido.rpsdk.callback.FIDOCallbackResult;
import com.dream.magic.fido.rpsdk.util.FidoLog;
import com.dream.magic.fido.rpsdk.util.ResourceStrings;
import com.dream.magic.fido.uaf.application.Token;
import com.dream.magic.fido.uaf.util.Base64URLHelper;
import com.dream.magic.lib_authwrapper.AuthWrapper;
import com.dream.magic.lib_authwrapper.Auth_SetupCallback;
import com.dream.magic.lib_fingerauth.util.CommonUtil;

import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonFunc {
	
	private static boolean authReady;


	/**
	 * True on API level 23 (Marshmallow) or later, using the level reported by CommonUtil.
	 */
	protected static boolean isMarshmallowApi(int offset) {
		return CommonUtil.getAPIVersion() >= Build.VERSION_CODES.M;
	}
	
	
	
	// 로컬 인증자 코드를 AuthWrapper 인증 방식 값으로 변환
	private static int mapAuthCodeToType(int code) {
		// Codes not listed fall through to -1. For example, 3113 gives 104, while 3115 gives -1.
		if (code == 3111)
			return 101;
		else if (code == 3112)
			return 103;
		else if (code == 3113)
			return 104;
		else if (code == 3116)
			return 105;
		else if (code == 3114)
			return 102;
		return -1;
	}

	
	/**
	 * Only pattern (104) and passcode (103) can be changed. Fingerprint, biometric and any other
	 * type get 1001 INVALID_PARAMETER through the callback right away, and Setting is never
	 * called.
	 */
	public static void changeAuth(Context context,
			LOCAL_AUTH_TYPE authenticatorType, 
			final FIDOCallbackResult callback, int requestCode,
			int timeOutInSeconds, 
			String oldCode,
			String newCode, 
			boolean useDialog) {
		try {
			String keyFingerprint = AuthWrapper.key_fingerprint;
			int auth_type;
			if (authenticatorType.getLocalType() == LOCAL_AUTH_TYPE.LOCAL_FINGERPRINT_TYPE
					.getLocalType()) {
				String description = ResourceStrings.getString(context,
						"INVALID_PARAMETER");
				callback.onFIDOResult(requestCode, false, new FidoResult(
						1001, description));
				return;
			} else if (authenticatorType.getLocalType() == LOCAL_AUTH_TYPE.LOCAL_BIOMETRIC_TYPE
					.getLocalType()) {
				String description = ResourceStrings.getString(context,
						"INVALID_PARAMETER");
				callback.onFIDOResult(requestCode, false, new FidoResult(
						1001, description));
				return;
			} else if (authenticatorType.getLocalType() == LOCAL_AUTH_TYPE.LOCAL_PATTERN_TYPE
					.getLocalType()) {
				auth_type = 104;
			} else if (authenticatorType.getLocalType() == LOCAL_AUTH_TYPE.LOCAL_PACODE_TYPE
					.getLocalType()) {
				auth_type = 103;
			} else {
				String description = ResourceStrings.getString(context,
						"INVALID_PARAMETER");
				callback.onFIDOResult(requestCode, false, new FidoResult(
						1001, description));
				return;
			}
			final int authenticator_type = auth_type;

			// Turns AuthWrapper's outcome into a FidoResult. Success gives 0. Known message names
			// are matched ignoring case; for example, "AuthResult_Locking_Wait" gives 3013
			// LOCAL_FAIL_VERIFY_Locking.
			Auth_SetupCallback p = new Auth_SetupCallback() {
				@Override
				public void onResultSetup(boolean result, String resultMsg) {
					// Success is tested first, so resultMsg is only read when the result is false.
					if (result == true) {
						String description = ResourceStrings.getString(context,
								"SUCCESS");
						FidoResult resultCode = new FidoResult(
								0, description);
						callback.onFIDOResult(requestCode, true, resultCode);
					} else if (result == false
							&& resultMsg
									.equalsIgnoreCase("AuthResult_UserCancel")) {
						String description = ResourceStrings.getString(context,
								"USER_CANCEL");
						FidoResult resultCode = new FidoResult(
								999, description);
						callback.onFIDOResult(requestCode, false, resultCode);
					} else if (result == false
							&& resultMsg
									.equalsIgnoreCase("AuthResult_Locking_Wait")) {
						String description = ResourceStrings.getString(context,
								"LOCAL_FAIL_VERIFY_Locking");
						FidoResult resultCode = new FidoResult(
								3013,
								description);
						callback.onFIDOResult(requestCode, false, resultCode);
					} else if (result == false
							&& resultMsg
									.equalsIgnoreCase("AuthResult_RegiFail")) {
						String description = ResourceStrings.getString(context,
								"LOCAL_FAIL_VERIFY");
						FidoResult resultCode = new FidoResult(
								3012, description);
						callback.onFIDOResult(requestCode, false, resultCode);
					} else if (result == false
							&& resultMsg
									.equalsIgnoreCase("AuthResult_MaxLockCountOver")) {
						String description = ResourceStrings.getString(context,
								"ERROR_MAX_LOCK_COUNT_OVER");
						FidoResult resultCode = new FidoResult(
								3014,
								description);
						callback.onFIDOResult(requestCode, false, resultCode);
					} else if (result == false
							&& resultMsg
									.equalsIgnoreCase("AuthResult_IngnoreMaxLockCountSet")) {
						String description = ResourceStrings.getString(context,
								"IGNORE_LOCK_OPTION_SET");
						FidoResult resultCode = new FidoResult(
								3015,
								description);
						callback.onFIDOResult(requestCode, false, resultCode);
					} else if (result == false
							&& resultMsg
									.equalsIgnoreCase("UNABLE_DEVICE")) {
						String description = ResourceStrings.getString(context,
								"UNABLE_DEVICE");
						FidoResult resultCode = new FidoResult(
								3005, description);
						callback.onFIDOResult(requestCode, false, resultCode);
					} else if (result == false
							&& resultMsg
									.equalsIgnoreCase("INVALID_PARAMETER")) {
						String description = ResourceStrings.getString(context,
								"INVALID_PARAMETER");
						FidoResult resultCode = new FidoResult(
								1001, description);
						callback.onFIDOResult(requestCode, false, resultCode);
					} else {
						FidoResult resultCode = new FidoResult(
								9999, resultMsg);
						FidoLog.info(
								getClass().getSimpleName(),
								"9999(ERROR_UKNOWN) onResultVerify : "
										+ resultMsg);
						callback.onFIDOResult(requestCode, false, resultCode);
					}
				}
			};
			// The change runs inside Setting, and its outcome reaches the caller only through p.
			// The caller's requestCode is returned unchanged in every branch.
			new Setting(context).changeAuthenticator(useDialog, timeOutInSeconds, authenticator_type, oldCode, newCode, p);
		} catch (ClassNotFoundException e) {
			// A ClassNotFoundException from the calls in the try block is reported as 1001
			// INVALID_PARAMETER instead of being thrown to the caller.
			String description = ResourceStrings.getString(context,
					"INVALID_PARAMETER");
			callback.onFIDOResult(requestCode, false,
					new FidoResult(1001, description));
		}
	}
	
	


	/**
	 * Synchronous counterpart of changeAuth. The result comes from the string returned by
	 * resetAuthenticator. "SUCCESS" in any case gives 0 and true. Any other string gives 9999,
	 * with that string as the description.
	 */
	public static void resetAuth(Context context,
			LOCAL_AUTH_TYPE authenticatorType,
			String strOldAuthCode,
			String strNewAuthCode, 
			FIDOCallbackResult callback,
			int requestCode) {
		new AuthWrapper(context);
		int auth_type = -1;
		// Fingerprint and biometric return here before the ASM database release at the end.
		if (authenticatorType.getLocalType() == LOCAL_AUTH_TYPE.LOCAL_FINGERPRINT_TYPE
				.getLocalType()) {
			String description = ResourceStrings.getString(context,
					"INVALID_PARAMETER");
			callback.onFIDOResult(requestCode, false, new FidoResult(
					1001, description));
			return;
		} else if (authenticatorType.getLocalType() == LOCAL_AUTH_TYPE.LOCAL_BIOMETRIC_TYPE
				.getLocalType()) {
			String description = ResourceStrings.getString(context,
					"INVALID_PARAMETER");
			callback.onFIDOResult(requestCode, false, new FidoResult(
					1001, description));
			return;
		} else if (authenticatorType.getLocalType() == LOCAL_AUTH_TYPE.LOCAL_PATTERN_TYPE
				.getLocalType()) {
			auth_type = 104;
		} else if (authenticatorType.getLocalType() == LOCAL_AUTH_TYPE.LOCAL_PACODE_TYPE
				.getLocalType()) {
			auth_type = 103;
		}
		String resultCode = new Setting(context).resetAuthenticator(auth_type, strOldAuthCode, strNewAuthCode);
		if (resultCode.equalsIgnoreCase("SUCCESS")) {
			String description = ResourceStrings.getString(context,
					"SUCCESS");
			FidoResult result = new FidoResult(0,
					description);
			callback.onFIDOResult(requestCode, true, result);
		} else {
			FidoResult result = new FidoResult(9999,
					resultCode);
			callback.onFIDOResult(requestCode, false, result);
		}
		// Runs after the callback has been invoked, for both success and failure.
		ASMDBHelper.releaseInstance();
	}
	

	


	
	
	/**
	 * 
	 * hidden 로컬인증 배경에 인증서 정보 노출, 미노출 설정
	 * 
	 * @param context
	 * @param hidden true : 미노출 , false : 노출
	 */
	public static void setAuthenticationBackgroundCertInfoHidden(Context context, Boolean hidden) {
		// Like the setters below, this builds a new AuthWrapper for the call and forwards the
		// single value to it.
		new AuthWrapper(context).setAuthenticationBackgroundCertInfoHidden(hidden);
	}

	/**
	 * 
	 * Reset Callback Listener를 전달 받을 것인가 설정
	 * @param context
	 * @param bEnable true : 콜백함수 사용, false : 콜백함수 비 사용
	 */
	public static void setAuthenticatorResetCallbackEnable(Context context, boolean bEnable) {
		new AuthWrapper(context).setAuthenticatorResetEnable(bEnable);
	}

	/**
	 * 
	 * 
	 * 화면낭독 단말 기기에서 speaker 사용 여부 설정
	 * 
	 * @param context
	 * @param enable
	 */
	public static void setKeypadAccessibilityOnSpeakerEnable(Context context, boolean enable) {
		new AuthWrapper(context).setKeypadAccessibilityOnSpeakerEnable(enable);
	}
	
	/**
	 * 
	 * 
	 * Key Pad에 사용할 수 없는 값을 지정 합니다.
	 * 
	 * 
	 * @param context
	 * @param ht Key Pad에 사용하지 않을 값
	 */
	public static void setPasscodeIgnoreList(Context context, Hashtable<String, String> ht) {
		new AuthWrapper(context).setPasscodeIgnoreList(ht);
	}

	/**
	 * 
	 * 
	 * <pre>
	 * 키패드가 나왔을때 최대길이까지 입력하면 자동 확인이 되도록 설정
	 * </pre>
	 * 
	 * @param context
	 * @param enable
	 */
	public static void setPasscodeMaxInputAutoVerifyEnable(Context context, boolean enable) {
		new AuthWrapper(context).setPasscodeAutoVerifyEnable(enable);
	}

	/**
	 * 
	 * 
	 * <pre>
	 * 패스코드 정규 표현식 정책을 설정 합니다.
	 * </pre>
	 *
	 * @param context
	 * @param policy
	 */
	public static void setPasscodePolicy(Context context, String policy) {
		new AuthWrapper(context).setPasscodeRegularExpression(policy);
	}

	/**
	 * 
	 * 
	 * 
	 * <pre>
	 * 패스코드 검증에 사용할 정규 표현식 목록을 설정 합니다.
	 * </pre>
	 * 
	 * @param context
	 * @param expressionList 정규 표현식 목록
	 */
	public static void setPasscodeRegularExpressionList(Context context, Hashtable<String, String> expressionList) {
		new AuthWrapper(context).setPasscodeRegularExpressionList(expressionList);
	}

	/**
	 * 
	 * Reset Callback Listener를 전달 받을 것인가 설정
	 * @param context
	 * @param bEnable true : 콜백함수 사용, false : 콜백함수 비 사용
	 */
	public static void setPasscodeResetCallbackEnable(Context context, boolean bEnable) {
		new AuthWrapper(context).setPasscoeResetEnable(bEnable);
	}

	/**
	 * 
	 * 서명 방식 설정
	 * 
	 * @param fidoSignType
	 */
	public static void setSignType(Context context, SIGN_TYPE fidoSignType) {
		// The sign type's int value is stored on the instance returned by
		// FidoLibrary.getInstance().
		FidoLibrary.getInstance().setSignType(fidoSignType.getSignType());
	}

	protected static void applyAuthOptions(Context context, int authenticatorCode, Hashtable<String,Object> ht) {
		// An unrecognised code reaches setAuthOptions as -1.
		int authenticatorType = CommonFunc.mapAuthCodeToType(authenticatorCode);

		// The cast selects the constructor that takes an Auth_SetupCallback for the null argument.
		AuthWrapper p = new AuthWrapper(context, (Auth_SetupCallback) null);
		p.setAuthOptions(authenticatorType, ht);
	}


	protected static int checkUserVerificationState(Context context, int authenticatorCode) {
		// Default result. It is kept when the library class is missing or the state is 203.
		int authState = 3005;

		try {
			String keyFingerprint = AuthWrapper.key_fingerprint;

			int authenticatorType = CommonFunc.mapAuthCodeToType(authenticatorCode);

			AuthWrapper p = new AuthWrapper(context);
			// Sets the verification type before checkAuthState, so the state read next refers to
			// this type.
			p.setUserVerificationType(authenticatorType, true);
			int state = p.checkAuthState();

			// ResultCode 반환
			if( state == 202 ) authState = 3007;
			else if( state == 201 ) authState = 3006;
			else if( state != 203 ) authState = state;
		} catch (ClassNotFoundException e) {
			// 인증 라이브러리를 찾지 못하면 기본값을 반환
		}

		return authState;
	}

	protected static String extractUserIdFromToken( Token[] tokens ) {

		// Returns null when tokens is null, when no token's type equals "JWT" ignoring case, or
		// when the decoded data has no readable "id".
		if( tokens == null ) return null;
		String token = null;
		for( int i = 0 ; i < tokens.length; i++ ){
			if( tokens[i].getType().equalsIgnoreCase("JWT") ) {
				token = tokens[i].getValue();
				// Only the first JWT token is used. Any later ones are ignored.
				break;
			}
		}

		if( token == null ) return null;
		// Takes the text between the first and last '.', which covers the middle segment of a
		// header.payload.signature token. That text is then Base64URL-decoded.
		String tokenValue = token.substring(
				token.indexOf("."), token.lastIndexOf(".") );
		// The decoded bytes become a String using the platform default charset.
		String tokenData = new String(Base64URLHelper.decode(tokenValue));
		String userName = null;
		try {
			JSONObject jObject;
			jObject = new JSONObject(tokenData);
			// getString throws JSONException when "id" is missing, so the method then returns
			// null.
			userName = jObject.getString("id");
		} catch (JSONException e) {
			// 파싱 실패 시 null 반환
		}

		return userName;
	}

	protected static void applyAuthUICustom(Hashtable<String, Object> hash) {
		// setAuthUICustom is static, so it needs no wrapper instance and no Context.
		AuthWrapper.setAuthUICustom(hash);
	}

	protected static void applyPasscodeUIType(Context context, int type_mode) {
		// Same null setup-callback construction as applyAuthOptions.
		AuthWrapper p = new AuthWrapper(context, (Auth_SetupCallback) null);
		p.setPasscodeUIType(context, type_mode);
	}
}
