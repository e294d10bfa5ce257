/*
 * Stand-in for the Firestore client and its server, which no registry here serves: the documents
 * live in memory, and queries run on them for real.
 */
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CollectionReference extends Query {
    final List<DocumentSnapshot> documents = new ArrayList<>();
    final Set<Runnable> listeners = new LinkedHashSet<>();

    CollectionReference() {
        super(null, null, null);
        collection = this;
    }

    /** Stores a new document, as the console or another client would, and tells the listeners. */
    public void add(Map<String, Object> data) {
        // Listeners run at once and nothing is returned, whereas Firestore's add returns a Task.
        documents.add(new DocumentSnapshot(new HashMap<>(data)));
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }
}
