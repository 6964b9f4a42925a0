/*
 * Wraps four authenticators behind one object, chosen by an integer type code: 101 uses the
 * fingerprint verifier, 103 the passcode object, 104 the pattern object and 105 the biometric
 * object. setUserVerificationType must run first: it stores the type, builds that authenticator,
 * and gives it an adapter callback that turns library result codes into "AuthResult_*" strings.
 * The adapter sends them to the result callback, or to the setup callback when no result callback
 * was given. The request methods (register, verify, change, reset, stop, state check) switch on
 * the stored type and forward to that authenticator. Most options live in static fields shared by
 * every instance, so they must be set before the authenticator is built or the request is made,
 * depending on when each is read.
 */
package com.dream.magic.lib_authwrapper;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

import androidx.annotation.Nullable;

import com.dream.magic.fido.authenticator.AuthDialogFragment;
import com.dream.magic.lib_authwrapper.util.CheckAuthTime;
import com.dream.magic.lib_fingerauth.FingerAuthCallback;
import com.dream.magic.lib_fingerauth.FingerPrintVerify;
import com.soltato.etc.VerifyCallback;
import com.soltato.lib_biometric.BiometricAuthenticate;
import com.soltato.lib_biometric.BiometricCallBack;
import com.soltato.lib_passcode.Passcode_Auth;
import com.soltato.lib_passcode.PasscodeCallback;
import com.soltato.pattern.DSPattern;

import java.util.Hashtable;

public class AuthWrapper {
    /**
     * The adapters check this callback first and use setupCallback only when it is null, so a
     * wrapper built with both null drops results where the adapters check for null.
     */
    private AuthResultCallback resultCallback = null;
    private Auth_SetupCallback setupCallback = null;

    /**
     * Set only by setUserVerificationType; stays 0 until then, which matches no case, so request
     * methods do nothing and checkAuthState returns 301.
     */
    private int authType;
    private Context context;

    //fingerprint
    private FingerPrintVerify fingerPrintVerify = null;
    private FingerAuthCallback fingerPrintCallback = null;

    //passcode
    private Passcode_Auth passcodeAuth = null;
    private PasscodeCallback passcodeCallback = null;

    //pattern
    private DSPattern patternAuth = null;
    private VerifyCallback patternCallback = null;

    //biometric
    private BiometricAuthenticate biometricAuth = null;
    private BiometricCallBack biometricCallback = null;

    /**
     * Pushed into the fingerprint verifier on every fingerprint verify; the key is also passed as
     * the first argument of the biometric authenticate call.
     */
    private boolean fingerStateCheck = false;
    private String fingerStateKey = null;
    /**
     * Read when the fingerprint and pattern objects are built and again by showAuthViewIfNeeded,
     * so it must be set before setUserVerificationType to affect construction.
     */
    private int fullScreenType = 0;
    /**
     * Copied into the passcode or pattern object only when it is built, so later changes need a
     * new setUserVerificationType call.
     */
    private boolean beforeVerificationBlock = false;
    /**
     * Passed unchanged to the fingerprint verify; for biometric (105) only the value 0 selects the
     * freezable key store, so the default -1 means not freezable.
     */
    private int requestOpType = -1; // biometric freezable feature

    /**
     * Cleared after its one notification, so each callback set fires at most once.
     */
    private ShowAuthViewCallback showAuthViewCallback = null; // 시작하면서 보여주어야 할 경우 사용

    /**
     * Keys read by setAuthOptions; each value is cast to the type that option expects (Integer,
     * boolean, String or float), so a value of another type throws ClassCastException.
     */
    public static final String KEY_RETRY_COUNT_TO_LOCK = "KeyRetryCountToLock"; // 시도 가능 재시도 카운트
    public static final String KEY_LOCK_TIME = "KeyLockTime"; // lock 시간 설정
    public static final String KEY_MIN_LENGTH = "KeyMinLength"; // 등록정보 최소길이
    public static final String KEY_MAX_LENGTH = "KeyMaxLength"; // 등록정보 최대길이
    public static final String KEY_MAX_LOCK_COUNT = "KeyMaxLockCount"; // 인증 최대 lock 횟수 설정
    public static final String KEY_USE_NUMBER_KEYPAD = "keyUseNumKeypad"; // 숫자 키패드 사용 유무
    public static final String KEY_REGULAR_EXPRESSION = "KeyRegularExpression"; // 패스워드 정규식 설정
    public static final String KEY_LINE_WIDTH = "keyLineWidth"; // pattern 선 두께
    public static final String KEY_LINE_COLOR = "KeyLineColor"; // pattern hex 사용 선 컬러
    public static final String KEY_MISMATCH_LINE_COLOR = "KeyMisMatchLineColor"; // pattern hex 사용 불일치 시 선 컬러
    public static final String KEY_SHUFFLE_DISABLE = "keyShuffleDisable"; // 숫자 키패드 shuffle 사용 유무
    public static final String KEY_USE_NUMBER_BLANK = "keyUseNumberBlank"; // 숫자 키패드에서 0삽입의 공백 사용 유무
    public static final String KEY_ADD_FINGERPRINT = "keyAddFingerprint"; // 지문을 추가 등록 유무
    public static final String KEY_ONLY_FINGERPRINT = "keyOnlyFingerprint"; // 지문만 등록할 것인 유무

