package com.dream.magic.fido.authenticator.auth.api;

import android.content.Context;

import com.dream.magic.fido.authenticator.common.auth.db.AuthConfig;
import com.dream.magic.fido.authenticator.common.auth.db.AuthDBHelper;
import com.dream.magic.fido.authenticator.common.auth.utility.FidoLogger;
import com.dream.magic.fido.uaf.auth.common.AuthException;
import com.dream.magic.fido.uaf.auth.crypto.CryptoHelper;

public class UvTokenProvider {

    private static final String TAG = "UvTokenProvider";

    /* 로컬 사용자 검증 후 UserVerificationToken 생성해 DB에 저장하고 리턴, 실패 시 null */
    public static byte[] createRegUvToken(Context context) {
        AuthDBHelper dbHelper = AuthDBHelper.getInstance(context);
        AuthConfig authConfig = dbHelper.getAuthConfig();
        if (authConfig == null) {
            FidoLogger.error(TAG, "authConfig가 null임");
            return null;
        }
        try {
            byte[] uvToken = CryptoHelper.generateUserVerificationToken();
            authConfig.setTokenCreationTime(System.currentTimeMillis());
            authConfig.setTokenValue(uvToken);
            return dbHelper.updateAuthConfig(authConfig) ? uvToken : null;
        } catch (AuthException e) {
            FidoLogger.error(TAG, "사용자 검증 토큰 생성에 실패함");
            return null;
        }
    }

    public static byte[] createRegisterUvToken(Context context) {
        return createRegUvToken(context);
    }

    /* 요청의 토큰이 아직 유효하면 그대로, 아니면 새 토큰 */
    public static byte[] createSignUvToken(Context context, byte[] reqUVToken) {
        if (new Auth_Verify().verifyToken(context, reqUVToken)) {
            return reqUVToken;
        }
        return createRegUvToken(context);
    }
}
