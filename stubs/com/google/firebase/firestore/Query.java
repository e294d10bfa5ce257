/*
 * Stand-in for the Firestore client and its server, which no registry here serves: the documents
 * live in memory, and queries run on them for real.
 */
package com.google.firebase.firestore;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class Query {
    CollectionReference collection;
    private final String field;
    private final Object value;

    Query(CollectionReference collection, String field, Object value) {
        this.collection = collection;
        this.field = field;
        this.value = value;
    }

    public Query whereGreaterThanOrEqualTo(String field, Object value) {
        // The new query holds only this filter, so chaining two drops the first, whereas Firestore
        // keeps both.
        return new Query(collection, field, value);
    }

    /**
     * Runs the query: the documents whose field holds a value of the same kind (string or number)
     * at or above the bound, in ascending order of that field. Strings compare by their UTF-8
     * bytes; a document without the field never matches.
     */
    public List<DocumentSnapshot> getDocuments() {
        List<DocumentSnapshot> result = new ArrayList<>();
        for (DocumentSnapshot document : collection.documents) {
            if (field == null || (sameKind(document.get(field), value) && compare(document.get(field), value) >= 0)) {
                result.add(document);
            }
        }
        if (field != null) {
            // List.sort is stable, so documents with equal values keep insertion order, whereas
            // Firestore breaks such ties by document ID.
            result.sort(new Comparator<DocumentSnapshot>() {
                @Override
                public int compare(DocumentSnapshot a, DocumentSnapshot b) {
                    return Query.compare(a.get(field), b.get(field));
                }
            });
        }
        return result;
    }

    /** The listener runs each time a document is added to the queried collection. */
    public void addSnapshotListener(Runnable listener) {
        // The listener runs on every add, even of a non-matching document, whereas Firestore
        // notifies only when results change.
        collection.listeners.add(listener);
    }

    public void removeSnapshotListener(Runnable listener) {
        collection.listeners.remove(listener);
    }

    private static boolean sameKind(Object a, Object b) {
        return (a instanceof String && b instanceof String) || (a instanceof Number && b instanceof Number);
    }

    private static int compare(Object a, Object b) {
        if (a instanceof String) {
            return Arrays.compareUnsigned(((String) a).getBytes(StandardCharsets.UTF_8),
                    ((String) b).getBytes(StandardCharsets.UTF_8));
        }
        return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
    }
}
