/*
 * Turns phone call state broadcasts into app event-bus events. onReceive reads the state extra and
 * posts a bare Intent whose action names the state: idle, off-hook or ringing. Listeners
 * registered with EventBusManager for those action strings react to calls without handling
 * telephony broadcasts themselves.
 */
package com.velbenor.cjmall.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.velbenor.cjmall.eventbus.EventBusManager;

/**
 * 전화 Receiver
 *
 */
public class CallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The extra may be absent. In that case state is null, each constant-first equals check is
        // false, and nothing is posted.
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);

        if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
            // call state CallIdle
            Intent postIntent = new Intent();
            // Subscribers match on this exact action string, so renaming it breaks them.
            postIntent.setAction("phoneCallIdle");
            EventBusManager.getInstance().postEvent(postIntent);

        } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
            // call state CallOffhook
            Intent postIntent = new Intent();
            postIntent.setAction("phoneCallOffHook");
            EventBusManager.getInstance().postEvent(postIntent);

        } else if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
            // call state CallRinging
            Intent postIntent = new Intent();
            postIntent.setAction("phoneCallRinging");
            EventBusManager.getInstance().postEvent(postIntent);

        }
    }

}
