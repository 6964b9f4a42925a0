// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): keeps the logged app events, sends nothing.
package com.facebook.appevents;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.List;

public class AppEventsLogger {
    /** Event name and a copy of its parameters, the sum value under "_valueToSum". */
    public static final List<Pair<String, Bundle>> EVENTS = Collections.synchronizedList(new ArrayList<>());

    public static void activateApp(Application application) {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName) {
        EVENTS.add(Pair.create(eventName, new Bundle()));
    }

    public void logEvent(String eventName, double valueToSum, Bundle parameters) {
        Bundle copy = new Bundle(parameters);
        copy.putDouble("_valueToSum", valueToSum);
        EVENTS.add(Pair.create(eventName, copy));
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency, Bundle parameters) {
        Bundle copy = new Bundle(parameters);
        copy.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency.getCurrencyCode());
        copy.putDouble("_valueToSum", purchaseAmount.doubleValue());
        EVENTS.add(Pair.create("fb_mobile_purchase", copy));
    }
}
