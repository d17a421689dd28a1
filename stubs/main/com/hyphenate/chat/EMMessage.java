// Stand-in for the Hyphenate IM SDK (not served): an in-memory text message with string attributes.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class EMMessage {

    public enum ChatType { Chat, GroupChat, ChatRoom }

    private final String msgId;
    private String from;
    private String to;
    private ChatType chatType = ChatType.Chat;
    private long msgTime;
    private boolean unread;
    private final EMTextMessageBody body;
    private final Map<String, Object> attributes = new LinkedHashMap<>();

    private EMMessage(String msgId, EMTextMessageBody body) {
        this.msgId = msgId;
        this.body = body;
    }

    /**
     * A text message from the logged-in account (null when nobody is logged in) to {@code to}, a
     * user name or, after {@link #setChatType}, a group id.
     */
    public static EMMessage createTxtSendMessage(String content, String to) {
        EMMessage message = new EMMessage(UUID.randomUUID().toString(), new EMTextMessageBody(content));
        message.from = EMClient.getInstance().getCurrentUser();
        message.to = to;
        message.msgTime = System.currentTimeMillis();
        return message;
    }

    /** The copy a recipient receives: same id, sender, time, body and attributes; unread. */
    EMMessage receivedCopy() {
        EMMessage copy = new EMMessage(msgId, body);
        copy.from = from;
        copy.to = to;
        copy.chatType = chatType;
        copy.msgTime = msgTime;
        copy.attributes.putAll(attributes);
        copy.unread = true;
        return copy;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public EMTextMessageBody getBody() {
        return body;
    }

    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    /** JSON attributes are kept as their JSON text, so ext() and getStringAttribute return a String. */
    public void setAttribute(String key, JSONObject value) {
        attributes.put(key, value.toString());
    }

    /** A copy of the attributes. */
    public Map<String, Object> ext() {
        return new LinkedHashMap<>(attributes);
    }

    public String getStringAttribute(String key) throws HyphenateException {
        Object value = attributes.get(key);
        if (value == null) {
            throw new HyphenateException(EMError.GENERAL_ERROR, "attribute " + key + " not found");
        }
        return value.toString();
    }
}
