package com.velbenor.cjmall.fido;

import android.content.Context;

import com.dream.magic.fido.rpsdk.callback.FIDOCallbackResult;
import com.dream.magic.fido.rpsdk.client.Authentication;

import java.util.Hashtable;

/**
 * FIDO 인증 클래스
 */

public class FidoAuthentication {
    private Context mContext;
    private Authentication mAuth;

    private FIDOCallbackResult mCallback;

    // 연결 Timeout
    public static final int ConnectTimeOut = 1000 * 30; //30 sec

    // 읽기 Timeout
    public static final int ReadTimeOut = 1000 * 30; //30 sec

    public FidoAuthentication(Context context, FIDOCallbackResult callback) {
        mContext = context;
        mCallback = callback;
    }

    /**
     * startAuthentication must run first, because mAuth is assigned only there.
     */
    public String getToken() {
        return mAuth.getToken();
    }

    /**
     * FIDO 인증 시작
     * @param custID 암호화된 FIDO 사용자 ID
     * @param custAuthToken 인증코드
     */
    public void startAuthentication(String custID, String custAuthToken) {
        // A new Authentication is built on every call, so getToken returns the token from the
        // latest attempt.
        mAuth = new Authentication(mContext, mCallback,
                FIDOConstants.REQ_URL, FIDOConstants.RES_URL);
        mAuth.setNetworkTimeout(ConnectTimeOut, ReadTimeOut);

        Hashtable<Object, Object> opts = new Hashtable<>(); // KEY, VALUE 쌍의 인증 옵션 항목을 전달(FIDO UAF 서버에서 필요한 파라미터)
        opts.put("userName", custID);
        opts.put("authcode", custAuthToken);
        opts.put("deviceModel", android.os.Build.MODEL);
        // For example, release "13" is sent as "A|13".
        opts.put("deviceOS", "A|" + android.os.Build.VERSION.RELEASE);

        // 인증
        mAuth.startAuthentication(opts);
    }
}
