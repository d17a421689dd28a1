// Stand-in for the Hyphenate IM SDK (not served): EaseUI fork record of the groups where someone mentioned the logged-in user.
package com.hyphenate.easeui.model;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EaseAtMessageHelper {

    private static final EaseAtMessageHelper INSTANCE = new EaseAtMessageHelper();

    /**
     * The set is held in memory only in this stub, so the marks are lost when the app restarts;
     * EaseUI's helper loads this set from its preference manager and saves it there on every
     * change.
     */
    private final Set<String> atMeGroups = Collections.synchronizedSet(new HashSet<String>());

    public static EaseAtMessageHelper get() {
        return INSTANCE;
    }

    /** Records the groups of received group messages that mention the logged-in user or everyone. */
    public void parseMessages(List<EMMessage> messages) {
        String me = EMClient.getInstance().getCurrentUser();
        for (EMMessage message : messages) {
            if (message.getChatType() != EMMessage.ChatType.GroupChat || me == null || me.equals(message.getFrom())) continue;
            if (mentions(message, me)) atMeGroups.add(message.getTo());
        }
    }

    private static boolean mentions(EMMessage message, String me) {
        String value;
        try {
            value = message.getStringAttribute(EaseConstant.MESSAGE_ATTR_AT_MSG);
        } catch (HyphenateException e) {
            return false;
        }
        if (EaseConstant.MESSAGE_ATTR_VALUE_AT_MSG_ALL.equalsIgnoreCase(value)) return true;
        try {
            JSONArray names = new JSONArray(value);
            for (int i = 0; i < names.length(); i++) {
                if (me.equals(names.optString(i))) return true;
            }
        } catch (JSONException e) {
            return false;
        }
        return false;
    }

    public boolean hasAtMeMsg(String groupId) {
        return atMeGroups.contains(groupId);
    }

    public void removeAtMeGroup(String groupId) {
        atMeGroups.remove(groupId);
    }
}
