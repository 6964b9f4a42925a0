// Stand-in for the Pririra SDK's web-view service (not served): a foreground service that runs the web-view session
// for the payload it is started with (a parcelable extra under the payload class's name) and stops when it ends.
package com.pririra.service.visualars.webview;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.bridge3.WVServiceStopHandler;
import app.webview.WVClientManager;
import emptyview.holder.EmptyViewHolder;
import notification.NotificationBuilderFactory;

public class WVService extends Service {

    public static void resetWebView(WVService service) {
        if (EmptyViewHolder.getEmptyView() != null) {
            EmptyViewHolder.getEmptyView().dismiss();
            EmptyViewHolder.setEmptyView(null);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(3001, NotificationBuilderFactory.create(this, WVService.class.getName())
                .setSmallIcon(android.R.drawable.stat_notify_chat).build());
        WVClientManager manager = WVClientManager.getInstance();
        manager.setListener(new WVServiceStopHandler(this));
        if (!manager.start(getApplicationContext(), intent.getParcelableExtra(WVPayloadData.class.getName()))) {
            resetWebView(this);
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
