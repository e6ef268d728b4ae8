// Stand-in for Firebase Authentication's failure (com.google.firebase.auth.FirebaseAuthException).
package com.google.firebase.auth;

/** A failed auth call: an error code and a message for the user. */
public class FirebaseAuthException extends Exception {

    private final String errorCode;

    public FirebaseAuthException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    /** The error code, e.g. "ERROR_WRONG_PASSWORD". */
    public String getErrorCode() {
        return errorCode;
    }
}
