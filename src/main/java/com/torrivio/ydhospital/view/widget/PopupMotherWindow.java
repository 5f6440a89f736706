/*
 * Builds a full-width, focusable popup holding a WheelView filled with MotherBean items plus
 * cancel and confirm buttons. The click listener goes to both buttons and the select listener to
 * the wheel, and createPop applies a transparent background with outside touches enabled.
 */
package com.torrivio.ydhospital.view.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.model.MotherBean;

import java.util.List;

public class PopupMotherWindow {

    public static PopupWindow createSelectFunctionPop(Context context, List<MotherBean> data, View.OnClickListener onClickListener, WheelView.onSelectListener onSelectListener) {

        View contentView = View.inflate(context, R.layout.pop_select_mother, null);
        // The layout must hold a WheelView under the id lst_st_time, or the cast or the calls
        // below fail.
        WheelView wv_motherInfo = (WheelView) contentView.findViewById(R.id.lst_st_time);
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.btn_confirm).setOnClickListener(onClickListener);
        //给Wheel组件提供数据
        wv_motherInfo.setData(data);
        wv_motherInfo.setOnSelectListener(onSelectListener);
        return createPop(contentView);

    }


    private static PopupWindow createPop(View contentView) {

        PopupWindow popWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popWindow.setOutsideTouchable(true);
        popWindow.setFocusable(true);
        // 透明背景
        ColorDrawable dw;
        dw = new ColorDrawable(0x00ffffff);
        popWindow.setBackgroundDrawable(dw);
        return popWindow;
    }

}
