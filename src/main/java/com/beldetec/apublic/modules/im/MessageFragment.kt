/*
 * Shows the IM conversation list, switching between an empty placeholder and the list, and opens a
 * chat screen when a conversation is tapped. On each resume it refreshes right away if the
 * EMClient is connected and was logged in before. Otherwise it logs in through the repository's IM
 * API and refreshes only on success. A MessageReceiveEvent on the main thread triggers the same
 * refresh and empty-state check. A group change listener is added in onCreate, kept in
 * groupChangeListener and removed in onDestroy; apart from logging, it only posts MemberLeaveEvent
 * when onUserRemoved fires.
 */
package com.beldetec.apublic.modules.im

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.beldetec.android.base.context.ContextManager
import com.beldetec.android.base.event.event.EventBusMgr
import com.beldetec.android.base.utils.CommonLog
import com.beldetec.android.ui.statusbar.StatusBarManager
import com.beldetec.android.ui.utils.CActivityManager
import com.beldetec.android.ui.utils.ClickUtil
import com.beldetec.android.ui.utils.openAppPage
import com.beldetec.apublic.R
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.event.MemberLeaveEvent
import com.beldetec.apublic.modules.im.chat.ChatActivity
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.im.events.MessageReceiveEvent
import com.beldetec.im.fragments.BaseConversationListFragment
import com.beldetec.im.listeners.ImLoginListener
import com.hyphenate.EMGroupChangeListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMMucSharedFile
import com.hyphenate.exceptions.HyphenateException
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MessageFragment : BaseConversationListFragment() {

    /**
     * Keeps the exact instance added in groupNoticeListener so onDestroy can remove that same
     * object; null before onCreate and after onDestroy.
     */
    private var groupChangeListener: EMGroupChangeListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        groupNoticeListener()
    }

    override fun onDestroy() {
        // Each fragment instance adds its own listener to the shared group manager, so without
        // this removal listeners would pile up across instances.
        groupChangeListener?.let { EMClient.getInstance().groupManager().removeGroupChangeListener(it) }
        groupChangeListener = null
        super.onDestroy()
    }

    override fun layoutId(): Int = R.layout.fragment_message

    override fun initView() {
        super.initView()

        // Fills the shared empty-state placeholder with this screen's own text and image after the
        // base setup.
        requireView().findViewById<TextView>(R.id.tvEmptyText).text = "您还没有消息，找朋友聊天吧！"
        requireView().findViewById<ImageView>(R.id.ivEmptyImage).setImageResource(R.drawable.empty_pic_message)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onResume() {
        super.onResume()

        StatusBarManager.setMainFragmentBar(this, true)
        // Uses requireView, so it depends on onResume running after onViewCreated.
        showContentLayout()

        doImLogin()
    }

    fun doImLogin() {
        // Both checks must hold; if either fails, imLogin runs a full login, and its success
        // callback does the refresh.
        if (EMClient.getInstance().isConnected && EMClient.getInstance().isLoggedInBefore) {
            refresh()
        } else {
            imLogin()
        }
    }

    override fun onClickConversationItem(position: Int) {
        // Taps are ignored while ClickUtil.enableClick is false.
        if (!ClickUtil.enableClick) return
        val conversation = conversationListView.getItem(position)
        val chatUserName: String = conversation.conversationId()
        when {
            // A conversation whose id is exactly "admin" opens the page named by APP_WORK_NOTICE
            // instead of a chat.
            chatUserName == "admin" -> {
                context?.run {
                    openAppPage(getString(R.string.APP_WORK_NOTICE))
                }
            }
            chatUserName == EMClient.getInstance().currentUser -> Toast.makeText(activity, R.string.Cant_chat_with_yourself, Toast.LENGTH_SHORT).show()
            else -> {
                if (conversation.isGroup) {
                    // 3 = chat room, 2 = group
                    val chatType = if (conversation.type == EMConversation.EMConversationType.ChatRoom)
                        3 else 2
                    // The last argument comes from the conversation's last message, or is "" when
                    // there is none.
                    ChatActivity.startActivity(requireContext(), chatUserName, chatType, conversation.lastMessage?.let { getAttr(it, chatUserName) } ?: "")
                } else {//私聊
                    ChatActivity.startActivity(requireContext(), chatUserName, 1, conversation.lastMessage?.let { getAttr(it, chatUserName) } ?: ""
                    )
                }
            }
        }
    }

    /**
     * Returns the custom "to" attribute for a group message, or when chatUser did not send it; it
     * returns "from" only for a one-to-one message sent by chatUser. For example, in a private
     * chat with "bob", a last message from bob yields "from", and one from the current user yields
     * "to". A HyphenateException while reading either attribute, or a null value, yields "".
     */
    private fun getAttr(message: EMMessage, chatUser: String): String {
        try {
            val from = message.getStringAttribute("from")
            val to = message.getStringAttribute("to")
            val isSender = TextUtils.equals(message.from, chatUser)
            return if (message.chatType == EMMessage.ChatType.GroupChat || !isSender) to
                    ?: "" else from ?: ""
        } catch (e: HyphenateException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Runs on the main thread, so refresh and the visibility changes touch views on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMessage(messageReceiveEvent: MessageReceiveEvent) {
        refresh()
        showContentLayout()
    }

    override fun useEventBus(): Boolean = true

    private fun showContentLayout() {
        // Map from conversation id to conversation, taken from the SDK's chat manager.
        var conversationCount = EMClient.getInstance().chatManager().allConversations

        // With no conversations, only the empty placeholder is shown.
        if (conversationCount.keys.isEmpty()) {
            requireView().findViewById<View>(R.id.layoutEmpty).visibility = View.VISIBLE
            conversationListView.visibility = View.GONE
        } else {
            // A single conversation gets an extra check, because it may exist with no loaded
            // messages.
            if (conversationCount.keys.size == 1) {

                var lastMessage = conversationCount[conversationCount.keys.first()]
                var lastBody = lastMessage?.allMessages
                // One key with allMessages of size 0 shows the empty layout, while size 3 shows
                // the list. A null conversation makes the condition false, so the list is shown.
                if ((lastMessage != null && lastBody?.size == 0)) {

                    requireView().findViewById<View>(R.id.layoutEmpty).visibility = View.VISIBLE
                    conversationListView.visibility = View.GONE
                } else {
                    requireView().findViewById<View>(R.id.layoutEmpty).visibility = View.GONE
                    conversationListView.visibility = View.VISIBLE
                }
            } else {
                // With two or more conversations, the list is shown without checking their
                // messages.
                requireView().findViewById<View>(R.id.layoutEmpty).visibility = View.GONE
                conversationListView.visibility = View.VISIBLE
            }
        }
    }

    fun imLogin() {
        // Returns silently without refreshing when either the user info or the IM user name is
        // null.
        val bean = UserCenter.userInfo ?: return
        val userName = UserCenter.getImUserName() ?: return
        CommonLog.d("im", "$userName --- ${bean.w}")

        // Only onSuccess acts; progress and error callbacks do nothing, so a failed login leaves
        // the list as it was.
        PublicRepositoryFactory.imApi().login(userName, bean.w, object : ImLoginListener {
            override fun onProgress(progress: String?) {

            }

            override fun onError(error: String?) {

            }

            override fun onSuccess() {
                refresh()
            }

        })
    }

    private fun groupNoticeListener() {
        // Registers one anonymous listener and stores it through also, so the field and the
        // registration refer to the same object.
        EMClient.getInstance().groupManager().addGroupChangeListener(object : EMGroupChangeListener {
            override fun onInvitationReceived(groupId: String, groupName: String, inviter: String, reason: String) {
            }

            override fun onRequestToJoinReceived(groupId: String, groupName: String, applyer: String, reason: String) {
            }

            override fun onRequestToJoinAccepted(groupId: String, groupName: String, accepter: String) {
            }

            override fun onSharedFileDeleted(groupId: String, fileId: String) {
            }

            override fun onRequestToJoinDeclined(groupId: String, groupName: String, decliner: String, reason: String) {
            }

            override fun onSharedFileAdded(groupId: String, sharedFile: EMMucSharedFile) {
            }

            override fun onOwnerChanged(groupId: String, newOwner: String, oldOwner: String) {
                Log.d("EMGroupChangeListener", "onOwnerChanged")

            }

            override fun onInvitationDeclined(groupId: String, invitee: String, reason: String) {
            }

            override fun onMuteListRemoved(groupId: String, mutes: MutableList<String>) {
                Log.d("EMGroupChangeListener", "onMuteListRemoved")

            }

            override fun onMuteListAdded(groupId: String, mutes: MutableList<String>, muteExpire: Long) {
                Log.d("EMGroupChangeListener", "onMuteListAdded")

            }

            override fun onAdminAdded(groupId: String, administrator: String) {
                Log.d("EMGroupChangeListener", "onAdminAdded")

            }

            override fun onAnnouncementChanged(groupId: String, announcement: String) {
            }

            override fun onMemberExited(groupId: String, member: String) {
                Log.d("EMGroupChangeListener", "onMemberExited: groupId:$groupId----member:$member")
            }

            override fun onUserRemoved(groupId: String, member: String) {
                Log.d("EMGroupChangeListener", "onUserRemoved: groupId:$groupId----member:$member")
                //踢人是群主操作,这个事件只有参与群的人收到,所以直接退出
                EventBusMgr.post(MemberLeaveEvent())
            }

            override fun onGroupDestroyed(groupId: String, member: String) {
                Log.d("EMGroupChangeListener", "onGroupDestroyed")

            }

            override fun onAdminRemoved(groupId: String, administrator: String) {
                Log.d("EMGroupChangeListener", "onAdminRemoved")
            }

            override fun onAutoAcceptInvitationFromGroup(groupId: String, inviter: String, inviteMessage: String) {
                Log.d("EMGroupChangeListener", "onAutoAcceptInvitationFromGroup")
            }

            override fun onMemberJoined(groupId: String, member: String) {
                Log.d("EMGroupChangeListener", "onMemberJoined: groupId:$groupId----member:$member")
            }
        }.also { groupChangeListener = it })
    }


    /**
     * Opens the login page from the current activity, finishes all tracked activities, then clears
     * the user through UserCenter.loginout.
     */
    private fun goLogin() {
        val activity = getCurActivity() as Context
        activity.openAppPage(ContextManager.context.getString(R.string.APP_LOGIN_PATH))
        CActivityManager.getAppManager().finishAllActivity()
        UserCenter.loginout()
    }

    companion object {
        /**
         * Creates the fragment with no arguments bundle.
         */
        fun newInstance(): MessageFragment = MessageFragment()
    }
}
