/*
 * Lists departments or duty rooms in a RecyclerView, each row showing a logo, a name and a phone
 * number that opens the dialer when tapped. The adapter only holds the list and context. The inner
 * holder is non-static, reads isDepartment and mContext from the adapter when filling a row, and
 * handles the phone click itself.
 */
package com.torrivio.ydhospital.view.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.model.DepartmentListBean;

import java.util.List;

/**
 * 科室职能部门adapter
 */

public class DepartmentListAdapter extends RecyclerView.Adapter<DepartmentListAdapter.DepartmentListHolder> {
    List<DepartmentListBean.DepartmentBean> mDepartList;
    Context mContext;
    /**
     * Chooses the placeholder image only; row data and layout are the same either way.
     */
    boolean isDepartment = false;

    public DepartmentListAdapter(Context context,List<DepartmentListBean.DepartmentBean> data,boolean department) {
        mDepartList = data;
        mContext = context;
        isDepartment = department;
    }

    /**
     * Replaces the whole list reference and redraws every row; a null list shows nothing, because
     * getItemCount returns 0 for it.
     */
    public void setData(List<DepartmentListBean.DepartmentBean> data) {
        mDepartList = data;
        notifyDataSetChanged();
    }
    @Override
    public DepartmentListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DepartmentListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_department_list,parent,false));
    }

    @Override
    public void onBindViewHolder(DepartmentListHolder holder, int position) {
        holder.setData(mDepartList.get(position));
    }

    @Override
    public int getItemCount() {
        return mDepartList == null ? 0 : mDepartList.size();
    }

    class DepartmentListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_image)
        ImageView departImg;
        @BindView(R.id.item_department)
        TextView departName;
        @BindView(R.id.item_phone)
        TextView departPhone;
        public DepartmentListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void setData(DepartmentListBean.DepartmentBean data) {

            int holderIcon;
            if (isDepartment) {
                holderIcon = R.drawable.icon_department;
            } else {
                holderIcon = R.drawable.icon_duty_room;
            }
            // Glide shows the placeholder picked above until department_logo loads, then scales
            // the image with centerCrop.
            Glide.with(mContext)
                    .load(data.department_logo)
                    .placeholder(holderIcon)
                    .centerCrop()
                    .into(departImg);
            // Falls back to dep_name when department_name is null or empty, so either field can
            // carry the name.
            if (TextUtils.isEmpty(data.department_name)){
                departName.setText(data.dep_name);
            }else {
                departName.setText(data.department_name);
            }
            departPhone.setText(data.dep_phone);
        }

        @OnClick({R.id.item_phone})
        public void onClick(View view) {
            if (view.getId() == R.id.item_phone) {
                // Reads the number back from the TextView rather than the bean, so it dials what
                // is shown, and an empty number ends the click with no action. ACTION_DIAL opens
                // the dialer with tel:<phone> filled in and does not place the call.
                String phone = departPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                mContext.startActivity(intent);
            }

        }
    }
}
