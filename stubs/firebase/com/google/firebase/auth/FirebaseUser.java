// Stand-in for firebase-auth's FirebaseUser (stubs/firebase): the user signed in through the plain sign-in
// stand-in; the same email always gives the same uid.
package com.google.firebase.auth;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class FirebaseUser {
    private final String uid;

    FirebaseUser(String email) {
        String seed = email == null ? UUID.randomUUID().toString() : email.trim().toLowerCase();
        uid = UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "").substring(0, 28);
    }

    public String getUid() {
        return uid;
    }
}
