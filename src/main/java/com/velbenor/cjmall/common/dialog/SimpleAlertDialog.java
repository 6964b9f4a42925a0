/*
 * Static helpers that build and show AlertDialogs from string or resource-ID titles, messages and
 * button labels. Every builder call sets setCancelable(false), so the back key and outside touches
 * do not dismiss a dialog; only its buttons, a key listener or code can. Most overloads show a new
 * dialog and keep no reference to it. The two that call create() first dismiss the dialog stored
 * in the static field, skip showing unless the context is a non-finishing Activity, and store the
 * new dialog so closeDialog can dismiss it later. Exceptions while building or showing are logged
 * and swallowed, so callers get no failure signal.
 */
package com.velbenor.cjmall.common.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.DialogInterface.OnClickListener;
import android.content.DialogInterface.OnKeyListener;
import android.view.KeyEvent;

import com.velbenor.R;
import com.velbenor.common.util.OShoppingLog;

public class SimpleAlertDialog {
    private static final String TAG = SimpleAlertDialog.class.getSimpleName();
    /**
     * At most one dialog is tracked here: the last one stored by the two create()-based overloads
     * or by setDialog. Being static, it is shared by every caller in the process.
     */
    private static Dialog dialog;

    /**
     * Dialog Close
     */
    public static void closeDialog() {
        // Dismisses the tracked dialog only if it is showing, and the field keeps its reference
        // afterwards. An IllegalArgumentException from dismiss, which Android raises when the
        // dialog's window is no longer attached, is logged instead of propagated.
        try {
            if (dialog != null)
                if (dialog.isShowing())
                    dialog.dismiss();
        } catch (IllegalArgumentException e) {
            OShoppingLog.e(TAG, "closeDialog() : " + e.getMessage());
            e.printStackTrace();
        }
    }

