// Stand-in for firebase-database's DataSnapshot (stubs/firebase): the value at a location as the backend
// stand-in returned it (FIREBASE-PROTOCOL.md), held as plain Java values (HashMap, ArrayList, String, Long,
// Double, Boolean). Children iterate in the database's key order: integer keys first, numerically, then the
// rest as strings.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Walks plain maps and lists by key; a list index that is out of range or not a canonical integer
 * ("01", for example) gives a missing child.
 */
public class DataSnapshot {
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer x = asInt(a), y = asInt(b);
        if (x != null && y != null) {
            return x.compareTo(y);
        }
        if (x != null || y != null) {
            return x != null ? -1 : 1;
        }
        return a.compareTo(b);
    };

    private final DatabaseReference ref;
    private final Object value;

    DataSnapshot(DatabaseReference ref, Object value) {
        this.ref = ref;
        this.value = value;
    }

    private static Integer asInt(String s) {
        try {
            return s.equals(String.valueOf(Integer.parseInt(s))) ? Integer.parseInt(s) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public String getKey() {
        return ref.getKey();
    }

    public boolean exists() {
        return value != null;
    }

    public Object getValue() {
        return value;
    }

    /** The value as the given type; like the SDK, a value of another type throws. */
    public <T> T getValue(Class<T> type) {
        // Only casts, unlike the SDK, which maps a Map onto a bean class and converts between
        // number types, so asking here for a model class, or for an Integer from a Long, throws.
        if (value == null || type.isInstance(value)) {
            return type.cast(value);
        }
        throw new RuntimeException("Failed to convert value of type " + value.getClass().getName()
                + " to " + type.getSimpleName());
    }

    public DataSnapshot child(String path) {
        Object v = value;
        for (String seg : DatabaseReference.segments(path)) {
            v = at(v, seg);
        }
        return new DataSnapshot(ref.child(path), v);
    }

    private static Object at(Object v, String key) {
        if (v instanceof Map) {
            return ((Map<?, ?>) v).get(key);
        }
        if (v instanceof List) {
            Integer i = asInt(key);
            List<?> l = (List<?>) v;
            return i != null && i >= 0 && i < l.size() ? l.get(i) : null;
        }
        return null;
    }

    public long getChildrenCount() {
        return keys().size();
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> out = new ArrayList<>();
        for (String k : keys()) {
            out.add(new DataSnapshot(ref.child(k), at(value, k)));
        }
        return out;
    }

    private List<String> keys() {
        List<String> keys = new ArrayList<>();
        if (value instanceof Map) {
            for (Object k : ((Map<?, ?>) value).keySet()) {
                keys.add((String) k);
            }
            keys.sort(KEY_ORDER);
        } else if (value instanceof List) {
            List<?> l = (List<?>) value;
            for (int i = 0; i < l.size(); i++) {
                if (l.get(i) != null) {
                    keys.add(String.valueOf(i));
                }
            }
        }
        return keys;
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + value + " }";
    }
}
