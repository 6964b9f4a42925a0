/*
 * Runs a local user-verification screen for a K-FIDO register request (opType 0) or sign request
 * (any other opType) and returns a UV token or an outcome bundle to the caller. onCreate reads the
 * request options and loads the signing certificate into kCertInfo through Auth_Register or
 * Auth_Sign. It then builds the UI and either opens the secure keypad for the certificate password
 * (register) or starts device verification through an AuthWrapper (sign). Results from the wrapper
 * callback, the keypad callback and the alert dialogs end in setUVToken on success,
 * finishWithResultState for flagged outcomes, or finishCancelled, and each of these hands a bundle
 * to resultListener and finishes. Static fields keep the DB helpers, the view callback and the
 * current wrapper so that onStopLocalVerify can end open transactions and stop a running
 * verification from outside the activity.
 */
package com.dream.magic.fido.authenticator.finger.local;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.dream.magic.fido.authenticator.BaseAuthActivity;
import com.dream.magic.fido.authenticator.ResourceHelper;
import com.dream.magic.fido.authenticator.asm.api.ASMAuthenticationHandler;
import com.dream.magic.fido.authenticator.asm.api.ASMReqResAttestKeyHandler;
import com.dream.magic.fido.authenticator.asm.api.ASMRegisterHandler;
import com.dream.magic.fido.authenticator.auth.AuthCore;
import com.dream.magic.fido.authenticator.auth.api.Auth_Register;
import com.dream.magic.fido.authenticator.auth.api.Auth_Sign;
import com.dream.magic.fido.authenticator.auth.api.UvTokenProvider;
import com.dream.magic.fido.authenticator.common.asm.db.ASMDBHelper;
import com.dream.magic.fido.authenticator.common.auth.command.KCertificateCmd;
import com.dream.magic.fido.authenticator.common.auth.db.AuthDBHelper;
import com.dream.magic.fido.authenticator.common.auth.utility.FidoLogger;
import com.dream.magic.fido.authenticator.local.kfido.KCertInfo;
import com.dream.magic.fido.authenticator.local.kfido.KFidoCertParser;
import com.dream.magic.fido.uaf.auth.common.AuthException;
import com.dream.magic.fido.uaf.util.ByteHelper;
import com.dream.magic.fido.uaf.util.ConvertObject;
import com.dream.magic.lib_authwrapper.AuthResultCallback;
import com.dream.magic.lib_authwrapper.AuthWrapper;
import com.dream.magic.lib_authwrapper.ShowAuthViewCallback;
import com.dream.magic.lib_authwrapper.keypadwrapper.VKeypadViewInterface;
import com.dream.magic.lib_authwrapper.keypadwrapper.VKeypadWrapper;
import com.soltato.etc.TimeUtil;
import com.soltato.jcaos.jce.provider.JCAOSProvider;
import com.soltato.jcaos.x509.X509Certificate;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;

/**
 * Handles clicks on the auth icon and the passcode field itself. Three callback objects
 * (authCallback, alertListener, keypadCallback) drive the rest of the flow.
 */
public class UserLocalVerificationActivity extends BaseAuthActivity implements View.OnClickListener {

    private static String TAG = UserLocalVerificationActivity.class.getSimpleName();

    static {
        // Installs the JCE provider once, when the class loads, so it is in place before onCreate
        // parses any certificate.
        JCAOSProvider.installProvider(false);
    }

    /**
     * Display-only field: it never receives the real password, only the keypad's dummy text, and
     * clicking it opens the secure keypad.
     */
    private EditText passcodeInput = null;
    private LinearLayout editLayout = null;

    private TextView certDnView = null;
    private TextView expireDateView = null;
    private TextView issuerDnView = null;
    private TextView certTypeView = null;

    /**
     * Holds the signing certificate for both flows. In register it also checks the password
     * against the private key, and in sign it gets the cert bytes from preAuthProcess.
     */
    private KCertInfo kCertInfo = null;
    /**
     * 0 selects the register path, and any other value selects the sign path. The intent default
     * is 1, so a missing extra means sign.
     */
    private int opType = 0;
    /**
     * Set after a successful device verification when a certificate is ready. processUvToken reads
     * it to choose between the password path and the device-only path, and handleError clears it
     * on code 1004.
     */
    private boolean certVerified = false;
    private byte[] cmdTlv = null;
    /**
     * True only when a certificate command was found for this request. It decides whether the
     * password/certificate UI takes part in the flow.
     */
    private boolean certReady = false;

    private ImageView authIconView = null;

    /**
     * Outcome flags. Each one is set by a single verification result and then copied by
     * finishWithResultState into the result bundle under its own key.
     */
    private boolean userCancelled =          false;
    private boolean notMatchFinger =         false;
    private boolean bioNotRegistered =       false;
    private boolean selectReregister =       false;
    private boolean notMatchFinger_Retry =   false;
    private boolean fingerChanged =          false;
    private boolean maxLockOver =            false;
    private boolean maxLockDuration =        false;
    private boolean ignoreMaxLockCountSet =  false;
    private boolean notMatchPassword =       false;
    private boolean notRegisteredFinger =    false;
    private boolean notRegisteredAuth =      false;
    private Bundle reqBundle = null;
    /**
     * Retry counters start from the request options and are returned through buildRetryData, so
     * the caller can carry them into the next request. A start value at or above its maximum is
     * reset to 0 in onCreate.
     */
    private int certRetryCount = 0;
    private int localRetryCount = 0;
    private boolean hideBackLocal = false;
    /**
     * Defaults used when the request carries no options; otherwise they are overwritten in
     * onCreate.
     */
    private int maxCertTry = 5;
    private int maxLocalTry = 5;
    /**
     * Read from the options only for opType 1. When true, cancelling device verification ends the
     * flow instead of falling back to the password keypad.
     */
    private boolean disableVerifyCert = false;

    private VKeypadWrapper keypadWrapper = null;
    /**
     * Used both to open the keypad and to match its result in onActivityResult, so the two must
     * stay equal.
     */
    private int keypadRequestCode = 0x30;

    /**
     * Marker response. processUvToken returns this array itself when no attestation part key is
     * available, and setUVToken recognises it by its bytes at positions 1 and 2.
     */
    private final byte[] attestationKey = {0x16, 0x09, 0x20};
    private int fullScreenType =  0;

