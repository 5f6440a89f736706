/*
 * Shows the doctor contact list in a RecyclerView. Position 0 is a fixed header with shortcut
 * buttons, followed by one row per DoctorBean. Each bean row is either a letter divider or a
 * doctor entry, depending on that bean's view type. Because of the header, adapter position p maps
 * to list index p - 1 throughout. Header buttons open the department, duty room and group screens.
 * Tapping a doctor row hands the bean to the actions creator, and its message and call buttons
 * start a chat or the dialer.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.AddressActionsCreator;
import com.torrivio.ydhospital.chat.chatUi.ui.ChatActivity;
import com.torrivio.ydhospital.chat.chatUi.ui.GroupsActivity;
import com.torrivio.ydhospital.model.DoctorBean;
import com.torrivio.ydhospital.view.activity.DepartmentActivity;
import com.torrivio.ydhospital.view.activity.WorkRoomActivity;
import com.torrivio.ydhospital.view.widget.GlideRoundTransform;

import java.util.List;

public class ContactListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null before setData; getItemCount then reports only the header row.
     */
    List<DoctorBean> mData;
    Context mContext;
    /**
     * Receives taps on doctor rows through showDoctorInfo.
     */
    AddressActionsCreator mActionsCreator;

    public void setData(List<DoctorBean> datas) {
        this.mData = datas;
        // Replaces the whole list at once, so every row, the header included, is rebound.
        notifyDataSetChanged();
    }

    public ContactListAdapter(Context context, AddressActionsCreator actionsCreator) {
        mContext = context;
        mActionsCreator = actionsCreator;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header whatever the data holds.
        if (position == 0) {
            return ViewType.CONTACT_HEADER.ordinal();
        }

        // Shifts by one past the header, so position 3 reads index 2. The bean's value must match
        // a ViewType ordinal, for example 1 for a letter row.
        return mData.get(position - 1).getViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Picks layout and holder from the ordinal given by getItemViewType. Header and letter
        // need exact matches; any other value, including out-of-range ones, falls through to a
        // member row.
        if (viewType == ViewType.CONTACT_HEADER.ordinal()) {
            return new ContactHeaderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact_header, parent, false));
        } else if (viewType == ViewType.CONTACT_LETTER.ordinal()) {
            return new ContactLetterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact_letter, parent, false));
        } else {
            return new ContactMemberHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact_member, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header has no data to bind, so only letter and member holders are filled, each from
        // index position - 1.
        if (holder instanceof ContactLetterHolder) {
            ((ContactLetterHolder) holder).setData(mData.get(position - 1));
        } else if (holder instanceof ContactMemberHolder) {
            ((ContactMemberHolder) holder).setData(mData.get(position - 1));
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header: three doctors give four rows, and an unset list gives
        // one.
        return mData != null ? mData.size() + 1 : 1;
    }

    /**
     * Header row: binding only attaches the click listeners declared on onClick below.
     */
    class ContactHeaderHolder extends RecyclerView.ViewHolder {
        public ContactHeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.department, R.id.duty_room, R.id.group_chat, R.id.contact})
        public void onClick(View view) {
            // Dispatches on the clicked view's id, and each branch starts a screen from mContext.
            int i = view.getId();
            if (i == R.id.department) {
                mContext.startActivity(new Intent(mContext, DepartmentActivity.class));
            } else if (i == R.id.duty_room) {
                mContext.startActivity(new Intent(mContext, WorkRoomActivity.class));
            } else if (i == R.id.group_chat) {
                mContext.startActivity(new Intent(mContext, GroupsActivity.class));
            }
        }
    }

    class ContactLetterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.gap)
        View gap;

        @BindView(R.id.letter)
        TextView mLetter;

        public ContactLetterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(DoctorBean bean) {
            // Hides the top gap only on the letter row directly under the header (position 1), so
            // the first section sits flush against it. The visibility is set both ways, so a
            // recycled row never keeps the wrong state.
            if (getAdapterPosition() == 1) {
                gap.setVisibility(View.GONE);
            } else {
                gap.setVisibility(View.VISIBLE);
            }

            // The section letter is read from the bean's doctor name field.
            mLetter.setText(bean.getDoctor_name());
        }
    }

    class ContactMemberHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.patient_head)
        ImageView mHeader;

        @BindView(R.id.patient_name)
        TextView mPatientName;

        @BindView(R.id.patient_depart)
        TextView mDepart;

        @BindView(R.id.divider)
        View mDivider;

        public ContactMemberHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The row listener is set once per holder and reads the position at click time, so it
            // stays correct after the row is reused or moved.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // NO_POSITION means the row has no current adapter position, for example while
                    // it is being removed. The tap is skipped rather than indexing the list with
                    // it.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // position - 1 skips the header, so a tap on position 2 shows the bean at
                    // index 1.
                    mActionsCreator.showDoctorInfo(mData.get(position - 1));
                }
            });
        }

        public void setData(DoctorBean bean) {
            mPatientName.setText(bean.getDoctor_name());
            mDepart.setText(bean.getDepartment_name());

            // The divider is hidden when the bean is flagged as bottom and shown otherwise, set
            // both ways for recycled rows.
            if (bean.isBottom()) {
                mDivider.setVisibility(View.GONE);
            } else {
                mDivider.setVisibility(View.VISIBLE);
            }

            // Loads the photo with rounded corners into the avatar and shows the default doctor
            // image until the load completes.
            Glide.with(mContext)
                    .load(bean.getPhoto())
                    .transform(new GlideRoundTransform(mContext))
                    .placeholder(R.drawable.default_doctor)
                    .into(mHeader);
        }

        @OnClick({R.id.message, R.id.call_phone})
        public void onClick(View view) {
            // Uses the same position guard and header offset as the row click.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            DoctorBean bean = mData.get(position - 1);
            int i = view.getId();
            if (i == R.id.call_phone) {
                // ACTION_DIAL only opens the dialer with the number filled in, so no call starts
                // without the user's action.
                Intent phone = new Intent(Intent.ACTION_DIAL);
                phone.setData(Uri.parse("tel:" + bean.getPhone()));
                mContext.startActivity(phone);
            } else if (i == R.id.message) {
                Intent intent = new Intent(mContext, ChatActivity.class);
                // ChatActivity gets the logon name as userId plus the whole bean. putExtra with a
                // bean requires DoctorBean to be Serializable or Parcelable.
                intent.putExtra("userId", bean.getLogon_name());
                intent.putExtra("doctor_info",bean);
                mContext.startActivity(intent);
            }
        }
    }

    /**
     * Ordinals are the view type ids: 0 header, 1 letter, 2 member. Reordering the constants
     * changes what each bean's view type value means.
     */
    public enum ViewType {
        CONTACT_HEADER,
        CONTACT_LETTER,
        CONTACT_MEMBER
    }
}
