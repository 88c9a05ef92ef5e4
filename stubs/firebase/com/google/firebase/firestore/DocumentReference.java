// Stand-in for firebase-firestore's DocumentReference (stubs/firebase), talking to the backend stand-in over
// the protocol in FIREBASE-PROTOCOL.md: set is a PUT, update a PATCH, delete a DELETE and get a GET of
// `{base}/firestore/{project}/{path}`; a snapshot listener is fetched when attached and after each write
// that this process makes to the document.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.firebase.standin.Wire;

import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath.replaceAll("^/+|/+$", ""));
    }

    public Task<Void> set(Object data) {
        return write("PUT", Wire.toJson(data));
    }

    public Task<Void> update(Map<String, Object> data) {
        return write("PATCH", Wire.toJson(data));
    }

    public Task<Void> delete() {
        return write("DELETE", null);
    }

    private Task<Void> write(String method, String json) {
        Task<Void> task = Wire.task(() -> {
            Wire.call(method, firestore.url(path), json);
            return null;
        }, e -> new FirebaseFirestoreException(e.getMessage()));
        firestore.written(path);
        return task;
    }

    public Task<DocumentSnapshot> get() {
        return Wire.task(() -> DocumentSnapshot.of(this, (Map<?, ?>) Wire.call("GET", firestore.url(path), null).json()),
                e -> new FirebaseFirestoreException(e.getMessage()));
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return firestore.listen(this, listener);
    }
}
