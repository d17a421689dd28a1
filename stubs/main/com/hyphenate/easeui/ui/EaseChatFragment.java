// Stand-in for the Hyphenate IM SDK (not served): EaseUI fork chat screen: the messages of one conversation, an
// input and a send button. The subclass's layout holds a @layout/ease_chat_view (ids ease_chat_message_list,
// ease_chat_input, ease_chat_send); arguments EaseConstant.EXTRA_USER_ID and EXTRA_CHAT_TYPE (1 single, 2 group, 3 chat room).
package com.hyphenate.easeui.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.beldetec.android.ui.base.fragment.BaseFragment;
import com.beldetec.im.R;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.model.EaseAtMessageHelper;
import com.hyphenate.easeui.model.EaseDingMessageHelper;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public abstract class EaseChatFragment extends BaseFragment {

    /** Hooks of the chat screen. */
    public interface EaseChatFragmentHelper {
        /** Called before a message is sent, to add attributes. */
        void onSetMessageAttributes(EMMessage message);

        /**
         * This stub never calls it because it has no title bar; EaseUI calls it when the title
         * bar's right button is tapped.
         */
        void onEnterToChatDetails();

        /** A sender's name was tapped; attrStr is the message's "from" attribute ("" when none). */
        void onAvatarClick(String username, String attrStr);

        void onAvatarLongClick(String username);

        /** True when the click is handled. */
        boolean onMessageBubbleClick(EMMessage message);

        void onMessageBubbleLongClick(EMMessage message);

        /**
         * This stub never calls it because it has no extend menu; in EaseUI a true result stops
         * the default action of the tapped menu item.
         */
        boolean onExtendMenuItemClick(int itemId, View view);

        /**
         * This stub never asks for the provider and shows text rows only; EaseUI uses the
         * provider's rows for custom messages.
         */
        EaseCustomChatRowProvider onSetCustomChatRowProvider();
    }

    protected int chatType = EaseConstant.CHATTYPE_SINGLE;
    protected String toChatUsername;
    protected EMConversation conversation;
    protected ListView messageListView;
    protected EditText inputView;
    protected View sendButton;

    private EaseChatFragmentHelper chatFragmentHelper;
    private final List<EMMessage> messages = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();

    private final EMMessageListener messageListener = received -> EaseConversationListFragment.runOnMain(() -> {
        for (EMMessage message : received) {
            String id = message.getChatType() == EMMessage.ChatType.Chat ? message.getFrom() : message.getTo();
            if (TextUtils.equals(id, toChatUsername)) {
                refreshMessages();
                return;
            }
        }
    });

    /** The chat layout alone; a subclass's own layout must include it. */
    @Override
    public int layoutId() {
        return R.layout.ease_chat_view;
    }

    public void setChatFragmentHelper(EaseChatFragmentHelper chatFragmentHelper) {
        this.chatFragmentHelper = chatFragmentHelper;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        setUpView();
    }

    /** Reads the arguments and finds the chat views. */
    protected void initView() {
        Bundle args = getArguments();
        if (args != null) {
            chatType = args.getInt(EaseConstant.EXTRA_CHAT_TYPE, chatType);
            toChatUsername = args.getString(EaseConstant.EXTRA_USER_ID);
        }
        View root = requireView();
        messageListView = root.findViewById(R.id.ease_chat_message_list);
        inputView = root.findViewById(R.id.ease_chat_input);
        sendButton = root.findViewById(R.id.ease_chat_send);
    }

    /** Opens the conversation (created when new), shows its messages as read and wires sending. */
    protected void setUpView() {
        // A chat room opens here as a plain conversation; EaseUI's chat screen first joins the
        // room through the chat room manager.
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername, conversationType(), true);
        messageListView.setAdapter(adapter);
        sendButton.setOnClickListener(v -> {
            String text = inputView.getText().toString();
            if (TextUtils.isEmpty(text)) return;
            sendTextMessage(text);
            inputView.setText("");
        });
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        refreshMessages();
    }

    @Override
    public void onDestroyView() {
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        super.onDestroyView();
    }

    private EMConversation.EMConversationType conversationType() {
        if (chatType == EaseConstant.CHATTYPE_GROUP) return EMConversation.EMConversationType.GroupChat;
        if (chatType == EaseConstant.CHATTYPE_CHATROOM) return EMConversation.EMConversationType.ChatRoom;
        return EMConversation.EMConversationType.Chat;
    }

    /** Reloads the messages, marks them read and shows the newest. */
    protected void refreshMessages() {
        if (conversation == null) return;
        // This stub loads every message the conversation returns at once; EaseUI's chat screen
        // loads one page of messages and loads more on pull-down.
        for (EMMessage message : conversation.getAllMessages()) {
            if (message.isUnread()) EaseDingMessageHelper.get().ack(message);
        }
        conversation.markAllMessagesAsRead();
        messages.clear();
        messages.addAll(conversation.getAllMessages());
        adapter.notifyDataSetChanged();
        messageListView.setSelection(messages.size() - 1);
    }

    protected void sendTextMessage(String content) {
        sendMessage(EMMessage.createTxtSendMessage(content, toChatUsername));
    }

    /** Lets the helper add attributes, sets the chat type, sends and shows the message. */
    protected void sendMessage(EMMessage message) {
        if (chatFragmentHelper != null) chatFragmentHelper.onSetMessageAttributes(message);
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        } else if (chatType == EaseConstant.CHATTYPE_CHATROOM) {
            message.setChatType(EMMessage.ChatType.ChatRoom);
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        refreshMessages();
    }

    /** Hides the keyboard and, for a group, drops its mention mark. The activity finishes itself. */
    public void onBackPressed() {
        if (inputView != null) {
            InputMethodManager imm = (InputMethodManager) inputView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
        }
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            EaseAtMessageHelper.get().removeAtMeGroup(toChatUsername);
        }
    }

    private static String attribute(EMMessage message, String key) {
        try {
            return message.getStringAttribute(key);
        } catch (HyphenateException e) {
            return "";
        }
    }

    /** The sender's name from the "from" attribute, else the sender's id. */
    private static String senderName(EMMessage message) {
        try {
            String name = new JSONObject(attribute(message, "from")).optString("name");
            return TextUtils.isEmpty(name) ? message.getFrom() : name;
        } catch (JSONException e) {
            return message.getFrom();
        }
    }

    private class MessageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public EMMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.ease_row_message, parent, false);
            EMMessage message = getItem(position);
            boolean mine = TextUtils.equals(message.getFrom(), EMClient.getInstance().getCurrentUser());
            ((LinearLayout) row).setGravity(mine ? Gravity.END : Gravity.START);
            TextView sender = row.findViewById(R.id.ease_message_sender);
            TextView bubble = row.findViewById(R.id.ease_message_text);
            sender.setText(senderName(message));
            bubble.setText(EaseCommonUtils.getMessageDigest(message, parent.getContext()));
            if (mine) {
                sender.setOnClickListener(null);
                sender.setOnLongClickListener(null);
            } else {
                sender.setOnClickListener(v -> {
                    if (chatFragmentHelper != null) chatFragmentHelper.onAvatarClick(message.getFrom(), attribute(message, "from"));
                });
                sender.setOnLongClickListener(v -> {
                    if (chatFragmentHelper != null) chatFragmentHelper.onAvatarLongClick(message.getFrom());
                    return chatFragmentHelper != null;
                });
            }
            bubble.setOnClickListener(v -> {
                // The helper's result is ignored, so a false return does nothing more; in EaseUI a
                // false result lets the chat row run its default bubble handling.
                if (chatFragmentHelper != null) chatFragmentHelper.onMessageBubbleClick(message);
            });
            bubble.setOnLongClickListener(v -> {
                if (chatFragmentHelper != null) chatFragmentHelper.onMessageBubbleLongClick(message);
                return chatFragmentHelper != null;
            });
            return row;
        }
    }
}
