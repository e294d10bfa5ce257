package com.galrerio.habitlauncher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Asks for a new challenge's title, description and goal in days, and hands them to the target
 * fragment through sendInput.
 */
public class MyCustomDialog extends DialogFragment {

    public interface OnInputListener {
        void sendInput(String title, String description, String goal);
    }

    EditText title, description, goal;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_input, container, false);
        title = view.findViewById(R.id.inputtitle);
        description = view.findViewById(R.id.inputdescription);
        goal = view.findViewById(R.id.inputgoal);

        view.findViewById(R.id.inputok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String t1 = title.getText().toString();
                String t2 = description.getText().toString();
                String t3 = goal.getText().toString();
                // An empty field keeps the dialog open; the goal field takes digits only, which
                // HomeFragement parses back out of "Goal: N DAYS".
                if (t1.isEmpty() || t2.isEmpty() || t3.isEmpty()) {
                    Toast.makeText(getActivity(), R.string.fill_all, Toast.LENGTH_SHORT).show();
                    return;
                }
                send(t1, t2, t3);
                dismiss();
            }
        });
        return view;
    }

    void send(String t1, String t2, String t3) {
        ((OnInputListener) getTargetFragment()).sendInput(t1, t2, t3);
    }
}
