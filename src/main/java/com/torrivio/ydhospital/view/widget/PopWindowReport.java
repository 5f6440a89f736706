/*
 * Builds a full-width, focusable popup with two report options and a cancel button, all wired to
 * one caller listener. The option whose shown text equals the passed text is colored as selected
 * and the other as unselected, and createPop then wraps the view with a transparent background and
 * outside touches enabled.
 */
package com.torrivio.ydhospital.view.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torrivio.ydhospital.R;

/**
 * Popup for choosing a report type. Each call inflates its own views.
 */
public class PopWindowReport {

    public static PopupWindow createSelectFunctionPop(Context context, String text, View.OnClickListener listener) {
        View contentView = View.inflate(context, R.layout.pop_select_report, null);
        TextView txt_report = (TextView) contentView.findViewById(R.id.txt_report);
        txt_report.setOnClickListener(listener);
        TextView txt_hos_report = (TextView) contentView.findViewById(R.id.txt_hos_report);
        txt_hos_report.setOnClickListener(listener);
        // text must be non-null because equals is called on it; if it matches neither option, both
        // keep the colors from the layout.
        if (text.equals(txt_report.getText().toString())) {
            txt_report.setTextColor(context.getResources().getColor(R.color.tx_color_32b06b));
            txt_hos_report.setTextColor(context.getResources().getColor(R.color.tx_color_666666));
        } else if (text.equals(txt_hos_report.getText().toString())) {
            txt_hos_report.setTextColor(context.getResources().getColor(R.color.tx_color_32b06b));
            txt_report.setTextColor(context.getResources().getColor(R.color.tx_color_666666));
        }
        contentView.findViewById(R.id.cancel).setOnClickListener(listener);
        return createPop(contentView);
    }


    private static PopupWindow createPop(View contentView) {

        PopupWindow popWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popWindow.setOutsideTouchable(true);
        // Being focusable lets this popup take input focus, unlike the windows built by
        // PopWindowGenerator.
        popWindow.setFocusable(true);
        // 透明背景
        ColorDrawable dw;
        dw = new ColorDrawable(0x00ffffff);
        popWindow.setBackgroundDrawable(dw);
        return popWindow;
    }
}
