// Stand-in for Realm's io.realm.Realm: the app's handle on the in-memory store (RealmStore).
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * As in Realm, getDefaultInstance hands each thread one counted instance, close releases it,
 * and every write happens inside executeTransaction. All instances share one store.
 */
public class Realm {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static volatile boolean initialized;
    private static final ThreadLocal<Realm> CURRENT = new ThreadLocal<>();

    private final RealmStore store = RealmStore.get();
    private int references;
    private boolean closed;

    private Realm() {
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        initialized = true;
    }

    public static Realm getDefaultInstance() {
        if (!initialized) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        Realm realm = CURRENT.get();
        if (realm == null) {
            realm = new Realm();
            CURRENT.set(realm);
        }
        realm.references++;
        return realm;
    }

    /**
     * Unlike Realm, the calling thread is never checked here or in checkOpen; Realm throws
     * IllegalStateException when an instance is used or closed on a thread other than the one that
     * opened it.
     */
    public void close() {
        if (closed) {
            return;
        }
        if (--references <= 0) {
            closed = true;
            if (CURRENT.get() == this) {
                CURRENT.remove();
            }
        }
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * Runs the transaction; as in Realm, a nested call is an error and an exception thrown by the
     * transaction ends it and is rethrown (changes already made to stored objects are not undone).
     */
    public void executeTransaction(Transaction transaction) {
        checkOpen();
        store.beginTransaction();
        try {
            transaction.execute(this);
            store.adoptLinks();
        } finally {
            // Realm itself cancels the transaction when the body throws, discarding its changes;
            // this stub only ends it, and adoptLinks is skipped.
            store.endTransaction();
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return RealmQuery.ofTable(store, clazz);
    }

    /**
     * A null object is silently ignored here, since copyIn returns null for it; Realm throws
     * IllegalArgumentException.
     */
    public void insert(RealmModel object) {
        checkOpen();
        store.copyIn(object, false, new IdentityHashMap<>());
    }

    public void insert(Collection<? extends RealmModel> objects) {
        checkOpen();
        Map<Object, Object> done = new IdentityHashMap<>();
        for (RealmModel object : objects) {
            store.copyIn(object, false, done);
        }
    }

    public void insertOrUpdate(RealmModel object) {
        checkOpen();
        store.copyIn(object, true, new IdentityHashMap<>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkOpen();
        Map<Object, Object> done = new IdentityHashMap<>();
        for (RealmModel object : objects) {
            store.copyIn(object, true, done);
        }
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkOpen();
        checkNotNull(object);
        return store.copyIn(object, false, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        checkOpen();
        Map<Object, Object> done = new IdentityHashMap<>();
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            checkNotNull(object);
            stored.add(store.copyIn(object, false, done));
        }
        return stored;
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        checkOpen();
        return store.copyOut(object, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        checkOpen();
        Map<Object, Object> done = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(store.copyOut(object, done));
        }
        return copies;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkOpen();
        store.deleteAll(clazz);
    }

    public void deleteAll() {
        checkOpen();
        store.deleteAll();
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private static void checkNotNull(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }
}
