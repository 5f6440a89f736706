// Stand-in for yanzhenjie recyclerview-swipe 1.0.x (the served 1.1.4 has another API): right swipe menus on RecyclerView rows; only the members this app calls.
package com.yanzhenjie.recyclerview.swipe;

public interface OnSwipeMenuItemClickListener {
    /**
     * @param adapterPosition the row's adapter position
     * @param menuPosition    the item's index in its menu
     * @param direction       {@link SwipeMenuRecyclerView#RIGHT_DIRECTION} for the right menu
     */
    void onItemClick(Closeable closeable, int adapterPosition, int menuPosition,
                     @SwipeMenuRecyclerView.DirectionMode int direction);
}
