// Stand-in for Cloud Firestore's listener registration (com.google.firebase.firestore.ListenerRegistration).
package com.google.firebase.firestore;

/** Handle of a snapshot listener. */
public interface ListenerRegistration {

    /** Stops the listener. */
    void remove();
}
