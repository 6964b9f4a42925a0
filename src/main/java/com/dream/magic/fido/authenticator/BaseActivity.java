package com.dream.magic.fido.authenticator;

import android.app.Activity;
import android.content.Intent;

public class BaseActivity extends Activity {

    public interface ActivityFinishCallback {
        void onResultCallback(int requestCode, int resultCode, Intent data);
    }

    public static ActivityFinishCallback resultCallback;
    public static int requestCode;

    public static void setFinishCallback(int code, ActivityFinishCallback callback) {
        requestCode = code;
        resultCallback = callback;
    }
}
