// Stand-in for firebase-firestore's EventListener (stubs/firebase): a snapshot listener, fired with what the
// backend stand-in holds (FIREBASE-PROTOCOL.md).
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
