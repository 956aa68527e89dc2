// Stand-in for Realm's io.realm.RealmQuery: conditions, distinct and sort over the in-memory store.
package io.realm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * Conditions join with AND; or() starts a new alternative, so a.or().b.c means a OR (b AND c),
 * as in Realm. Results are live: they are worked out again from the source when read.
 */
public class RealmQuery<E> {

    private final RealmStore store;
    private final Class<E> clazz;
    private final Supplier<List<E>> source;
    private final List<List<Predicate<E>>> alternatives = new ArrayList<>();
    private final List<String> sortFields = new ArrayList<>();
    private final List<Sort> sortOrders = new ArrayList<>();
    private String distinctField;

    private RealmQuery(RealmStore store, Class<E> clazz, Supplier<List<E>> source) {
        this.store = store;
        this.clazz = clazz;
        this.source = source;
        alternatives.add(new ArrayList<>());
    }

    static <E> RealmQuery<E> ofTable(RealmStore store, Class<E> clazz) {
        return new RealmQuery<>(store, clazz, () -> store.table(clazz));
    }

    static <E> RealmQuery<E> ofList(RealmStore store, Supplier<List<E>> items) {
        return new RealmQuery<>(store, null, items);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, v -> textMatches(fieldName, v, value, Case.SENSITIVE, false));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, v -> sameValue(fieldName, v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return add(fieldName, v -> !sameValue(fieldName, v, value));
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return add(fieldName, v -> textMatches(fieldName, v, value, casing, true));
    }

    public RealmQuery<E> or() {
        if (alternatives.get(alternatives.size() - 1).isEmpty()) {
            throw new IllegalStateException("Missing left-hand side of OR");
        }
        alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> distinct(String fieldName) {
        checkField(fieldName);
        distinctField = fieldName;
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        checkField(fieldName);
        sortFields.add(fieldName);
        sortOrders.add(sortOrder);
        return this;
    }

    /**
     * The largest value of a numeric field, or null with no values: a Long for integer fields, a
     * Float or Double for floating ones, as in Realm.
     */
    public Number max(String fieldName) {
        checkField(fieldName);
        Number max = null;
        for (E row : run()) {
            Object value = store.fieldValue(row, fieldName);
            if (value == null) {
                continue;
            }
            if (!(value instanceof Number)) {
                throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch, not a number.");
            }
            Number number = (Number) value;
            if (max == null || compareNumbers(number, max) > 0) {
                max = number;
            }
        }
        if (max instanceof Integer || max instanceof Short || max instanceof Byte) {
            return max.longValue();
        }
        return max;
    }

    public RealmResults<E> findAll() {
        if (alternatives.size() > 1 && alternatives.get(alternatives.size() - 1).isEmpty()) {
            throw new IllegalStateException("Missing right-hand side of OR");
        }
        return new RealmResults<>(store, this);
    }

    public E findFirst() {
        List<E> rows = findAll().snapshot();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * Neither the Realm being open nor the thread is checked, so queries and their results stay
     * usable after close; Realm throws IllegalStateException for both.
     */
    List<E> run() {
        List<E> rows = new ArrayList<>();
        for (E row : source.get()) {
            for (List<Predicate<E>> conditions : alternatives) {
                if (conditions.stream().allMatch(c -> c.test(row))) {
                    rows.add(row);
                    break;
                }
            }
        }
        if (distinctField != null) {
            Set<Object> seen = new HashSet<>();
            rows.removeIf(row -> !seen.add(key(store.fieldValue(row, distinctField))));
        }
        if (!sortFields.isEmpty()) {
            rows.sort(comparator());
        }
        return rows;
    }

    private Comparator<E> comparator() {
        return (a, b) -> {
            for (int i = 0; i < sortFields.size(); i++) {
                int result = compareValues(store.fieldValue(a, sortFields.get(i)), store.fieldValue(b, sortFields.get(i)));
                if (result != 0) {
                    return sortOrders.get(i) == Sort.DESCENDING ? -result : result;
                }
            }
            return 0;
        };
    }

    private RealmQuery<E> add(String fieldName, Predicate<Object> test) {
        checkField(fieldName);
        alternatives.get(alternatives.size() - 1).add(row -> test.test(store.fieldValue(row, fieldName)));
        return this;
    }

    private void checkField(String fieldName) {
        // A list query has no class, so an unknown field name goes unnoticed until a row is read,
        // and never on an empty list; Realm rejects it when the condition is added.
        if (clazz != null) {
            store.field(clazz, fieldName);
        }
    }

    private static boolean textMatches(String fieldName, Object value, String wanted, Case casing, boolean part) {
        if (value != null && !(value instanceof String)) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch, not a String.");
        }
        if (value == null || wanted == null) {
            return !part && value == wanted;
        }
        String text = (String) value;
        // Case folding here covers all of Unicode; Realm's case-insensitive matching only works
        // for Latin-1 characters.
        if (casing == Case.INSENSITIVE) {
            text = text.toLowerCase(Locale.ROOT);
            wanted = wanted.toLowerCase(Locale.ROOT);
        }
        return part ? text.contains(wanted) : text.equals(wanted);
    }

    private static boolean sameValue(String fieldName, Object value, Object wanted) {
        if (value == null || wanted == null) {
            return value == wanted;
        }
        if (value instanceof Number && wanted instanceof Number) {
            return compareNumbers((Number) value, (Number) wanted) == 0;
        }
        if (value.getClass() != wanted.getClass()) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch, "
                    + value.getClass().getSimpleName() + " is not " + wanted.getClass().getSimpleName() + ".");
        }
        return value.equals(wanted);
    }

    private static int compareNumbers(Number a, Number b) {
        if (isIntegral(a) && isIntegral(b)) {
            return Long.compare(a.longValue(), b.longValue());
        }
        return Double.compare(a.doubleValue(), b.doubleValue());
    }

    private static boolean isIntegral(Number n) {
        return n instanceof Integer || n instanceof Long || n instanceof Short || n instanceof Byte;
    }

    /** Nulls first; strings by letter ignoring case, capitals first on a tie. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compareValues(Object a, Object b) {
        if (a == null || b == null) {
            return a == b ? 0 : (a == null ? -1 : 1);
        }
        if (a instanceof Number && b instanceof Number) {
            return compareNumbers((Number) a, (Number) b);
        }
        if (a instanceof String && b instanceof String) {
            int result = ((String) a).compareToIgnoreCase((String) b);
            return result != 0 ? result : ((String) a).compareTo((String) b);
        }
        if (a instanceof Comparable) {
            return ((Comparable) a).compareTo(b);
        }
        throw new IllegalArgumentException("Cannot sort on " + a.getClass().getSimpleName());
    }

    private static Object key(Object value) {
        return value instanceof Number && isIntegral((Number) value) ? (Object) ((Number) value).longValue() : value;
    }
}
