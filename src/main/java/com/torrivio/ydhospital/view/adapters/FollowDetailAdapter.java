/*
 * Shows a list of FollowUpBean entries in a RecyclerView with swipe menus, one row per entry with
 * its week offset, reminder, education and survey text. SwipeMenuAdapter wraps the content view
 * from onCreateContentView, then passes the wrapped view to onCompatCreateViewHolder. Each holder
 * gets the click listener current when it is created and reports taps by adapter position. setData
 * swaps the whole list, and addItem appends one entry to the list the adapter holds.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.model.FollowUpBean;
import com.torrivio.ydhospital.view.listener.OnItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

public class FollowDetailAdapter extends SwipeMenuAdapter<FollowDetailAdapter.ViewHolder> {

    /**
     * Backing list; may be null, in which case the adapter reports no items.
     */
    private List<FollowUpBean> mData;
    private OnItemClickListener mOnItemClickListener;
    private Context mcontext;

    public FollowDetailAdapter(Context context,List<FollowUpBean> mData) {
        this.mData = mData;
        mcontext=context;
    }

    /**
     * The new list is kept as given, so later changes by the caller show up after the next notify.
     */
    public void setData(List<FollowUpBean> dataList) {
        mData = dataList;
        notifyDataSetChanged();
    }

    /**
     * Appends to the end of the list and announces an insert at itemPostion; the list must not be
     * null here.
     */
    public void addItem(FollowUpBean followUpBean, int itemPostion) {
        mData.add(followUpBean);
        notifyItemInserted(itemPostion);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public FollowUpBean getItem(int postion) {
        return mData.get(postion);
    }

    @Override
    public int getItemCount() {
        // A null list counts as 0 rows instead of throwing.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Inflated into parent with attachToRoot false, so the row gets the parent's layout params
        // and RecyclerView adds it itself.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_follow_template_detail_list,parent,false);
    }

    @Override
    public ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        ViewHolder viewHolder = new ViewHolder(realContentView);
        // The listener is copied into the holder when it is created; holders made before a later
        // setOnItemClickListener keep the old value.
        viewHolder.mOnItemClickListener = mOnItemClickListener;
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Binding fills every text view each time, so recycled holders never keep text from an
        // earlier entry.
        holder.setData(mData.get(position));
    }

    /**
     * Inner, not static, so it can be created only by an adapter instance.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.follow_detail_date_icon)
        ImageView followDetailDateIcon;
        @BindView(R.id.follow_detail_date)
        TextView followDetailDate;
        @BindView(R.id.follow_detail_remind_content)
        TextView followDetailRemindContent;
        @BindView(R.id.follow_detail_remind)
        LinearLayout followDetailRemind;
        @BindView(R.id.follow_detail_edu_content)
        TextView followDetailEduContent;
        @BindView(R.id.follow_detail_edu)
        LinearLayout followDetailEdu;
        @BindView(R.id.follow_detail_survey_content)
        TextView followDetailSurveyContent;
        @BindView(R.id.follow_detail_survey)
        LinearLayout followDetailSurvey;
        Context context;
        OnItemClickListener mOnItemClickListener;

        ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns -1 (NO_POSITION) while a change is pending;
                    // such a tap is ignored.
                    if(mOnItemClickListener!=null && getAdapterPosition() != RecyclerView.NO_POSITION){
                        mOnItemClickListener.onItemClick(getAdapterPosition());
                    }
                }
            });
        }

        public void setData(FollowUpBean followUpBean){
            // The prefix "距参照时间后" (after the reference time) is put before the bean's week value;
            // the three content texts are set as given.
            followDetailDate.setText("距参照时间后"+followUpBean.week);
            followDetailRemindContent.setText(followUpBean.remind);
            followDetailEduContent.setText(followUpBean.edu);
            followDetailSurveyContent.setText(followUpBean.inquiry);
        }
    }
}
