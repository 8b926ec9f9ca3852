package com.alrelin.lightwallpapers;

import android.content.Context;

/** The six previews of group o. */
public class ImageAdapterO extends ImageAdapter {
    public ImageAdapterO(Context c) {
        super(c, R.drawable.o1m, R.drawable.o2m, R.drawable.o3m, R.drawable.o4m, R.drawable.o5m, R.drawable.o6m);
    }
}
