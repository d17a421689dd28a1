// Stand-in for the Hyphenate IM SDK (not served): EaseUI fork message helpers.
package com.hyphenate.easeui.utils;

import android.content.Context;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

public class EaseCommonUtils {

    /** The one-line text of a message (the stand-in has text messages only). */
    public static String getMessageDigest(EMMessage message, Context context) {
        EMTextMessageBody body = message.getBody();
        return body == null || body.getMessage() == null ? "" : body.getMessage();
    }
}
