package com.alrelin.lightwallpapers;

import android.content.Context;

/** The six previews of group q. */
public class ImageAdapterQ extends ImageAdapter {
    public ImageAdapterQ(Context c) {
        super(c, R.drawable.q1m, R.drawable.q2m, R.drawable.q3m, R.drawable.q4m, R.drawable.q5m, R.drawable.q6m);
    }
}
