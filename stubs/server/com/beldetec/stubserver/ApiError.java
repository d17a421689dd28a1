// Stand-in for the school's backend HTTP API (cannot be had): a refusal that the dispatcher sends as the envelope
// {"code":<code>,"msg":<msg>,"data":null} with HTTP 200 (the app shows msg for any body code other than 200).
package com.beldetec.stubserver;

public class ApiError extends RuntimeException {
    public final int code;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
