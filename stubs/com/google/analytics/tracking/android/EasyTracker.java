// Stand-in for Google Analytics v3 (not served): keeps the hits it is sent, sends nothing.
package com.google.analytics.tracking.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class EasyTracker {
    public static final List<Map<String, String>> HITS = Collections.synchronizedList(new ArrayList<>());
    private static final EasyTracker INSTANCE = new EasyTracker();

    public static EasyTracker getInstance(Context context) {
        return INSTANCE;
    }

    public void send(Map<String, String> params) {
        HITS.add(params);
    }
}
