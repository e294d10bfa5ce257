/*
 * Shows one quote page: it inflates the page layout and fills its text and image from the argument
 * bundle that the pager adapter attaches when it builds the fragment.
 */
package com.galrerio.habitlauncher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class viewFragment extends Fragment {
    TextView text;
    ImageView image;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState)
        {
            View view = inflater.inflate(R.layout.fragment_view, container, false);
            text = view.findViewById(R.id.viewtext);
            image = view.findViewById(R.id.viewimage);
            // The arguments must carry the "text" and "image" keys set by the adapter, and "image"
            // must hold a drawable resource ID.
            text.setText(getArguments().getString("text"));
            image.setImageResource(getArguments().getInt("image"));
            return view;
        }

    }
