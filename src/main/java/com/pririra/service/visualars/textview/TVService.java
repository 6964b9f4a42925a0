package com.pririra.service.visualars.textview;

import notification.NotificationBuilderFactory;
import notification.NotificationHelper;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import com.pririra.launcher.data.LauncherServiceConfigData;

import emptyview.holder.EmptyViewHolder;
import emptyview.holder.VisualArsEmptyView;

import app.tv.IntentPayloadParser;
import app.tv.StopListener;
import app.tv.TVClientManager;

import app.env.util.DebugLog2;
import app.env.util.ResourceLookup;
import app.env.util.StringUtils;

import app.bridge3.StringDecoder;
import app.bridge3.TVServiceStopHandler;

public class TVService extends Service {

    private static final String TAG = StringDecoder.decodeXor("");

    private final StopListener clientListener = new TVServiceStopHandler(this);

    public static void resetEmptyView(TVService tvService) {
        tvService.clearEmptyView();
    }

    private void clearEmptyView() {
        final VisualArsEmptyView emptyView = EmptyViewHolder.getEmptyView();
        if (emptyView != null) {
            emptyView.dismiss();
            EmptyViewHolder.setEmptyView(null);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final int nowApi = android.os.Build.VERSION.SDK_INT;
        DebugLog2.logInfo(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));

        if (nowApi >= Build.VERSION_CODES.O) {
            NotificationHelper.prepare();
            final Notification.Builder builder = NotificationBuilderFactory.create(this, StringDecoder.decodeXor(""));
            builder.setVisibility(Notification.VISIBILITY_SECRET);
            if (nowApi >= 31) {
                builder.setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE);
            }
            final IntentPayloadParser payloadParser = new IntentPayloadParser(intent);

            final String parserResult = payloadParser.parseIntent();
            DebugLog2.logInfo(StringDecoder.decodeXor(""), StringDecoder.decodeXor("") + parserResult);
            final TVPayloadData payload = payloadParser.getPayload();


            final String subtitle = payload.getSubtitle();
            final String detailMessage = payload.getDetail();
            if (StringUtils.isEmpty(subtitle) || StringUtils.isEmpty(detailMessage)) {
                // Fall back to the launcher's configured notification text
                final LauncherServiceConfigData launcherConfigData = LauncherServiceConfigData.getInstance();
                launcherConfigData.init(this);
                String notificationMessage = launcherConfigData.getNotificationMessage();
                String notificationMessageDetail = launcherConfigData.getNotificationMessageDetail();
                if (StringUtils.isEmpty(notificationMessage) || StringUtils.isEmpty(notificationMessageDetail)) {
                builder.setSubText(this.getResources().getString(ResourceLookup.getResourceId(this, StringDecoder.decodeXor(""), StringDecoder.decodeXor(""))));
                builder.setContentText(this.getResources().getString(ResourceLookup.getResourceId(this, StringDecoder.decodeXor(""), StringDecoder.decodeXor(""))));
                builder.setStyle(new Notification.BigTextStyle().bigText(this.getResources().getString(ResourceLookup.getResourceId(this, StringDecoder.decodeXor(""), StringDecoder.decodeXor(""))) ));
                } else {
                    builder.setSubText(notificationMessage);
                    builder.setContentText(this.getResources().getString(ResourceLookup.getResourceId(this, StringDecoder.decodeXor(""), StringDecoder.decodeXor(""))) + StringDecoder.decodeXor("") + notificationMessageDetail + this.getResources().getString(ResourceLookup.getResourceId(this, StringDecoder.decodeXor(""), StringDecoder.decodeXor(""))));
                    builder.setStyle(new Notification.BigTextStyle().bigText(this.getResources().getString(ResourceLookup.getResourceId(this, StringDecoder.decodeXor(""), StringDecoder.decodeXor(""))) + StringDecoder.decodeXor("") + notificationMessageDetail + this.getResources().getString(ResourceLookup.getResourceId(this, StringDecoder.decodeXor(""), StringDecoder.decodeXor(""))) ) );
                }
            }
            else {
                builder.setSubText(subtitle);
                builder.setContentText(detailMessage);
                builder.setStyle(new Notification.BigTextStyle().bigText(detailMessage));
            }
            builder.setSmallIcon(ResourceLookup.getResourceId(this, StringDecoder.decodeXor(""), StringDecoder.decodeXor("")));
            builder.setAutoCancel(true);

            if (nowApi >= 34) {
                startForeground(2000,
                        builder.build(),
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
            }
            else {
                startForeground(2000, builder.build());
            }


            final TVClientManager manager = TVClientManager.getInstance();
            manager.setServiceListener(this.clientListener);
            if (!manager.start2(this.getApplicationContext(), payload))  {
                DebugLog2.logInfo(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
            }
        }
        return Service.START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
