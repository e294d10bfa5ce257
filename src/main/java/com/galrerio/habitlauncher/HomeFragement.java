/*
 * Lists the user's habit challenges and keeps them in shared preferences as a Gson-serialised
 * list: onCreateView loads the list and builds the RecyclerView, and onPause writes it back. Tick
 * and cross taps on a row move its progress and day count up or down by one day's share of the
 * goal. The floating button opens a dialog, sendInput adds the challenge it returns, and editInput
 * replaces an existing one. When the fragment is destroyed, it gathers each item's progress into
 * an array and sends it to the host activity through onlistsendlistener.
 */
package com.galrerio.habitlauncher;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class HomeFragement extends Fragment implements MyCustomDialog.OnInputListener,MyCustomEditDialog.OnInputListener {
    private TextView highlights;
    private RecyclerView mRecyclerView;
    /**
     * Challenges shown by the adapter; every change below is followed by a notify call on the
     * adapter.
     */
    private ArrayList<modelitem> list;
    private recAdapter adapter;
    private String date;
    /**
     * Progress of each item, filled by calc just before it is sent to the host.
     */
    double [] arr;
    private double progressPerDay;
    private FloatingActionButton mFloatingActionButton;

    @Nullable
    @Override


    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home,container,false);
        ((AppCompatActivity)getActivity()).getSupportActionBar().show();

        // The list must be loaded before the RecyclerView is built, because the adapter is created
        // from it and the empty-state text below depends on its size.
        loadData();
        buildrecylerview( view );

        highlights = view.findViewById(R.id.highlights);
        // The highlights text is visible only when there are no challenges. It is recomputed only
        // when the view is recreated, which is why sendInput calls refresh when the first item is
        // added.
        if(list.size()==0) {
            highlights.setVisibility(View.VISIBLE);
        }
        else {
            highlights.setVisibility(View.INVISIBLE);
        }


        mFloatingActionButton = view.findViewById(R.id.floating);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling up (negative dy) brings the button back and scrolling down hides it;
                // the isShown checks keep the show and hide calls from repeating.
                if (dy < 0 && !mFloatingActionButton.isShown()) {
                    mFloatingActionButton.show();
                } else if (dy > 0 && mFloatingActionButton.isShown()) {
                    mFloatingActionButton.hide();
                }
            }
        });
        mFloatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // At most five challenges are allowed; once the list holds five, the dialog is not
                // opened.
                if(list.size() == 5){
                    Toast.makeText(getActivity(), "You have reached your limit", Toast.LENGTH_SHORT).show();
                    return;
                }

                FragmentManager fragmentManager = getFragmentManager();
                MyCustomDialog myCustomDialog = new MyCustomDialog();
                // The dialog gets this fragment as its target with request code 1; this fragment
                // implements MyCustomDialog.OnInputListener, whose sendInput adds the new
                // challenge.
                myCustomDialog.setTargetFragment(HomeFragement.this,1);
                myCustomDialog.show(fragmentManager,"Mytag");


            }
        });


        adapter.setOnItemClickListener(new recAdapter.onItemClickListener() {
            @Override
            public void onItemClick(String title, String description, String goal, String progressText, String daysText, int i) {

                Intent intent = new Intent(getActivity(), intentActivity.class);
                intent.putExtra("title",title);
                // The description comes from the stored item, not from the description argument.
                intent.putExtra("descr",list.get(i).getDescription());
                intent.putExtra("goals",goal);
                intent.putExtra("progress",progressText);
                intent.putExtra("complete",daysText);
                startActivity(intent);


            }

            @Override
            public void onDoneClick(String title, String description, String goal, double progress, int days, int i) {

                // The goal is stored as text such as "Goal: 30 DAYS". Stripping the non-digits
                // leaves 30, so each day adds 100/30 ≈ 3.33 percent. A goal with no digits makes
                // parseInt throw.
                double goalDays = Integer.parseInt(goal.replaceAll("[^0-9]",""));
                progressPerDay = 100 / goalDays;
                Vibrator mVibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE) ;
                mVibrator.vibrate(80);


                // Once the day count has reached the goal, further taps keep days at the goal, set
                // progress to exactly 100 and report completion instead of adding another share.
                if(goalDays == days){
                    list.set(i,new modelitem(title,description,goal,
                            100,days,
                            list.get(i).getDate()));
                    adapter.notifyDataSetChanged();
                    Toast.makeText(getActivity(), "Challenge Completed", Toast.LENGTH_SHORT).show();
                    return;

                }

                list.set(i,new modelitem(title,description,goal,
                        progress + progressPerDay,days+1,
                        list.get(i).getDate()));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCrossClick(String title, String description, String goal, double progress, int days, int i) {
                double goalDays = Integer.parseInt(goal.replaceAll("[^0-9]",""));
                progressPerDay = 100 / goalDays;
                Vibrator mVibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE) ;
                mVibrator.vibrate(80);

                // Undoing at zero resets both fields to zero rather than letting them go negative.
                if(progress == 0 || days == 0){
                    list.set(i,new modelitem(title,description,goal,
                            0,0,
                            list.get(i).getDate()));

                    adapter.notifyDataSetChanged();
                    return;

                }

                // Otherwise one day and one day's share are taken off, the reverse of onDoneClick.
                list.set(i,new modelitem(title,description,goal,
                        progress - progressPerDay,days-1,
                        list.get(i).getDate()));
                adapter.notifyDataSetChanged();
            }
        });


        return view;
    }

    /**
     * Copies each item's progress into arr, so the array length matches list.size() when it is
     * sent.
     */
    private void calc(){
        arr = new double[list.size()];
        for(int i=0 ; i < list.size() ; i++) {
            arr[i] = list.get(i).getProgress();
        }

    }



    onlistsendlistener mOnlistsendlistener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity must implement onlistsendlistener; any other host throws as soon as
        // the fragment is attached.
        if(context instanceof onlistsendlistener){

            mOnlistsendlistener = (onlistsendlistener) context;
        }

        else{
            throw new RuntimeException(context.toString());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroy runs before onDetach, so the listener is still set here when the progress
        // array is sent.
        calc();
        mOnlistsendlistener.onlistsend(arr,list.size());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mOnlistsendlistener =null;
    }

    public interface onlistsendlistener{
        public void onlistsend(double[] arr , int size);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onPause() {
        saveData();
        super.onPause();
    }

    private void saveData(){
        // Stores the whole list as one JSON string under "task list"; apply writes it
        // asynchronously.
        SharedPreferences pref = getActivity().getSharedPreferences("shared preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        Gson gson = new Gson();
        String json = gson.toJson(list);
        editor.putString("task list",json);
        editor.apply();
    }

    private void loadData(){
        SharedPreferences pref = getActivity().getSharedPreferences("shared preferences", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = pref.getString("task list",null);
        Type type = new TypeToken<ArrayList<modelitem>>() {}.getType();
        // When nothing has been saved yet, the stored string is null and Gson returns null, so an
        // empty list is used instead.
        list = gson.fromJson(json,type);

        if(list == null){
           list = new ArrayList<>();
        }
    }

    private void buildrecylerview(View view){
        mRecyclerView = view.findViewById(R.id.recyclelist);
        mRecyclerView.setHasFixedSize(true);

        adapter = new recAdapter(getActivity(), list,HomeFragement.this);


        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));



    }



    @Override
    public void sendInput(String title ,String description, String goal) {
        // A new challenge starts at zero progress and zero days, with today's date as its start
        // date. The goal is wrapped as "Goal: N DAYS", the format that onDoneClick parses back.
        date = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());

        list.add(new modelitem(title,description,"Goal: "+goal+" DAYS",
                0,0,"Start Date: "+date));
        adapter.notifyItemInserted(list.size() - 1);

        // Adding the first item requires the view to be rebuilt so that the empty-state text is
        // hidden.
        if(list.size()==1){
            refresh();
        }


    }

    @Override
    public void editInput( String title , String description , String goal ) {

        String editdate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());

        // Replaces the item at the position held in recAdapter.j, resetting progress and days to
        // zero and setting today as the start date.
        list.set(recAdapter.j,new modelitem(title,description,"Goal: "+goal+" DAYS",
               0,0,"Start Date: "+editdate));
        adapter.notifyItemChanged(recAdapter.j);


    }

    /**
     * Detaching takes the fragment down through onPause, which saves the list, and attaching runs
     * onCreateView again, which reloads it. From API 24 the two steps run as separate synchronous
     * commitNow transactions; below that level, a single transaction does both.
     */
    public void refresh(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (getFragmentManager() != null ) {
                getFragmentManager().beginTransaction()
                        .detach(HomeFragement.this).commitNow();
                getFragmentManager().beginTransaction()
                        .attach(HomeFragement.this).commitNow();
            }
        }
        else {
            if (getFragmentManager() != null ) {
                getFragmentManager().beginTransaction()
                        .detach(HomeFragement.this)
                        .attach(HomeFragement.this)
                        .commit();
            }
        }
    }

}
