package com.alrelin.lightwallpapers;

import android.content.Context;

/** The six previews of group i. */
public class ImageAdapterI extends ImageAdapter {
    public ImageAdapterI(Context c) {
        super(c, R.drawable.i1m, R.drawable.i2m, R.drawable.i3m, R.drawable.i4m, R.drawable.i5m, R.drawable.i6m);
    }
}
