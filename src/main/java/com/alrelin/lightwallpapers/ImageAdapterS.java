package com.alrelin.lightwallpapers;

import android.content.Context;

/** The six previews of group s. */
public class ImageAdapterS extends ImageAdapter {
    public ImageAdapterS(Context c) {
        super(c, R.drawable.s1m, R.drawable.s2m, R.drawable.s3m, R.drawable.s4m, R.drawable.s5m, R.drawable.s6m);
    }
}
