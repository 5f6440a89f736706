/*
 * Builds two preset PopupWindows: a transparent, unanimated function picker and a full-width
 * header picker that uses the bottom animation over a dimmed background. Both factories inflate a
 * fresh view, attach the one caller listener to every clickable child and pass it to createPop, so
 * the listener must tell clicks apart by view id.
 */
package com.torrivio.ydhospital.view.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.torrivio.ydhospital.R;

public class PopWindowGenerator {

    public static PopupWindow createSelectFunctionPop(Context context, View.OnClickListener listener) {
        View contentView = View.inflate(context, R.layout.pop_select_function, null);
        contentView.findViewById(R.id.add_patient).setOnClickListener(listener);
        contentView.findViewById(R.id.add_group).setOnClickListener(listener);
        // Passing -1 as the animation style makes createPop skip setAnimationStyle.
        return createPop(contentView, -1, true, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static PopupWindow createSelectHeaderPop(Context context, View.OnClickListener listener) {
        View contentView = View.inflate(context, R.layout.pop_select_figure, null);
        contentView.findViewById(R.id.camera_pop_linear).setOnClickListener(listener);
        contentView.findViewById(R.id.takePhoto).setOnClickListener(listener);
        contentView.findViewById(R.id.pick_album_pic).setOnClickListener(listener);
        contentView.findViewById(R.id.camera_cancel).setOnClickListener(listener);
        return createPop(contentView, R.style.AnimBottom, false, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Creates a non-focusable popup of the given width and wrap-content height that accepts
     * outside touches; only positive animation style ids are applied.
     */
    private static PopupWindow createPop(View contentView, int animStyle, boolean transparentBackground, int width) {
        PopupWindow popWindow = new PopupWindow(contentView, width,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popWindow.setOutsideTouchable(true);
        if (animStyle > 0) {
            popWindow.setAnimationStyle(animStyle);
        }

        // 透明背景或半透明黑色背景
        ColorDrawable dw;
        if (transparentBackground) {
            dw =new ColorDrawable(0x00ffffff);
        } else {
            dw =new ColorDrawable(0xb0000000);
        }

        popWindow.setBackgroundDrawable(dw);
        return popWindow;
    }
}
