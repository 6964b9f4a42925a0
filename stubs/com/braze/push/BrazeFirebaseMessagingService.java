// Stand-in for the Braze SDK (com.braze:android-sdk-base): Braze pushes are not shown here.
package com.braze.push;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public class BrazeFirebaseMessagingService {
    public static boolean handleBrazeRemoteMessage(Context context, RemoteMessage remoteMessage) {
        return false;
    }
}
