/*
 * Shows and hides one app-wide progress dialog through a static instance. Its Handler runs both
 * actions on the Looper of the thread that built the instance. show stores the Context and posts
 * message 0. dismiss posts message 1, but only if an instance exists. The text is Korean when the
 * context's locale language is "ko" and English otherwise. Every exception is swallowed, so
 * callers get no error signal.
 */
package com.dream.magic.fido.rpsdk.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

public final class ProgressDialogHelper {

    /**
     * Shared by show and dismiss. The Handler resets it to null after a dismiss when no show is
     * still queued.
     */
    private static ProgressDialogHelper instance = null;
    private ProgressDialog progressDialog = null;
    private Context context = null;
    // 1: no dialog shown, 0: dialog shown
    private int state = 1;

    public ProgressDialogHelper() {
    }

    // Message 0 shows the dialog, message 1 dismisses it
    private Handler h = new Handler() {
        @Override
        public final void dispatchMessage(final Message m) {

            try {
                switch (m.what) {
                    case 0:
                        // A show while the dialog is visible is ignored, so a single dismiss
                        // closes it however many shows came before.
                        if (state == 1) {
                            state = 0;
                            if (context.getResources().getConfiguration().locale.getLanguage().equals("ko")) {
                                progressDialog = ProgressDialog.show(context, "", "잠시만 기다려 주세요.");
                            } else {
                                progressDialog = ProgressDialog.show(context, "", "Please Wait...");
                            }
                        }
                        break;
                    case 1:
                        // A dismiss with no open dialog leaves state as it is.
                        if(progressDialog != null) {
                            state = 1;
                            progressDialog.dismiss();
                            progressDialog = null;
                        }
                        // Clearing instance means the next show builds a new helper and Handler;
                        // it is kept while a show is still queued here, so a later dismiss can close it.
                        if (!hasMessages(0)) instance = null;
                        break;
                    default:
                        break;
                }
            } catch (Exception ignore) {

            }
        }
    };

    /**
     * With progress false the call does nothing.
     */
    public static void show(final Context context, boolean progress) {

        try {
            if (progress) {
                // An existing helper is reused, so a dialog that is already showing stays tracked
                // by the same Handler. The context is overwritten on each call, and the dialog is
                // built with whatever context is current when message 0 is handled.
                if (instance == null) {
                    instance = new ProgressDialogHelper();
                }
                instance.context = context;
                instance.h.sendEmptyMessage(0);
            }
        } catch (Exception ignore) {

        }
    }

    public static void dismiss() {
        try {
            if (instance != null) {
                // Posting keeps this dismiss behind any show already queued on the same Handler.
                instance.h.sendEmptyMessage(1);
            }
        } catch (Exception ignore) {

        }
    }

}
