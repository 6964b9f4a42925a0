// Stand-in for the Pririra SDK's wave-caption service (not served): a foreground service that runs the caption
// session for the payload it is started with (a parcelable extra under the payload class's name) and stops when the
// session ends.
package com.pririra.service.visualars.wavecaption;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.bridge3.WCServiceStopListener;
import app.caption.WCClientManager;
import emptyview.holder.EmptyViewHolder;
import notification.NotificationBuilderFactory;

public class WCService extends Service {

    public static void release(WCService service) {
        if (EmptyViewHolder.getEmptyView() != null) {
            EmptyViewHolder.getEmptyView().dismiss();
            EmptyViewHolder.setEmptyView(null);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(3000, NotificationBuilderFactory.create(this, WCService.class.getName())
                .setSmallIcon(android.R.drawable.stat_notify_chat).build());
        WCClientManager manager = WCClientManager.getInstance();
        manager.setListener(new WCServiceStopListener(this));
        if (!manager.start3(getApplicationContext(), intent.getParcelableExtra(WCPayloadData.class.getName()))) {
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
