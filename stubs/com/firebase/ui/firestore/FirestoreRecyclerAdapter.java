/*
 * Stand-in for FirebaseUI's Firestore adapter, which no registry here serves (it needs the Firestore
 * client): it runs on the Firestore stand-in.
 */
package com.firebase.ui.firestore;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** Shows the query's documents while listening, and follows the collection as it changes. */
public abstract class FirestoreRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final FirestoreRecyclerOptions<T> options;
    private final ObservableSnapshotArray<T> snapshots;
    private final Runnable listener = new Runnable() {
        @Override
        public void run() {
            snapshots.snapshots = options.query.getDocuments();
            // Each change reruns the whole query and calls notifyDataSetChanged, whereas
            // FirebaseUI notifies per inserted, changed, moved or removed item.
            notifyDataSetChanged();
        }
    };

    public FirestoreRecyclerAdapter(@NonNull FirestoreRecyclerOptions<T> options) {
        this.options = options;
        this.snapshots = new ObservableSnapshotArray<>(options.modelClass);
    }

    public void startListening() {
        options.query.addSnapshotListener(listener);
        listener.run();
    }

    public void stopListening() {
        options.query.removeSnapshotListener(listener);
        snapshots.snapshots = new ArrayList<>();
        notifyDataSetChanged();
    }

    @NonNull
    public ObservableSnapshotArray<T> getSnapshots() {
        return snapshots;
    }

    @Override
    public int getItemCount() {
        return snapshots.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindViewHolder(holder, position, snapshots.get(position));
    }

    protected abstract void onBindViewHolder(@NonNull VH holder, int position, @NonNull T model);
}
