package com.soltato.pattern;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.dream.magic.fido.authenticator.FidoLog;
import com.dream.magic.fido.authenticator.ViewBinder;
import com.soltato.etc.VerifyCallback;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Hashtable;

/**
 * Entry point that configures and launches the pattern screens. Most settings are static, so all
 * instances share them and the most recently constructed or configured one wins. The screens read
 * these fields directly.
 */
@SuppressLint("NewApi")
public class DSPattern {
    private static final String TAG = "DSPattern";
    private SharedPreferences prefs;
    private MasterKey masterKey;
    private SharedPreferences.Editor prefsEditor;
    private Context context = null;
    public boolean mResetCallbackEnable = false;
    public static String mLineColor;
    public static String mMismatchLineColor;
    public static float mLineWidthDP;
    public static int mMaxLockCount;
    public static VerifyCallback dsCallback;

    public static int mUserRetryCountConf = 5;
    public static int mLockTimeConf = 30;
    public static boolean mFullScreenFlag = true;
    public static boolean mBeforeVerificationBlock;
    /**
     * Minimum number of points a drawing needs. DSRegisterPattern rejects shorter drawings with a
     * hint.
     */
    public static int minDrawLength = 4;
    public static String mUserName;
    public static String mAppID;

    /**
     * @param  context                iPattern Activity Context
     * @param  callback               DSPattern callback class defined by DSPattern
     * @param  userRetryCount         The number of times to be locked out if authentication attempt fails
     * @param  lockedTime             The amount of time restricted(locked) for authentication attempts
     * @param  type                   0 or 1 : full-screen(STATUS/NAVIGATION) , 2 : default
     * @param  userName               The name of the user trying to authenticate
     * @param  appId                  The App ID of the App in which it is being used
     *
     */
    public DSPattern(Context context, VerifyCallback callback, int userRetryCount,
                     int lockedTime, int type, String userName, String appId) {
        // Delegates first, so the flag below is applied after the shared setup. A type other than
        // 0, 1 or 2 leaves the static flag at whatever an earlier instance set, which starts as
        // true.
        this(context, callback, userRetryCount, lockedTime, userName, appId);

        if (type == 0 || type == 1) {
            mFullScreenFlag = true;
        }

        if (type == 2) {
            mFullScreenFlag = false;
        }
    }

    /**
     * Initialize iPattern class. <br>
     *
     * @param context
     *            iPattern Activity Context
     *
     * @param callback
     *            iPattern callback interface <br>
     * @param userRetryCount
     *            The number of times that authentication can be attempted <br>
     * @param lockedTime
     *            Usage lock time <br>
     * @param userName
     *           The name of the user trying to authenticate
     * @param appId
     *           The App ID of the App in which it is being used
     */
    @SuppressWarnings("deprecation")
    public DSPattern(Context context, VerifyCallback callback, int userRetryCount, int lockedTime,
                     String userName, String appId) {
        this.context = context;
        mUserName = userName;
        mAppID = appId;

        String prefName = "";
        boolean internalStorage = false;

        // The per-user file name is built only when both user name and app ID are set. Otherwise
        // the package's default preferences name is used. DSRegisterPattern derives the same name
        // and must stay in step with this.
        if (mUserName != null && mAppID != null) {
            // Flag 10 is URL_SAFE | NO_WRAP, so the name contains no '/', '+' or line break.
            // Lowercasing makes user names that differ only in case share one file. For example,
            // app ID "app" and user "Kim" give "YXBw_kim".
            prefName = Base64.encodeToString(mAppID.getBytes(), 10)
                    + "_" + mUserName.toLowerCase();
            internalStorage = true;
        }
        try{
            // Any failure here leaves masterKey or prefs null and falls through to the plain
            // fallback below, so storage setup never makes construction fail.
            MasterKey masterKey = new MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();
            this.masterKey = masterKey;

            SharedPreferences safeSharedPrederences = null;

            if(internalStorage) {
                safeSharedPrederences = EncryptedSharedPreferences.create(context,
                        prefName,
                        this.masterKey,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);

                this.prefs = safeSharedPrederences;

            } else {
                safeSharedPrederences = EncryptedSharedPreferences.create(context,
                        context.getPackageName() + "_preferences",
                        this.masterKey,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);

                this.prefs = safeSharedPrederences;
            }

        } catch (GeneralSecurityException e){
            FidoLog.error(TAG, e.getMessage());
        } catch (IOException e) {
            FidoLog.error(TAG, e.getMessage());
        } catch (Exception e) {
            FidoLog.error(TAG, e.getMessage());
        }

        // 보안 저장소를 사용하지 못할때 -> SharedPreferences 사용

        if(this.masterKey == null || this.prefs == null) {
            if(internalStorage) {
                this.prefs = context.getSharedPreferences(prefName, 0);
            } else {
                this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
            }

        }

        // One editor is kept for the life of the instance, and deletePattern reuses it.
        prefsEditor = prefs.edit();

        //새로운 인스턴스 생성 시, 콜백객체 제거
        if(DSPattern.dsCallback != null) {
            DSPattern.dsCallback = null;
        }

        // Replaces the callback for every screen. An earlier instance's callback no longer
        // receives results.
        DSPattern.dsCallback = callback;
        DSPattern.mUserRetryCountConf = userRetryCount;
        DSPattern.mLockTimeConf = lockedTime;

        // Moves any of these keys found in the default, unencrypted preferences into prefs and
        // deletes them from there. After this, prefs is the only place they are read.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor e = sharedPreferences.edit();

        if (sharedPreferences.contains("lockflag")) {
            prefsEditor.putBoolean("lockflag", sharedPreferences.getBoolean("lockflag", false));
            e.remove("lockflag");
        }

        if (sharedPreferences.contains("retrycountConf")) {
            prefsEditor.putInt("retrycountConf", sharedPreferences.getInt("retrycountConf", 0));
            e.remove("retrycountConf");
        }

        if (sharedPreferences.contains("retrycount")) {
            prefsEditor.putInt("retrycount", sharedPreferences.getInt("retrycount", 0));
            e.remove("retrycount");
        }

        if (sharedPreferences.contains("locktimeConf")) {
            prefsEditor.putInt("locktimeConf", sharedPreferences.getInt("locktimeConf", 0));
            e.remove("locktimeConf");
        }

        // getLong throws ClassCastException when the stored value is an int. In that case it is
        // read as an int and widened to long.
        if (sharedPreferences.contains("locktime")) {
            try {
                prefsEditor.putLong("locktime", sharedPreferences.getLong("locktime", 0));
                e.remove("locktime");
            } catch (ClassCastException classCastException) {
                prefsEditor.putLong("locktime", sharedPreferences.getInt("locktime", 0));
                e.remove("locktime");
            }
        }

        if (sharedPreferences.contains("patternPassword")) {
            prefsEditor.putString("patternPassword", sharedPreferences.getString("patternPassword", ""));
            e.remove("patternPassword");
        }

        if (sharedPreferences.contains("maxLockCount")) {
            prefsEditor.putInt("maxLockCount", sharedPreferences.getInt("maxLockCount", 0));
            e.remove("maxLockCount");
        }

        // commit writes synchronously before the removals are queued with apply. If the process
        // dies in between, the values survive in the source rather than being lost.
        prefsEditor.commit();
        // Without the encrypted store prefs are these same preferences: removing would delete what
        // was just kept.
        if (sharedPreferences != prefs) {
            e.apply();
        }
    }

