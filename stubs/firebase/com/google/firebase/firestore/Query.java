// Stand-in for firebase-firestore's Query (stubs/firebase), talking to the backend stand-in over the protocol
// in FIREBASE-PROTOCOL.md: the filters, order and limit go as query parameters of a GET on the collection,
// which the backend stand-in applies in order.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.firebase.standin.Wire;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class Query {
    final FirebaseFirestore firestore;
    final String path;
    private final List<String> params;

    public enum Direction { ASCENDING, DESCENDING }

    Query(FirebaseFirestore firestore, String path, List<String> params) {
        this.firestore = firestore;
        this.path = path;
        this.params = params;
    }

    private Query with(String name, Object... json) {
        List<String> p = new ArrayList<>(params);
        p.add(name + "=" + Wire.encode(Wire.toJson(Arrays.asList(json))));
        return new Query(firestore, path, p);
    }

    public Query whereEqualTo(String field, Object value) {
        return with("where", field, "==", value);
    }

    public Query whereArrayContains(String field, Object value) {
        return with("where", field, "array-contains", value);
    }

    public Query orderBy(String field, Direction direction) {
        return with("orderBy", field, direction == Direction.DESCENDING ? "desc" : "asc");
    }

    public Task<QuerySnapshot> get() {
        return Wire.task(() -> {
            String url = firestore.url(path) + (params.isEmpty() ? "" : "?" + String.join("&", params));
            List<QueryDocumentSnapshot> docs = new ArrayList<>();
            Map<?, ?> reply = (Map<?, ?>) Wire.call("GET", url, null).json();
            for (Object o : (List<?>) reply.get("docs")) {
                Map<?, ?> d = (Map<?, ?>) o;
                String id = (String) d.get("id");
                docs.add(new QueryDocumentSnapshot(new DocumentReference(firestore, path + "/" + id), (Map<?, ?>) d.get("data")));
            }
            return new QuerySnapshot(docs);
        }, e -> new FirebaseFirestoreException(e.getMessage()));
    }
}
