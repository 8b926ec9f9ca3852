package com.alrelin.lightwallpapers;

import android.content.Context;

/** The six previews of group m. */
public class ImageAdapterMM extends ImageAdapter {
    public ImageAdapterMM(Context c) {
        super(c, R.drawable.m1m, R.drawable.m2m, R.drawable.m3m, R.drawable.m4m, R.drawable.m5m, R.drawable.m6m);
    }
}