    public static void show(Context context, String title, String message) {
        try {
            // A title, a message and one OK button whose listener only dismisses the dialog; the
            // dialog is not stored.
            AlertDialog.Builder alertDlg = new Builder(context);
            alertDlg.setTitle(title);
            alertDlg.setMessage(message);
            // Not cancelable, so the back key and touches outside leave the dialog open and the OK
            // button is the only way out.
            alertDlg.setCancelable(false);
            alertDlg.setNegativeButton(R.string.ok, new OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            alertDlg.show();
        } catch (Exception e) {
            OShoppingLog.DEBUG_LOG(TAG, "SimpleAlertDialog show exception : " + e.getMessage());
        }
    }

    public static void show(Context context, int titleID, int messageID) {
        try {
            // Same as the string overload, but the title and message are looked up from resource
            // IDs.
            AlertDialog.Builder alertDlg = new Builder(context);
            alertDlg.setTitle(titleID);
            alertDlg.setMessage(messageID);
            alertDlg.setCancelable(false);
            alertDlg.setNegativeButton(R.string.ok, new OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            alertDlg.show();
        } catch (Exception e) {
            OShoppingLog.DEBUG_LOG(TAG, "SimpleAlertDialog show exception : " + e.getMessage());
        }
    }

    public static void show(Context context, int titleID, int messageID, OnClickListener clickListener) {
        try {
            AlertDialog.Builder alertDlg = new Builder(context);
            alertDlg.setTitle(titleID);
            alertDlg.setMessage(messageID);
            alertDlg.setCancelable(false);
            // The caller's listener runs on OK. AlertDialog dismisses the dialog after a button
            // click, so a null listener still closes it.
            alertDlg.setNegativeButton(R.string.ok, clickListener);

            alertDlg.show();
        } catch (Exception e) {
            OShoppingLog.DEBUG_LOG(TAG, "SimpleAlertDialog show exception : " + e.getMessage());
        }
    }
    public static void show(Context context, int titleID, int messageID, OnClickListener clickListener,OnCancelListener mcancelListener) {
        try {
            AlertDialog.Builder alertDlg = new Builder(context);
            alertDlg.setTitle(titleID);
            alertDlg.setMessage(messageID);
            alertDlg.setCancelable(false);
            alertDlg.setNegativeButton(R.string.ok, clickListener);
            // Because the dialog is not cancelable, this listener fires only if code calls
            // cancel() on the dialog, not on back or outside touches.
            alertDlg.setOnCancelListener(mcancelListener);
            alertDlg.show();
        } catch (Exception e) {
            OShoppingLog.DEBUG_LOG(TAG, "SimpleAlertDialog show exception : " + e.getMessage());
        }
    }
    public static void showNotUsekey(Context context, int titleID, int messageID, OnClickListener clickListener) {
        try {
            AlertDialog.Builder alertDlg = new Builder(context);
            alertDlg.setTitle(titleID);
            alertDlg.setMessage(messageID);
            alertDlg.setCancelable(false);
            alertDlg.setNegativeButton(R.string.ok, clickListener);
            // Returning true for every key event consumes all keys, including back, so only the OK
            // button closes the dialog.
            alertDlg.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return true;
                }
            });
            alertDlg.show();
        } catch (Exception e) {
            OShoppingLog.DEBUG_LOG(TAG, "SimpleAlertDialog show exception : " + e.getMessage());
        }
    }

    /**
     * Same key blocking as the overload above, with the message passed as text.
     */
    public static void showNotUsekey(Context context, int titleID, String message, OnClickListener clickListener) {
        try {
            AlertDialog.Builder alertDlg = new Builder(context);
            alertDlg.setTitle(titleID);
            alertDlg.setMessage(message);
            alertDlg.setCancelable(false);
            alertDlg.setNegativeButton(R.string.ok, clickListener);
            alertDlg.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return true;
                }
            });
            alertDlg.show();
        } catch (Exception e) {
            OShoppingLog.DEBUG_LOG(TAG, "SimpleAlertDialog show exception : " + e.getMessage());
        }
    }

    /**
     * Two-button form in which each button gets its own label resource ID and listener; despite
     * its name, messageID carries the message text itself.
     */
    public static void show(Context context, int titleID, String messageID, int positiveButtonResID,
                            OnClickListener positiveClickListener, int negativeButtonResID,
                            OnClickListener negativeClickListener) {
        try {
            AlertDialog.Builder alertDlg = new Builder(context);
            alertDlg.setTitle(titleID);
            alertDlg.setMessage(messageID);
            alertDlg.setCancelable(false);
            alertDlg.setPositiveButton(positiveButtonResID, positiveClickListener);
            alertDlg.setNegativeButton(negativeButtonResID, negativeClickListener);

            alertDlg.show();
        } catch (Exception e) {
            OShoppingLog.DEBUG_LOG(TAG, "SimpleAlertDialog show exception : " + e.getMessage());
        }
    }

    /**
     * 키 입력을 전달받은 listener로 처리한다.
     */
    public static void show(Context context, int titleID, String messageID, int positiveButtonResID,
                            OnClickListener positiveClickListener, int negativeButtonResID,
                            OnClickListener negativeClickListener, OnKeyListener listener) {
        try {
            AlertDialog.Builder alertDlg = new Builder(context);
            alertDlg.setTitle(titleID);
            alertDlg.setMessage(messageID);
            alertDlg.setCancelable(false);
            alertDlg.setPositiveButton(positiveButtonResID, positiveClickListener);
            alertDlg.setNegativeButton(negativeButtonResID, negativeClickListener);
            // The caller's listener decides per key: true consumes the event and false passes it
            // on. Back still cannot cancel the dialog, because it is not cancelable.
            alertDlg.setOnKeyListener(listener);

            alertDlg.show();
        } catch (Exception e) {
            OShoppingLog.DEBUG_LOG(TAG, "SimpleAlertDialog show exception : " + e.getMessage());
        }
    }


    public static void show(final Context context, int titleID, String messageID, int positiveButtonResID,
                            OnClickListener positiveClickListener, int negativeButtonResID,
                            OnClickListener negativeClickListener, final boolean finish) {
        try {
            AlertDialog.Builder alertDlg = new Builder(context);
            alertDlg.setTitle(titleID);
            alertDlg.setMessage(messageID);
            alertDlg.setCancelable(false);
            alertDlg.setPositiveButton(positiveButtonResID, positiveClickListener);
            alertDlg.setNegativeButton(negativeButtonResID, negativeClickListener);

            // With finish set, the back key (key code 4, KeyEvent.KEYCODE_BACK) finishes the
            // context Activity and every key is consumed, so the context must be an Activity.
            // Without it, keys get default handling, and back does nothing because the dialog is
            // not cancelable.
            if (finish) {
                alertDlg.setOnKeyListener(new OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (event.getKeyCode() == 4) {
                            ((Activity) context).finish();
                        }
                        return true;
                    }
                });
            }
            alertDlg.show();
        } catch (Exception e) {
            OShoppingLog.DEBUG_LOG(TAG, "SimpleAlertDialog show exception : " + e.getMessage());
        }
    }

    /**
     * Same as the overload above, with the message given as a resource ID.
     */
    public static void show(final Context context, int titleID, int messageID, int positiveButtonResID,
                            OnClickListener positiveClickListener, int negativeButtonResID,
                            OnClickListener negativeClickListener, final boolean finish) {
        try {
            AlertDialog.Builder alertDlg = new Builder(context);
            alertDlg.setTitle(titleID);
            alertDlg.setMessage(messageID);
            alertDlg.setCancelable(false);
            alertDlg.setPositiveButton(positiveButtonResID, positiveClickListener);
            alertDlg.setNegativeButton(negativeButtonResID, negativeClickListener);

            if (finish) {
                alertDlg.setOnKeyListener(new OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (event.getKeyCode() == 4) {
                            ((Activity) context).finish();
                        }
                        return true;
                    }
                });
            }

            alertDlg.show();
        } catch (Exception e) {
            OShoppingLog.DEBUG_LOG(TAG, "SimpleAlertDialog show exception : " + e.getMessage());
        }
    }

    /**
     * Two-button form with the title and message from resource IDs and no key or cancel handling.
     */
    public static void show(Context context, int titleID, int messageID, int positiveButtonResID,
                            OnClickListener positiveClickListener, int negativeButtonResID,
                            OnClickListener negativeClickListener) {
        try {
            AlertDialog.Builder alertDlg = new Builder(context);
            alertDlg.setTitle(titleID);
            alertDlg.setMessage(messageID);
            alertDlg.setCancelable(false);
            alertDlg.setPositiveButton(positiveButtonResID, positiveClickListener);
            alertDlg.setNegativeButton(negativeButtonResID, negativeClickListener);

            alertDlg.show();
        } catch (Exception e) {
            OShoppingLog.DEBUG_LOG(TAG, "SimpleAlertDialog show exception : " + e.getMessage());
        }
    }

    /**
     * Two-button form with a cancel listener, which, as elsewhere here, fires only on a
     * programmatic cancel().
     */
    public static void show(Context context, int titleID, int messageID, int positiveButtonResID,
                            OnClickListener positiveClickListener, int negativeButtonResID,
                            OnClickListener negativeClickListener, OnCancelListener cancelListener) {
        try {
            AlertDialog.Builder alertDlg = new Builder(context);
            alertDlg.setTitle(titleID);
            alertDlg.setMessage(messageID);
            alertDlg.setCancelable(false);
            alertDlg.setPositiveButton(positiveButtonResID, positiveClickListener);
            alertDlg.setNegativeButton(negativeButtonResID, negativeClickListener);
            alertDlg.setOnCancelListener(cancelListener);
            alertDlg.show();
        } catch (Exception e) {
            OShoppingLog.DEBUG_LOG(TAG, "SimpleAlertDialog show exception : " + e.getMessage());
        }
    }

    /**
     * One button in the positive slot with the given label, plus a cancel listener that only a
     * programmatic cancel() triggers.
     */
    public static void show(Context context, int titleID, String message, int buttonResID,
                            OnClickListener clickListener, OnCancelListener cancelListener) {
        try {
            AlertDialog.Builder alertDlg = new Builder(context);
            alertDlg.setTitle(titleID);
            alertDlg.setMessage(message);
            alertDlg.setCancelable(false);
            alertDlg.setPositiveButton(buttonResID, clickListener);
            alertDlg.setOnCancelListener(cancelListener);
            alertDlg.show();
        } catch (Exception e) {
            OShoppingLog.DEBUG_LOG(TAG, "SimpleAlertDialog show exception : " + e.getMessage());
        }
    }

    public static void show(final Context context, int titleID, String message, int buttonResID,
                            OnClickListener clickListener, OnCancelListener cancelListener, final boolean finish) {
        // Dismisses the previously tracked dialog before the new one replaces it in the field.
        closeDialog();
        // No dialog is shown for a non-Activity or finishing-Activity context, but the previous
        // one has still been dismissed.
        if (!isValidContext(context)) return;
        try {
            AlertDialog.Builder alertDlg = new Builder(context);
            alertDlg.setTitle(titleID);
            alertDlg.setMessage(message);
            alertDlg.setCancelable(false);
            alertDlg.setPositiveButton(buttonResID, clickListener);
            alertDlg.setOnCancelListener(cancelListener);
            if (finish) {
                alertDlg.setOnKeyListener(new OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (event.getKeyCode() == 4) {
                            ((Activity) context).finish();
                        }
                        return true;
                    }
                });
            }
            // create() is used instead of show() on the builder, so the dialog object can be
            // stored in the field before it is shown.
            dialog = alertDlg.create();
            dialog.show();
        } catch (Exception e) {
            OShoppingLog.DEBUG_LOG(TAG, "SimpleAlertDialog show exception : " + e.getMessage());
        }
    }

    /**
     * True only for an Activity that is not finishing. An application or service context gives
     * false, and so does null, because instanceof is false for null.
     */
    public static boolean isValidContext(Context ctx) {
        return ctx instanceof Activity && !((Activity) ctx).isFinishing();
    }

    public static void show(Context context, int titleID, String messageID, int positiveButtonResID,
                            OnClickListener positiveClickListener, OnCancelListener cancelListener,OnKeyListener listener) {
        // Same close, check and store sequence as the finish-flag overload, with a caller-supplied
        // key listener and a single positive button.
        closeDialog();
        if (!isValidContext(context)) return;
        try {
            AlertDialog.Builder alertDlg = new Builder(context);
            alertDlg.setTitle(titleID);
            alertDlg.setMessage(messageID);
            alertDlg.setCancelable(false);
            alertDlg.setPositiveButton(positiveButtonResID, positiveClickListener);
            alertDlg.setOnCancelListener(cancelListener);
            alertDlg.setOnKeyListener(listener);
            dialog = alertDlg.create();
            dialog.show();
        } catch (Exception e) {
            OShoppingLog.DEBUG_LOG(TAG, "SimpleAlertDialog show exception : " + e.getMessage());
        }
    }

    /**
     * Returns the last stored dialog, which may already be dismissed, or null if none was ever
     * stored.
     */
    public static Dialog getDialog() {
        return dialog;
    }

    /**
     * Registers any dialog, including one built elsewhere, as the one closeDialog dismisses; null
     * stops tracking.
     */
    public static void setDialog(Dialog result) {
        dialog = result;
    }
}
