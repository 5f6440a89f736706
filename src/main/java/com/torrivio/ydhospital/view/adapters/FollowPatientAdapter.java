/*
 * Feeds a list of PatientBean records into a swipe-menu RecyclerView, one row per patient showing
 * photo, name, age and a gender icon. onCreateContentView inflates item_follow_list as the row
 * content, SwipeMenuAdapter wraps it, and onCompatCreateViewHolder builds the ViewHolder from that
 * wrapped view. setData replaces the whole list and asks every row to redraw, and row taps reach
 * the listener as adapter positions that getItem can turn back into a PatientBean.
 */
package com.torrivio.ydhospital.view.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public class FollowPatientAdapter extends SwipeMenuAdapter<FollowPatientAdapter.ViewHolder> {

    /**
     * May be null; getItemCount treats a null list as zero rows.
     */
    private List<PatientBean> mData;
    private OnItemClickListener mOnItemClickListener;

    public FollowPatientAdapter(List<PatientBean> data) {
        this.mData = data;
    }

    public void setData(List<PatientBean> data){
        this.mData = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * The position must lie within the current list, or List.get throws IndexOutOfBoundsException.
     */
    public PatientBean getItem(int position){
        return mData.get(position);
    }


    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_follow_list, parent, false);
    }

    @Override
    public ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        FollowPatientAdapter.ViewHolder viewHolder = new FollowPatientAdapter.ViewHolder(realContentView);
        // Each holder keeps its own reference to the listener taken at creation, so a listener set
        // later reaches only holders created afterwards.
        viewHolder.mOnItemClickListener = mOnItemClickListener;
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(FollowPatientAdapter.ViewHolder holder, int position) {
        holder.setData(mData.get(position));
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.fo_patient_head)
        ImageView foPatientHead;
        @BindView(R.id.fo_patient_name)
        TextView foPatientName;
        @BindView(R.id.fo_patient_sex)
        ImageView foPatientSex;
        @BindView(R.id.fo_patient_age)
        TextView foPatientAge;
        Context context;

        OnItemClickListener mOnItemClickListener;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            context = itemView.getContext();

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the layout
                    // is changing; such a tap is ignored.
                    if(mOnItemClickListener!=null && getAdapterPosition() != RecyclerView.NO_POSITION){
                        mOnItemClickListener.onItemClick(getAdapterPosition());
                    }
                }
            });
        }

        public void setData(PatientBean item){
            // Glide loads item.photo asynchronously into the head view, showing default_patient
            // until the image arrives and passing the loaded image through GlideRoundTransform.
            Glide.with(context).load(item.photo)
                    .transform(new GlideRoundTransform(context))
                    .placeholder(R.drawable.default_patient)
                    .into(foPatientHead);

            foPatientName.setText(item.real_name);

            foPatientAge.setText(TimeUtils.getAgeString(item.birthday));

            // Calling equals on the literal keeps a null gender from throwing; null and every
            // value other than this literal get the woman icon. Both branches set an image because
            // holders are reused and would otherwise keep the previous patient's icon.
            if("男".equals(item.gender)){
                foPatientSex.setImageResource(R.drawable.man);
            }else{
                foPatientSex.setImageResource(R.drawable.woman);
            }
        }
    }
}
