// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): there is no app id or service here.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    public static void sdkInitialize(Context applicationContext) {
    }
}
