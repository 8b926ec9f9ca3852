/*
 * Builds the launcher activity, or one named by system properties, through Robolectric with native
 * graphics. It then lets the main looper settle and saves a PNG of the decor view under target.
 */
package com.alrelin.lightwallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric as Android does and writes a screenshot of its window (README):
 * the launcher by default, or -Dactivity=NAME with one int extra -Dextra=KEY=VALUE. Like an install
 * with its permissions granted, the permissions that the manifest asks for are granted first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String pkg = app.getPackageName();
        // Asks the package manager for the package's requested permissions and grants every one,
        // so a screen that checks a permission at start does not ask for it.
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(pkg, android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
        String activity = System.getProperty("activity", "");
        Intent intent = activity.isEmpty() ? app.getPackageManager().getLaunchIntentForPackage(pkg)
                : new Intent().setClassName(pkg, pkg + "." + activity);
        String extra = System.getProperty("extra", "");
        if (!extra.isEmpty()) {
            // -Dextra=name2=23 yields the key name2 and the int value 23; a value that is not an
            // int makes parseInt throw.
            intent.putExtra(extra.split("=")[0], Integer.parseInt(extra.split("=")[1]));
        }
        Activity started = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        // Runs the work posted while the activity started, so that it is done before the window is
        // drawn.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        View root = started.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; drawing into it under Robolectric
        // relies on the native graphics mode set on the class.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File file = new File("target", "screenshot-" + started.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
