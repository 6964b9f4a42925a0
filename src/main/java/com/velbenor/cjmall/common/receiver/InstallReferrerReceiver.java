/*
 * Logs the install-referrer value from a Play Store install broadcast, then hands the untouched
 * intent to the MAT Tracker. The forwarding call sits outside the try, so it runs for every
 * broadcast, whatever the action and whether or not logging failed.
 */
package com.velbenor.cjmall.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.mobileapptracker.Tracker;

/**
 * PlayStore를 통한 설치시 referrer 정보를 전달 받는 receiver이다.
 * 전달받은 Intent를 MAT Tracker로 넘긴다.
 */
public class InstallReferrerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null action or missing extras throws here. The exception is caught and only logged, so
        // a malformed broadcast cannot stop the tracker hand-off below.
        try {
            if (intent.getAction().equals("com.android.vending.INSTALL_REFERRER")) {
                String referrerString = intent.getExtras().getString("referrer");
                Log.i("Referrer", "REFERRER: " + referrerString);
            }

        } catch(Exception e) {
            Log.i("Referrer", "onReceive Exception : " + e.getMessage());
        }


        Tracker mobileAppTracker = new Tracker();
        mobileAppTracker.onReceive(context, intent);
    }

}
