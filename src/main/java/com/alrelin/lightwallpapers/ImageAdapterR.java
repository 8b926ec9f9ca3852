package com.alrelin.lightwallpapers;

import android.content.Context;

/** The six previews of group r. */
public class ImageAdapterR extends ImageAdapter {
    public ImageAdapterR(Context c) {
        super(c, R.drawable.r1m, R.drawable.r2m, R.drawable.r3m, R.drawable.r4m, R.drawable.r5m, R.drawable.r6m);
    }
}
