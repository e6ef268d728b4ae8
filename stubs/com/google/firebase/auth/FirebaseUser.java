// Stand-in for Firebase Authentication's user (com.google.firebase.auth.FirebaseUser).
package com.google.firebase.auth;

/** A signed-up account: its uid and email. */
public class FirebaseUser {

    private final String uid;
    private final String email;

    FirebaseUser(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }

    /** The account's unique id. */
    public String getUid() {
        return uid;
    }

    /** The account's email address (lower case). */
    public String getEmail() {
        return email;
    }
}
