/*
 * Runs a local user-verification prompt through AuthWrapper, then builds the FIDO response TLV and
 * UV token and returns them through BaseActivity.resultCallback. opType 0 takes the register path
 * everywhere in this class; any other value takes the sign path. onCreate reads the intent and the
 * request options, then calls startLocalVerify, which configures the wrapper and asks it to verify
 * or register. The wrapper answers through authWrapperCallback. On success, setUVToken builds the
 * response; on failure, a flag is set and finishActivity reports it, either directly or through
 * dialogCallback. The wrapper, DB helpers and current instance are static so that
 * onStopLocalVerify can reach them, and onDestroy clears them only for the live instance.
 */
package com.dream.magic.fido.authenticator.finger.local;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.dream.magic.fido.authenticator.BaseActivity;
import com.dream.magic.fido.authenticator.asm.api.ASMAuthenticationHandler;
import com.dream.magic.fido.authenticator.asm.api.ASMRegisterHandler;
import com.dream.magic.fido.authenticator.asm.api.ASMReqResAttestKeyHandler;
import com.dream.magic.fido.authenticator.auth.AuthCore;
import com.dream.magic.fido.authenticator.auth.api.Auth_Register;
import com.dream.magic.fido.authenticator.auth.api.Auth_Sign;
import com.dream.magic.fido.authenticator.auth.api.UvTokenProvider;
import com.dream.magic.fido.authenticator.common.asm.db.ASMDBHelper;
import com.dream.magic.fido.authenticator.common.auth.db.AuthDBHelper;
import com.dream.magic.fido.authenticator.common.auth.utility.FidoLogger;
import com.dream.magic.fido.authenticator.ResourceHelper;
import com.dream.magic.fido.authenticator.local.kfido.KCertInfo;
import com.dream.magic.fido.uaf.util.ByteHelper;
import com.dream.magic.fido.uaf.util.ConvertObject;
import com.dream.magic.lib_authwrapper.AuthResultCallback;
import com.dream.magic.lib_authwrapper.AuthWrapper;
import com.dream.magic.lib_authwrapper.ShowAuthViewCallback;
import com.soltato.etc.TimeUtil;

import java.util.Hashtable;

public class UserLocal_Normal_Activity extends BaseActivity {

    private static String TAG = UserLocal_Normal_Activity.class.getSimpleName();

    /**
     * Overwritten in onCreate from the "opType" extra; when that extra is missing it defaults to
     * 1, which selects the sign path.
     */
    private int opType = 0;

    /**
     * Skips Activity's own key handling and reports every key as unhandled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Static, together with authDbHelper, so the static onStopLocalVerify can end open
     * transactions without an instance; both are assigned in onCreate.
     */
    private static ASMDBHelper asmDbHelper = null;
    private static AuthDBHelper authDbHelper = null;

    /**
     * Ends any open transaction on both DB helpers and then stops the running wrapper. Any
     * reference already nulled by onDestroy is skipped. An exception from the ASM helper is logged
     * and does not prevent the wrapper from being stopped.
     */
    public static void onStopLocalVerify() {

        if (authDbHelper != null) {
            if (authDbHelper.isTransaction()) {
                authDbHelper.endTransaction();
            }
        }

        try {
            if (asmDbHelper != null) {
                if (asmDbHelper.isTransaction()) {
                    asmDbHelper.endTransaction();
                }
            }
        } catch (Exception e) {
            FidoLogger.info(TAG, e.getMessage());
        }

        if (authWrapper != null) {
            FidoLogger.info(TAG, ">>>>> Local Verify Process Stop");
            authWrapper.stopVerifyProcess();
        }
    }

    /**
     * Command TLV from the request bundle; passed unchanged to Auth_Register.process,
     * Auth_Sign.process and Auth_Sign.getReqUVToken.
     */
    private byte[] cmdTlv = null;

    /**
     * Outcome flags, set by the wrapper callbacks or startLocalVerify before finishing;
     * finishActivity copies each one into the result bundle under its own key.
     */
    private boolean userCancel = false;
    private boolean internalError = false;
    private boolean selectReReg = false;
    private boolean notMatchFinger = false;
    private boolean notMatchPw = false;
    private boolean notRegiFinger = false;
    private boolean fingerChange = false;
    private boolean notRegistAuth = false;
    private boolean maxLockOver = false;
    private boolean ignoreMaxLockCountSet = false;
    private boolean fingerLock = false;
    private boolean bioNotRegistered = false;
    private Bundle reqBundle = null;

