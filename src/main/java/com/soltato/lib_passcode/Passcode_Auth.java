/*
 * Registers, verifies and changes a passcode by starting a passcode screen activity, and keeps
 * lock and retry state in per-user preferences. The constructor opens encrypted preferences, falls
 * back to plain ones, and moves any older values out of the default preferences. Instance setters
 * write settings into static fields. Each flow installs the static passBack, which forwards to
 * this instance's callback, before launching the screen, so passBack only reaches the most recent
 * flow's callback. createIntent picks the screen class and copies the settings into extras.
 */
package com.soltato.lib_passcode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.soltato.lib_passcode.ui.Passcode_UI;
import com.soltato.lib_passcode.ui.Passcode_UI_Square;
import com.soltato.lib_passcode.util.DataCache;
import com.soltato.lib_passcode.util.FpcLogger;

import java.util.Hashtable;

public class Passcode_Auth {

    private static final String TAG = Passcode_Auth.class.getSimpleName();

    public static final String PASSCODE_LOCK_FLAG = "passlockflag";             // 실패 잠금 상태
    public static final String PASSCODE_RETRY_COUNT = "passretrycount";         // 인증 실패 횟수 확인
    public static final String PASSCODE_LOCK_TIME = "passlocktime";             // 실패 잠금 시간 체크 시간
    public static final String PASSCODE_LOCK_TIME_CONF = "passlocktimeConf";    // 잠금 기준 시간
    public static final String PASSCODE_RETRY_COUNT_CONFI = "passretrycountConf"; // 잠금 횟수
    public static final String PASSCODE_KEY = "PASSKEY";
    public static final String PASSCODE_MAX_LOCK_COUNT = "passmaxLockCount";

    public static PasscodeCallback passBack;
    /**
     * These are static, yet the constructor and setters assign them through this, so creating or
     * configuring another instance changes the values every reader of this class sees.
     */
    public static boolean mBeforeVerificationBlock;
    public static int mKeypadMinLength;
    public static int mKeypadMaxLength;
    public static int mRetryCountConf;
    public static int mPassLockTimeConf;
    public static boolean mUseNumKeypad;
    public static boolean mUseNumBlankKeypad;
    public static boolean mKeypadSuffleDisable;
    public static boolean mKeypadAccessibilityOnSpeakerEnable;
    public static String mUserName;
    public static String mAppID;
    public static int mMaxLockCount;
    public static String mRegularExpression;
    public static Hashtable<String, String> mIgnoreList;
    public static Hashtable<String, String> mRegularExpressionList;
    private Context context;
    private int uiType;
    private PasscodeCallback callback;
    /**
     * Opened once in the constructor and reused by deletePassCode, so every write goes to
     * whichever store the constructor ended up with.
     */
    private SharedPreferences.Editor editor;
    /**
     * Per instance, unlike the static settings above; createIntent copies both into the intent.
     */
    public boolean isAutoVerify = false;
    public boolean isResetCallback = false;
    private MasterKey masterKey;
    private SharedPreferences preferences;
    public static int FIDO_PASSCODE_NORMAL = 16;
    public static int FIDO_PASSCODE_PIN4 = 32;
    public static int FIDO_PASSCODE_PIN6 = 64;

