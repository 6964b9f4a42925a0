/*
 * Callback contract for handling an Intent together with the Context it arrived in.
 */
package app.analytics;

import android.content.Context;
import android.content.Intent;

public interface IntentReceiver {
    void onReceive(Context context, Intent intent);
}
