/*
 * Shows a list of TemplateBean items in a focusable, outside-touchable popup inflated from
 * list_popwindow_template. It hands the tapped item and each dismissal to callers through the two
 * listener interfaces defined here, which CustomerPop2Window also uses. The constructor saves the
 * callbacks and data, then calls initviews. initviews reads the default display size, builds the
 * views, sets a transparent background, installs a touch handler that dismisses on a release below
 * the ll_bottom view's top edge, and binds a PopWindowAdapter. Overriding dismiss() makes the
 * dismiss callback fire after every dismissal routed through it.
 */
package com.torrivio.ydhospital.view.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.model.TemplateBean;
import com.torrivio.ydhospital.view.adapters.PopWindowAdapter;

import java.util.List;

public class CustomerPopWindow extends PopupWindow {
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
    private OnPopItemClickListener listener;
    private OnPopDismissListener dismisslistener;
    private List<TemplateBean> dataList;
    private String topText;
    private PopWindowAdapter adapter;
    private View viewTop;

    public CustomerPopWindow(Activity activity, int width, int height, View anchorView,
                             int xOffset, int yOffset, int animationStyle, int gravity,
                             OnPopItemClickListener listener, OnPopDismissListener dismisslistener, List<TemplateBean> dataList, String topText) {
        this.listener = listener;
        this.dataList = dataList;
        this.topText = topText;
        this.dismisslistener = dismisslistener;
        // Runs after the fields are set, since initviews hands dataList to the adapter and the
        // click handler reads listener.
        initviews(activity, width, height, anchorView, xOffset, yOffset, animationStyle, gravity);
    }

    private void initviews(Activity activity, int width, int height, View anchorView,
                           int xOffset, int yOffset, int animationStyle, int gravity) {
        WindowManager wm = activity.getWindowManager();
        displaywidth = wm.getDefaultDisplay().getHeight();
        displayHeight = wm.getDefaultDisplay().getWidth();
        parentView = LayoutInflater.from(activity).inflate(R.layout.list_popwindow_template, null);
        setContentView(parentView);
        lv = (ListView) parentView.findViewById(R.id.lv_popwindow);
        more = (TextView) parentView.findViewById(R.id.more);

        this.setWidth(width);
        this.setHeight(height);
        this.setFocusable(true);
        setOutsideTouchable(true);

        ColorDrawable dw = new ColorDrawable(0);//0x00 00000000
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // Touches inside the content view are consumed here, and a release whose y lies below the
        // top of ll_bottom closes the popup: with that top at 300, a release at y=320 dismisses
        // while y=280 leaves it open.
        parentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PoppWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                int top = parentView.findViewById(R.id.ll_bottom).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y > top) {
                        dismiss();
                    }
                }
                // Consuming ACTION_DOWN is what keeps the later events of the same gesture,
                // including ACTION_UP, coming to this listener.
                return true;
            }
        });
        update();
        adapter = new PopWindowAdapter(activity, dataList, false);
        lv.setAdapter(adapter);
        //list选项
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    // getItemAtPosition returns the adapter's item, which must be a TemplateBean
                    // for this cast to succeed.
                    TemplateBean tem = (TemplateBean) parent.getItemAtPosition(position);
                    listener.onPopItemClick(tem);
                }
            }
        });
    }

    //popupWindow消失
    @Override
    public void dismiss() {
        // Closing first and then notifying means the dismiss callback runs only after the window
        // is gone; with no listener set, only the close happens.
        super.dismiss();
        if (dismisslistener != null) {
            dismisslistener.onDismissClick();
        }
    }


    /**
     * popupWindow消失监听回调器
     */
    public interface OnPopDismissListener {
        /**
         * Called with no arguments after the popup has been closed through dismiss().
         */
        void onDismissClick();
    }

    /**
     * pop点击item监听回调器
     */
    public interface OnPopItemClickListener {
        /**
         * Takes Object so one interface serves both popups: this class passes a TemplateBean and
         * CustomerPop2Window passes a String, and receivers cast to the type they expect.
         */
        void onPopItemClick(Object obj);
    }
}
