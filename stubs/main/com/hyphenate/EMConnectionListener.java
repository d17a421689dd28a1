// Stand-in for the Hyphenate IM SDK (not served): connection state of the logged-in account.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    /**
     * @param errorCode an {@link EMError} code, e.g. USER_LOGIN_ANOTHER_DEVICE, USER_REMOVED,
     *                  USER_KICKED_BY_CHANGE_PASSWORD
     */
    void onDisconnected(int errorCode);
}
