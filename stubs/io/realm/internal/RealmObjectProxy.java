// Stand-in for io.realm.internal.RealmObjectProxy; this in-memory Realm makes no proxy objects.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
