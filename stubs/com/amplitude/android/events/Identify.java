// Stand-in for Amplitude (com.amplitude:analytics-android).
package com.amplitude.android.events;

public class Identify extends com.amplitude.core.events.Identify {
}
