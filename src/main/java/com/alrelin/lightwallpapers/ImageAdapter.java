package com.alrelin.lightwallpapers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

/**
 * Shows the six previews of one group in a grid, in order, so that position n is image n + 1.
 * This class shows group a; each subclass names the six previews of its own group.
 */
public class ImageAdapter extends BaseAdapter {
    private final Context mContext;
    private final int[] mThumbIds;

    public ImageAdapter(Context c) {
        this(c, R.drawable.a1m, R.drawable.a2m, R.drawable.a3m, R.drawable.a4m, R.drawable.a5m, R.drawable.a6m);
    }

    ImageAdapter(Context c, int... thumbIds) {
        mContext = c;
        mThumbIds = thumbIds;
    }

    public int getCount() {
        return mThumbIds.length;
    }

    public Object getItem(int position) {
        return mThumbIds[position];
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(mContext);
            int side = (int) (100 * mContext.getResources().getDisplayMetrics().density);
            imageView.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT, side));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        imageView.setImageResource(mThumbIds[position]);
        return imageView;
    }
}
