package com.alrelin.lightwallpapers;

import android.content.Context;

/** The six previews of group c. */
public class ImageAdapterOC1 extends ImageAdapter {
    public ImageAdapterOC1(Context c) {
        super(c, R.drawable.c1m, R.drawable.c2m, R.drawable.c3m, R.drawable.c4m, R.drawable.c5m, R.drawable.c6m);
    }
}
