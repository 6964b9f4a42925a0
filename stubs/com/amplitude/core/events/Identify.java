// Stand-in for Amplitude (com.amplitude:analytics-core).
package com.amplitude.core.events;

public class Identify {
    public Identify unset(String property) {
        return this;
    }
}
