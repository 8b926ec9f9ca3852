package com.alrelin.lightwallpapers;

import android.content.Context;

/** The six previews of group j. */
public class ImageAdapterJ extends ImageAdapter {
    public ImageAdapterJ(Context c) {
        super(c, R.drawable.j1m, R.drawable.j2m, R.drawable.j3m, R.drawable.j4m, R.drawable.j5m, R.drawable.j6m);
    }
}
