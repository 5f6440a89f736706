// Stand-in for yanzhenjie recyclerview-swipe 1.0.x (the served 1.1.4 has another API): right swipe menus on RecyclerView rows; only the members this app calls.
package com.yanzhenjie.recyclerview.swipe;

/** Handed to the menu click listener to close the open menu. */
public interface Closeable {
    void smoothCloseMenu();
}
