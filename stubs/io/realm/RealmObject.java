// Stand-in for io.realm.RealmObject (Realm needs native code): a plain base class for stored models.
package io.realm;

public abstract class RealmObject {
}
