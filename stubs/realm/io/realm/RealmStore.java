// Stand-in for Realm's storage engine: one in-memory store per process, shared by every Realm instance.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Tables of stored ("managed") instances by class. Queries hand out the stored instances
 * themselves, so a screen that edits one inside a transaction edits the store; insert and copy
 * store copies of what they are given, and copyOut hands out detached copies.
 */
final class RealmStore {

    private static final RealmStore INSTANCE = new RealmStore();

    private final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();
    private final Set<Object> managed = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Map<Class<?>, List<Field>> fieldCache = new HashMap<>();
    private boolean inTransaction;

    static RealmStore get() {
        return INSTANCE;
    }

    synchronized void beginTransaction() {
        // The flag is shared by every thread, so a second thread that starts a write while another
        // holds one gets this exception; Realm instead blocks it until the first transaction ends.
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        inTransaction = true;
    }

    synchronized void endTransaction() {
        inTransaction = false;
    }

    /**
     * What Realm's generated setters do at once, done when a transaction commits: an unstored
     * object set on a stored one, or a plain list set on it, is stored in its turn.
     */
    synchronized void adoptLinks() {
        Map<Object, Object> done = new IdentityHashMap<>();
        for (List<RealmModel> rows : new ArrayList<>(tables.values())) {
            for (RealmModel row : new ArrayList<>(rows)) {
                for (Field field : fields(row.getClass())) {
                    Object value = read(field, row);
                    if (value instanceof RealmModel && !managed.contains(value)) {
                        write(field, row, copyIn(value, true, done));
                    } else if (value instanceof RealmList && !((RealmList<?>) value).managed) {
                        RealmList<Object> list = new RealmList<>();
                        for (Object item : (RealmList<?>) value) {
                            list.items.add(item instanceof RealmModel ? copyIn(item, true, done) : item);
                        }
                        list.managed = true;
                        write(field, row, list);
                    }
                }
            }
        }
    }

    void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    boolean isManaged(Object object) {
        return managed.contains(object);
    }

    /**
     * Rows handed out are the stored instances with plain fields, so edits to them outside a
     * transaction are not caught; Realm's managed setters throw IllegalStateException.
     */
    synchronized <E> List<E> table(Class<E> clazz) {
        List<E> rows = new ArrayList<>();
        for (Map.Entry<Class<?>, List<RealmModel>> entry : tables.entrySet()) {
            if (clazz.isAssignableFrom(entry.getKey())) {
                for (RealmModel row : entry.getValue()) {
                    rows.add(clazz.cast(row));
                }
            }
        }
        return rows;
    }

