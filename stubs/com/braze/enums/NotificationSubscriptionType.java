// Stand-in for the Braze SDK (com.braze:android-sdk-base).
package com.braze.enums;

public enum NotificationSubscriptionType {
    OPTED_IN, SUBSCRIBED, UNSUBSCRIBED
}
