// Stand-in for firebase-auth's PhoneAuthCredential (stubs/firebase): the credential of a phone sign-in, which
// the plain PhoneAuthProvider stand-in never hands out.
package com.google.firebase.auth;

public class PhoneAuthCredential {
}
