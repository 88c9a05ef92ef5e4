// Stand-in for firebase-firestore's FirebaseFirestoreSettings (stubs/firebase): settings (offline persistence)
// that the Firestore stand-in, which always reads from the backend stand-in (FIREBASE-PROTOCOL.md), needs not.
package com.google.firebase.firestore;

public class FirebaseFirestoreSettings {
    private FirebaseFirestoreSettings() {
    }

    public static final class Builder {
        public Builder setPersistenceEnabled(boolean enabled) {
            return this;
        }

        public FirebaseFirestoreSettings build() {
            return new FirebaseFirestoreSettings();
        }
    }
}
