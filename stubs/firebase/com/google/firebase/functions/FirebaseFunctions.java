// Stand-in for firebase-functions' FirebaseFunctions (stubs/firebase), talking to the backend stand-in over
// the protocol in FIREBASE-PROTOCOL.md, where each callable is POST `{base}/functions/{name}` computed from the
// stand-in's store; the app or region that an instance is got for does not change that address.
package com.google.firebase.functions;

import com.google.firebase.FirebaseApp;

public class FirebaseFunctions {
    private static final FirebaseFunctions INSTANCE = new FirebaseFunctions();

    private FirebaseFunctions() {
    }

    public static FirebaseFunctions getInstance() {
        return INSTANCE;
    }

    public static FirebaseFunctions getInstance(FirebaseApp app) {
        return INSTANCE;
    }

    public static FirebaseFunctions getInstance(String region) {
        return INSTANCE;
    }

    public HttpsCallableReference getHttpsCallable(String name) {
        return new HttpsCallableReference(name);
    }
}
