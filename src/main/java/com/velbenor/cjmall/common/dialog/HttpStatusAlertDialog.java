package com.velbenor.cjmall.common.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.velbenor.R;

import java.net.HttpURLConnection;

/**
 * 서버 응답 상태 확인 알림
 */
public class HttpStatusAlertDialog {

    /**
     * An answer other than 200 (or -1, a request that threw) tells the user that the network
     * request failed. Nothing is shown once the activity is finishing.
     */
    public static void checkStatus(Activity activity, int status) {
        if (status == HttpURLConnection.HTTP_OK || activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(R.string.network_exception)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
