// Stand-in for the GCM client library (com.google.android.gcm, not served): hands a received message to onMessage.
package com.google.android.gcm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class GCMBaseIntentService extends IntentService {
    protected GCMBaseIntentService(String... senderIds) {
        super("GCMIntentService");
    }

    protected abstract void onRegistered(Context context, String registrationId);

    protected abstract void onUnregistered(Context context, String registrationId);

    protected abstract void onMessage(Context context, Intent intent);

    protected abstract void onError(Context context, String errorId);

    @Override
    protected final void onHandleIntent(Intent intent) {
        if ("com.google.android.c2dm.intent.RECEIVE".equals(intent.getAction())) {
            onMessage(this, intent);
        }
    }
}
