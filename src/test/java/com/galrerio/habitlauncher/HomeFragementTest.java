/*
 * Drives HomeFragement through MainActivity. It covers adding challenges through the floating
 * button's dialog, refusing empty fields and a sixth challenge, keeping the list across
 * recreation, marking days with done and cross, editing a row, and opening a row's details. The
 * other test classes share these static helpers. Each helper runs the main looper afterwards so
 * transactions, dialogs and list updates take effect before the next assertion.
 */
package com.galrerio.habitlauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Adding, keeping, marking, editing and opening challenges. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragementTest {

    /**
     * Runs everything queued on the main looper, such as committed fragment transactions and
     * dialog shows; without it the new views would not exist yet.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static MainActivity start() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return a;
    }

    /**
     * Finds the dialog by the tag it was shown with: "Mytag" for adding and "Myedittag" for
     * editing.
     */
    static View dialogView(MainActivity a, String tag) {
        return ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag)).getView();
    }

    /**
     * Fills and confirms whichever dialog owns the view, since both dialogs use the same field
     * ids.
     */
    static void fill(View v, String title, String descr, String goal) {
        ((EditText) v.findViewById(R.id.inputtitle)).setText(title);
        ((EditText) v.findViewById(R.id.inputdescription)).setText(descr);
        ((EditText) v.findViewById(R.id.inputgoal)).setText(goal);
        v.findViewById(R.id.inputok).performClick();
        idle();
    }

    static void add(MainActivity a, String title, String descr, String goal) {
        a.findViewById(R.id.floating).performClick();
        idle();
        fill(dialogView(a, "Mytag"), title, descr, goal);
    }

    /**
     * The row must already be laid out, which holds for the few rows these tests add.
     */
    static View row(MainActivity a, int pos) {
        RecyclerView rv = a.findViewById(R.id.recyclelist);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static void click(MainActivity a, int pos, int id) {
        row(a, pos).findViewById(id).performClick();
        idle();
    }

    @Test
    public void addsChallengesAsRows() {
        MainActivity a = start();
        add(a, "Run", "Run 5k", "30");
        add(a, "Read", "Read a book", "10");

        View r = row(a, 1);
        assertEquals("Read", text(r, R.id.rectitle));
        // The typed goal "10" becomes "Goal: 10 DAYS", and a new row starts at 0% and 0 days.
        assertEquals("Goal: 10 DAYS", text(r, R.id.recgoal));
        assertEquals("Start Date: " + new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date()),
                text(r, R.id.recdate));
        assertEquals("0%", text(r, R.id.recprogress));
        assertEquals("0 days", text(r, R.id.recdays));
        assertEquals("Run", text(row(a, 0), R.id.rectitle));
        // The highlights view shown on an empty list is hidden once a challenge exists.
        assertEquals(View.INVISIBLE, a.findViewById(R.id.highlights).getVisibility());
    }

    @Test
    public void emptyFieldIsRefusedAndDialogStays() {
        MainActivity a = start();
        a.findViewById(R.id.floating).performClick();
        idle();
        fill(dialogView(a, "Mytag"), "Run", "Run 5k", "");

        assertEquals("Please fill in all the fields", ShadowToast.getTextOfLatestToast());
        // The dialog stays open and no row is added.
        assertTrue(((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("Mytag")).getDialog().isShowing());
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.recyclelist)).getAdapter().getItemCount());
    }

    @Test
    public void sixthChallengeIsRefused() {
        MainActivity a = start();
        for (int i = 1; i <= 5; i++) {
            add(a, "C" + i, "d", "5");
        }
        a.findViewById(R.id.floating).performClick();
        idle();

        assertEquals("You have reached your limit", ShadowToast.getTextOfLatestToast());
        // At five rows the floating button shows the limit toast instead of opening the dialog, so
        // no "Mytag" fragment exists.
        assertNull(a.getSupportFragmentManager().findFragmentByTag("Mytag"));
        assertEquals(5, ((RecyclerView) a.findViewById(R.id.recyclelist)).getAdapter().getItemCount());
    }

    @Test
    public void challengesSurviveRecreate() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        add(c.get(), "Run", "Run 5k", "30");
        // The row comes back after recreation, so the list is stored outside the fragment's
        // memory.
        c.recreate();
        idle();

        assertEquals("Run", text(row(c.get(), 0), R.id.rectitle));
        assertEquals("Goal: 30 DAYS", text(row(c.get(), 0), R.id.recgoal));
    }

    @Test
    public void doneAndCrossMarkDays() {
        MainActivity a = start();
        add(a, "Run", "Run 5k", "2");

        // With a 2-day goal, one done marks 1 of 2 days, or 50%, and the device vibrates.
        click(a, 0, R.id.recdone);
        assertEquals("50%", text(row(a, 0), R.id.recprogress));
        assertEquals("1 days", text(row(a, 0), R.id.recdays));
        assertTrue(shadowOf((Vibrator) a.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        // Two more dones reach 2 of 2 days and the completed toast, and progress stops at 100%
        // instead of passing the goal.
        click(a, 0, R.id.recdone);
        click(a, 0, R.id.recdone);
        assertEquals("Challenge Completed", ShadowToast.getTextOfLatestToast());
        assertEquals("100%", text(row(a, 0), R.id.recprogress));
        assertEquals("2 days", text(row(a, 0), R.id.recdays));

        click(a, 0, R.id.reccross);
        assertEquals("50%", text(row(a, 0), R.id.recprogress));
        assertEquals("1 days", text(row(a, 0), R.id.recdays));
        // From 1 day, two crosses reach 0 and stop there, so days never go negative.
        click(a, 0, R.id.reccross);
        click(a, 0, R.id.reccross);
        assertEquals("0%", text(row(a, 0), R.id.recprogress));
        assertEquals("0 days", text(row(a, 0), R.id.recdays));
    }

    @Test
    public void editReplacesRow() {
        MainActivity a = start();
        add(a, "Run", "Run 5k", "30");
        add(a, "Read", "Read a book", "10");
        click(a, 1, R.id.recdone);
        click(a, 1, R.id.recedit);
        // The edit button records the edited position in recAdapter.j.
        assertEquals(1, recAdapter.j);

        View v = dialogView(a, "Myedittag");
        assertEquals("Read", text(v, R.id.inputtitle));
        assertEquals("Read a book", text(v, R.id.inputdescription));
        // The stored goal "Goal: 10 DAYS" is cut down to its digits for the input field.
        assertEquals("10", text(v, R.id.inputgoal));
        fill(v, "Read more", "Two books", "20");

        assertEquals("Read more", text(row(a, 1), R.id.rectitle));
        assertEquals("Goal: 20 DAYS", text(row(a, 1), R.id.recgoal));
        // The edited row starts over at 0% even though a day had been marked, while the other row
        // is unchanged.
        assertEquals("0%", text(row(a, 1), R.id.recprogress));
        assertEquals("Run", text(row(a, 0), R.id.rectitle));
    }

    @Test
    public void tapOpensDetails() {
        MainActivity a = start();
        add(a, "Run", "Run 5k", "4");
        // One done on a 4-day goal gives 25%, which reaches the details screen as the row's
        // displayed text.
        click(a, 0, R.id.recdone);
        row(a, 0).performClick();

        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(intentActivity.class.getName(), intent.getComponent().getClassName());
        intentActivity d = Robolectric.buildActivity(intentActivity.class, intent).setup().get();
        assertEquals("Run", text(d.getWindow().getDecorView(), R.id.intenttitle));
        assertEquals("Run 5k", text(d.getWindow().getDecorView(), R.id.intentdescr));
        assertEquals("Goal: 4 DAYS", text(d.getWindow().getDecorView(), R.id.intentgoals));
        assertEquals("25%", text(d.getWindow().getDecorView(), R.id.intentprogress));
        assertEquals("1 days", text(d.getWindow().getDecorView(), R.id.intentcomplete));
    }
}
