package app.bridge3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.pririra.service.callquest.infopush.IPELockServiceActivity;

/**
 * Waits for the call to end (or the end-call event) and then has the lock-screen info push show its ended screen.
 */
public class EndCallReceiver extends BroadcastReceiver {
    public final IPELockServiceActivity activity;

    public EndCallReceiver(IPELockServiceActivity activity, Object access) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        if (state != null && !TelephonyManager.EXTRA_STATE_IDLE.equals(state)) return;
        IPELockServiceActivity.releaseReceivers(activity);
        IPELockServiceActivity.requestEndedScreen(activity);
        activity.finish();
    }
}
