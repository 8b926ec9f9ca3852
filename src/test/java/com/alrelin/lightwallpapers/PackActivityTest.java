/*
 * Opens the pack screen for each pack index and checks its title, its previews, the code a tile
 * opens and its parent screen. open passes the index as the int extra name and runs the activity
 * through setup.
 */
package com.alrelin.lightwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.NavUtils;
import android.view.View;
import android.widget.GridView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PackActivityTest {
    private static PackActivity open(int pack) {
        Intent intent = new Intent().putExtra("name", pack);
        return Robolectric.buildActivity(PackActivity.class, intent).setup().get();
    }

    /** Packs A to F show groups a to f; a tile opens the code pack × 10 + n; Up leads home. */
    @Test
    public void packsShowTheirGroupAndOpenItsWallpapers() {
        String letters = "ABCDEF";
        // Pack indexes 0 to 5 match GROUPS letters a to f, so pack 2 shows c1m to c6m under the
        // title C.
        for (int pack = 0; pack < 6; pack++) {
            PackActivity activity = open(pack);
            assertEquals(letters.substring(pack, pack + 1), activity.getSupportActionBar().getTitle());
            assertEquals(View.GONE, activity.findViewById(R.id.textView3).getVisibility());
            GridView grid = activity.findViewById(R.id.gridview);
            for (int i = 0; i < 6; i++) {
                assertEquals(FreeActivityTest.GROUPS.charAt(pack) + "" + (i + 1) + "m", FreeActivityTest.tile(grid, i));
            }
            // Each pack taps a different tile: pack 0 taps tile 5 and expects code 5, and pack 5
            // taps tile 0 and expects 50.
            int n = 5 - pack;
            grid.performItemClick(null, n, n);
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(SecondActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(pack * 10 + n, opened.getIntExtra("name2", -1));
            assertEquals(FreeActivity.class.getName(),
                    NavUtils.getParentActivityIntent(activity).getComponent().getClassName());
        }
    }

    @Test
    public void packGShowsOnlyItsText() {
        // Index 6 gives a page with a title and the text label but no grid adapter.
        PackActivity activity = open(6);
        assertEquals("G", activity.getSupportActionBar().getTitle());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textView3).getVisibility());
        assertNull(((GridView) activity.findViewById(R.id.gridview)).getAdapter());
    }
}
