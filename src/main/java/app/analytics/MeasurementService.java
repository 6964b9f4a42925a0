/*
 * Declares the remote measurement service's operations: logging events, reading and setting user
 * and conditional user properties, session and app registration calls, and data reset.
 * MeasurementServiceStub decodes each incoming transaction and calls the matching method here, so
 * parameter order must stay in step with its reads.
 */
package app.analytics;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzli;
import com.google.android.gms.measurement.internal.zzq;

import java.util.List;

public interface MeasurementService extends IInterface {
    void beginSession(zzq metadata);

    void deleteConditionalUserProperty(zzac conditionalUserProperty);

    void endSession(zzq metadata);

    /**
     * The stub writes the returned list with writeTypedList, so each element must be parcelable.
     */
    List getAllUserProperties(zzq metadata, boolean includeForOwnPackage);

    String getAppInstanceId(zzq metadata);

    List getConditionalUserProperties(String originApp, String filter, String packageName);

    List getConditionalUserPropertiesForApp(String propertyName, String originApp, zzq metadata);

    /**
     * Returned bytes go back to the caller as a single byte array.
     */
    byte[] getEventBytes(zzaw event, String packageName);

    List getUserProperties(String filter, String packageName, boolean includeForOwnPackage, zzq metadata);

    List getUserPropertiesFiltered(String originApp, String filter, String propertyName, boolean includeForOwnPackage);

    void logEvent(zzaw event, zzq metadata);

    void logEventFromOrigin(zzaw event, String originApp, String packageName);

    void recordTimedEvent(long time, String ses, String name, String eventOrigin);

    void registerApp(zzq metadata);

    void resetData(zzq metadata);

    void setConditionalUserProperty(zzac conditionalUserProperty, zzq metadata);

    void setDefaultEventParams(Bundle bundle, zzq metadata);

    void setUserProperty(zzli userProperty, zzq metadata);
}
