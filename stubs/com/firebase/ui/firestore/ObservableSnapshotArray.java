/*
 * Stand-in for FirebaseUI's Firestore adapter, which no registry here serves (it needs the Firestore
 * client): it runs on the Firestore stand-in.
 */
package com.firebase.ui.firestore;

import com.google.firebase.firestore.DocumentSnapshot;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** The query's current documents, read as model objects or as snapshots. */
public class ObservableSnapshotArray<T> extends AbstractList<T> {
    private final Class<T> modelClass;
    List<DocumentSnapshot> snapshots = new ArrayList<>();

    ObservableSnapshotArray(Class<T> modelClass) {
        this.modelClass = modelClass;
    }

    public DocumentSnapshot getSnapshot(int index) {
        return snapshots.get(index);
    }

    @Override
    public T get(int index) {
        // The model is parsed again on every call, whereas FirebaseUI caches each parsed model.
        return snapshots.get(index).toObject(modelClass);
    }

    @Override
    public int size() {
        return snapshots.size();
    }
}
