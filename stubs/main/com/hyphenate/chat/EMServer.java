// Stand-in for the Hyphenate IM SDK (not served): the in-memory IM server behind EMClient. Tests and the
// stand-in backend create accounts and groups, deliver messages to accounts and end sessions here.
package com.hyphenate.chat;

import com.hyphenate.EMError;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EMServer {

    /** Guards all IM state: accounts, groups and the client's session. */
    static final Object LOCK = new Object();

    private static final Map<String, Account> accounts = new HashMap<>();
    private static final Map<String, Set<String>> groupMembers = new HashMap<>();
    private static final Map<String, String> groupNames = new HashMap<>();

    private EMServer() {
    }

    /** One account and the conversations its device holds. */
    static final class Account {
        String password;
        String pushNickname;
        String pushToken;
        final Map<String, EMConversation> conversations = new LinkedHashMap<>();
        /** Conversations deleted with their messages kept; they come back on login or on a new message. */
        final Map<String, EMConversation> hiddenConversations = new HashMap<>();

        Account(String password) {
            this.password = password;
        }

        EMConversation conversation(String id, EMConversation.EMConversationType type, boolean create) {
            EMConversation conversation = conversations.get(id);
            if (conversation == null) {
                conversation = hiddenConversations.remove(id);
                if (conversation == null && create) conversation = new EMConversation(id, type);
                if (conversation != null) conversations.put(id, conversation);
            }
            return conversation;
        }

        void showHiddenConversations() {
            conversations.putAll(hiddenConversations);
            hiddenConversations.clear();
        }
    }

    /** Registers an account; an existing name is refused. */
    public static void createAccount(String userName, String password) {
        synchronized (LOCK) {
            if (accounts.containsKey(userName)) {
                throw new IllegalStateException("IM account " + userName + " already exists");
            }
            accounts.put(userName, new Account(password));
        }
    }

    /** Sets a new password; a session of that account ends with USER_KICKED_BY_CHANGE_PASSWORD. */
    public static void changePassword(String userName, String newPassword) {
        synchronized (LOCK) {
            Account account = accounts.get(userName);
            if (account == null) throw new IllegalStateException("no IM account " + userName);
            account.password = newPassword;
        }
        EMClient.getInstance().endSession(userName, EMError.USER_KICKED_BY_CHANGE_PASSWORD);
    }

    /** Deletes an account and its group memberships; its session ends with USER_REMOVED. */
    public static void removeAccount(String userName) {
        synchronized (LOCK) {
            accounts.remove(userName);
            for (Set<String> members : groupMembers.values()) members.remove(userName);
        }
        EMClient.getInstance().endSession(userName, EMError.USER_REMOVED);
    }

    /** The account logs in elsewhere; its session here ends with USER_LOGIN_ANOTHER_DEVICE. */
    public static void loginFromOtherDevice(String userName) {
        EMClient.getInstance().endSession(userName, EMError.USER_LOGIN_ANOTHER_DEVICE);
    }

    /** Adds a member to a group (created on first use); group and chat-room messages reach the members. */
    public static void addGroupMember(String groupId, String groupName, String userName) {
        synchronized (LOCK) {
            Set<String> members = groupMembers.get(groupId);
            if (members == null) {
                members = new LinkedHashSet<>();
                groupMembers.put(groupId, members);
            }
            members.add(userName);
            groupNames.put(groupId, groupName);
        }
    }

    /** Removes a member; when that member is logged in, group listeners get onUserRemoved. */
    public static void removeGroupMember(String groupId, String userName) {
        String groupName;
        synchronized (LOCK) {
            Set<String> members = groupMembers.get(groupId);
            if (members == null || !members.remove(userName)) return;
            groupName = groupNames.get(groupId);
        }
        if (userName.equals(EMClient.getInstance().getCurrentUser())) {
            EMClient.getInstance().groupManager().notifyUserRemoved(groupId, groupName);
        }
    }

    /**
     * Delivers a message to its recipients (a chat's {@code to}, or every group member but the sender)
     * as an unread copy in their conversation with the sender or group. The sender need not be an
     * account (e.g. "admin" notices). When the logged-in account receives it, the message listeners
     * are called on the calling thread.
     */
    public static void deliver(EMMessage message) {
        String currentUser = EMClient.getInstance().getCurrentUser();
        List<EMMessage> forCurrentUser = new ArrayList<>();
        synchronized (LOCK) {
            Collection<String> recipients;
            if (message.getChatType() == EMMessage.ChatType.Chat) {
                recipients = Collections.singletonList(message.getTo());
            } else {
                Set<String> members = groupMembers.get(message.getTo());
                recipients = members == null ? Collections.<String>emptyList() : new ArrayList<>(members);
            }
            String conversationId = message.getChatType() == EMMessage.ChatType.Chat ? message.getFrom() : message.getTo();
            for (String recipient : recipients) {
                Account account = accounts.get(recipient);
                if (account == null || recipient.equals(message.getFrom())) continue;
                EMMessage copy = message.receivedCopy();
                account.conversation(conversationId, EMConversation.typeOf(message.getChatType()), true).appendMessage(copy);
                if (recipient.equals(currentUser)) forCurrentUser.add(copy);
            }
        }
        if (!forCurrentUser.isEmpty()) {
            EMClient.getInstance().chatManager().notifyReceived(forCurrentUser);
        }
    }

    public static String getPushNickname(String userName) {
        synchronized (LOCK) {
            Account account = accounts.get(userName);
            return account == null ? null : account.pushNickname;
        }
    }

    public static String getPushToken(String userName) {
        synchronized (LOCK) {
            Account account = accounts.get(userName);
            return account == null ? null : account.pushToken;
        }
    }

    /** Logs the client out and forgets every account and group (e.g. between tests). */
    public static void reset() {
        synchronized (LOCK) {
            EMClient.getInstance().logout(false);
            accounts.clear();
            groupMembers.clear();
            groupNames.clear();
        }
    }

    static Account account(String userName) {
        return userName == null ? null : accounts.get(userName);
    }

    /** 0 when the name and password match an account, else an {@link EMError} code. */
    static int authenticate(String userName, String password) {
        Account account = account(userName);
        if (account == null) return EMError.USER_NOT_FOUND;
        if (account.password == null || !account.password.equals(password)) return EMError.USER_AUTHENTICATION_FAILED;
        return 0;
    }
}
