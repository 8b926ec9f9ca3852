/*
 * Runs SecondActivity and Second2Activity through the same checks, each opened with code 23 by
 * open, which first grants or denies storage permission. setUp resets the provider roots and the
 * storage, and routes AsyncTask work to a paused executor before each test. run then clicks an
 * action, checks the spinners while the task waits, runs the task and checks that the buttons
 * return. The Save and Set as tests read the written image back, and assertWallpaperSet checks the
 * bitmap held by Robolectric's WallpaperManager.
 */
package com.alrelin.lightwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import javax.imageio.ImageIO;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * Preview, permission, Save, Set as and Set wallpaper, each for both wallpaper activities, opened on
 * code 23: image c4, or bc4.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperActivityTest {
    private static final String PACKAGE = "com.alrelin.lightwallpapers";
    /**
     * Each entry pairs an activity class with the drawable base name that code 23 shows in it; the
     * preview adds m, as in c4m.
     */
    private static final Object[][] ACTIVITIES = {{SecondActivity.class, "c4"}, {Second2Activity.class, "bc4"}};

    /**
     * AsyncTask work started by a click waits here until run calls runAll, which lets the test see
     * the busy state.
     */
    private final PausedExecutorService executor = new PausedExecutorService();

    @Before
    public void setUp() throws Exception {
        // FileProvider keeps its roots for the process, as on a device whose storage stays put;
        // here each test has its own storage folder.
        java.lang.reflect.Field roots = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        // The field is private and static, so access must be opened first and get takes null.
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // As on a device, the public Pictures folder lies on external storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The external storage root is set to the parent of public Pictures, so saved pictures and
        // the app's Android/data folder share one root.
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        // Routes AsyncTask work to the paused executor, so run decides when that work happens.
        ShadowPausedAsyncTask.overrideExecutor(executor);
    }

    /**
     * The permission is set before building because the activity checks it during setup; the code
     * travels in the int extra name2.
     */
    private static Activity open(Object[] activity, boolean granted) {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        Intent intent = new Intent().setClassName(PACKAGE, ((Class<?>) activity[0]).getName()).putExtra("name2", 23);
        return Robolectric.buildActivity(((Class<?>) activity[0]).asSubclass(Activity.class), intent).setup().get();
    }

    /** Clicks an action: its spinner alone turns in place of the other two until the task ends. */
    private void run(Activity activity, int action, int spinner, int other1, int other2) {
        activity.findViewById(action).performClick();
        // A non-null animation means the spinner has been given its turning animation.
        assertEquals(View.VISIBLE, activity.findViewById(spinner).getVisibility());
        assertNotNull(activity.findViewById(spinner).getAnimation());
        assertEquals(View.GONE, activity.findViewById(other1).getVisibility());
        assertEquals(View.GONE, activity.findViewById(other2).getVisibility());
        // runAll does the background part; idling the main looper then delivers the result to the
        // UI thread, after which the buttons come back.
        executor.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(spinner).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(other1).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(other2).getVisibility());
    }

    /** Asserts a 1920 × 1920 PNG of the drawable's colour. */
    private static void assertFullImage(String drawable, BufferedImage png) throws Exception {
        assertEquals(1920, png.getWidth());
        assertEquals(1920, png.getHeight());
        // The centre pixel of the written image must match the top-left pixel of the source
        // drawable.
        assertEquals(colour(drawable), png.getRGB(960, 960));
    }

    /** Asserts that the intent lends another app the full image through the FileProvider. */
    private static void assertSharedThroughProvider(Activity shown, Intent intent, String type, String drawable)
            throws Exception {
        assertEquals("com.example.lightwallpapers.provider", intent.getData().getAuthority());
        assertEquals(type, intent.getType());
        // The flags must equal the read grant alone, not merely include it.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, intent.getFlags());
        // Reads the shared image back through the content resolver, as a receiving app would.
        try (InputStream in = shown.getContentResolver().openInputStream(intent.getData())) {
            assertFullImage(drawable, ImageIO.read(in));
        }
    }

    private static int colour(String drawable) throws Exception {
        // Reads the source PNG from the project tree, relative to the working directory of the
        // test run.
        return ImageIO.read(new File("src/main/res/drawable/" + drawable + ".png")).getRGB(0, 0);
    }

    @Test
    public void previewShowsTheCodesImage() {
        for (Object[] activity : ACTIVITIES) {
            Activity shown = open(activity, true);
            assertFalse(shown.isFinishing());
            // Code 23 shows c4m in SecondActivity and bc4m in Second2Activity.
            assertEquals(activity[1] + "m", FreeActivityTest.drawableName(shown.findViewById(R.id.imageView)));
        }
    }

    @Test
    public void afterADenialItClosesUnasked() {
        for (Object[] activity : ACTIVITIES) {
            // When a rationale is due, the activity does not ask again: it closes and shows a
            // toast.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                    .setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
            Activity shown = open(activity, false);
            assertNull(shadowOf(shown).getLastRequestedPermission());
            assertTrue(shown.isFinishing());
            assertEquals("Enable permissions for set wallpapers!", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void withoutPermissionItAsksAndWaitsForTheAnswer() {
        String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        for (Object[] activity : ACTIVITIES) {
            Activity shown = open(activity, false);
            assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    shadowOf(shown).getLastRequestedPermission().requestedPermissions[0]);
            assertFalse(shown.isFinishing());
            // A granted answer keeps the activity open; a denial after it closes the activity with
            // a toast.
            shown.onRequestPermissionsResult(0, permission, new int[] {PackageManager.PERMISSION_GRANTED});
            assertFalse(shown.isFinishing());
            shown.onRequestPermissionsResult(0, permission, new int[] {PackageManager.PERMISSION_DENIED});
            assertTrue(shown.isFinishing());
            assertEquals("Enable Permissions for set wallpapers!", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void saveWritesThePictureAndOpensIt() throws Exception {
        for (Object[] activity : ACTIVITIES) {
            Activity shown = open(activity, true);
            // Save is button3 with spinner button4, and Set as (button5) and Set wallpaper
            // (button) must hide while it runs.
            run(shown, R.id.button3, R.id.button4, R.id.button5, R.id.button);
            // For code 23 the file is Pictures/LightWallpapers/LWc4.png, or LWbc4.png for
            // Second2Activity.
            File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    "LightWallpapers/LW" + activity[1] + ".png");
            assertFullImage((String) activity[1], ImageIO.read(saved));
            // The media scanner must have been told about the saved path.
            assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getAbsolutePath()));

            View bar = shown.getWindow().getDecorView();
            TextView text = bar.findViewById(android.support.design.R.id.snackbar_text);
            assertEquals("Successfully", text.getText().toString());
            // The snackbar's action opens the saved picture with a view intent through the
            // provider.
            bar.findViewById(android.support.design.R.id.snackbar_action).performClick();
            Intent view = shadowOf(shown).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertSharedThroughProvider(shown, view, "image/*", (String) activity[1]);
        }
    }

    @Test
    public void setAsHandsTheFileToAChooser() throws Exception {
        for (Object[] activity : ACTIVITIES) {
            Activity shown = open(activity, true);
            run(shown, R.id.button5, R.id.button6, R.id.button3, R.id.button);
            // Set as writes one fixed file, LW.png, in the app's folder under Android/data,
            // whatever the code.
            File shared = new File(Environment.getExternalStorageDirectory(), "Android/data/" + PACKAGE + "/Wallpapers/LW.png");
            assertFullImage((String) activity[1], ImageIO.read(shared));
            Intent chooser = shadowOf(shown).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals("Set as", chooser.getStringExtra(Intent.EXTRA_TITLE));
            // The chooser wraps an attach-data intent, which is the intent the chosen app
            // receives.
            Intent attach = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
            assertSharedThroughProvider(shown, attach, "image/png", (String) activity[1]);
        }
    }

    /** The wallpaper is a strip as wide as the screen's shorter side and as tall as its longer side plus the bar. */
    private void assertWallpaperSet() throws Exception {
        for (Object[] activity : ACTIVITIES) {
            Activity shown = open(activity, true);
            run(shown, R.id.button, R.id.button2, R.id.button3, R.id.button5);
            assertEquals("Successfully", ShadowToast.getTextOfLatestToast());
            DisplayMetrics metrics = shown.getResources().getDisplayMetrics();
            int bar = shown.getResources().getDimensionPixelSize(
                    shown.getResources().getIdentifier("navigation_bar_height", "dimen", "android"));
            Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(shown)).getBitmap(WallpaperManager.FLAG_SYSTEM);
            // Width and height use the shorter and longer sides, so a 1080 × 1920 screen with a
            // 126-pixel bar expects 1080 × 2046 in either orientation.
            assertEquals(Math.min(metrics.widthPixels, metrics.heightPixels), wallpaper.getWidth());
            assertEquals(Math.max(metrics.widthPixels, metrics.heightPixels) + bar, wallpaper.getHeight());
            // The top-left pixel must keep the source drawable's colour.
            assertEquals(colour((String) activity[1]), wallpaper.getPixel(0, 0));
        }
    }

    @Test
    public void setWallpaperCropsToThePortraitScreen() throws Exception {
        assertWallpaperSet();
    }

    @Test
    @Config(qualifiers = "land")
    public void setWallpaperCropsToTheLandscapeScreen() throws Exception {
        assertWallpaperSet();
    }
}
