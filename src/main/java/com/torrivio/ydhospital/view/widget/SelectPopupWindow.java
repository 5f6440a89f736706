/*
 * A PopupWindow subclass showing a full-width menu of three follow-up buttons plus cancel,
 * animated from the bottom over a semi-transparent black backdrop. The caller's listener handles
 * the three action buttons, while cancel and any touch released above the menu panel dismiss the
 * window from inside the class.
 */
package com.torrivio.ydhospital.view.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.torrivio.ydhospital.R;

public class SelectPopupWindow extends PopupWindow {

    /**
     * Kept as fields but only used while wiring listeners in the constructor.
     */
    private Button btn_remind, btn_edu, btn_survey, btn_cancel;
    private View mMenuView;

    public SelectPopupWindow(Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.alert_dialog_follow, null);
        btn_remind = (Button) mMenuView.findViewById(R.id.bt_remind);
        btn_edu = (Button) mMenuView.findViewById(R.id.bt_edu);
        btn_survey = (Button) mMenuView.findViewById(R.id.bt_survey);
        btn_cancel = (Button) mMenuView.findViewById(R.id.bt_cancel_follow);
        //取消按钮
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //销毁弹出框
                dismiss();
            }
        });
        //设置按钮监听
        btn_remind.setOnClickListener(itemsOnClick);
        // One listener serves all three buttons, so it must branch on the clicked view's id.
        btn_edu.setOnClickListener(itemsOnClick);
        btn_survey.setOnClickListener(itemsOnClick);

        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimBottom);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // With a panel top of 300, a release at y 120 dismisses the window and a release
                // at y 400 does not.
                int height = mMenuView.findViewById(R.id.pop_layout_follow).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch on the root view, including down and move
                // events, whether or not it dismisses.
                return true;
            }
        });

    }

}
