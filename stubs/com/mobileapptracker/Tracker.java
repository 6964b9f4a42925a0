// Stand-in for MobileAppTracker (com.mobileapptracker, not served): keeps the referrer intents it is given, sends nothing.
package com.mobileapptracker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Tracker extends BroadcastReceiver {
    public static final List<Intent> RECEIVED = Collections.synchronizedList(new ArrayList<>());

    @Override
    public void onReceive(Context context, Intent intent) {
        RECEIVED.add(intent);
    }
}