    /**
     * Passcode limits; static, so every wrapper shares them. They are copied into the passcode
     * object's constructor, so they only affect passcode objects created after they change.
     */
    private static int maxTryCount = 5; //시도 가능 재시도 카운트
    private static int lockTime = 30; //lock 시간 설정
    private static int minLength = 0; //패스워드 최소길이 설정
    private static int maxLength = 256; //패스워드 최대길이 설정
    private static int maxLockCount = 0; //인증 최대 lock 횟수 설정
    private static boolean useNumKeypad = false;
    private static boolean shuffleDisable = false; // 숫자 키패드 shuffle 사용 안 함 유무
    private static boolean useNumberBlank = false; // 숫자 키패드 공백 사용 유무

    /**
     * Pattern counterparts of the passcode limits, chosen when the setters get type 104 and passed
     * to the pattern object when it is built.
     */
    private static int patternMaxTryCount = 5; //pattern 시도 가능 재시도 카운트
    private static int patternLockTime = 30; //pattern lock 시간 설정
    private static int patternMaxLockCount = 0; //pattern 인증 최대 lock 횟수 설정

    private static int passcodeUiType = Passcode_Auth.FIDO_PASSCODE_NORMAL; //Passcode UI Type 설정
    /**
     * Written by setAuthenticationBackgroundCertInfoHidden and, for type 101 only, by
     * setAuthOptions.
     */
    public static boolean fingerPrintIsHidden = false;  //Fingerprint 인증 불러올 시 Background 화면의 인증서DN 명 Mask 처리 유무
    public static boolean fingerPrintAdd = true;    //Fingerprint 인증 불러올 시 더 이상 등록하지 않을 유무
    public static boolean fingerPrintOnly = false;  //Fingerprint 인증 불러올 시 지문만 등록할 것인지 유무

    /**
     * Read at request time by reqVerify, so changes take effect on the next verify without
     * rebuilding the authenticator.
     */
    private static boolean authenticatorResetEnable = false;    //all type에 reset button UI 사용 유무
    private static boolean passcodeResetEnable = false;    //비밀번호 reset button 사용 유무
    /**
     * These passcode settings are pushed into the passcode object before every register, change
     * and verify (the regular expressions and ignore list only for register and change), not just
     * at construction.
     */
    private static boolean passcodeAutoVerify = false; // 비밀번호 인증 완료시 자동으로 verify call 수행 유무
    private static String passcodeRegularExpression = null; // 비밀번호 정규식 사용 설정
    private static Hashtable<String, String> passcodeIgnoreList = null; // 사용 제외 String 설정
    private static Hashtable<String, String> passcodeRegularExpressionList = null; // 비밀번호 정규식 목록 설정

    /**
     * Filled by setAuthUICustom; the passcode and pattern maps are applied at construction, the
     * fingerprint map in checkAuthState.
     */
    private static Hashtable<String, Object> patternUiCustom = null;
    private static Hashtable<String, Object> fingerPrintUiCustom = null;
    private static Hashtable<String, Object> passcodeUiCustom = null;

    /**
     * Pattern drawing options, passed together to the pattern object right after it is built.
     */
    private static float patternLineWidth = 0f;
    private static String misMatchLineColor = null;
    private static String lineColor = null;

    private static boolean keypadSpeakerAccessibilityEnable = false; // 키패드 접근성 speaker 사용 유무

    /**
     * Compared with fullScreenType in showAuthViewIfNeeded to choose an immediate or delayed view
     * notification.
     */
    public static int fullScreen_none = 0;
    public static int fullScreen_full = 1;
    public static int fullScreen_dialog = 2;

    public static String authenticatorForeachUser = "false";
    public static final String key_fingerprint = "fingerprint";
    public static final String key_passcode = "passcode";
    public static final String key_pattern = "pattern";

    /**
     * Passed to the passcode and pattern constructors, so they must be set before
     * setUserVerificationType for those types.
     */
    public static String mUserName = null;
    public static String mAppID = null;

