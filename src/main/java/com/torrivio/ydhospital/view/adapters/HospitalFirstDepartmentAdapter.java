/*
 * Backs a list of department categories, one row per entry, showing each category name and marking
 * at most one row as selected. getView reuses rows through a holder stored in the view's tag. It
 * restyles each row from the current selection index, which setSelectedItemIndex updates before
 * asking the list to redraw.
 */
package com.torrivio.ydhospital.view.adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.model.DepartmentCategory;

import java.util.List;

public class HospitalFirstDepartmentAdapter extends BaseAdapter{
    private Context mContext;
    List<DepartmentCategory> data;
    /**
     * Selected row position; -1 matches no position, so no row is highlighted until
     * setSelectedItemIndex is called.
     */
    private int index = -1;

    public HospitalFirstDepartmentAdapter(Context mContext, List<DepartmentCategory> data) {
        this.mContext = mContext;
        this.data = data;
    }


    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means there is no row to recycle, so a new one is inflated and its holder is
        // stored in the tag for later reuse.
        if (view == null) {
            view = View.inflate(mContext, R.layout.item_hospital_first_department, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        DepartmentCategory bean = data.get(i);
        // Both branches set the line visibility, background and text color, so a recycled row
        // never keeps the highlight of the row it showed before.
        if (index == i) {
            holder.mViewLine.setVisibility(View.VISIBLE);
            holder.mDepartmentItem.setBackgroundColor(Color.WHITE);
            holder.mDepartmentName.setTextColor(ContextCompat.getColor(mContext, R.color.tx_color_32b06b));
        } else {
            holder.mViewLine.setVisibility(View.GONE);
            holder.mDepartmentItem.setBackgroundColor(Color.TRANSPARENT);
            holder.mDepartmentName.setTextColor(ContextCompat.getColor(mContext, R.color.tx_color_666666));
        }
        holder.mDepartmentName.setText(bean.category_name);
        return view;
    }

    public void setSelectedItemIndex(int index) {
        this.index = index;
        // Refreshing redraws every visible row, which moves the highlight off the old row as well
        // as onto the new one.
        this.notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.view_line)
        View mViewLine;
        @BindView(R.id.doctor_department)
        TextView mDepartmentName;
        @BindView(R.id.ll_department_item)
        LinearLayout mDepartmentItem;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
