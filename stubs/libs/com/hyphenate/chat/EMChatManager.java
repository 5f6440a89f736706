// Stand-in for the Hyphenate chat SDK (not served by any registry): in-memory, only the members this app calls.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps conversations in memory and delivers sent messages to the registered listeners. */
public class EMChatManager {
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, EMConversation> conversations = new HashMap<>();

    EMChatManager() {
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /** The conversation with id, or null when it does not exist and createIfNotExists is false. */
    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        if (id == null) return null;
        synchronized (conversations) {
            EMConversation c = conversations.get(id);
            if (c == null && createIfNotExists) {
                c = new EMConversation(type != null ? type : EMConversation.EMConversationType.Chat);
                conversations.put(id, c);
            }
            return c;
        }
    }

    /** Every conversation, keyed by peer user name or group id (a copy). */
    public Map<String, EMConversation> getAllConversations() {
        synchronized (conversations) {
            return new HashMap<>(conversations);
        }
    }

    /** Stores the message in the conversation with its recipient and reports it as received. */
    public void sendMessage(EMMessage message) {
        EMConversation.EMConversationType type = message.getChatType() == EMMessage.ChatType.GroupChat
                ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.Chat;
        getConversation(message.getTo(), type, true).appendMessage(message);
        List<EMMessage> batch = Collections.singletonList(message);
        for (EMMessageListener l : listeners) {
            l.onMessageReceived(batch);
        }
    }
}
