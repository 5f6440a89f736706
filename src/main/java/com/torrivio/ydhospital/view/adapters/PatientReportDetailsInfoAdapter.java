/*
 * Lists the entries of a report, one row per InspectBean, with its inspect_content, inspect_result
 * and reference text. getView reuses recycled rows through a ViewHolder stored in the view tag and
 * picks the status arrow from resultLev.
 */
package com.torrivio.ydhospital.view.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.model.InspectBean;

import java.util.List;

public class PatientReportDetailsInfoAdapter extends BaseAdapter {
    private Context mContext;
    List<InspectBean> data;

    public PatientReportDetailsInfoAdapter(Context context, List<InspectBean> data) {
        this.mContext = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        // Reads the list directly, so the data given to the constructor must not be null.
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
        ViewHolder holder;

        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.check_report_details_item3, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        InspectBean bean = data.get(position);
        holder.mCheckName.setText(bean.inspect_content);
        holder.mCheckValue.setText(bean.inspect_result);

        // Only the exact strings "偏高" and "偏低" show an arrow, the up and the down icon
        // respectively. Any other value hides the icon.
        if(bean.resultLev.equals("偏高")){
            holder.mCheckStatus.setVisibility(View.VISIBLE);
            holder.mCheckStatus.setImageResource(R.drawable.icon_report_up_arrow);
        }else if(bean.resultLev.equals("偏低")){
            holder.mCheckStatus.setVisibility(View.VISIBLE);
            holder.mCheckStatus.setImageResource(R.drawable.icon_report_down_arrow);
        }else{
            // INVISIBLE keeps the icon's space in the layout, unlike GONE. A recycled row must be
            // reset here because it may still show an arrow from its previous item.
            holder.mCheckStatus.setVisibility(View.INVISIBLE);
        }

        holder.mCheckRef.setText(bean.reference);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_check_name)
        TextView mCheckName;
        @BindView(R.id.tv_check_value)
        TextView mCheckValue;
        @BindView(R.id.iv_checked_status)
        ImageView mCheckStatus;
        @BindView(R.id.tv_check_ref)
        TextView mCheckRef;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
