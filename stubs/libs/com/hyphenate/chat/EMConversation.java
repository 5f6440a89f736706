// Stand-in for the Hyphenate chat SDK (not served by any registry): in-memory, only the members this app calls.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The messages exchanged with one peer (user or group). */
public class EMConversation {
    public enum EMConversationType { Chat, GroupChat, ChatRoom }

    private final EMConversationType type;
    private final List<EMMessage> messages = new CopyOnWriteArrayList<>();

    EMConversation(EMConversationType type) {
        this.type = type;
    }

    public EMConversationType getType() {
        return type;
    }

    void appendMessage(EMMessage message) {
        messages.add(message);
    }

    public List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    /** The newest message, or null when there is none. */
    public EMMessage getLastMessage() {
        EMMessage last = null;
        for (EMMessage m : messages) {
            last = m;
        }
        return last;
    }

    public void clearAllMessages() {
        messages.clear();
    }
}
