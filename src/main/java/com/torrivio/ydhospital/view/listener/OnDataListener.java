package com.torrivio.ydhospital.view.listener;

/**
 * Told of the report type and date picked in DeanPieDataActivity.
 */
public interface OnDataListener {
    void listener(String type, String date);

    void afterListener(String type, String date);
}
