// Stand-in for the Hyphenate IM SDK (not served): body of a text message (the only kind the stand-in has).
package com.hyphenate.chat;

public class EMTextMessageBody {
    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
