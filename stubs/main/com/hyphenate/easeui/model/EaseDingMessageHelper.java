// Stand-in for the Hyphenate IM SDK (not served): EaseUI fork record of the group messages the logged-in user has acknowledged reading.
package com.hyphenate.easeui.model;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class EaseDingMessageHelper {

    private static final EaseDingMessageHelper INSTANCE = new EaseDingMessageHelper();

    /** Acknowledged message ids by conversation id. */
    private final Map<String, Set<String>> acked = new HashMap<>();

    public static EaseDingMessageHelper get() {
        return INSTANCE;
    }

    /** Records that a received group message was read; false when it was already acknowledged. */
    public synchronized boolean ack(EMMessage message) {
        if (message.getChatType() == EMMessage.ChatType.Chat) return false;
        Set<String> ids = acked.get(message.getTo());
        if (ids == null) {
            ids = new HashSet<>();
            acked.put(message.getTo(), ids);
        }
        return ids.add(message.getMsgId());
    }

    /** Forgets the acknowledgements of a deleted conversation. */
    public synchronized void delete(EMConversation conversation) {
        acked.remove(conversation.conversationId());
    }
}
