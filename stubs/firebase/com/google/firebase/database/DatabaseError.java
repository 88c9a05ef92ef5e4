// Stand-in for firebase-database's DatabaseError (stubs/firebase): why a read from the backend stand-in
// (FIREBASE-PROTOCOL.md) failed; a listener's onCancelled gets it.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