    /**
     * Leaves both result callbacks null.
     */
    public AuthWrapper(Context context) {
        this.context = context;
    }

    public AuthWrapper(Context context, AuthResultCallback resultCallback) {
        this.context = context;
        this.resultCallback = resultCallback;
    }

    public AuthWrapper(Context context, Auth_SetupCallback setupCallback) {
        this.context = context;
        this.setupCallback = setupCallback;
    }

    /**
     * Expects a map of nested maps under the fingerprint, passcode and pattern keys; a missing key
     * leaves that type's custom map null, and a null argument throws NullPointerException.
     */
    public static void setAuthUICustom(Hashtable<String, Object> uiCustomHash) {
        fingerPrintUiCustom = (Hashtable<String, Object>) uiCustomHash.get(key_fingerprint);
        passcodeUiCustom = (Hashtable<String, Object>) uiCustomHash.get(key_passcode);
        patternUiCustom = (Hashtable<String, Object>) uiCustomHash.get(key_pattern);
    }

    /**
     * Maps the selected authenticator's own state to a shared code; the matching object must
     * already exist, so setUserVerificationType must have been called for the same type. For
     * passcode and fingerprint the order is reversed: library 100 gives 203, 101 gives 202, 102
     * gives 201, and anything else gives 301. Pattern gives 201 when its state is true and 202
     * otherwise.
     */
    public int checkAuthState() {
        int nRet = 203; // 인증 수단별 상태를 결과 코드로 변환

        switch (authType) {
            case 103:
                switch (passcodeAuth.getPassCodeState()) {
                    case 100:
                        nRet = 203;
                        break;
                    case 101:
                        nRet = 202;
                        break;
                    case 102:
                        nRet = 201;
                        break;
                    default:
                        nRet = 301;
                        break;
                }
                break;

            case 104:
                if (patternAuth.getPatternState()) {
                    nRet = 201;
                } else {
                    nRet = 202;
                }
                break;

            case 101:
                switch (fingerPrintVerify.checkAuthState()) {
                    case 100:
                        nRet = 203;
                        break;
                    case 101:
                        // The fingerprint UI custom map is applied only in the 101 and 102 states,
                        // not in 100 or unknown states.
                        fingerPrintVerify.setUICustomValue(fingerPrintUiCustom);
                        nRet = 202;
                        break;
                    case 102:
                        fingerPrintVerify.setUICustomValue(fingerPrintUiCustom);
                        nRet = 201;
                        break;
                    default:
                        nRet = 301;
                        break;
                }
                break;

            case 105:
                // Biometric state: -1 gives 203, 7006 gives 202, any other value 201; below
                // Android R no biometric object exists, so 203 is returned.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    int state = biometricAuth.canAuthenticate();
                    if (state == -1) {
                        nRet = 203;
                    } else if (state == 7006) {
                        nRet = 202;
                    } else {
                        nRet = 201;
                    }
                } else {
                    nRet = 203;
                }
                break;

            default:
                nRet = 301;
                break;
        }

