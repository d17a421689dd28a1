/*
 * Parses the attribute JSON passed by ChatActivity into a group model or a peer model, depending
 * on chatType. Before each message is sent, it attaches JSON describing the sender and the
 * recipient, plus a push title and message digest for offline delivery. An avatar click opens a
 * one-to-one chat with that user.
 */
package com.beldetec.apublic.modules.im.chat

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.beldetec.android.base.utils.CommonLog
import com.beldetec.android.base.utils.JsonUtil
import com.beldetec.apublic.R
import com.beldetec.apublic.beans.ContactsHomeBean
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.im.fragments.BaseChatFragment
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.model.UserAttrModel
import com.hyphenate.easeui.utils.EaseCommonUtils

import org.json.JSONException
import org.json.JSONObject

class ChatFragment : BaseChatFragment() {

    private var groupModel: ContactsHomeBean? = null
    private var userAttrModel: UserAttrModel? = null

    private var attrStr: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val bundle = arguments!!
        // chatType is the base class's field; 2 parses attrStr as a group, and any other value
        // parses it as a single user.
        chatType = bundle.getInt("chatType")
        attrStr = bundle.getString("attrStr")

        if (chatType == 2) {
            groupModel = JsonUtil.strToModel(this.attrStr, ContactsHomeBean::class.java)
        } else {
            userAttrModel = JsonUtil.strToModel(this.attrStr, UserAttrModel::class.java)
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_chat
    }

    override fun onAvatarClick(username: String, attrStr: String) {
        //跳转到聊天界面
        if (!TextUtils.isEmpty(attrStr)) {
            // Opens a one-to-one chat (type 1) with the clicked user, only when that user's
            // attribute JSON is non-empty.
            ChatActivity.startActivity(context!!, username, 1, attrStr)
        }
    }

    override fun onSetMessageAttributes(message: EMMessage) {
        val userInfo = UserCenter.getUserInfo() ?: return
        // The sender's name and headFace go into the from attribute, with an empty third field.
        val fromAttr = JsonUtil.moderToString(UserAttrModel(userInfo.name, userInfo.headFace, ""))
        message.setAttribute("from", fromAttr)

        if (chatType == 2) {
            groupModel?.isGroup = true
            message.setAttribute("to", JsonUtil.moderToString(groupModel))
            // Group pushes are titled with the group name; one-to-one pushes use the sender's own
            // name.
            defineOfflineMessage(message, "${groupModel!!.groupName}发来新消息")
        } else {
            groupModel?.isGroup = false
            message.setAttribute("to", JsonUtil.moderToString(userAttrModel))
            CommonLog.e("attrStrto", attrStr)
            defineOfflineMessage(message, "${userInfo.name}发来新消息")
        }
    }

    private fun defineOfflineMessage(message: EMMessage, title: String) {
        val jsonObject = JSONObject()
        try {
            val content = EaseCommonUtils.getMessageDigest(message, context)
            jsonObject.put("em_push_name", title)
            jsonObject.put("em_push_content", content)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Attached even after a JSONException, holding whatever was put before the failure.
        message.setAttribute("em_apns_ext", jsonObject)
    }

}
