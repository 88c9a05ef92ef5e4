// Stand-in for firebase-database's DatabaseReference (stubs/firebase), talking to the backend stand-in over
// the protocol in FIREBASE-PROTOCOL.md: writes are PUT/DELETE of `{base}/rtdb/{db}/{path}.json`, listeners GET
// it when attached and again after this process writes near their path; results reach the main looper.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.standin.Wire;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static long lastPushTime;
    private static final int[] lastRandom = new int[12];

    private final FirebaseDatabase db;
    final String path;

    DatabaseReference(FirebaseDatabase db, String path) {
        this.db = db;
        this.path = path;
    }

    /** The segments of a slash path; like the SDK, a key with . # $ [ ] is refused (`.info` aside). */
    static List<String> segments(String path) {
        List<String> out = new ArrayList<>();
        for (String seg : path.split("/")) {
            if (seg.isEmpty()) {
                continue;
            }
            if (seg.matches(".*[.#$\\[\\]].*") && !(out.isEmpty() && seg.equals(".info"))) {
                throw new RuntimeException("Invalid Firebase Database path: " + path
                        + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
            }
            out.add(seg);
        }
        return out;
    }

    public DatabaseReference child(String pathString) {
        StringBuilder p = new StringBuilder(path);
        for (String seg : segments(pathString)) {
            p.append(p.length() == 0 ? "" : "/").append(seg);
        }
        return new DatabaseReference(db, p.toString());
    }

    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    /** A child with a fresh key made here, as the SDK does: 8 characters of the time, then 12 random ones,
     *  so keys sort in the order they were made. */
    public DatabaseReference push() {
        StringBuilder key = new StringBuilder();
        synchronized (RANDOM) {
            long now = System.currentTimeMillis();
            boolean sameMs = now == lastPushTime;
            lastPushTime = now;
            for (int i = 7; i >= 0; i--) {
                key.insert(0, PUSH_CHARS.charAt((int) (now % 64)));
                now /= 64;
            }
            if (!sameMs) {
                for (int i = 0; i < 12; i++) {
                    lastRandom[i] = RANDOM.nextInt(64);
                }
            } else {
                int i = 11;
                while (i >= 0 && lastRandom[i] == 63) {
                    lastRandom[i--] = 0;
                }
                if (i >= 0) {
                    lastRandom[i]++;
                }
            }
            for (int r : lastRandom) {
                key.append(PUSH_CHARS.charAt(r));
            }
        }
        return child(key.toString());
    }

    public Task<Void> setValue(Object value) {
        return write(value == null ? "DELETE" : "PUT", value);
    }

    /** The write, then the listener on the main looper: no error once the backend stand-in took it. */
    public void setValue(Object value, CompletionListener listener) {
        setValue(value).addOnCompleteListener(t -> listener.onComplete(
                t.isSuccessful() ? null : new DatabaseError(String.valueOf(t.getException())), this));
    }

    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }

    public Task<Void> removeValue() {
        return write("DELETE", null);
    }

    private Task<Void> write(String method, Object value) {
        String json = value == null ? null : Wire.toJson(value);
        Task<Void> task = Wire.task(() -> {
            Wire.call(method, db.url(path), json);
            return null;
        }, e -> new FirebaseException(e.getMessage(), e));
        db.written(path);
        return task;
    }

    /** Keeping a local copy in step: the stand-in always reads from the backend stand-in, so nothing to do. */
    public void keepSynced(boolean keepSynced) {
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        db.listen(this, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        db.listen(this, listener, true);
    }

    public void removeEventListener(ValueEventListener listener) {
        db.unlisten(listener);
    }

    public OnDisconnect onDisconnect() {
        return new OnDisconnect();
    }
}
