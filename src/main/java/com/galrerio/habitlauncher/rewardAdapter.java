/*
 * Binds a list of reward rows, one per threshold, writing each item's percent and count strings
 * into two text views. It holds the list by reference and never changes it.
 */
package com.galrerio.habitlauncher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Shows each reward threshold beside its count.
 */
public class rewardAdapter extends RecyclerView.Adapter<rewardAdapter.rewardHolder> {
    private Context mContext;
    private ArrayList<rewardItem> list;

    public rewardAdapter(Context context, ArrayList<rewardItem> list) {
        this.mContext = context;
        this.list = list;
    }

    @NonNull
    @Override
    public rewardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.rewarditem, parent, false);
        return new rewardHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull rewardHolder holder, int position) {
        rewardItem item = list.get(position);
        holder.percent.setText(item.getPercent());
        // count is a String, so setText shows it as text; an int here would instead be looked up
        // as a string resource id.
        holder.count.setText(item.getCount());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class rewardHolder extends RecyclerView.ViewHolder {
        TextView percent, count;

        rewardHolder(@NonNull View itemView) {
            super(itemView);
            percent = itemView.findViewById(R.id.rewardpercent);
            count = itemView.findViewById(R.id.rewardcount);
        }
    }
}
