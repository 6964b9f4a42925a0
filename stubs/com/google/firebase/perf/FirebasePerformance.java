// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, not served): keeps the stopped traces, sends nothing.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebasePerformance {
    public static final List<Trace> TRACES = Collections.synchronizedList(new ArrayList<>());
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public Trace newTrace(String traceName) {
        return new Trace(traceName);
    }

    public void setPerformanceCollectionEnabled(boolean enable) {
    }
}
