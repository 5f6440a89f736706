/*
 * Shows seven dates as equal-width cells, tracks one selected date and reports taps to a listener.
 * The constructor fills the date list once, and onCreateViewHolder sizes each cell from the screen
 * width. onBindViewHolder marks the cell whose position equals mSelectedPosition. A tap in a
 * ViewHolder updates that position, notifies the listener and redraws all cells, and
 * getSelectedDate reads the same position, so it reflects the latest tap.
 */
package com.torrivio.ydhospital.view.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import appframe.utils.DisplayHelperUtils;
import appframe.utils.TimeUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.view.listener.OnItemClickListener1;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * des: 预约选择日期
 * */
public class HospitalSelectDateTimeAdapter extends RecyclerView.Adapter<HospitalSelectDateTimeAdapter.ViewHolder> {

    List<Date> mDateList;
    OnItemClickListener1<Date> mListener;
    /**
     * Starts at 0, so the first date is selected before any tap.
     */
    int mSelectedPosition = 0;
    final int mDateSize = 7;

    public HospitalSelectDateTimeAdapter() {
        mDateList = new ArrayList<>();
        // Fills mDateSize entries from TimeUtils.addDay with offsets 0 through 6.
        for (int i = 0; i < mDateSize; i++) {
            mDateList.add(TimeUtils.addDay(i));
        }
    }

    public void setOnClickListener(OnItemClickListener1<Date> listener) {
        mListener = listener;
    }

    public Date getSelectedDate(){
        return mDateList.get(mSelectedPosition);
    }

    @Override
    public HospitalSelectDateTimeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hospital_select_date, parent, false);

        int itemHeightStandard = parent.getContext().getResources().getDimensionPixelSize(R.dimen.px103_common);
        int itemWidthStandard =  parent.getContext().getResources().getDimensionPixelSize(R.dimen.px97_size);

        // Each cell gets one seventh of the screen width, truncated; a 1080-pixel screen gives 154
        // pixels per cell and leaves 2 pixels unused.
        int widthPixels = DisplayHelperUtils.getScreenWidth()/mDateSize;
        int heightPixels;
        // When the cell is wider than the height dimension, the width dimension is scaled by
        // widthPixels/itemHeightStandard to give the height, multiplying before dividing to keep
        // integer precision. Otherwise the width dimension is used as the height unchanged.
        if(widthPixels>itemHeightStandard){
            heightPixels = itemWidthStandard*widthPixels/itemHeightStandard;
        }else{
            heightPixels = itemWidthStandard;
        }
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        layoutParams.height = heightPixels;
        layoutParams.width = widthPixels;
        view.setLayoutParams(layoutParams);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HospitalSelectDateTimeAdapter.ViewHolder holder, int position) {
        holder.setData(mDateList.get(position), position == mSelectedPosition);
    }

    @Override
    public int getItemCount() {
        return mDateList == null ? 0 : mDateList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_date)
        TextView mDepartmentDate;
        @BindView(R.id.tv_week)
        TextView mDepartmentWeek;
        @BindView(R.id.select_line)
        View mSelectLine;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // NO_POSITION is returned while the holder is not tied to an adapter position,
                    // such as during removal, so the tap is ignored.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The position is stored before the listener runs, so getSelectedDate called
                    // from the listener already returns the tapped date.
                    mSelectedPosition = position;
                    if (mListener != null) {
                        mListener.onItemClick(mSelectedPosition, mDateList.get(mSelectedPosition));
                    }
                    notifyDataSetChanged();
                }
            });
        }

        public void setData(Date date, boolean isSelected) {
            // Two-digit month and day, so 5 March is shown as 03/05.
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd");
            mDepartmentDate.setText(sdf.format(date));
            mDepartmentWeek.setText(TimeUtils.getWeekDay(date));
            // The selected state on both texts lets state-dependent resources restyle them; the
            // line is made INVISIBLE rather than GONE, so unselected cells keep the same layout.
            mDepartmentWeek.setSelected(isSelected);
            mDepartmentDate.setSelected(isSelected);
            mSelectLine.setVisibility(isSelected?View.VISIBLE:View.INVISIBLE);
        }
    }
}
