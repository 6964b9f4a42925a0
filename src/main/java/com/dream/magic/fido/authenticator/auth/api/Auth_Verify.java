/*
 * Checks a passcode against the stored config, issues user verification tokens, and validates
 * them. verifyUser stores the new token and its creation time in AuthConfig, and isUVTokenOk,
 * which Auth_Sign also calls, reads them back to decide validity.
 */
package com.dream.magic.fido.authenticator.auth.api;

import android.content.Context;

import com.dream.magic.fido.authenticator.common.auth.db.AuthConfig;
import com.dream.magic.fido.authenticator.common.auth.db.AuthDBHelper;
import com.dream.magic.fido.authenticator.common.auth.utility.FidoLogger;
import com.dream.magic.fido.uaf.auth.common.AuthException;
import com.dream.magic.fido.uaf.auth.crypto.CryptoHelper;

import java.util.Arrays;

/**
 * 사용자 검증 관련 요청을 처리하기 위한 함수를 제공
 * 
 */
public class Auth_Verify {

	private static final String TAG = Auth_Verify.class.getSimpleName();
	
	/**
	 * Checks run in this order: verification disabled (0) accepts any token, including null; a
	 * null or different token is rejected; a lifetime of 0 means no expiry. The lifetime is in
	 * seconds, while the times are in milliseconds. For example, a token created at 1,000,000 ms
	 * with lifetime 30 is valid until 1,030,000 ms, and later times fail.
	 */
	static boolean isUVTokenOk(AuthConfig config, byte[] bUVToken) {
		
		//USER_NO_VERIFY
		if(config.getUserVerify() == 0) return true;
		
		if(bUVToken == null) return false;
		
		if(!Arrays.equals(config.getTokenValue(), bUVToken)) return false;

		if(config.getTokenLifeTime() == 0) return true;
		
		long now = System.currentTimeMillis();
		long lastUse = config.getTokenCreationTime() + config.getTokenLifeTime() * 1000;
		
		if(now > lastUse) {
			return false;
		}
		
		return true;
	}
	
	/**
	 * 등록된 Authenticator의 사용자 검증이 매번 이루어져야 하는 지 여부를 리턴(TokenLifeTime이 0일 경우 true 리턴, 아닐 경우 false 리턴)
	 */
    public boolean isAlwaysUserVerificationNeeded(Context context) {
    	AuthDBHelper dbHelper = AuthDBHelper.getInstance(context);
    	AuthConfig authConfig = dbHelper.getAuthConfig();
    	
    	// A missing config is treated the same as a lifetime of 0.
    	if(authConfig == null || authConfig.getTokenLifeTime() == 0) return true;
    	
    	return false;
    }
    
    /**
     * userVerificationToken이 유효한 지 여부를 검사함
     */
    public boolean verifyToken(Context context, byte[] bUVToken) {
    	AuthDBHelper dbHelper = AuthDBHelper.getInstance(context);
    	AuthConfig authConfig = dbHelper.getAuthConfig();
    	
    	if(authConfig == null) {
        	FidoLogger.error(TAG, "authConfig를 조회하지 못 함");
    		return false;
    	}
    	
    	return isUVTokenOk(authConfig, bUVToken);
    }

    /**
     * 사용자 검증함. UserVerificationToken 생성해 리턴함.
     * 
     * @param context Context
     * @param passCode 검증할 패스코드
     * @return 생성된 UserVerificationToken, 실패 시 null
     */
    public byte[] verifyUser(Context context, byte[] passCode) {
    	AuthDBHelper dbHelper = AuthDBHelper.getInstance(context);
    	AuthConfig authConfig = dbHelper.getAuthConfig();
    	if(authConfig == null) {
        	FidoLogger.error(TAG, "authConfig가 null임");
    		return null;
    	}
    	
    	// Arrays.equals also rejects a null passCode when a passcode is stored.
    	if(!Arrays.equals(authConfig.getPassCode(), passCode)) {
            FidoLogger.error(TAG, "명령어 패스코드와 DB 패스코드가 서로 틀림");
    		return null;
    	}
    	
    	byte[] uvToken = null;
    	
       	try {
			uvToken = CryptoHelper.generateUserVerificationToken();
		} catch (AuthException e) {
            FidoLogger.error(TAG, "사용자 검증 토큰 생성에 실패함");
			return null;
		}
    	
    	// The creation time and value are saved together, and the token is returned only if the DB
    	// update succeeds, so a returned token is always the stored one.
    	authConfig.setTokenCreationTime(System.currentTimeMillis());
    	authConfig.setTokenValue(uvToken);
    	
    	boolean updateFlag = dbHelper.updateAuthConfig(authConfig); 
    	
    	if(!updateFlag) {
            FidoLogger.error(TAG, "생성된 사용자 검증 토큰을 DB에 저장하는데 실패함");
    		return null;
    	}
    	
    	return uvToken;
    }
}
