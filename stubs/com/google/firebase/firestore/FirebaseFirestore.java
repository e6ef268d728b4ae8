// Stand-in for Cloud Firestore (com.google.firebase.firestore.FirebaseFirestore): documents and
// snapshot listeners in memory, only the members the app and the backend stand-in call.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds documents by path ("users/uid") and their listeners. Listeners hear on the main thread:
 * once with the current document when they register, then after every write.
 */
public class FirebaseFirestore {

    private static FirebaseFirestore instance;

    private final Map<String, Map<String, Object>> documents = new HashMap<>();
    private final Map<String, List<EventListener<DocumentSnapshot>>> listeners = new HashMap<>();

    private FirebaseFirestore() {
    }

    /** The one instance of this process. */
    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    /** Test-only: forgets every document and listener. */
    public static synchronized void resetForTests() {
        instance = null;
    }

    /** A reference to the top-level collection at path. */
    public CollectionReference collection(String path) {
        // Rejects any slash; the public method accepts odd-segment paths such as
        // "users/uid/orders" for subcollections.
        if (path == null || path.isEmpty() || path.contains("/")) {
            throw new IllegalArgumentException("Invalid collection path: " + path);
        }
        return new CollectionReference(this, path);
    }

    synchronized void write(String path, Map<String, Object> data) {
        documents.put(path, data);
        for (EventListener<DocumentSnapshot> listener : new ArrayList<>(listenersOf(path))) {
            deliver(path, listener);
        }
    }

    synchronized ListenerRegistration listen(String path, EventListener<DocumentSnapshot> listener) {
        listenersOf(path).add(listener);
        deliver(path, listener);
        return () -> {
            synchronized (FirebaseFirestore.this) {
                listenersOf(path).remove(listener);
            }
        };
    }

    private List<EventListener<DocumentSnapshot>> listenersOf(String path) {
        return listeners.computeIfAbsent(path, p -> new ArrayList<>());
    }

    /** Posts the document as it is now; a listener removed meanwhile hears nothing. */
    private void deliver(String path, EventListener<DocumentSnapshot> listener) {
        DocumentSnapshot snapshot = new DocumentSnapshot(documents.get(path));
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean registered;
            synchronized (FirebaseFirestore.this) {
                registered = listenersOf(path).contains(listener);
            }
            if (registered) {
                // The error is always null here; the public SDK can deliver a
                // FirebaseFirestoreException instead, for example when permission is denied.
                listener.onEvent(snapshot, null);
            }
        });
    }
}
