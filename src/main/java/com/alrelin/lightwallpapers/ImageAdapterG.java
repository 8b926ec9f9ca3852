package com.alrelin.lightwallpapers;

import android.content.Context;

/** The six previews of group g. */
public class ImageAdapterG extends ImageAdapter {
    public ImageAdapterG(Context c) {
        super(c, R.drawable.g1m, R.drawable.g2m, R.drawable.g3m, R.drawable.g4m, R.drawable.g5m, R.drawable.g6m);
    }
}