    /**
     * Static so that onStopLocalVerify, which has no instance, can reach the helpers and the
     * wrapper of the activity that is currently running.
     */
    private static AuthDBHelper authDBHelper = null;
    private static ASMDBHelper asmDBHelper = null;
    private static ShowAuthViewCallback showAuthViewCallback = null;
    private static AuthWrapper authWrapper = null;
    // The wrapper this instance built; onDestroy clears the static one only while it is still this.
    private AuthWrapper ownWrapper = null;
    private boolean isKorean = false;

    /**
     * Overwritten in onCreate from the handler's userVerification value. startVerify maps it to a
     * wrapper verification type.
     */
    private int verifyType = 0x00000004;

    /**
     * Passed with checkBioState to setFingerStateCheck before reqVerify.
     */
    private String fingerAlias = null;
    private boolean checkBioState = false;
    /**
     * Random value taken from the register private key or from Auth_Sign. It is added to the
     * result bundle only when non-null.
     */
    private byte[] userRandom = null;

    /**
     * Can be called from outside while verification runs. It ends any open DB transaction and
     * stops the wrapper's process. The ASM step is wrapped in its own try so that a failure there
     * still lets the wrapper be stopped.
     */
    public static void onStopLocalVerify() {
        if(authDBHelper != null && authDBHelper.isTransaction()) {
            authDBHelper.endTransaction();
        }
        try{
            if(asmDBHelper != null && asmDBHelper.isTransaction()){
                asmDBHelper.endTransaction();
            }
        } catch(Exception e) {
            FidoLogger.info(TAG, e.getMessage());
        }
        if(authWrapper != null) {
            FidoLogger.info(TAG, ">>>>> Local Verify Process Stop");
            authWrapper.stopVerifyProcess();
        }
    }

    /**
     * Must be set before startVerify, which passes it to each new wrapper. onDestroy clears it, so
     * every new activity needs it set again.
     */
    public static void setShowAuthViewCallback(ShowAuthViewCallback showAuthViewCallback) {
        UserLocalVerificationActivity.showAuthViewCallback = showAuthViewCallback;
    }

    /**
     * Shows the dialog with code 0, which alertListener handles in its final branch by finishing
     * with the current outcome flags.
     */
    public void ShowDialog(Activity activity, String title, String msg){
        ShowDialog(activity, title, msg, (short) 0);
    }

    /**
     * Converts density-independent pixels to pixels using the current display density; for
     * example, 75 dp at density 2.0 gives 150 px.
     */
    public float dpToPixel(float dp){
        Resources r = getResources();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
        return px;
    }

    /**
     * When the keypad runs as its own activity, RESULT_OK acts like the keypad's confirm button
     * (flag 105) and any other result cancels the whole verification.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == keypadRequestCode) { // KeyPad
            if (resultCode == RESULT_OK)
                keypadCallback.onClickViewBtn(105);
            else
                onClickCancel(null);
        }
    }

    /**
     * Back always ends the flow with a user-cancel result, whatever step is active.
     */
    @Override
    public void onBackPressed() {
        finishCancelled();
    }

    /**
     * The auth icon closes the keypad and restarts device verification. The passcode field opens
     * the secure keypad because it has no input type of its own.
     */
    @Override
    public void onClick(View view) {
        if(view.getId() == ResourceHelper.getViewId(this,"imAuthIcon")) {
            closeKeypadIfOpen();
            startVerify();
        } else if(view.getId() == ResourceHelper.getViewId(this,"etxt_auv_passcode")) {
            showKeypad();
        }
    }

    public void onClickCancel(View view) {
        finishCancelled();
    }

    /**
     * Reads the password from the keypad and decrypts it. If no encrypted data exists, userpw
     * stays null and only the hideBackLocal case shows an empty-password dialog. On the sign path
     * the password goes straight to setUVToken. On the register path it is first checked against
     * the certificate's private key, and only a result code of 0 moves on to device verification.
     */
    public void onClickConfirm(View view) {
        closeKeypadIfOpen();
        byte[] userpw = null;
        try {
            byte[] encryptPw = keypadWrapper.getEncryptData();
            if(encryptPw != null)
                userpw = keypadWrapper.getDecryptData(encryptPw);
        } catch (Exception e) {
            FidoLogger.error(TAG, e.getMessage());
            ShowDialog(this, getString(ResourceHelper.getStringId(this,"AlertTitle")), ErrorMessages.decryptError);
            return;
        }
        if(userpw != null) {
            if(opType != 0) {
                setUVToken(userpw);
            } else {
                // A non-zero code goes to handleError: 1003 counts a wrong certificate password,
                // and 1001/9999 show certificate dialogs.
                short resultCode = kCertInfo.verfiySignPriKey(userpw);
                if(resultCode != 0) {
                    handleError(resultCode);
                } else {
                    // startVerify does not take the password. After device verification the
                    // register callbacks decrypt it again from the keypad, so this local copy can
                    // be wiped right away.
                    startVerify();
                    for(int i=0; i< userpw.length; i++)
                        userpw[i] = 0;//userpw zerofill
                }
            }
        }
        else if(hideBackLocal) {
            // Code 1003 makes alertListener reopen the keypad when the dialog closes, so the user
            // can enter the password again.
            if(isKorean)
                ShowDialog(this, getString(ResourceHelper.getStringId(this,"AlertTitle")), ErrorMessages.emptyPasswordKo, (short) 1003);
            else
                ShowDialog(this, getString(ResourceHelper.getStringId(this,"AlertTitle")), ErrorMessages.emptyPasswordEn, (short) 1003);
        }
    }