    /**
     * Starts the pattern verification screen
     */
    public void verifyPattern() {
        // context must be an Activity. It is cast for the transition, and starting an activity
        // from a non-Activity context without FLAG_ACTIVITY_NEW_TASK fails. Only this screen
        // receives resetCallbackEnable.
        Intent intent = new Intent(context, DSVerifyPattern.class);
        intent.putExtra("resetCallbackEnable", mResetCallbackEnable);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(0, 0);
    }

    /**
     * Delete saved pattern
     */
    public void deletePattern() {
        // Counters are reset to 0 rather than removed. The pattern itself is removed, so
        // getPatternState then reports false. commit is synchronous, so the reset is on disk when
        // this returns.
        prefsEditor.putBoolean("lockflag", false);
        prefsEditor.putInt("retrycountConf", 0);
        prefsEditor.putInt("retrycount", 0);
        prefsEditor.putInt("locktimeConf", 0);
        prefsEditor.putLong("locktime", 0);
        prefsEditor.remove("patternPassword");
        prefsEditor.putInt("maxLockCount", 0);
        prefsEditor.commit();
    }

    /**
     * Starts the pattern registration screen
     */
    public void registerPattern() {
        Intent intent = new Intent(context, DSRegisterPattern.class);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(0, 0);
    }

    /**
     * Starts the pattern change screen
     */
    public void changePattern() {
        Intent intent = new Intent(context, DSChangePattern.class);
		context.startActivity(intent);
		((Activity) context).overridePendingTransition(0,  0);
    }

    /**
     * Gets saved pattern information (true: pattern available, false: no pattern)
     *
     * @return boolean
     */
    public boolean getPatternState() {
        // A missing pattern and an empty stored pattern both count as no pattern.
        if (prefs.getString("patternPassword", "") == null) {
            return false;
        } else if (prefs.getString("patternPassword", "").equals("")) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Gets the number of authentication attempts that have been tried cumulatively
     *
     * @return integer
     */
    public int getTryCount() {
       int count = prefs.getInt("retrycount", 0);
        return count;
    }

    /**
     * Sets whether Callback is applied each time iPattern is executed
     *
     * @param flag
     *        boolean value to set whether Callback is applied each time iPattern is executed
     */
    public void setResetCallbackEnable(boolean flag) {
        this.mResetCallbackEnable = flag;
    }

    /** Sets custom pattern view line colors and line width */
    public void setPatternViewCustom(String lineColor, String mismatchLineColor, float lineWidth_dp) {
        DSPattern.mLineColor = lineColor;
        DSPattern.mMismatchLineColor = mismatchLineColor;
        DSPattern.mLineWidthDP = lineWidth_dp;
    }

    /**
     * Sets the maximum lock count; values of 0 or less are ignored
     */
    public void setMaxLockCount(int count) {
        // A non-positive count keeps the previous static value, which starts at 0.
        if (count > 0) {
            DSPattern.mMaxLockCount = count;
        }
    }

    /**
     * Stores UI values in the shared ViewBinder instance. The registration screen passes its views
     * to that instance on every layout.
     */
    public void setUICustomValue(Hashtable<String, Object> uiHashTable) {
        ViewBinder.getInstance().setData(uiHashTable);
    }

    /**
     * Whether or not to execute before verification after DSPattern canceled aborted
     *
     * @param flag default : false
     */
    public void setBeforeVerificationBlock(boolean flag) {
        DSPattern.mBeforeVerificationBlock = flag;
    }

}
