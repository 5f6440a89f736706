// Stand-in for yanzhenjie recyclerview-swipe 1.0.x (the served 1.1.4 has another API): right swipe menus on RecyclerView rows; only the members this app calls.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * One row: the content view, then the right menu's item views, hidden (GONE) until the row is
 * dragged to the left past the touch slop; dragging right hides them again. Taps on the content
 * still reach its own listeners.
 */
final class SwipeMenuRow extends LinearLayout implements Closeable {
    private final SwipeMenuRecyclerView mList;
    private final int mViewType;
    private final LinearLayout mRightMenu;
    private final int mTouchSlop;
    RecyclerView.ViewHolder holder;
    private float mDownX;
    private float mDownY;
    private boolean mSwiping;

    SwipeMenuRow(Context context, View content, int viewType, SwipeMenuRecyclerView list) {
        super(context);
        mList = list;
        mViewType = viewType;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setOrientation(HORIZONTAL);

        ViewGroup.LayoutParams clp = content.getLayoutParams();
        int height = clp != null ? clp.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        RecyclerView.LayoutParams rowParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        if (clp instanceof MarginLayoutParams) {
            MarginLayoutParams m = (MarginLayoutParams) clp;
            rowParams.setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
        }
        setLayoutParams(rowParams);
        addView(content, new LayoutParams(0, height, 1f));

        mRightMenu = new LinearLayout(context);
        mRightMenu.setOrientation(HORIZONTAL);
        mRightMenu.setVisibility(GONE);
        addView(mRightMenu, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        buildMenu();
    }

    /** Makes the menu item views from the list's creator, once; false when there is no item. */
    private boolean buildMenu() {
        if (mRightMenu.getChildCount() > 0) return true;
        SwipeMenuCreator creator = mList != null ? mList.getSwipeMenuCreator() : null;
        if (creator == null) return false;
        SwipeMenu left = new SwipeMenu();
        SwipeMenu right = new SwipeMenu();
        creator.onCreateMenu(left, right, mViewType);
        List<SwipeMenuItem> items = right.getMenuItems();
        for (int i = 0; i < items.size(); i++) mRightMenu.addView(createItemView(items.get(i), i));
        return !items.isEmpty();
    }

    private View createItemView(SwipeMenuItem item, final int menuPosition) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(item.text);
        if (item.textSize > 0) view.setTextSize(item.textSize);
        view.setTextColor(item.textColor);
        if (item.backgroundResId != 0) view.setBackground(ResCompat.getDrawable(getContext(), item.backgroundResId));
        view.setLayoutParams(new LayoutParams(item.width, item.height));
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                OnSwipeMenuItemClickListener listener = mList != null ? mList.getSwipeMenuItemClickListener() : null;
                if (listener != null && holder != null) {
                    listener.onItemClick(SwipeMenuRow.this, holder.getAdapterPosition(), menuPosition,
                            SwipeMenuRecyclerView.RIGHT_DIRECTION);
                }
            }
        });
        return view;
    }

    void openMenu() {
        if (buildMenu()) mRightMenu.setVisibility(VISIBLE);
    }

    @Override
    public void smoothCloseMenu() {
        mRightMenu.setVisibility(GONE);
    }

    /** Follows a gesture; true while it is a horizontal swipe. */
    private boolean trackSwipe(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mSwiping = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                if (!mSwiping && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                    mSwiping = true;
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mSwiping) {
                    if (dx < 0) openMenu();
                    else smoothCloseMenu();
                }
                return mSwiping;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean swiped = mSwiping;
                mSwiping = false;
                return swiped;
            default:
                return mSwiping;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Once a swipe starts the child under the finger gets ACTION_CANCEL, so it does not click.
        return trackSwipe(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean wasSwiping = mSwiping;
        if (trackSwipe(ev) || wasSwiping) {
            if (!wasSwiping) {
                MotionEvent cancel = MotionEvent.obtain(ev);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(cancel);
                cancel.recycle();
            }
            return true;
        }
        // Keeps receiving the gesture even when nothing inside took the ACTION_DOWN.
        return super.onTouchEvent(ev) || ev.getActionMasked() == MotionEvent.ACTION_DOWN;
    }
}
