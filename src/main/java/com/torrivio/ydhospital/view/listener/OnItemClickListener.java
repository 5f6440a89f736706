package com.torrivio.ydhospital.view.listener;

/**
 * A click on a list row, by its adapter position.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
