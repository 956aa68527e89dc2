// Stand-in for Realm's io.realm.RealmResults: the live result of a query on the in-memory store.
package io.realm;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

/**
 * Read-only and live: size and get run the query again, so rows stored or deleted later show up;
 * an iterator walks the rows as they were when it started, as Realm's does.
 */
public class RealmResults<E> extends AbstractList<E> {

    private final RealmStore store;
    private final RealmQuery<E> query;

    RealmResults(RealmStore store, RealmQuery<E> query) {
        this.store = store;
        this.query = query;
    }

    List<E> snapshot() {
        return query.run();
    }

    @Override
    public E get(int index) {
        return snapshot().get(index);
    }

    @Override
    public int size() {
        return snapshot().size();
    }

    @Override
    public Iterator<E> iterator() {
        return snapshot().iterator();
    }

    public E first() {
        List<E> rows = snapshot();
        if (rows.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return rows.get(0);
    }

    /** Deletes every row of the result from the store; false when there was none. */
    public boolean deleteAllFromRealm() {
        List<E> rows = snapshot();
        for (E row : rows) {
            store.delete(row);
        }
        return !rows.isEmpty();
    }
}
