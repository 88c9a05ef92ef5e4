// Stand-in for firebase-firestore's FirebaseFirestore (stubs/firebase), talking to the backend stand-in over
// the protocol in FIREBASE-PROTOCOL.md: one instance per FirebaseApp, its documents kept under
// `{base}/firestore/{project}/...` (the app's project id, or `default`); it keeps the snapshot listeners
// attached in this process and fetches them again after this process writes under their paths.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseApp;
import com.google.firebase.standin.Wire;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseFirestore {
    private static final Map<FirebaseApp, FirebaseFirestore> INSTANCES = new WeakHashMap<>();

    private final String project;
    /** Its app: FirebaseApps are equal by name, and a later app may take the name of one that is gone. */
    private final WeakReference<FirebaseApp> app;
    private final List<Listening> listening = new CopyOnWriteArrayList<>();

    private FirebaseFirestore(FirebaseApp app, String project) {
        this.app = new WeakReference<>(app);
        this.project = project;
    }

    public static synchronized FirebaseFirestore getInstance(FirebaseApp app) {
        FirebaseFirestore fs = INSTANCES.get(app);
        if (fs == null || fs.app.get() != app) {
            String id = app.getOptions().getProjectId();
            fs = new FirebaseFirestore(app, id == null || id.isEmpty() ? "default" : id);
            INSTANCES.remove(app); // an equal key would stay, the old app's
            INSTANCES.put(app, fs);
        }
        return fs;
    }

    /** Settings (offline persistence): the stand-in always reads from the backend stand-in. */
    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath.replaceAll("^/+|/+$", ""));
    }

    String url(String path) throws IOException {
        return Wire.url("/firestore/" + Wire.encode(project) + "/" + Wire.encodePath(path));
    }

    // ---- snapshot listeners ----

    /** A document listener; it fires when what it sees differs from what it last saw. */
    static final class Listening {
        final DocumentReference ref;
        final EventListener<DocumentSnapshot> listener;
        final int gen = Wire.generation();
        String last;

        Listening(DocumentReference ref, EventListener<DocumentSnapshot> listener) {
            this.ref = ref;
            this.listener = listener;
        }
    }

    ListenerRegistration listen(DocumentReference ref, EventListener<DocumentSnapshot> listener) {
        Listening l = new Listening(ref, listener);
        listening.add(l);
        fetch(l);
        return () -> listening.remove(l);
    }

    /** After a write to the document at {@code path}: fetch again each listener on it. */
    void written(String path) {
        for (Listening l : listening) {
            if (l.gen != Wire.generation()) {
                listening.remove(l);
                continue;
            }
            if (l.ref.path.equals(path)) {
                fetch(l);
            }
        }
    }

    private void fetch(Listening l) {
        Wire.run(() -> Wire.call("GET", url(l.ref.path), null).text(), (json, error) -> {
            if (!listening.contains(l)) {
                return;
            }
            if (error != null) {
                listening.remove(l);
                l.listener.onEvent(null, new FirebaseFirestoreException(error.getMessage()));
                return;
            }
            if (json.equals(l.last)) {
                return;
            }
            l.last = json;
            DocumentSnapshot snap;
            try {
                snap = DocumentSnapshot.of(l.ref, (Map<?, ?>) Wire.parse(json));
            } catch (IOException | ClassCastException bad) {
                l.listener.onEvent(null, new FirebaseFirestoreException(bad.getMessage()));
                return;
            }
            l.listener.onEvent(snap, null);
        });
    }
}
