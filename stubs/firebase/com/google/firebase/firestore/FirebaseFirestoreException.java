// Stand-in for firebase-firestore's FirebaseFirestoreException (stubs/firebase): a Firestore call to the
// backend stand-in (FIREBASE-PROTOCOL.md) failed.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

public class FirebaseFirestoreException extends FirebaseException {
    FirebaseFirestoreException(String message) {
        super(message);
    }
}
