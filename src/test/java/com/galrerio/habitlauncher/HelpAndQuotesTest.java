/*
 * Checks that the help pager has four pages, each showing its own title with non-empty text. It
 * also checks that the quotes pager offers 50 pages, opens on a valid one, draws that quote's text
 * and image, and finishes on back.
 */
package com.galrerio.habitlauncher;

import static com.galrerio.habitlauncher.HomeFragementTest.idle;
import static com.galrerio.habitlauncher.HomeFragementTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The help pages and the quotes pager. */
@RunWith(RobolectricTestRunner.class)
public class HelpAndQuotesTest {

    @Test
    public void helpPagesThrough() {
        HelpMain h = Robolectric.buildActivity(HelpMain.class).setup().get();
        ViewPager pager = h.findViewById(R.id.helpviewpager);
        String[] titles = h.getResources().getStringArray(R.array.help_titles);
        assertEquals(4, pager.getAdapter().getCount());

        for (int i = 0; i < titles.length; i++) {
            pager.setCurrentItem(i, false);
            idle();
            // ViewPager keeps neighbouring pages as children too, and child order need not match
            // position, so the page is found by its title rather than by index.
            View page = null;
            for (int c = 0; c < pager.getChildCount(); c++) {
                if (text(pager.getChildAt(c), R.id.helptitle).equals(titles[i])) {
                    page = pager.getChildAt(c);
                }
            }
            assertTrue(text(page, R.id.helptext).length() > 0);
        }
    }

    @Test
    public void quotesShowTextOverImageAndBackLeaves() {
        viewMain v = Robolectric.buildActivity(viewMain.class).setup().get();
        idle();
        ViewPager pager = v.findViewById(R.id.viewpager);
        assertEquals(50, pager.getAdapter().getCount());
        // The starting page only has to be in range, since it need not be the first.
        int current = pager.getCurrentItem();
        assertTrue(current >= 0 && current < 50);

        View page = ((viewFragment) pager.getAdapter().instantiateItem(pager, current)).getView();
        assertEquals(v.vlist.get(current).getViewtext(), text(page, R.id.viewtext));
        ImageView image = page.findViewById(R.id.viewimage);
        // Compares the drawable's source resource id with the item's image value, so that value
        // must be a drawable resource id.
        assertEquals(v.vlist.get(current).getImage(), shadowOf(image.getDrawable()).getCreatedFromResId());

        v.onBackPressed();
        assertTrue(v.isFinishing());
    }
}
