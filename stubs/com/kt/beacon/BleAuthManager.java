// Stand-in for the beacon SDK's BLE auth manager: no scanner here, so monitoring is never due.
package com.kt.beacon;

import android.content.Context;

public class BleAuthManager {
    private static final BleAuthManager INSTANCE = new BleAuthManager();
    public static BleAuthManager getInstance() { return INSTANCE; }
    public boolean shouldStartMonitoring(Context context) { return false; }
}
