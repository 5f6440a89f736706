/*
 * Lists clinic schedule days from ScheduleSourceBean entries, one row per day with its date,
 * weekday and a status label. When has_num is "1" the label is enabled and shows one text if the
 * day equals today's date and another text otherwise. When has_num is anything else, the label is
 * disabled and shows a third text in a grey hint colour. Taps on the label are forwarded with the
 * row position to the listener set through setOnItemClickListener.
 */
package com.torrivio.ydhospital.view.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import appframe.utils.DateUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.model.ScheduleMapBean;
import com.torrivio.ydhospital.model.ScheduleSourceBean;

import java.util.ArrayList;
import java.util.List;

public class HospitalDepartmentDataPagerAdapter extends RecyclerView.Adapter<HospitalDepartmentDataPagerAdapter.ViewHolder>{
    private Context mContext;
    private ArrayList<ScheduleMapBean> mList;
    private setOnRecyclerViewItemClickListener mRecyclerView;
           List<ScheduleSourceBean> scheduleSourceList;
    public HospitalDepartmentDataPagerAdapter(Context context, List<ScheduleSourceBean> scheduleSourceList) {
        mContext = context;
        this.scheduleSourceList = scheduleSourceList;
    }

    @Override
    public HospitalDepartmentDataPagerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.hospital_department_data_pager_item, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(HospitalDepartmentDataPagerAdapter.ViewHolder holder, final int position) {
        ScheduleSourceBean scheduleSourceBean = scheduleSourceList.get(position);
        // substring(5) keeps everything from the sixth character on; clinic_date must be at least
        // five characters long or this throws StringIndexOutOfBoundsException.
        holder.mDepartmentData.setText(scheduleSourceBean.clinic_date.substring(5));
        holder.mDepartmentWeek.setText(DateUtils.getWeek(scheduleSourceBean.clinic_date));
        // has_num is compared as a string, and any value other than "1" takes the disabled branch.
        if (scheduleSourceBean.has_num.equals("1")) {
            holder.mDepartmentType.setEnabled(true);
            // Today is detected by string equality with DateUtils.getCurrentDate, so both strings
            // must use the same format for the same-day text to appear.
            if(scheduleSourceBean.clinic_date.equals(DateUtils.getCurrentDate())){
                holder.mDepartmentType.setText("挂号");
                holder.mDepartmentType.setTextColor(mContext.getResources().getColor(R.color.white));
            }else {
                holder.mDepartmentType.setText("预约");
                holder.mDepartmentType.setTextColor(mContext.getResources().getColor(R.color.white));
            }
        }else {
            // A disabled view does not deliver clicks to its OnClickListener, so only enabled
            // labels reach the listener attached below.
            holder.mDepartmentType.setEnabled(false);
            holder.mDepartmentType.setText("无号");
            holder.mDepartmentType.setTextColor(mContext.getResources().getColor(R.color.hint_tx_bbbbbb));
        }
        // The click reports the position captured at bind time, not getAdapterPosition, so after
        // inserts or removals without a rebind it reports the row's old index.
        holder. mDepartmentType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRecyclerView.onRecyclerViewItemClick(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return scheduleSourceList.size();
    }

    /*
    自定义RecyclerView的item条目,并绑定控件
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_department_data)
        TextView mDepartmentData;
        @BindView(R.id.tv_department_week)
        TextView mDepartmentWeek;
        @BindView(R.id.tv_department_type)
        TextView mDepartmentType;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }
    //自定义RecyclerView条目点击事件的接口
    public static abstract class setOnRecyclerViewItemClickListener {
        public abstract void onRecyclerViewItemClick(int position);
    }
    //绑定自定义条目点击事件的监听器
    public void setOnItemClickListener(setOnRecyclerViewItemClickListener mRecyclerView) {
        this.mRecyclerView = mRecyclerView;
    }
}
