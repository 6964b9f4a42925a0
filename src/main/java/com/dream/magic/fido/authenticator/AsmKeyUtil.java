package com.dream.magic.fido.authenticator;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import com.dream.magic.fido.authenticator.common.auth.utility.FidoLogger;

import java.security.MessageDigest;

public class AsmKeyUtil {

    private static final String TAG = "AsmKeyUtil";

    /* CallerID: 호출 앱 서명 인증서의 SHA-256 해시, 실패 시 null */
    public static byte[] getCallerId(Context context) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures[0].toByteArray());
        } catch (Exception e) {
            FidoLogger.error(TAG, e.getMessage());
            return null;
        }
    }

    public static byte[] getCiKey(Context context) {
        return getCallerId(context);
    }

    public static byte[] getSeedKey(Context context) {
        return getCallerId(context);
    }

    public static byte[] getDeviceId(Context context) {
        return getCallerId(context);
    }

    /* PersonaID: 단말 사용자(OS 사용자) 식별값 */
    public static byte[] generatePersonaId() {
        return Integer.toString(Process.myUid() / 100000).getBytes();
    }

    public static byte[] getDataKey() {
        return generatePersonaId();
    }

    public static byte[] getXorKey() {
        return generatePersonaId();
    }

    public static byte[] generateNonce() {
        return generatePersonaId();
    }

    /* KHAccessToken = SHA-256(AppID | ASMToken | PersonaID | CallerID), 실패 시 null */
    public static byte[] generateKHAccessToken(byte[] appId, byte[] asmToken, byte[] personaId, byte[] callerId) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(appId);
            md.update(asmToken);
            md.update(personaId);
            md.update(callerId);
            return md.digest();
        } catch (Exception e) {
            FidoLogger.error(TAG, e.getMessage());
            return null;
        }
    }

    public static byte[] createKeyAccessToken(byte[] appId, byte[] asmToken, byte[] personaId, byte[] callerId) {
        return generateKHAccessToken(appId, asmToken, personaId, callerId);
    }

    public static byte[] deriveKey(byte[] appId, byte[] asmToken, byte[] personaId, byte[] callerId) {
        return generateKHAccessToken(appId, asmToken, personaId, callerId);
    }
}
