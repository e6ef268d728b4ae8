// Stand-in for Cloud Firestore's failure (com.google.firebase.firestore.FirebaseFirestoreException).
package com.google.firebase.firestore;

/** A failed Firestore operation. */
public class FirebaseFirestoreException extends Exception {
}
