// Stand-in for Realm's io.realm.RealmList: a model's list field, plain or held by a stored object.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * Unmanaged, a plain list. Held by a stored object ("managed"), it changes only inside a
 * transaction, and an object put into it that is not stored yet is stored (replacing the stored
 * one with its primary key, if any), as in Realm.
 */
public class RealmList<E> extends AbstractList<E> {

    final List<E> items = new ArrayList<>();
    boolean managed;

    public RealmList() {
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, E element) {
        items.add(index, store(element));
        modCount++;
    }

    @Override
    public E set(int index, E element) {
        return items.set(index, store(element));
    }

    @Override
    public E remove(int index) {
        if (managed) {
            RealmStore.get().checkInTransaction();
        }
        modCount++;
        return items.remove(index);
    }

    public RealmQuery<E> where() {
        checkManaged();
        // A list query checks field names only when it reads a row, so an empty list hides a bad
        // name; Realm rejects it at once.
        return RealmQuery.ofList(RealmStore.get(), () -> new ArrayList<>(items));
    }

    /** Deletes every object of the list from the store; false when there was none. */
    public boolean deleteAllFromRealm() {
        checkManaged();
        List<E> rows = new ArrayList<>(items);
        for (E row : rows) {
            RealmStore.get().delete(row);
        }
        return !rows.isEmpty();
    }

    public E first() {
        if (items.isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return items.get(0);
    }

    private E store(E element) {
        if (!managed) {
            return element;
        }
        RealmStore store = RealmStore.get();
        store.checkInTransaction();
        if (element == null) {
            throw new IllegalArgumentException("RealmList does not accept null values.");
        }
        return element instanceof RealmModel ? store.copyIn(element, true, new IdentityHashMap<>()) : element;
    }

    private void checkManaged() {
        if (!managed) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
    }
}
