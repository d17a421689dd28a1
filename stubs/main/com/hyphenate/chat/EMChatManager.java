// Stand-in for the Hyphenate IM SDK (not served): conversations and messages of the logged-in account.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {

    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();

    EMChatManager() {
    }

    public void addMessageListener(EMMessageListener listener) {
        if (!messageListeners.contains(listener)) messageListeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }

    void notifyReceived(List<EMMessage> messages) {
        List<EMMessage> received = Collections.unmodifiableList(messages);
        for (EMMessageListener listener : messageListeners) listener.onMessageReceived(received);
    }

    /**
     * Sends as the logged-in account: the message is stored (read) in the conversation with its
     * {@code to} and delivered to the recipients. Nothing happens when nobody is logged in.
     */
    public void sendMessage(EMMessage message) {
        String user = EMClient.getInstance().getCurrentUser();
        if (user == null) return;
        message.setFrom(user);
        synchronized (EMServer.LOCK) {
            EMServer.Account account = EMServer.account(user);
            if (account == null) return;
            account.conversation(message.getTo(), EMConversation.typeOf(message.getChatType()), true).appendMessage(message);
        }
        EMServer.deliver(message);
    }

    /** The logged-in account's conversations by id (a copy; empty when nobody is logged in). */
    public Map<String, EMConversation> getAllConversations() {
        synchronized (EMServer.LOCK) {
            EMServer.Account account = EMServer.account(EMClient.getInstance().getCurrentUser());
            return account == null ? new LinkedHashMap<String, EMConversation>() : new LinkedHashMap<>(account.conversations);
        }
    }

    /** The conversation, created empty when asked; null when nobody is logged in or it does not exist. */
    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        synchronized (EMServer.LOCK) {
            EMServer.Account account = EMServer.account(EMClient.getInstance().getCurrentUser());
            return account == null ? null : account.conversation(id, type, createIfNotExists);
        }
    }

    /**
     * Removes the conversation from the list. With deleteMessages false its messages are kept and
     * it comes back on the next login or message.
     */
    public boolean deleteConversation(String id, boolean deleteMessages) {
        synchronized (EMServer.LOCK) {
            EMServer.Account account = EMServer.account(EMClient.getInstance().getCurrentUser());
            if (account == null) return false;
            EMConversation conversation = account.conversations.remove(id);
            if (deleteMessages) {
                account.hiddenConversations.remove(id);
            } else if (conversation != null) {
                account.hiddenConversations.put(id, conversation);
            }
            return conversation != null;
        }
    }

    /** Unread messages over all listed conversations of the logged-in account. */
    public int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : getAllConversations().values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }
}
