/*
 * Hosts a conversation list fragment inside this fragment's layout and, while the screen is in
 * use, listens for incoming chat messages through the Hyphenate client. Each received message goes
 * to the helper's notifier, and then the child list is refreshed on the UI thread. The listener is
 * added in onResume and removed in onStop, alongside pushing and popping the host activity on the
 * helper. The store and the action creator come from a dispatcher through the base class factory
 * methods.
 */
package com.torrivio.ydhospital.chat.chatUi.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.PatientChatActionsCreator;
import com.torrivio.ydhospital.base.BaseFragment;
import com.torrivio.ydhospital.chat.chatUi.DemoHelper;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.stores.PatientChatStore;

import java.util.List;

public class PatientChatFragment extends BaseFragment<PatientChatActionsCreator, PatientChatStore> {

    /**
     * This child list is kept so that refreshUIWithMessage can reach it. It stays null until
     * onCreateView runs.
     */
    ConversationListFragment frag;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_patient, container, false);


        frag = new ConversationListFragment();
        frag.setConversation_type("3");
        // The child fragment manager resolves single_content in the view returned below.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();

        // replace swaps out whatever fragment the container already holds, so it does not stack a
        // second list on top.
        ft.replace(R.id.single_content, frag);

        // commit is asynchronous, so the child attaches after this view has been returned and
        // inflated into the hierarchy.
        ft.commit();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The host activity is registered with the helper here and popped again in onStop.
        DemoHelper.getInstance().pushActivity(getActivity());
        // register the event listener when enter the foreground
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        // This removal matches the add in onResume, so the listener stops calling into this
        // fragment once it is stopped.
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        DemoHelper.getInstance().popActivity(getActivity());
    }

    EMMessageListener messageListener = new EMMessageListener() {

        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            //notify new message
            for (EMMessage message : messages) {
                Log.i("message------", "" + message.getChatType());
                DemoHelper.getInstance().getNotifier().onNewMsg(message);
            }
            // The list is refreshed once per batch, after every message in the batch has been
            // handed to the notifier.
            refreshUIWithMessage();
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {

        }

        @Override
        public void onMessageDelivered(List<EMMessage> message) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };

    private void refreshUIWithMessage() {
        // The refresh is posted to the main thread instead of touching the child list directly.
        // frag is checked inside the runnable, when it actually runs.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (frag != null) {
                    frag.refresh();
                }
            }
        });
    }

    @Override
    protected PatientChatStore createStore(Dispatcher dispatcher) {
        return new PatientChatStore(dispatcher);
    }

    @Override
    protected PatientChatActionsCreator createAction(Dispatcher dispatcher) {
        return new PatientChatActionsCreator(dispatcher);
    }
};
