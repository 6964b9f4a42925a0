package com.velbenor.cjmall.common.util;

import android.app.AlertDialog;
import android.content.Context;

import com.velbenor.R;
import com.velbenor.common.util.OShoppingLog;

public class AlertDialogUtil {
    private static final String TAG = AlertDialogUtil.class.getSimpleName();

    public static void OpenConfirmAlertDialog(Context context, String title, String message) {
        try {
            new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(R.string.confirm, null)
                    .create().show();
        } catch (Exception e) {
            OShoppingLog.e(TAG, "OpenConfirmAlertDialog Exception", e);
        }
    }
}
