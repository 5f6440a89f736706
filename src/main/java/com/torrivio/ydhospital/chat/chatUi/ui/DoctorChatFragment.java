/*
 * The doctor chat tab shows an unread-notice badge above a ConversationListFragment of doctor and
 * group conversations. onCreateView builds the badge from the store's current value and installs
 * the child list. initData asks the actions creator for a fresh count, and onStoreChange updates
 * the badge when the store reports "query_unread_notice_sc". messageListener is registered between
 * onVisible and onHidden, so incoming messages refresh the child list only while the tab shows.
 */
package com.torrivio.ydhospital.chat.chatUi.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.DoctorChatActionsCreator;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.app.MyApplication;
import com.torrivio.ydhospital.base.BaseFragment;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.DoctorBean;
import com.torrivio.ydhospital.stores.DoctorChatStore;
import com.torrivio.ydhospital.stores.Store;
import com.torrivio.ydhospital.view.activity.NoticeListActivity;

import java.util.List;

/**
 * The doctor chat tab: the notice entry with the unread count (opens NoticeListActivity), then the
 * conversations with other doctors and with groups. While visible it counts the unread notices
 * again and refreshes the list for each batch of incoming messages.
 */
public class DoctorChatFragment extends BaseFragment<DoctorChatActionsCreator, DoctorChatStore> {
    /**
     * The hospital and user type NoticeListActivity queries the notices with.
     */
    private static final String HOSPITAL_ID = "samplehospitaluser";
    private static final String USER_TYPE = "1";

    /**
     * Null until onCreateView; showUnreadCount checks for that.
     */
    TextView mNoticeCount;
    ConversationListFragment mConversationList;

    public DoctorChatFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_doctor_chat, container, false);
        mNoticeCount = view.findViewById(R.id.doctor_chat_notice_count);
        view.findViewById(R.id.doctor_chat_notice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), NoticeListActivity.class));
            }
        });
        // Shows whatever count the store already holds before a new query answers; null or "0"
        // hides the badge.
        showUnreadCount(mStore.getUnreadNotice());

        mConversationList = new ConversationListFragment();
        mConversationList.setConversation_type(ConversationListFragment.TYPE_DOCTOR);
        // A new child list is made with each view, and replace drops any list left in the
        // container.
        getChildFragmentManager().beginTransaction().replace(R.id.doctor_chat_content, mConversationList).commit();
        return view;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    @Override
    protected void onHidden() {
        super.onHidden();
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

    /**
     * Runs on every onVisible: counts the unread notices of the logged-in doctor and re-reads the
     * conversations.
     */
    @Override
    public void initData() {
        // With no logged-in doctor no query is made, and the badge keeps its last value.
        DoctorBean doctor = MyApplication.getInstance().getDoctor();
        if (doctor != null) {
            mActions.queryUnreadNotice(HOSPITAL_ID, doctor.getDoctor_id(), USER_TYPE);
        }
        // Null before onCreateView has built the child list.
        if (mConversationList != null) {
            mConversationList.refresh();
        }
    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {
        switch (event.getEventType()) {
            case "query_unread_notice_sc":
                // Only this event type is handled; any other event from the store falls to default
                // and is ignored.
                showUnreadCount(mStore.getUnreadNotice());
                break;
            default:
                break;
        }
    }

    /**
     * The badge shows the count as the server sent it, and hides for "0" or nothing.
     */
    private void showUnreadCount(String count) {
        if (mNoticeCount == null) {
            return;
        }
        // For example, "5" is shown as "5", while "0", "" and null hide the badge. Any other text
        // is shown as it came.
        if (TextUtils.isEmpty(count) || "0".equals(count)) {
            mNoticeCount.setVisibility(View.GONE);
        } else {
            mNoticeCount.setText(count);
            mNoticeCount.setVisibility(View.VISIBLE);
        }
    }

    EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            // Messages may arrive on another thread; the list is touched on the UI thread only.
            Activity activity = getActivity();
            // A batch that arrives after the fragment has left its activity is dropped; the next
            // initData refresh covers it.
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The child may exist without a view, and its refresh then returns at once.
                    if (mConversationList != null) {
                        mConversationList.refresh();
                    }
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

    @Override
    protected DoctorChatStore createStore(Dispatcher dispatcher) {
        return new DoctorChatStore(dispatcher);
    }

    @Override
    protected DoctorChatActionsCreator createAction(Dispatcher dispatcher) {
        return new DoctorChatActionsCreator(dispatcher);
    }
}
