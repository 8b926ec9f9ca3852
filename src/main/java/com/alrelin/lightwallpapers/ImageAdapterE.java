package com.alrelin.lightwallpapers;

import android.content.Context;

/** The six previews of group e. */
public class ImageAdapterE extends ImageAdapter {
    public ImageAdapterE(Context c) {
        super(c, R.drawable.e1m, R.drawable.e2m, R.drawable.e3m, R.drawable.e4m, R.drawable.e5m, R.drawable.e6m);
    }
}
