// Stand-in for Firebase Authentication's failure (com.google.firebase.auth.FirebaseAuthException).
package com.google.firebase.auth;

/** A failed auth call, with a message for the user. */
public class FirebaseAuthException extends Exception {

    /**
     * Takes no error code, unlike the public class, whose getErrorCode returns one.
     */
    public FirebaseAuthException(String message) {
        super(message);
    }
}
