/*
 * Supplies year, quarter or month labels to an AdapterView for choosing a date period, and greys
 * out and disables entries that lie after the current date. The flag given to the constructor
 * picks both the row layout and the rule for which entries stay enabled. The month and quarter
 * rules compare against selectYear, so setSelectYear should be called before rows are drawn.
 * setBackGround marks one row, or every row, as highlighted or plain. A tap passes the position
 * and the whole list to the callback set through setDateSelect.
 */
package com.torrivio.ydhospital.view.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import appframe.utils.TimeUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.ydhospital.R;

import java.util.ArrayList;
import java.util.List;

public class MonthAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> list = new ArrayList<>();
    /**
     * The value -1 applies the setBackGround choice to every row. Any other value limits it to the
     * row at that index.
     */
    private int position = -1;
    private boolean needBack = false;
    /**
     * Only the flags year, quarter and month assign a layout here. Any other flag leaves the value
     * at 0.
     */
    private int layOut;
    private String flag;
    private mClick mClick;
    /**
     * Defaults to 0, which is below any current year. Until setSelectYear is called, every month
     * and quarter therefore binds as enabled.
     */
    int selectYear;

    public MonthAdapter(Context context, List<String> list, String flag) {
        this.mContext = context;
        this.list = list;
        this.flag = flag;
        // The flag must be non-null, because equals is called on it directly.
        if (flag.equals("year") || flag.equals("quarter")) {
            layOut = R.layout.item_year;
        } else if (flag.equals("month")) {
            layOut = R.layout.item_month;
        }
    }

    public void setDateSelect(mClick click) {
        this.mClick = click;
    }

    public void setSelectYear(int selectYear) {
        this.selectYear = selectYear;
    }

    /**
     * Receives the tapped position together with the adapter's own list, so the receiver can read
     * the label text.
     */
    public interface mClick {
        void onMonthYearSelect(int position, List<String> list);
    }

    /**
     * Only stores the request. Nothing changes on screen until the adapter is redrawn, because
     * this method does not call notifyDataSetChanged.
     */
    public void setBackGround(int pos, boolean bg) {
        this.position = pos;
        this.needBack = bg;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Returns the boxed position, not the label. Read the text from the list passed to
     * onMonthYearSelect instead.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        // A recycled row keeps its holder in the view tag, so the ButterKnife lookups run only
        // once per inflated row.
        if (convertView == null) {
            convertView = View.inflate(mContext, layOut, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.txtMonth.setText(list.get(position));
        // setOnClickListener makes the view clickable, so the setClickable(false) calls below must
        // come after it to block taps on disabled entries. The callback must be set through
        // setDateSelect before the first tap.
        holder.txtMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClick.onMonthYearSelect(position, list);
            }
        });

//设置年、季,月不可选的情况（超过当前年、季，月 不可选）
        if (flag.equals("year")) {
            // Year labels must parse as integers. When the current year is Y, a label Y+1 binds
            // grey and unclickable, while Y and earlier years stay enabled.
            int currentYear = Integer.parseInt(list.get(position));
            int year = TimeUtils.getCurrentYear();
            if (currentYear > year) {
                holder.txtMonth.setTextColor(mContext.getResources().getColor(R.color.tx_color_999999));
                holder.txtMonth.setClickable(false);
            } else {
                holder.txtMonth.setTextColor(mContext.getResources().getColor(R.color.tx_color_333333));
                holder.txtMonth.setClickable(true);
            }
        } else if (flag.equals("month")) {
            // The month number comes from the position, so the list must hold the months in order
            // starting at the first month. It is compared directly with
            // TimeUtils.getCurrentMonth(), so both must count from the same base. For example,
            // position 4 gives month 5, which in the current year is enabled only when
            // currentMonth is at least 5.
            int month = position + 1;
            int currentYear = TimeUtils.getCurrentYear();
            int currentMonth = TimeUtils.getCurrentMonth();
            if (selectYear < currentYear) {
                holder.txtMonth.setTextColor(mContext.getResources().getColor(R.color.tx_color_333333));
                holder.txtMonth.setClickable(true);
            } else if (selectYear == currentYear && month <= currentMonth) {
                holder.txtMonth.setTextColor(mContext.getResources().getColor(R.color.tx_color_333333));
                holder.txtMonth.setClickable(true);
            } else {
                holder.txtMonth.setTextColor(mContext.getResources().getColor(R.color.tx_color_999999));
                holder.txtMonth.setClickable(false);
            }
        } else if (flag.equals("quarter")) {
            // A label that matches none of the four quarter strings keeps "0". That gives (0-1)*3
            // = -3, which passes the current-year check for any positive currentMonth.
            String month = "0";
            switch (list.get(position)) {
                case "第一季度":
                    month = "1";
                    break;
                case "第二季度":
                    month = "2";
                    break;
                case "第三季度":
                    month = "3";
                    break;
                case "第四季度":
                    month = "4";
                    break;
            }
            int currentYear = TimeUtils.getCurrentYear();
            int currentMonth = TimeUtils.getCurrentMonth();
            if (selectYear < currentYear) {
                holder.txtMonth.setTextColor(mContext.getResources().getColor(R.color.tx_color_333333));
                holder.txtMonth.setClickable(true);
            } else if (selectYear == currentYear && (Integer.parseInt(month) - 1) * 3 < currentMonth) {
                holder.txtMonth.setTextColor(mContext.getResources().getColor(R.color.tx_color_333333));
                holder.txtMonth.setClickable(true);
            } else {
                holder.txtMonth.setTextColor(mContext.getResources().getColor(R.color.tx_color_999999));
                holder.txtMonth.setClickable(false);
            }
        }


        // Rows other than the marked position are left untouched, so they keep whatever background
        // their recycled view already had. For example, setBackGround(3, true) highlights only row
        // 3.
        if (this.position == -1 || position == this.position) {
            if (needBack) {
                if (flag.equals("year") || flag.equals("quarter")) {
                    holder.imgConer.setVisibility(View.VISIBLE);
                    holder.rlYear.setBackgroundResource(R.drawable.selector_send_verify);
                } else if (flag.equals("month")) {
                    holder.txtMonth.setBackgroundResource(R.drawable.shape_circle_blue);
                }
            } else {
                if (flag.equals("year") || flag.equals("quarter")) {
                    holder.imgConer.setVisibility(View.GONE);
                    holder.rlYear.setBackgroundResource(R.drawable.selector_grey_verify);
                } else if (flag.equals("month")) {
                    // Setting the background to null removes the circle that the highlighted
                    // branch applies.
                    holder.txtMonth.setBackground(null);
                }
            }

        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.txt_month)
        TextView txtMonth;
        @BindView(R.id.img_coner)
        ImageView imgConer;
        @BindView(R.id.rl_year)
        RelativeLayout rlYear;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
