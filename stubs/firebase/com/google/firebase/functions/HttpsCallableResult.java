// Stand-in for firebase-functions' HttpsCallableResult (stubs/firebase): what a callable computed on the
// backend stand-in (FIREBASE-PROTOCOL.md), as a plain Java value.
package com.google.firebase.functions;

public class HttpsCallableResult {
    private final Object data;

    HttpsCallableResult(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
