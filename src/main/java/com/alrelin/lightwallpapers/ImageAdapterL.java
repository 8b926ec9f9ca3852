package com.alrelin.lightwallpapers;

import android.content.Context;

/** The six previews of group l. */
public class ImageAdapterL extends ImageAdapter {
    public ImageAdapterL(Context c) {
        super(c, R.drawable.l1m, R.drawable.l2m, R.drawable.l3m, R.drawable.l4m, R.drawable.l5m, R.drawable.l6m);
    }
}