    /**
     * Returned by createResponseTlv as the whole response when no part key is available;
     * setUVToken recognises it by comparing bytes 1 and 2 of a three-byte response.
     */
    private final byte[] attestationKeyMarker = new byte[]{0x16, 0x09, 0x20};

    /**
     * Two wrapper entry points: onResultDetailed handles a verification outcome, and onResult
     * handles an outcome that includes registration-retry handling. Both build the token on
     * success.
     */
    private AuthResultCallback authWrapperCallback = new AuthResultCallback() {
        @Override
        public boolean onResultDetailed(int resultCode, boolean uvOk, String resultMsg, byte[] secureDB, byte[] reserved) {

            FidoLogger.info(TAG, "[UserLocalVerificationActivity] 인증장치 인증 완료 : " + resultMsg);
            if (uvOk) //인증 처리 로직 승인 된 경우
            {
                FidoLogger.info(TAG, "onResultVerify Start");
                TimeUtil.timeEnd(" 인증장치 인증 완료 ", true);
                FidoLogger.info(TAG, "일반FIDO 요청");
                // Stores the wrapper's secureDB bytes in AuthCore before the response is built;
                // startLocalVerify clears AuthCore at every start.
                AuthCore.setChainEncData(secureDB);

                FidoLogger.info(TAG, "AuthCore.chainEncData: " + ByteHelper.byteArrayToHexString(AuthCore.getChainEncData()));

                // Below API 24, token creation is posted 100 ms later on a Handler. new Handler()
                // binds to the calling thread's Looper, so this callback thread must have one; on
                // newer versions the call is made directly.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setUVToken(null);
                        }
                    }, 100);
                } else {
                    setUVToken(null);
                }
            } else {
                // uvOk is already false in this branch. A timeout is treated exactly like a user
                // cancel: both set userCancel.
                if (!uvOk && resultMsg.equalsIgnoreCase("AuthResult_UserCancel")) {
                    userCancel = true;
                    // Code 0 matches neither 1004 nor 12 in dialogCallback, so this ends in
                    // finishActivity with the flags set so far.
                    dialogCallback.onAlertResult((short) 0);

                } else if (!uvOk && resultMsg.equalsIgnoreCase("AuthResult_TimeOut")) {
                    userCancel = true;
                    dialogCallback.onAlertResult((short) 0);
                } else if (!uvOk && resultMsg.equalsIgnoreCase("AuthResult_MaxLockCountOver")) {
                    maxLockOver = true;
                    dialogCallback.onAlertResult((short) 0);
                } else if (!uvOk && resultMsg.equalsIgnoreCase("AuthResult_IngnoreMaxLockCountSet")) {
                    ignoreMaxLockCountSet = true;
                    dialogCallback.onAlertResult((short) 0);
                } else if (!uvOk && resultMsg.equalsIgnoreCase("AuthResult_ResetCallback")) {
                    selectReReg = true;
                    dialogCallback.onAlertResult((short) 0);
                } else if (!uvOk && resultMsg.equalsIgnoreCase("AuthResult_FingerChange")) {
                    fingerChange = true;
                    dialogCallback.onAlertResult((short) 0);
                } else if (!uvOk && resultMsg.equalsIgnoreCase("AuthResult_Locking_Wait")) {
                    notMatchFinger = true;
                    finishActivity();
                } else {
                    // A trailing "/N" is split off. For example, "failed/9" gives code 9 and
                    // message "failed", which sets fingerLock. "failed/x" fails to parse, leaves
                    // the code at -1, still trims the message and sets internalError. A message
                    // with no slash stays whole and sets internalError.
                    if (resultCode == 101) {

                        // The message may end with "/<error code>"
                        int intErrorCode = -1;
                        int lastIdx = resultMsg.lastIndexOf("/");
                        if (lastIdx != -1) {
                            try {
                                intErrorCode = Integer.parseInt(resultMsg.substring(lastIdx + 1));
                            } catch (Exception e) {
                            }
                            resultMsg = resultMsg.substring(0, lastIdx);
                        }

                        if (intErrorCode == 9) {
                            fingerLock = true;
                        } else
                            internalError = true;

                        // The dialog's listener is dialogCallback, so dismissing it finishes the
                        // activity unless it reports 1004 or 12.
                        ShowDialog(UserLocal_Normal_Activity.this, getString(ResourceHelper.getStringId(UserLocal_Normal_Activity.this, "AlertTitle")), resultMsg);
                    }
                }
            }
            return true;
        }

        @Override
        public void onResult(boolean uvOk, String resultMsg, byte[] secureDB) {

            TimeUtil.timeEnd(" 인증장치 등록 완료 ", true);
            FidoLogger.info(TAG, "[UserLocalVerificationActivity] 인증장치 등록 완료 : " + resultMsg);
            if (uvOk) //인증 처리 로직 승인 된 경우
            {
                FidoLogger.info(TAG, "일반FIDO 요청");
                AuthCore.setChainEncData(secureDB);

                FidoLogger.info(TAG, "AuthCore.chainEncData: " + ByteHelper.byteArrayToHexString(AuthCore.getChainEncData()));

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setUVToken(null);
                        }
                    }, 100);
                } else {
                    setUVToken(null);
                }
            } else {
                if (resultMsg != null && resultMsg.equalsIgnoreCase("AuthResult_RegiFail")) {
                    // Only verifyType 128 retries. The count starts at 2 and is checked before
                    // decrementing, so retries happen at 2, 1 and 0. That gives up to three
                    // re-requests; the next "RegiFail" cancels.
                    if (verifyType == 128) {
                        if (regRetryCount >= 0) {
                            regRetryCount--;
                            authWrapper.reqRegVerification();
                        } else {
                            userCancel = true;
                            dialogCallback.onAlertResult((short) 0);
                        }
                    } else {
                        userCancel = true;
                        dialogCallback.onAlertResult((short) 0);
                    }

                } else if (resultMsg != null && resultMsg.equalsIgnoreCase("AuthResult_ResetCallback")) {
                    selectReReg = true;
                    dialogCallback.onAlertResult((short) 0);
                } else {
                    userCancel = true;
                    dialogCallback.onAlertResult((short) 0);
                }
            }
        }
    };

    private int regRetryCount = 2;
    /**
     * Read from the request options in onCreate and passed to the wrapper's setFullScreenType.
     */
    private int localFullScreen = 0;
    /**
     * Selects the Korean wording for the error dialogs built in this class.
     */
    private boolean isKorean = false;

    /**
     * Assigned only on the register path of createResponseTlv; finishActivity and setUVToken call
     * syncNotifyAll on it before reporting a result.
     */
    private ASMReqResAttestKeyHandler asmHandler = null;

    /**
     * fingerAlias and checkBioState reach the wrapper only when checkAuthState returns 201.
     */
    private String fingerAlias = null;
    private boolean checkBioState = false;
    /**
     * Code 1004 restarts verification and code 12 re-requests registration; every other code
     * finishes with the current flags. If the restart throws ClassNotFoundException, a dialog is
     * shown whose listener is this same callback.
     */
    private AlertDialogFragment2.AlertResultListener dialogCallback = new AlertDialogFragment2.AlertResultListener() {
        @Override
        public void onAlertResult(short result_code) {
            if (result_code == 1004) {
                try {
                    startLocalVerify();
                } catch (ClassNotFoundException e) {
                    FidoLogger.error(TAG, e.getMessage());
                    String strMsg = "An error has occurred in the local authentication device.\nplease check it again.(3" + e.getMessage() + ")";
                    if (isKorean)
                        strMsg = "로컬인증장치에 오류가 발생하였습니다.\n확인 후 다시 이용해 주세요.(" + e.getMessage() + ")";

                    ShowDialog(UserLocal_Normal_Activity.this, getString(ResourceHelper.getStringId(UserLocal_Normal_Activity.this, "AlertTitle")), strMsg);
                }
                return;
            }

            if (result_code == 12) {
                authWrapper.reqRegVerification();
                return;
            }

            finishActivity();
        }
    };

    /**
     * Replaced by a new wrapper on every startLocalVerify; static so onStopLocalVerify can stop
     * it.
     */
    private static AuthWrapper authWrapper;
    /**
     * Most recently created instance. onDestroy clears the static fields only when it matches, so
     * destroying an older instance does not wipe a newer one's references.
     */
    private static UserLocal_Normal_Activity liveInstance;
    /**
     * Default 4 is replaced in onCreate by the userVerification value of the ASM handler chosen by
     * opType.
     */
    private int verifyType = 4;
    /**
     * Must be set before startLocalVerify, which hands it to each new wrapper; cleared by the live
     * instance's onDestroy.
     */
    private static ShowAuthViewCallback showAuthViewCallback;

    public static void setShowAuthViewCallback(ShowAuthViewCallback showAuthViewCallback) {
        UserLocal_Normal_Activity.showAuthViewCallback = showAuthViewCallback;
    }

    public void ShowDialog(Activity activity, String title, String msg) {
        ShowDialog(activity, title, msg, (short) 0);
    }

    /**
     * The dialog cannot be cancelled, so only its button returns control through dialogCallback.
     * If showing it throws, the error is logged and the activity finishes so a result is still
     * delivered.
     */
    public void ShowDialog(Activity activity, String title, String msg, short type) {
        try {
            DialogFragment dialog = new AlertDialogFragment2(title, msg, type, dialogCallback);

            dialog.setCancelable(false);
            dialog.show(getFragmentManager(), "Auth_LocalAlert");
        } catch (Exception e) {
            FidoLogger.error(TAG, e.getMessage());
            finishActivity();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (cmdTlv != null) {
            cmdTlv = null;
        }

        // When this is the live instance, onStopLocalVerify is a no-op after this until the next onCreate.
        if (liveInstance == this) {
            liveInstance = null;
            authWrapper = null;
            asmDbHelper = null;
            authDbHelper = null;

            showAuthViewCallback = null;
        }
    }

    @Override
    protected void onResume() {
        // Passing 0 for both animations removes the transition; finishActivity and setUVToken do
        // the same after finish().
        overridePendingTransition(0, 0);
        super.onResume();
    }

    /**
     * Reports an outcome without a token: the result is always RESULT_OK, and the caller reads the
     * flags. "notMatchPW" and "notRegiFinger" are always written as false here.
     */
    public void finishActivity() {

        if (asmHandler != null)
            asmHandler.syncNotifyAll();

        Intent data = new Intent();
        Bundle uv_bundle = new Bundle();

        uv_bundle.putBoolean("Key_Bio_Not_Registed", bioNotRegistered);

        uv_bundle.putBoolean("notMatchPW", false);
        uv_bundle.putBoolean("notRegiFinger", false);

        uv_bundle.putBoolean("notMatchFinger", notMatchFinger);
        uv_bundle.putBoolean("mNotRegistAuth", notRegistAuth);
        uv_bundle.putBoolean("usercancel", userCancel);
        uv_bundle.putBoolean("internalerror", internalError);
        uv_bundle.putBoolean("selectrereg", selectReReg);
        uv_bundle.putBoolean("fingerChange", fingerChange);
        uv_bundle.putBoolean("maxLockOver", maxLockOver);
        uv_bundle.putBoolean("ignoreMaxLockCountSet", ignoreMaxLockCountSet);
        uv_bundle.putBoolean("fingerLock", fingerLock);

        data.putExtra("bundle_uvresult", uv_bundle);


        // Requires BaseActivity.resultCallback to be set; the static requestCode is passed back
        // unchanged.
        BaseActivity.resultCallback.onResultCallback(BaseActivity.requestCode, Activity.RESULT_OK, data);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FidoLogger.info(TAG, "[UserLocal_Normal_Activity] ========= UserLocal_Normal_Activity onCreate =========== ");

        opType = getIntent().getIntExtra("opType", 1);
        reqBundle = getIntent().getBundleExtra("reqBundle");
        fingerAlias = getIntent().getStringExtra("fingerAlias");

        // A "reqBundle" extra is required; without it, this call fails before the layout is set.
        cmdTlv = reqBundle.getByteArray("cmdTLV");

        FidoLogger.info(TAG, ">>>일반 FIDO Style");

        // The options are a serialized Hashtable held in a static field of the register or sign
        // handler, matching opType.
        byte[] reqOption = null;
        if (opType == 0) {
            reqOption = ASMRegisterHandler.localRequestOption;
            verifyType = ASMRegisterHandler.userVerification;
        } else {
            reqOption = ASMAuthenticationHandler.requestLocalOption;
            verifyType = ASMAuthenticationHandler.userVerification;
        }

        if (reqOption != null) {

            Object obj = ConvertObject.ByteArrayToObject(reqOption);
            if (obj != null) {

                Hashtable ht = (Hashtable) obj;
                // Unboxing requires "ReqAuth_LocalFullScreen" to be present whenever the table
                // exists; "ReqAuth_CheckBioState" is optional and leaves false when absent.
                localFullScreen = (Integer) ht.get("ReqAuth_LocalFullScreen");
                if (ht.get("ReqAuth_CheckBioState") != null) {
                    checkBioState = (Boolean) ht.get("ReqAuth_CheckBioState");
                }
            }
        }

        setContentView(ResourceHelper.getLayoutId(this, "auth_activity_verify_normal"));

        ViewCompat.setOnApplyWindowInsetsListener(
                findViewById(ResourceHelper.getViewId(this, "rootView")),
                new OnApplyWindowInsetsListener() {
                    @NonNull
                    @Override
                    public WindowInsetsCompat onApplyWindowInsets(
                            @NonNull View v,
                            @NonNull WindowInsetsCompat insets
                    ) {
                        Insets safe = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                        Insets cutout = insets.getInsets(WindowInsetsCompat.Type.displayCutout());

                        // Horizontal padding takes the larger of the system-bar and cutout insets,
                        // while vertical padding uses system bars only. For example, a cutout left
                        // of 80 with a bar left of 0 gives a left padding of 80.
                        int leftInset  = Math.max(cutout.left,  safe.left);
                        int rightInset = Math.max(cutout.right, safe.right);
                        int topInset   = safe.top;
                        int bottomInset= safe.bottom;

                        v.setPadding(leftInset, topInset, rightInset, bottomInset);

                        // Returned unconsumed, so child views still receive the insets.
                        return insets;
                    }
                }
        );
        if (getResources().getConfiguration().locale.getLanguage().equals("ko"))
            isKorean = true;

        try {
            // The static references are assigned before verification starts, so onStopLocalVerify
            // can reach them while the prompt runs. Any exception here ends in an error dialog
            // whose button finishes the activity.
            liveInstance = this;
            asmDbHelper = ASMDBHelper.getInstance(this);
            authDbHelper = AuthDBHelper.getInstance(this);
            startLocalVerify();
        } catch (Exception e) {
            FidoLogger.error(TAG, ">>>일반 FIDO Style");

            String strMsg = "An error has occurred in the local authentication device.\nplease check it again.(2 " + e.getMessage() + ")";
            if (isKorean)
                strMsg = "로컬인증장치에 오류가 발생하였습니다.\n확인 후 다시 이용해 주세요.(" + e.getMessage() + ")";

            ShowDialog(UserLocal_Normal_Activity.this, getString(ResourceHelper.getStringId(UserLocal_Normal_Activity.this, "AlertTitle")), strMsg);
        }
    }


    /**
     * Callers shown here always pass null. The response TLV is built first; if that throws, the
     * exception message is matched by substring to pick a dialog, with String.valueOf turning a
     * null message into "null". Only after success is the UV token created, and both are reported
     * together.
     */
    public void setUVToken(byte[] encKey) {
        byte[] resp_TLV = null;

        FidoLogger.info(TAG, "[UserLocal_Normal_Activity] setUVToken ");
        TimeUtil.timeStart(" setUVToken (Auth_Reg / Auth_Sign Process) ");

        try {
            resp_TLV = createResponseTlv(encKey);
        } catch (Exception e) {
            FidoLogger.error(TAG, e.getMessage());
            if (String.valueOf(e.getMessage()).contains("CAN NOT FIND Attestation FullKey")) {
                ShowDialog(this, getString(ResourceHelper.getStringId(this, "AlertTitle")), "Attestation FullKey를 찾을 수 없습니다.");
            } else if (String.valueOf(e.getMessage()).contains("Attestation PartKey Decrypt Error")) {
                ShowDialog(this, getString(ResourceHelper.getStringId(this, "AlertTitle")), "인증장치와 보안강화키가 일치하지 않습니다.");
            } else if (String.valueOf(e.getMessage()).contains("Auth_Sign Fail Decrypt PrivateKey")) {
                // This case skips the dialog and reports a bundle containing only
                // "failDecryptPrivateKey", then finishes.
                Intent data = new Intent();
                Bundle bundle = new Bundle();
                bundle.putBoolean("failDecryptPrivateKey", true);

                data.putExtra("bundle_uvresult", bundle);
                BaseActivity.resultCallback.onResultCallback(BaseActivity.requestCode, Activity.RESULT_OK, data);
                finish();
                overridePendingTransition(0, 0);
                return;
            } else {
                ShowDialog(this, getString(ResourceHelper.getStringId(this, "AlertTitle")), ErrorMessages.defaultErrorMessage);
            }

            return;
        }

        byte[] uvToken = null;
        if (opType == 0) {

            FidoLogger.info(TAG, "[UserLocal_Normal_Activity] 등록 setUVToken and update start");
            uvToken = UvTokenProvider.createRegUvToken(this);

        } else {
            FidoLogger.info(TAG, "[UserLocal_Normal_Activity] 인증 setUVToken and update start");

            // The sign path first derives a new private key from cmdTlv and then wraps it into the
            // token; the register path needs only the context.
            byte[] newPrivateKey = new Auth_Sign().getReqUVToken(this, cmdTlv);
            uvToken = UvTokenProvider.createSignUvToken(this, newPrivateKey);


            FidoLogger.info(TAG, "[UserLocal_Normal_Activity] 인증 setUVToken and update end ");
        }


        Intent data = new Intent();
        Bundle uv_bundle = new Bundle();

        if (asmHandler != null)
            asmHandler.syncNotifyAll();

        // A null token is still reported as RESULT_OK, with internalerror true and a short toast.
        if (uvToken == null) {
            FidoLogger.info(TAG, "[UserLocal_Normal_Activity]  uvToken is null ");

            uv_bundle.putBoolean("usercancel", false);
            uv_bundle.putBoolean("internalerror", true);
            Toast.makeText(this, "인증장치 내부 에러가 발생하였습니다.", Toast.LENGTH_SHORT).show();
        } else {
            FidoLogger.info(TAG, "[UserLocal_Normal_Activity]  uvToken is not null ");

            // Byte 0 is not compared. The marker returned by createResponseTlv when no part key
            // exists passes this check, so "Key_AttestationKey" is sent alongside the token and
            // that three-byte response.
            if (resp_TLV != null && resp_TLV.length == 3) {
                if (resp_TLV[1] == attestationKeyMarker[1] && resp_TLV[2] == attestationKeyMarker[2]) {
                    uv_bundle.putBoolean("Key_AttestationKey", true);
                    FidoLogger.info(TAG, "[UserLocal_Normal_Activity]  Key_Error_AttestationKey true  ");
                }
            }
            uv_bundle.putBoolean("usercancel", false);
            uv_bundle.putBoolean("internalerror", false);

            uv_bundle.putBoolean("userverification", true);
            uv_bundle.putByteArray("uvtoken", uvToken);
            uv_bundle.putByteArray("bundle_respTLV", resp_TLV);
        }

        data.putExtra("bundle_uvresult", uv_bundle);

        FidoLogger.info(TAG, "[UserLocal_Normal_Activity] UserLocal_Normal_Activity 완료 후 콜백 ");

        BaseActivity.resultCallback.onResultCallback(BaseActivity.requestCode, Activity.RESULT_OK, data);

        TimeUtil.timeEnd(" setUVToken (Auth_Reg / Auth_Sign Process) ");

        finish();
        overridePendingTransition(0, 0);

    }

    /**
     * Register path: the part key comes from the ASMReqResAttestKeyHandler singleton, read under
     * its syncObject lock when that lock exists. A clone is passed so Auth_Register works on its
     * own copy. Sign path: Auth_Sign processes cmdTlv directly.
     */
    private byte[] createResponseTlv(byte[] encKey) throws Exception {

        FidoLogger.info(TAG, "[UserLocal_Normal_Activity] createResponseTLV ");

        byte[] returnTLV = null;

        if (opType == 0) {
            Auth_Register auth_Reg = new Auth_Register();
            asmHandler = ASMReqResAttestKeyHandler.getInstance(UserLocal_Normal_Activity.this, null, null, null);
            byte[] fullKey = null;
            if (ASMReqResAttestKeyHandler.syncObject != null) {
                synchronized (ASMReqResAttestKeyHandler.syncObject) {
                    fullKey = asmHandler.getPartKey();
                }
            } else {
                fullKey = asmHandler.getPartKey();
            }

            if (fullKey != null) {
                FidoLogger.info(TAG, "[UserLocal_Normal_Activity] authRegister.Process 호출  ");

                returnTLV = auth_Reg.process(UserLocal_Normal_Activity.this, cmdTlv, new KCertInfo(this), null, encKey, fullKey.clone());
            } else {
                FidoLogger.info(TAG, "partEncPrivateKey is null");
                // Without a part key the marker itself is returned as the response
                returnTLV = attestationKeyMarker;
            }

            // Overwrites the caller's encKey array with zeros in place after use; a null key is
            // skipped.
            if (encKey != null) {
                for (int i = 0; i < encKey.length; i++) {
                    encKey[i] = 0x0;
                }
            }

        } else {
            FidoLogger.info(TAG, "[UserLocal_Normal_Activity] authSign.Process 호출  ");

            returnTLV = new Auth_Sign().process(UserLocal_Normal_Activity.this, cmdTlv, false, null, true, null);
        }

        return returnTLV;
    }

    /**
     * Clears AuthCore and replaces the static wrapper before configuring it. verifyType maps as
     * follows: 2 to 101, 128 to 104, 4 to 103, 8 to 102 and 346 to 105. Any other value shows a
     * dialog and returns without calling checkAuthState.
     */
    private void startLocalVerify() throws ClassNotFoundException {
        FidoLogger.info(TAG, "AuthCore.clear() call");
        AuthCore.clear();

        authWrapper = new AuthWrapper(this, authWrapperCallback);
        authWrapper.setFullScreenType(localFullScreen);
        authWrapper.setShowAuthViewCallback(showAuthViewCallback);

        if (verifyType == 2) {
            FidoLogger.info(TAG, "VerifyType : FingerPrint(" + verifyType + ")");
            authWrapper.setUserVerificationType(101);
        } else if (verifyType == 128) {
            FidoLogger.info(TAG, "VerifyType : Pattern(" + verifyType + ")");
            authWrapper.setUserVerificationType(104);
        } else if (verifyType == 4) {
            FidoLogger.info(TAG, "VerifyType : PassCode(" + verifyType + ")");
            authWrapper.setUserVerificationType(103);
        } else if (verifyType == 8) {
            FidoLogger.info(TAG, "VerifyType : VoicePrint(" + verifyType + ")");
            authWrapper.setUserVerificationType(102);
        } else if (verifyType == 346) {
            FidoLogger.info(TAG, "VerifyType : Biometric(" + verifyType + ")");
            authWrapper.setUserVerificationType(105);
        } else {
            ShowDialog(this, getString(ResourceHelper.getStringId(this, "AlertTitle")), getString(ResourceHelper.getStringId(this, "CannotUseFingerPrint")));
            return;
        }

        int resultCode = authWrapper.checkAuthState();

        FidoLogger.info("TIME", ">>>>>>>6Finger Open>>>>>>>>>>");
        switch (resultCode) {
            case 201:
                authWrapper.setFingerStateCheck(checkBioState, fingerAlias);
                authWrapper.setRequestOpType(opType);
                // The outcome arrives later in authWrapperCallback, which either builds the token
                // or finishes.
                authWrapper.reqVerify();
                FidoLogger.info(TAG, "[UserLocalVerificationActivity] 인증장치 인증 요청  ");
                break;

            case 202:
                // For verifyType 2 or 346, bioNotRegistered is reported at once. Other types start
                // registration on the register path, or report notRegistAuth on the sign path.
                if (verifyType == 2 || verifyType == 346) {
                    bioNotRegistered = true;
                    finishActivity();

                } else if (opType == 0) {
                    authWrapper.reqRegVerification();

                    FidoLogger.info(TAG, "[UserLocalVerificationActivity] 인증장치 등록 요청 : ");
                } else {
                    notRegistAuth = true;
                    dialogCallback.onAlertResult((short) 0);
                }
                break;

            // 203 and every unlisted state show the same dialog; its button then finishes with no
            // flag set.
            case 203:
                ShowDialog(this, getString(ResourceHelper.getStringId(this, "AlertTitle")), getString(ResourceHelper.getStringId(this, "EnableDevice")));
                break;

            default:
                ShowDialog(this, getString(ResourceHelper.getStringId(this, "AlertTitle")), getString(ResourceHelper.getStringId(this, "EnableDevice")));
                break;
        }
    }
}