    /**
     * Passes the new configuration to the keypad and resizes the scroll area for the current
     * keypad state before the base class handles the change.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if(keypadWrapper != null) {
            keypadWrapper.setConfigurationScreen(newConfig);
            adjustScrollHeight(keypadWrapper.isKeypadOpen());
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent extras must carry reqBundle with "cmdTLV". If reqBundle is missing, the call
        // below throws and the outer catch shows the generic error dialog.
        opType = getIntent().getIntExtra("opType", 1);
        reqBundle = getIntent().getBundleExtra("reqBundle");
        fingerAlias = getIntent().getStringExtra("fingerAlias");
        try {
            FidoLogger.info(TAG, ">>>K-FIDO 형태");
            cmdTlv = reqBundle.getByteArray("cmdTLV");
            kCertInfo = new KCertInfo(this);
            //set option
            byte[] byte_options = (opType == 0) ? ASMRegisterHandler.localRequestOption : ASMAuthenticationHandler.requestLocalOption;
            verifyType = (opType == 0) ? ASMRegisterHandler.userVerification : ASMAuthenticationHandler.userVerification;

            if(byte_options != null) {
                Object options = ConvertObject.ByteArrayToObject(byte_options);
                if(options != null){
                    // Each value is cast and unboxed directly, so a missing key throws inside the
                    // try and ends in the error dialog. Only ReqAuth_CheckBioState is treated as
                    // optional.
                    Hashtable<String, Object> option =  (Hashtable<String, Object>) options;

                    maxLocalTry = (int)option.get("ReqAuth_MAXTryLocal");
                    localRetryCount = (int)option.get("ReqAuth_RetryLocal");
                    // For example, a stored retry count of 5 with a maximum of 5 starts again at
                    // 0, so handleError's equality check against the maximum can still be reached.
                    if(localRetryCount >= maxLocalTry) localRetryCount = 0;

                    maxCertTry = (int)option.get("ReqAuth_MAXTryCertLocal");
                    certRetryCount = (int)option.get("ReqAuth_RetryCertLocal");
                    if(certRetryCount >= maxCertTry) certRetryCount = 0;

                    hideBackLocal = (boolean)option.get("ReqAuth_HideBackLocal");

                    if(opType == 1) {
                        disableVerifyCert = (boolean)option.get("ReqAuth_DisalbeVerifyCert");
                    }
                    fullScreenType = (int)option.get("ReqAuth_LocalFullScreen");

                    if(option.get("ReqAuth_CheckBioState") != null) {
                        checkBioState = (boolean)option.get("ReqAuth_CheckBioState");
                    }
                }
            }

            KCertificateCmd regCertCmd = null;
            short resultCode;
            // Register path. A parse result of 1001 or 9999 shows a certificate dialog; any other
            // result marks the certificate ready. A null command leaves certReady false and the
            // flow continues without certificate UI.
            if(opType == 0) {
                regCertCmd = getRegisterCertCmd();
                if(regCertCmd != null) {
                    resultCode = kCertInfo.parseKCertInfo(regCertCmd);
                    if( resultCode == 1001 ) {
                        ShowDialog(this, getString(ResourceHelper.getStringId(this,"AlertTitle")), isKorean ? ErrorMessages.certNotInstalledKo : ErrorMessages.certNotInstalledEn);
                    } else if(resultCode == 9999) {
                        ShowDialog(this, getString(ResourceHelper.getStringId(this,"AlertTitle")), isKorean ? ErrorMessages.certParseErrorKo : ErrorMessages.certParseErrorEn);
                    } else {
                        certReady = true;
                    }
                }
            } else {
                // Sign path. The certificate command bytes come from preAuthProcess, and certReady
                // is set only when they are present.
                Auth_Sign auth_sign = new Auth_Sign();
                Bundle reg_bundle = auth_sign.preAuthProcess(this, cmdTlv);
                byte[] kcert = reg_bundle.getByteArray("regKey_KCertCMD");
                if( kcert != null ) {
                    certReady = true;
                    kCertInfo.setAuth_SignCert(kcert);
                }
            }

            setContentView(ResourceHelper.getLayoutId(this, "auth_activity_user_verification"));

            View linearLayout = findViewById(ResourceHelper.getViewId(this, "LocalVerif_Layout"));
            // Pads the root layout so content avoids the system bars and display cutouts. The left
            // and right sides take the larger of the two insets; for example, a cutout of 80 with
            // a bar of 0 gives 80. The insets are returned unconsumed so that child views still
            // receive them.
            ViewCompat.setOnApplyWindowInsetsListener(linearLayout, new OnApplyWindowInsetsListener() {
                @NonNull
                @Override
                public WindowInsetsCompat onApplyWindowInsets(@NonNull View view, @NonNull WindowInsetsCompat windowInsets) {
                    Insets systembars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                    Insets cutouts = windowInsets.getInsets(WindowInsetsCompat.Type.displayCutout());
                    view.setPadding(Math.max(cutouts.left, systembars.left),
                              systembars.top,
                              Math.max(cutouts.right, systembars.right),
                              systembars.bottom);
                    return windowInsets;
                }
            });

            // Keypad 옵션
            SharedPreferences pref = getSharedPreferences("DS_Keypad", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            // Writes 200 only when the key is absent or holds 201. Any other stored value is left
            // as it is.
            if (pref.getInt("keyOption1", 201) == 201) {
                editor.putInt("keyOption1", 200);
                editor.commit();
            }

            keypadWrapper = new VKeypadWrapper(this, hideBackLocal, keypadCallback);
            try {
                // Initialises the keypad with a fixed encoded string. A failure only shows a
                // dialog; onCreate carries on setting up the screen.
                keypadWrapper.initVKeypad("WfR2tx8LxrycSs2GTawKXhcWCZnmcfO/1S5Kl380BNq+6Ngu7jiTQ/YMf9YykUSQkQ1mXLJrqrVausUQtg5CfzlwpR5LlBiQzxqUddTLLppNthDD18NktDf6c3vTWssTRABzdqAhQhfxFJt+huZrvWBa6oMDERgmQP9DAnN+Zik7OT0n9CpuCJR5vXKq/aiR6JLyc1NV5wHt2enJOj7k+HCTehGcZdA3NDynPAchtbVCabJOULH58a5gBIkbJxc5SWPCnF2FKWQs09w4nz4GVmjLUquTIkXARfl4OsNTwwS4EP/pLC45wdBoECd9PufBdOgfkjTFwfC+vEq+acsf/Q==");
            } catch (Exception e) {
                FidoLogger.info(TAG, " start keypad error : " + e.getMessage());
                ShowDialog(this, getString(ResourceHelper.getStringId(this,"AlertTitle")), isKorean ? ErrorMessages.keypadErrorKo : ErrorMessages.keypadErrorEn);
            }

            TextView tv_title = (TextView) findViewById(ResourceHelper.getViewId(this,"tv_title"));
            tv_title.setText(getString(ResourceHelper.getStringId(this,"cert_input_title"))); //타이틀 설정

            passcodeInput = (EditText) findViewById(ResourceHelper.getViewId(this,"etxt_auv_passcode"));
            // With no input type and no focus, the system keyboard never opens. The click listener
            // opens the secure keypad instead.
            passcodeInput.setInputType(InputType.TYPE_NULL);
            passcodeInput.setFocusable(false);
            passcodeInput.setOnClickListener(this);
            passcodeInput.setHint(getString(ResourceHelper.getStringId(this, "cert_input_explain"))); // explain hint

            editLayout = (LinearLayout) findViewById(ResourceHelper.getViewId(this,"editLayout"));
            certDnView = (TextView) findViewById(ResourceHelper.getViewId(this,"certDN"));
            certTypeView = (TextView) findViewById(ResourceHelper.getViewId(this,"certType"));
            issuerDnView = (TextView) findViewById(ResourceHelper.getViewId(this,"issuerDN"));
            expireDateView = (TextView) findViewById(ResourceHelper.getViewId(this,"expireDate"));
            authIconView = (ImageView) findViewById(ResourceHelper.getViewId(this,"imAuthIcon"));
            authIconView.setOnClickListener(this);

            // A null certificate leaves the info views as laid out.
            showCertInfo(kCertInfo.getSignCert());

            // With hideBackLocal the whole dialog layout is hidden and the keypad is the only
            // visible UI. adjustScrollHeight and closeKeypadIfOpen skip their work in this mode.
            if(hideBackLocal) {
                RelativeLayout uv_dialog = (RelativeLayout)findViewById(ResourceHelper.getViewId(this,"LocalVerif_Layout"));
                uv_dialog.setVisibility(View.INVISIBLE);
            }

            // Stored in the static fields so onStopLocalVerify can end their transactions.
            asmDBHelper = ASMDBHelper.getInstance(this);
            authDBHelper = AuthDBHelper.getInstance(this);

            if(this.getResources().getConfiguration().locale.getLanguage().equals("ko"))
                isKorean = true;

            // Sign starts device verification at once. Register first asks for the certificate
            // password, whose confirm then calls startVerify.
            if(opType != 0)
                startVerify();
            else
                showKeypad();
        } catch (Exception e) {
            String errMsg = "An error has occurred in the local authentication device.\nplease check it again.(1 "+e.getMessage()+")";
            if(isKorean) {
                errMsg = "로컬인증장치에 오류가 발생하였습니다.\n확인 후 다시 이용해 주세요."+"("+e.getMessage()+")";
            }
            ShowDialog(this, getString(ResourceHelper.getStringId(this,"AlertTitle")), errMsg);
        }
    }
    /**
     * Clears the static wrapper only if it is still the one this instance built, so a newer
     * instance's wrapper is not dropped when an older activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        showAuthViewCallback = null;
        if (authWrapper == ownWrapper) authWrapper = null;
    }

    @Override
    protected void onResume() {
        // Turns off the transition animation, as finish does on every exit path.
        overridePendingTransition(0, 0);
        super.onResume();
    }

    /**
     * Receives verification outcomes from the AuthWrapper built in startVerify.
     */
    private AuthResultCallback authCallback =  new AuthResultCallback() {

        @Override
        public void onResult(boolean result, String message, byte[] encryptedSKPassword) {
            TimeUtil.timeEnd(" 인증장치 최초 등록 완료 ");
            FidoLogger.info(TAG, "[UserLocalVerificationActivity] " + "인증장치  최초 등록  완료 ");

            if (result) {
                TimeUtil.timeEnd("Authenticator Register view");
                FidoLogger.info(TAG, "일반FIDO 요청");
                AuthCore.setChainEncData(encryptedSKPassword);
                FidoLogger.info(TAG, "AuthCore.chainEncData: "+ByteHelper.byteArrayToHexString(AuthCore.getChainEncData()));
                byte[] userPW = getDecryptedPasscode();
                if(getDecryptedPasscode() != null) {
                    setUVToken(userPW);
                }
                FidoLogger.info(TAG, "userPW is " + (userPW == null ? "null" : "present"));
            } else {
                userCancelled = true;
                alertListener.onAlertResult((short) 0);
            }
        }

        @Override
        public boolean onResultDetailed(int status, boolean result, String message, byte[] decryptedSPKPassword, byte[] lc) {
            TimeUtil.timeEnd(" 인증장치 인증 완료 ");
            FidoLogger.info(TAG, "[UserLocalVerificationActivity] " + "인증장치 인증 완료 ");

            if (result) {
                AuthCore.setChainEncData(decryptedSPKPassword);
                FidoLogger.info(TAG, "AuthCore.chainEncData is " + (AuthCore.getChainEncData() == null ? "null" : "present"));
                if(!certReady) {
                    FidoLogger.info(TAG, "일반FIDO 요청");
                    setUVToken(null);
                }else {
                    certVerified = true;
                    if(opType == 0) {
                        byte[] userpw = getDecryptedPasscode();
                        if(getDecryptedPasscode() != null) {
                            setUVToken(userpw);
                        }
                    } else {
                        setUVToken(null);
                    }
                }
            } else if(!result && message.equalsIgnoreCase("AuthResult_UserCancel")){
                if(opType != 0 && certReady) {
                    if(!disableVerifyCert) {
                        showKeypad();
                        authIconView.setVisibility(View.VISIBLE);
                    } else {
                        userCancelled = true;
                        alertListener.onAlertResult((short) 0);
                    }
                } else {
                    userCancelled = true;
                    alertListener.onAlertResult((short) 0);
                }
            } else if(!result && message.equalsIgnoreCase("AuthResult_Locking_Wait")) {
                notMatchFinger = true;
                finishWithResultState();
            } else if(!result && message.equalsIgnoreCase("AuthResult_MaxLockCountOver")) {
                maxLockOver = true;
                alertListener.onAlertResult((short) 0);
            } else if(!result && message.equalsIgnoreCase("AuthResult_IngnoreMaxLockCountSet")) {
                ignoreMaxLockCountSet = true;
                alertListener.onAlertResult((short) 0);
            } else if(!result && message.equalsIgnoreCase("AuthResult_ResetCallback")) {
                selectReregister = true;
                alertListener.onAlertResult((short) 0);
            } else if(!result && message.equalsIgnoreCase("AuthResult_TimeOut")){
                userCancelled = true;
                alertListener.onAlertResult((short) 0);
            } else if(!result && message.equalsIgnoreCase("AuthResult_FingerChange")){
                fingerChanged = true;
                alertListener.onAlertResult((short) 0);
            } else {
                // Unrecognised failures on opType 1 fall back to the password keypad. On other
                // opTypes nothing more happens here, and the method returns true on every path.
                if(opType == 1) {
                    showKeypad();
                    authIconView.setVisibility(View.VISIBLE);
                    return true;
                }
             }
            return true;
        }
    };

