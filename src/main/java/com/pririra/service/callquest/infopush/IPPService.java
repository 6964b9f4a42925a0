/*
 * Foreground service. On API 26+, each start command makes sure a notification channel exists,
 * posts a hidden, empty notification to enter the foreground, and starts the
 * LauncherNetworkInterface singleton with a stop listener built from this service. Below API 26,
 * onStartCommand only returns START_NOT_STICKY. dismissView removes and forgets the view in
 * CallQuestViewStore, and dismissViewOf exposes it to code outside the class. The other lifecycle
 * methods only log and call the superclass.
 */
package com.pririra.service.callquest.infopush;

import E0.LauncherNetworkInterface;

import questview.CallQuestEmptyView;
import questview.CallQuestViewStore;

import servicelist.StopServiceListener;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import com.pririra.launcher.LauncherServiceType;

import app.env.util.DebugLog2;
import app.env.util.PermissionUtil2;
import app.env.util.ResourceLookup;

import app.bridge3.InfoPushServiceStopListener;
import app.bridge3.StringDecoder;

public class IPPService extends Service {

  public static final String
    channelId = StringDecoder.decodeXor("");

    /**
     * Clears the store after removing the view, so a second call finds null and does nothing.
     */
    private void dismissView() {
        CallQuestEmptyView view = CallQuestViewStore.getView();
        if(view != null) {
          view.remove();
          CallQuestViewStore.setView(null);
        }
    }

    public static void dismissViewOf(IPPService _this) {
        _this.dismissView();
    }

    /**
     * Created once per service instance and given to the network interface on every start command.
     */
    private final StopServiceListener callback = new InfoPushServiceStopListener(this);

    @Override
    public IBinder onBind(Intent intent) {

        DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
        // Returning null means clients cannot bind to this service.
        return null;
    }


    @Override
    public void onDestroy() {

        DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
        super.onDestroy();
    }

    @Override
    public void onRebind(Intent intent) {
        DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
        super.onRebind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationManager notificationManager = (NotificationManager) getSystemService(StringDecoder.decodeXor(""));

            // The channel is created only when the lookup finds none, so repeated start commands
            // do not recreate it.
            if(notificationManager.getNotificationChannel(StringDecoder.decodeXor("")) == null) {
              PermissionUtil2.prepareChannels(this);
              PermissionUtil2.createChannel(this, StringDecoder.decodeXor(""));
            }


            Notification.Builder nBuilder;

        nBuilder = new Notification.Builder(this, StringDecoder.decodeXor(""));
        // VISIBILITY_SECRET hides the notification on the lock screen; its text fields are empty
        // strings.
        nBuilder.setVisibility(Notification.VISIBILITY_SECRET);

        // On API 31+, FOREGROUND_SERVICE_IMMEDIATE shows the notification at once instead of after
        // the usual delay.
        if(Build.VERSION.SDK_INT >= 31) nBuilder.setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE);

            nBuilder.setSubText("");
            nBuilder.setContentText("");
            nBuilder.setStyle(new Notification.BigTextStyle().bigText(""));

            nBuilder.setSmallIcon(ResourceLookup.resolve(this, StringDecoder.decodeXor(""), StringDecoder.decodeXor("")));

            nBuilder.setAutoCancel(true);

          // API 34+ must declare a foreground service type, and SPECIAL_USE is given here. Both
          // branches use id 5000, so a repeated start replaces the same notification.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) startForeground(5000, nBuilder.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
          else startForeground(5000, nBuilder.build());

            // The singleton is initialized, given the stop listener and executed again on every
            // start command.
            LauncherNetworkInterface networkInterface = LauncherNetworkInterface.getInstance();

            networkInterface.initialize(getApplicationContext(), LauncherServiceType.SERVICE);
            networkInterface.setStopListener(callback);
            networkInterface.execute();
        }

        // After the system kills the process, the service is not restarted unless a new start
        // command arrives.
        return START_NOT_STICKY;

    }

    @Override
    public boolean onUnbind(Intent intent) {

        DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
        return super.onUnbind(intent);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {

        DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
        super.onTaskRemoved(rootIntent);
    }
}
