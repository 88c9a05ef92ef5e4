// Stand-in for firebase-firestore's DocumentSnapshot (stubs/firebase): a document as the backend stand-in
// returned it (FIREBASE-PROTOCOL.md), its fields as plain Java values (HashMap, ArrayList, String, Long,
// Double, Boolean; a stored timestamp {"_ts": ms} as a java.util.Date).
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference ref;
    private final Map<String, Object> data;

    DocumentSnapshot(DocumentReference ref, Map<?, ?> data) {
        this.ref = ref;
        this.data = data == null ? null : (Map<String, Object>) fields(data);
    }

    /** From the backend stand-in's reply {"exists": ..., "id": ..., "data": {...}}. */
    static DocumentSnapshot of(DocumentReference ref, Map<?, ?> reply) {
        return new DocumentSnapshot(ref, Boolean.TRUE.equals(reply.get("exists")) ? (Map<?, ?>) reply.get("data") : null);
    }

    private static Object fields(Object v) {
        if (v instanceof Map) {
            Map<?, ?> m = (Map<?, ?>) v;
            if (m.size() == 1 && m.get("_ts") instanceof Number) {
                return new Date(((Number) m.get("_ts")).longValue());
            }
            Map<String, Object> out = new HashMap<>();
            for (Map.Entry<?, ?> e : m.entrySet()) {
                out.put((String) e.getKey(), fields(e.getValue()));
            }
            return out;
        }
        if (v instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<?>) v) {
                out.add(fields(o));
            }
            return out;
        }
        return v;
    }

    public String getId() {
        return ref.getId();
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data;
    }

    /** A field; a dotted path reaches into maps. */
    public Object get(String field) {
        Object v = data;
        for (String part : field.split("\\.")) {
            v = v instanceof Map ? ((Map<?, ?>) v).get(part) : null;
        }
        return v;
    }

    /** Like the SDK, a field of another type throws. */
    public String getString(String field) {
        Object v = get(field);
        if (v == null || v instanceof String) {
            return (String) v;
        }
        throw new RuntimeException("Field '" + field + "' is not a java.lang.String");
    }
}
