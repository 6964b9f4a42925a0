/*
 * Shows messages through one Toast kept in a static field: the first call creates it from the
 * application context, and later calls replace its text and duration and show it again, so a new
 * message takes over the shared toast.
 */
package com.velbenor.common.util;

import android.content.Context;
import android.widget.Toast;

public class CommonToast {
    private static Toast toast;

    public static final int LENGTH_SHORT = 2001;
    public static final int LENGTH_LONG = 3501;

    public static void Show(Context context, int text) {
        Show(context, text, Toast.LENGTH_SHORT);
    }

    public static void Show(Context context, String text) {
        Show(context, text, Toast.LENGTH_SHORT);
    }

    public static void Show(Context context, int text, int duration) {
        if (context != null) {
            // The int argument is a string resource id, resolved through the context before
            // showing.
            Show(context, context.getResources().getString(text), duration);
        }
    }

    public static void Show(Context context, String text, int duration) {
        if (context != null && text != null) {
            if (toast != null) {
                toast.setText(text);
                toast.setDuration(duration);
            } else {
                toast = Toast.makeText(context.getApplicationContext(), text, duration);
            }
            toast.show();
        }
    }
}
