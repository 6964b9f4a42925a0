// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, not served).
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.FirebasePerformance;

import java.util.HashMap;
import java.util.Map;

public class Trace {
    public final String name;
    public final Map<String, String> attributes = new HashMap<>();
    public final Map<String, Long> metrics = new HashMap<>();

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
    }

    public void stop() {
        FirebasePerformance.TRACES.add(this);
    }

    public void putAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }

    public void putMetric(String metricName, long value) {
        metrics.put(metricName, value);
    }
}
