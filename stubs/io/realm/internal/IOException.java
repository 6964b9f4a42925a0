// Stand-in for io.realm.internal.IOException of old Realm versions (unchecked).
package io.realm.internal;

public class IOException extends RuntimeException {
    public IOException(String message) {
        super(message);
    }
}