    /**
     * retryCountConf, lockTimeConf, minCode and maxCode go only into the static fields, not into
     * preferences. userName and appId choose the preferences file, so two users of one app keep
     * separate lock and retry state.
     */
    public Passcode_Auth(Context context, PasscodeCallback callback, int retryCountConf, int lockTimeConf, int minCode, int maxCode, String userName, String appId) {
        this.context = context;
        this.callback = callback;
        this.mUserName = userName;
        this.mAppID = appId;

        String encappId = "";
        String encuserName = "";
        int getkeystore = 0;

        // A per-user file needs both name parts. Example: appId "ab" and userName "User" give
        // URL-safe Base64 "YWI=" with no line break, and the file "YWI=_user". If either is null,
        // the package's default preferences name is used.
        if (mUserName != null && mAppID != null) {
            encappId = Base64.encodeToString(mAppID.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP);
            encuserName = mUserName.toLowerCase();
            getkeystore = 1;
        }

        try {
            // Any exception here, from building the key or opening the file, is logged and leaves
            // preferences null, which the check below turns into the plain fallback.
            MasterKey.Builder builder = new MasterKey.Builder(context)
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM);
            masterKey = builder.build();
            if (getkeystore == 1) {
                preferences = EncryptedSharedPreferences.create(
                        // passing a filename for the shared preferences is required
                        context,
                        encappId + "_" + encuserName,
                        masterKey,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            } else {
                preferences = EncryptedSharedPreferences.create(
                        // passing a filename for the shared preferences is required
                        context,
                        context.getPackageName() + "_preferences",
                        masterKey,

                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            }
        } catch (Exception ex) {
            FpcLogger.logError(TAG, ex.getMessage());
        }
        if(masterKey == null || preferences == null) { //fail open EncryptedSharedPreferences
            if (getkeystore == 1) { //get from path (user)
                preferences = context.getSharedPreferences(encappId + "_" + encuserName, Context.MODE_PRIVATE);
            } else { //get default preferences
                preferences = PreferenceManager.getDefaultSharedPreferences(context);
            }
        }
        editor = preferences.edit();

        this.mRetryCountConf = retryCountConf;
        this.mPassLockTimeConf = lockTimeConf;
        this.mKeypadMinLength = minCode;
        this.mKeypadMaxLength = maxCode;

        // move values stored in the default preferences
        SharedPreferences xmlPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor xmlEditor = xmlPref.edit();
        // Each key is copied to the new store with its type kept, and queued for removal from the
        // default preferences; nothing is removed until after the copies are committed.
        if(xmlPref.contains(PASSCODE_LOCK_FLAG)){
            boolean orgData = xmlPref.getBoolean(PASSCODE_LOCK_FLAG, false);
            editor.putBoolean(PASSCODE_LOCK_FLAG, orgData);
            xmlEditor.remove(PASSCODE_LOCK_FLAG);
        }
        if(xmlPref.contains(PASSCODE_RETRY_COUNT)){
            int orgData = xmlPref.getInt(PASSCODE_RETRY_COUNT, 0);
            editor.putInt(PASSCODE_RETRY_COUNT, orgData);
            xmlEditor.remove(PASSCODE_RETRY_COUNT);
        }
        if(xmlPref.contains(PASSCODE_LOCK_TIME)){
            try {
                long orgData = xmlPref.getLong(PASSCODE_LOCK_TIME, 0);
                editor.putLong(PASSCODE_LOCK_TIME, orgData);
                xmlEditor.remove(PASSCODE_LOCK_TIME);
            }catch (ClassCastException e){
                // lock time may have been stored as int
                int orgData = xmlPref.getInt(PASSCODE_LOCK_TIME, 0);
                editor.putLong(PASSCODE_LOCK_TIME, orgData);
                xmlEditor.remove(PASSCODE_LOCK_TIME);
            }
        }
        if(xmlPref.contains(PASSCODE_LOCK_TIME_CONF)){
            int orgData = xmlPref.getInt(PASSCODE_LOCK_TIME_CONF, 0);
            editor.putInt(PASSCODE_LOCK_TIME_CONF, orgData);
            xmlEditor.remove(PASSCODE_LOCK_TIME_CONF);
        }
        if(xmlPref.contains(PASSCODE_RETRY_COUNT_CONFI)){
            int orgData = xmlPref.getInt(PASSCODE_RETRY_COUNT_CONFI, 0);
            editor.putInt(PASSCODE_RETRY_COUNT_CONFI, orgData);
            xmlEditor.remove(PASSCODE_RETRY_COUNT_CONFI);
        }
        if(xmlPref.contains(PASSCODE_KEY)){
            String orgData = xmlPref.getString(PASSCODE_KEY, "");
            editor.putString(PASSCODE_KEY, orgData);
            xmlEditor.remove(PASSCODE_KEY);
        }
        if(xmlPref.contains(PASSCODE_MAX_LOCK_COUNT)){
            int orgData = xmlPref.getInt(PASSCODE_MAX_LOCK_COUNT, 0);
            editor.putInt(PASSCODE_MAX_LOCK_COUNT, orgData);
            xmlEditor.remove(PASSCODE_MAX_LOCK_COUNT);
        }
        // Committing the copies first means a failure between the two commits leaves the values in
        // both stores rather than in neither.
        editor.commit();
        // Without the encrypted store, preferences are these same preferences: removing would
        // delete what was just kept.
        if (xmlPref != preferences) {
            xmlEditor.commit();
        }
    }

    public void setAutoVerify(boolean isAuto) {
        isAutoVerify = isAuto;
    }

    /**
     * Requires context to be an Activity, since it is cast to one. The screen opens with PASS_TYPE
     * 103, and overridePendingTransition(0, 0) turns off the transition animation. Results arrive
     * through passBack, not as a return value.
     */
    public void changePassCode() {
        passBack = new PasscodeCallback() {
            @Override
            public void onPasscodeResult(boolean result, String msg, byte[] key) {
                callback.onPasscodeResult(result, msg, key);
            }

            @Override
            public boolean onPasscodeVerify(boolean isSupport, String userName, byte[] extraDate, byte[] akey) {
                return callback.onPasscodeVerify(isSupport, userName, extraDate, akey);
            }
        };
        Intent intent = createIntent();
        intent.putExtra("PASS_TYPE", 103);
        ((Activity) context).startActivity(intent);
        ((Activity) context).overridePendingTransition(0, 0);
    }

    /**
     * Resets the lock flag, retry count, lock time and both configuration values to zero, and
     * removes the stored key, so getPassCodeState reports 101 afterwards; the max lock count keeps
     * its stored value.
     */
    public void deletePassCode() {
        editor.putBoolean(PASSCODE_LOCK_FLAG, false);
        editor.putInt(PASSCODE_RETRY_COUNT, 0);
        editor.putLong(PASSCODE_LOCK_TIME, 0l);
        editor.putInt(PASSCODE_LOCK_TIME_CONF, 0);
        editor.putInt(PASSCODE_RETRY_COUNT_CONFI, 0);
        editor.remove(PASSCODE_KEY);
        editor.commit();
    }

    /**
     * 101 and 102 equal FingerResult's STATE_NOT_REGI_FINGER and STATE_ABLE. A missing key and an
     * empty string both count as not registered.
     */
    public int getPassCodeState() {
        String result = preferences.getString(PASSCODE_KEY, null);
        if (result == null || result.equalsIgnoreCase("")) {
            return 101;
        } else {
            return 102;
        }
    }

    /**
     * Launches the same screen as changePassCode, with PASS_TYPE 101.
     */
    public void registerPassCode() {
        passBack = new PasscodeCallback() {
            @Override
            public void onPasscodeResult(boolean result, String msg, byte[] key) {
                callback.onPasscodeResult(result, msg, key);
            }

            @Override
            public boolean onPasscodeVerify(boolean isSupport, String userName, byte[] extraDate, byte[] akey) {
                return callback.onPasscodeVerify(isSupport, userName, extraDate, akey);
            }
        };
        Intent intent = createIntent();
        intent.putExtra("PASS_TYPE", 101);
        ((Activity) context).startActivity(intent);
        ((Activity) context).overridePendingTransition(0, 0);
    }

    public void setUseNumKeypadEnable(boolean useNumKeypad) {
        this.mUseNumKeypad = useNumKeypad;
    }

    public void setUseNumBlankKeypadEnable(boolean useNumBlankKeypad) {
        this.mUseNumBlankKeypad = useNumBlankKeypad;
    }

    public void setResetCallbackEnable(boolean isRes) {
        this.isResetCallback = isRes;
    }

    public void setShuffleDisableKeypad(boolean useKeypadSuffleDisable) {
        this.mKeypadSuffleDisable = useKeypadSuffleDisable;
    }

    public void setKeypadAccessibilityOnSpeakerEnable(boolean enable) {
        this.mKeypadAccessibilityOnSpeakerEnable = enable;
    }

    public void setBeforeVerificationBlock(boolean enable) {
        this.mBeforeVerificationBlock = enable;
    }

    /**
     * Launches the same screen as changePassCode, with PASS_TYPE 102.
     */
    public void verifyPassCode() {
        passBack = new PasscodeCallback() {
            @Override
            public void onPasscodeResult(boolean result, String msg, byte[] key) {
                callback.onPasscodeResult(result, msg, key);
            }

            @Override
            public boolean onPasscodeVerify(boolean isSupport, String userName, byte[] extraDate, byte[] akey) {
                return callback.onPasscodeVerify(isSupport, userName, extraDate, akey);
            }
        };
        Intent intent = createIntent();
        intent.putExtra("PASS_TYPE", 102);
        ((Activity) context).startActivity(intent);
        ((Activity) context).overridePendingTransition(0, 0);
    }

    public void setPasscodeUIType(int type) {
        this.uiType = type;
    }

    /**
     * Zero or negative counts are ignored and keep the earlier value, which is 0 for a static int
     * that was never set.
     */
    public void setPasscodeMaxLockCount(int count) {
        if (count > 0) {
            this.mMaxLockCount = count;
        }
    }

    /**
     * Passes the table to DataCache.getInstance() rather than keeping it in this object.
     */
    public void setUICustomValue(Hashtable<String, Object> data) {
        DataCache.getInstance().setCache(data);
    }

    public void setPasscodeRegularExpression(String regularExpression) {
        this.mRegularExpression = regularExpression;
    }

    public void setPasscodeIgnoreList(Hashtable<String, String> data) {
        this.mIgnoreList = data;
    }

    public void setPasscodeRegularExpressionList(Hashtable<String, String> data) {
        this.mRegularExpressionList = data;
    }

    /**
     * Example: uiType 32 gives Passcode_UI_Square with PASSCODE_INPUTBOX_SIZE 4. uiType 0, the
     * default when setPasscodeUIType is never called, also gives Passcode_UI_Square, but with no
     * size extra.
     */
    private Intent createIntent() {
        Intent intent = null;

        if (uiType == FIDO_PASSCODE_NORMAL)
            intent = new Intent(context, Passcode_UI.class);
        else {
            intent = new Intent(context, Passcode_UI_Square.class);
            if (uiType == FIDO_PASSCODE_PIN4) {
                intent.putExtra("PASSCODE_INPUTBOX_SIZE", 4);
            } else if (uiType == FIDO_PASSCODE_PIN6) {
                intent.putExtra("PASSCODE_INPUTBOX_SIZE", 6);
            }
        }

        intent.putExtra("AUTO_VERIFY_ENABLE", isAutoVerify);
        intent.putExtra("RESET_CALLBACK_ENABLE", isResetCallback);
        intent.putExtra("PASSCODE_REGULAR_EXPRESSION", this.mRegularExpression);
        intent.putExtra("KEYPAD_ACCESSIBILITY_SPEAKER_ENABLE", this.mKeypadAccessibilityOnSpeakerEnable);
        // Hashtable is Serializable, so the tables travel as Serializable extras; each is added
        // only when set, and a receiver gets null for a missing one.
        if (this.mIgnoreList != null && this.mIgnoreList.entrySet() != null)
            intent.putExtra("IGNORE_LIST", this.mIgnoreList);
        if (this.mRegularExpressionList != null && this.mRegularExpressionList.entrySet() != null)
            intent.putExtra("PASSCODE_REGULAR_EXPRESSION_LIST", this.mRegularExpressionList);

        return intent;
    }
}
