// Stand-in for firebase-database's DatabaseError (stubs/firebase): why a read from the backend stand-in
// (FIREBASE-PROTOCOL.md) failed; a listener's onCancelled gets it.
package com.google.firebase.database;

public class DatabaseError {
    public static final int DISCONNECTED = -4;

    private final int code;
    private final String message;

    DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
