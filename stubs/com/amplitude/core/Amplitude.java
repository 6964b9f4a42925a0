// Stand-in for Amplitude (com.amplitude:analytics-core): keeps the tracked events, sends nothing.
package com.amplitude.core;

import android.util.Pair;

import com.amplitude.core.events.Identify;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Amplitude {
    public static final List<Pair<String, Map<String, Object>>> EVENTS = Collections.synchronizedList(new ArrayList<>());

    public void track(String eventType, Map<String, Object> eventProperties) {
        EVENTS.add(Pair.create(eventType, eventProperties));
    }

    public void setUserId(String userId) {
    }

    public void identify(Map<String, Object> userProperties) {
    }

    public void identify(Identify identify) {
    }
}
