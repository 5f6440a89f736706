/*
 * Shows patient photos as a row of small rounded images. Each holder's view is a bare ImageView
 * built in code, sized square from a dimension resource, with a right margin. On bind, Glide loads
 * the patient's photo into it through GlideRoundTransform and shows default_patient until the load
 * finishes. setData replaces the list and redraws every item, and a null list shows none.
 */
package com.torrivio.ydhospital.view.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.model.PatientBean;
import com.torrivio.ydhospital.view.widget.GlideRoundTransform;

import java.util.List;

public class SelectedGroupMemberListAdapter extends RecyclerView.Adapter<SelectedGroupMemberListAdapter.SelectedMemberHolder>{

    List<PatientBean> mData;
    /**
     * Supplies the resources used for sizing and the context for each Glide request.
     */
    Context mContext;


    public SelectedGroupMemberListAdapter(Context context,List<PatientBean> data) {
        mData = data;
        mContext = context;
    }

    public void setData(List<PatientBean> data){
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public SelectedMemberHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // No layout is inflated here. The ImageView itself is the item view, which
        // SelectedMemberHolder casts back.
        ImageView imgView = new ImageView(parent.getContext());

        int widthheight = mContext.getResources().getDimensionPixelSize(R.dimen.px68_size);
        // RecyclerView.LayoutParams are used because the view is added directly to the
        // RecyclerView. Width and height share one value, so every image is square.
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(widthheight, widthheight);
        lp.setMargins(0, 0, mContext.getResources().getDimensionPixelOffset(R.dimen.px18_margin) , 0);
        imgView.setLayoutParams(lp);

        return new SelectedMemberHolder(imgView);



    }


    @Override
    public void onBindViewHolder(SelectedMemberHolder holder, int position) {
        holder.setData(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData==null?0:mData.size();
    }


    class SelectedMemberHolder extends RecyclerView.ViewHolder{

        ImageView memberHeader;

        public SelectedMemberHolder(View itemView) {
            super(itemView);

            memberHeader = (ImageView) itemView;
        }

        public void setData(PatientBean patient) {

            // Starting a Glide load into an ImageView cancels the earlier request on it, so a
            // recycled holder does not end up showing the previous patient's photo.
            Glide.with(mContext).load(patient.photo)
                    .transform(new GlideRoundTransform(mContext))
                    .placeholder(R.drawable.default_patient)
                    .into(memberHeader);
        }
    }
}
