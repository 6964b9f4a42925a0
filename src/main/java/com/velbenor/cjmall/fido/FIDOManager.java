/*
 * Runs FIDO registration, authentication and deregistration through the helper classes, and keeps
 * the stored encrypted FIDO user ID and the use-FIDO flag in LoginSharedPreference in step with
 * each outcome. Each public start method first checks its preconditions: a stored ID, an auth code
 * and an enrolled fingerprint. It then builds a fresh helper whose SDK callback ignores other
 * request codes, and reports to an OnFIDOResultListener through sendResult. A registration
 * replaces any existing one by deregistering first. After a successful operation, and only when
 * the context is a SettingActivity, the result is also reported to the app server in a
 * fire-and-forget call.
 */
package com.velbenor.cjmall.fido;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Base64;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.network.ApiListService;
import com.velbenor.cjmall.common.network.ApiRequestManager;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.common.utils.AlertDialogUtil;
import com.velbenor.cjmall.common.view.dialog.AlertDialogFragment;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.cjmall.setting.SettingActivity;
import com.velbenor.common.util.OShoppingLog;
import com.dream.magic.fido.rpsdk.callback.FIDOCallbackResult;
import com.dream.magic.fido.rpsdk.client.FidoResult;
import com.dream.magic.fido.rpsdk.client.LOCAL_AUTH_TYPE;
import com.dream.magic.fido.rpsdk.client.MagicFIDOUtil;

import retrofit2.Response;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * FIDO 를 관리하는 클래스
 * FIDO 등록/제거/인증 을 호출하고 FIDO 처리로 인해 동작해야 하는 것들을 수행한다.
 */

public class FIDOManager {
    private static final String TAG = FIDOManager.class.getSimpleName();

    /**
     * These four values are sent as processType, authenticationType and callType in every server
     * report made by the send*Info methods.
     */
    private static final String TYPE_REGI = "registration";
    private static final String TYPE_DERE = "deregistration";
    private static final String TYPE_AUTH = "authentication";
    private static final String AUTH_TYPE = "FIDO1";
    private static final String CALL_SETTING = "APP_SETTING";

    /**
     * Used for preferences, dialogs and SDK objects; instanceof SettingActivity checks on it
     * decide whether some dialogs appear and whether server reports are sent.
     */
    private Context mContext;

    /**
     * Kept in fields so the SDK callbacks can read the token from the same helper once a result
     * arrives; every start call overwrites the field with a new instance.
     */
    private FIDODeregistration mFIDODeregistration;
    private FidoRegistration mFidoRegistration;
    private FidoAuthentication mFIDOAuthentication;

    /**
     * Local precondition failures, reported through onResult before any SDK request starts;
     * success reports 0 and SDK failures pass the SDK's own error code.
     */
    private static final int ERRORCODE_NOUSERID = -1;
    private static final int ERRORCODE_NOAUTHCODE = -2;
    private static final int ERRORCODE_NO_FINGERPRINT = -3;

    /**
     * On failure token is an empty string and errorCode is either one of the local codes above or
     * the SDK code.
     */
    public interface OnFIDOResultListener {
        void onResult(boolean isSuccess, String token, int errorCode);
    }

    /**
     * Callback pair for getEncryptCustId; onSuccess only ever receives a non-empty ID.
     */
    public interface OnEncryptCustIDListener {
        void onSuccess(String encryptCustID);

        void onFailed();
    }


    public FIDOManager(Context context) {
        mContext = context;
    }

    /**
     * 저장된 FIDO 값 초기화
     *
     * @param isFIDOUsing 사용 / 미사용 설정 재설정 여부
     */
    private void deleteFIDOPreferences(boolean isFIDOUsing) {
        // An empty string is what the start methods treat as not registered, since they test the
        // stored ID with TextUtils.isEmpty.
        LoginSharedPreference.setEncryptFIDOUserId(mContext, "");

        // With isFIDOUsing false the use setting is left as it is and only the stored ID is
        // cleared.
        if (isFIDOUsing) {
            LoginSharedPreference.setUseFIDOSetting(mContext, false);
        }
    }

    /**
     * The request runs on the io scheduler and the result is delivered on the main thread, so
     * listener code may touch the UI.
     */
    private void getEncryptCustId(final OnEncryptCustIDListener listener) {
        ApiListService.api(UrlHostConstants.getBaseHost()).getEncryptCustID()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<EncryptCustIDModel>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailed();
                    }

