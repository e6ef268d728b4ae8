// Stand-in for Firebase Authentication's Google provider (com.google.firebase.auth.GoogleAuthProvider).
package com.google.firebase.auth;

/** Makes Google credentials for FirebaseAuth.signInWithCredential. */
public class GoogleAuthProvider {

    private GoogleAuthProvider() {
    }

    /** A credential from a Google id token (in this stand-in: the account's email); the access token is not used. */
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken);
    }
}
