/*
 * Checks the suggested-habits screen against Firestore documents that the test writes. Only
 * documents whose ftitle is a string at or after "B" appear, in ascending byte order. The list
 * updates when a document is added, and tapping a row opens Fintent with that habit's title,
 * description and goal. A second test checks the same query rule directly on a separate
 * collection.
 */
package com.galrerio.habitlauncher;

import static com.galrerio.habitlauncher.HomeFragementTest.idle;
import static com.galrerio.habitlauncher.HomeFragementTest.start;
import static com.galrerio.habitlauncher.HomeFragementTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The live list of suggested habits and its detail screen. */
@RunWith(RobolectricTestRunner.class)
public class FiremainTest {

    /**
     * A null title leaves ftitle out of the document. title is typed Object so that a non-string
     * value can be stored, to check that the query skips it.
     */
    static void put(CollectionReference ref, Object title, String descr, int goal) {
        Map<String, Object> doc = new HashMap<>();
        if (title != null) {
            doc.put("ftitle", title);
        }
        doc.put("fdescription", descr);
        doc.put("fgoal", goal);
        ref.add(doc);
    }

    /**
     * Reads the title of every row by position, which assumes each row has a bound view holder;
     * that holds for these short lists.
     */
    static List<String> titles(RecyclerView rv) {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            shown.add(text(rv.findViewHolderForAdapterPosition(i).itemView, R.id.ftitle));
        }
        return shown;
    }

    @Test
    public void listsSuggestedHabitsLiveAndOpensOne() {
        CollectionReference notebook = FirebaseFirestore.getInstance().collection("Notebook");
        put(notebook, "Apple", "Eat one", 10);
        put(notebook, "Bake bread", "Knead daily", 7);
        put(notebook, "apple pie", "Bake one", 3);
        put(notebook, "Cold shower", "Two minutes cold", 21);
        put(notebook, null, "No title", 5);
        MainActivity a = start();
        ((BottomNavigationView) a.findViewById(R.id.nav_bottom)).setSelectedItemId(R.id.nav_fire);
        idle();
        RecyclerView rv = a.findViewById(R.id.fmainrecycler);
        // "Apple" is left out because uppercase A sorts before B, and the untitled document has no
        // ftitle. Lowercase "apple pie" sorts after every uppercase title, so it comes last.
        assertEquals(List.of("Bake bread", "Cold shower", "apple pie"), titles(rv));
        assertFalse(a.getSupportActionBar().isShowing());

        put(notebook, "Drink water", "Eight glasses", 30);
        idle();
        // The new document appears without reopening the screen, so the list follows the
        // collection live, and it lands before "apple pie" under the same ordering.
        assertEquals(List.of("Bake bread", "Cold shower", "Drink water", "apple pie"), titles(rv));

        // Position 1 is "Cold shower" in the list just checked.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        View f = Robolectric.buildActivity(Fintent.class, intent).setup().get().getWindow().getDecorView();
        assertEquals("Cold shower", text(f, R.id.fintitle));
        assertEquals("Two minutes cold", text(f, R.id.findesc));
        // The detail screen writes the goal as "Goal: N days" in lowercase, unlike the challenge
        // rows.
        assertEquals("Goal: 21 days", text(f, R.id.fingoal));
        assertEquals(View.GONE, f.findViewById(R.id.adview).getVisibility());
    }

    @Test
    public void queryKeepsTitlesFromBInByteOrder() {
        CollectionReference ref = FirebaseFirestore.getInstance().collection("rule");
        put(ref, "apple", "", 1);
        put(ref, "7 days", "", 1);
        put(ref, "\u00c9clair", "", 1);
        put(ref, "B", "", 1);
        put(ref, 42, "", 1);
        put(ref, "Zebra", "", 1);

        List<String> kept = new ArrayList<>();
        // This is the comparison the screen depends on. "7 days" is left out because digits sort
        // before uppercase letters. The number 42 is not a string, so a string bound excludes it.
        // The non-ASCII title sorts after the lowercase letters.
        for (DocumentSnapshot d : ref.whereGreaterThanOrEqualTo("ftitle", "B").getDocuments()) {
            kept.add(d.toObject(Fnote.class).getFtitle());
        }
        assertEquals(List.of("B", "Zebra", "apple", "\u00c9clair"), kept);
    }
}
