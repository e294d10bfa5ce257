/*
 * Stand-in for FirebaseUI's Firestore adapter, which no registry here serves (it needs the Firestore
 * client): it runs on the Firestore stand-in.
 */
package com.firebase.ui.firestore;

import com.google.firebase.firestore.Query;

public class FirestoreRecyclerOptions<T> {
    final Query query;
    final Class<T> modelClass;

    private FirestoreRecyclerOptions(Query query, Class<T> modelClass) {
        this.query = query;
        this.modelClass = modelClass;
    }

    public static class Builder<T> {
        private Query query;
        private Class<T> modelClass;

        public Builder<T> setQuery(Query query, Class<T> modelClass) {
            this.query = query;
            this.modelClass = modelClass;
            return this;
        }

        public FirestoreRecyclerOptions<T> build() {
            // This builds even if setQuery was never called, whereas FirebaseUI's build rejects
            // that.
            return new FirestoreRecyclerOptions<>(query, modelClass);
        }
    }
}
