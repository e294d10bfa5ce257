/*
 * Shows how many challenges have reached 25, 50, 75 and 100 percent progress in a four-row list,
 * with a banner ad below it. The progress array comes from the host activity on first creation and
 * from the saved state after that. onSaveInstanceState saves it again, so the counts survive
 * recreation.
 */
package com.galrerio.habitlauncher;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class RewardFragement extends Fragment {

    /**
     * Per-challenge progress percentages; when this is null, every count stays at zero.
     */
    double [] arr ;
    int count25;
    int count50;
    int count75;
    int count100;
    private RecyclerView mRecyclerView;
    private rewardAdapter mRewardAdapter;
    private ArrayList<rewardItem> list;
    private AdView mAdView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rewardfragement, container, false);
        ((AppCompatActivity)getActivity()).getSupportActionBar().show();

        // On first creation the host activity must be MainActivity; later, the array saved under
        // "list" is used instead.
        if(savedInstanceState == null){
             arr = ((MainActivity)getActivity()).getarr();
        }
        else {
           arr = savedInstanceState.getDoubleArray("list");
        }

        if(arr!=null) {
            rewardcalc();
        }

    // Row order is fixed as 25%, 50%, 75%, 100%, each paired with its count as text.
    list = new ArrayList<>();
    list.add(new rewardItem("25%", Integer.toString(count25)));
    list.add(new rewardItem("50%", Integer.toString(count50)));
    list.add(new rewardItem("75%", Integer.toString(count75)));
    list.add(new rewardItem("100%", Integer.toString(count100)));

    buildrecyler(view);

        return view;
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdView = view.findViewById(R.id.adViewreward);
        MobileAds.initialize(getActivity(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putDoubleArray("list",arr);
    }

    /**
     * The thresholds are cumulative, so one item can count in several rows. Progress of 80, for
     * example, adds one to the 25, 50 and 75 counts but not to the 100 count.
     */
    private void rewardcalc(){

        for(int i = 0 ; i < arr.length ; i++){
            if(arr[i]>=25){
                count25++;
            }
            if(arr[i]>=50){
                count50++;
            }
            if(arr[i]>=75){
                count75++;
            }
            if(arr[i]>=100){
                count100++;
            }
        }

    }

    private void buildrecyler(View view){
        mRecyclerView = view.findViewById(R.id.rewardrecyler);
        mRecyclerView.setHasFixedSize(true);
        mRewardAdapter = new rewardAdapter(getActivity(),list);

        mRecyclerView.setAdapter(mRewardAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

}
