/*
 * Abstract conversation list on top of EaseConversationListFragment. initView adds a
 * connection-error banner to the inherited error container, and setUpView adds a context menu and
 * forwards row taps to the subclass through onClickConversationItem. On a disconnect, the banner
 * text tells a server failure apart from having no network. The context menu deletes the
 * long-pressed conversation and then refreshes the list.
 */
package com.beldetec.im.fragments;

import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.beldetec.im.R;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.model.EaseAtMessageHelper;
import com.hyphenate.easeui.model.EaseDingMessageHelper;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.hyphenate.util.NetUtils;

/**
 * 创建环信的聊天的列表fragment
 */
public abstract class BaseConversationListFragment extends EaseConversationListFragment {
    //connection error tip
    private TextView errorText;


    @Override
    protected void initView() {
        super.initView();
        // errorText is set only here, so onConnectionDisconnected guards against a null errorText
        // if it fires before initView.
        View errorView = View.inflate(getActivity(), R.layout.layout_im_neterror, null);
        errorItemContainer.addView(errorView);
        errorText = (TextView) errorView.findViewById(R.id.tv_connect_errormsg);

    }

    @Override
    protected void setUpView() {
        super.setUpView();
        // Registering the list view is what makes a long press call onCreateContextMenu below.
        registerForContextMenu(conversationListView);
        conversationListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the position is forwarded; the subclass looks up the conversation itself.
                onClickConversationItem(position);
            }
        });
    }

    /**
     * 被点击item的回调
     * @param position
     */
    protected abstract void onClickConversationItem(int position);

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        getActivity().getMenuInflater().inflate(R.menu.em_delete_message, menu);
    }

    @Override
    protected void onConnectionDisconnected() {
        super.onConnectionDisconnected();
        if (errorText == null) return;
        // Having a network means the chat server is the problem; otherwise the device itself is
        // offline.
        if (NetUtils.hasNetwork(getActivity())) {
            errorText.setText(R.string.can_not_connect_chat_server_connection);
        } else {
            errorText.setText(R.string.the_current_network);

        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // delete_message also erases the stored messages. delete_conversation, or any other item
        // id, leaves deleteMessage false, so the conversation is removed but its messages are
        // kept.
        boolean deleteMessage = false;
        if (item.getItemId() == R.id.delete_message) {
            deleteMessage = true;
        } else if (item.getItemId() == R.id.delete_conversation) {
            deleteMessage = false;
        }
        // The position comes from the AdapterContextMenuInfo of the long-pressed row in
        // conversationListView.
        EMConversation tobeDeleteCons = conversationListView.getItem(((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).position);
        // 删除此会话
        if (tobeDeleteCons == null) {
            // A missing conversation still counts as handled, so the menu event is consumed
            // without deleting anything.
            return true;
        }
        if (tobeDeleteCons.getType() == EMConversation.EMConversationType.GroupChat) {
            // For group chats, the group's record in EaseAtMessageHelper is also cleared so it
            // does not outlive the conversation.
            EaseAtMessageHelper.get().removeAtMeGroup(tobeDeleteCons.conversationId());
        }
        try {
            // 删除和某个user会话，如果需要保留聊天记录，传false
            EMClient.getInstance().chatManager().deleteConversation(tobeDeleteCons.conversationId(), deleteMessage);
            if (deleteMessage) {
                // Ding data is removed only when the messages themselves are removed.
                EaseDingMessageHelper.get().delete(tobeDeleteCons);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The list is refreshed even if the deletion threw, so the view shows whatever state the
        // SDK is left in.
        refresh();

        return true;
    }


}
