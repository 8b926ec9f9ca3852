/*
 * Drives the launcher activity under Robolectric and checks its paging, its preview tiles, the
 * codes they open and its two menu actions. assertPage tells which of 19 pages shows from the
 * counter, grid and label, and on the 18 grid pages which adapter class from PAGES backs the grid.
 * tile and drawableName turn a grid position into the drawable's resource name, and
 * PackActivityTest and WallpaperActivityTest call them too.
 */
package com.alrelin.lightwallpapers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FreeActivityTest {
    /** The page adapters in the order that the next button shows them, from "1 / 18". */
    static final Class<?>[] PAGES = {ImageAdapterS.class, ImageAdapterR.class, ImageAdapterQ.class,
            ImageAdapterP.class, ImageAdapterO.class, ImageAdapterMM.class, ImageAdapterL.class,
            ImageAdapterK.class, ImageAdapterJ.class, ImageAdapterI.class, ImageAdapterH.class,
            ImageAdapterG.class, ImageAdapterF.class, ImageAdapterE.class, ImageAdapterD.class,
            ImageAdapterOC1.class, ImageAdapterSP.class, ImageAdapter.class};

    /** The drawable group of each tens digit of a code. */
    static final String GROUPS = "abcdefghijklmopqrs";

    /**
     * Checks first that the launch intent targets FreeActivity; setup then runs the activity
     * through create, start and resume.
     */
    static FreeActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(FreeActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(FreeActivity.class, launcher).setup().get();
    }

    /**
     * Robolectric records the resource each drawable came from; the entry name is the bare file
     * name, such as s1m.
     */
    static String drawableName(ImageView view) {
        return view.getResources().getResourceEntryName(shadowOf(view.getDrawable()).getCreatedFromResId());
    }

    /** The name of the preview at position n of the grid as it is now laid out. */
    static String tile(GridView grid, int n) {
        return drawableName((ImageView) grid.getAdapter().getView(n, null, grid));
    }

    private static void assertPage(FreeActivity activity, int page) {
        GridView grid = activity.findViewById(R.id.gridview);
        TextView counter = activity.findViewById(R.id.textView);
        TextView label = activity.findViewById(R.id.textView3);
        // Page 19 has no grid: its counter reads the bare number and the text label takes the
        // grid's place.
        if (page == 19) {
            assertEquals("19", counter.getText().toString());
            assertEquals(View.GONE, grid.getVisibility());
            assertEquals(View.VISIBLE, label.getVisibility());
        } else {
            assertEquals(page + " / 18", counter.getText().toString());
            assertEquals(View.VISIBLE, grid.getVisibility());
            assertEquals(View.GONE, label.getVisibility());
            // Page p is backed by PAGES[p - 1], so page 1 expects ImageAdapterS and page 18 the
            // base ImageAdapter.
            assertEquals(PAGES[page - 1], grid.getAdapter().getClass());
        }
    }

    @Test
    public void startsOnFirstPageWithGroupS() {
        FreeActivity activity = launch();
        assertPage(activity, 1);
        assertEquals(6, ((GridView) activity.findViewById(R.id.gridview)).getAdapter().getCount());
    }

    @Test
    public void nextCyclesThroughEighteenPagesAndTheLabel() {
        FreeActivity activity = launch();
        View next = activity.findViewById(R.id.fab);
        // Eighteen clicks lead from page 1 through page 18 to the label page 19, and the click
        // after that wraps round to page 1.
        for (int page = 2; page <= 19; page++) {
            next.performClick();
            assertPage(activity, page);
        }
        next.performClick();
        assertPage(activity, 1);
    }

    @Test
    public void backCyclesTheOtherWay() {
        FreeActivity activity = launch();
        View back = activity.findViewById(R.id.imageButton);
        // Back from page 1 wraps straight to the label page, then counts down to 1.
        back.performClick();
        assertPage(activity, 19);
        for (int page = 18; page >= 1; page--) {
            back.performClick();
            assertPage(activity, page);
        }
    }

    /** Every page's tile opens the wallpaper whose preview it shows. */
    @Test
    public void tappingATileOpensItsWallpaper() {
        // The permission is granted up front so that each SecondActivity built below starts
        // without asking for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FreeActivity activity = launch();
        GridView grid = activity.findViewById(R.id.gridview);
        for (int page = 1; page <= 18; page++) {
            // Codes start at the group's tens: page 1 gives 170, which is GROUPS index 17 and
            // group s; page 17 gives 10 and group b; page 18 gives 0 and group a.
            int offset = page == 18 ? 0 : 170 - 10 * (page - 1);
            for (int i = 0; i < 6; i++) {
                assertEquals(GROUPS.charAt(offset / 10) + "" + (i + 1) + "m", tile(grid, i));
            }
            // The tapped tile moves with the page: page 2 taps tile 1, whose code is 160 + 1 =
            // 161, and page 7 starts over at tile 0.
            int n = (page - 1) % 6;
            grid.performItemClick(null, n, n);
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(SecondActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(offset + n, opened.getIntExtra("name2", -1));
            // Building the opened activity checks that the code it receives leads to the same
            // drawable as the tapped preview.
            SecondActivity wallpaper = Robolectric.buildActivity(SecondActivity.class, opened).setup().get();
            assertEquals(tile(grid, n), drawableName(wallpaper.findViewById(R.id.imageView)));
            activity.findViewById(R.id.fab).performClick();
        }
    }

    @Test
    public void aboutOpensTheStoreListing() {
        FreeActivity activity = launch();
        shadowOf(activity).clickMenuItem(R.id.action_about);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.example.lightwallpapers", intent.getDataString());
    }

    @Test
    public void reportAnErrorOffersAMailChooser() {
        FreeActivity activity = launch();
        // Report an error wraps a mailto send intent in a chooser titled Send via, with a fixed
        // subject.
        shadowOf(activity).clickMenuItem(R.id.action_error);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Send via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("feedback@mail.example", mail.getData().getSchemeSpecificPart());
        assertEquals("LW 1.4.0.1", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
