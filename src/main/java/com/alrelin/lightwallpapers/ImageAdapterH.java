package com.alrelin.lightwallpapers;

import android.content.Context;

/** The six previews of group h. */
public class ImageAdapterH extends ImageAdapter {
    public ImageAdapterH(Context c) {
        super(c, R.drawable.h1m, R.drawable.h2m, R.drawable.h3m, R.drawable.h4m, R.drawable.h5m, R.drawable.h6m);
    }
}
