/*
 * Maps AAID strings to the installer classes that add or remove an authenticator's record in the
 * local databases. Install and uninstall compare the AAID ignoring case and return false for an
 * unknown one. The bulk install covers every AAID except 0020#A301. A separate check asks the auth
 * wrapper whether a verification type can run, and the bulk uninstall wipes preferences and both
 * databases.
 */
package com.dream.magic.fido.authenticator.common.asm.authinfo;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.dream.magic.fido.authenticator.common.asm.db.ASMDBHelper;
import com.dream.magic.fido.authenticator.common.auth.db.AuthDBHelper;
import com.dream.magic.fido.authenticator.common.auth.utility.FidoLogger;
import com.dream.magic.lib_authwrapper.AuthResultCallback;
import com.dream.magic.lib_authwrapper.AuthWrapper;

public class ASMInstallAuth {

    /**
     * Writes two lowercase hex digits per byte, so {0x0A, (byte) 0xFF} gives "0aff". Masking with
     * 0xff stops negative bytes from sign-extending, and the capacity of length << 1 matches the
     * output size.
     */
    public static String byteArrayToHex(byte[] a) {
        StringBuilder sb = new StringBuilder(a.length << 1);
        for(byte b: a) sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }

    /* AAID 에 맞는 ASM 클래스를 호출하여 데이터베이스에 Authenticator 정보를 추가 */
    public static boolean installAuthenticatorInfo(Context context, String aaid) {
        if (aaid.equalsIgnoreCase("0020#A101")) {
            return AuthenticatorInstaller.registerAuthenticator(context);
        } else if (aaid.equalsIgnoreCase("0020#A201")) {
            return AuthInfoInstaller.installAuthenticator(context);
        } else if (aaid.equalsIgnoreCase("0020#A701")) {
            return AuthInfoInstaller2.install(context);
        } else if (aaid.equalsIgnoreCase("0020#A301")) {
            return AsmInstaller.install(context);
        } else if (aaid.equalsIgnoreCase("0020#AB01")) {
            return AuthInfoInstaller3.installAuthenticator(context);
        } else {
            return false;
        }
    }

    /* 0020#A301 을 제외한 Authenticator 정보를 데이터베이스에 추가 */
    public static void installAuthenticatorInfoAll(Context context) {
        // Each installer's boolean result is ignored, so one failure does not stop the others.
        AuthenticatorInstaller.registerAuthenticator(context);
        AuthInfoInstaller.installAuthenticator(context);
        AuthInfoInstaller2.install(context);
        AuthInfoInstaller3.installAuthenticator(context);
    }

    /* 사용 가능한 사용자 인증 판단하여 리턴 */
    public static boolean isAvailableInstallAuth(Context context, int userVerificationType) {
        boolean available = false;

        try {
            // No callback is given because only checkAuthState is used, never an authentication
            // request.
            AuthWrapper authWrapper = new AuthWrapper(context, (AuthResultCallback) null);
            authWrapper.setUserVerificationType(userVerificationType);
            int state = authWrapper.checkAuthState();
            // The same codes as in Setting, where 201 and 202 mean verification is available;
            // every other state returns false.
            if(state == 201 || state == 202) {
                available = true;
            }
        } catch (ClassNotFoundException e) {
            FidoLogger.info("ASMInstallAuth", "라이브러리 없음");
        }

        return available;
    }

    /* AAID 에 해당하는 Authenticator 정보를 데이터베이스에서 삭제 */
    public static boolean uninstallAuthenticatorInfo(Context context, String aaid) {
        if (aaid.equalsIgnoreCase("0020#A101")) {
            return AuthenticatorInstaller.unregisterAuthenticator(context);
        } else if (aaid.equalsIgnoreCase("0020#A201")) {
            return AuthInfoInstaller.uninstallAuthenticator(context);
        } else if (aaid.equalsIgnoreCase("0020#A701")) {
            return AuthInfoInstaller2.uninstall(context);
        } else if (aaid.equalsIgnoreCase("0020#A301")) {
            return AsmInstaller.uninstall(context);
        } else if (aaid.equalsIgnoreCase("0020#AB01")) {
            return AuthInfoInstaller3.uninstallAuthenticator(context);
        } else {
            return false;
        }
    }

    /* SharedPreferences 를 모두 삭제하고, 데이터베이스의 모든 등록 정보를 삭제 */
    public static void uninstallAuthenticatorInfoAll(Context context) {
        // Clears every key in the app's default SharedPreferences, not only authenticator entries;
        // apply() saves in the background.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.clear();
        editor.apply();
        try {
            // Database reset errors are logged rather than thrown; if the auth database reset
            // throws, the ASM database reset is skipped.
            AuthDBHelper.getInstance(context).onResetAuthDB();
            ASMDBHelper.getInstance(context).onResetAsmDB();
        } catch (Exception e) {
            FidoLogger.info("ASMInstallAuth", e.getMessage());
        }
    }
}
