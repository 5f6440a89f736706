/*
 * Lists the chat groups the chat client holds for the user and opens a group chat on tap. onResume
 * reloads mGroups from the client and toggles the empty hint, so groups joined or left elsewhere
 * show on return. The adapter and the click handler both index into mGroups.
 */
package com.torrivio.ydhospital.chat.chatUi.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.view.widget.HeaderBar;
import com.torrivio.ydhospital.view.widget.ListViewDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's chat groups from the chat client, read again on every resume; a row opens the
 * group's chat.
 */
public class GroupsActivity extends AppCompatActivity {
    private final List<EMGroup> mGroups = new ArrayList<>();
    private GroupAdapter mAdapter;
    private TextView mEmptyHint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_groups);
        HeaderBar header = new HeaderBar(this);
        header.setDefaultBackIcon();
        header.setTitle(R.string.item_groupChat);

        mEmptyHint = findViewById(R.id.groups_empty);
        RecyclerView list = findViewById(R.id.groups_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.addItemDecoration(new ListViewDecoration(0));
        mAdapter = new GroupAdapter();
        list.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mGroups.clear();
        List<EMGroup> groups = EMClient.getInstance().groupManager().getAllGroups();
        // A null result is treated as no groups, so the empty hint shows.
        if (groups != null) {
            mGroups.addAll(groups);
        }
        mAdapter.notifyDataSetChanged();
        mEmptyHint.setVisibility(mGroups.isEmpty() ? View.VISIBLE : View.GONE);
    }

    class GroupAdapter extends RecyclerView.Adapter<GroupHolder> {
        @Override
        public GroupHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Reuses a group row layout in which only group_chat_name is filled.
            return new GroupHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_search_group_chat, parent, false));
        }

        @Override
        public void onBindViewHolder(GroupHolder holder, int position) {
            holder.mName.setText(mGroups.get(position).getGroupName());
        }

        @Override
        public int getItemCount() {
            return mGroups.size();
        }
    }

    class GroupHolder extends RecyclerView.ViewHolder {
        TextView mName;

        GroupHolder(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.group_chat_name);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // Ignores taps on rows without an adapter position, such as one being removed,
                    // so mGroups is never read at -1.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Intent intent = new Intent(GroupsActivity.this, ChatActivity.class);
                    // The value 2 puts ChatActivity in group mode: group conversation type, group
                    // title, no settings icon and a sender name on each message.
                    intent.putExtra("chatType", 2);
                    intent.putExtra("userId", mGroups.get(position).getGroupId());
                    startActivity(intent);
                }
            });
        }
    }
}
