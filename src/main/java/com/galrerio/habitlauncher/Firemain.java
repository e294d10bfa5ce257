/*
 * Lists documents from the Firestore "Notebook" collection live in a RecyclerView and opens
 * Fintent with the tapped note's fields. onCreateView calls setuprecylerview to create the adapter
 * and list, which must happen before onStart starts the adapter listening; it stops again in
 * onStop, so updates flow only while the fragment is started. Scrolling the list hides or shows
 * the host activity's bottom navigation. refresh detaches and reattaches the fragment so its view
 * is rebuilt.
 */
package com.galrerio.habitlauncher;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;

public class Firemain extends Fragment {

    private CollapsingToolbarLayout collapse;
    /**
     * Built when the fragment object is created; notebookref is the collection the list query runs
     * on.
     */
    private FirebaseFirestore db = FirebaseFirestore.getInstance();
    private CollectionReference notebookref = db.collection("Notebook");
    private FnoteAdapter noteAdapter;
    private BottomNavigationView btm;
    private RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_firemain, container, false);

        // The host must be an AppCompatActivity with a support action bar, which is hidden so the
        // collapsing toolbar takes its place.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.getSupportActionBar().hide();

        collapse = view.findViewById(R.id.collapse);
        Typeface typeface = ResourcesCompat.getFont(getActivity(), R.font.roboto_condensed_bold);
        collapse.setExpandedTitleTypeface(typeface);
        collapse.setCollapsedTitleTypeface(typeface);
        // Assigns recyclerView and noteAdapter, so it must run before the scroll listener and the
        // click listener below are attached.
        setuprecylerview(view);

        // Hide the bottom navigation while scrolling down, show it again when scrolling up
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Positive dy means the list is scrolling down; it hides the bar only when it is
                // showing, upward scroll shows it, and dy of 0 changes nothing.
                if (dy > 0 && btm.isShown()) {
                    btm.setVisibility(View.GONE);
                } else if (dy < 0) {
                    btm.setVisibility(View.VISIBLE);
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Looked up after the scroll listener is added, but the listener reads btm only when a
        // scroll happens, by which point it is set.
        btm = getActivity().findViewById(R.id.nav_bottom);

        noteAdapter.setOnItemClickListener(new FnoteAdapter.onitemclickListener() {
            @Override
            public void onItemClicked(DocumentSnapshot documentSnapshot, int position) {
                // toObject fills Fnote through its empty constructor and getters, matching fields
                // by name.
                Fnote fnote = documentSnapshot.toObject(Fnote.class);
                String ftitle = fnote.getFtitle();
                String fdescription = fnote.getFdescription();
                int fgoal = fnote.getFgoal();


                // These extra keys are the ones Fintent reads back.
                Intent intent = new Intent(getActivity(), Fintent.class);
                intent.putExtra("ftitle", ftitle);
                intent.putExtra("fdescr", fdescription);
                intent.putExtra("fgoals", fgoal);
                startActivity(intent);
            }
        });


        return view;
    }

    public void setuprecylerview(View view) {


        // Range filter on ftitle: "Bike" and "run" sort at or after "B" and pass, while "Apple",
        // "" and documents lacking ftitle are left out.
        Query query = notebookref.whereGreaterThanOrEqualTo("ftitle", "B");
        FirestoreRecyclerOptions<Fnote> options = new FirestoreRecyclerOptions.Builder<Fnote>()
                .setQuery(query, Fnote.class)
                .build();

        noteAdapter = new FnoteAdapter(options);
        recyclerView = view.findViewById(R.id.fmainrecycler);
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(noteAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Begins the live query, so rows appear and update only after this point.
        noteAdapter.startListening();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Ends the query listener so no updates arrive while the fragment is stopped.
        noteAdapter.stopListening();
    }

    public void refresh() {

        // On N and later the detach and attach run as two separate commitNow calls, each finished
        // before the next begins; older versions put both in one commit that runs later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // getFragmentManager is null when the fragment is not attached, and then nothing
            // happens.
            if (getFragmentManager() != null) {
                getFragmentManager()
                        .beginTransaction()
                        .detach(this)
                        .commitNow();
                getFragmentManager()
                        .beginTransaction()
                        .attach(this)
                        .commitNow();
            }
        } else {
            if (getFragmentManager() != null) {
                getFragmentManager()
                        .beginTransaction()
                        .detach(this)
                        .attach(this)
                        .commit();
            }
        }
    }


}
