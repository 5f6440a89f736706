/*
 * Shows department entries from DeanDetBean items and picks which name field to display from the
 * flag passed in. One position is highlighted as selected. changeBack moves the highlight and
 * redraws, and because mPosition starts at 0 the first item is highlighted until changeBack is
 * called.
 */
package com.torrivio.ydhospital.view.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.model.DeanDetBean;

import java.util.List;

public class GvAllDepartmentAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Selected position. A value outside 0..count-1 leaves every row in the normal colour.
     */
    int mPosition;
    String flag;
    List<DeanDetBean> list;

    public GvAllDepartmentAdapter(Context context, List<DeanDetBean> list,String flag) {
        this.mContext = context;
        this.list = list;
        this.flag = flag;
    }

    public void changeBack(int position){
        this.mPosition=position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Row views are recycled: a view is inflated only when none is offered, and its holder is
        // kept in the view tag so reused views skip the lookup.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_all_department, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
       // Only the exact flag "OutPatientFragment" shows dkmc; every other flag shows bqmc.
       if(flag.equals("OutPatientFragment")){
           viewHolder.txtDepartment.setText(list.get(position).dkmc);
       }else{
           viewHolder.txtDepartment.setText(list.get(position).bqmc);
       }
        // The colour is set on both branches because a recycled view would otherwise keep the
        // previous row's colour.
        if(mPosition==position){
            viewHolder.txtDepartment.setTextColor(mContext.getResources().getColor(R.color.tx_color_32b06b));
        }else{
            viewHolder.txtDepartment.setTextColor(mContext.getResources().getColor(R.color.tx_color_333333));
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.txt_department)
        TextView txtDepartment;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
