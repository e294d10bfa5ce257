/*
 * Fills five text views from the string extras "title", "descr", "goals", "progress" and
 * "complete", and keeps no state of its own. The progress and complete extras arrive as already
 * formatted text, such as "25%" and "1 days", so nothing here computes them.
 */
package com.galrerio.habitlauncher;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows one challenge's details from the extras that HomeFragement puts in.
 */
public class intentActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intent);

        ((TextView) findViewById(R.id.intenttitle)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.intentdescr)).setText(getIntent().getStringExtra("descr"));
        ((TextView) findViewById(R.id.intentgoals)).setText(getIntent().getStringExtra("goals"));
        ((TextView) findViewById(R.id.intentprogress)).setText(getIntent().getStringExtra("progress"));
        ((TextView) findViewById(R.id.intentcomplete)).setText(getIntent().getStringExtra("complete"));
    }
}
