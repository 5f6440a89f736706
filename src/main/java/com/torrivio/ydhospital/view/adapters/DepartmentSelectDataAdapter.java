/*
 * Backs a ListView of clinic dates in which one row can be selected and can show a chosen visit
 * time next to its date. The owner pushes state in through setPosition, setVisitTimeList and
 * setVisitTimePosition, and getView reads that state on the next redraw. None of these setters
 * refreshes the list by itself. Rows whose clinic_distribution_no is "0" show a tip instead of the
 * expand image.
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
import com.torrivio.ydhospital.model.ScheduleBean;
import com.torrivio.ydhospital.model.VisitBean;
import com.torrivio.ydhospital.view.widget.MeasureGridView;

import java.util.ArrayList;
import java.util.List;

public class DepartmentSelectDataAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Index of the selected row in data; -1 while none is selected.
     */
    private int mSelectOption = -1;
    private int mChildPosition = -1;
    /**
     * Index into visitTimeList of the chosen visit time; -1 while none is chosen, and it must be
     * below the list size once set.
     */
    private int mVisitPosition = -1;
    private ArrayList<VisitBean> visitTimeList;
    private boolean isOpen = false;
    List<ScheduleBean> data;


    public DepartmentSelectDataAdapter(Context context, List<ScheduleBean> list) {
        mContext = context;
        data = list;
    }

    /**
     * From the start state (mSelectOption -1, isOpen false), setPosition(2) gives isOpen true, a
     * second setPosition(2) gives false, and a third gives true again; setPosition(5) then gives
     * true.
     */
    public void setPosition(int position) {
        // 选中新的一项时展开，再次选中同一项时切换展开状态
        isOpen = (mSelectOption != position) || !isOpen;
        mSelectOption = position;
    }

    public void setVisitTimePosition(int visitPosition) {
        mVisitPosition = visitPosition;
    }


    public void setVisitTimeList(ArrayList<VisitBean> list) {
        visitTimeList = list;
    }

    public int getPosition() {
        return mSelectOption;
    }

    public int getChildPosition() {
        return mChildPosition;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.expand_list_view_group, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ScheduleBean scheduleBean = data.get(position);
        holder.appointmentDataTv.setText(scheduleBean.clinic_time);
        // Both views are set in each branch because rows are recycled and would otherwise keep the
        // visibility from their last position.
        if (scheduleBean.clinic_distribution_no.equals("0")) {
            holder.appointmentExpandIv.setVisibility(View.GONE);
            holder.notSelectTip.setVisibility(View.VISIBLE);
        } else {
            holder.appointmentExpandIv.setVisibility(View.VISIBLE);
            holder.notSelectTip.setVisibility(View.GONE);
        }
        if (mSelectOption == position) {
            // Only the selected row shows a time, and only once a non-empty time list and a chosen
            // index exist; until then its week text is left as it was.
            if (visitTimeList != null && visitTimeList.size() > 0 && mVisitPosition != -1) {
                VisitBean visitBean = visitTimeList.get(mVisitPosition);
                holder.appointmentWeekTv.setText("(" + visitBean.visit_time + ")");
            }
        } else {
            holder.appointmentWeekTv.setText("");
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_select_data)
        TextView appointmentDataTv;
        @BindView(R.id.iv_expand_group)
        ImageView appointmentExpandIv;
        @BindView(R.id.gridView_toolbar)
        MeasureGridView mGridViewTime;
        @BindView(R.id.tv_select_week)
        TextView appointmentWeekTv;
        @BindView(R.id.tv_not_select)
        TextView notSelectTip;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
