// Stand-in for the Braze SDK (com.braze:android-sdk-base): user attributes go nowhere.
package com.braze;

import com.braze.enums.NotificationSubscriptionType;

import org.json.JSONObject;

public class BrazeUser {
    public void setCustomUserAttribute(String key, JSONObject value, boolean merge) {
    }

    public void setPushNotificationSubscriptionType(NotificationSubscriptionType subscriptionType) {
    }
}
