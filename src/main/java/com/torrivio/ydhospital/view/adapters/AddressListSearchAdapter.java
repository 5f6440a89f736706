/*
 * Shows search results as one RecyclerView built from four row kinds: section titles, doctor
 * contacts, group chats and "see more" links. setData swaps in a list of SearchItemBean and
 * redraws. Each bean's itemViewType picks the holder type, and onBindViewHolder fills the holder
 * by checking its class. Row clicks read the bean at the holder's current adapter position. They
 * then hand its doctor or group to the AddressActionsCreator, or start the chat or dialer activity
 * directly.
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
import com.torrivio.ydhospital.model.DoctorBean;
import com.torrivio.ydhospital.model.SearchItemBean;
import com.torrivio.ydhospital.view.widget.GlideRoundTransform;

import java.util.List;

public class AddressListSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    List<SearchItemBean> mSearchItemList;
    AddressActionsCreator mActionsCreator;
    /**
     * Items carry these ordinals, not the constants, in itemViewType: ADDRESS_HEADER is 0,
     * ADDRESS_CONTACT 1, ADDRESS_MORE 2 and ADDRESS_GROUP 3.
     */
    public enum ViewType {
        ADDRESS_HEADER,
        ADDRESS_CONTACT,
        ADDRESS_MORE,
        ADDRESS_GROUP
    }

    public AddressListSearchAdapter(Context context, AddressActionsCreator actionsCreator) {
        this.mContext = context;
        this.mActionsCreator = actionsCreator;
    }

    /**
     * The list is held by reference, not copied; notifyDataSetChanged rebinds every visible row
     * from it.
     */
    public void setData(List<SearchItemBean> searchItemList) {
        mSearchItemList = searchItemList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return mSearchItemList.get(position).itemViewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than the first three ordinals falls through to the group row, so 3
        // and also an unexpected value such as 7 both inflate the group chat layout.
        if (viewType == ViewType.ADDRESS_HEADER.ordinal()) {
            return new AddressTitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_search_header, parent, false));
        }
        else if (viewType == ViewType.ADDRESS_CONTACT.ordinal()) {
            return new AddressContactHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_search_doctor, parent, false));
        }
        else if (viewType == ViewType.ADDRESS_MORE.ordinal()) {
            return new AddressSeeMoreHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_search_more, parent, false));
        }
        else
            return new AddressGroupHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_search_group_chat, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class rather than view type. This works because
        // onCreateViewHolder pairs each type with exactly one holder class.
        if (holder instanceof AddressTitleHolder) {
            ((AddressTitleHolder) holder).setTitle(mSearchItemList.get(position).itemDescription);
        }
        else if (holder instanceof AddressContactHolder) {
            ((AddressContactHolder) holder).setData(mSearchItemList.get(position));
        }
        else if (holder instanceof AddressGroupHolder) {
            ((AddressGroupHolder) holder).setData(mSearchItemList.get(position));
        }
        else if (holder instanceof AddressSeeMoreHolder) {
            ((AddressSeeMoreHolder) holder).setText(mSearchItemList.get(position).itemDescription);
        }
    }

    @Override
    public int getItemCount() {
        // Before the first setData the list is null. Reporting zero items keeps RecyclerView from
        // calling getItemViewType or onBindViewHolder on it.
        return mSearchItemList == null ? 0 : mSearchItemList.size();
    }

    class AddressTitleHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.header)
        TextView mTitle;

        public AddressTitleHolder(View headerView) {
            super(headerView);
            ButterKnife.bind(this, headerView);
        }

        public void setTitle(String title) {
            mTitle.setText(title);
        }
    }

    class AddressContactHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.contact_head)
        ImageView mContactHeader;
        @BindView(R.id.contact_name)
        TextView mContactName;
        @BindView(R.id.divider)
        View mDivider;

        public AddressContactHolder(View contactView) {
            super(contactView);
            ButterKnife.bind(this, contactView);

            contactView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is NO_POSITION while the data set has changed and layout has
                    // not yet run; returning early avoids calling get with -1.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    mActionsCreator.showDoctorInfo(mSearchItemList.get(getAdapterPosition()).doctorInfo);
                }
            });
        }

        /**
         * The name comes from the bean's getHighLightString. The avatar loads asynchronously with
         * a rounded transform and shows the default doctor image until the photo arrives.
         */
        public void setData(SearchItemBean data) {
            mContactName.setText(data.getHighLightString());

            Glide.with(mContext)
                    .load(data.doctorInfo.getPhoto())
                    .transform(new GlideRoundTransform(mContext))
                    .placeholder(R.drawable.default_doctor)
                    .into(mContactHeader);
        }

        /**
         * Reached through the binding class for both buttons. The doctor is read from the current
         * position rather than cached at bind time, so a recycled holder acts on the row it now
         * shows.
         */
        @OnClick({R.id.message, R.id.call_phone})
        public void onClick(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            DoctorBean doctorBean = mSearchItemList.get(getAdapterPosition()).doctorInfo;
            switch (view.getId()) {
                case R.id.message: {
                    Intent intent = new Intent(mContext, ChatActivity.class);
                    // ChatActivity receives the doctor's logon name under the "userId" extra.
                    intent.putExtra("userId", doctorBean.getLogon_name());
                    mContext.startActivity(intent);
                }
                break;

                case R.id.call_phone: {
                    // ACTION_DIAL opens the dialer with the number filled in from a tel: URI; it
                    // does not place the call itself.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + doctorBean.getPhone());
                    intent.setData(data);
                    mContext.startActivity(intent);
                }
                break;

                default:
                    break;
            }
        }
    }

    class AddressGroupHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.group_chat_head)
        ImageView mGroupHeader;
        @BindView(R.id.group_chat_name)
        TextView mGroupName;

        public AddressGroupHolder(View headerView) {
            super(headerView);
            ButterKnife.bind(this, headerView);

            headerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    mActionsCreator.showGroupChat(mSearchItemList.get(getAdapterPosition()).groupChat);
                }
            });
        }

        public void setData(SearchItemBean data) {
            mGroupName.setText(data.getHighLightString());
        }
    }

    class AddressSeeMoreHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.more)
        TextView mMoreText;

        public AddressSeeMoreHolder(View headerView) {
            super(headerView);
            ButterKnife.bind(this, headerView);
        }

        public void setText(String text) {
            mMoreText.setText(text);
        }

        @OnClick({R.id.more})
        public void onClick(View view) {
            // Only rows at adapter positions 4 and 9 act. A click at 4 calls showAllSearchDoctor,
            // a click at 9 calls showAllSearchGroupChat, and a click at any other position is
            // ignored.
            if(view.getId() == R.id.more) {
                    if (getAdapterPosition() == 4) {
                        mActionsCreator.showAllSearchDoctor();
                    }
                    else if (getAdapterPosition() == 9) {
                        mActionsCreator.showAllSearchGroupChat();
                    }
            }
        }
    }
}
