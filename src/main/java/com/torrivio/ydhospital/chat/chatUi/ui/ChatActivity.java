/*
 * Shows one chat conversation and sends text into it. onCreate reads the peer id and chat type
 * from the intent, opens the chat client's conversation for them, picks a title and wires the list
 * and the send button. refresh copies the conversation's messages into mMessages and redraws. It
 * runs on every resume, after each send, and for each incoming batch while messageListener is
 * registered, which is from onResume to onPause. MessageHolder labels each row through senderName,
 * which caches group senders' names in mSenderNames.
 */
package com.torrivio.ydhospital.chat.chatUi.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.chat.chatUi.DemoHelper;
import com.torrivio.ydhospital.chat.easeUi.utils.EaseCommonUtils;
import com.torrivio.ydhospital.model.DoctorBean;
import com.torrivio.ydhospital.view.widget.HeaderBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The chat with one peer, keyed by the "userId" extra (a doctor's logon name, a patient id or a
 * group id) and "chatType" (2 for a group, otherwise a one-to-one chat). It shows the
 * conversation's text messages and sends the typed text. A one-to-one chat's header icon opens
 * SingleChatSettingActivty.
 */
public class ChatActivity extends AppCompatActivity {
    private static final int CHAT_TYPE_GROUP = 2;

    private String toChatUsername;
    private int chatType;
    /**
     * Opened once in onCreate; refresh reads every message from it, so the list follows whatever
     * the client holds for this peer.
     */
    private EMConversation conversation;
    /**
     * The peer's display name, used as the title and as the sender label of the peer's messages in
     * a one-to-one chat.
     */
    private String mTitle;

    private RecyclerView mMessageList;
    private EditText mInput;
    private final List<EMMessage> mMessages = new ArrayList<>();
    /**
     * Maps a group sender id to its display name. It is filled on first use and kept for the
     * activity's life, so a name changed in the database meanwhile is not seen here.
     */
    private final Map<String, String> mSenderNames = new HashMap<>();
    private MessageAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);

        toChatUsername = getIntent().getStringExtra("userId");
        // A missing extra gives 1, a one-to-one chat; GroupsActivity and the conversation list put
        // 2 only for groups.
        chatType = getIntent().getIntExtra("chatType", 1);
        // The true argument asks the client to create the conversation when none exists yet, so a
        // new peer still gets a conversation to read.
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername,
                EaseCommonUtils.getConversationType(chatType), true);

        DoctorBean doctor = (DoctorBean) getIntent().getSerializableExtra("doctor_info");
        // A doctor passed in with a non-empty name wins. Otherwise nameOf resolves the id: a
        // patient id ending "_p" gives the stored patient name, and an id with nothing stored is
        // shown as itself.
        mTitle = doctor != null && !TextUtils.isEmpty(doctor.getDoctor_name())
                ? doctor.getDoctor_name() : ConversationListFragment.nameOf(toChatUsername, isGroup());

        HeaderBar header = new HeaderBar(this);
        header.setDefaultBackIcon();
        header.setTitle(mTitle);
        // Groups get no settings icon; only one-to-one chats open SingleChatSettingActivty, which
        // receives the peer id as "logo_name".
        if (!isGroup()) {
            header.setRightImage(R.drawable.nav_more, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ChatActivity.this, SingleChatSettingActivty.class);
                    intent.putExtra("logo_name", toChatUsername);
                    intent.putExtra("chatType", chatType);
                    startActivity(intent);
                }
            });
        }

        mMessageList = findViewById(R.id.chat_message_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Short histories sit at the bottom next to the input instead of at the top.
        layoutManager.setStackFromEnd(true);
        mMessageList.setLayoutManager(layoutManager);
        mAdapter = new MessageAdapter();
        mMessageList.setAdapter(mAdapter);

        mInput = findViewById(R.id.chat_input);
        findViewById(R.id.chat_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed first, so a message of spaces only is dropped by sendTextMessage.
                sendTextMessage(mInput.getText().toString().trim());
            }
        });
    }

    private boolean isGroup() {
        return chatType == CHAT_TYPE_GROUP;
    }

    /**
     * Blank text sends nothing.
     */
    private void sendTextMessage(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // The created message is one-to-one by default, so a group message must have its chat type
        // set before it is sent.
        EMMessage message = EMMessage.createTxtSendMessage(text, toChatUsername);
        if (isGroup()) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        mInput.setText("");
        // Re-reads so the message just sent appears without waiting for a listener callback.
        refresh();
    }

    /**
     * Re-reads the messages (the settings screen may have cleared them) and shows the newest.
     */
    private void refresh() {
        mMessages.clear();
        // Replaces the whole list instead of appending, so cleared messages vanish too.
        mMessages.addAll(conversation.getAllMessages());
        mAdapter.notifyDataSetChanged();
        if (!mMessages.isEmpty()) {
            // Jumps to the last index: with 5 messages that is position 4. The empty check avoids
            // scrolling to -1.
            mMessageList.scrollToPosition(mMessages.size() - 1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        refresh();
        DemoHelper.getInstance().pushActivity(this);
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // While paused the chat does not redraw; messages that arrive meanwhile are read by the
        // next onResume.
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        DemoHelper.getInstance().popActivity(this);
    }

    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            // Messages may arrive on another thread; the list is touched on the UI thread only.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Re-reads this conversation for any incoming batch, even one holding only
                    // other peers' messages.
                    refresh();
                }
            });
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };

    /**
     * "我" for the user's own messages; in a one-to-one chat the peer is the title, in a group the
     * sender's doctor name (looked up once per sender).
     */
    private String senderName(String from) {
        if (TextUtils.equals(from, EMClient.getInstance().getCurrentUser())) {
            return getString(R.string.chat_me);
        }
        if (!isGroup()) {
            return mTitle;
        }
        // For example, the first message from "doc1" in a group looks up the doctor table and
        // stores the result, and later rows from "doc1" reuse it. A sender missing from the table
        // is cached as its own id.
        String name = mSenderNames.get(from);
        if (name == null) {
            name = ConversationListFragment.nameOf(from, false);
            mSenderNames.put(from, name);
        }
        return name;
    }

    class MessageAdapter extends RecyclerView.Adapter<MessageHolder> {
        @Override
        public MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MessageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_message, parent, false));
        }

        @Override
        public void onBindViewHolder(MessageHolder holder, int position) {
            holder.setData(mMessages.get(position));
        }

        @Override
        public int getItemCount() {
            return mMessages.size();
        }
    }

    class MessageHolder extends RecyclerView.ViewHolder {
        LinearLayout mRow;
        TextView mSender;
        TextView mText;

        MessageHolder(View itemView) {
            super(itemView);
            mRow = itemView.findViewById(R.id.chat_message_row);
            mSender = itemView.findViewById(R.id.chat_message_sender);
            mText = itemView.findViewById(R.id.chat_message_text);
        }

        /**
         * The user's own messages sit on the right in green, the others on the left in white.
         */
        void setData(EMMessage message) {
            boolean mine = TextUtils.equals(message.getFrom(), EMClient.getInstance().getCurrentUser());
            mRow.setGravity(mine ? Gravity.RIGHT : Gravity.LEFT);
            mSender.setText(senderName(message.getFrom()));
            mText.setText(message.getText());
            mText.setBackgroundResource(mine ? R.color.chat_bubble_mine : R.color.chat_bubble_peer);
        }
    }
}
