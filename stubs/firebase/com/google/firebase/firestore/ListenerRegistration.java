// Stand-in for firebase-firestore's ListenerRegistration (stubs/firebase): what addSnapshotListener hands
// back; remove() detaches the listener, so no later fetch reaches it.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
