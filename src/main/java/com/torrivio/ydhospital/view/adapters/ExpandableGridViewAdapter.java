/*
 * Shows each VisitBean's visit_time in a grid cell and marks at most one cell as selected, the one
 * whose index equals mPosition. The caller sets the index with setPosition and then redraws.
 * getView reapplies the selected state to every cell, so a recycled cell loses a stale mark.
 */
package com.torrivio.ydhospital.view.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.model.VisitBean;

import java.util.List;

/**
 * Grid of a half day's visit times; the chosen one is drawn selected.
 */
public class ExpandableGridViewAdapter extends BaseAdapter {
    private List<VisitBean> data;
    private Context mContext;
    /**
     * -1 means no time is chosen yet.
     */
    private int mPosition = -1;

    public ExpandableGridViewAdapter(List<VisitBean> data, Context context) {
        this.data = data;
        mContext = context;
    }

    /**
     * Does not redraw; the caller calls notifyDataSetChanged.
     */
    public void setPosition(int position) {
        mPosition = position;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_visit_time, null);
        }
        TextView time = (TextView) convertView.findViewById(R.id.tv_visit_time);
        time.setText(data.get(position).visit_time);
        // setSelected(false) matters for every other cell because convertView may be a cell that
        // was selected before. For example, after setPosition(2) and a redraw only the third cell
        // is selected; with -1 none is.
        time.setSelected(position == mPosition);
        return convertView;
    }
}
