// Stand-in for io.realm.RealmQuery: filters the objects of one class by field values (reflection).
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E> {
    private final List<Object> table;
    private final List<E> rows = new ArrayList<>();

    @SuppressWarnings("unchecked")
    RealmQuery(List<Object> table) {
        this.table = table;
        for (Object o : table) rows.add((E) o);
    }

    static Object value(Object o, String fieldName) {
        try {
            for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (f.getName().equals(fieldName)) {
                        f.setAccessible(true);
                        return f.get(o);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalArgumentException("Invalid field name: " + fieldName);
    }

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        rows.removeIf(o -> !Objects.equals(value(o, fieldName), value));
        return this;
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        rows.removeIf(o -> {
            Object v = value(o, fieldName);
            return v == null || !v.toString().contains(value);
        });
        return this;
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        rows.removeIf(o -> ((Number) value(o, fieldName)).longValue() >= value);
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(table, rows);
    }
}
