package com.dream.magic.fido.authenticator;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;

import com.dream.magic.lib_fingerauth.FingerAuthCallback;
import com.dream.magic.lib_fingerauth.m.FingerManager_Auth;

import java.security.SecureRandom;

/* 지문 인증 대화상자: FingerManager_Auth가 준비한 Cipher로 지문 인증 후 결과를 콜백 */
public class AuthDialogFragment extends DialogFragment {

    public final int primaryMode = 0;
    public final int secondaryMode = 1;

    private static byte[] clientData;

    private FingerAuthCallback callback;
    private CancellationSignal cancellationSignal;

    public void setup(int mode, FingerAuthCallback callback, boolean fullScreen, String alias) {
        this.callback = callback;
    }

    /* 지문 인증 성공 시 만든 클라이언트 데이터 */
    public static byte[] getClientData() {
        return clientData;
    }

    public static byte[] getResultData() {
        return clientData;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(false);
        return new AlertDialog.Builder(getActivity())
                .setTitle("지문 인증")
                .setMessage("등록된 지문을 센서에 대 주세요.")
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        stopVerify();
                        callback.onAuthResult(false, "USER_CANCEL");
                    }
                }).create();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cancellationSignal != null) return;
        cancellationSignal = new CancellationSignal();
        FingerprintManager fpm = getActivity().getSystemService(FingerprintManager.class);
        fpm.authenticate(new FingerprintManager.CryptoObject(FingerManager_Auth.sFingerAliasCipher), cancellationSignal, 0,
                new FingerprintManager.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                        clientData = new byte[32];
                        new SecureRandom().nextBytes(clientData);
                        dismissAllowingStateLoss();
                        callback.onActionResult(true);
                    }

                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        if (cancellationSignal == null || cancellationSignal.isCanceled()) return;
                        dismissAllowingStateLoss();
                        if (errorCode == FingerprintManager.FINGERPRINT_ERROR_TIMEOUT) {
                            callback.onAuthResult(false, "STATUS_TIMEOUT");
                        } else if (errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT) {
                            callback.onAuthResult(false, "5 identify failed");
                        } else if (errorCode == FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                            callback.onAuthResult(false, "USER_CANCEL");
                        } else {
                            callback.onAuthResult(false, String.valueOf(errString));
                        }
                    }
                }, null);
    }

    public void stopVerify() {
        if (cancellationSignal != null) cancellationSignal.cancel();
        dismissAllowingStateLoss();
    }
}
