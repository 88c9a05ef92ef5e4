// Stand-in for firebase-auth's FirebaseAuthInvalidCredentialsException (stubs/firebase): the failure of a
// sign-in with a wrong credential, which the plain sign-in stand-in never reports.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthInvalidCredentialsException extends FirebaseException {
}
