package com.alrelin.lightwallpapers;

import android.content.Context;

/** The six previews of group f. */
public class ImageAdapterF extends ImageAdapter {
    public ImageAdapterF(Context c) {
        super(c, R.drawable.f1m, R.drawable.f2m, R.drawable.f3m, R.drawable.f4m, R.drawable.f5m, R.drawable.f6m);
    }
}
