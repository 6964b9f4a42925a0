package app.env.util;

import android.content.Context;

import java.util.Arrays;

/**
 * Reports the module's failures: each kind logs its code, message and the data it concerns.
 */
public class ErrorReporter {

    private static void log(String code, String message, Object... data) {
        DebugLog2.logError(code, message + " " + Arrays.toString(data));
    }

    public static void report(Context context, String code, String message, Object... data) {
        log(code, message, data);
    }

    public static void reportError(Context context, String code, String message, Object... data) {
        log(code, message, data);
    }

    public static void reportErrorMessage(Context context, String code, String message, String detail) {
        log(code, message, detail);
    }

    public static void reportFailure(Context context, String code, String message, String detail) {
        log(code, message, detail);
    }

    public static void reportWebViewError(Context context, String code, String message, Object payload) {
        log(code, message, payload);
    }

    public static void reportTextViewError(Context context, String code, String message, Object payload) {
        log(code, message, payload);
    }

    public static void reportWaveCaptionError(Context context, String code, String message, Object payload) {
        log(code, message, payload);
    }

    public static void reportCallQuestError(Context context, String code, String message, Object payload) {
        log(code, message, payload);
    }

    public static void reportCallQuestFailure(Context context, String code, String message, String detail, Object payload) {
        log(code, message, detail, payload);
    }

    public static void showAlert(Context context, String code, String message, Object payload) {
        log(code, message, payload);
    }

    public static void showErrorDialog(Context context, String code, String message, String detail) {
        log(code, message, detail);
    }

    public static void sendResult(Context context, String code, String message, String detail, Object payload, int requestCode) {
        log(code, message, detail, payload, requestCode);
    }

    public static void sendError(Context context, String code, String message, Object payload) {
        log(code, message, payload);
    }

    public static void sendFailure(Context context, String code, String message, String detail) {
        log(code, message, detail);
    }

    public static void reportPayloadError(Context context, String code, String message, Object payload) {
        log(code, message, payload);
    }

    public static void reportWithPayload(Context context, String code, String message, Object payload) {
        log(code, message, payload);
    }
}