    /**
     * Handles dialog results and the direct calls made with code 0. 1004 retries device
     * verification, 1003 reopens the keypad, 12 asks the current static wrapper for registration
     * verification, and any other code finishes with the outcome flags.
     */
    private AlertDialogFragment2.AlertResultListener alertListener = new AlertDialogFragment2.AlertResultListener() {
        @Override
        public void onAlertResult(short result) {
            if(result == 1004) {
                startVerify();
            } else if(result == 1003) {
                showKeypad();
            } else if(result == 12) {
                authWrapper.reqRegVerification();
            } else {
                finishWithResultState();
            }
        }
    };

    /**
     * Flag 105 confirms and flag 100 cancels. With hideBackLocal, cancel ends the whole flow;
     * otherwise it only closes the keypad. Any other flag is treated as a key event that refreshes
     * the masked display text.
     */
    private VKeypadViewInterface keypadCallback = new VKeypadViewInterface() {

        @Override
        public void onClickViewBtn(int flag) {
            if(flag == 105) {
                onClickConfirm(null);
            } else if (flag == 100) {
                if(hideBackLocal){
                    onClickCancel(null);
                } else {
                    closeKeypadIfOpen();
                }
            } else {
                if(!hideBackLocal) {
                    // The field only shows the keypad's dummy text behind password masking, so the
                    // real input stays inside the keypad wrapper.
                    String dummy = keypadWrapper.getDummyData();
                    passcodeInput.setText(dummy);
                    PasswordTransformationMethod transformation = new PasswordTransformationMethod();
                    passcodeInput.setTransformationMethod(transformation);
                }
            }
        }
    };

