// Stand-in for firebase-database's FirebaseDatabase (stubs/firebase), talking to the backend stand-in over
// the protocol in FIREBASE-PROTOCOL.md: one instance per database, named by the host of its URL (`default`
// when the app gives none); it keeps the value listeners attached in this process and fetches them again
// after this process writes at, above or below their paths.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;
import com.google.firebase.standin.Wire;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseDatabase {
    private static final Map<String, FirebaseDatabase> INSTANCES = new HashMap<>();

    private final String name;
    private final List<Listening> listening = new CopyOnWriteArrayList<>();

    private FirebaseDatabase(String name) {
        this.name = name;
    }

    /** The database of the default FirebaseApp, or `default` when there is none or it names no URL. */
    public static FirebaseDatabase getInstance() {
        String url = null;
        try {
            url = FirebaseApp.getInstance().getOptions().getDatabaseUrl();
        } catch (IllegalStateException noDefaultApp) {
            // no google-services values here: the default database
        }
        return url == null || url.isEmpty() ? named("default") : getInstance(url);
    }

    public static FirebaseDatabase getInstance(FirebaseApp app) {
        String url = app.getOptions().getDatabaseUrl();
        return url == null || url.isEmpty() ? named("default") : getInstance(url);
    }

    public static FirebaseDatabase getInstance(String url) {
        String host = url == null ? "" : url.replaceFirst("^[a-zA-Z][a-zA-Z0-9+.-]*://", "").split("[/?#]", 2)[0];
        host = host.replaceFirst(":\\d+$", "");
        if (host.isEmpty()) {
            throw new RuntimeException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within "
                    + "FirebaseApp or from your getInstance() call.");
        }
        return named(host);
    }

    private static synchronized FirebaseDatabase named(String name) {
        FirebaseDatabase db = INSTANCES.get(name);
        if (db == null) {
            db = new FirebaseDatabase(name);
            INSTANCES.put(name, db);
        }
        return db;
    }

    /** Offline persistence: the stand-in always reads from the backend stand-in, so there is nothing to set. */
    public void setPersistenceEnabled(boolean enabled) {
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    String url(String path) throws java.io.IOException {
        return Wire.url("/rtdb/" + Wire.encode(name) + "/" + (path.isEmpty() ? "" : Wire.encodePath(path)) + ".json");
    }

    // ---- listeners ----

    /** A value listener attached at a path; it fires when what it sees differs from what it last saw. */
    static final class Listening {
        final DatabaseReference ref;
        final ValueEventListener listener;
        final boolean once;
        final int gen = Wire.generation();
        String last;
        boolean done;

        Listening(DatabaseReference ref, ValueEventListener listener, boolean once) {
            this.ref = ref;
            this.listener = listener;
            this.once = once;
        }
    }

    void listen(DatabaseReference ref, ValueEventListener listener, boolean once) {
        Listening l = new Listening(ref, listener, once);
        if (!once) {
            listening.add(l);
        }
        fetch(l);
    }

    void unlisten(ValueEventListener listener) {
        for (Listening l : listening) {
            if (l.listener == listener) {
                l.done = true;
                listening.remove(l);
            }
        }
    }

    /** After a write at {@code path}: fetch again each listener whose path is at, above or below it. */
    void written(String path) {
        for (Listening l : listening) {
            if (l.gen != Wire.generation()) {
                listening.remove(l);
                continue;
            }
            String p = l.ref.path;
            if (p.isEmpty() || path.isEmpty() || p.equals(path) || path.startsWith(p + "/") || p.startsWith(path + "/")) {
                fetch(l);
            }
        }
    }

    private void fetch(Listening l) {
        boolean info = l.ref.path.equals(".info/connected");
        Wire.run(() -> {
            if (info) {
                try {
                    Wire.send("GET", url(".info/connected"), null, null);
                    return "true";
                } catch (java.io.IOException offline) {
                    return "false";
                }
            }
            return Wire.call("GET", url(l.ref.path), null).text().trim();
        }, (json, error) -> {
            if (l.done) {
                return;
            }
            if (error != null) {
                l.done = true;
                listening.remove(l);
                l.listener.onCancelled(new DatabaseError(error.getMessage()));
                return;
            }
            if (json.equals(l.last)) {
                return;
            }
            l.last = json;
            l.done = l.once;
            Object value;
            try {
                value = json.isEmpty() ? null : Wire.parse(json);
            } catch (java.io.IOException bad) {
                value = null;
            }
            l.listener.onDataChange(new DataSnapshot(l.ref, value));
        });
    }
}
