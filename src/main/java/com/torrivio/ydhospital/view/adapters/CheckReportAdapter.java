/*
 * Feeds a list of check or inspection reports to a list view. Each row shows the report name,
 * person name, date and a state text derived from its status string. getView reuses recycled rows
 * through the ViewHolder stored as the view tag. Rows whose status is not "0" become clickable and
 * pass their position to the listener set through setOnReportDesListener. The adapter keeps the
 * caller's list rather than a copy, so count and rows always follow its current contents.
 */
package com.torrivio.ydhospital.view.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.model.ReportBean;

import java.util.List;

/**
 * Description: 查询-检验or检查BaseAdapter适配器
 */

public class CheckReportAdapter extends BaseAdapter{

    private Context mContext;
    /**
     * Shared with the caller; getCount and getView read it directly, so it must be non-null.
     */
    List<ReportBean> data;
    /**
     * Receives the position of tapped finished reports. It stays null until setOnReportDesListener
     * is called.
     */
    private OnReportDesListener mListener;

    public CheckReportAdapter( Context mContext,List<ReportBean> data) {
        this.mContext = mContext;
        this.data = data;
    }

    public void setOnReportDesListener(OnReportDesListener listener) {
        this.mListener = listener;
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
        // Rows have no stable ids, so the position itself serves as the id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means no row is available for reuse, so one is inflated, its views
        // are looked up once and the holder is parked in the tag. Otherwise the tag from that
        // earlier inflate returns the holder without another lookup.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.check_report_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ReportBean bean = data.get(position);

        holder.mReportTypeName.setText(bean.report_name);
        holder.mReportName.setText(bean.real_name);
        holder.mReportData.setText(bean.report_date);
        // Status "0" means still in progress: the arrow is hidden but keeps its space (INVISIBLE,
        // not GONE) and the state is greyed. Any other value, such as "1", counts as finished.
        // status must be non-null for this comparison.
        if (bean.status.equals("0")) {
            holder.mArrow.setVisibility(View.INVISIBLE);
            holder.mReportState.setText("检查中");
            holder.mReportState.setTextColor(mContext.getResources().getColor(R.color.grey_e5e5e5));
            // recycled rows may still carry the listener of a finished report
            holder.mLayout.setOnClickListener(null);
        } else {
            holder.mArrow.setVisibility(View.VISIBLE);
            holder.mReportState.setText("检查完成");
            // Restores the layout's own state colour, captured when the holder was built, because
            // a recycled row may still be grey from an in-progress report.
            holder.mReportState.setTextColor(holder.mStateColors);
            holder.mLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the final parameter captured for this bind. Every bind of a
                    // finished report installs a fresh listener, so a reused row never reports a
                    // stale position.
                    mListener.onReportDesClick(position);
                }
            });
        }
        return convertView;
    }


    /**
     * Holds the row's views so getView skips repeated lookups. It lives in the row's tag for as
     * long as the row exists.
     */
    static class ViewHolder {
        @BindView(R.id.tv_report_type_name)
        TextView mReportTypeName;
        @BindView(R.id.lv_card)
        LinearLayout mLayout;
        @BindView(R.id.tv_report_name_content)
        TextView mReportName;
        @BindView(R.id.tv_report_data_content)
        TextView mReportData;//检查日期
        @BindView(R.id.tv_report_state_content)
        TextView mReportState;//检查状态
        @BindView(R.id.iv_arrow)
        TextView mArrow;//右箭头
        ColorStateList mStateColors;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Read right after binding, before getView can set any colour, so it is the text
            // colour list from the layout itself.
            mStateColors = mReportState.getTextColors();
        }

    }

    /**
     * Callback for taps on finished report rows; position is the index into the adapter's list.
     */
    public interface OnReportDesListener {
        void onReportDesClick(int position);
    }
}
