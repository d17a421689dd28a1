// Stand-in for the Hyphenate IM SDK (not served): the client of the in-memory IM server (EMServer).
// Calls complete synchronously and call their callbacks and listeners on the calling thread.
package com.hyphenate.chat;

import android.content.Context;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {

    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMPushManager pushManager = new EMPushManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();

    private String appKey;
    private String currentUser;
    private String pushToken;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /** Login works only after init with a non-empty app key. */
    public void init(Context context, EMOptions options) {
        synchronized (EMServer.LOCK) {
            appKey = options.getAppKey();
        }
    }

    /**
     * Checks the account's password on the server; on success the account's conversations become
     * this client's and the connection listeners get onConnected.
     */
    public void login(String userName, String password, EMCallBack callback) {
        int error;
        synchronized (EMServer.LOCK) {
            if (TextUtils.isEmpty(appKey)) {
                error = EMError.GENERAL_ERROR;
            } else if (currentUser != null) {
                error = EMError.USER_ALREADY_LOGIN;
            } else {
                error = EMServer.authenticate(userName, password);
            }
            if (error == 0) {
                currentUser = userName;
                EMServer.Account account = EMServer.account(userName);
                account.showHiddenConversations();
                if (pushToken != null) account.pushToken = pushToken;
            }
        }
        if (error != 0) {
            if (callback != null) callback.onError(error, errorMessage(error));
            return;
        }
        if (callback != null) callback.onSuccess();
        for (EMConnectionListener listener : connectionListeners) listener.onConnected();
    }

    private static String errorMessage(int error) {
        switch (error) {
            case EMError.GENERAL_ERROR:
                return "IM SDK not initialised with an app key";
            case EMError.USER_ALREADY_LOGIN:
                return "User is already login";
            case EMError.USER_NOT_FOUND:
                return "User not found";
            default:
                return "Username or password is wrong";
        }
    }

    /** Ends the session; with unbindToken the server forgets this device's push token. Returns 0. */
    public int logout(boolean unbindToken) {
        synchronized (EMServer.LOCK) {
            EMServer.Account account = EMServer.account(currentUser);
            if (unbindToken && account != null) account.pushToken = null;
            currentUser = null;
        }
        return 0;
    }

    /** A server-side end of the session of {@code userName} (if logged in here), reported to the connection listeners. */
    void endSession(String userName, int errorCode) {
        synchronized (EMServer.LOCK) {
            if (currentUser == null || !currentUser.equals(userName)) return;
            currentUser = null;
        }
        for (EMConnectionListener listener : connectionListeners) listener.onDisconnected(errorCode);
    }

    public boolean isLoggedInBefore() {
        synchronized (EMServer.LOCK) {
            return currentUser != null;
        }
    }

    public boolean isConnected() {
        synchronized (EMServer.LOCK) {
            return currentUser != null;
        }
    }

    public String getCurrentUser() {
        synchronized (EMServer.LOCK) {
            return currentUser;
        }
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMPushManager pushManager() {
        return pushManager;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (!connectionListeners.contains(listener)) connectionListeners.add(listener);
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    /** Registers the Huawei push token for this device: sent now if logged in, else with the next login. */
    public void sendHMSPushTokenToServer(String token) {
        synchronized (EMServer.LOCK) {
            pushToken = token;
            EMServer.Account account = EMServer.account(currentUser);
            if (account != null) account.pushToken = token;
        }
    }
}
