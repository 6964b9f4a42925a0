// Stand-in for the beacon SDK's broadcast action names.
package com.kt.beacon.service;

import android.content.Context;

public class ServiceConstants {
    public static String ACTION_EVENT_RESPONSE(Context context) {
        return context.getPackageName() + ".beacon.EVENT_RESPONSE";
    }
}
