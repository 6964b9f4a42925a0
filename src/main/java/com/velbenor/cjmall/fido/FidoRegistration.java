/*
 * Wraps the SDK Registration object for a registration attempt: the constructor binds the callback
 * and both endpoints with 30-second connect and read timeouts. registerFIDO then builds the option
 * table and starts the request. Before starting, it enables SSL through a static SDK call and sets
 * passcode and pattern authenticator options. The result arrives through the callback passed in,
 * and getToken reads the token from the same Registration object.
 */
package com.velbenor.cjmall.fido;

import android.content.Context;

import com.dream.magic.fido.rpsdk.callback.FIDOCallbackResult;
import com.dream.magic.fido.rpsdk.client.LOCAL_AUTH_TYPE;
import com.dream.magic.fido.rpsdk.client.MagicFIDOUtil;
import com.dream.magic.fido.rpsdk.client.Registration;

import java.util.Hashtable;

/**
 * FIDO 등록 클래스
 */

public class FidoRegistration {
    private Context mContext;
    private MagicFIDOUtil mFIDOUtil;

    private Registration mRegistration;

    // magic fido 의 콜백 객체
    private FIDOCallbackResult mCallbackResult;

    private static final int ConnectTimeOut = 1000 * 30; //30 sec
    private static final int ReadTimeOut = 1000 * 30; //30 sec

    public FidoRegistration(Context context, FIDOCallbackResult callbackResult) {
        mContext = context;
        mCallbackResult = callbackResult;
        mFIDOUtil = new MagicFIDOUtil(mContext);

        // 필수 라이브러리 호출
        mRegistration = new Registration(mContext, mCallbackResult, FIDOConstants.REQ_URL, FIDOConstants.RES_URL);
        mRegistration.setNetworkTimeout(ConnectTimeOut, ReadTimeOut);
    }

    /**
     * 인증방식 세팅
     */
    private void setAuthenticationOption() {
        Hashtable<String, Object> opts = new Hashtable<>();
        // Passcode options: 5 tries before locking, lock time 30, and a fixed length of 4 because
        // minimum and maximum are both 4, entered on a numeric keypad.
        opts.put("KeyRetryCountToLock", 5);
        opts.put("KeyLockTime", 30);
        opts.put("KeyMinLength", 4);
        opts.put("KeyMaxLength", 4);
        opts.put("keyUseNumKeypad", true);
        mFIDOUtil.setAuthenticatorOptions(LOCAL_AUTH_TYPE.LOCAL_PACODE_TYPE, opts);

        Hashtable<String, Object> opts1 = new Hashtable<>();
        // The pattern authenticator gets only the retry count and lock time.
        opts1.put("KeyRetryCountToLock", 5);
        opts1.put("KeyLockTime", 30);

        mFIDOUtil.setAuthenticatorOptions(LOCAL_AUTH_TYPE.LOCAL_PATTERN_TYPE, opts1);
    }

    public String getToken() {
        return mRegistration.getToken();
    }

    public void registerFIDO(String userName, String custAuthToken) {
        // Set through a static method, so the setting is not tied to this instance.
        MagicFIDOUtil.setSSLEnable(true);

        // registration
        Hashtable<Object, Object> opts = new Hashtable<>();
        opts.put("userName", userName);
        opts.put("authcode", custAuthToken);
        opts.put("deviceModel", android.os.Build.MODEL);
        // deviceOS is "A|" followed by the Android release string, for example "A|13".
        opts.put("deviceOS", "A|" + android.os.Build.VERSION.RELEASE);

        // Options are set just before the request so they are in place when registration begins.
        setAuthenticationOption();
        mRegistration.startRegistration(opts);
    }
}
