// Stand-in for firebase-firestore's CollectionReference (stubs/firebase), talking to the backend stand-in over
// the protocol in FIREBASE-PROTOCOL.md: add() POSTs to the collection, which answers the new document's id.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.firebase.standin.Wire;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Map;

public class CollectionReference extends Query {
    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path, new ArrayList<>());
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, path + "/" + documentPath.replaceAll("^/+|/+$", ""));
    }

    /** A new document with a fresh random id, as the SDK makes them: 20 letters and digits. */
    public DocumentReference document() {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            id.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
        }
        return document(id.toString());
    }

    public Task<DocumentReference> add(Object data) {
        String json = Wire.toJson(data);
        return Wire.task(() -> {
            Map<?, ?> reply = (Map<?, ?>) Wire.call("POST", firestore.url(path), json).json();
            return document((String) reply.get("id"));
        }, e -> new FirebaseFirestoreException(e.getMessage()));
    }
}
