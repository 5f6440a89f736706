/*
 * RecyclerView adapter for a doctor contact list that mixes three kinds of row: a header of
 * shortcut entries, letter section rows and selectable member rows. Each DoctorBean's getViewType
 * picks its row kind, which onCreateViewHolder compares with the ViewType ordinals.
 * onBindViewHolder then hands the bean to the letter or member holder. Tapping a member row flips
 * bean.isSelected when canDeSelect is true, so the selection lives in the list passed to setData,
 * not in the recycled views.
 */
package com.torrivio.ydhospital.chat.chatUi.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.AddressActionsCreator;
import com.torrivio.ydhospital.model.DoctorBean;
import com.torrivio.ydhospital.view.activity.DepartmentActivity;
import com.torrivio.ydhospital.view.activity.DepartmentSaleActivity;
import com.torrivio.ydhospital.view.activity.GroupChatActivity;
import com.torrivio.ydhospital.view.activity.WorkRoomActivity;
import com.torrivio.ydhospital.view.widget.GlideRoundTransform;

import java.util.List;

public class ChatContactListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * Null until setData is called; getItemCount then reports 0, so no other method reads it.
     */
    List<DoctorBean> mData;
    Context mContext;
    AddressActionsCreator mActionsCreator;

    /**
     * Stores the caller's list itself, so selections made by tapping are written into the caller's
     * beans. Every row is redrawn afterwards.
     */
    public void setData(List<DoctorBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public ChatContactListAdapter(Context context, AddressActionsCreator actionsCreator) {
        mContext = context;
        mActionsCreator = actionsCreator;
    }

    @Override
    public int getItemViewType(int position) {
        // getViewType must return a ViewType ordinal: 0 for the header, 1 for a letter row, 2 for
        // a member row.
        return mData.get(position).getViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any value that matches neither check, including CONTACT_MEMBER, falls through to a
        // member row.
        if(viewType == ViewType.CONTACT_HEADER.ordinal()) {
            return new ContactHeaderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact_header, parent, false));
        } else if(viewType == ViewType.CONTACT_LETTER.ordinal()) {
            return new ContactLetterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact_letter, parent, false));
        } else {
            return new ContactMemberHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_contact_member, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header holders are not bound because their content never changes.
        if(holder instanceof ContactLetterHolder) {
            ((ContactLetterHolder) holder).setData(mData.get(position));
        } else if(holder instanceof ContactMemberHolder){
            ((ContactMemberHolder) holder).setData(mData.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mData == null? 0: mData.size();
    }

    /**
     * An inner class, so it can use the adapter's mContext to start the target screens.
     */
    class ContactHeaderHolder extends RecyclerView.ViewHolder {

        public ContactHeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.contact, R.id.department, R.id.duty_room, R.id.group_chat})
        public void onClick(View view) {
            // Each shortcut id opens a different screen; any other id is ignored.
            switch(view.getId()) {
                case R.id.contact: //联系人
                    mContext.startActivity(new Intent(mContext, DepartmentSaleActivity.class));
                    break;
                case R.id.department: //科室
                    mContext.startActivity(new Intent(mContext, DepartmentActivity.class));
                    break;
                case R.id.duty_room: //值班室
                    mContext.startActivity(new Intent(mContext, WorkRoomActivity.class));
                    break;
                case R.id.group_chat://群组聊天
                    mContext.startActivity(new Intent(mContext, GroupChatActivity.class));
                    break;
            }
        }
    }

    class ContactLetterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.letter)
        TextView mLetter;
        @BindView(R.id.gap)
        View gap;

        public ContactLetterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(DoctorBean bean) {
            // Only the row at adapter position 1 hides the spacer. For example, a letter row at
            // position 5 shows it. Recycled holders must reset it both ways.
            if(getAdapterPosition() == 1) gap.setVisibility(View.GONE);
            else gap.setVisibility(View.VISIBLE);
            // A letter row carries its label in the doctor name field of its bean.
            mLetter.setText(bean.getDoctor_name());
        }
    }

    class ContactMemberHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.doc_name_chat)
        TextView mDoctorName;
        @BindView(R.id.depart_chat)
        TextView mDepart;
        @BindView(R.id.check_btn_chat)
        CheckBox selectBox;
        @BindView(R.id.doc_head_chat)
        ImageView mHeader;
        /**
         * This shadows the adapter's mContext and holds the row's own context, which is used for
         * image loading.
         */
        Context mContext;
        public ContactMemberHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mContext = itemView.getContext();
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // NO_POSITION appears while the row is being removed or relaid out; without
                    // this check, mData.get would receive -1.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    DoctorBean bean = mData.get(getAdapterPosition());
                    // Only toggleable beans react. The new checkbox state is copied back into the
                    // bean so that the next bind restores it.
                    if (bean.canDeSelect) {
                        selectBox.setChecked(!selectBox.isChecked());
                        bean.isSelected = selectBox.isChecked();
                        System.out.println("setData:" + bean.toString());
                    }
                }
            });
        }
        public void setData(DoctorBean bean) {
            // A different checkbox drawable marks members that cannot be toggled.
            if(bean.canDeSelect) {
                selectBox.setButtonDrawable(R.drawable.selector_check_box);
            } else {
                selectBox.setButtonDrawable(R.drawable.select_not);
            }
            mDoctorName.setText(bean.getDoctor_name());
            mDepart.setText(bean.getDepartment_name());
            // Set on every bind from the bean, because a recycled holder still shows the previous
            // row's check state.
            selectBox.setChecked(bean.isSelected);
            // The avatar is loaded with rounded corners, and the default doctor image shows until
            // the photo arrives.
            Glide.with(mContext).load(bean.getPhoto()).transform(new GlideRoundTransform(mContext)).placeholder(R.drawable.default_doctor).into(mHeader);
        }
    }

    /**
     * The constant order matters: onCreateViewHolder matches the ordinals against getViewType
     * values.
     */
    public enum ViewType {
        CONTACT_HEADER, CONTACT_LETTER, CONTACT_MEMBER
    }

    @Override
    public Filter getFilter() {
        return null;
    }
}
