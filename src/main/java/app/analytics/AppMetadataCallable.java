/*
 * Holds an N1_2 helper and an app id and, on each call(), builds a new C7_2 tagged
 * "internal.appMetadata" around an H1 made from both; nothing is created until call() runs.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.C7_2;
import com.google.android.gms.measurement.internal.H1;
import com.google.android.gms.measurement.internal.N1_2;

import java.util.concurrent.Callable;

public final class AppMetadataCallable implements Callable {
    public final String appId;
    public final N1_2 helper;

    public AppMetadataCallable(N1_2 helper, String appId) {
        this.helper = helper;
        this.appId = appId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return new C7_2("internal.appMetadata", new H1(this.helper, this.appId));
    }
}
