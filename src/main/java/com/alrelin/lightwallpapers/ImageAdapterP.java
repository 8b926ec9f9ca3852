package com.alrelin.lightwallpapers;

import android.content.Context;

/** The six previews of group p. */
public class ImageAdapterP extends ImageAdapter {
    public ImageAdapterP(Context c) {
        super(c, R.drawable.p1m, R.drawable.p2m, R.drawable.p3m, R.drawable.p4m, R.drawable.p5m, R.drawable.p6m);
    }
}
