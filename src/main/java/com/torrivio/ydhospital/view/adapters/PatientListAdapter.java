/*
 * Backs a swipe-menu RecyclerView with one row per PatientBean, showing a rounded photo loaded by
 * Glide, the name, an age string built from the birthday, and a sex icon. Each holder gets the
 * item-click listener when it is created and reports whole-row taps by adapter position. The
 * binding class routes the message and call_phone buttons inside a row to the holder's onClick,
 * which looks the patient up in mData by that same position.
 */
package com.torrivio.ydhospital.view.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import appframe.utils.TimeUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.model.PatientBean;
import com.torrivio.ydhospital.view.listener.OnItemClickListener;
import com.torrivio.ydhospital.view.widget.GlideRoundTransform;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

public class PatientListAdapter extends SwipeMenuAdapter<PatientListAdapter.PatientListViewHolder> {
    private List<PatientBean> mData;
    private OnItemClickListener mOnItemClickListener;
    Context mContext;

    public PatientListAdapter(Context context,List<PatientBean> datas) {
        this.mData = datas;
        this.mContext = context;
    }

    /**
     * Swaps in the list reference and rebinds all rows. A null list displays as zero rows.
     */
    public void setData(List<PatientBean> datas) {
        this.mData = datas;
        notifyDataSetChanged();
    }

    public PatientBean getItem(int position){
        return mData.get(position);
    }


    /**
     * Must be set before rows are created, because each holder copies the reference once, in
     * onCompatCreateViewHolder.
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
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_patient_list, parent, false);
    }

    @Override
    public PatientListViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        PatientListViewHolder viewHolder = null;
        viewHolder = new PatientListViewHolder(realContentView);
        viewHolder.mOnItemClickListener = this.mOnItemClickListener;
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(PatientListViewHolder holder, int position) {
        holder.setData(mData.get(position));
    }

    class PatientListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.patient_head)
        ImageView iv_pic;
        @BindView(R.id.patient_name)
        TextView tv_name;
        @BindView(R.id.patient_sex)
        ImageView iv_sex;
        @BindView(R.id.patient_age)
        TextView tv_age;
        Context context;

        OnItemClickListener mOnItemClickListener;

        public PatientListViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();
            // The whole row uses its own listener, separate from the holder's onClick, which only
            // the two bound buttons reach. A tap while a data change is pending has no position
            // and is dropped.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        mOnItemClickListener.onItemClick(getAdapterPosition());
                    }
                }
            });
        }

        public void setData(PatientBean data) {
            String head =data.photo;//头像的url
            // Glide uses the context taken from the row view. The default patient image shows
            // while the photo loads, and the round transform applies to the loaded image.
            Glide.with(context)
                    .load(head)
                    .transform(new GlideRoundTransform(context))
                    .placeholder(R.drawable.default_patient)//占位图
                    .into(iv_pic);
            System.out.println("shouldShowHighlightString:"+data.shouldShowHighlightString());
            // The highlight text replaces the plain real_name when the bean says to show it.
            if(data.shouldShowHighlightString()){
                tv_name.setText(data.getHighLightString());
            }else{
                tv_name.setText(data.real_name);
            }
            tv_age.setText(TimeUtils.getAgeString(data.birthday));
            // Only the exact gender string "男" gets the man icon. Any other value, null included,
            // gets the woman icon.
            if("男".equals(data.gender)){
                iv_sex.setImageResource(R.drawable.man);
            }else {
                iv_sex.setImageResource(R.drawable.woman);
            }
        }

        @Override
        @OnClick({R.id.message, R.id.call_phone})
        public void onClick(View view) {
            // The position is read at tap time. It is NO_POSITION (-1) while a change is pending,
            // and then patientBean stays null.
            int position = getAdapterPosition();
            PatientBean patientBean = (mData == null || position == RecyclerView.NO_POSITION)
                    ? null : mData.get(position);
            switch (view.getId()) {
                case R.id.message:
                    System.out.println("点击了发送信息");
                    // The message button only shows a toast and does not use patientBean.
                    Toast.makeText(context,"功能开发中，敬请期待！",Toast.LENGTH_SHORT).show();
                    break;
                case R.id.call_phone:
                    if (patientBean == null) {
                        break;
                    }
                    // ACTION_DIAL opens the dialer with the number filled in, so the user still
                    // confirms the call. A phone of "555" becomes the URI "tel:555".
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + patientBean.getPhone()));
                    context.startActivity(intent);
                    break;
            }
        }
    }

}
