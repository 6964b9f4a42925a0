/*
 * Schedules and cancels a one-shot broadcast carrying the widget update action. setAlarm and
 * disableAlarm both build their PendingIntent through getPendingIntent with the same request code
 * and action. That is what lets cancel find the alarm that setAlarm registered.
 */
package com.velbenor.appwidget.broadcastwidget.manager;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.velbenor.appwidget.broadcastwidget.constants.WidgetConstants;

import java.util.Calendar;

public class WidgetAlaramManager {

    /**
     * Request code shared by set and cancel; a different code would create a separate
     * PendingIntent that cancel could not match.
     */
    private static final int ALARM_ID = 0;

    @SuppressLint("WrongConstant")
    private PendingIntent getPendingIntent(Context context) {
        Intent updateBroadCastIntent = new Intent(WidgetConstants.INTENT_ACTION_WIDGET_UPDATE);
        // FLAG_IMMUTABLE is added from Android 12 (API 31), where a PendingIntent must declare its
        // mutability. FLAG_UPDATE_CURRENT reuses an existing matching PendingIntent and replaces
        // its extras.
        return PendingIntent.getBroadcast(context, ALARM_ID, updateBroadCastIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public void disableAlarm(Context context) {
        AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        if(alarm != null) {
            alarm.cancel(getPendingIntent(context));
        }
    }

    public void setAlarm(Context context) {
        Calendar calendar = null;

        calendar = Calendar.getInstance();
        // Example: at 14:37:12 the trigger becomes 15:01:00.000. At 23:xx the hour becomes 24, and
        // the lenient default Calendar rolls over to 00:01 the next day.
        calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY) + 1);
        calendar.set(Calendar.MINUTE, 1);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        long triggerTime = calendar.getTimeInMillis();
        AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        if(alarm != null) {
            // RTC uses wall-clock time and does not wake the device, so a sleeping device gets the
            // broadcast when it next wakes. The alarm fires once; the next hour needs another
            // setAlarm call.
            alarm.setExact(AlarmManager.RTC, triggerTime, getPendingIntent(context));
        }
    }
}
