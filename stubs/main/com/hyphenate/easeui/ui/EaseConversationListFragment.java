// Stand-in for the Hyphenate IM SDK (not served): EaseUI fork conversation list screen. The subclass's layout
// holds a @layout/ease_conversation_list_view (ids ease_conversation_list, ease_fl_error_item).
package com.hyphenate.easeui.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.beldetec.android.ui.base.fragment.BaseFragment;
import com.beldetec.im.R;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseConversationList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class EaseConversationListFragment extends BaseFragment {

    protected EaseConversationList conversationListView;
    /** Shown while the IM connection is lost; subclasses add their error view to it. */
    protected ViewGroup errorItemContainer;
    protected final List<EMConversation> conversationList = new ArrayList<>();

    private final EMConnectionListener connectionListener = new EMConnectionListener() {
        @Override
        public void onConnected() {
            runOnMain(EaseConversationListFragment.this::onConnectionConnected);
        }

        @Override
        public void onDisconnected(int errorCode) {
            runOnMain(EaseConversationListFragment.this::onConnectionDisconnected);
        }
    };

    static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    /** Finds the list views in the fragment's view (call once it exists), then sets them up. */
    protected void initView() {
        conversationListView = requireView().findViewById(R.id.ease_conversation_list);
        errorItemContainer = requireView().findViewById(R.id.ease_fl_error_item);
        setUpView();
    }

    /** Fills the list and follows the connection. */
    protected void setUpView() {
        conversationList.clear();
        conversationList.addAll(loadConversationList());
        conversationListView.init(conversationList);
        EMClient.getInstance().addConnectionListener(connectionListener);
    }

    @Override
    public void onDestroyView() {
        EMClient.getInstance().removeConnectionListener(connectionListener);
        super.onDestroyView();
    }

    protected void onConnectionConnected() {
        if (errorItemContainer != null) errorItemContainer.setVisibility(View.GONE);
    }

    protected void onConnectionDisconnected() {
        if (errorItemContainer != null) errorItemContainer.setVisibility(View.VISIBLE);
    }

    /** Reloads the conversations from the SDK (main thread). */
    public void refresh() {
        if (conversationListView == null) return;
        conversationList.clear();
        conversationList.addAll(loadConversationList());
        conversationListView.refresh();
    }

    /** Conversations that hold messages, newest last message first. */
    protected List<EMConversation> loadConversationList() {
        List<EMConversation> list = new ArrayList<>();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            if (conversation.getLastMessage() != null) list.add(conversation);
        }
        Collections.sort(list, (a, b) -> Long.compare(time(b), time(a)));
        return list;
    }

    private static long time(EMConversation conversation) {
        EMMessage last = conversation.getLastMessage();
        return last == null ? 0 : last.getMsgTime();
    }
}
