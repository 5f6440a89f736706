// Stand-in for yanzhenjie recyclerview-swipe 1.0.x (the served 1.1.4 has another API): right swipe menus on RecyclerView rows; only the members this app calls.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

public class ResCompat {
    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
