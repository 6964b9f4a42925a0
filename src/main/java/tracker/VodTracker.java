package tracker;

import java.util.Collections;

import analytics.AnalyticsTracker;

/**
 * Reports the VOD a detail screen opens to the app's analytics tracker.
 */
public class VodTracker {
    public void track(String vodCd) {
        AnalyticsTracker.instance.track(Collections.singletonMap("vodCd", vodCd));
    }
}
