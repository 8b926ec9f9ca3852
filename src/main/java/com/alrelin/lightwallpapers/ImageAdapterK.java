package com.alrelin.lightwallpapers;

import android.content.Context;

/** The six previews of group k. */
public class ImageAdapterK extends ImageAdapter {
    public ImageAdapterK(Context c) {
        super(c, R.drawable.k1m, R.drawable.k2m, R.drawable.k3m, R.drawable.k4m, R.drawable.k5m, R.drawable.k6m);
    }
}
