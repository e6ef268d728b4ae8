// Stand-in for Cloud Firestore's collection reference (com.google.firebase.firestore.CollectionReference).
package com.google.firebase.firestore;

/** A top-level collection; hands out its documents. */
public class CollectionReference {

    private final FirebaseFirestore firestore;
    private final String id;

    CollectionReference(FirebaseFirestore firestore, String id) {
        this.firestore = firestore;
        this.id = id;
    }

    /** A reference to the document with this id. */
    public DocumentReference document(String documentId) {
        // Rejects any slash; the public method accepts a slash-separated relative path into
        // subcollections.
        if (documentId == null || documentId.isEmpty() || documentId.contains("/")) {
            throw new IllegalArgumentException("Invalid document id: " + documentId);
        }
        return new DocumentReference(firestore, id + "/" + documentId);
    }
}
