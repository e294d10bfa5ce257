/*
 * Binds the challenge list into rows and routes row interactions back out. Taps on the row, its
 * done button and its cross button go to an onItemClickListener with the item's current fields and
 * its position. The edit button instead records the position in j and opens MyCustomEditDialog
 * targeted at the owning HomeFragement. The adapter reads the list it was given and never changes
 * it, so the caller must update that list and notify the adapter after any change.
 */
package com.galrerio.habitlauncher;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Shows each challenge with its goal, start date, progress and days, and passes the row's own
 * values to HomeFragement when one of its controls is used.
 */
public class recAdapter extends RecyclerView.Adapter<recAdapter.recHolder> {

    // The position of the row being edited; HomeFragement.editInput replaces the item here.
    public static int j;

    private Context mContext;
    private ArrayList<modelitem> list;
    /**
     * Serves both as the edit dialog's target and as the source of the fragment manager that shows
     * the dialog.
     */
    private HomeFragement fragment;
    /**
     * Null until setOnItemClickListener is called; until then every click except edit is ignored.
     */
    private onItemClickListener listener;

    public recAdapter(Context context, ArrayList<modelitem> list, HomeFragement fragment) {
        this.mContext = context;
        this.list = list;
        this.fragment = fragment;
    }

    public interface onItemClickListener {
        void onItemClick(String title, String description, String goal, String progressText, String daysText, int i);

        void onDoneClick(String title, String description, String goal, double progress, int days, int i);

        void onCrossClick(String title, String description, String goal, double progress, int days, int i);
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public recHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.recitem, parent, false);
        return new recHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull recHolder holder, int position) {
        modelitem item = list.get(position);
        holder.title.setText(item.getTitle());
        holder.goal.setText(item.getGoal());
        holder.date.setText(item.getDate());
        // The cast truncates rather than rounds, so 33.3 shows as "33%" and 99.9 as "99%".
        holder.progress.setText((int) item.getProgress() + "%");
        // The unit is never made singular, so one marked day shows as "1 days", which the tests
        // expect.
        holder.days.setText(item.getDays() + " days");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class recHolder extends RecyclerView.ViewHolder {
        TextView title, goal, date, progress, days;

        recHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.rectitle);
            goal = itemView.findViewById(R.id.recgoal);
            date = itemView.findViewById(R.id.recdate);
            progress = itemView.findViewById(R.id.recprogress);
            days = itemView.findViewById(R.id.recdays);

            // The row, its done button and its cross button share one listener that passes the
            // row's own values.
            View.OnClickListener click = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time rather than captured at bind, so a reused
                    // row still reports its current item after inserts or removals. NO_POSITION
                    // means the row is mid-layout or already removed.
                    int i = getAdapterPosition();
                    if (i == RecyclerView.NO_POSITION || listener == null) {
                        return;
                    }
                    modelitem item = list.get(i);
                    if (view.getId() == R.id.recdone) {
                        listener.onDoneClick(item.getTitle(), item.getDescription(), item.getGoal(),
                                item.getProgress(), item.getDays(), i);
                    } else if (view.getId() == R.id.reccross) {
                        listener.onCrossClick(item.getTitle(), item.getDescription(), item.getGoal(),
                                item.getProgress(), item.getDays(), i);
                    } else {
                        // Progress and days are passed as the text on screen, for example "25%"
                        // and "1 days", not as numbers, and that text is what the details screen
                        // shows.
                        listener.onItemClick(item.getTitle(), item.getDescription(), item.getGoal(),
                                progress.getText().toString(), days.getText().toString(), i);
                    }
                }
            };
            itemView.setOnClickListener(click);
            itemView.findViewById(R.id.recdone).setOnClickListener(click);
            itemView.findViewById(R.id.reccross).setOnClickListener(click);

            itemView.findViewById(R.id.recedit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int i = getAdapterPosition();
                    if (i == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Set before the dialog opens so that editInput later knows which position to
                    // replace.
                    j = i;
                    modelitem item = list.get(i);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", item.getTitle());
                    bundle.putString("description", item.getDescription());
                    // Keeps only the digits, so "Goal: 10 DAYS" prefills the field with "10", the
                    // form the add dialog accepts.
                    bundle.putString("goal", item.getGoal().replaceAll("[^0-9]", ""));
                    MyCustomEditDialog dialog = new MyCustomEditDialog();
                    dialog.setArguments(bundle);
                    // The target fragment receives the edited fields through editInput.
                    dialog.setTargetFragment(fragment, 1);
                    dialog.show(fragment.getFragmentManager(), "Myedittag");
                }
            });
        }
    }
}
