/*
 * Shows followed-up patients in a swipe-menu RecyclerView and groups rows under year headers taken
 * from each entry's followup_date. Each row shows photo, name, age, gender icon, follow-up title
 * and a month-day date, and the header is shown only when a row's year differs from the row above
 * it. Because that check reads the neighbouring entry of mData, entries of one year get a single
 * header only when they sit next to each other in the list. A click listener set through
 * setOnItemClickListener is copied into holders as they are created.
 */
package com.torrivio.ydhospital.view.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import appframe.utils.TimeUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.model.PatientBean;
import com.torrivio.ydhospital.view.listener.OnItemClickListener;
import com.torrivio.ydhospital.view.widget.GlideRoundTransform;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

public class HasFollowPatientAdapter extends SwipeMenuAdapter<HasFollowPatientAdapter.ViewHolder> {
    /**
     * May be null; getItemCount counts a null list as zero rows.
     */
    private List<PatientBean> mData;
    private OnItemClickListener mOnItemClickListener;

    public HasFollowPatientAdapter(List<PatientBean> data) {
        this.mData = data;
    }

    public void setData(List<PatientBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public PatientBean getItem(int position) {
        return mData.get(position);
    }


    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_has_follow_list, parent, false);
    }

    @Override
    public ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        ViewHolder viewHolder = new ViewHolder(realContentView);
        // Copied at creation, so holders made before setOnItemClickListener keep the earlier
        // listener, which may be null.
        viewHolder.mOnItemClickListener = mOnItemClickListener;
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position is passed on so setData can compare this entry's year with the entry before
        // it.
        holder.setData(mData.get(position), position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.follow_year)
        TextView followYear;
        @BindView(R.id.follow_year_container)
        LinearLayout followYearContainer;
        @BindView(R.id.has_patient_head)
        ImageView hasPatientHead;
        @BindView(R.id.has_patient_name)
        TextView hasPatientName;
        @BindView(R.id.has_patient_sex)
        ImageView hasPatientSex;
        @BindView(R.id.has_patient_age)
        TextView hasPatientAge;
        @BindView(R.id.has_patient_follow)
        TextView hasPatientFollow;
        @BindView(R.id.has_follow_date)
        TextView hasFollowDate;
        Context context;
        OnItemClickListener mOnItemClickListener;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is NO_POSITION (-1) during a layout change; such a tap is
                    // ignored.
                    if (mOnItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        mOnItemClickListener.onItemClick(getAdapterPosition());
                    }
                }
            });
        }

        public void setData(PatientBean item, int position) {

            // Glide loads the photo asynchronously, shows default_patient until it arrives, and
            // rounds the loaded image through GlideRoundTransform.
            Glide.with(context).load(item.photo)
                    .transform(new GlideRoundTransform(context))
                    .placeholder(R.drawable.default_patient)
                    .into(hasPatientHead);

            hasPatientName.setText(item.real_name);

            hasPatientAge.setText(TimeUtils.getAgeString(item.birthday));

            // Null and any value other than this literal show the woman icon, and the
            // literal-first equals keeps a null gender from throwing.
            if ("男".equals(item.gender)) {
                hasPatientSex.setImageResource(R.drawable.man);
            } else {
                hasPatientSex.setImageResource(R.drawable.woman);
            }

            hasPatientFollow.setText(item.followup_title);

            // Show the year header only on the first item of each year
            if(position == 0){
                followYearContainer.setVisibility(View.VISIBLE);
                followYear.setText(TimeUtils.getDateOfYear(item.followup_date));
                hasFollowDate.setText(TimeUtils.getDateOfMD(item.followup_date));
            }else {
                // Years are compared as the strings getDateOfYear returns. For example, with
                // entries from years A, A, B, rows 0 and 2 show a header and row 1 hides it.
                String currentYear = TimeUtils.getDateOfYear(item.followup_date);
                String preYear = TimeUtils.getDateOfYear(mData.get(position -1).followup_date);
                if(currentYear.equals(preYear)){
                    // GONE collapses the header's space. Visibility is set on every branch because
                    // a reused holder may still carry the previous row's state.
                    followYearContainer.setVisibility(View.GONE);
                    hasFollowDate.setText(TimeUtils.getDateOfMD(item.followup_date));
                }else{
                    followYearContainer.setVisibility(View.VISIBLE);
                    followYear.setText(TimeUtils.getDateOfYear(item.followup_date));
                    hasFollowDate.setText(TimeUtils.getDateOfMD(item.followup_date));
                }
            }
        }
    }
}
