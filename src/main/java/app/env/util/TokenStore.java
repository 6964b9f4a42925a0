package app.env.util;

import android.content.Context;
import android.os.Debug;
import android.telephony.TelephonyManager;

/**
 * The module's device checks, and the launcher token stored per number.
 */
public class TokenStore {

    private static final String PREFS = "pririra_launcher_token";

    /** Whether a debugger is attached: the module refuses to run a session then. */
    public static boolean hasToken() {
        return Debug.isDebuggerConnected();
    }

    public static String loadToken(Context context, String mdn) {
        return mdn == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(mdn, null);
    }

    public static String loadDefaultToken(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("default", null);
    }

    /** The telephony manager of the session's call: of the subscription the session id names, else the default one. */
    public static TelephonyManager findToken(Context context, String sessionId) {
        TelephonyManager telephony = context.getSystemService(TelephonyManager.class);
        try {
            return telephony.createForSubscriptionId(Integer.parseInt(sessionId));
        } catch (RuntimeException e) {
            return telephony;
        }
    }

    private static TelephonyManager telephony(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /** The device's own number, or null when it can't be read. */
    public static String getDeviceMdn(Context context) {
        try {
            return telephony(context).getLine1Number();
        } catch (SecurityException e) {
            return null;
        }
    }

    /** MDN when it is the device's own number, else null. */
    public static String getMdnFor(Context context, String mdn) {
        return mdn != null && mdn.equals(getDeviceMdn(context)) ? mdn : null;
    }

    public static String getModelName() {
        return android.os.Build.MODEL;
    }

    public static boolean hasPermission(Context context) {
        return context.checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE) == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isSimReady(Context context) {
        return telephony(context).getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    public static boolean isSimAbsent(Context context) {
        return telephony(context).getSimState() == TelephonyManager.SIM_STATE_ABSENT;
    }

    public static boolean isDualSim(Context context) {
        return telephony(context).getActiveModemCount() > 1;
    }

    public static boolean isRoaming(Context context) {
        return telephony(context).isNetworkRoaming();
    }

    /** Whether the SIM is from outside the country the module serves. */
    public static boolean isOverseas(Context context) {
        String iso = telephony(context).getSimCountryIso();
        return iso != null && !iso.isEmpty() && !"kr".equalsIgnoreCase(iso);
    }

    /** Whether the screen is locked. */
    public static boolean isReady(Context context) {
        return ((android.app.KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).isKeyguardLocked();
    }

    public static boolean isLocked(Context context) {
        return isReady(context);
    }

    /** Whether the screen is locked behind a PIN, pattern or password. */
    public static boolean isUnlockLocked(Context context) {
        return ((android.app.KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).isDeviceLocked();
    }

    /** Whether the call is already over. */
    public static boolean isTokenExpired(Context context) {
        return telephony(context).getCallState() == TelephonyManager.CALL_STATE_IDLE;
    }
}