    /**
     * Stores a copy of the object graph and returns the stored instance. With update, an object
     * whose primary key is already stored overwrites that instance; without, it is an error. An
     * object without a primary key is always stored anew; an already managed one is kept as is.
     */
    synchronized <E> E copyIn(E object, boolean update, Map<Object, Object> done) {
        checkInTransaction();
        if (object == null || managed.contains(object)) {
            return object;
        }
        if (done.containsKey(object)) {
            @SuppressWarnings("unchecked") E stored = (E) done.get(object);
            return stored;
        }
        Class<?> clazz = object.getClass();
        Field primaryKey = primaryKey(clazz);
        Object target = null;
        if (primaryKey != null) {
            Object key = read(primaryKey, object);
            for (RealmModel row : tables.getOrDefault(clazz, Collections.emptyList())) {
                if (Objects.equals(key, read(primaryKey, row))) {
                    if (!update) {
                        throw new IllegalArgumentException("Primary key value already exists: " + key
                                + " (" + clazz.getSimpleName() + ")");
                    }
                    target = row;
                    break;
                }
            }
        }
        if (target == null) {
            target = newInstance(clazz);
            tables.computeIfAbsent(clazz, k -> new ArrayList<>()).add((RealmModel) target);
            managed.add(target);
        }
        done.put(object, target);
        for (Field field : fields(clazz)) {
            Object value = read(field, object);
            if (value instanceof RealmModel) {
                value = copyIn(value, update, done);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) {
                    list.items.add(item instanceof RealmModel ? copyIn(item, update, done) : item);
                }
                list.managed = true;
                value = list;
            }
            write(field, target, value);
        }
        @SuppressWarnings("unchecked") E stored = (E) target;
        return stored;
    }

    /**
     * A detached deep copy of a managed object; links shared in the graph stay shared in the copy.
     */
    synchronized <E> E copyOut(E object, Map<Object, Object> done) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        if (!managed.contains(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return detach(object, done);
    }

    private <E> E detach(E object, Map<Object, Object> done) {
        if (done.containsKey(object)) {
            @SuppressWarnings("unchecked") E copy = (E) done.get(object);
            return copy;
        }
        Object copy = newInstance(object.getClass());
        done.put(object, copy);
        for (Field field : fields(object.getClass())) {
            Object value = read(field, object);
            if (value instanceof RealmModel) {
                value = detach(value, done);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) {
                    list.items.add(item instanceof RealmModel ? detach(item, done) : item);
                }
                value = list;
            }
            write(field, copy, value);
        }
        @SuppressWarnings("unchecked") E result = (E) copy;
        return result;
    }

    synchronized void delete(Object object) {
        checkInTransaction();
        if (!managed.contains(object)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        List<RealmModel> rows = tables.get(object.getClass());
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) == object) {
                rows.remove(i);
                break;
            }
        }
        // An instance handed out earlier keeps its field values and stays readable after deletion;
        // in Realm, reading a deleted object throws IllegalStateException.
        managed.remove(object);
        unlink(Collections.singleton(object));
    }

    synchronized void deleteAll(Class<?> clazz) {
        checkInTransaction();
        List<RealmModel> rows = tables.remove(clazz);
        if (rows != null) {
            Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
            gone.addAll(rows);
            managed.removeAll(gone);
            unlink(gone);
        }
    }

    synchronized void deleteAll() {
        checkInTransaction();
        tables.clear();
        managed.clear();
    }

    /** Clears links to deleted objects and drops them from stored lists, as Realm does. */
    private void unlink(Set<Object> gone) {
        for (List<RealmModel> rows : tables.values()) {
            for (RealmModel row : rows) {
                for (Field field : fields(row.getClass())) {
                    Object value = read(field, row);
                    if (value instanceof RealmList) {
                        ((RealmList<?>) value).items.removeIf(gone::contains);
                    } else if (value != null && gone.contains(value)) {
                        write(field, row, null);
                    }
                }
            }
        }
    }

    /** The value of a named field, for queries; an unknown name is an error, as in Realm. */
    Object fieldValue(Object object, String fieldName) {
        return read(field(object.getClass(), fieldName), object);
    }

    Field field(Class<?> clazz, String fieldName) {
        for (Field field : fields(clazz)) {
            // Names are matched against declared fields only, so a dotted path that queries
            // through a linked object is rejected; Realm accepts such paths.
            if (field.getName().equals(fieldName)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '"
                + clazz.getSimpleName() + "'.");
    }

    private Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    /** The persisted fields: every instance field up the hierarchy, less static, transient, final and @Ignore. */
    private synchronized List<Field> fields(Class<?> clazz) {
        List<Field> cached = fieldCache.get(clazz);
        if (cached == null) {
            cached = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int mod = field.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || Modifier.isFinal(mod)
                            || field.isSynthetic() || field.isAnnotationPresent(Ignore.class)) {
                        continue;
                    }
                    field.setAccessible(true);
                    cached.add(field);
                }
            }
            fieldCache.put(clazz, cached);
        }
        return cached;
    }

    private static Object newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(clazz.getName() + " needs a no-argument constructor to be stored", e);
        }
    }

    private static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
