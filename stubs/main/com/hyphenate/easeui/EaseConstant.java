// Stand-in for the Hyphenate IM SDK (not served): EaseUI fork constants (chat screen arguments, chat types, message attributes).
package com.hyphenate.easeui;

public interface EaseConstant {
    String EXTRA_CHAT_TYPE = "chatType";
    String EXTRA_USER_ID = "userId";

    int CHATTYPE_SINGLE = 1;
    int CHATTYPE_GROUP = 2;
    int CHATTYPE_CHATROOM = 3;

    /** Message attribute naming who is mentioned: "ALL" or a JSON array of user names. */
    String MESSAGE_ATTR_AT_MSG = "em_at_list";
    String MESSAGE_ATTR_VALUE_AT_MSG_ALL = "ALL";
}
