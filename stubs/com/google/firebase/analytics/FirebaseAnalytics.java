// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics): keeps the logged events, sends nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    public static final List<Pair<String, Bundle>> EVENTS = Collections.synchronizedList(new ArrayList<>());
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    public static final class Param {
        public static final String DISCOUNT = "discount";
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_NAME = "item_name";
        public static final String PRICE = "price";
        public static final String QUANTITY = "quantity";
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        EVENTS.add(Pair.create(name, params == null ? null : new Bundle(params)));
    }

    public void setUserProperty(String name, String value) {
    }

    public void setUserId(String id) {
    }

    /** The SDK makes this id on the device: one fixed id here. */
    public Task<String> getAppInstanceId() {
        return Tasks.forResult("0123456789abcdef0123456789abcdef");
    }

    /** No session exists without the service: the task succeeds with null. */
    public Task<Long> getSessionId() {
        return Tasks.forResult(null);
    }
}
