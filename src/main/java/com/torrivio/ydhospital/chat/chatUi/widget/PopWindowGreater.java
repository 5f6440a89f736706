package com.torrivio.ydhospital.chat.chatUi.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.torrivio.ydhospital.R;

/**
 * Builds the chat screens' popup menus. The items of one popup share the listener passed in, which
 * tells them apart by view id.
 */
public class PopWindowGreater {

    /**
     * The messages tab's menu; its only item is add_group_chat. Not focusable, and a touch outside
     * dismisses it.
     */
    public static PopupWindow createSelectFunctionPop(Activity activity, View.OnClickListener listener) {
        View contentView = View.inflate(activity, R.layout.pop_chat_function, null);
        contentView.findViewById(R.id.add_group_chat).setOnClickListener(listener);
        PopupWindow popWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popWindow.setOutsideTouchable(true);
        // Older Android versions dismiss on an outside touch only when a background is set.
        popWindow.setBackgroundDrawable(new ColorDrawable(0x00ffffff));
        return popWindow;
    }
}
