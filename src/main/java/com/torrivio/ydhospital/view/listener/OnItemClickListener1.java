package com.torrivio.ydhospital.view.listener;

/**
 * A click on a list row, with the row's item.
 */
public interface OnItemClickListener1<T> {
    void onItemClick(int position, T item);
}