        return nRet;
    }

    public void callbackBiometric(int state, byte[] arrBytSignData) {
    }

    /**
     * Only pattern (104) and passcode (103) support re-registration; other types do nothing here,
     * and unlike register and verify no view notification follows.
     */
    public void reqAuthChangeValue() {
        switch (authType) {
            case 104:
                // Starts the timing that the adapter callbacks end with CheckAuthTime.timeEnd when
                // a result arrives.
                CheckAuthTime.timeStart(true);
                patternAuth.changePattern(); // Pattern 재등록
                break;
            case 103:
                CheckAuthTime.timeStart(true);
                // The static passcode settings are pushed again because they may have changed
                // since the passcode object was built.
                passcodeAuth.setAutoVerify(passcodeAutoVerify);
                passcodeAuth.setPasscodeRegularExpression(passcodeRegularExpression);
                passcodeAuth.setPasscodeRegularExpressionList(passcodeRegularExpressionList);
                passcodeAuth.setPasscodeIgnoreList(passcodeIgnoreList);
                passcodeAuth.setKeypadAccessibilityOnSpeakerEnable(keypadSpeakerAccessibilityEnable);

                passcodeAuth.changePassCode(); // 비밀번호 재등록
                break;
        }
    }

    /**
     * Covers fingerprint, pattern and passcode; type 105 has no registration branch, yet
     * showAuthViewIfNeeded still runs for every type.
     */
    public void reqRegVerification() {
        switch (authType) {
            case 101:
                CheckAuthTime.timeStart(true);
                fingerPrintVerify.reqRegVerification();
                break;
            case 104:
                CheckAuthTime.timeStart(true);
                patternAuth.registerPattern(); // Pattern 등록
                break;
            case 103:
                CheckAuthTime.timeStart(true);
                passcodeAuth.setAutoVerify(passcodeAutoVerify);
                passcodeAuth.setPasscodeRegularExpression(passcodeRegularExpression);
                passcodeAuth.setPasscodeRegularExpressionList(passcodeRegularExpressionList);
                passcodeAuth.setPasscodeIgnoreList(passcodeIgnoreList);
                passcodeAuth.setKeypadAccessibilityOnSpeakerEnable(keypadSpeakerAccessibilityEnable);

                passcodeAuth.registerPassCode(); // 비밀번호 등록
                break;
        }

        showAuthViewIfNeeded();
    }

    /**
     * Each branch configures the authenticator just before asking it to verify, so current static
     * and instance settings apply. Biometric (105) starts no timer, and its adapter ends none.
     */
    public void reqVerify() {
        switch (authType) {
            case 101:
                CheckAuthTime.timeStart(true);
                fingerPrintVerify.setFingerStateCheck(this.fingerStateCheck, this.fingerStateKey);
                fingerPrintVerify.reqVerify(requestOpType); // fingerPrint 인증 요청
                break;
            case 104:
                CheckAuthTime.timeStart(true);
                patternAuth.setResetCallbackEnable(authenticatorResetEnable);
                patternAuth.verifyPattern(); // pattern 인증 요청
                break;
            case 103:
                CheckAuthTime.timeStart(true);
                passcodeAuth.setAutoVerify(passcodeAutoVerify);
                // The passcode reset button is shown if either the passcode-only flag or the
                // all-types flag is on.
                if (passcodeResetEnable || authenticatorResetEnable) {
                    passcodeAuth.setResetCallbackEnable(true); // 비밀번호 reset call 사용 가능
                } else
                    passcodeAuth.setResetCallbackEnable(false); // 비밀번호 reset call 사용 불가
                passcodeAuth.setKeypadAccessibilityOnSpeakerEnable(keypadSpeakerAccessibilityEnable);

                passcodeAuth.verifyPassCode(); // passcode 인증 요청
                break;
            case 105:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Example: requestOpType 0 gives true; the default -1 or any other value gives
                    // false.
                    boolean isFreezableKeyStore = requestOpType == 0 ? true : false;
                    biometricAuth.authenticate(fingerStateKey, isFreezableKeyStore, biometricCallback);
                }
                break;
        }

        showAuthViewIfNeeded();
    }

    /**
     * Deletes stored pattern or passcode data only; null checks let it run even before
     * setUserVerificationType has built the object.
     */
    public void resetAuth() {
        switch (authType) {
            case 104:
                if (patternAuth != null) {
                    patternAuth.deletePattern(); // Pattern 정보 삭제
                }
                break;
            case 103:
                if (passcodeAuth != null) {
                    passcodeAuth.deletePassCode(); // 비밀번호 정보 삭제
                }
                break;
        }
    }

    /**
     * Null maps are ignored, and absent keys leave the current static value. type decides which
     * counters change: with {KEY_RETRY_COUNT_TO_LOCK: 3}, type 104 sets patternMaxTryCount to 3,
     * 103 sets maxTryCount, and 101 changes nothing. Length, keypad, regex and pattern-drawing
     * keys apply whatever the type; the two fingerprint keys apply only with type 101. Values read
     * at construction need setUserVerificationType afterwards to take effect.
     */
    public void setAuthOptions(int type, Hashtable<String, Object> optionHash) {
        if (optionHash != null) {
            if (optionHash.containsKey(KEY_RETRY_COUNT_TO_LOCK)) { // optionHash.containsKey(key) 지정된 키가 포함되었는지 여부로 확인
                setMaxTryCount(type, (Integer) optionHash.get(KEY_RETRY_COUNT_TO_LOCK));
            }

            if (optionHash.containsKey(KEY_LOCK_TIME)) {
                setLockTime(type, (Integer) optionHash.get(KEY_LOCK_TIME));
            }

            if (optionHash.containsKey(KEY_MIN_LENGTH)) {
                setMinLength((Integer) optionHash.get(KEY_MIN_LENGTH));
            }

            if (optionHash.containsKey(KEY_MAX_LENGTH)) {
                setMaxLength((Integer) optionHash.get(KEY_MAX_LENGTH));
            }

            if (optionHash.containsKey(KEY_MAX_LOCK_COUNT)) {
                setMaxLockCount(type, (Integer) optionHash.get(KEY_MAX_LOCK_COUNT));
            }

            if (optionHash.containsKey(KEY_USE_NUMBER_KEYPAD)) {
                // The cast unboxes, so a null value stored under this key throws
                // NullPointerException.
                useNumKeypad = (boolean) optionHash.get(KEY_USE_NUMBER_KEYPAD);
            }

            if (optionHash.containsKey(KEY_REGULAR_EXPRESSION)) {
                passcodeRegularExpression = (String) optionHash.get(KEY_REGULAR_EXPRESSION);
            }

            if (optionHash.containsKey(KEY_LINE_WIDTH)) {
                patternLineWidth = (float) optionHash.get(KEY_LINE_WIDTH);
            }

            if (optionHash.containsKey(KEY_LINE_COLOR)) {
                lineColor = (String) optionHash.get(KEY_LINE_COLOR);
            }

            if (optionHash.containsKey(KEY_MISMATCH_LINE_COLOR)) {
                misMatchLineColor = (String) optionHash.get(KEY_MISMATCH_LINE_COLOR);
            }

            if (optionHash.containsKey(KEY_SHUFFLE_DISABLE)) {
                shuffleDisable = (boolean) optionHash.get(KEY_SHUFFLE_DISABLE);
            }

            if (optionHash.containsKey(KEY_USE_NUMBER_BLANK)) {
                useNumberBlank = (boolean) optionHash.get(KEY_USE_NUMBER_BLANK);
            }

            if (optionHash.containsKey(KEY_ADD_FINGERPRINT) && type == 101) {
                fingerPrintAdd = (boolean) optionHash.get(KEY_ADD_FINGERPRINT);
            }

            if (optionHash.containsKey(KEY_ONLY_FINGERPRINT) && type == 101) {
                fingerPrintOnly = (boolean) optionHash.get(KEY_ONLY_FINGERPRINT);
            }
        }
    }

    public void setAuthenticationBackgroundCertInfoHidden(Boolean isHidden) {
        fingerPrintIsHidden = isHidden;
    }

    public void setAuthenticatorResetEnable(boolean enable) {
        authenticatorResetEnable = enable;
    }

    public void setBeforeVerificationBlock(boolean beforeVerificationBlock) {
        this.beforeVerificationBlock = beforeVerificationBlock;
    }

    public void setFingerStateCheck(boolean fingerStateCheck, String defaultKey) {
        this.fingerStateKey = defaultKey;
        this.fingerStateCheck = fingerStateCheck;
    }

    public void setFullScreenType(int type) {
        this.fullScreenType = type;
    }

    public void setKeypadAccessibilityOnSpeakerEnable(boolean enable) {
        keypadSpeakerAccessibilityEnable = enable;
    }

    /**
     * Non-positive times are ignored, as are types other than 103 and 104.
     */
    public void setLockTime(int type, int time) {
        if (time > 0) {
            if (type == 103) {
                lockTime = time;
            } else if (type == 104) {
                patternLockTime = time;
            }
        }
    }

    /**
     * Zero and negative lengths are ignored; setMinLength below accepts 0 but ignores negatives.
     */
    public void setMaxLength(int length) {
        if (length > 0) {
            maxLength = length;
        }
    }

    /**
     * Non-positive counts are ignored, and so are types other than 103 and 104; the value reaches
     * the authenticator only when it is next built.
     */
    public void setMaxLockCount(int type, int count) {
        if (count > 0) {
            if (type == 103) {
                maxLockCount = count;
            } else if (type == 104) {
                patternMaxLockCount = count;
            }
        }
    }

    public void setMaxTryCount(int type, int count) {
        if (count > 0) {
            if (type == 103) {
                maxTryCount = count;
            } else if (type == 104) {
                patternMaxTryCount = count;
            }
        }
    }

    public void setMinLength(int length) {
        if (length >= 0) {
            minLength = length;
        }
    }

    public void setPasscodeAutoVerifyEnable(boolean enable) {
        passcodeAutoVerify = enable;
    }

    public void setPasscodeIgnoreList(Hashtable<String, String> ignoreList) {
        passcodeIgnoreList = ignoreList;
    }

    public void setPasscodeRegularExpression(String expression) {
        passcodeRegularExpression = expression;
    }

    public void setPasscodeRegularExpressionList(Hashtable<String, String> expressions) {
        passcodeRegularExpressionList = expressions;
    }

    /**
     * Takes effect on the next passcode object built by setUserVerificationType.
     */
    public void setPasscodeUIType(Context context, int uiTypeNum) {
        passcodeUiType = uiTypeNum;
    }

    public void setPasscoeResetEnable(boolean enable) {
        passcodeResetEnable = enable;
    }

    public void setRequestOpType(int requestOp) {
        requestOpType = requestOp;
    }

    public void setShowAuthViewCallback(ShowAuthViewCallback showAuthViewCallback) {
        this.showAuthViewCallback = showAuthViewCallback;
    }

    /**
     * Delegates with false, so a pattern authenticator gets this wrapper's adapter callback.
     */
    public void setUserVerificationType(int type) throws ClassNotFoundException {
        setUserVerificationType(type,false);
    }

    /**
     * Only fingerprint verification can be stopped; other types fall through to the empty default.
     */
    public void stopVerifyProcess() {
        switch(authType) {
            case 101 :
                fingerPrintVerify.stopFingerVerify();
                break;
            default:
                break;
        }
    }

    /**
     * The condition groups as (fingerprint and not full screen) or (pattern in dialog mode); those
     * cases notify at once, while every other case, e.g. passcode, posts the notification 200 ms
     * later. new Handler() binds to the calling thread's Looper, so this must run on a thread that
     * has one. The delayed runnable reads the field when it runs and then clears it, so each
     * callback set is notified once.
     */
    private void showAuthViewIfNeeded() {
        if(showAuthViewCallback != null) {
            if((authType == 101 && fullScreenType != fullScreen_full) ||
                    authType == 104 && fullScreenType == fullScreen_dialog) {
                showAuthViewCallback.onShowAuthenticatorView();
                showAuthViewCallback =null;
            } else {
                new Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                showAuthViewCallback.onShowAuthenticatorView();
                                showAuthViewCallback =null;
                            }
                        }, 200);
            }
        }
    }

    /**
     * Replaces any earlier authenticator of the same type and builds a new adapter callback. It
     * reads the static limits, fullScreenType, beforeVerificationBlock, mUserName and mAppID at
     * this moment. Types other than 101, 103, 104 and 105 only change authType.
     */
    public void setUserVerificationType(int type, boolean disablePatternLinkedToFido) throws ClassNotFoundException {
        authType = type;
        switch (authType) {
            case 101:
                fingerPrintCallback = new FingerAuthCallback() {
                    @Override
                    public void onActionResult(boolean forCert) {
                        CheckAuthTime.timeEnd(true);
                        // The message is always "AuthResult_Success" whatever forCert is; authType
                        // is read when the callback fires, so the result data is null if the type
                        // changed since.
                        resultCallback.onResult(forCert, "AuthResult_Success", authType != 101 ? null : AuthDialogFragment.getResultData());
                    }

                    @Override
                    public void onAuthResult(boolean forCert, String retCode) {
                        CheckAuthTime.timeEnd(true);

                        // Four known library strings are renamed, e.g. "5 identify failed" becomes
                        // "AuthResult_Locking_Wait"; any other code, or null, passes through
                        // unchanged.
                        if (retCode != null) {
                            if (retCode.equalsIgnoreCase("USER_CANCEL")) {
                                retCode = "AuthResult_UserCancel";
                            } else if (retCode.equalsIgnoreCase("STATUS_TIMEOUT")) {
                                retCode = "AuthResult_TimeOut";
                            } else if (retCode.equalsIgnoreCase("5 identify failed")) {
                                retCode = "AuthResult_Locking_Wait";
                            } else if (retCode.equalsIgnoreCase("FINGER_CHANGE")) {
                                retCode = "AuthResult_FingerChange";
                            }
                        }

                        // The detailed callback's boolean reply is ignored here, and resetInfo is
                        // always null.
                        if (resultCallback != null) {
                             resultCallback.onResultDetailed(authType, forCert, retCode, authType != 101 ? null : AuthDialogFragment.getResultData(), null);
                        } else if (setupCallback != null) {
                            setupCallback.onResultSetup(forCert, retCode);
                        }
                    }
                };
                fingerPrintVerify = new FingerPrintVerify(context, fingerPrintCallback, fullScreenType);
                break;
            case 103:
                passcodeCallback = new PasscodeCallback() {
                    @Override
                    public void onPasscodeResult(boolean isSuccess, String retCode, byte[] pcava_sign) {
                        CheckAuthTime.timeEnd(true);

                        if (retCode != null) {
                            if (retCode.equalsIgnoreCase("USER_CANCEL")) {
                                retCode = "AuthResult_UserCancel";
                            } else if (retCode.equalsIgnoreCase("STATUS_TIMEOUT")) {
                                retCode = "AuthResult_TimeOut";
                            } else if (retCode.equalsIgnoreCase("SELECT_RESET_CALLBACK")) { // passcode reset callback
                                retCode = "AuthResult_ResetCallback";
                            }
                        }
                        if (resultCallback != null) {
                            resultCallback.onResult(isSuccess, retCode, pcava_sign);
                        } else if (setupCallback != null) {
                            setupCallback.onResultSetup(isSuccess, retCode);
                        }
                    }


                    @Override
                    public boolean onPasscodeVerify(boolean isSuccess, String retCode, byte[] sign, byte[] plain) {
                        CheckAuthTime.timeEnd(true);

                        if (retCode != null) {
                            if (retCode.equalsIgnoreCase("USER_CANCEL")) {
                                retCode = "AuthResult_UserCancel";
                            } else if (retCode.equalsIgnoreCase("STATUS_TIMEOUT")) {
                                retCode = "AuthResult_TimeOut";
                            } else if (retCode.equalsIgnoreCase("SELECT_RESET_CALLBACK")) { // passcode reset call
                                retCode = "AuthResult_ResetCallback";
                            } else if (retCode.equalsIgnoreCase("MAX_COUNT_OVER")) {
                                retCode = "AuthResult_MaxLockCountOver";
                            } else if (retCode.equalsIgnoreCase("IGNORE_MAX_LOCK_COUNT_SET")) {
                                retCode = "AuthResult_IngnoreMaxLockCountSet";
                            }
                        }

                        if (resultCallback != null) {
                            return resultCallback.onResultDetailed(authType, isSuccess, retCode, sign, plain);
                        } else if (setupCallback != null) {
                            setupCallback.onResultSetup(isSuccess, retCode);
                        }

                        return true;
                    }
                };
                // The limits are copied now, so a later setMaxTryCount(103, n) does not affect
                // this object until setUserVerificationType runs again.
                passcodeAuth = new Passcode_Auth(context, passcodeCallback, maxTryCount, lockTime, minLength, maxLength, mUserName, mAppID); //passcode 인증 class 객체 생성
                passcodeAuth.setPasscodeMaxLockCount(maxLockCount); // 비밀번호 최대 lock 횟수 설정
                passcodeAuth.setUICustomValue(passcodeUiCustom); // 비밀번호 UI custom

                passcodeAuth.setPasscodeUIType(passcodeUiType); // 비밀번호 auth UI type 설정
                passcodeAuth.setBeforeVerificationBlock(beforeVerificationBlock); // 비밀번호 verify state 동작 설정

                // These keypad setters are called only when the flag is true, so a false flag
                // leaves the passcode object's own default.
                if (useNumKeypad) {
                    passcodeAuth.setUseNumKeypadEnable(useNumKeypad); // 비밀번호 숫자 키패드 사용
                }
                if (shuffleDisable) {
                    passcodeAuth.setShuffleDisableKeypad(shuffleDisable); // passcode 숫자 shuffle 사용 안 함
                }
                if (useNumberBlank) {
                    passcodeAuth.setUseNumBlankKeypadEnable(useNumberBlank); // passcode 숫자 0삽입의 공백 사용
                }
                break;
            case 104:
                patternCallback = new VerifyCallback() {
                    @Override
                    public boolean onVerify(String requestUrl, String retCode, byte[] sign, byte[] plain) {
                        CheckAuthTime.timeEnd(true);

                        // "01" results go to onResult, except codes 07 and 08 which need
                        // onResultDetailed; without a result callback they go to the setup
                        // callback. "02" and "03" results are mapped and sent in detail,
                        // with success only for "00".
                        if (requestUrl.equalsIgnoreCase("01") && resultCallback == null) {
                            if (setupCallback != null) {
                                // Example: retCode "05" reports false with
                                // "AuthResult_UserCancel"; "00" reports true with a null message;
                                // an unlisted code such as "09" passes through as "09".
                                String setupCode = retCode.equalsIgnoreCase("00") ? null : retCode.equalsIgnoreCase("05") ? "AuthResult_UserCancel" : retCode.equalsIgnoreCase("01") ? "AuthResult_RegiFail" : retCode.equalsIgnoreCase("07") ? "AuthResult_MaxLockCountOver" : retCode.equalsIgnoreCase("08") ? "AuthResult_IngnoreMaxLockCountSet" : retCode;
                                setupCallback.onResultSetup(retCode.equalsIgnoreCase("00"), setupCode);
                            }
                        } else if (requestUrl.equalsIgnoreCase("01")) {
                            if (retCode.equalsIgnoreCase("00")) { // 정상
                                resultCallback.onResult(true, null, sign);
                            } else if (retCode.equalsIgnoreCase("05")) {
                                resultCallback.onResult(false, "AuthResult_UserCancel", sign);
                            } else if (retCode.equalsIgnoreCase("01")) {
                                resultCallback.onResult(false, "AuthResult_RegiFail", sign);
                            } else if (retCode.equalsIgnoreCase("07")) {
                                resultCallback.onResultDetailed(authType, false, "AuthResult_MaxLockCountOver", sign, null);
                            } else if (retCode.equalsIgnoreCase("08")) {
                                resultCallback.onResultDetailed(authType, false, "AuthResult_IngnoreMaxLockCountSet", sign, null);
                            } else
                                resultCallback.onResult(false, retCode, sign); // 기타 에러
                        } else if (requestUrl.equalsIgnoreCase("03") || requestUrl.equalsIgnoreCase("02")) {
                            // Success only for "00", whose code becomes null; "02" and any
                            // unlisted code are sent unchanged, and both "04" and "01" become
                            // "AuthResult_RegiFail".
                            boolean bSucc = false;
                            if (retCode.equalsIgnoreCase("00")) { // 정상
                                bSucc = true;
                                retCode = null;
                            } else if (retCode.equalsIgnoreCase("02")) {
                                // 코드 그대로 전달
                            } else if (retCode.equalsIgnoreCase("05")) {
                                retCode = "AuthResult_UserCancel";
                            } else if (retCode.equalsIgnoreCase("06")) { // Reset button
                                retCode = "AuthResult_ResetCallback";
                            } else if (retCode.equalsIgnoreCase("04") || retCode.equalsIgnoreCase("01")) {
                                retCode = "AuthResult_RegiFail";
                            } else if (retCode.equalsIgnoreCase("03")) {
                                retCode = "AuthResult_Locking_Wait";
                            } else if (retCode.equalsIgnoreCase("07")) {
                                retCode = "AuthResult_MaxLockCountOver";
                            } else if (retCode.equalsIgnoreCase("08")) {
                                retCode = "AuthResult_IngnoreMaxLockCountSet";
                            }
                            if (resultCallback != null) {
                                // Only this path returns the detailed callback's answer to the
                                // pattern object; all others end at return true.
                                return resultCallback.onResultDetailed(authType, bSucc, retCode, sign, plain);
                            } else if (setupCallback != null) {
                                setupCallback.onResultSetup(bSucc, retCode);
                            }
                        } else {
                            // Any other requestUrl is reported as a failure with a null message
                            // and no plain data.
                            resultCallback.onResultDetailed(authType, false, null, sign, null);
                        }
                        return true;
                    }
                };
                // With the flag set, the pattern object gets a null callback, so this adapter is
                // not connected to it.
                if (disablePatternLinkedToFido) {
                    patternAuth = new DSPattern(context, null, patternMaxTryCount, patternLockTime, fullScreenType, mUserName, mAppID);
                } else {
                    patternAuth = new DSPattern(context, patternCallback, patternMaxTryCount, patternLockTime, fullScreenType, mUserName, mAppID);
                }
                // These settings are applied right after construction, using the static values
                // current now.
                patternAuth.setMaxLockCount(patternMaxLockCount); // Pattern max lock 횟수 설정
                patternAuth.setUICustomValue(patternUiCustom); // Pattern UI custom

                patternAuth.setPatternViewCustom(lineColor, misMatchLineColor, patternLineWidth); // Pattern UI custom
                patternAuth.setBeforeVerificationBlock(beforeVerificationBlock); // pattern verify state 동작 설정
                break;
            case 105:
                biometricCallback = new BiometricCallBack() {
                    @Override
                    public void onAuthentication(int state, @Nullable byte[] arrBytSignData) {
                        if (resultCallback != null) {
                            boolean bRet = false;
                            String retMsg = null;
                            switch (state) {
                                case 0:
                                    bRet = true;
                                    break;
                                case 7002:
                                case 7014:
                                    bRet = false;
                                    retMsg = "AuthResult_FingerChange";
                                    break;
                                case 7001:
                                    bRet = false;
                                    retMsg = "AuthResult_Locking_Wait";
                                    break;
                                case 999:
                                    bRet = false;
                                    retMsg = "AuthResult_UserCancel";
                                    break;
                                default:
                                    bRet = false;
                                    // Unlisted states become their decimal text, e.g. state 7005
                                    // gives the message "7005".
                                    retMsg = String.valueOf(state);
                                    break;
                            }

                            resultCallback.onResultDetailed(authType, bRet, retMsg, arrBytSignData, null);
                        }
                    }
                };
                // Below Android R no biometric object is created, so checkAuthState reports 203
                // and reqVerify does nothing for type 105.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    biometricAuth = new BiometricAuthenticate(context);
                }
                break;
        }
    }
}
