/*
 * Decodes incoming measurement-service transactions: g reads each code's arguments from data in
 * the exact order the caller wrote them, calls the MeasurementService method a subclass
 * implements, then writes the no-exception header and any result into reply. Codes with a case
 * return true; any other code returns false and leaves reply untouched.
 */
package app.analytics;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.Q_2;
import com.google.android.gms.internal.measurement.S_2;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzli;
import com.google.android.gms.measurement.internal.zzq;

import java.util.List;

public abstract class MeasurementServiceStub
        extends Q_2
        implements MeasurementService {
    public MeasurementServiceStub() {
        super("com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    protected final boolean g(int code, Parcel data, Parcel reply, int flags) {
        // Result holders shared across cases; only a case that returns data assigns one and writes
        // it.
        List list;
        byte[] result;
        String string;
        // Each case number is a fixed contract with the caller; codes 3 and 8 have no case here
        // and fall to default.
        switch (code) {
            case 1: {
                // The event is read before the metadata, so the caller must write them in that
                // order; each read is cast to the type whose CREATOR it was given.
                zzaw event = (zzaw) S_2.a(data, zzaw.CREATOR);
                zzq metadata = (zzq) S_2.a(data, zzq.CREATOR);
                // Every case calls S_2.c(data) after its last read and before the handler runs;
                // new arguments must be read ahead of it.
                S_2.c(data);
                this.logEvent(event, metadata);
                // The no-exception header goes first so the caller can check it before reading any
                // result; if the handler throws, it is never written.
                reply.writeNoException();
                break;
            }
            case 2: {
                zzli userProperty = (zzli) S_2.a(data, zzli.CREATOR);
                zzq metadata = (zzq) S_2.a(data, zzq.CREATOR);
                S_2.c(data);
                this.setUserProperty(userProperty, metadata);
                reply.writeNoException();
                break;
            }
            case 4: {
                // Reset, the session calls and registration (cases 4, 6, 18, 20) take only
                // metadata and reply with nothing beyond the header.
                zzq metadata = (zzq) S_2.a(data, zzq.CREATOR);
                S_2.c(data);
                this.resetData(metadata);
                reply.writeNoException();
                break;
            }
            case 5: {
                zzaw event = (zzaw) S_2.a(data, zzaw.CREATOR);
                // The two strings follow the event, in this order; swapping the reads would hand
                // packageName in as originApp.
                String originApp = data.readString();
                String packageName = data.readString();
                S_2.c(data);
                this.logEventFromOrigin(event, originApp, packageName);
                reply.writeNoException();
                break;
            }
            case 6: {
                zzq metadata = (zzq) S_2.a(data, zzq.CREATOR);
                S_2.c(data);
                this.endSession(metadata);
                reply.writeNoException();
                break;
            }
            case 7: {
                zzq metadata = (zzq) S_2.a(data, zzq.CREATOR);
                // The flag comes after the metadata here, unlike case 14 where metadata is read
                // last.
                boolean includeForOwnPackage = S_2.f(data);
                S_2.c(data);
                list = this.getAllUserProperties(metadata, includeForOwnPackage);
                reply.writeNoException();
                // writeTypedList writes the element count and then each element, or -1 for a null
                // list.
                reply.writeTypedList(list);
                break;
            }
            case 9: {
                zzaw event = (zzaw) S_2.a(data, zzaw.CREATOR);
                String packageName = data.readString();
                S_2.c(data);
                result = this.getEventBytes(event, packageName);
                reply.writeNoException();
                // writeByteArray writes the length then the bytes, or -1 when the handler returns
                // null.
                reply.writeByteArray(result);
                break;
            }
            case 10: {
                // A long and then three strings, matching the parameter order of recordTimedEvent.
                long time = data.readLong();
                String ses = data.readString();
                String name = data.readString();
                String eventOrigin = data.readString();
                S_2.c(data);
                this.recordTimedEvent(time, ses, name, eventOrigin);
                reply.writeNoException();
                break;
            }
            case 11: {
                zzq metadata = (zzq) S_2.a(data, zzq.CREATOR);
                S_2.c(data);
                string = this.getAppInstanceId(metadata);
                reply.writeNoException();
                reply.writeString(string);
                break;
            }
            case 12: {
                // The conditional property is read before the metadata, and case 13 reads the same
                // type with no metadata at all.
                zzac conditionalUserProperty = (zzac) S_2.a(data, zzac.CREATOR);
                zzq metadata = (zzq) S_2.a(data, zzq.CREATOR);
                S_2.c(data);
                this.setConditionalUserProperty(conditionalUserProperty, metadata);
                reply.writeNoException();
                break;
            }
            case 13: {
                zzac conditionalUserProperty = (zzac) S_2.a(data, zzac.CREATOR);
                S_2.c(data);
                this.deleteConditionalUserProperty(conditionalUserProperty);
                reply.writeNoException();
                break;
            }
            case 14: {
                // Two strings, then the flag, then metadata: the method's parameter order, so a
                // caller writes them the same way.
                String filter = data.readString();
                String packageName = data.readString();
                boolean includeForOwnPackage = S_2.f(data);
                zzq metadata = (zzq) S_2.a(data, zzq.CREATOR);
                S_2.c(data);
                list = this.getUserProperties(filter, packageName, includeForOwnPackage, metadata);
                reply.writeNoException();
                reply.writeTypedList(list);
                break;
            }
            case 15: {
                String originApp = data.readString();
                String filter = data.readString();
                String propertyName = data.readString();
                boolean includeForOwnPackage = S_2.f(data);
                S_2.c(data);
                list = this.getUserPropertiesFiltered(originApp, filter, propertyName, includeForOwnPackage);
                reply.writeNoException();
                reply.writeTypedList(list);
                break;
            }
            case 16: {
                // propertyName is read before originApp here, while case 17 starts with originApp.
                String propertyName = data.readString();
                String originApp = data.readString();
                zzq metadata = (zzq) S_2.a(data, zzq.CREATOR);
                S_2.c(data);
                list = this.getConditionalUserPropertiesForApp(propertyName, originApp, metadata);
                reply.writeNoException();
                reply.writeTypedList(list);
                break;
            }
            case 17: {
                String originApp = data.readString();
                String filter = data.readString();
                String packageName = data.readString();
                S_2.c(data);
                list = this.getConditionalUserProperties(originApp, filter, packageName);
                reply.writeNoException();
                reply.writeTypedList(list);
                break;
            }
            case 18: {
                zzq metadata = (zzq) S_2.a(data, zzq.CREATOR);
                S_2.c(data);
                this.beginSession(metadata);
                reply.writeNoException();
                break;
            }
            case 19: {
                // The Bundle of default parameters precedes the metadata.
                Bundle bundle = (Bundle) S_2.a(data, Bundle.CREATOR);
                zzq metadata = (zzq) S_2.a(data, zzq.CREATOR);
                S_2.c(data);
                this.setDefaultEventParams(bundle, metadata);
                reply.writeNoException();
                break;
            }
            case 20: {
                zzq metadata = (zzq) S_2.a(data, zzq.CREATOR);
                S_2.c(data);
                this.registerApp(metadata);
                reply.writeNoException();
                break;
            }
            default:
                // No handler runs and nothing is written for unknown codes.
                return false;
        }
        // Reached only by a case that ran its handler and wrote its reply.
        return true;
    }
}
