/*
 * Reuses the add dialog's layout and empty-field check, prefills the fields from the arguments,
 * and overrides send so that OK reports through editInput instead of sendInput.
 */
package com.galrerio.habitlauncher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The add dialog filled with the row being edited (arguments "title", "description" and "goal");
 * its fields go to the target fragment through editInput.
 */
public class MyCustomEditDialog extends MyCustomDialog {

    /**
     * This is separate from MyCustomDialog.OnInputListener, so the target fragment must implement
     * this nested interface to receive edits.
     */
    public interface OnInputListener {
        void editInput(String title, String description, String goal);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // After re-creation the EditTexts restore what the user had typed, so the arguments are
        // applied only on first creation. They must be set before show, as recAdapter does.
        if (savedInstanceState == null) {
            title.setText(getArguments().getString("title"));
            description.setText(getArguments().getString("description"));
            goal.setText(getArguments().getString("goal"));
        }
        return view;
    }

    @Override
    void send(String titleText, String descriptionText, String goalText) {
        ((OnInputListener) getTargetFragment()).editInput(titleText, descriptionText, goalText);
    }
}
