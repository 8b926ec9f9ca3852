/*
 * Stand-in for Android 16's android.app.wallpaper.WallpaperDescription, which SDK 35's android-all
 * lacks. Robolectric 4.18.1's shadow of WallpaperManager names it, so without it the first
 * WallpaperManager.getInstance fails. It sits on the test class path only and holds just the member
 * that shadow calls.
 */
package android.app.wallpaper;

import android.graphics.Rect;
import android.util.SparseArray;

public class WallpaperDescription {
    private final SparseArray<Rect> mCropHints = new SparseArray<>();

    /** The crop of each screen orientation; none is set by the code that runs here. */
    public SparseArray<Rect> getCropHints() {
        return mCropHints;
    }
}
