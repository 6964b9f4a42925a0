package com.dream.magic.fido.authenticator;

import android.app.Activity;
import android.content.Intent;

public class BaseAuthActivity extends Activity {

    public interface FinishCallback {
        void onResultCallback(int requestCode, int resultCode, Intent data);

        default void onResult(int requestCode, int resultCode, Intent data) {
            onResultCallback(requestCode, resultCode, data);
        }
    }

    protected static FinishCallback resultListener;
    protected static int callerRequestCode;

    public static void setFinishCallback(int requestCode, FinishCallback callback) {
        callerRequestCode = requestCode;
        resultListener = callback;
    }
}
