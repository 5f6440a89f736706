/*
 * A LinearLayoutManager that caps the measured RecyclerView width at mMaxWidth before passing it
 * up. The one-argument constructor sets no effective cap, and each measure pass prints its values
 * to standard output.
 */
package com.torrivio.ydhospital.view.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class MaxWidthLinearLayoutManager extends LinearLayoutManager {
    int mMaxWidth;

    public MaxWidthLinearLayoutManager(Context context) {
        super(context);
        mMaxWidth = Integer.MAX_VALUE;
    }

    public MaxWidthLinearLayoutManager(Context context, int orientation, boolean reverseLayout, int maxWidth) {
        super(context, orientation, reverseLayout);
        mMaxWidth = maxWidth;
        System.out.println("mMaxWidth:" + mMaxWidth);
    }

    @Override
    public void setMeasuredDimension(int widthSize, int heightSize) {
        System.out.println("setMeasuredDimension widthSize:" + widthSize);

        // A requested width of 1080 with a cap of 600 becomes 600, and the height is never
        // changed.
        if (widthSize > mMaxWidth) {
            widthSize = mMaxWidth;
        }
        System.out.println("currentWid:" + widthSize);
        super.setMeasuredDimension(widthSize, heightSize);

        System.out.println("height:" + getHeight() + "--->" + "width:" + getWidth());
    }
}
