// Stand-in for the GCM client library (com.google.android.gcm, not served): nothing ever registers, so there is no id.
package com.google.android.gcm;

import android.content.Context;

public final class GCMRegistrar {
    public static String getRegistrationId(Context context) {
        return "";
    }
}
