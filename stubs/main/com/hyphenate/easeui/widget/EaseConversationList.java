// Stand-in for the Hyphenate IM SDK (not served): EaseUI fork conversation list, a ListView of EMConversation rows
// (name, last message, time, unread count).
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.beldetec.im.R;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.model.EaseAtMessageHelper;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class EaseConversationList extends ListView {

    private final ConversationAdapter adapter = new ConversationAdapter();
    private List<EMConversation> conversations = new ArrayList<>();

    public EaseConversationList(Context context) {
        super(context);
    }

    public EaseConversationList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows this list; later changes to it appear on {@link #refresh()}. */
    public void init(List<EMConversation> conversationList) {
        conversations = conversationList;
        setAdapter(adapter);
    }

    /** The conversation at a position of the list, or null. */
    public EMConversation getItem(int position) {
        return adapter.getItem(position);
    }

    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    /**
     * The peer's or group's name from the last message's "to" attribute (group chats and sent
     * messages) or "from" attribute (received messages); the conversation id when there is none.
     */
    static String displayName(EMConversation conversation) {
        EMMessage last = conversation.getLastMessage();
        if (last == null) return conversation.conversationId();
        boolean sent = TextUtils.equals(last.getFrom(), EMClient.getInstance().getCurrentUser());
        try {
            JSONObject attr = new JSONObject(last.getStringAttribute(conversation.isGroup() || sent ? "to" : "from"));
            String name = attr.optString(conversation.isGroup() ? "groupName" : "name");
            return TextUtils.isEmpty(name) ? conversation.conversationId() : name;
        } catch (HyphenateException | JSONException e) {
            return conversation.conversationId();
        }
    }

    private class ConversationAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return conversations.size();
        }

        @Override
        public EMConversation getItem(int position) {
            return position >= 0 && position < conversations.size() ? conversations.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.ease_row_conversation, parent, false);
            EMConversation conversation = getItem(position);
            EMMessage last = conversation.getLastMessage();
            ((TextView) row.findViewById(R.id.ease_conversation_name)).setText(displayName(conversation));
            String digest = last == null ? "" : EaseCommonUtils.getMessageDigest(last, getContext());
            if (conversation.isGroup() && EaseAtMessageHelper.get().hasAtMeMsg(conversation.conversationId())) {
                digest = getContext().getString(R.string.ease_at_me) + digest;
            }
            ((TextView) row.findViewById(R.id.ease_conversation_message)).setText(digest);
            ((TextView) row.findViewById(R.id.ease_conversation_time)).setText(last == null ? ""
                    : DateUtils.formatDateTime(getContext(), last.getMsgTime(),
                    DateUtils.isToday(last.getMsgTime()) ? DateUtils.FORMAT_SHOW_TIME : DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME));
            int unread = conversation.getUnreadMsgCount();
            TextView unreadView = row.findViewById(R.id.ease_conversation_unread);
            unreadView.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            unreadView.setText(unread > 99 ? "99+" : String.valueOf(unread));
            return row;
        }
    }
}
