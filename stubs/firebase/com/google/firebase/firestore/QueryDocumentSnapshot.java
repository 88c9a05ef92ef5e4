// Stand-in for firebase-firestore's QueryDocumentSnapshot (stubs/firebase): a document of a query's result
// from the backend stand-in (FIREBASE-PROTOCOL.md); it always exists.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(DocumentReference ref, Map<?, ?> data) {
        super(ref, data == null ? new HashMap<>() : data);
    }
}
