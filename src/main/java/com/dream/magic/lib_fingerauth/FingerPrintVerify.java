/*
 * Front end for fingerprint registration and verification. A FingerManager_Auth is created, and
 * authState set, only when CommonUtil.isAboveTargetApiVersion(M) holds. Otherwise the manager
 * stays null: checkAuthState returns 100, and registration, verification and stop requests do
 * nothing. The manager reports back through managerCallback, which passes each result unchanged to
 * the caller's callback.
 */
package com.dream.magic.lib_fingerauth;

import android.content.Context;
import android.os.Build;

import com.dream.magic.lib_fingerauth.m.FingerManager_Auth;
import com.dream.magic.lib_fingerauth.util.CommonUtil;

import java.util.Hashtable;

public class FingerPrintVerify {

    private FingerAuthCallback callback = null;
    private FingerManager_Auth manager = null;

    // 102: 지문 인증 사용 가능
    private int authState = -1;

    public FingerPrintVerify(Context _context, FingerAuthCallback _callback) {
        // A full-screen flag of 0 keeps the default dialog presentation.
        this(_context, _callback, 0);
    }

    public FingerPrintVerify(Context _context, FingerAuthCallback _callback, int _fullSecreenFlag) {
        callback = _callback;
        if (CommonUtil.isAboveTargetApiVersion(Build.VERSION_CODES.M)) {
            authState = 102;
            manager = new FingerManager_Auth(_context, managerCallback);
            // Only a flag of 1 switches the manager to full-screen; any other value leaves it as
            // it is.
            manager.setFullScreen(_fullSecreenFlag);
        }
    }

    public int checkAuthState() {
        // Without a manager, the answer is 100; otherwise the manager's 100, 101 or 102 from
        // checking hardware and enrolled fingerprints.
        return authState != 102 ? 100 : manager.getFingerState();
    }

    public void reqRegVerification() {

        if ( authState == 102 ) {

            manager.registerFingerScan();

        }
    }

    public void reqVerify(int _fingerAuthMode) {

        if ( authState == 102 ) {

            manager.verifyFinger(_fingerAuthMode);

        }
    }

    // 지문설정 변경 여부 체크시 SharedPreferences에 Alias로 지문 상태를 저장하기 위해서 Alias 설정
    public void setFingerStateCheck(boolean _enable, String _alias) {
        // Guarded by the manager itself rather than authState, so the call is ignored when no
        // manager exists.
        if (manager != null) {
            manager.setFingerStateCheck(_enable, _alias);
        }
    }

    public void setUICustomValue(Hashtable<String, Object> hashtable) {

        // Has no guard, so it may only be called when a manager was created, that is, when
        // authState is 102.
        manager.setUICustomValue(hashtable);

    }

    public void stopFingerVerify() {

        if ( authState == 102 ) {

            manager.onStopVerifyFinger();

        }

    }

    /**
     * Handed to the manager in place of the caller's callback, so every result goes through this
     * relay.
     */
    private FingerAuthCallback managerCallback = new FingerAuthCallback() {
        @Override
        public void onActionResult(boolean _result) {

            callback.onActionResult(_result);

        }

        @Override
        public void onAuthResult(boolean _result, String _string) {

            callback.onAuthResult(_result, _string);

        }
    };
}
