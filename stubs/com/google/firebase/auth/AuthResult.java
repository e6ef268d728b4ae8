// Stand-in for Firebase Authentication's sign-in result (com.google.firebase.auth.AuthResult).
package com.google.firebase.auth;

/** Result of a successful sign-in or sign-up. */
public interface AuthResult {

    /** The signed-in user. */
    FirebaseUser getUser();
}
