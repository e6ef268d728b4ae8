// Stand-in for Cloud Firestore's listener (com.google.firebase.firestore.EventListener).
package com.google.firebase.firestore;

/** Hears a value or an error. */
public interface EventListener<T> {

    /** Called on the main thread with the value, or with an error. */
    void onEvent(T value, FirebaseFirestoreException error);
}
