/*
 * Collects three text fields for a new challenge and will not close while any of them is empty.
 * When all are filled, the OK handler passes them to send and then dismisses. send casts the
 * target fragment to OnInputListener and calls sendInput. Subclasses override send to route the
 * same fields elsewhere while keeping this layout and check.
 */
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

    /**
     * Package-private so MyCustomEditDialog can prefill them after this class has inflated the
     * layout.
     */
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
                String titleText = title.getText().toString();
                String descriptionText = description.getText().toString();
                String goalText = goal.getText().toString();
                // An empty field keeps the dialog open; the goal field takes digits only, which
                // HomeFragement parses back out of "Goal: N DAYS".
                if (titleText.isEmpty() || descriptionText.isEmpty() || goalText.isEmpty()) {
                    Toast.makeText(getActivity(), R.string.fill_all, Toast.LENGTH_SHORT).show();
                    return;
                }
                // send runs before dismiss, so the target fragment already has the values when the
                // dialog goes away.
                send(titleText, descriptionText, goalText);
                dismiss();
            }
        });
        return view;
    }

    /**
     * The caller must set a target fragment that implements this class's OnInputListener before
     * showing the dialog, or the cast fails.
     */
    void send(String titleText, String descriptionText, String goalText) {
        ((OnInputListener) getTargetFragment()).sendInput(titleText, descriptionText, goalText);
    }
}
