package com.alrelin.lightwallpapers;

import android.content.Context;

/** The six previews of group d. */
public class ImageAdapterD extends ImageAdapter {
    public ImageAdapterD(Context c) {
        super(c, R.drawable.d1m, R.drawable.d2m, R.drawable.d3m, R.drawable.d4m, R.drawable.d5m, R.drawable.d6m);
    }
}
