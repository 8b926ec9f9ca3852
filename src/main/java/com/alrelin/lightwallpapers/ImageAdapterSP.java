package com.alrelin.lightwallpapers;

import android.content.Context;

/** The six previews of group b. */
public class ImageAdapterSP extends ImageAdapter {
    public ImageAdapterSP(Context c) {
        super(c, R.drawable.b1m, R.drawable.b2m, R.drawable.b3m, R.drawable.b4m, R.drawable.b5m, R.drawable.b6m);
    }
}
