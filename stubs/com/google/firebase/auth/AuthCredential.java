// Stand-in for Firebase Authentication's credential (com.google.firebase.auth.AuthCredential).
package com.google.firebase.auth;

/** A provider credential; GoogleAuthProvider makes them. */
public class AuthCredential {

    final String provider;
    final String idToken;
    final String accessToken;

    AuthCredential(String provider, String idToken, String accessToken) {
        this.provider = provider;
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    /** The provider id, e.g. "google.com". */
    public String getProvider() {
        return provider;
    }
}
