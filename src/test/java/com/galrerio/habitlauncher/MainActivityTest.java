/*
 * Checks that the app opens on the challenges screen with three navigation items, the action bar
 * and the empty-list highlights, and that each menu item starts its activity. It also checks that
 * the rewards tab counts saved challenges per progress threshold and follows a change made on the
 * challenges tab.
 */
package com.galrerio.habitlauncher;

import static com.galrerio.habitlauncher.HomeFragementTest.click;
import static com.galrerio.habitlauncher.HomeFragementTest.idle;
import static com.galrerio.habitlauncher.HomeFragementTest.start;
import static com.galrerio.habitlauncher.HomeFragementTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The start and its menu, and the rewards tab. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void opensOnChallengesWithNavigationAndMenu() {
        MainActivity a = start();

        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HomeFragement);
        assertEquals(3, ((BottomNavigationView) a.findViewById(R.id.nav_bottom)).getMenu().size());
        assertTrue(a.getSupportActionBar().isShowing());
        assertEquals(View.VISIBLE, a.findViewById(R.id.highlights).getVisibility());

        // Each menu item id is paired by index with the activity it must start.
        int[] items = {R.id.reminder, R.id.quotes, R.id.help};
        Class<?>[] screens = {NotificationMain.class, viewMain.class, HelpMain.class};
        for (int i = 0; i < items.length; i++) {
            shadowOf(a).clickMenuItem(items[i]);
            assertEquals(screens[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * Formats a reward row as "percent: count", for example "25%: 2".
     */
    static String count(MainActivity a, int pos) {
        RecyclerView rv = a.findViewById(R.id.rewardrecyler);
        View r = rv.findViewHolderForAdapterPosition(pos).itemView;
        return text(r, R.id.rewardpercent) + ": " + text(r, R.id.rewardcount);
    }

    @Test
    public void rewardsCountThresholdsAndFollowChanges() {
        modelitem[] saved = {
                new modelitem("A", "a", "Goal: 4 DAYS", 0, 0, "Start Date: 01-12-2026"),
                new modelitem("B", "b", "Goal: 10 DAYS", 30, 3, "Start Date: 01-12-2026"),
                new modelitem("C", "c", "Goal: 2 DAYS", 100, 2, "Start Date: 01-12-2026")};
        // Seeds the preferences file and key that the challenges screen loads from, before the
        // activity starts, so the list begins with these three challenges.
        RuntimeEnvironment.getApplication().getSharedPreferences("shared preferences", Context.MODE_PRIVATE)
                .edit().putString("task list", new Gson().toJson(Arrays.asList(saved))).commit();
        MainActivity a = start();
        BottomNavigationView nav = a.findViewById(R.id.nav_bottom);

        nav.setSelectedItemId(R.id.nav_reward);
        idle();
        // With progress 0, 30 and 100, two challenges reach 25%, and only the one at 100 reaches
        // 50%, 75% and 100%.
        assertEquals("25%: 2", count(a, 0));
        assertEquals("50%: 1", count(a, 1));
        assertEquals("75%: 1", count(a, 2));
        assertEquals("100%: 1", count(a, 3));

        // Going back to the challenges tab means the next tab switch destroys a HomeFragement that
        // holds the changed list, so an updated array reaches the rewards tab.
        nav.setSelectedItemId(R.id.nav_home);
        idle();
        click(a, 0, R.id.recdone);
        nav.setSelectedItemId(R.id.nav_reward);
        idle();
        // Marking a day on "A" with its 4-day goal takes it from 0% to exactly 25%, and it now
        // counts toward 25%, so reaching a threshold exactly is enough. 50% still has one.
        assertEquals("25%: 3", count(a, 0));
        assertEquals("50%: 1", count(a, 1));
    }
}
