package app.bridge3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pririra.service.callquest.infopush.IPELockServiceActivity;

/**
 * Waits for the user to unlock the screen and then has the lock-screen info push show its ended screen.
 */
public class DeleteButtonLookup extends BroadcastReceiver {
    public final IPELockServiceActivity activity;

    public DeleteButtonLookup(IPELockServiceActivity activity, Object access) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        IPELockServiceActivity.releaseReceivers(activity);
        IPELockServiceActivity.requestEndedScreen(activity);
        activity.finish();
    }
}
