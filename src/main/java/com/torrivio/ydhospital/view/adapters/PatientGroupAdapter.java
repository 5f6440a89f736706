/*
 * Backs a swipe-menu RecyclerView with one row per PatientGroupBean, showing the group name and
 * its patient count. setData swaps in the whole list and redraws every row. Each row holder
 * receives the item-click listener when it is created and reports taps by adapter position, which
 * callers turn back into a bean through getItem.
 */
package com.torrivio.ydhospital.view.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.model.PatientGroupBean;
import com.torrivio.ydhospital.view.listener.OnItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

public class PatientGroupAdapter extends SwipeMenuAdapter<PatientGroupAdapter.DefaultViewHolder>   {
    private List<PatientGroupBean> mData;
    private OnItemClickListener mOnItemClickListener;

    public PatientGroupAdapter(List<PatientGroupBean> datas) {
        this.mData = datas;
        System.out.println("PatientGroupAdapter:"+(mData==null));
    }

    /**
     * Replaces the list reference and then notifies, so every visible row is rebound. A null list
     * shows as empty.
     */
    public void setData(List<PatientGroupBean> datas) {
        this.mData = datas;
        System.out.println("setData:"+(mData==null));
        notifyDataSetChanged();
    }

    /**
     * Throws for a position outside the list, and for any position while the list is null.
     */
    public PatientGroupBean getItem(int position){
        return mData.get(position);
    }


    /**
     * The listener is copied into each holder as it is created, so it must be set before the list
     * builds its rows. Holders made earlier keep the old value.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false keeps the row's layout parameters but
        // leaves attaching the row to the RecyclerView.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_patient_group, parent, false);
    }

    @Override
    public DefaultViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        DefaultViewHolder viewHolder = null;
        viewHolder = new DefaultViewHolder(realContentView);
        viewHolder.mOnItemClickListener = this.mOnItemClickListener;
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, int position) {
        holder.setData(mData.get(position));
    }

    class DefaultViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.group_member_count)
        TextView groupNumber;
        @BindView(R.id.group_name)
        TextView groupName;
        OnItemClickListener mOnItemClickListener;
        public DefaultViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(this);
        }

        public void setData(PatientGroupBean data) {
            // The count is wrapped in parentheses with a leading space, so 12 patients shows as "
            // (12)".
            groupNumber.setText(" ("+data.patients_amount+")");
            groupName.setText(data.group_name);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is the row's current position, which can differ from the one
            // it was bound at after data changes. It is NO_POSITION (-1) while a change is
            // pending, and such a tap is ignored.
            if (mOnItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }

}
