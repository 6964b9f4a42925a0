package vdl;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service that keeps the module's data link to its server; NotificationCancelTimer asks whether it dropped.
 */
public class VDLConnectionService extends Service {

    private boolean disconnected;

    public static boolean isDisconnected(VDLConnectionService service) {
        return service.disconnected;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        disconnected = true;
        super.onDestroy();
    }
}
