/*
 * Shows an AlertDialogFragment over a FragmentActivity, either with one confirm button or with
 * confirm and cancel buttons. Each call casts the context, puts the message and a button-type key
 * in the fragment's argument bundle, adds the fragment by transaction and then attaches the
 * listeners. Any failure, such as a context that is not a FragmentActivity, is logged and no
 * dialog appears.
 */
package com.velbenor.cjmall.common.utils;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.velbenor.cjmall.common.view.dialog.AlertDialogFragment;
import com.velbenor.common.util.OShoppingLog;

public class AlertDialogUtil {
    private static final String TAG = AlertDialogUtil.class.getSimpleName();

    /**
     * One-button variant that puts "oneButton" in the arguments; a destroyed fragment manager
     * makes the call return silently.
     */
    public static void openConfirmAlertDialog(Context context, String message, AlertDialogFragment.OnConfirmClickListener onConfirmClickListener) {
        try {
            FragmentManager fm = ((FragmentActivity)context).getSupportFragmentManager();
            if (fm.isDestroyed()) {
                return;
            }

            FragmentTransaction ft = fm.beginTransaction();

            AlertDialogFragment AlertDialogFragment = new AlertDialogFragment();

            Bundle bundle = new Bundle();
            bundle.putString("message", message);
            bundle.putString("buttonType", "oneButton");

            AlertDialogFragment.setArguments(bundle);

            ft.add(AlertDialogFragment, "");
            // Allowing state loss lets the dialog be added even after the activity has saved its
            // state. The commit is asynchronous, so on the main thread the listeners set below are
            // in place before the fragment is shown.
            ft.commitAllowingStateLoss();

            AlertDialogFragment.setOnConfirmClickListener(onConfirmClickListener);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "openConfirmAlertDialog Exception", e);
        }
    }

    /**
     * Two-button variant with the same flow, using the "twoButton" type and also attaching a
     * cancel listener.
     */
    public static void openConfirmAlertDialog(
            Context context,
            String message,
            AlertDialogFragment.OnConfirmClickListener onConfirmClickListener,
            AlertDialogFragment.OnCancelClickListener onCancelClickListener) {
        try {
            FragmentManager fragmentManager = ((FragmentActivity)context).getSupportFragmentManager();
            if (fragmentManager.isDestroyed()) {
                return;
            }

            FragmentTransaction ft = fragmentManager.beginTransaction();

            AlertDialogFragment AlertDialogFragment = new AlertDialogFragment();

            Bundle bundle = new Bundle();
            bundle.putString("message", message);
            bundle.putString("buttonType", "twoButton");

            AlertDialogFragment.setArguments(bundle);

            ft.add(AlertDialogFragment, "");
            ft.commitAllowingStateLoss();

            AlertDialogFragment.setOnConfirmClickListener(onConfirmClickListener);
            AlertDialogFragment.setOnCancelClickListener(onCancelClickListener);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "openConfirmAlertDialog Exception", e);
        }
    }
}
