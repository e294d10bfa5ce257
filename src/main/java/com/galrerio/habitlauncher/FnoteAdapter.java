/*
 * Binds live Firestore query results of Fnote to list rows showing only the title, and passes row
 * taps to a single registered listener. The snapshot handed over is taken from the adapter's own
 * snapshot list at the row's current position, so it is the document behind that row at the moment
 * of the tap.
 */
package com.galrerio.habitlauncher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.firestore.FirestoreRecyclerAdapter;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.google.firebase.firestore.DocumentSnapshot;

public class FnoteAdapter extends FirestoreRecyclerAdapter<Fnote, FnoteAdapter.NoteHolder> {

    private onitemclickListener listener;

    public FnoteAdapter(@NonNull FirestoreRecyclerOptions<Fnote> options) {
        super(options);
    }

    @Override
    protected void onBindViewHolder(@NonNull NoteHolder holder, int position, @NonNull Fnote model) {
        holder.ftitle.setText(model.getFtitle());
    }

    @NonNull
    @Override
    public NoteHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fmainitemlayout,parent,false);
        return new NoteHolder(v);
    }

    class NoteHolder extends RecyclerView.ViewHolder{
        TextView ftitle;

        public NoteHolder(@NonNull View itemView) {
            super(itemView);
            ftitle = itemView.findViewById(R.id.ftitle);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // NO_POSITION comes back while the row is no longer bound, e.g. just after
                    // removal; taps then, or before any listener is set, are ignored.
                    int position = getAdapterPosition();
                    if(position != RecyclerView.NO_POSITION && listener != null){
                        listener.onItemClicked(getSnapshots().getSnapshot(position),position);
                    }
                }
            });
        }
    }

        public interface onitemclickListener{
        void onItemClicked (DocumentSnapshot documentSnapshot, int position);
    }

    /**
     * Replaces any earlier listener; passing null turns tap handling off.
     */
    public void setOnItemClickListener (onitemclickListener listener){
        this.listener = listener;
    }
}
