/*
 * Renders a list of date parts whose meaning depends on type: years, months, days or quarters. For
 * each item getView compares the label or position with the current year, month and day from
 * TimeUtils and with the period held in date. Items already reached are white; later ones are grey
 * and, except for quarters, not clickable. The item at mPosition, set through setBack, gets a
 * white shape background and green text, except in day mode. Taps on clickable items go to the
 * mOnitemClickable callback with the type and position.
 */
package com.torrivio.ydhospital.view.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.TextView;

import appframe.utils.TimeUtils;

import com.torrivio.ydhospital.R;

import java.util.List;

/**
 * des:日期列表
 */
public class HvListAdapter extends BaseAdapter {

    private List<String> mList;

    private Context mContext;
    /**
     * -1 means no item is highlighted.
     */
    private int mPosition = -1;
    String type;
    /**
     * Read by character position: characters 0–3 as the year in month, day and quarter modes, and
     * characters 5–6 as the month in day mode, so it must be long enough and numeric at those
     * places.
     */
    String date;
    mOnitemClickable mOnitem;

    public interface mOnitemClickable {
        void onItemClickable(String type, int mextPosition);
    }


    public HvListAdapter(Context mContext, List<String> list, String type, String date, mOnitemClickable onitem) {
        this.mContext = mContext;
        this.mList = list;
        this.type = type;
        this.date = date;
        this.mOnitem = onitem;
    }


    /**
     * Only stores the position; the highlight appears when rows are next drawn, such as after
     * notifyDataSetChanged.
     */
    public void setBack(int position) {
        mPosition = position;
    }


    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HolderView holderView;
        if (convertView == null) {
            holderView = new HolderView();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_date, parent, false);
            holderView.textView = (TextView) convertView.findViewById(R.id.txt_date);
            // The inflated background is kept so that a recycled row can be restored after it was
            // highlighted.
            holderView.defaultBackground = holderView.textView.getBackground();
            convertView.setTag(holderView);
        } else {
            holderView = (HolderView) convertView.getTag();
        }

        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        // Clickability is reset on every bind because a recycled row may have been made
        // non-clickable for an earlier item.
        holderView.textView.setClickable(true);
        if (type.equals("year")) {
            holderView.textView.setWidth(width / 4);
            // In year mode every label is parsed as an integer, so each entry must be numeric; any
            // year after the current one is greyed and made non-clickable.
            if (Integer.parseInt(mList.get(position)) > TimeUtils.getCurrentYear()) {
                holderView.textView.setTextColor(mContext.getResources().getColor(R.color.tx_color_999999));
                holderView.textView.setClickable(false);
            } else {
                holderView.textView.setTextColor(mContext.getResources().getColor(R.color.white));
            }

            holderView.textView.setText(mList.get(position) + "年");
        } else if (type.equals("month")) {

            // Month labels are matched by position, so item 0 is month 1. In the current year,
            // months up to the current month are white, months of earlier years are all white, and
            // everything else is grey.
            if (Integer.parseInt(date.substring(0, 4)) == TimeUtils.getCurrentYear() && position + 1 <= TimeUtils.getCurrentMonth()) {
                holderView.textView.setTextColor(mContext.getResources().getColor(R.color.white));
            } else if (Integer.parseInt(date.substring(0, 4)) < TimeUtils.getCurrentYear()) {
                holderView.textView.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                holderView.textView.setTextColor(mContext.getResources().getColor(R.color.tx_color_999999));
                holderView.textView.setClickable(false);
            }
            holderView.textView.setText(mList.get(position) + "月");
        } else if (type.equals("day")) {
            Integer.parseInt(date.substring(4, 6));
            // Past years are all white. In the current year, earlier months are all white and the
            // current month is white up to today. Every other case is grey.
            if (Integer.parseInt(date.substring(0, 4)) < TimeUtils.getCurrentYear() || (Integer.parseInt(date.substring(0, 4)) == TimeUtils.getCurrentYear() && Integer.parseInt(date.substring(5, 7)) < TimeUtils.getCurrentMonth())) {
                holderView.textView.setTextColor(mContext.getResources().getColor(R.color.white));
            } else if (Integer.parseInt(date.substring(0, 4)) == TimeUtils.getCurrentYear() &&
                    Integer.parseInt(date.substring(5, 7)) == TimeUtils.getCurrentMonth() &&
                    position + 1 <= TimeUtils.getCurrentDay()) {
                // Example: in the current month with today being day 10, items 0 to 9 (days 1 to
                // 10) are white and item 10 onward is grey.
                holderView.textView.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                holderView.textView.setTextColor(mContext.getResources().getColor(R.color.tx_color_999999));
                holderView.textView.setClickable(false);
            }
            holderView.textView.setText(mList.get(position) + "日");
        } else if (type.equals("quarter")) {
            // Each quarter label maps to 1 to 4; a label matching none leaves mm at 0.
            holderView.textView.setWidth(width / 4);
            int mm = 0;
            switch (mList.get(position)) {
                case "第一季度":
                    mm = 1;
                    break;
                case "第二季度":
                    mm = 2;
                    break;
                case "第三季度":
                    mm = 3;
                    break;
                case "第四季度":
                    mm = 4;
                    break;
            }
            // The first month of quarter mm is (mm-1)*3+1, so quarter 3 starts in month 7 and is
            // white in the current year from month 7 onward. With mm at 0 the value is -2, so an
            // unmatched label is white in the current year. Grey quarters stay clickable.
            holderView.textView.setText(mList.get(position));
            // the quarter counts as reached once its first month has begun
            if (Integer.parseInt(date.substring(0, 4)) == TimeUtils.getCurrentYear() && (mm - 1) * 3 + 1 <= TimeUtils.getCurrentMonth()) {
                holderView.textView.setTextColor(mContext.getResources().getColor(R.color.white));
            } else if (Integer.parseInt(date.substring(0, 4)) < TimeUtils.getCurrentYear()) {
                holderView.textView.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                holderView.textView.setTextColor(mContext.getResources().getColor(R.color.tx_color_999999));
            }
        }


        // Day mode never shows a selection; in the other modes the selected item's green text
        // overrides the white or grey set above.
        if (mPosition == position && !type.equals("day")) {
            Log.i("ps",mPosition + "===========" + position);

            // Quarters and years get a rectangular shape, months a circular one.
            if (type.equals("quarter") || type.equals("year")) {
                holderView.textView.setBackgroundResource(R.drawable.shape_rec_white);
            } else {
                holderView.textView.setBackgroundResource(R.drawable.shape_circle_white);
            }

            holderView.textView.setTextColor(mContext.getResources().getColor(R.color.dark_green_32b06b));
        } else {
            // Unselected rows get the saved inflated background back, undoing any highlight left
            // on a recycled row.
            holderView.textView.setBackgroundDrawable(holderView.defaultBackground);
        }

        // setOnClickListener makes a view clickable, so the state set above is saved first and
        // restored afterward; otherwise grey items would also report taps.
        boolean clickable = holderView.textView.isClickable();
        holderView.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the final parameter captured by this listener. The listener is
                // replaced on each bind, so a recycled row reports its current item.
                mOnitem.onItemClickable(type, position);
            }
        });
        holderView.textView.setClickable(clickable);

        return convertView;
    }

    class HolderView {
        TextView textView;
        Drawable defaultBackground;
    }


}
