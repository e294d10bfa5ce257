/*
 * Opens on the challenges screen and swaps in the rewards or suggested-habits screen when a bottom
 * navigation item is picked, while the options menu starts the reminder, quotes and help
 * activities. It also relays data between screens: HomeFragement pushes its progress array through
 * onlistsend, the activity keeps the latest one in arr, and RewardFragement reads it back with
 * getarr. Each navigation pick builds a fresh fragment, so no screen keeps its state across tab
 * switches except through this relay.
 */
package com.galrerio.habitlauncher;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Hosts the challenges, rewards and suggested-habits screens behind the bottom navigation, and
 * keeps the progress array that HomeFragement hands over for RewardFragement.
 */
public class MainActivity extends AppCompatActivity implements HomeFragement.onlistsendlistener {

    private double[] arr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        BottomNavigationView btm = findViewById(R.id.nav_bottom);
        btm.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                Fragment fragment;
                if (item.getItemId() == R.id.nav_reward) {
                    fragment = new RewardFragement();
                } else if (item.getItemId() == R.id.nav_fire) {
                    fragment = new Firemain();
                } else {
                    // Any other item, including nav_home, shows the challenges screen.
                    fragment = new HomeFragement();
                }
                // Replace with no back stack, so the old HomeFragement is destroyed and hands its
                // array to onlistsend before RewardFragement reads getarr().
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, fragment).commit();
                return true;
            }
        });

        // On recreation the fragment manager restores the fragment already in the container, so
        // adding one only on a fresh start keeps a second HomeFragement from stacking on top.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new HomeFragement()).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.reminder) {
            startActivity(new Intent(this, NotificationMain.class));
        } else if (item.getItemId() == R.id.quotes) {
            startActivity(new Intent(this, viewMain.class));
        } else if (item.getItemId() == R.id.help) {
            startActivity(new Intent(this, HelpMain.class));
        } else {
            // Unhandled items go to the superclass, and the three handled ones return true to mark
            // the selection consumed.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * The size argument is not kept; only the array reference is stored, replacing any earlier
     * one.
     */
    @Override
    public void onlistsend(double[] arr, int size) {
        this.arr = arr;
    }

    /**
     * Returns null until HomeFragement has called onlistsend at least once.
     */
    public double[] getarr() {
        return arr;
    }
}
