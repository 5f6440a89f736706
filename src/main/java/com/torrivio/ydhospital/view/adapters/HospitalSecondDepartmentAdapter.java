/*
 * Binds a list of DepartmentInfoBean to rows that each show only department_name, reusing a
 * recycled row when one is given. The list is stored by reference. The data field is
 * package-visible, so code in this package can read or replace it, after which
 * notifyDataSetChanged is needed for the list to redraw.
 */
package com.torrivio.ydhospital.view.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.model.DepartmentInfoBean;

import java.util.List;

/**
 * Right-hand list: the departments of the chosen category, by name.
 */
public class HospitalSecondDepartmentAdapter extends BaseAdapter {
    private Context mContext;
    List<DepartmentInfoBean> data;

    public HospitalSecondDepartmentAdapter(Context mContext, List<DepartmentInfoBean> data) {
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
        // Inflates only when no recycled row is passed in; a recycled row already has the
        // department text view.
        if (view == null) {
            view = View.inflate(mContext, R.layout.item_hospital_second_department, null);
        }
        ((TextView) view.findViewById(R.id.tv_second_department)).setText(data.get(i).department_name);
        return view;
    }
}
