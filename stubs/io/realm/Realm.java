// Stand-in for io.realm.Realm (the served library needs native code): keeps each configuration's
// objects in memory for the life of the process; a transaction can be cancelled back to its start.
package io.realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    private static final Map<String, Map<Class<?>, List<Object>>> STORES = new HashMap<>();

    private final RealmConfiguration configuration;
    private final Map<Class<?>, List<Object>> store;
    private Map<Class<?>, List<Object>> snapshot;
    private boolean closed;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        synchronized (STORES) {
            Map<Class<?>, List<Object>> s = STORES.get(configuration.name);
            if (s == null) {
                s = new HashMap<>();
                STORES.put(configuration.name, s);
            }
            store = s;
        }
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        return new Realm(configuration);
    }

    private List<Object> table(Class<?> clazz) {
        checkIfValid();
        List<Object> t = store.get(clazz);
        if (t == null) {
            t = new ArrayList<>();
            store.put(clazz, t);
        }
        return t;
    }

    public void checkIfValid() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    public String getPath() {
        return configuration.name;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(table(clazz));
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        try {
            E object = clazz.newInstance();
            table(clazz).add(object);
            return object;
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void insert(RealmObject object) {
        table(object.getClass()).add(object);
    }

    public void delete(Class<?> clazz) {
        table(clazz).clear();
    }

    public void beginTransaction() {
        checkIfValid();
        snapshot = new HashMap<>();
        for (Map.Entry<Class<?>, List<Object>> e : store.entrySet()) snapshot.put(e.getKey(), new ArrayList<>(e.getValue()));
    }

    public boolean isInTransaction() {
        return snapshot != null;
    }

    public void commitTransaction() {
        snapshot = null;
    }

    public void cancelTransaction() {
        if (snapshot == null) return;
        for (Map.Entry<Class<?>, List<Object>> e : store.entrySet()) {
            e.getValue().clear();
            List<Object> before = snapshot.get(e.getKey());
            if (before != null) e.getValue().addAll(before);
        }
        snapshot = null;
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException e) {
            cancelTransaction();
            throw e;
        }
    }

    public void close() {
        closed = true;
    }
}
