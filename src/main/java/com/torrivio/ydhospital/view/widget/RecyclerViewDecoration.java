/*
 * Gives every item of a RecyclerView a 4 dp gap on its right side only, converted to pixels once
 * at construction.
 */
package com.torrivio.ydhospital.view.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing between the cells of a horizontal list.
 */
public class RecyclerViewDecoration extends RecyclerView.ItemDecoration {
    private final int mSpace;

    public RecyclerViewDecoration(Context context) {
        // The cast truncates, so at density 3.0 the gap is 12 px, and at 1.5 it is 6 px.
        mSpace = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, mSpace, 0);
    }
}
