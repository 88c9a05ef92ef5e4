// Stand-in for firebase-auth's AuthResult (stubs/firebase): the outcome of a sign-in through the plain
// sign-in stand-in.
package com.google.firebase.auth;

public class AuthResult {
    private final FirebaseUser user;

    AuthResult(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser getUser() {
        return user;
    }
}
