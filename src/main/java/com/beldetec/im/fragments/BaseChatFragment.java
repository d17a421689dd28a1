/*
 * Chat screen built on EaseChatFragment that acts as its own EaseChatFragmentHelper. It registers
 * itself right after the parent has built the view. Every callback is an empty default, so a
 * subclass overrides only the hooks it needs.
 */
package com.beldetec.im.fragments;

import android.view.View;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

/**
 * 聊天界面
 */
public class BaseChatFragment extends EaseChatFragment implements EaseChatFragment.EaseChatFragmentHelper {


    @Override
    protected void initView() {
        super.initView();
        // The helper is registered after super.initView so that it is already in place before any
        // chat interaction reaches these callbacks.
        setChatFragmentHelper(this);
    }

    @Override
    public void onSetMessageAttributes(EMMessage message) {

    }

    @Override
    public void onEnterToChatDetails() {
        //enter to chat detail
    }

    @Override
    public void onAvatarClick(String username, String avatarUrl) {
        //handling when user click avatar

    }

    @Override
    public void onAvatarLongClick(String username) {
        //handling when user long click avatar
    }

    /**
     * Returning false leaves the bubble click to the parent fragment's own handling.
     */
    @Override
    public boolean onMessageBubbleClick(EMMessage message) {
        //消息框点击事件，除了处理點擊事件，需要return true
        return false;
    }

    @Override
    public void onMessageBubbleLongClick(EMMessage message) {
        //消息框长按事件


    }

    /**
     * Returning false leaves the extend-menu click to the parent fragment.
     */
    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {
        //通过返回true，false来判断是否继续处理参回事件
        return false;
    }

    /**
     * Returning null means this fragment supplies no custom chat row provider.
     */
    @Override
    public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
        //返回你的自定义聊天行对象
        return null;
    }


}
