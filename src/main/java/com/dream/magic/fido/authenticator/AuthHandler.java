package com.dream.magic.fido.authenticator;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dream.magic.lib_fingerauth.FingerAuthCallback;

/* 지문 인증 결과를 메인 스레드에서 콜백으로 전달 */
public class AuthHandler extends Handler {

    /* 등록된 지문이 바뀌어 키가 무효화됨 */
    public static final int MSG_FINGER_CHANGE = 25;

    private final FingerAuthCallback callback;

    public AuthHandler(Context context, Object owner, FingerAuthCallback callback) {
        super(Looper.getMainLooper());
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == MSG_FINGER_CHANGE && callback != null) {
            callback.onAuthResult(false, "FINGER_CHANGE");
        }
    }
}