                    @Override
                    public void onNext(Response<EncryptCustIDModel> response) {
                        OShoppingLog.DEBUG_LOG(TAG, "requestGetRecentViewItem() onNext()");
                        ApiRequestManager apiRequestManager = new ApiRequestManager();

                        // Three checks in order: transport-level success, API-level success of the
                        // body, then a non-null body with a non-empty result; the first failure
                        // calls onFailed and stops.
                        if (!apiRequestManager.isRequestSuccess(response)) {
                            listener.onFailed();
                            return;
                        }

                        EncryptCustIDModel data = response.body();

                        if (!apiRequestManager.isApiRequestSuccess(data)) {
                            listener.onFailed();
                            return;
                        }

                        if (data == null || TextUtils.isEmpty(data.result)) {
                            listener.onFailed();
                            return;
                        }


                        listener.onSuccess(data.result);
                    }
                });
    }

    /**
     * FIDO 를 연동하기 위해 패키지 서명 정보를 추출함
     */
    public static String getFacetID(Context context) {
        // Stays null when the package lookup, certificate parsing or SHA-1 lookup throws; those
        // exceptions are printed and swallowed, so callers must cope with null.
        String facetID = null;

        try {
            // Only the first signature is used; its bytes are parsed as an X.509 certificate and
            // the re-encoded certificate is hashed.
            byte[] cert = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES).
                    signatures[0].toByteArray();

            InputStream input = new ByteArrayInputStream(cert);
            CertificateFactory cf = CertificateFactory.getInstance("X509");
            X509Certificate c = (X509Certificate) cf.
                    generateCertificate(input);
            // Without padding, a 20-byte SHA-1 digest encodes to 27 Base64 characters instead of
            // the padded 28, and NO_WRAP keeps it on one line.
            String fingerPrint = Base64.encodeToString(
                    MessageDigest.getInstance("SHA1").digest(c.getEncoded()), Base64.NO_WRAP | Base64.NO_PADDING);
            facetID = "android:apk-key-hash:" + fingerPrint;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();

        } catch (CertificateException e) {
            e.printStackTrace();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return facetID;
    }

    /**
     * True only when the SDK's local fingerprint check returns error code 3007; a null result or
     * any other code, including success, gives false, and the caller then goes on with the SDK
     * flow.
     */
    private boolean isNoFingerPrint() {
        boolean isNoFingerPrint = false;
        MagicFIDOUtil magicFidoUtil = new MagicFIDOUtil(mContext);

        FidoResult fidoResult = magicFidoUtil.getLocalVerifyState(LOCAL_AUTH_TYPE.LOCAL_FINGERPRINT_TYPE);
        if (fidoResult == null) {
            return false;
        }

        if (fidoResult.getErrorCode() == 3007) {
            isNoFingerPrint = true;
        }

        return isNoFingerPrint;
    }

    /**
     * FIDO 등록을 진행한다.
     *
     * @param encryptCustID   암호화 된 CustID
     * @param custAuthToken   회원인증토큰
     * @param fidoResultListener 결과를 전달받을 리스너
     */
    private void regist(final String encryptCustID, String custAuthToken, final OnFIDOResultListener fidoResultListener) {
        // Results carrying any request code other than 177 are ignored, and no listener is called
        // for them.
        mFidoRegistration = new FidoRegistration(mContext, (requestCode, responseCode, result) -> {
            if (requestCode != 177) {
                return;
            }

            // Preferences are written before the listener runs, so the listener already sees the
            // new ID and the use flag set to true; the server report follows.
            if (result.getErrorCode() == 0) {
                LoginSharedPreference.setEncryptFIDOUserId(mContext, encryptCustID);
                LoginSharedPreference.setUseFIDOSetting(mContext, true);
                sendResult(fidoResultListener, true, mFidoRegistration.getToken(), 0);
                sendRegisterInfo(encryptCustID);
            } else {
                // Code 5000 shows the failed-auth dialog only inside SettingActivity; every
                // failure then reports false, an empty token and the SDK code.
                if (result.getErrorCode() == 5000
                        && mContext instanceof SettingActivity) {
                    AlertDialogUtil.openConfirmAlertDialog(mContext,
                            mContext.getResources().getString(AppResources.string.setting_fido_failed_auth), null);
                }
                sendResult(fidoResultListener, false, "", result.getErrorCode());

            }
        });

        // Called after the field is assigned, because the callback reads the token through
        // mFidoRegistration.
        mFidoRegistration.registerFIDO(encryptCustID, custAuthToken);
    }

    /**
     * 서버에 FIDO 인증 결과를 전송함
     * 인증성공 후 호출
     *
     * @param custAuthToken 암호화된 FIDO 사용자 ID
     */
    private void sendAuthInfo(String custAuthToken) {
        // 쇼핑설정일때만 호출
        if (!(mContext instanceof SettingActivity)) {
            return;
        }

        // Under the custAuthToken key the server receives whatever the caller passes;
        // startAuthentication passes the stored encrypted FIDO user ID.
        HashMap<String, String> params = new HashMap<>();
        params.put("custAuthToken", custAuthToken);
        params.put("authenticationType", AUTH_TYPE);
        params.put("processType", TYPE_AUTH);
        params.put("callType", CALL_SETTING);

        // No response handling is attached and errors are only logged. The outcome of this call
        // does not affect the caller.
        ApiListService.api(UrlHostConstants.getBaseHost()).sendFIDOAuthenticationInfo(params)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> { }, throwable -> OShoppingLog.e(TAG, "sendAuthInfo error"));
    }

    /**
     * 게시서버에 FIDO 해지 결과를 전송함
     * @param custAuthToken 암호화된 FIDO 사용자 ID
     */
    private void sendDeregisterInfo(String custAuthToken) {
        // 쇼핑설정일때만 호출
        if (!(mContext instanceof SettingActivity)) {
            return;
        }

        // Same report as sendAuthInfo with processType deregistration; startDeregistration passes
        // the ID read before the preferences were cleared.
        HashMap<String, String> params = new HashMap<>();
        params.put("custAuthToken", custAuthToken);
        params.put("authenticationType", AUTH_TYPE);
        params.put("processType", TYPE_DERE);
        params.put("callType", CALL_SETTING);

        ApiListService.api(UrlHostConstants.getBaseHost()).sendFIDOAuthenticationInfo(params)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> { }, throwable -> OShoppingLog.e(TAG, "sendDeregisterInfo error"));
    }

    /**
     * 게시서버에 등록 결과를 전송함
     *
     * @param custAuthToken 암호화된 FIDO 사용자 ID
     */
    private void sendRegisterInfo(String custAuthToken) {
        // 쇼핑설정일때만 호출
        if (!(mContext instanceof SettingActivity)) {
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("custAuthToken", custAuthToken);
        params.put("authenticationType", AUTH_TYPE);
        params.put("processType", TYPE_REGI);
        params.put("callType", CALL_SETTING);

        // There is no observeOn, since nothing is done with the response on any thread.
        ApiListService.api(UrlHostConstants.getBaseHost()).sendFIDOAuthenticationInfo(params)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> { }, throwable -> OShoppingLog.e(TAG, "sendRegisterInfo error"));
    }

    /**
     * OnFIDOResultListener 를 수행시킨다.
     *
     * @param isSuccess 성공 여부
     * @param token     등록된 토큰 값
     * @param errorCode 에러 코드
     */
    private void sendResult(OnFIDOResultListener onFIDOResultListener, boolean isSuccess, String token, int errorCode) {
        // A null listener is allowed; deregisterWithCustID, registerWithCustID and the auth error
        // dialogs pass null and rely only on the preference updates.
        if (onFIDOResultListener == null) {
            return;
        }

        onFIDOResultListener.onResult(isSuccess, token, errorCode);
    }

    /**
     * The given listener runs when the user confirms the alert; callers use it to report
     * ERRORCODE_NO_FINGERPRINT, so that failure arrives only after confirmation.
     */
    private void showNoFingerPrintAlert(final AlertDialogFragment.OnConfirmClickListener yesListener) {
        AlertDialogUtil.openConfirmAlertDialog(mContext,
                mContext.getResources().getString(AppResources.string.setting_fido_need_regist_fingerprint), yesListener);
    }

    /* PUBLIC */

    /**
     * 기존에 저장되어 있던 CustID 를 가지고 FIDO 등록 해지를 하는 메서드
     *
     * @param isFIDOUsing 사용 / 미사용 설정 재설정 여부
     */
    public void deregisterWithCustID(boolean isFIDOUsing) {
        final String encryptFIDOUserId = LoginSharedPreference.getEncryptFIDOUserId(mContext);

        // With no stored ID nothing happens and no result is reported; startDeregistration repeats
        // the same check.
        if (TextUtils.isEmpty(encryptFIDOUserId)) {
            return;
        }

        // A null listener is passed, so the outcome shows only in the cleared preferences.
        startDeregistration(null, isFIDOUsing);
    }

    /**
     * UserId 값을 가져와서 FIDO 등록을 진행하는 메서드
     */
    public void registerWithCustID() {
        // The plain user ID is only checked for presence; registration uses the encrypted ID
        // fetched from the server.
        final String userID = LoginSharedPreference.getUserID(mContext);

        if (TextUtils.isEmpty(userID)) {
            return;
        }

        getEncryptCustId(new OnEncryptCustIDListener() {
            @Override
            public void onSuccess(String encryptCustID) {
                // An empty auth token and a null listener are passed, but startRegistration still
                // runs the fingerprint check and any prior deregistration.
                startRegistration(encryptCustID, "", null);
            }

            @Override
            public void onFailed() {
                OShoppingLog.e(TAG, "registerWithCustID Failed");
            }
        });
    }

    /**
     * 사용자 등록 인증
     */
    public void startAuthentication(final String authCode, final OnFIDOResultListener onFIDOResultListener) {
        // 1. UserId 존재여부 확인
        final String encryptFIDOUserId = LoginSharedPreference.getEncryptFIDOUserId(mContext);

        // Checks run in order: stored ID, auth code, enrolled fingerprint; each failure reports
        // its own local code and returns before an authentication request starts.
        if (TextUtils.isEmpty(encryptFIDOUserId)) {
            sendResult(onFIDOResultListener, false, "", ERRORCODE_NOUSERID);
            return;
        }


        // 1-2. 인증코드 존재여부 확인
        if (TextUtils.isEmpty(authCode)) {
            sendResult(onFIDOResultListener, false, "", ERRORCODE_NOAUTHCODE);
            return;
        }


        // 2. 지문 등록 여부 확인
        if (isNoFingerPrint()) {
            showNoFingerPrintAlert(new AlertDialogFragment.OnConfirmClickListener() {
                @Override
                public void OnConfirmClick() {
                    sendResult(onFIDOResultListener, false, "", ERRORCODE_NO_FINGERPRINT);
                }
            });

            return;
        }

        // 3. FIDOAuthentication 객체 생성 and startAuthentication
        mFIDOAuthentication = new FidoAuthentication(mContext, new FIDOCallbackResult() {
            @Override
            public void magicOnResult(int requestCode, boolean responseCode, FidoResult result) {

                // Only results with request code 178 are handled here.
                if (requestCode != 178) {
                    return;
                }

                if (result.getErrorCode() == 0) {
                    // The token comes from the Authentication object created inside
                    // FidoAuthentication.startAuthentication, and the stored encrypted ID is then
                    // reported to the server.
                    sendResult(onFIDOResultListener, true, mFIDOAuthentication.getToken(), 0);
                    sendAuthInfo(encryptFIDOUserId);
                } else {
                    // Codes 1009, 2004 and 7014 show a dialog whose confirmation deregisters with
                    // isFIDOUsing false, clearing the stored ID but keeping the use flag. Code
                    // 5000 shows the failed-auth dialog only in SettingActivity, and other codes
                    // show nothing. In every case the failure is sent to the listener straight
                    // away, before any dialog is confirmed.
                    switch (result.getErrorCode()) {
                        case 1009:
                            AlertDialogUtil.openConfirmAlertDialog(mContext,
                                    mContext.getResources().getString(AppResources.string.setting_fido_no_auth_data), new AlertDialogFragment.OnConfirmClickListener() {
                                        @Override
                                        public void OnConfirmClick() {
                                            // The deregistration gets a null listener, so its
                                            // result never reaches onFIDOResultListener, which has
                                            // already received the failure.
                                            startDeregistration(null, false);
                                        }
                                    });

                            break;
                        case 2004:
                        case 7014:
                            AlertDialogUtil.openConfirmAlertDialog(mContext,
                                    mContext.getResources().getString(AppResources.string.setting_fido_changed_auth_data), new AlertDialogFragment.OnConfirmClickListener() {
                                        @Override
                                        public void OnConfirmClick() {
                                            startDeregistration(null, false);
                                        }
                                    });

                            break;
                        case 5000:
                            if (mContext instanceof SettingActivity) {
                                AlertDialogUtil.openConfirmAlertDialog(mContext,
                                        mContext.getResources().getString(AppResources.string.setting_fido_failed_auth), null);
                            }
                            break;
                    }

                    sendResult(onFIDOResultListener, false, "", result.getErrorCode());
                }
            }
        });

        // The field is assigned before this call so the callback can read the token through it.
        mFIDOAuthentication.startAuthentication(encryptFIDOUserId, authCode);
    }

    public void startDeregistration(final OnFIDOResultListener onFIDOResultListener, boolean isFIDOUsing) {
        // 1. UserId 존재여부 확인
        final String encryptFIDOUserId = LoginSharedPreference.getEncryptFIDOUserId(mContext);

        // With no stored ID the listener gets ERRORCODE_NOUSERID. Otherwise the ID, and the use
        // flag when isFIDOUsing is true, are cleared before the SDK request starts. They therefore
        // stay cleared even if deregistration then fails.
        if (TextUtils.isEmpty(encryptFIDOUserId)) {
            sendResult(onFIDOResultListener, false, "", ERRORCODE_NOUSERID);
            return;
        }

        // 2. FIDO ID 값을 제거 및 true 로 되어 있다는 것을 false 로 수정
        deleteFIDOPreferences(isFIDOUsing);

        // 3. FIDODeregistration 객체 생성
        mFIDODeregistration = new FIDODeregistration(mContext, new FIDOCallbackResult() {
            @Override
            public void magicOnResult(int requestCode, boolean responseCode, FidoResult result) {
                // Only results with request code 179 are handled here.
                if (requestCode != 179) {
                    return;
                }

                // The token comes from FIDODeregistration, and the ID captured before clearing is
                // reported to the server.
                if (result.getErrorCode() == 0) {
                    sendResult(onFIDOResultListener, true, mFIDODeregistration.getToken(), result.getErrorCode());
                    sendDeregisterInfo(encryptFIDOUserId);
                } else {
                    sendResult(onFIDOResultListener, false, "", result.getErrorCode());
                }
            }
        });

        // 4. DeRegistration
        mFIDODeregistration.deRegistFIDO(encryptFIDOUserId);
    }

    /**
     * If an ID is already stored, it is deregistered first and registration starts from that
     * deregistration's callback. For example, with stored ID A and custID B: A is cleared and
     * deregistered, then regist(B) runs, and on success B is stored with the use flag set to true.
     */
    public void startRegistration(final String custID, final String custAuthToken, OnFIDOResultListener fidoResultListener) {
        // 1. UserId 존재여부 확인
        if (TextUtils.isEmpty(custID)) {
            // Empty custID reports ERRORCODE_NOUSERID and nothing else runs.
            sendResult(fidoResultListener, false, "", ERRORCODE_NOUSERID);
            return;
        }

        // 2. 지문 등록 여부 확인
        if (isNoFingerPrint()) {
            // Registration stops here until the user enrolls a fingerprint; the failure is
            // reported when the alert is confirmed.
            showNoFingerPrintAlert(new AlertDialogFragment.OnConfirmClickListener() {
                @Override
                public void OnConfirmClick() {
                    sendResult(fidoResultListener, false, "", ERRORCODE_NO_FINGERPRINT);
                }
            });

            return;
        }

        // 3. 기존 등록 값이 있는지 확인
        String alreadyRegisteredCustUserID = LoginSharedPreference.getEncryptFIDOUserId(mContext);

        // 3-1. 기존 값으로 해지 및 등록!!
        if (!TextUtils.isEmpty(alreadyRegisteredCustUserID)) {
            // regist runs whatever the deregistration outcome, so a failed deregistration does not
            // block the new registration, and the caller's listener hears only the registration
            // result.
            OnFIDOResultListener listener = new OnFIDOResultListener() {
                @Override
                public void onResult(boolean isSuccess, String token, int errorCode) {
                    regist(custID, custAuthToken, fidoResultListener);
                }
            };

            // Passing false leaves the use flag untouched; only the stored ID is cleared before
            // registration runs.
            startDeregistration(listener, false);
        } else {
            // 3-2. 첫 등록 진행
            regist(custID, custAuthToken, fidoResultListener);
        }
    }
}
