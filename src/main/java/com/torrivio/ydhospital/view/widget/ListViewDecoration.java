/*
 * Draws a divider drawable under RecyclerView rows and reserves room for it. The constructor loads
 * the drawable once from the application instance. getItemOffsets adds its intrinsic height below
 * every item, and onDrawOver paints the divider into that gap after the rows, inset on the left by
 * a caller-given offset.
 */
package com.torrivio.ydhospital.view.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.app.MyApplication;
import com.yanzhenjie.recyclerview.swipe.ResCompat;

public class ListViewDecoration extends RecyclerView.ItemDecoration {
    int mLeftOffset = 0;
    private Drawable mDrawable;

    public ListViewDecoration(int leftOffset) {
        mLeftOffset = leftOffset;
        mDrawable = ResCompat.getDrawable(MyApplication.getInstance(), R.drawable.divider_recycler);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // With left padding 10 and an offset of 16, each divider runs from x 26 to the right
        // padding edge.
        final int left = parent.getPaddingLeft() + mLeftOffset;
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        // Stops before the last attached child, so the bottom visible row gets spacing but no
        // line.
        for (int i = 0; i < childCount-1; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDrawable.getIntrinsicHeight();
            mDrawable.setBounds(left, top, right, bottom);
            mDrawable.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, mDrawable.getIntrinsicHeight());
    }
}
