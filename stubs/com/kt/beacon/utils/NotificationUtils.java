// Stand-in for the beacon SDK's notification helper: broadcasts and opens the event response action.
package com.kt.beacon.utils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.kt.beacon.network.data.DataDevice;
import com.kt.beacon.service.ServiceConstants;

public class NotificationUtils {
    private static final NotificationUtils INSTANCE = new NotificationUtils();

    public static NotificationUtils getInstance() { return INSTANCE; }

    private Intent eventIntent(Context context, DataDevice device) {
        return new Intent(ServiceConstants.ACTION_EVENT_RESPONSE(context)).setPackage(context.getPackageName()).putExtra("eventinfo_data", device);
    }

    public void sendClickBroadcast(Context context, DataDevice device) {
        context.sendBroadcast(eventIntent(context, device));
    }

    public PendingIntent createNotiPendingIntent(Context context, DataDevice device, int requestCode) {
        return PendingIntent.getBroadcast(context, requestCode, eventIntent(context, device), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
