package com.torrivio.ydhospital.chat.easeUi.utils;

import com.hyphenate.chat.EMConversation;

/**
 * Chat helpers shared by the chat screens.
 */
public class EaseCommonUtils {

    /**
     * Maps the "chatType" extra to a conversation type: 1 is a one-to-one chat, 2 a group chat, and
     * any other value (including the default 0) a chat room.
     */
    public static EMConversation.EMConversationType getConversationType(int chatType) {
        if (chatType == 1) {
            return EMConversation.EMConversationType.Chat;
        } else if (chatType == 2) {
            return EMConversation.EMConversationType.GroupChat;
        } else {
            return EMConversation.EMConversationType.ChatRoom;
        }
    }
}
