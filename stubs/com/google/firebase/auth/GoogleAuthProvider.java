// Stand-in for Firebase Authentication's Google provider (com.google.firebase.auth.GoogleAuthProvider).
package com.google.firebase.auth;

/** Makes Google credentials for FirebaseAuth.signInWithCredential. */
public class GoogleAuthProvider {

    public static final String PROVIDER_ID = "google.com";

    private GoogleAuthProvider() {
    }

    /** A credential from a Google id token (in this stand-in: the account's email) and access token. */
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(PROVIDER_ID, idToken, accessToken);
    }
}