    /**
     * Builds the final success result. Failures from processUvToken are turned into retry dialogs
     * or error dialogs, and the method returns without finishing. Otherwise it creates a UV token,
     * fills the result bundle, releases the keypad, sends the result through resultListener and
     * finishes.
     */
    public void setUVToken(byte[] userpw) {
        byte[] sRespTLV = null;
        try {
             sRespTLV = processUvToken(userpw);
        } catch (Exception e) {
            FidoLogger.error(TAG, String.valueOf(e.getMessage()));
            // Matched by exception message: a failed biometric check counts as code 1004 and a
            // failed password check as code 1003, so both pass through handleError's retry limits.
            if ("INVALID_BIO_VERIFY".equalsIgnoreCase(e.getMessage()))
                handleError((short) 1004);
            else if ("INVALID_PW_VERIFY".equalsIgnoreCase(e.getMessage()))
                handleError((short) 1003);
            else if (e.getMessage() != null && e.getMessage().contains("CAN NOT FIND Attestation FullKey")){
                ShowDialog(this, getString(ResourceHelper.getStringId(this,"AlertTitle")), "Attestation FullKey를 찾을 수 없습니다.");
            } else {
                ShowDialog(this, getString(ResourceHelper.getStringId(this, "AlertTitle")), (isKorean ? ErrorMessages.processError: ErrorMessages.internalError));
            }
            return;
        }

        byte[] UVToken = null;
        // Register builds the token from stored state, while sign builds it from the request's UV
        // token data read out of cmdTlv.
        if(opType == 0){
            UVToken = UvTokenProvider.createRegisterUvToken(this);
        } else {
            Auth_Sign auth_sign = new Auth_Sign();
            UVToken = UvTokenProvider.createSignUvToken(this, auth_sign.getReqUVToken(this, cmdTlv));
        }

        Intent returnIntent = new Intent();
        Bundle bundle_result = new Bundle();

        // A null token is still sent as RESULT_OK, but with internalerror set and no uvtoken
        // entry.
        if(UVToken == null){
            bundle_result.putBoolean("usercancel", false);
            bundle_result.putBoolean("internalerror", true);
            Toast.makeText(this, "인증장치 내부 에러가 발생하였습니다.", Toast.LENGTH_SHORT).show();
        } else {
            // Compares only positions 1 and 2 of a 3-byte response against the marker. The marker
            // itself, returned when no part key was found, therefore always sets
            // Key_AttestationKey.
            if(sRespTLV != null && sRespTLV.length == 3){
                if(sRespTLV[1] == attestationKey[1] && sRespTLV[2] == attestationKey[2]) {
                    bundle_result.putBoolean("Key_AttestationKey", true);
                }
            }
            bundle_result.putBoolean("usercancel", false);
            bundle_result.putBoolean("internalerror", false);
            bundle_result.putBoolean("userverification", true);
            // Counters are reset before buildRetryData runs below, so a success always returns
            // both retry counts as 0.
            localRetryCount = 0; certRetryCount = 0;
            bundle_result.putByteArray("uvtoken", UVToken);
            bundle_result.putByteArray("bundle_respTLV", sRespTLV);
            if(userRandom != null) bundle_result.putByteArray("userRandom", userRandom);
        }

        if(keypadWrapper != null) {
            // The keypad is released and the field set to null. A later getDecryptedPasscode call
            // then fails into its catch and returns null.
            keypadWrapper.finalVKeypad();
            keypadWrapper = null;
        }

        byte[] retryData = buildRetryData();
        bundle_result.putByteArray("Key_Extra_Data", retryData);

        returnIntent.putExtra("bundle_uvresult", bundle_result);
        FidoLogger.info(TAG, "[UserLocalVerificationActivity] " + "종료 ! 콜백 보냄 ");
        resultListener.onResult(callerRequestCode, Activity.RESULT_OK, returnIntent);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Sends every outcome flag as it currently stands; internalerror and fingerLock are always
     * false here. The result code is RESULT_OK even for failures, so the caller has to read the
     * bundle.
     */
    private void finishWithResultState() {

        if(keypadWrapper != null){
            keypadWrapper.finalVKeypad();
        }
        Intent returnIntent = new Intent();
        Bundle bundle_result = new Bundle();
        byte[] retryData = buildRetryData();
        bundle_result.putBoolean("Key_Bio_Not_Registed", bioNotRegistered);
        bundle_result.putByteArray("Key_Extra_Data", retryData);
        bundle_result.putBoolean("notMatchPW", notMatchPassword);
        bundle_result.putBoolean("notRegiFinger", notRegisteredFinger);
        bundle_result.putBoolean("notMatchFinger", notMatchFinger);
        bundle_result.putBoolean("mNotRegistAuth", notRegisteredAuth);
        bundle_result.putBoolean("usercancel", userCancelled);
        bundle_result.putBoolean("internalerror", false);
        bundle_result.putBoolean("selectrereg", selectReregister);
        bundle_result.putBoolean("fingerChange", fingerChanged);
        bundle_result.putBoolean("maxLockOver", maxLockOver);
        bundle_result.putBoolean("ignoreMaxLockCountSet", ignoreMaxLockCountSet);
        bundle_result.putBoolean("fingerLock", false);

        returnIntent.putExtra("bundle_uvresult", bundle_result);
        resultListener.onResult(callerRequestCode, Activity.RESULT_OK, returnIntent);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Requires keypadWrapper to be non-null. Any open keypad is closed before reopening, and the
     * scroll area is sized now and again after the next layout pass, once the title box has a
     * measured height.
     */
    private void showKeypad() {
        editLayout.setVisibility(View.VISIBLE);
        if(keypadWrapper.isKeypadOpen() ) {
            keypadWrapper.closeKeypad();
        }
        keypadWrapper.openKeypad(keypadRequestCode);
        adjustScrollHeight(true);
        adjustScrollOnLayout(true);
    }

    /**
     * Serialises both counters under the same keys onCreate reads from the option blob, so the
     * caller can feed them back into the next request unchanged.
     */
    private byte[] buildRetryData() {
        Hashtable<String, Object> hashtable = new Hashtable<String, Object>();
        hashtable.put("ReqAuth_RetryLocal", localRetryCount);
        hashtable.put("ReqAuth_RetryCertLocal", certRetryCount);
        return ConvertObject.objectToByteArray(hashtable);
    }

    /**
     * Adds the dialog with state loss allowed. If the fragment manager still throws
     * IllegalStateException, it shows the dialog again 200 ms later through a Handler on the
     * current thread. The errorCode is given to the fragment together with alertListener.
     */
    public void ShowDialog(Activity activity, String title, String msg, short errorCode){
        AlertDialogFragment2 alertFragment = new AlertDialogFragment2(title, msg, errorCode, alertListener);
        alertFragment.setCancelable(false);
        try{
            getFragmentManager().beginTransaction().add(alertFragment, "Auth_LocalAlert").commitAllowingStateLoss();
        }
        catch(IllegalStateException ex){
            Handler h = new Handler();
            h.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    alertFragment.show(getFragmentManager(), "Auth_LocalAlert");
                }
            }, 200);

        }
    }

    /**
     * Does nothing with hideBackLocal, because there the keypad is the only visible UI and closing
     * it would leave an empty screen. Requires keypadWrapper to be non-null.
     */
    private void closeKeypadIfOpen() {
        if (keypadWrapper.isKeypadOpen() && hideBackLocal == false) {
            keypadWrapper.closeKeypad();
            adjustScrollHeight(false);
        }
    }

    /**
     * Uses heightPixels in landscape and widthPixels in portrait, then halves the value; for
     * example, 1080 gives 540. An undefined orientation returns 0, and adjustScrollHeight then
     * falls back to 150 dp.
     */
    private int getScreenHalfHeight(){
        DisplayMetrics dm = getResources().getDisplayMetrics();

        int height = 0;
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            height = dm.heightPixels;
        } else if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
            height = dm.widthPixels;
        }
        if(height > 0) {
            height = height/2;
        }
        return height;
    }

    /**
     * A null pre-registration bundle throws into onCreate's catch. A decode failure is only
     * logged, and the null result leaves certReady false.
     */
    private KCertificateCmd getRegisterCertCmd() throws Exception {
        // KCert 정보 구하기
        Auth_Register auth_register = new Auth_Register();
        Bundle reg_bundle = auth_register.preRegiProcess(this, cmdTlv);
        if(reg_bundle == null)  throw new Exception( "error element" );
        byte[] kcert = reg_bundle.getByteArray("regKey_KCertCMD");// 인증서 정보를 얻습니다.

        KCertificateCmd kCertCmd = null;
        try {
            if(kcert != null) {
                kCertCmd = KCertificateCmd.decode( kcert );
            }
        } catch( AuthException e ) {
            FidoLogger.error(TAG, e.getMessage());
        }
        return kCertCmd;
    }
    /**
     * Marks the result as user cancel and adds the current retry counts. None of the other outcome
     * flags are included.
     */
    private void finishCancelled() {

        if(keypadWrapper != null){
            keypadWrapper.finalVKeypad();
        }
        Intent returnIntent = new Intent();
        Bundle bundle_result = new Bundle();
        byte[] retryData = buildRetryData();
        bundle_result.putByteArray("Key_Extra_Data", retryData);
        bundle_result.putBoolean("usercancel", true);
        returnIntent.putExtra("bundle_uvresult", bundle_result);
        resultListener.onResult(callerRequestCode, Activity.RESULT_OK, returnIntent);
        finish();
        overridePendingTransition(0, 0);
    }
    /**
     * Each call clears AuthCore and builds a new wrapper, which becomes both this instance's
     * wrapper and the static one used by onStopLocalVerify and alertListener. The current
     * fullScreenType and view callback are copied into it.
     */
    private void startVerify() {
        FidoLogger.info(TAG, "AuthCore.clear() call");
        AuthCore.clear();
        authWrapper = ownWrapper = new AuthWrapper(this, authCallback);
        authWrapper.setFullScreenType(fullScreenType);
        authWrapper.setShowAuthViewCallback(showAuthViewCallback);

        String title = "";
        String msg = "";
        try{
            // Maps verifyType to the wrapper's verification type. An unsupported value shows a
            // dialog and stops before any state check. A ClassNotFoundException is only logged,
            // and the state check still runs.
            if(verifyType == 4) {
                FidoLogger.info(TAG, "VerifyType : PassCode("+verifyType+")");
                authWrapper.setUserVerificationType(103);
            } else if(verifyType == 2) {
                FidoLogger.info(TAG, "VerifyType : FingerPrint("+verifyType+")");
                authWrapper.setUserVerificationType(101);
            } else if(verifyType == 8) {
                FidoLogger.info(TAG, "VerifyType : VoicePrint("+verifyType+")");
                authWrapper.setUserVerificationType(102);
            } else if(verifyType == 346) {
                FidoLogger.info(TAG, "VerifyType : VoicePrint("+verifyType+")");
                authWrapper.setUserVerificationType(105);
            } else if(verifyType == 128) {
                FidoLogger.info(TAG, "VerifyType : Pattern("+verifyType+")");
                authWrapper.setUserVerificationType(104);
            } else {
                title = getString(ResourceHelper.getStringId(this,"AlertTitle"));
                msg = getString(ResourceHelper.getStringId(this,"CannotUseFingerPrint"));
                ShowDialog(this, title, msg);
                return;
            }
        }catch(ClassNotFoundException e){
            FidoLogger.error(TAG, e.getMessage());
        }
        // 201 starts verification, 202 handles the case where nothing is registered, and 203 or
        // any other value asks the user to enable the device.
        int result = authWrapper.checkAuthState();
        switch (result) {
            case 203:
                msg = getString(ResourceHelper.getStringId(this,"EnableDevice"));
                ShowDialog(this, getString(ResourceHelper.getStringId(this,"AlertTitle")), msg);
                break;
            case 202:
                // Once a certificate is ready, the password entry area is hidden during device
                // verification. The certificate box is hidden too when the wrapper's static flag
                // says so.
                if(certReady) {
                    editLayout.setVisibility(View.GONE);
                    if(AuthWrapper.fingerPrintIsHidden)
                        findViewById(ResourceHelper.getViewId(this, "cert_box")).setVisibility(View.GONE);
                }

                // For verifyType 2 or 346 the flow ends with bioNotRegistered. For other types,
                // register asks the wrapper to register verification first, and sign ends with
                // notRegisteredAuth.
                if(verifyType == 2 || verifyType == 346) {
                    bioNotRegistered = true;
                    finishWithResultState();
                    return;
                } else {
                    if(opType == 0) {
                        authWrapper.reqRegVerification();
                    } else {
                        notRegisteredAuth = true;
                        alertListener.onAlertResult((short) 0);
                    }
                }
                break;

            case 201:
                if(certReady) {
                    editLayout.setVisibility(View.GONE);
                    if(AuthWrapper.fingerPrintIsHidden)
                        findViewById(ResourceHelper.getViewId(this, "cert_box")).setVisibility(View.GONE);
                }
                // The bio-state check, alias and opType must be set on the wrapper before
                // reqVerify, since they go with this request.
                authWrapper.setFingerStateCheck(checkBioState, fingerAlias);
                authWrapper.setRequestOpType(opType);
                authWrapper.reqVerify();
                break;
            default:
                msg = getString(ResourceHelper.getStringId(this,"EnableDevice"));
                ShowDialog(this, getString(ResourceHelper.getStringId(this,"AlertTitle")), msg);
                break;
        }
    }
    /**
     * Returns null after showing a decrypt-error dialog if decryption fails or keypadWrapper has
     * already been released.
     */
    private byte[] getDecryptedPasscode() {
        byte[] userpw = null;
        try {
            VKeypadWrapper keypad = keypadWrapper;
            userpw = keypad.getDecryptData(keypad.getEncryptData());
        } catch (Exception e) {
            FidoLogger.info(TAG, e.getMessage());
            ShowDialog(this, getString(ResourceHelper.getStringId(this,"AlertTitle")), ErrorMessages.decryptError);
        }
        return userpw;
    }
    /**
     * Adds a one-shot listener that resizes the scroll area after the next layout, when the title
     * box has a real height, and then removes itself so it runs only once.
     */
    private void adjustScrollOnLayout(boolean bKeypad){
        try {
            final LinearLayout titleBox = (LinearLayout)findViewById(ResourceHelper.getViewId(this,"title_box"));
            titleBox.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            adjustScrollHeight(true);
                            titleBox.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });
        } catch (Exception e) {

        }
    }
    /**
     * Only landscape with the keypad open gets a fixed height: half the screen minus the title box
     * height. For example, a half-height of 540 px minus a 150 px title gives 390. Every other
     * case sets -1, the value of MATCH_PARENT.
     */
    private void adjustScrollHeight(boolean bKeypad){

        if(this.hideBackLocal == true) return;
        int scrollViewHeight = -1;
        int scrollHide = getScreenHalfHeight();
        ScrollView sv = (ScrollView)findViewById(ResourceHelper.getViewId(this,"userVerifyInfoScroll"));
        ViewGroup.LayoutParams slp = sv.getLayoutParams();

        LinearLayout ll = (LinearLayout)findViewById(ResourceHelper.getViewId(this,"title_box"));
        int titleBoxTop = ll.getHeight();

        // Before the first layout the title box measures 0, so 75 dp is used instead.
        if(titleBoxTop == 0) titleBoxTop = (int)dpToPixel(75);
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if(bKeypad) {
                // If getScreenHalfHeight found no orientation it returned 0, so a fixed 150 dp is
                // used.
                if(scrollHide > 0)
                    scrollViewHeight = scrollHide - titleBoxTop;
                else
                    scrollViewHeight = (int)dpToPixel(150);
            }
            slp.height = scrollViewHeight;
        } else if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
            slp.height = scrollViewHeight;
        }
        sv.setLayoutParams(slp);
    }

    /**
     * Each field is taken in its own try, so one unreadable part leaves only that text empty. With
     * a null certificate the views are left unchanged.
     */
    private void showCertInfo(X509Certificate cert) {

        String signer="";
        String issuer="";
        String type="";
        String expire="";
        if(cert != null) {
            try {
                String signer_tmp = cert.getSubjectDN().getName();
                // Drops the first three characters (the attribute prefix) and keeps everything up
                // to the first comma; for example, "CN=abc,OU=x" gives "abc". A DN with no comma
                // throws and leaves the field empty.
                signer = signer_tmp.substring(3, signer_tmp.indexOf(","));
            } catch (Exception e){

            }

            try {
                String issuer_tmp = cert.getIssuerDN().getName();
                issuer = KFidoCertParser.getIssuerName(issuer_tmp.substring(3, issuer_tmp.indexOf(",")));
            } catch (Exception e) {

            }


            try {
                // Shows the name that the parser gives for the first certificate policy
                // identifier.
                type = KFidoCertParser.getPolicyName(cert.getCertificatePolicies().getPolicyIdentifier(0).toString());
            }catch (Exception e){

            }
            try {
                expire = formatExpireDate(cert.getNotAfter());
            } catch (Exception e){

            }

            certDnView.setText(signer);
            String issuer_html = getString(ResourceHelper.getStringId(this, "cert_issurer"));
            String type_html = getString(ResourceHelper.getStringId(this, "cert_policy"));
            String expire_html = getString(ResourceHelper.getStringId(this, "cert_expired"));
            // Each label string is followed by its value in black, and Html.fromHtml renders the
            // font tag.
            issuerDnView.setText(Html.fromHtml(issuer_html + "  <font color=\"#000000\">"+issuer+"</font>"));
            certTypeView.setText(Html.fromHtml(type_html + "  <font color=\"#000000\">"+type+"</font>"));
            expireDateView.setText(Html.fromHtml(expire_html + "  <font color=\"#000000\">"+expire+"</font>"));
        }
    }
    /**
     * Formats the certificate's notAfter as year, month and day, with Korean unit suffixes after
     * each part.
     */
    private static String formatExpireDate(Date expiretime) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy년 MM월 dd일");
        return format1.format(expiretime);
    }
    /**
     * Produces the response TLV and then wipes userPW on every path that returns normally.
     * Register needs the attestation part key, and when the first read is null and a sync token
     * exists, it reads the key again while holding that lock. If there is still no key, the marker
     * array is returned in place of a response.
     */
    private byte[] processUvToken(byte[] userPW) throws Exception {
        byte[] sRespTLV = null;
        if(opType == 0){
            Auth_Register auth_register = new Auth_Register();
            ASMReqResAttestKeyHandler asmreqResAttestKeyHandler = ASMReqResAttestKeyHandler.getInstance(this, null, null, null);
            byte[] attestationKey = asmreqResAttestKeyHandler.getPartKey();
            Object lock = asmreqResAttestKeyHandler.getSyncToken();
            if(attestationKey == null && lock != null) {
                synchronized(lock) {
                    attestationKey = asmreqResAttestKeyHandler.getPartKey();
                }
            }

            if(attestationKey != null) {
                sRespTLV = auth_register.process(this, cmdTlv, kCertInfo, null, userPW, attestationKey);
                try{
                    userRandom = kCertInfo.getKRegCert().getSignPriKey().getRandom();
                    if(userRandom != null) FidoLogger.info(TAG, " ** 최초 userRandom : " + ResourceHelper.bytesToString(userRandom));
                }catch (Exception e){}

            } else {
                sRespTLV = this.attestationKey;
            }
        } else {
            Auth_Sign auth_sign = new Auth_Sign();
            // A ready certificate that has not yet been device-verified is signed with the
            // password. Otherwise the device-verified flag is passed, and the random value
            // produced by the signing step is kept for the result bundle.
            if(certReady && !certVerified) {
                sRespTLV = auth_sign.process(this, cmdTlv, false, userPW, false, kCertInfo.getSignCert());
            } else {
                sRespTLV = auth_sign.process(this, cmdTlv, false, null, true, kCertInfo.getSignCert());
                userRandom = auth_sign.getRandom();
                if(userRandom != null) FidoLogger.info(TAG, " ** 최초 userRandom : " + ResourceHelper.bytesToString(userRandom));
            }
        }

        if(userPW != null)
            for(int i=0; i<userPW.length; i++) // 비밀번호 Clear
                userPW[i] = 0;
        return sRespTLV;
    }
    /**
     * Codes 1004 and 1003 count failed device and password attempts. Reaching the maximum shows a
     * final dialog with code 0, which ends the flow with notRegiFinger or notMatchPW set. Below
     * the maximum, the dialog carries the code so that closing it retries. For example, with a
     * maximum of 5, the fourth wrong password shows "4/5" and reopens the keypad, while the fifth
     * ends the flow.
     */
    private void handleError(short errorCode) {

        if(errorCode == 1003 || errorCode == 1004) {
            passcodeInput.setText("");
            if(errorCode == 1004) {
                localRetryCount++;
                // Clearing certVerified makes the next processUvToken call on the sign path use
                // the password branch again.
                certVerified = false;
            } else if(errorCode == 1003) {
                certRetryCount++;
            }
            String title = getString(ResourceHelper.getStringId(this, "AlertTitle"));
            if(certRetryCount == maxCertTry || localRetryCount == maxLocalTry) {
                closeKeypadIfOpen();
                String msg = "";
                if(errorCode == 1004) {
                    notRegisteredFinger = true;
                    msg = String.format(getString(ResourceHelper.getStringId(this, "Invaild_Reg_Finger")), maxLocalTry);
                } else if (errorCode == 1003){
                    notMatchPassword = true;
                    msg = String.format(getString(ResourceHelper.getStringId(this, "Invaild_Cert_PW")), maxCertTry);
                }
                ShowDialog(this, title, msg);
            } else {
                String msg = "";
                if(errorCode == 1004) {
                    msg = String.format(getString(ResourceHelper.getStringId(this, "Invalid_Finger_Retry")), localRetryCount, maxLocalTry);
                } else if (errorCode == 1003){
                    msg = String.format(getString(ResourceHelper.getStringId(this, "Invalid_CertPW_Retry")), certRetryCount, maxCertTry);
                }
                ShowDialog(this, title, msg, errorCode);
            }
        }  else {
            // Non-retry codes only show a dialog with code 0, which finishes the flow when the
            // dialog is dismissed.
            if(errorCode == 9999 ){
                ShowDialog(this, getString(ResourceHelper.getStringId(this,"AlertTitle")), isKorean? ErrorMessages.signKeyErrorKo : ErrorMessages.signKeyErrorEn);
            } else if(errorCode == 1001 ) {
                ShowDialog(this, getString(ResourceHelper.getStringId(this,"AlertTitle")), isKorean? ErrorMessages.signCertNotInstalledKo : ErrorMessages.signCertNotInstalledEn);
            } else {
                ShowDialog(this, getString(ResourceHelper.getStringId(this, "AlertTitle")), (isKorean? ErrorMessages.internalError: ErrorMessages.processError));
            }
        }
    }
}
