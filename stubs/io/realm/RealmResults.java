// Stand-in for io.realm.RealmResults: the rows a query found; removing rows deletes them from the store.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final List<Object> table;
    private final List<E> rows;

    RealmResults(List<Object> table, List<E> rows) {
        this.table = table;
        this.rows = new ArrayList<>(rows);
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }

    @Override
    public E remove(int location) {
        E removed = rows.remove(location);
        table.remove(removed);
        return removed;
    }

    @Override
    public void clear() {
        table.removeAll(rows);
        rows.clear();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> sort(String fieldName, boolean sortAscending) {
        Comparator<E> order = (a, b) -> ((Comparable) RealmQuery.value(a, fieldName)).compareTo(RealmQuery.value(b, fieldName));
        rows.sort(sortAscending ? order : order.reversed());
        return this;
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return sort(fieldName, sortOrder == Sort.ASCENDING);
    }

    public boolean isValid() {
        return true;
    }

    public void deleteFromRealm(int location) {
        remove(location);
    }

    public boolean deleteAllFromRealm() {
        boolean had = !rows.isEmpty();
        clear();
        return had;
    }
}
