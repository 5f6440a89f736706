/*
 * Shows a list of strings in a focusable, outside-touchable popup inflated from list_popwindow,
 * and reports the tapped string and each dismissal through the listener interfaces declared in
 * CustomerPopWindow. The constructor stores the callbacks, data and top text, then calls
 * initviews. initviews builds the views, installs a touch handler that dismisses on a release
 * below the bottom area's top edge, and attaches the adapter. Every dismissal that goes through
 * dismiss() notifies the dismiss listener after the window has closed.
 */
package com.torrivio.ydhospital.view.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.view.adapters.PopWindowStringAdapter;

import java.util.List;

public class CustomerPop2Window extends PopupWindow {
    private static final String TAG = "CustomerPopWindow";
    private View parentView;
    private ListView lv;
    private TextView more;
    private TextView tvTop;
    private int displayHeight = 0;
    private int displaywidth = 0;
    static final int ANIMATION_LEFT = 0;
    static final int ANIMATION_RIGHT = 1;
    static final int ANIMATION_UP = 2;
    static final int ANIMATION_DOWN = 3;
    /**
     * Uses the interface type from CustomerPopWindow; here it receives the tapped row's String,
     * passed as an Object.
     */
    private CustomerPopWindow.OnPopItemClickListener listener;
    private CustomerPopWindow.OnPopDismissListener dismisslistener;
    private List<String> dataList;
    private String topText;
    private PopWindowStringAdapter adapter;
    private View viewTop;

    public CustomerPop2Window(Context context, int width, int height, View anchorView,
                              int xOffset, int yOffset, int animationStyle, int gravity,
                              CustomerPopWindow.OnPopItemClickListener listener, CustomerPopWindow.OnPopDismissListener dismisslistener, List<String> dataList, String topText) {
        // Fields are assigned before initviews runs, because the adapter is built from dataList
        // and the click handler reads listener from the field.
        this.listener = listener;
        this.dataList = dataList;
        this.topText = topText;
        this.dismisslistener = dismisslistener;
        initviews(context, width, height, anchorView, xOffset, yOffset, animationStyle, gravity);
    }

    private void initviews(final Context context, final int width, int height, View anchorView,
                           int xOffset, int yOffset, int animationStyle, int gravity) {
        parentView = LayoutInflater.from(context).inflate(R.layout.list_popwindow, null);
        setContentView(parentView);
        lv = (ListView) parentView.findViewById(R.id.lv_popwindow_string);

        this.setWidth(width);
        this.setHeight(height);
        this.setFocusable(true);
        setOutsideTouchable(true);

        // Color value 0 gives a fully transparent background, so only the inflated layout is
        // visible.
        ColorDrawable dw = new ColorDrawable(0);//0x00 00000000
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        parentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PoppWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                int top = parentView.findViewById(R.id.ll_bottom_string).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y > top) {
                        dismiss();
                    }
                }
                // Returning true for every event, including ACTION_DOWN, keeps parentView the
                // target of the whole gesture, so the ACTION_UP check is reached.
                return true;
            }
        });
        update();
        adapter = new PopWindowStringAdapter(context, dataList, false);
        lv.setAdapter(adapter);
        //list选项
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    // The cast requires the adapter's items to be Strings; any other item type
                    // would throw ClassCastException here.
                    String tem = (String) parent.getItemAtPosition(position);
                    listener.onPopItemClick(tem);
                }
            }
        });
    }

    //popupWindow消失
    @Override
    public void dismiss() {
        // super.dismiss() runs first, so the callback sees the popup already closed; when no
        // dismiss listener is set, only the close happens.
        super.dismiss();
        if (dismisslistener != null) {
            dismisslistener.onDismissClick();
        }
    }
}
