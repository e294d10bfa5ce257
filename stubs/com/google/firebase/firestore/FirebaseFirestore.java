/*
 * Stand-in for the Firestore client and its server, which no registry here serves: the documents
 * live in memory, and queries run on them for real.
 */
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;
    private final Map<String, CollectionReference> collections = new HashMap<>();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public synchronized CollectionReference collection(String collectionPath) {
        // Any path is accepted, whereas Firestore rejects a collection path with an even number of
        // segments.
        CollectionReference ref = collections.get(collectionPath);
        if (ref == null) {
            ref = new CollectionReference();
            collections.put(collectionPath, ref);
        }
        return ref;
    }
}
