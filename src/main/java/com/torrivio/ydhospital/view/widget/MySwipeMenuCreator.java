/*
 * Builds SwipeMenuCreator callbacks for the swipe-menu RecyclerView library, each filling a row's
 * right-hand menu with buttons: delete, add-to-group plus delete, patient record plus delete, or
 * patient record alone. Each factory captures the given Context in an anonymous creator, and
 * onCreateMenu then adds the buttons. The position argument is ignored, so every row gets
 * identical buttons, and nothing is ever added to the left menu.
 */
package com.torrivio.ydhospital.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import appframe.utils.DisplayHelperUtils;

import com.torrivio.ydhospital.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;

public class MySwipeMenuCreator {
    /**
     * Returns a creator whose rows show a single delete button; the context must stay usable while
     * the creator is in use, since resources are read on each callback.
     */
    public static SwipeMenuCreator getDeleteSwipeMenu(final Context context) {
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                // The text size resource is read in pixels and converted through
                // DisplayHelperUtils.px2dip before it reaches setTextSize.
                int dimension = context.getResources().getDimensionPixelSize(R.dimen.px27_tx_size);
                int size = DisplayHelperUtils.px2dip(dimension);
                // The button width is a fixed literal passed straight to setWidth, not scaled by
                // screen density here, so it is the same number on every device.
                int width = 154;
                // Each setter returns the item, so the whole button is built in one chain and
                // handed to addMenuItem.
                rightMenu.addMenuItem(new SwipeMenuItem(context)
                        .setBackgroundDrawable(R.color.tx_color_red_fb696a)
                        .setText("删除")
                                // 如果是文字的话，需要指定文字大小
                        .setTextSize(size)
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                                // 根据item 的布局参数来设置
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));
            }
        };
        return creator;
    }

    /**
     * Returns a creator with two buttons; the order of the addMenuItem calls sets their order in
     * the right menu, add-to-group first and delete second, both with the same width and text
     * size.
     */
    public static SwipeMenuCreator getAddAndDeleteSwipeMenu(final Context context) {
        SwipeMenuCreator creator =
                new SwipeMenuCreator() {

                    @Override
                    public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                        int dimension = context.getResources().getDimensionPixelSize(R.dimen.px27_tx_size);
                        int size = DisplayHelperUtils.px2dip(dimension);
                        int width = 154;
                        // The add-to-group button uses a different color resource from the delete
                        // button added next to it.
                        rightMenu.addMenuItem(new SwipeMenuItem(context)
                                .setBackgroundDrawable(R.color.tx_color_red_99fb696a)
                                .setText("添加到分组")
                                .setTextColor(Color.WHITE)
                                .setTextSize(size)
                                .setWidth(width)
                                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));
                        // 1. MATCH_PARENT 自适应宽高
                        // 2. 指定具体的高
                        rightMenu.addMenuItem(new SwipeMenuItem(context)
                                .setBackgroundDrawable(R.color.tx_color_red_fb696a)
                                .setText("删除")
                                        // 如果是文字的话，需要指定文字大小
                                .setTextSize(size)
                                .setTextColor(Color.WHITE)
                                .setWidth(width)
                                        // 根据item 的布局参数来设置
                                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                };

        return creator;
    }

    /**
     * 显示患者档案与删除
     */
    public static SwipeMenuCreator getPatientInfoAndDeleteSwipeMenu(final Context context) {
        // Same layout as the add-and-delete menu, but the first button is the patient record one
        // and uses the patient_info color.
        SwipeMenuCreator creator =
                new SwipeMenuCreator() {

                    @Override
                    public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                        int dimension = context.getResources().getDimensionPixelSize(R.dimen.px27_tx_size);
                        int size = DisplayHelperUtils.px2dip(dimension);
                        int width = 154;
                        // Both buttons share the size and width computed once per callback above.
                        rightMenu.addMenuItem(new SwipeMenuItem(context)
                                .setBackgroundDrawable(R.color.patient_info)
                                .setText("患者档案")
                                .setTextColor(Color.WHITE)
                                .setTextSize(size)
                                .setWidth(width)
                                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));
                        //1. MATCH_PARENT 自适应宽高
                        //2. 指定具体的高
                        rightMenu.addMenuItem(new SwipeMenuItem(context)
                                .setBackgroundDrawable(R.color.tx_color_red_fb696a)
                                .setText("删除")
                                        // 如果是文字的话，需要指定文字大小
                                .setTextSize(size)
                                .setTextColor(Color.WHITE)
                                .setWidth(width)
                                        // 根据item 的布局参数来设置
                                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                };

        return creator;
    }

    /**
     * 只显示患者档案
     */
    public static SwipeMenuCreator getPatientInfoSwipeMenu(final Context context) {
        // Returns a creator with only the patient record button; unlike the other factories it
        // builds the item into a local before adding it, which behaves the same.
        SwipeMenuCreator creator =
                new SwipeMenuCreator() {

                    @Override
                    public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                        int dimension = context.getResources().getDimensionPixelSize(R.dimen.px27_tx_size);
                        int size = DisplayHelperUtils.px2dip(dimension);
                        int width = 154;
                        SwipeMenuItem patientItem = new SwipeMenuItem(context)
                                .setBackgroundDrawable(R.color.patient_info)
                                .setText("患者档案")
                                        // 如果是文字的话，需要指定文字大小
                                .setTextSize(size)
                                .setTextColor(Color.WHITE)
                                .setWidth(width)
                                        // 根据item 的布局参数来设置
                                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                        rightMenu.addMenuItem(patientItem);
                    }
                };

        return creator;
    }

}
