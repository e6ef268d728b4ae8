// Stand-in for Firebase Authentication's credential (com.google.firebase.auth.AuthCredential).
package com.google.firebase.auth;

/** A provider credential; GoogleAuthProvider makes them. */
public class AuthCredential {

    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
